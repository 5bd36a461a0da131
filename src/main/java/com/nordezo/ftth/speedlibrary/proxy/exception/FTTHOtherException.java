/*
 * Checked exception holding just a detail message, tagged with FTTHException.
 */
package com.nordezo.ftth.speedlibrary.proxy.exception;

/**
 * 其他异常
 */
public class FTTHOtherException extends Exception implements FTTHException{

	public FTTHOtherException(String detailMessage) {
		super(detailMessage);
	}
}
