/*
 * Process-wide static device and app details; UUID starts empty, the rest start null or 0.
 */
package com.nordezo.ftth.library.common;

public class DeviceComInfo {
    public static String mobileModle;//手机型号
    public static String systemVersion;//系统版本号
    public static int versionCode;//软件版本号
    public static String versionName;//版本号
    public static String UUID = "";//uuid
}
