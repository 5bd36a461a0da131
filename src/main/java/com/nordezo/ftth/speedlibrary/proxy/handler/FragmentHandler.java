/*
 * Wraps a fragment through the inherited mReWeakReference and treats it as usable only while it is
 * reachable and not hidden. getFTTHContext returns the fragment's own context under that test and
 * null otherwise. finish does nothing here, so closing goes through another path.
 */
package com.nordezo.ftth.speedlibrary.proxy.handler;

import android.content.Context;

import com.velmefen.library.JtFragment;

public class FragmentHandler extends BaseHandler<JtFragment> {
    public FragmentHandler(JtFragment fragment) {
        super(fragment);
    }

    @Override
    protected JtFragment checkAvailability() {
        JtFragment fragment = mReWeakReference.get();
        if (null != fragment && !fragment.isHidden()) {
            return fragment;
        }
        return null;
    }

    @Override
    public Context getFTTHContext() {
        JtFragment fragment = mReWeakReference.get();
        if (null != fragment && !fragment.isHidden()) {
            return fragment.getContext();
        }
        return null;
    }

    @Override
    public void finish() {
        return;
    }
}
