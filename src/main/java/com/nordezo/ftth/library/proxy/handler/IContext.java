package com.nordezo.ftth.library.proxy.handler;

import android.content.Context;

/**
 * Description: 用于处理不同Context,统一处理
 */

public interface IContext {
  /**
   * 得到Context对象
   */
  public Context getFTTHContext();

  /**
   * 关闭当前Context
   */
  public void finish();
}
