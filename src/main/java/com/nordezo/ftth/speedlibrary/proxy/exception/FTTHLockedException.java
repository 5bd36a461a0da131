/*
 * Checked exception taking only a detail message, tagged with the FTTHException marker interface.
 */
package com.nordezo.ftth.speedlibrary.proxy.exception;

/**
 * 验证本机账号时账号被锁定异常
 */
public class FTTHLockedException extends Exception implements FTTHException{

	public FTTHLockedException(String detailMessage) {
		super(detailMessage);
	}

}
