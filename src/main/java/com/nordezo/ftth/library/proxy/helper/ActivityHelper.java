/*
 * Activity helper that pairs a BaseActivity with a new ActivityHandler wrapping that same
 * activity. init only delegates to the base helper, which builds the control, message proxy and
 * model.
 */
package com.nordezo.ftth.library.proxy.helper;

import com.nordezo.ftth.library.proxy.control.BaseControl;
import com.nordezo.ftth.library.proxy.handler.ActivityHandler;
import com.nordezo.ftth.library.ui.activity.BaseActivity;

/**
 * Description: Activity的消息帮助类
 * 负责生成Control和消息队列
 */

public class ActivityHelper<T extends BaseControl, R extends BaseActivity>
  extends BaseAsyncActivityHelper<T, R> {

  public ActivityHelper(R r) {
    super(r, new ActivityHandler(r));
  }

  @Override
  public void init() {
    super.init();
  }
}
