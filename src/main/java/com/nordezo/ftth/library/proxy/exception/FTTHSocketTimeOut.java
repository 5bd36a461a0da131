/*
 * Connection timeout that remains a SocketTimeoutException, so existing timeout handlers still
 * catch it, while also implementing FTTHException.
 */
package com.nordezo.ftth.library.proxy.exception;

import java.net.SocketTimeoutException;

/**
 * Description: 自定义连接超时异常类
 */

public class FTTHSocketTimeOut extends SocketTimeoutException implements FTTHException {

  public FTTHSocketTimeOut(String message) {
    super(message);
  }
}
