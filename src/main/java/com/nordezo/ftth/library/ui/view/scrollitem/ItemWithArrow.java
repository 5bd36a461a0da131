/*
 * Row view with an optional left icon, a name and a right-hand content text, configured from XML
 * attributes when constructed. initView inflates the layout into this view, copies three
 * attributes and fills the child views. getTextContext and setContext then read and replace the
 * content text.
 */
package com.nordezo.ftth.library.ui.view.scrollitem;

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
    private ImageView mLeftIcon;

    private Context mContext;

    private TextView mLeftName;

    private String leftName;
    private Drawable leftIcon;

    private TextView mTextContext;

    public String getTextContext() {
        // Reads what the content view currently shows, not the textContext field, so it reflects
        // changes made by setContext.
        return mTextContext.getText().toString();
    }

    private String textContext;

    public ItemWithArrow(Context context) {
        // Delegates with null attributes, so the row starts with no name, no content and the icon
        // hidden.
        this(context, null);
    }

    public ItemWithArrow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithArrow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.zw_view_scrollitem_arrow, this, true);

        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.zw_ItemWithArrow);
        leftName = array.getString(R.styleable.zw_ItemWithArrow_zw_arrow_left_name);
        leftIcon = array.getDrawable(R.styleable.zw_ItemWithArrow_zw_arrow_left_icon);
        textContext = array.getString(R.styleable.zw_ItemWithArrow_zw_arrow_tv_content);
        array.recycle();

        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);
        mTextContext = (TextView) findViewById(R.id.tv_content);

        mLeftName.setText(leftName);
        mTextContext.setText(textContext);

        // Without an icon the image view is set to GONE, so it takes up no space in the row rather
        // than leaving an empty gap.
        if(leftIcon != null){
            mLeftIcon.setImageDrawable(leftIcon);
        }else{
            mLeftIcon.setVisibility(GONE);
        }
    }

    /**
     * Despite its name this sets the right-hand content text; it has nothing to do with an Android
     * Context.
     */
    public void setContext(String tv){
        mTextContext.setText(tv);
    }
}
