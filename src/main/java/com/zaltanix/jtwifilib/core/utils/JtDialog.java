/*
 * A Dialog built with a theme resource that shows the caller's view as its whole content.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定视图为内容的对话框
 */
public class JtDialog extends Dialog {
    public JtDialog(Context context, int themeResId, View contentView) {
        super(context, themeResId);
        setContentView(contentView);
    }
}
