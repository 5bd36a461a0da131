/*
 * Exposes the SDK version string as a static field that can be reassigned at runtime.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * 类描述：与SDK相关的信息
 */

public class SdkInfo {
	public static  String SDK_VERSION = "1.2.0";
}
