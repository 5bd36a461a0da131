/*
 * Wraps an activity held through the inherited reference mReWeakReference and hands it out only
 * while it is still reachable and not finishing. checkAvailability and getFTTHContext apply the
 * same test and return the activity itself, or null when it has been collected or is finishing.
 * finish closes the activity only under that test, so a repeated call on a finishing activity does
 * nothing.
 */
package com.nordezo.ftth.speedlibrary.proxy.handler;

import android.content.Context;

import com.velmefen.library.JtAppCompatActivity;

public class ActivityHandler extends BaseHandler<JtAppCompatActivity> {
    public ActivityHandler(JtAppCompatActivity activity) {
        super(activity);
    }

    @Override
    protected JtAppCompatActivity checkAvailability() {
        JtAppCompatActivity activity = mReWeakReference.get();
        if (null != activity && !activity.isFinishing()) {
            return activity;
        }
        return null;
    }

    @Override
    public Context getFTTHContext() {
        JtAppCompatActivity activity = mReWeakReference.get();
        if (null != activity && !activity.isFinishing()) {
            return activity;
        }
        return null;
    }

    @Override
    public void finish() {
        JtAppCompatActivity activity = mReWeakReference.get();
        if (null != activity && !activity.isFinishing()) {
            mReWeakReference.get().finish();
        }
    }
}
