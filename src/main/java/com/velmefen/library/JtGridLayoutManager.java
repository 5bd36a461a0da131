/*
 * GridLayoutManager subclass that exposes three parent constructors: the span count alone, the
 * span count with an explicit orientation and reverse flag, and the XML-attribute form.
 */
package com.velmefen.library;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

public class JtGridLayoutManager extends GridLayoutManager{


    /**
     * The parent gives this form vertical orientation and no reverse layout.
     */
    public JtGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public JtGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public JtGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
