/*
 * Checked exception built from a detail message only, tagged with the FTTHException marker.
 */
package com.nordezo.ftth.speedlibrary.proxy.exception;

/**
 * 权限验证失败异常
 */
public class FTTHLocalAuthFailException extends Exception implements FTTHException{

	public FTTHLocalAuthFailException(String detailMessage) {
		super(detailMessage);
	}
}
