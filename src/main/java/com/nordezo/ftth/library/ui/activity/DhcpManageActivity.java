/*
 * Shows the DHCP management screen: it inflates its layout and places a newly built
 * DHCPManageFragment in the dhcpManageFragment container through the base class's showFragment.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.fragment.DHCPManageFragment;

public class DhcpManageActivity extends BaseActivity<SingleControl> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_dhcp_manage);
        // initView has to follow setContentView, because the fragment container id belongs to the
        // layout inflated on the line above.
        initView();
    }

    private void initView() {
            DHCPManageFragment fragment = new DHCPManageFragment();
            showFragment(R.id.dhcpManageFragment, fragment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
