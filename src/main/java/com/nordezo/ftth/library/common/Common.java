/*
 * Holds process-wide mutable static state and fixed key strings. CMDBeanWithToken's one-argument
 * constructor reads token when it builds a request. Any code can overwrite address, city and
 * citycode, since they are plain public statics. Each KEY_ constant holds its own name as its
 * value.
 */
package com.nordezo.ftth.library.common;

/**
 * 包含一些 token
 */
public class Common {
    /**
     * Starts empty, so a request built before this is assigned carries an empty token.
     */
    public static String token = "";
    public static String address = "192.168.1.1";//当前光钎猫ip
    /**
     * City and city code start empty and are separate fields from the city fields in WakeUpInfo,
     * so setting one pair does not change the other.
     */
    public static String city = "";
    public static String citycode = "";
    public static final String WAN_3961 = "INTERNET";//3961上网


    //key
    public static final String KEY_DEVICE_INFO = "KEY_DEVICE_INFO";
    public static final String KEY_WAN_INFO = "KEY_WAN_INFO";
    public static final String KEY_VOICE_BUSINESS_INFO = "KEY_VOICE_BUSINESS_INFO";
    public static final String KEY_FLOW_MONITORING = "KEY_FLOW_MONITORING";

    public static final String KEY_WAN_NAME = "KEY_WAN_NAME";
    public static final String KEY_LIGHT_INFO = "KEY_LIGHT_INFO";
    public static final String KEY_PON_REGIST_STATE = "KEY_PON_REGIST_STATE";
    public static final String KEY_VOICE_REGIST_STATE = "KEY_VOICE_REGIST_STATE";
    public static final String KEY_RMS_REGIST_STATE = "KEY_RMS_REGIST_STATE";
    public static final String KEY_CLOUD_STATE = "KEY_CLOUD_STATE";
    public static final String KEY_DIAL_STATE_INFO = "KEY_DIAL_STATE_INFO";
    public static final String KEY_CPU_USED = "KEY_CPU_USED";
    public static final String KEY_MEMORY_USED = "KEY_MEMORY_USED";
    public static final String KEY_TERMINAL_CHECK_RESULT = "KEY_TERMINAL_CHECK_RESULT";
    public static final String KEY_TERMINAL_RESTART = "KEY_TERMINAL_RESTART";
    public static final String KEY_RECOVER_SET = "KEY_RECOVER_SET";
    public static final String KEY_DHCP_MANAGE = "KEY_DHCP_MANAGE";
}
