/*
 * Shows a named row with a state image, both taken from XML attributes at construction and
 * replaceable afterwards through setItemName and setItemState.
 */
package com.nordezo.ftth.speedlibrary.ui.view.scrollitem;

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
    private TextView mItemName;
    private ImageView mItemState;

    private String itemName;
    /**
     * Drawable resource id for the state image.
     */
    private int itemState;

    public ItemWifiOptimize(Context context) {
        this(context, null);
    }

    public ItemWifiOptimize(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWifiOptimize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.st_view_item_wifi_optimize, this, true);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.jzw_ItemWifiOptimize);
        itemName = typedArray.getString(R.styleable.jzw_ItemWifiOptimize_jzw_item_name);
        // When the state attribute is absent, the default mipmap resource id is used, so the image
        // view receives a resource id even without the attribute.
        itemState = typedArray.getResourceId(R.styleable.jzw_ItemWifiOptimize_jzw_item_state,R.mipmap.jzw_wifi_optimize_item_default);
        // Recycled once all attribute values have been read; the array must not be used after this
        // point.
        typedArray.recycle();

        mItemName = (TextView) findViewById(R.id.tv_item);
        mItemState = (ImageView) findViewById(R.id.iv_state);

        mItemName.setText(itemName);
        mItemState.setImageResource(itemState);
    }

    public void setItemName(String name) {
        mItemName.setText(name);
    }

    /**
     * Takes a drawable resource id and replaces whatever image was set from XML.
     */
    public void setItemState(int i) {
        mItemState.setImageResource(i);
    }
}
