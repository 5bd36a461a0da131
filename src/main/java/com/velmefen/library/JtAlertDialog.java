/*
 * Platform AlertDialog subclass whose three constructors are protected, so it can only be created
 * from subclasses or classes in the same package.
 */
package com.velmefen.library;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 集成兼容包
 */
public class JtAlertDialog extends AlertDialog {

    protected JtAlertDialog(Context context) {
        super(context);
    }

    protected JtAlertDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected JtAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

}
