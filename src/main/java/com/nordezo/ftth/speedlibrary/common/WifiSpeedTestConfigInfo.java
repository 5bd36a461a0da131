/*
 * Holds one mutable flag for the wifi rate test page, initially true.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * 类描述：wifi速率测试页面需要的接口信息
 */

public class WifiSpeedTestConfigInfo {
	public static boolean isJs = true;
}
