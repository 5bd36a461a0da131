/*
 * Shows device information by placing a DeviceInfoFragment titled 设备信息 in its frame, and on
 * creation queues a visit record for page 104.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.fragment.DeviceInfoFragment;

/**

 * 设备信息界面

 */

public class DeviceInfoActivity extends BaseActivity<SingleControl> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_device_info);
        initView();
        // Uses the three-argument form, so the record is only stored. It goes out with the next
        // one-argument commitDate call.
        commitDate("104","","");
    }
    private void initView() {
        DeviceInfoFragment deviceInfoFragment =DeviceInfoFragment.newInstance("设备信息");
        showFragment(R.id.device_info_framelayout,deviceInfoFragment);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
