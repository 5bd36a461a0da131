/*
 * Shows the speed test screen: after the shared layout is set, initView finds the action bar and
 * frame, and initData, which depends on them, sets the title and places a new
 * AkeyTestSpeedFragment in the frame through showFragment.
 */
package com.nordezo.ftth.speedlibrary.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.speedlibrary.ui.fragment.AkeyTestSpeedFragment;
import com.nordezo.ftth.speedlibrary.ui.view.CustomizeActionBar;

/**
 * gm测速
 */

public class SpeedTestActivity extends StBaseActivity {

    CustomizeActionBar mActionBar;
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_base_layout);
        initView();
        initData();
    }

    private void initView() {
        mActionBar = (CustomizeActionBar) $(R.id.action_bar);
        frameLayout = (FrameLayout) $(R.id.speed_test_frame);
    }

    private void initData() {
        mActionBar.setTitle(getString(R.string.jzw_main_grid_view_speed));
        // A fresh fragment is created on every onCreate, including when the activity is recreated.
        AkeyTestSpeedFragment akeyTestSpeedFragment = new AkeyTestSpeedFragment();
        showFragment(R.id.speed_test_frame, akeyTestSpeedFragment);
    }
}
