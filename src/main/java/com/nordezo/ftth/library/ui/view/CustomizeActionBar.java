/*
 * A title bar that inflates its own layout, fills the title and back icon from XML attributes, and
 * sends back-icon clicks to a listener or finishes the host Activity. The three-argument
 * constructor does all setup; the other two chain into it with null attributes and a zero default
 * style. The title and icon can be replaced afterwards through setTitle and setBackIcon, and the
 * listener can be set at any time because it is read on every click.
 */
package com.nordezo.ftth.library.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;

public class CustomizeActionBar extends RelativeLayout {

    private static final String TAG = CustomizeActionBar.class.getSimpleName();
    /**
     * Kept so the back handler can fall back to finishing the Activity. This requires the view to
     * be created with an Activity context, or the cast fails.
     */
    private Context mContext;
    private TextView tv_title;
    private ImageView iv_back;

    private OnClickBackListener mOnClickBackListener;

    private String title;
    private int leftIcon;
    private int right_visibility = 0;
    /**
     * 0 equals View.VISIBLE, so the back icon shows unless the attribute says otherwise.
     */
    private int left_visibility = 0;


    public CustomizeActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.zw_view_title, this, true);
        mContext = context;
        // With null attrs, as from the one-argument constructor, every read below returns its
        // default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.zw_CustomizeActionBar);
        title = typedArray.getString(R.styleable.zw_CustomizeActionBar_zw_center_title);
        leftIcon = typedArray.getResourceId(R.styleable.zw_CustomizeActionBar_zw_left_icon, R.mipmap.zw_actionbar_left_goback);
        right_visibility = typedArray.getInt(R.styleable.zw_CustomizeActionBar_zw_right_visibility, GONE);
        left_visibility = typedArray.getInt(R.styleable.zw_CustomizeActionBar_zw_left_visibility, 0);
        typedArray.recycle();

        tv_title = (TextView) findViewById(R.id.tv_title);

        iv_back = (ImageView) findViewById(R.id.iv_back);

        // An empty attribute is treated like a missing one, so the bar never shows a blank title.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.zw_main_title);
        }
        tv_title.setText(title);
        iv_back.setImageResource(leftIcon);
        iv_back.setVisibility(left_visibility);

        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A registered listener replaces the default finish entirely; set it to null to
                // restore finishing.
                if (mOnClickBackListener != null) {
                    mOnClickBackListener.back();
                } else {
                    ((Activity) mContext).finish();
                }
            }
        });

    }

    public CustomizeActionBar(Context context) {
        this(context, null);
    }

    public CustomizeActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        mOnClickBackListener = onClickBackListener;
    }

    public interface OnClickBackListener {
        void back();
    }

    public void setBackIcon(int leftIcon) {
        iv_back.setImageResource(leftIcon);
    }

    public void setTitle(String title) {
        tv_title.setText(title);
    }


}
