/*
 * Lays out a row with a label, an optional left icon and a content text, reading all three from
 * XML attributes during construction. The content text can later be replaced with setContext and
 * read back with getTextContext.
 */
package com.nordezo.ftth.speedlibrary.ui.view.scrollitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class ItemWithArrow extends RelativeLayout {
    private Context mContext;

    private TextView mLeftName;
    private ImageView mLeftIcon;
    private TextView mTextContext;

    private String leftName;
    private Drawable leftIcon;
    /**
     * Holds only the initial content from XML; later updates through setContext change the view,
     * not this field.
     */
    private String textContext;

    /**
     * Reads the text currently displayed, so it reflects the latest setContext call rather than
     * the XML attribute.
     */
    public String getTextContext() {
        return mTextContext.getText().toString();
    }

    public ItemWithArrow(Context context) {
        this(context, null);
    }

    public ItemWithArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.st_view_scrollitem_arrow, this, true);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.jzw_ItemWithArrow);
        leftName = typedArray.getString(R.styleable.jzw_ItemWithArrow_jzw_arrow_left_name);
        leftIcon = typedArray.getDrawable(R.styleable.jzw_ItemWithArrow_jzw_arrow_left_icon);
        textContext = typedArray.getString(R.styleable.jzw_ItemWithArrow_jzw_arrow_tv_content);
        typedArray.recycle();
        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);
        mTextContext = (TextView) findViewById(R.id.tv_content);
        mLeftName.setText(leftName);
        mTextContext.setText(textContext);
        // Without an icon attribute the image view is set to GONE, so it takes up no layout space.
        if (leftIcon != null) {
            mLeftIcon.setImageDrawable(leftIcon);
        } else {
            mLeftIcon.setVisibility(GONE);
        }
    }

    /**
     * Replaces the displayed content text; later getTextContext calls return this value.
     */
    public void setContext(String content){
        mTextContext.setText(content);
    }

}
