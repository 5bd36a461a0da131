/*
 * Watches global layout of the activity's content view and, while the keyboard is up, shrinks that
 * view to the visible window height, restoring MATCH_PARENT when it goes. One instance is cached
 * for the latest activity that asked, and init attaches the layout listener once per instance.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 沉浸式页面弹出软键盘时 adjustResize 不生效：按可见区域调整内容高度，使输入框不被键盘挡住
 */
public class KeyBoardListener {
    private final Activity activity;
    private View mChildOfContent;
    private int usableHeightPrevious;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    private static KeyBoardListener keyBoardListener;

    public static KeyBoardListener getInstance(Activity activity) {
        // A different activity gets a new instance, so the cached one belongs to the latest
        // caller.
        if (keyBoardListener == null || keyBoardListener.activity != activity) {
            keyBoardListener = new KeyBoardListener(activity);
        }
        return keyBoardListener;
    }

    /**
     * 每个页面只注册一次
     */
    public void init() {
        // Stops a second layout listener being added on the same instance.
        if (mChildOfContent != null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view set by setContentView, so init must
        // run after that call.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        // usableHeightPrevious starts at 0, so the first layout sets a height; after that it acts
        // only when the visible bottom moved.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            ViewGroup.LayoutParams params = mChildOfContent.getLayoutParams();
            // 可见高度少于四分之三时视为键盘弹出
            if (usableHeightSansKeyboard - usableHeightNow > usableHeightSansKeyboard / 4) {
                // With a root height of 2000, a visible bottom of 1200 gives 800 > 500 and the
                // view is cut to 1200; a bottom of 1900 gives 100 and restores MATCH_PARENT.
                params.height = usableHeightNow;
            } else {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
