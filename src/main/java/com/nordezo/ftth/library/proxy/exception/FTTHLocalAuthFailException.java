/*
 * Checked exception for a failed local authentication, tagged with the FTTHException marker and
 * built from a message only.
 */
package com.nordezo.ftth.library.proxy.exception;

/**
 * Description: 自定义本地化认证失败异常类
 */

public class FTTHLocalAuthFailException extends Exception implements FTTHException {

  public FTTHLocalAuthFailException(String message) {
    super(message);
  }
}
