/*
 * AppCompat EditText subclass whose constructors pass straight to the parent, so it can be created
 * in code or inflated from XML with attributes.
 */
package com.velmefen.library;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class JtEditText extends AppCompatEditText {
    public JtEditText(Context context) {
        super(context);
    }

    public JtEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JtEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
