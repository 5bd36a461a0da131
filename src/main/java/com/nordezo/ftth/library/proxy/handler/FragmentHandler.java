/*
 * Handler that reaches a fragment through the weak reference kept by BaseHandler. A fragment
 * counts as available only while it is still reachable and not hidden, and finish does nothing for
 * a fragment.
 */
package com.nordezo.ftth.library.proxy.handler;

import android.content.Context;

import com.velmefen.library.JtFragment;

/**
 * Description:
 * FRAGMENT使用的特定handler
 */

public class FragmentHandler extends BaseHandler<JtFragment>{

  public FragmentHandler(JtFragment t) {
    super(t);
  }

  @Override
  protected JtFragment checkAvailability() {
    final JtFragment fragment = mReWeakReference.get();
    if (fragment!=null&&!fragment.isHidden()) {
     return fragment;
    }else{
      return null;
    }
  }

  @Override
  public Context getFTTHContext() {
    // Unlike checkAvailability, this returns the fragment's context whether or not the fragment is
    // hidden.
    return mReWeakReference.get().getContext();
  }

  @Override
  public void finish() {

  }
}
