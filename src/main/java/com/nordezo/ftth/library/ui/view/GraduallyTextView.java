/*
 * TextView that reveals its own text one character at a time by reposting itself, and restores the
 * whole text when stopped. Only mText being non-null marks an animation as running.
 */
package com.nordezo.ftth.library.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 加载提示文字：startLoading 后文字逐字显现、循环往复，stopLoading 停下并显示全文
 */
public class GraduallyTextView extends TextView implements Runnable {
    private CharSequence mText;
    private int mShown;

    public GraduallyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startLoading() {
        // Stopping first restores the full text, so a restart captures the whole string instead of
        // a partial one.
        stopLoading();
        mText = getText();
        mShown = 0;
        post(this);
    }

    public void stopLoading() {
        if (mText != null) {
            removeCallbacks(this);
            setText(mText);
            mText = null;
        }
    }

    @Override
    public void run() {
        if (mText == null || mText.length() == 0) {
            return;
        }
        // For "abc", mShown goes 1, 2, 3, then wraps to 1, showing "a", "ab", "abc", "a" and so
        // on.
        mShown = mShown % mText.length() + 1;
        setText(mText.subSequence(0, mShown));
        // One more character every 300 ms until stopLoading removes the callback.
        postDelayed(this, 300);
    }
}
