/*
 * Checked exception for network request failures, marked as FTTHException; it can be built from a
 * message, a cause, or both.
 */
package com.nordezo.ftth.library.proxy.exception;

/**
 * Description: 自定义网络请求异常类
 */
public class FTTHNetworkException extends Exception implements FTTHException {

  public FTTHNetworkException(String message) {
    super(message);
  }

  public FTTHNetworkException(String message, Throwable cause) {
    super(message, cause);
  }

  public FTTHNetworkException(Throwable cause) {
    super(cause);
  }
}
