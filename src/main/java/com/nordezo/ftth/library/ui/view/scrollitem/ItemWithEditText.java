/*
 * Row view combining an optional left icon, a name, an assist text, an edit field and a check box,
 * configured from XML attributes at construction. initView inflates the layout into this view,
 * reads the attributes and applies icon visibility, assist visibility and input type.
 * getRightContent joins the assist text and the trimmed input into one string. The check box can
 * be shown, hidden and queried.
 */
package com.nordezo.ftth.library.ui.view.scrollitem;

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
    private ImageView mLeftIcon;

    private Context mContext;

    private TextView mLeftName;

    private EditText mEditText;

    private String leftName;
    private Drawable leftIcon;

    private boolean mEditTextIsPassword;
    private boolean tvAssistVisibility;
    private String  editTextStr;

    private TextView tvAssist;
    private String assist;

    private CheckBox radioButton;

    public ItemWithEditText(Context context) {
        // Delegates with null attributes, so the assist text is visible, input is plain text and
        // the icon is hidden.
        this(context, null);
    }

    public ItemWithEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemWithEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(R.layout.zw_view_scrollitem_edittext, this, true);

        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.zw_ItemWithEditText);
        leftName = array.getString(R.styleable.zw_ItemWithEditText_zw_et_left_name);
        leftIcon = array.getDrawable(R.styleable.zw_ItemWithEditText_zw_et_left_icon);
        // The assist text defaults to visible when zw_assist_visibility is missing, while password
        // mode defaults to off.
        tvAssistVisibility = array.getBoolean(R.styleable.zw_ItemWithEditText_zw_assist_visibility, true);
        mEditTextIsPassword = array.getBoolean(R.styleable.zw_ItemWithEditText_zw_is_password, false);
        array.recycle();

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

        // INVISIBLE rather than GONE keeps the assist view's space, so the row keeps the same
        // spacing whether or not the assist text is shown.
        tvAssist.setVisibility(tvAssistVisibility ? VISIBLE:INVISIBLE);

        // The password variation needs TYPE_CLASS_TEXT ORed in to take effect; otherwise the field
        // takes plain text.
        mEditText.setInputType(mEditTextIsPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);

    }

    //设置辅助文字
    public void setTvAssist(String assist) {
        tvAssist.setText(assist);
    }

    public String getTvAssist(){
        return tvAssist.getText().toString();
    }


    //设置右侧内容
    public void setRightContent(String et) {
        mEditText.setText(et);
    }

    /**
     * Prefixes the untrimmed assist text to the trimmed input: assist "pre-" and input " abc "
     * give "pre-abc". The assist text is included even when its view is invisible.
     */
    public String getRightContent() {
        String content = getTvAssist();
        content += mEditText.getText().toString().trim();
        return content;
    }

    /**
     * Hiding uses INVISIBLE, so the check box keeps its space, and its checked state stays
     * readable through getRadioButtonIsChecked.
     */
    public void setRadioButtonIsVisible(boolean isVisible){
        if(isVisible){
            radioButton.setVisibility(VISIBLE);
        }else {
            radioButton.setVisibility(INVISIBLE);
        }
    }

    public boolean getRadioButtonIsChecked(){
        return radioButton.isChecked();
    }
}
