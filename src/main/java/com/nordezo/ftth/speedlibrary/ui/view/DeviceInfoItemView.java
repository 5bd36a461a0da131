/*
 * Row view with a left icon, a name and a right-hand state text, inflated into itself and filled
 * from XML attributes during construction. The three-argument constructor does all the work
 * through initView, and setLeftName and setRightState change the texts later.
 */
package com.nordezo.ftth.speedlibrary.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

/**
 *  定义设备信息 Item
 */
public class DeviceInfoItemView extends RelativeLayout {

    private TextView mLeftName;
    private ImageView mLeftIcon;
    private TextView mRightState;

    private String leftName;
    private String rightState;
    private int leftIcon;

    private Context mContext;

    public DeviceInfoItemView(Context context) {
        this(context, null);
    }

    public DeviceInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.st_view_device_item, this, true);

        mContext = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.jzw_DeviceInfoItemView);
        leftName = typedArray.getString(R.styleable.jzw_DeviceInfoItemView_jzw_left_name);
        rightState = typedArray.getString(R.styleable.jzw_DeviceInfoItemView_jzw_right_state);
        // Falls back to the app icon mipmap when no drawable attribute is given. A missing name or
        // state attribute comes back null and leaves that text view empty.
        leftIcon = typedArray.getResourceId(R.styleable.jzw_DeviceInfoItemView_jzw_left_drawable, R.mipmap.jzw_app_icon);
        // All attributes must be read before recycling, because the array must not be used
        // afterwards.
        typedArray.recycle();

        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mRightState = (TextView) findViewById(R.id.tv_item_state);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);

        mLeftName.setText(leftName);
        mRightState.setText(rightState);
        mLeftIcon.setImageResource(leftIcon);

    }

    public void setLeftName(String data) {
        // Only the displayed text changes; the leftName field keeps its XML value, just as
        // rightState does in setRightState.
        mLeftName.setText(data);
    }

    public void setRightState(String data) {
        mRightState.setText(data);
    }

}
