/*
 * Fragment helper that pairs a BaseFragment with a new FragmentHandler for that fragment. init
 * only delegates to the base helper, which builds the control, proxy and model.
 */
package com.nordezo.ftth.library.proxy.helper;

import com.nordezo.ftth.library.proxy.control.BaseControl;
import com.nordezo.ftth.library.proxy.handler.FragmentHandler;
import com.nordezo.ftth.library.ui.fragment.BaseFragment;

/**
 * Description:常用Fragment的helper
 */

public class FragmentHelper<T extends BaseControl, R extends BaseFragment> extends
  BaseAsyncFragmentHelper<T, R> {

  public FragmentHelper(R r) {
    super(r, new FragmentHandler(r));
  }

  @Override
  public void init() {
    super.init();
  }
}
