/*
 * Fragment-side helper that wraps its fragment in a FragmentHandler and delegates control creation
 * to the base class's init.
 */
package com.nordezo.ftth.speedlibrary.proxy.helper;

import com.nordezo.ftth.speedlibrary.proxy.control.BaseControl;
import com.nordezo.ftth.speedlibrary.proxy.handler.FragmentHandler;
import com.nordezo.ftth.speedlibrary.ui.fragment.BaseFragment;

public class FragmentHelper<T extends BaseControl, R extends BaseFragment> extends BaseAsyncFragmentHelper<T, R> {

    public FragmentHelper(R fragment) {
        super(fragment, new FragmentHandler(fragment));
    }

    @Override
    public void init() {
        super.init();
    }
}
