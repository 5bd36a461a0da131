/*
 * Main-thread receiver for UI_MESSAGE messages from controls, dispatching on arg1 to a toast, a
 * reflective no-argument callback, or adding/removing the loading fragment. Other what values are
 * ignored. The target is held weakly and each callback goes through checkAvailability, so a queued
 * message cannot keep a closed screen alive or call into it.
 */
package com.nordezo.ftth.library.proxy.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.nordezo.ftth.library.proxy.message.MessageArg;
import com.nordezo.ftth.library.utils.ToastUtil;
import com.velmefen.library.view.JtLoadingView;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

/**
 * Description: 主线程上处理控制器发来的消息：吐司、按名回调界面的无参公有方法、显示/隐藏加载框
 */
public abstract class BaseHandler<T> extends Handler implements IContext {
  private static final String TAG = "BaseHandler";

  protected WeakReference<T> mReWeakReference;

  public BaseHandler(T t) {
    // The main looper is bound regardless of which thread constructs the handler, so senders on
    // worker threads still land on the UI thread.
    super(Looper.getMainLooper());
    mReWeakReference = new WeakReference<>(t);
  }

  /**
   * 界面仍可用时返回它，否则返回 null（回调丢弃）
   */
  protected abstract T checkAvailability();

  @Override
  public void handleMessage(Message msg) {
    if (msg.what != MessageArg.WHAT.UI_MESSAGE) {
      return;
    }
    switch (msg.arg1) {
      case MessageArg.ARG1.TOAST_MESSAGE:
        // With no context available the toast is dropped silently.
        Context context = getFTTHContext();
        if (context != null) {
          ToastUtil.show(context, (String) msg.obj);
        }
        break;
      case MessageArg.ARG1.CALL_BACKMETHOD:
        T target = checkAvailability();
        if (target != null) {
          callBack(target, (String) msg.obj);
        }
        break;
      case MessageArg.ARG1.PROGRESSDIALOG_MESSAGE:
        JtLoadingView dialog = (JtLoadingView) msg.obj;
        // arg2 1 shows and any other value hides, matching MessageProxy.sendDialogMessage.
        if (msg.arg2 == 1) {
          Context host = getFTTHContext();
          // Only FragmentActivity hosts can show it; committing now makes isAdded true at once, so
          // a second show message does not add the fragment twice.
          if (host instanceof FragmentActivity && !dialog.isAdded()) {
            ((FragmentActivity) host).getSupportFragmentManager().beginTransaction()
              .add(dialog, TAG).commitNowAllowingStateLoss();
          }
        } else if (dialog.isAdded()) {
          dialog.dismiss();
          // Running the removal now makes isAdded false before the next message, so a show sent
          // right after a hide can add it again.
          dialog.getFragmentManager().executePendingTransactions();
        }
        break;
      default:
        break;
    }
  }

  private void callBack(T target, String methodName) {
    try {
      // getMethod finds only public methods, inherited ones included, and only the no-argument
      // overload.
      target.getClass().getMethod(methodName).invoke(target);
    } catch (NoSuchMethodException | IllegalAccessException e) {
      Log.w(TAG, "no callback " + methodName + " on " + target.getClass().getName());
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      // The callback's own exception is rethrown on the main thread; a checked exception or Error
      // is wrapped in RuntimeException.
      throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    }
  }
}
