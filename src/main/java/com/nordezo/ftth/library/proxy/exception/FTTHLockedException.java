/*
 * Checked exception for a locked state, marked as FTTHException and created from a message alone.
 */
package com.nordezo.ftth.library.proxy.exception;

/**
 * Description: 自定义被锁定异常类
 */

public class FTTHLockedException extends Exception implements FTTHException {

  public FTTHLockedException(String message) {
    super(message);
  }
}
