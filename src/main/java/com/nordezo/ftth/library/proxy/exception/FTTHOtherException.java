/*
 * Checked catch-all exception for other failures, marked as FTTHException and built from a message
 * only.
 */
package com.nordezo.ftth.library.proxy.exception;

/**
 * Description: 自定义其他类型异常类
 */

public class FTTHOtherException extends Exception implements FTTHException {

  public FTTHOtherException(String message) {
    super(message);
  }
}
