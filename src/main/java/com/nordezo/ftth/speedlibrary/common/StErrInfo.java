/*
 * Maps error and result conditions to three-digit string codes and holds two integer test-type
 * ids. The codes are mutable statics and are not declared in value order. The login codes carry a
 * leading zero that a numeric type would drop.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * 类描述：错误信息编码
 */

public class StErrInfo {
	public static  String SPEED_TEST_DOWNLOAD_ERR = "101";
	public static  String SPEED_TEST_DOWNLOADING_ERR = "102";
	public static  String SPEED_TEST_NO_PPPOE = "104";
	public static  String COMMIT_SPEED_TEST_RESULT_NO_RESPONSE = "103";
	public static  String COMMIT_SPEED_TEST_RESULT_ERR = "201";
	public static  String COMMIT_SPEED_TEST_RESULT_OK = "202";
	public static  String OTHER_ERR = "105";
	public static  String SPEED_TEST_NO_ADDRESS = "100";
	public static  String LOGIN_PASSWORD_ERR = "001";
	public static  String LOGIN_LOCK = "002";
	public static  String LOGIN_LOSE = "003";

	public static int WIFI_TEST_TYPE = 10;
	public static int GM_TEST_TYPE = 20;
}
