/*
 * Checked IO exception that also implements the FTTHException marker, so callers can catch it
 * either as an IOException or as an FTTH error.
 */
package com.nordezo.ftth.library.proxy.exception;

import java.io.IOException;

/**
 * Description: 自定义IO异常类
 */
public class FTTHIOException extends IOException implements FTTHException {

  public FTTHIOException() {
  }

  public FTTHIOException(String message) {
    super(message);
  }

  public FTTHIOException(String message, Throwable cause) {
    super(message, cause);
  }

  public FTTHIOException(Throwable cause) {
    super(cause);
  }
}
