/*
 * Item decoration that lets the superclass reset the offsets and then passes them to
 * getItemOffsetsChild, which a subclass can override to set the spacing.
 */
package com.velmefen.library;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class JtItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast throws ClassCastException if this decoration is attached to a RecyclerView that
        // is not a JtRecyclerView.
        getItemOffsetsChild(outRect, view, (JtRecyclerView) parent, state);
    }

    public void getItemOffsetsChild(Rect outRect, View view, JtRecyclerView parent, RecyclerView.State state){

    }

}
