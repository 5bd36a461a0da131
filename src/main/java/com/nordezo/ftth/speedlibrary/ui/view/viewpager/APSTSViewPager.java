/*
 * Guards the pager's touch handling with a flag. While mNoFocus is set, both touch methods return
 * false without reaching super, so swipes neither move nor stop the pager, while setCurrentItem
 * from code still works.
 */
package com.nordezo.ftth.speedlibrary.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velmefen.library.JtV4ViewPager;

/**
 * ViewPager for CustomPagerSlidingTabStrip; with setNoFocus(true) it ignores swipes, so the page
 * changes only from code.
 */
public class APSTSViewPager extends JtV4ViewPager {

    private boolean mNoFocus;

    public APSTSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoFocus(boolean noFocus) {
        mNoFocus = noFocus;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Because && stops early, super never sees the event while the flag is set.
        return !mNoFocus && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mNoFocus && super.onTouchEvent(ev);
    }
}
