/*
 * Draws a pill-shaped switch from isOn and separates taps from state changes: a tap goes to the
 * click listener, and only setOn changes the state and notifies the state listener. The state
 * starts off, and the listener fires for any real change made through setOn, whether or not a tap
 * preceded it.
 */
package com.nordezo.ftth.library.ui.view.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.nordezo.ftth.lib.R;
import com.velmefen.library.JtContextCompat;

/**
 * 开关按钮：绿色轨道、滑块在右为开，灰色轨道、滑块在左为关。
 * A tap does not toggle it: it only reports the click, and the caller (after its confirm dialog)
 * calls setOn, which redraws and reports a change of state.
 */
public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final int mOnColor;
    private final int mOffColor;

    private boolean isOn;

    private OnSwitchStateChangeListener mOnSwitchStateChangeListener;
    private OnclickSwitchClickListener mOnclickSwitchClickListener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mOnColor = JtContextCompat.getColor(context, R.color.zw_green);
        mOffColor = JtContextCompat.getColor(context, R.color.zw_grey);
        // Clickable so taps reach performClick.
        setClickable(true);
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        // Setting the current state again neither redraws nor notifies.
        if (isOn == on) {
            return;
        }
        isOn = on;
        invalidate();
        // The listener runs after the new state is stored, so isOn() already returns it inside the
        // callback.
        if (mOnSwitchStateChangeListener != null) {
            mOnSwitchStateChangeListener.onSwitchStateChange(on);
        }
    }

    public void setOnSwitchStateChangeListener(OnSwitchStateChangeListener listener) {
        mOnSwitchStateChangeListener = listener;
    }

    public void setOnclickSwitchClickListener(OnclickSwitchClickListener listener) {
        mOnclickSwitchClickListener = listener;
    }

    @Override
    public boolean performClick() {
        // Ordinary click listeners and click sound still run first; with a switch listener set the
        // click always counts as handled.
        boolean handled = super.performClick();
        if (mOnclickSwitchClickListener != null) {
            mOnclickSwitchClickListener.onclickSwitchClickListener();
            return true;
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // For 100x40 the radius is 20: the thumb's center is at x 80 when on and 20 when off, with
        // radius 16.
        float radius = height / 2f;
        mRect.set(0, 0, width, height);
        mPaint.setColor(isOn ? mOnColor : mOffColor);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(isOn ? width - radius : radius, radius, radius * 0.8f, mPaint);
    }

    public interface OnSwitchStateChangeListener {
        void onSwitchStateChange(boolean isOn);
    }

    public interface OnclickSwitchClickListener {
        void onclickSwitchClickListener();
    }
}
