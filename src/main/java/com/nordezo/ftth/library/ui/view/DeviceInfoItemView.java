/*
 * A list-row view showing an icon, a name on the left and a state text on the right. It inflates
 * its layout into itself, reads the initial icon and texts from XML attributes, and then lets
 * callers change the two texts. Every constructor ends in initView, so the layout is inflated once
 * per instance.
 */
package com.nordezo.ftth.library.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class DeviceInfoItemView extends RelativeLayout {
    private Context mContext;
    private String leftName;
    private String rightState;

    private TextView mLeftName;
    private TextView mRightState;
    private int leftIcon;
    private ImageView mLeftIcon;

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
        LayoutInflater.from(context).inflate(R.layout.zw_view_device_item, this, true);

        mContext = context;

        // When attrs is null, the two strings come back null and the icon falls back to the app
        // icon.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.zw_DeviceInfoItemView);
        leftName = typedArray.getString(R.styleable.zw_DeviceInfoItemView_zw_left_name);
        rightState = typedArray.getString(R.styleable.zw_DeviceInfoItemView_zw_right_state);
        leftIcon = typedArray.getResourceId(R.styleable.zw_DeviceInfoItemView_zw_left_drawable,R.mipmap.zw_app_icon);
        typedArray.recycle();

        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mRightState = (TextView) findViewById(R.id.tv_item_state);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);

        // A null name or state shows as empty text, not an error.
        mLeftName.setText(leftName);
        mRightState.setText(rightState);
        mLeftIcon.setImageResource(leftIcon);

    }

    /**
     * Only the texts can change after construction; the icon keeps its attribute value.
     */
    public void setLeftName(String name) {
        mLeftName.setText(name);
    }

    public void setRightState(String state) {
        mRightState.setText(state);
    }
}
