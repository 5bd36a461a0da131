/*
 * Row view showing a name and a state image, both taken from XML attributes at construction and
 * changeable later through two setters. initView inflates the layout into this view, copies the
 * attributes and pushes them to the two child views. The state is given as a drawable resource id.
 */
package com.nordezo.ftth.library.ui.view.scrollitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class ItemWifiOptimize extends RelativeLayout {


    private Context mContext;

    private ImageView mItemState;

    private TextView mItemName;

    private String itemName;

    private int itemState;

    public ItemWifiOptimize(Context context) {
        // Delegates with null attributes, so the name is empty and the state image is the default
        // mipmap.
        this(context, null);
    }

    public ItemWifiOptimize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWifiOptimize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.zw_view_item_wifi_optimize, this, true);

        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.zw_ItemWifiOptimize);
        itemName = array.getString(R.styleable.zw_ItemWifiOptimize_zw_item_name);
        // If zw_item_state is not set, getResourceId returns the default mipmap id, so the image
        // shows something as soon as construction ends.
        itemState = array.getResourceId(R.styleable.zw_ItemWifiOptimize_zw_item_state, R.mipmap.zw_wifi_optimize_item_default);
        array.recycle();

        mItemName = (TextView) findViewById(R.id.tv_item);
        mItemState = (ImageView) findViewById(R.id.iv_state);

        mItemName.setText(itemName);
        mItemState.setImageResource(itemState);
    }

    public void setItemName(String itemName) {
        mItemName.setText(itemName);
    }

    /**
     * Takes a drawable resource id, as setImageResource expects; only the image view changes here.
     */
    public void setItemState(int itemState){
        mItemState.setImageResource(itemState);
    }
}
