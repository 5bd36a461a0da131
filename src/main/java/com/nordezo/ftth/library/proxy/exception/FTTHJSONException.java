/*
 * JSON parsing error that stays an org.json JSONException while also carrying the FTTHException
 * marker.
 */
package com.nordezo.ftth.library.proxy.exception;

import org.json.JSONException;

/**
 * Description: 自定义Json解析异常类
 */

public class FTTHJSONException extends JSONException implements FTTHException {

  public FTTHJSONException(String message) {
    super(message);
  }
}
