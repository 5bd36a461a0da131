/*
 * Builds an input row made of a label, an optional left icon, an assist text, an edit field and a
 * check box. XML attributes set the label, icon, assist visibility and password mode during
 * construction. Callers then set and read the assist text and input, toggle the check box's
 * visibility and query whether it is checked.
 */
package com.nordezo.ftth.speedlibrary.ui.view.scrollitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class ItemWithEditText extends RelativeLayout {

    private Context mContext;
    private TextView mLeftName;
    private ImageView mLeftIcon;
    private TextView tvAssist;
    private EditText mEditText;
    private CheckBox radioButton;

    private String leftName;
    private Drawable leftIcon;

    /** 是否为密码输入 */
    private boolean mEditTextIsPassword;
    private String assist;
    private boolean tvAssistVisibility;
    private String editTextStr;

    public ItemWithEditText(Context context) {
        this(context, null);
    }

    public ItemWithEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.st_view_scrollitem_edittext, this, true);
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.jzw_ItemWithEditText);
        leftName = typedArray.getString(R.styleable.jzw_ItemWithEditText_jzw_et_left_name);
        leftIcon = typedArray.getDrawable(R.styleable.jzw_ItemWithEditText_jzw_et_left_icon);
        tvAssistVisibility = typedArray.getBoolean(R.styleable.jzw_ItemWithEditText_jzw_assist_visibility,true);//默认是显示的
        mEditTextIsPassword = typedArray.getBoolean(R.styleable.jzw_ItemWithEditText_jzw_is_password, false);
        typedArray.recycle();
        mLeftName = (TextView) findViewById(R.id.tv_item_name);
        mLeftIcon = (ImageView) findViewById(R.id.iv_left);
        tvAssist = (TextView) findViewById(R.id.tv_assist);
        mEditText = (EditText) findViewById(R.id.et);
        radioButton = (CheckBox) findViewById(R.id.item_radiobutton);
        mLeftName.setText(leftName);
        if (leftIcon != null) {
            mLeftIcon.setImageDrawable(leftIcon);
        } else {
            mLeftIcon.setVisibility(GONE);
        }
        // INVISIBLE rather than GONE keeps the assist text's space in the layout when it is
        // hidden.
        tvAssist.setVisibility(tvAssistVisibility?VISIBLE:INVISIBLE);
        // The password variation is OR-ed with the text class because a variation alone is not a
        // complete input type.
        mEditText.setInputType(mEditTextIsPassword?InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD:InputType.TYPE_CLASS_TEXT);
    }

    public void setTvAssist(String content) {
        tvAssist.setText(content);
    }

    public String getTvAssist(){
        return tvAssist.getText().toString();
    }

    public void setRightContent(String content) {
        mEditText.setText(content);
    }

    /**
     * Joins the assist text, untrimmed, with the trimmed input: assist "abc" and input " 12 " give
     * "abc12". The assist text is included even while it is hidden.
     */
    public String getRightContent() {
        return getTvAssist() + mEditText.getText().toString().trim();
    }

    /**
     * Hiding uses INVISIBLE, so the check box keeps its place in the layout.
     */
    public void setRadioButtonIsVisible(boolean isVisible){
        if (isVisible){
            radioButton.setVisibility(VISIBLE);
        }else {
            radioButton.setVisibility(INVISIBLE);
        }
    }
    /**
     * Reports the check box state regardless of its visibility, so a hidden box can still return
     * true.
     */
    public boolean getRadioButtonIsChecked(){
        return radioButton.isChecked();
    }

}
