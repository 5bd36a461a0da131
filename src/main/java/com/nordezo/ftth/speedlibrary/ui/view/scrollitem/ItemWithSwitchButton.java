/*
 * Wraps a SwitchView in a labelled row and relays its callbacks to outside listeners. The row
 * registers itself as the SwitchView's state-change and click listener during construction, then
 * forwards each event to whichever of its own two listeners is set, passing itself as the view.
 * Label text and an optional left icon come from XML attributes. The on state is read and set
 * directly on the SwitchView.
 */
package com.nordezo.ftth.speedlibrary.ui.view.scrollitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.ui.view.button.SwitchView;

public class ItemWithSwitchButton extends RelativeLayout implements SwitchView.OnSwitchStateChangeListener, SwitchView.OnclickSwitchClickListener {

    private Context mContext;
    private SwitchView mSwitchView;

    /**
     * Updated on each state-change callback; isSwitchOn reads the SwitchView instead of this
     * field.
     */
    private boolean switchOn;

    /**
     * Each setter below keeps a single listener, replacing any earlier one; either may stay null.
     */
    private OnSwitchButtonClickListener mOnSwitchButtonClickListener;
    private OnSwitchButtonStateChangeListener mOnSwitchButtonStateChangeListener;

    private TextView mLeftName;
    private ImageView mLeftIcon;

    private String leftName;
    private Drawable leftIcon;

    public boolean isSwitchOn() {
        return mSwitchView.isOn();
    }

    public void setSwitch(boolean isOn){
        mSwitchView.setOn(isOn);
    }

    public void setOnSwitchButtonClickListener(OnSwitchButtonClickListener mOnSwitchButtonClickListener) {
        this.mOnSwitchButtonClickListener = mOnSwitchButtonClickListener;
    }

    public void setOnSwitchButtonStateChangeListener(OnSwitchButtonStateChangeListener mOnSwitchButtonStateChangeListener) {
        this.mOnSwitchButtonStateChangeListener = mOnSwitchButtonStateChangeListener;
    }

    public ItemWithSwitchButton(Context context) {
        this(context, null);
    }

    public ItemWithSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.st_view_scrollitem_switch, this, true);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.jzw_ItemWithSwitchButton);
        leftName = typedArray.getString(R.styleable.jzw_ItemWithSwitchButton_jzw_switch_left_name);
        leftIcon = typedArray.getDrawable(R.styleable.jzw_ItemWithSwitchButton_jzw_switch_left_icon);
        typedArray.recycle();
        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);

        mSwitchView = (SwitchView) findViewById(R.id.switch_button);
        // Registering this row as both listeners is what lets the events below reach the outside
        // listeners; because it happens in the constructor, listeners set later still receive
        // events.
        mSwitchView.setOnSwitchStateChangeListener(this);
        mSwitchView.setOnclickSwitchClickListener(this);

        mLeftName.setText(leftName);
        if (leftIcon != null) {
            mLeftIcon.setImageDrawable(leftIcon);
        } else {
            mLeftIcon.setVisibility(GONE);
        }
    }

    /**
     * 开关状态改变监听
     *
     * @param isOn
     */
    @Override
    public void onSwitchStateChange(boolean isOn) {
        // The state is stored even when no outside listener is set.
        this.switchOn = isOn;
        if (mOnSwitchButtonStateChangeListener != null) {
            // Passes this row, not the inner SwitchView, so handlers can tell rows apart.
            mOnSwitchButtonStateChangeListener.onSwitchButtonState(this, isOn);
        }
    }

    /**
     * 点击事件的回调
     */
    @Override
    public void onclickSwitchClickListener() {
        // The null check makes the click listener optional; without one, clicks are not forwarded.
        if (mOnSwitchButtonClickListener != null) {
            mOnSwitchButtonClickListener.OnSwitchButtonClick(this);
        }
    }

    public interface OnSwitchButtonClickListener {
        void OnSwitchButtonClick(View v);
    }

    public interface OnSwitchButtonStateChangeListener {
        void onSwitchButtonState(View v, boolean state);
    }

}
