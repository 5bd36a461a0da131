/*
 * A full-width drop-down popup offering two text items that share one click listener. When shown,
 * it first adds a separate full-screen translucent mask window over the anchor's window to dim the
 * screen. The mask is removed on dismiss, or when the back key reaches the mask view.
 */
package com.nordezo.ftth.lib.wifianalyzer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class DiagnosePopWinMore extends PopupWindow {

    protected Context context;
    private View contentView;
    private View maskView;
    private WindowManager windowManager;

    @SuppressLint("InflateParams")
    public DiagnosePopWinMore(Activity context, View.OnClickListener clickListener) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.diagnose_popwin_more, null);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置显示视图的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置显示视图的高
        setFocusable(true);
        setOutsideTouchable(true);
        // 刷新状态
        update();
        // This sets a semi-transparent white background behind the inflated content.
        setBackgroundDrawable(new ColorDrawable(0x3cffffff));

        // 动画效果
        this.setAnimationStyle(R.style.AnimTools);

        TextView tvOne = (TextView) contentView.findViewById(R.id.tv_one);
        TextView tvTwo = (TextView) contentView.findViewById(R.id.tv_two);
        // Both items share clickListener, so the caller must tell them apart by view id, tv_one or
        // tv_two.
        tvOne.setOnClickListener(clickListener);
        tvTwo.setOnClickListener(clickListener);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The mask window is added before the popup, so the popup, added afterwards, is placed
        // above it.
        addMask(anchor.getWindowToken());
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        addMask(parent.getWindowToken());
        super.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Builds a full-screen translucent sub-window bound to the given window token. A sub-window
     * type needs the token of an existing window, which the anchor or parent supplies. Each call
     * creates a new maskView and overwrites the field.
     */
    private void addMask(IBinder token) {
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        param.width = WindowManager.LayoutParams.MATCH_PARENT;
        param.height = WindowManager.LayoutParams.MATCH_PARENT;
        param.format = PixelFormat.TRANSLUCENT;
        param.type = WindowManager.LayoutParams.FIRST_SUB_WINDOW;
        param.token = token;

        maskView = new View(context);
        maskView.setBackgroundColor(0x7f000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean ret = false;
                // The back key removes only the mask; the popup itself is left to its own
                // dismissal.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask();
                    ret = true;
                }
                return ret;
            }
        });

        windowManager.addView(maskView, param);
    }

    /**
     * The null check makes removal idempotent. A dismiss after a back-key removal therefore does
     * not try to remove the view twice. removeViewImmediate detaches the view synchronously.
     */
    private void removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    @Override
    public void dismiss() {
        removeMask();
        super.dismiss();
    }
}
