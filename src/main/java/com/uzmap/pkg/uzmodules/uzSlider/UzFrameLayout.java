package com.uzmap.pkg.uzmodules.uzSlider;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UzFrameLayout extends FrameLayout {

    /**
     * Defaults to false, so children get touches until setLock(true) is called.
     */
    private boolean isLock;
    /**
     * Locking mid-gesture makes the child receive ACTION_CANCEL on its next event.
     */
    public void setLock(boolean lock) {
        this.isLock = lock;
    }

    public UzFrameLayout(Context context) {
        super(context);
    }

    // While locked, touch events are intercepted and never reach the children.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.isLock;
    }
}
