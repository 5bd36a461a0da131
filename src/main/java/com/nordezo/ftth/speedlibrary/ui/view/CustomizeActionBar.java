/*
 * Custom title bar that inflates a layout holding a centred title and a left back icon, and fills
 * both from XML attributes at construction. The title, the icon and the icon's visibility come
 * from styled attributes, each with a fallback. A tap on the icon goes to a registered back
 * listener or, if none is set, finishes the hosting Activity. setTitle and setBackIcon change the
 * views after construction.
 */
package com.nordezo.ftth.speedlibrary.ui.view;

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

/**
 * ActionBar 代替 actionBar
 */
public class CustomizeActionBar extends RelativeLayout {

    private static final String TAG = CustomizeActionBar.class.getSimpleName();

    private TextView tv_title;
    private ImageView iv_back;
    private int right_visibility = View.GONE;
    private int left_visibility = View.VISIBLE;
    private int leftIcon;
    private String title;

    private OnClickBackListener mOnClickBackListener;

    private Context mContext;

    public CustomizeActionBar(Context context) {
        this(context, null);
    }

    public CustomizeActionBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomizeActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing true attaches the inflated layout to this view, so the findViewById calls below
        // can find tv_title and iv_back only after this line.
        LayoutInflater.from(context).inflate(R.layout.st_view_title, this, true);

        mContext = context;

        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .jzw_CustomizeActionBar);
        title = typedArray.getString(R.styleable.jzw_CustomizeActionBar_jzw_center_title);
        // When the attribute is absent, the default go-back mipmap is used.
        leftIcon = typedArray.getResourceId(R.styleable.jzw_CustomizeActionBar_jzw_left_icon, R
                .mipmap.jzw_actionbar_left_goback);
        right_visibility = typedArray.getInt(R.styleable
                .jzw_CustomizeActionBar_jzw_right_visibility, View.GONE);
        // The int goes straight to setVisibility, so the attribute values must match View.VISIBLE,
        // INVISIBLE or GONE (0, 4 or 8).
        left_visibility = typedArray.getInt(R.styleable.jzw_CustomizeActionBar_jzw_left_visibility,
                                            View.VISIBLE);
        // Recycling returns the array to the pool, so all attribute reads must happen before this
        // line.
        typedArray.recycle();

        // 初始化控件
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_back = (ImageView) findViewById(R.id.iv_back);

        // 默认 title 显示
        if (TextUtils.isEmpty(title)) {
            // A null or empty title from XML falls back to the string resource.
            title = mContext.getString(R.string.jzw_main_title);
        }
        tv_title.setText(title);

        iv_back.setImageResource(leftIcon);
        iv_back.setVisibility(left_visibility);
        iv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the context is cast to Activity and finished, so a bar
                // built with a non-Activity context throws ClassCastException when the icon is
                // tapped.
                if (mOnClickBackListener != null) {
                    mOnClickBackListener.back();
                } else {
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    public interface OnClickBackListener {
        void back();
    }

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        mOnClickBackListener = onClickBackListener;
    }

    /**
     * 设置 左边 icon
     */
    public void setBackIcon(int resourcesId) {
        iv_back.setImageResource(resourcesId);
    }

    /**
     * 设置 标题
     */
    public void setTitle(String title) {
        // Changes only the text view; the title field keeps the value it got at construction.
        tv_title.setText(title);
    }

}
