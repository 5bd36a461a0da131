/*
 * Hosts WifiConfigurationFragment inside the shared base layout. It looks up the action bar, sets
 * its title to the Wi-Fi tile's title, then places a new fragment into the layout's frame
 * container.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.fragment.WifiConfigurationFragment;
import com.nordezo.ftth.library.ui.view.CustomizeActionBar;

public class WifiConfigurationActivity extends BaseActivity<SingleControl> {

    CustomizeActionBar mActionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_base_layout);
        // initView must run first so mActionBar is bound before initData sets its title.
        initView();
        initData();
    }

    private void initView(){
        mActionBar = $(R.id.action_bar);
    }

    private void initData(){
        mActionBar.setTitle(getString(R.string.zw_move_grid_view_wifi));
        WifiConfigurationFragment mFragment = new WifiConfigurationFragment();
        replaceFragment(R.id.speed_test_frame,mFragment);
    }
}
