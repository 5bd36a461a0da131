/*
 * Item decoration that pads every side of each RecyclerView child by the same fixed space.
 */
package com.nordezo.ftth.speedlibrary.ui.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velmefen.library.JtItemDecoration;
import com.velmefen.library.JtRecyclerView;

/**
 *  RecyclerView  设置 divider
 */
public class SpaceItemDecoration extends JtItemDecoration {

    int mSpace;
    public SpaceItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsetsChild(Rect outRect, View view, JtRecyclerView parent, RecyclerView.State state) {
        // The offsets from the super call are then overwritten on all four sides. Neighbouring
        // items therefore sit 2*space apart while the outer edges get space alone: a space of 8
        // gives 16 between items and 8 at the border.
        super.getItemOffsets(outRect, view, parent, state);

        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;
        outRect.top = mSpace;


    }

}
