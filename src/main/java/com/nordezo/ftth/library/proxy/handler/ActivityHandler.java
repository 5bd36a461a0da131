/*
 * Handler that reaches an activity only through the weak reference kept by BaseHandler, so it does
 * not keep the activity alive. Each method reads that reference again and treats the activity as
 * usable only while it is still reachable and not finishing.
 */
package com.nordezo.ftth.library.proxy.handler;

import android.content.Context;

import com.velmefen.library.JtAppCompatActivity;

/**
 * Description: 使用弱引用的Handler
 */

public class ActivityHandler extends BaseHandler<JtAppCompatActivity> {

  public ActivityHandler(JtAppCompatActivity activity) {
    super(activity);
  }

  @Override
  protected JtAppCompatActivity checkAvailability() {
    // The reference field itself may be null, so this check comes before get() is called.
    if (mReWeakReference == null) {
      return null;
    }

    final JtAppCompatActivity activity = mReWeakReference.get();

    // An activity that is finishing counts as gone, so callers get null instead of a closing
    // screen.
    if (activity != null && !activity.isFinishing()) {
      return activity;
    } else {
      return null;
    }
  }

  @Override
  public Context getFTTHContext() {
    if (mReWeakReference == null) {
      return null;
    }

    final JtAppCompatActivity activity = mReWeakReference.get();

    if (activity != null && !activity.isFinishing()) {
      return activity;
    } else {
      return null;
    }
  }

  @Override
  public void finish() {
    if (mReWeakReference == null) {
      return;
    }

    final JtAppCompatActivity activity = mReWeakReference.get();
    // The isFinishing check means finish is not called again on an activity that is already
    // closing.
    if (activity != null && !activity.isFinishing()) {
      activity.finish();
    }
  }
}
