/*
 * Groups string constants for stored settings in blocks for function commit info, location,
 * install info, login and speed test. In each block, a file-name constant is paired with the key
 * names used inside that file. The speed-test block also keeps a _DEFAULT value beside each of its
 * four keys.
 */
package com.nordezo.ftth.library.common;

/**
 * 共享 key
 */
public class SharedPreferencesKey {
    /**
     * 输入信息 保存
     */
    public static final String FUNCTION_COMMIT_INFO_FILE = "jt_ftth_sdk_file";
    public static final String FUNCTION_COMMIT_INFO_TAG = "jt_ftth_sdk_function_info";
    /**
     * 位置数据
     */
    public static final String LOCATION_FILE_NAME = "location_info";
    public static final String LOCATION_X_KEY = "x";
    public static final String LOCATION_Y_KEY = "y";
    public static final String LOCATION_CITY_KEY = "location_city";
    public static final String LOCATION_CITY_CODE_KEY = "location_city_code";
    public static final String LOCATION_DETAILED_KEY = "detailed";
    public static final String LOCATION_TIME_KEY = "location_time";
    /**
     * 自定义输入信息数据
     */
    public static final String INSTALL_INFO_FILE_NAME = "install_info";//自定义输入信息数据存储文件名
    /**
     * Key for a first-run flag kept in the install info file.
     */
    public static final String INSTALL_INFO_IS_FIRST = "is_first";

    /**
     * 登录信息
     */
    public static final String LOGIN_INFO_FILE_NAME = "login_info";
    /**
     * User, IP, password and remember flag are four keys in the one file named by
     * LOGIN_INFO_FILE_NAME.
     */
    public static final String LOGIN_INFO_USER = "login_user";
    public static final String LOGIN_INFO_IP = "login_ip";
    public static final String LOGIN_INFO_PASSWORD = "login_password";
    public static final String LOGIN_INFO_IS_REMEMBER = "is_remember";


    /**
     * 测速信息
     */
    public static final String SPEED_TEST_INFO_FILE_NAME = "speed_test_info";//测速信息
    /**
     * Each speed-test key is followed by its _DEFAULT constant; the defaults are fallback values,
     * not key names.
     */
    public static final String SPEED_TEST_INFO_TESTMODE = "testMode";
    public static final String SPEED_TEST_INFO_TESTMODE_DEFAULT = "serverMode";

    public static final String SPEED_TEST_INFO_TESTURL = "testUrl";
    public static final String SPEED_TEST_INFO_TESTURL_DEFAULT = "http://203.0.113.6:8191/speedfile/services/contractrate/contract/rate/";


    public static final String SPEED_TEST_INFO_REPORTURL = "reportUrl";
    public static final String SPEED_TEST_INFO_REPORTURL_DEFAULT = "http://203.0.113.6:8191/speedfile/services/contractrate/results/insert/";

    public static final String SPEED_TEST_INFO_DOWNLOADURL = "downloadUrl";
    public static final String SPEED_TEST_INFO_DOWNLOADURL_DEFAULT = "http://192.168.10.17:8091/download/speedtest1.bin";
}
