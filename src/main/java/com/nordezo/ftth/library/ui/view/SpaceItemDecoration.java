/*
 * Adds the same fixed gap around every item of the list on all four sides.
 */
package com.nordezo.ftth.library.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmefen.library.JtItemDecoration;
import com.velmefen.library.JtRecyclerView;

/**
 * 用于RecyclerView设置item间距
 */
public class SpaceItemDecoration extends JtItemDecoration {

    int mSpace;

    @Override
    public void getItemOffsetsChild(Rect outRect, View view, JtRecyclerView parent, RecyclerView.State state) {

        // The gap is in pixels; neighbours each add mSpace, so a space of 8 gives 16 between items
        // and 8 at the outer edges.
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
        outRect.top = mSpace;

    }

    public SpaceItemDecoration(int space) {
        mSpace = space;
    }
}
