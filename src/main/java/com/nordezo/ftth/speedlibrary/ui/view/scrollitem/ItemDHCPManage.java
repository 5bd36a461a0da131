/*
 * Builds a labelled text-input row from a layout resource, reading its label text, label icon and
 * a password flag from XML attributes during construction. All three constructors lead into
 * initView, after which callers fill and read the input with setRightContent and getRightContent.
 */
package com.nordezo.ftth.speedlibrary.ui.view.scrollitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class ItemDHCPManage extends RelativeLayout

{

    private Context mContext;
    private TextView mLeftName;
    private ImageView mLeftIcon;
    private EditText mEditText;

    private String leftName;
    private Drawable leftIcon;

    private boolean mEditTextIsPassword;

    public ItemDHCPManage(Context context) {
        this(context, null);
    }

    public ItemDHCPManage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemDHCPManage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.st_item_dhcp_manage, this, true);
        // The icon attribute must be supplied, because the drawable read below is used without a
        // null check.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.jzw_ItemDHCPManage);
        leftName = typedArray.getString(R.styleable.jzw_ItemDHCPManage_jzw_dhcp_left_name);
        leftIcon = typedArray.getDrawable(R.styleable.jzw_ItemDHCPManage_jzw_dhcp_left_icon);
        mEditTextIsPassword = typedArray.getBoolean(R.styleable.jzw_ItemDHCPManage_jzw_dhcp_is_password, false);

        // 释放资源
        typedArray.recycle();

        mLeftName = (TextView) findViewById(R.id.dhcp_item_name);
        mEditText = (EditText) findViewById(R.id.dhcp_et);
        // setCompoundDrawables draws using the drawable's existing bounds, so they are set here
        // from its minimum size; without this the icon would have empty bounds.
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        mLeftName.setCompoundDrawables(leftIcon, null, null, null);

        mLeftName.setText(leftName);
        // The password variation only takes effect when combined with the text class, hence the
        // bitwise OR.
        mEditText.setInputType(mEditTextIsPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
    }


    public void setRightContent(String content){
        mEditText.setText(content);
    }

    /**
     * Returns the typed text with leading and trailing whitespace removed, so " abc " yields
     * "abc".
     */
    public String getRightContent(){
        return mEditText.getText().toString().trim();
    }
}
