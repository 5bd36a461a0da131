/*
 * Compound row view that inflates a fixed layout into itself and shows a label, an optional icon
 * and an edit field. All settings come from XML attributes read once in initView during
 * construction, so the child view references are ready before any public method runs. Afterwards
 * the owner only writes and reads the field's text.
 */
package com.nordezo.ftth.library.ui.view.scrollitem;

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

public class ItemDHCPManage extends RelativeLayout {
    private ImageView mLeftIcon;

    private Context mContext;

    private TextView mLeftName;

    private EditText mEditText;

    private String leftName;
    private Drawable leftIcon;

    private boolean mEditTextIsPassword;

    public ItemDHCPManage(Context context) {
        // Delegates with null attributes, so every attribute falls back to its default: no name,
        // no icon and plain text input.
        this(context, null);
    }

    public ItemDHCPManage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
 

    public ItemDHCPManage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Inflating with attachToRoot true adds the layout's views as children of this layout,
        // which is why findViewById below can find them on this.
        LayoutInflater.from(mContext).inflate(R.layout.zw_item_dhcp_manage, this, true);

        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.zw_ItemDHCPManage);
        leftName = array.getString(R.styleable.zw_ItemDHCPManage_zw_dhcp_left_name);
        leftIcon = array.getDrawable(R.styleable.zw_ItemDHCPManage_zw_dhcp_left_icon);
        mEditTextIsPassword = array.getBoolean(R.styleable.zw_ItemDHCPManage_zw_dhcp_is_password, false);
        // All values are copied into fields before the TypedArray is recycled, because it must not
        // be read afterwards.
        array.recycle();

        mLeftName = (TextView) findViewById(R.id.dhcp_item_name);
        mEditText = (EditText) findViewById(R.id.dhcp_et);


        // Without zw_dhcp_left_icon the name has no icon. setCompoundDrawables draws nothing
        // unless bounds are set first.
        if (leftIcon != null) {
            leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
            mLeftName.setCompoundDrawables(leftIcon, null, null, null);
        }
        mLeftName.setText(leftName);


        // The password variation takes effect only together with TYPE_CLASS_TEXT, so both flags
        // are ORed; without the attribute the field takes plain text.
        mEditText.setInputType(mEditTextIsPassword ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);

    }



    public void setRightContent(String et) {
        mEditText.setText(et);
    }

    public String getRightContent() {
        // Surrounding whitespace is dropped, so " abc " comes back as "abc" and a field holding
        // only spaces yields an empty string.
        return mEditText.getText().toString().trim();
    }
}
