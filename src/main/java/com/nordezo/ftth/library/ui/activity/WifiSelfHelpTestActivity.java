/*
 * Inflates the Wi-Fi self-help test layout and binds its start button and its account and phone
 * input fields.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.nordezo.ftth.lib.R;

public class WifiSelfHelpTestActivity extends BaseActivity {

    Button testBth;
    EditText account,phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_wifi_self_help_test);
        initView();
    }

    private void initView() {
        // BaseActivity is used as a raw type here, so $ returns an erased type and each view needs
        // an explicit cast.
        testBth = (Button) $(R.id.wifiTestStartBtn);
        account = (EditText) $(R.id.wifiTestAccount);
        phone = (EditText) $(R.id.wifiTestPhone);
    }
}
