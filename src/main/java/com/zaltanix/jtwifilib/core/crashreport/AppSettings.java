/*
 * Has no members; the private constructor blocks instantiation from other classes.
 */
package com.zaltanix.jtwifilib.core.crashreport;

/**
 * 预留设置类
 */
public class AppSettings {

	private AppSettings(){
		
	}
}
