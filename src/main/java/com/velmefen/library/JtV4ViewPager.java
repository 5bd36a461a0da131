/*
 * ViewPager subclass with only the code and XML-inflation constructors of the parent.
 */
package com.velmefen.library;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class JtV4ViewPager extends ViewPager {

    public JtV4ViewPager(Context context) {
        super(context);
    }

    public JtV4ViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

}
