/*
 * Collects SharedPreferences file names and the keys stored in each, grouped by location, login,
 * install, speed test and function commit data. Each file-name constant names a preferences file,
 * and the constants after it are keys inside that file. The speed test group also pairs each key
 * with a constant of the same name plus a _DEFAULT suffix.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * SharedPreferences key
 */

public class SharedPreferencesKey {
	/********location info save********/
	public static final String LOCATION_FILE_NAME = "location_info";
	public static final String LOCATION_CITY_KEY = "location_city";
	public static final String LOCATION_CITY_CODE_KEY = "location_city_code";
	public static final String LOCATION_DETAILED_KEY = "detailed";
	public static final String LOCATION_TIME_KEY = "location_time";
	public static final String LOCATION_X_KEY = "x";
	public static final String LOCATION_Y_KEY = "y";

	/********login info save********/
	public static final String LOGIN_INFO_FILE_NAME = "login_info";
	public static final String LOGIN_INFO_USER = "login_user";
	public static final String LOGIN_INFO_PASSWORD = "login_password";
	public static final String LOGIN_INFO_IP = "login_ip";
	public static final String LOGIN_INFO_IS_REMEMBER = "is_remember";

	/********install info save********/
	public static final String INSTALL_INFO_FILE_NAME = "install_info";
	public static final String INSTALL_INFO_IS_FIRST = "is_first";

	/********speed test info save********/
	public static final String SPEED_TEST_INFO_FILE_NAME = "speed_test_info";
	/**
	 * These keys are camelCase strings, unlike the snake_case keys of the other groups; changing
	 * any key string would leave values saved under the old name unreadable.
	 */
	public static final String SPEED_TEST_INFO_TESTURL = "testUrl";//测速url
	public static final String SPEED_TEST_INFO_TESTMODE = "testMode";//测速模式：服务器模式，用户模式
	public static final String SPEED_TEST_INFO_REPORTURL = "reportUrl";//测速结果上报url
	public static final String SPEED_TEST_INFO_DOWNLOADURL = "downloadUrl";//测速下载url

	/**
	 * Each default pairs with the key above that has the same name minus the suffix; the test mode
	 * default is the server mode, one of the two modes noted on the mode key.
	 */
	public static final String SPEED_TEST_INFO_TESTURL_DEFAULT = "http://203.0.113.12:8191/speedfile/services/contractrate/contract/rate/";
	public static final String SPEED_TEST_INFO_TESTMODE_DEFAULT = "serverMode";//服务器模式
	public static final String SPEED_TEST_INFO_REPORTURL_DEFAULT = "http://203.0.113.12:8191/speedfile/services/contractrate/results/insert/";
	public static final String SPEED_TEST_INFO_DOWNLOADURL_DEFAULT = "http://192.168.10.17:8091/download/speedtest1.bin";

	/********function commit info save********/
	public static final String FUNCTION_COMMIT_INFO_FILE = "jt_ftth_sdk_file";
	/**
	 * The function commit group uses its own file constant and a single tag key instead of the
	 * FILE_NAME naming the other groups follow.
	 */
	public static final String FUNCTION_COMMIT_INFO_TAG = "jt_ftth_sdk_function_info";
}
