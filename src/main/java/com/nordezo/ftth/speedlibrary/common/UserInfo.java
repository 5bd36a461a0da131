/*
 * Holds mutable default login credentials and a device IP; the password starts empty.
 */
package com.nordezo.ftth.speedlibrary.common;

/**
 * UserInfo
 */

public class UserInfo {
	public  static String USER = "user";
	public  static String PASSWORD = "";
	public  static String IP = "192.168.1.1";
}
