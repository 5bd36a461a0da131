/*
 * Holds shared mutable session values (device address, city, city code and token) alongside
 * constant keys for storing the last task state and each task's result. Each KEY_ constant's value
 * equals its own name, so the stored key string matches the identifier that refers to it.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * Common
 */

public class StCommon {
	//登录设备的ip
	public static String address = "192.168.1.1";
	/**
	 * City and city code start empty, not null, so reading them before assignment yields blank
	 * strings.
	 */
	public static String city = "";
	public static String citycode = "";
	//当前最后一个任务的状态
	public static final String KEY_CLOUD_STATE = "KEY_CLOUD_STATE";
	public static final String KEY_VOICE_REGIST_STATE = "KEY_VOICE_REGIST_STATE";
	public static final String KEY_PON_REGIST_STATE = "KEY_PON_REGIST_STATE";
	public static final String KEY_RMS_REGIST_STATE = "KEY_RMS_REGIST_STATE";
	//保存每个任务请求后得到的结果
	public static final String KEY_DEVICE_INFO = "KEY_DEVICE_INFO";
	public static final String KEY_WAN_INFO = "KEY_WAN_INFO";
	public static final String KEY_LIGHT_INFO = "KEY_LIGHT_INFO";
	public static final String KEY_RECOVER_SET = "KEY_RECOVER_SET";
	public static final String KEY_VOICE_BUSINESS_INFO = "KEY_VOICE_BUSINESS_INFO";
	public static final String KEY_DIAL_STATE_INFO = "KEY_DIAL_STATE_INFO";
	public static final String KEY_DHCP_MANAGE = "KEY_DHCP_MANAGE";
	public static final String KEY_CPU_USED = "KEY_CPU_USED";
	public static final String KEY_MEMORY_USED = "KEY_MEMORY_USED";
	public static final String KEY_FLOW_MONITORING = "KEY_FLOW_MONITORING";
	public static final String KEY_TERMINAL_RESTART = "KEY_TERMINAL_RESTART";
	public static final String KEY_TERMINAL_CHECK_RESULT = "KEY_TERMINAL_CHECK_RESULT";
	public static final String KEY_WAN_NAME = "KEY_WAN_NAME";
	//当前宽带业务的wan名称
	public static final String WAN_3961 = "INTERNET";
	/**
	 * The token starts empty, so code reading it before login receives an empty string rather than
	 * null.
	 */
	public static String token = "";
}
