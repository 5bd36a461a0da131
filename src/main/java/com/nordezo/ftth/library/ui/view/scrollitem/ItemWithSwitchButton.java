/*
 * Row view with an optional left icon, a name and a SwitchView, and it relays the switch's events
 * to listeners of its own. initView registers this view as both the state-change and the click
 * listener on the SwitchView. The two callbacks then pass this row as the view argument to
 * whichever listener the owner has set, so one handler can serve several rows. Reading and setting
 * the on state go straight to the SwitchView.
 */
package com.nordezo.ftth.library.ui.view.scrollitem;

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

    private ImageView mLeftIcon;

    private Context mContext;

    private TextView mLeftName;

    private String leftName;
    private Drawable leftIcon;

    private SwitchView mSwitchView;

    /**
     * Last state reported through onSwitchStateChange; isSwitchOn asks the SwitchView instead of
     * reading this field.
     */
    private boolean switchOn;

    private OnSwitchButtonStateChangeListener mOnSwitchButtonStateChangeListener;

    public boolean isSwitchOn() {
        return mSwitchView.isOn();
    }

    public void setSwitch(boolean on) {
        mSwitchView.setOn(on);
    }

    /**
     * Only one click listener is held; a later call replaces the earlier one, and null stops click
     * events from being relayed.
     */
    public void setOnSwitchButtonClickListener(OnSwitchButtonClickListener mOnSwitchButtonClickListener) {
        this.mOnSwitchButtonClickListener = mOnSwitchButtonClickListener;
    }

    private OnSwitchButtonClickListener mOnSwitchButtonClickListener;

    /**
     * As with the click listener, one state listener is held and null turns relaying off.
     */
    public void setOnSwitchButtonStateChangeListener(OnSwitchButtonStateChangeListener listener) {
        mOnSwitchButtonStateChangeListener = listener;
    }

    public ItemWithSwitchButton(Context context) {
        // Delegates with null attributes, so the row starts with no name and the icon hidden.
        this(context, null);
    }

    public ItemWithSwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithSwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.zw_view_scrollitem_switch, this, true);

        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.zw_ItemWithSwitchButton);
        leftName = array.getString(R.styleable.zw_ItemWithSwitchButton_zw_switch_left_name);
        leftIcon = array.getDrawable(R.styleable.zw_ItemWithSwitchButton_zw_switch_left_icon);
        array.recycle();

        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);
        mSwitchView = (SwitchView) findViewById(R.id.switch_button);
        // This row registers itself on the SwitchView, so owners attach their listeners to the
        // row, which adds itself as the view argument.
        mSwitchView.setOnSwitchStateChangeListener(this);
        mSwitchView.setOnclickSwitchClickListener(this);

        mLeftName.setText(leftName);
        if (leftIcon != null) {
            mLeftIcon.setImageDrawable(leftIcon);
        } else {
            mLeftIcon.setVisibility(GONE);
        }

    }

    @Override
    public void onSwitchStateChange(boolean isOn) {
        switchOn = isOn;
        if (mOnSwitchButtonStateChangeListener != null) {
            mOnSwitchButtonStateChangeListener.onSwitchButtonState(this, isOn);
        }
    }

    @Override
    public void onclickSwitchClickListener() {
        if (mOnSwitchButtonClickListener != null) {
            mOnSwitchButtonClickListener.OnSwitchButtonClick(this);
        }
    }

    /**
     * Receives the row whose switch changed state, together with the new state.
     */
    public interface OnSwitchButtonStateChangeListener {
        void onSwitchButtonState(View view, boolean isOn);
    }

    /**
     * Receives the row whose switch was clicked; unlike the state callback, no state value is
     * passed.
     */
    public interface OnSwitchButtonClickListener {
        void OnSwitchButtonClick(View view);
    }
}
