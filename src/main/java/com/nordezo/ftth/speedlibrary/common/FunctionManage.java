/*
 * Holds mutable static state for per-module log uploads: a preferences file name, the current
 * function id, and WAN names that start empty.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * FunctionManage
 * 各个功能模块，不同功能模块上传log用的
 */

public class FunctionManage {
	public static String FILE_NAME = "function_info";


	public static int CURRENT_FUNCTON;
	public static String BROADBANDBUSINESS_WANNAME = "";
	public static String IPTVBUSINESS_WANNAME = "";
	public static String VIDEOPHONE_WANNAME = "";
	public static String VOICEVOIP_WANNAME = "";
	public static String NETWORKACCESS_WANNAME = "";
}
