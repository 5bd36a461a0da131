/*
 * LinearLayoutManager subclass that exposes the default, explicit-orientation and XML-attribute
 * constructors of the parent unchanged.
 */
package com.velmefen.library;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class JtLinearLayoutManager extends LinearLayoutManager {


    /**
     * The parent gives this form vertical orientation and no reverse layout.
     */
    public JtLinearLayoutManager(Context context) {
        super(context);
    }

    public JtLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public JtLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


}
