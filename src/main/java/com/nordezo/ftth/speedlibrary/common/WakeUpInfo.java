/*
 * Holds customer, order and location details gathered at wake-up as mutable statics. Strings other
 * than appType start empty and the coordinates start at zero, so reading them before assignment
 * gives blanks and zeros, not nulls.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * 类描述：唤醒信息
 */

public class WakeUpInfo {
	public static String customerSpeedRate = "";//用户带宽
	public static String customerName = "";//用户名字
	public static String customerPhone = "";//用户注册的手机号
	public static String userPhone = "";//唤醒时用户输入的手机号
	public static String orderId = "";//订单ID
	public static  String appType = "Android";//手机系统
	public static String ipAddress = "";//唤醒时获取ip
	public static double LONGITUDE = 0.00;//经度
	public static double LATITUDE = 0.00;//纬度
	public static String address = "";//地址
	public static String broadbandCode = "";//用户运行商独立编码
	public static String provinceCode = ""; //客户省份ID



	public static String customerProvinceName = "";
	public static String customerCityName = "";
	public static String customerAreaName = "";
}
