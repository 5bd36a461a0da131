/*
 * Wraps a plain Dialog with a fixed layout and chainable setters for title, message and two
 * buttons. Setters may be called before or after show, since they only change the views held here.
 * A button listener receives the click but nothing here closes the dialog, so the listener must
 * call dismiss itself.
 */
package com.nordezo.ftth.library.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

/**
 * 提示对话框：标题、内容、确定和取消按钮。按钮的点击只调用传入的监听，关闭由调用方 dismiss。
 * One instance can be set up and shown again; a button that was never set stays hidden.
 */
public class MaterialDialog {

    private final Dialog mDialog;
    private final TextView mTitle;
    private final TextView mMessage;
    private final Button mPositiveButton;
    private final Button mNegativeButton;

    public MaterialDialog(Context context) {
        mDialog = new Dialog(context);
        // The title feature has to be requested before content is set, or Dialog throws.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.zw_material_dialog);
        // Views are looked up only after setContentView, otherwise they would be null.
        mTitle = (TextView) mDialog.findViewById(R.id.material_dialog_title);
        mMessage = (TextView) mDialog.findViewById(R.id.material_dialog_message);
        mPositiveButton = (Button) mDialog.findViewById(R.id.material_dialog_positive);
        mNegativeButton = (Button) mDialog.findViewById(R.id.material_dialog_negative);
    }

    public MaterialDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public MaterialDialog setMessage(String message) {
        mMessage.setText(message);
        return this;
    }

    public MaterialDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(mPositiveButton, text, listener);
        return this;
    }

    public MaterialDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(mNegativeButton, text, listener);
        return this;
    }

    public MaterialDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private static void setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setOnClickListener(listener);
        // A set button becomes visible and nothing here hides it again, so it stays visible on
        // later shows of the same instance.
        button.setVisibility(View.VISIBLE);
    }
}
