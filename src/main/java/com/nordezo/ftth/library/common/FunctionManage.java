/*
 * Static state for feature screens: a file name, the clicked function number (0 until set) and
 * five WAN names that start empty.
 */
package com.nordezo.ftth.library.common;

public class FunctionManage {
    public static String FILE_NAME = "function_info";
    public static int CURRENT_FUNCTON;//点击功能
    public static String BROADBANDBUSINESS_WANNAME = "";//宽带网信息
    public static String NETWORKACCESS_WANNAME = "";//上网视频信息
    public static String VOICEVOIP_WANNAME = "";//语音业务信息
    public static String VIDEOPHONE_WANNAME = "";//可视电话信息
    public static String IPTVBUSINESS_WANNAME = "";//IPTV信息
}
