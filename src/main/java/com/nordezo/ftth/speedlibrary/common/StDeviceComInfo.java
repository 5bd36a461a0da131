/*
 * Holds device and app details for reports; among the strings, only UUID starts non-null, as
 * empty.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * 设备上报基本信息
 */

public class StDeviceComInfo {
	public static String mobileModle;//手机型号
	public static String UUID = "";
	public static String systemVersion;//系统版本
	public static String versionName;//版本名
	public static int versionCode;//版本号
}
