/*
 * RecyclerView subclass with the three standard view constructors; JtItemDecoration expects this
 * type as its parent view.
 */
package com.velmefen.library;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView 自定义封装
 */
public class JtRecyclerView extends RecyclerView {

    public JtRecyclerView(Context context) {
        super(context);
    }

    public JtRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JtRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
