/*
 * Lets the user pick one of three dial modes. The current mode arrives as the "dial" string extra
 * and sets which radio button starts checked. The first change in the group sends the matching
 * entry of the zw_dial_connType array back in a "mode" extra and closes the screen.
 */
package com.nordezo.ftth.library.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.proxy.control.SingleControl;

public class DialModeActivity extends BaseActivity<SingleControl> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.zw_activity_dial_mode);
        initView();
    }

    RadioGroup frRadioGroup;
    RadioButton dialRadioBtn01,dialRadioBtn02,dialRadioBtn03;

    private void initView() {
        dialRadioBtn01= $(R.id.dial_radio_btn01);
        dialRadioBtn02= $(R.id.dial_radio_btn02);
        dialRadioBtn03= $(R.id.dial_radio_btn03);

        //接受传过来的数据,初始化单选按钮的状态
        Intent intent = getIntent();
        String dialMode = intent.getStringExtra("dial");
        // The incoming value is compared with three fixed labels (on-demand, automatic and manual
        // connection). Any other value leaves every button unchecked.
        switch (dialMode) {
            case "按需连接":
                dialRadioBtn01.setChecked(true);
                break;
            case "自动连接":
                dialRadioBtn02.setChecked(true);
                break;
            case "手动连接":
                dialRadioBtn03.setChecked(true);
                break;
        }

        frRadioGroup = (RadioGroup) findViewById(R.id.fr_radio_group);
        frRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String mode = "";
                // The reply uses the array entry at the button's index (button 01 gives index 0,
                // 02 gives 1, 03 gives 2), not the label that came in. An id that matches none of
                // the three sends an empty mode.
                String[] stringArray = getResources().getStringArray(R.array.zw_dial_connType);
                if(checkedId == R.id.dial_radio_btn01){
                    mode =  stringArray[0];
                }else if(checkedId == R.id.dial_radio_btn02){
                    mode =  stringArray[1];
                }else if(checkedId == R.id.dial_radio_btn03){
                    mode =  stringArray[2];
                }
                Intent in = new Intent();
                in.putExtra("mode",mode);
                //设置返回码和返回携带的数据
                setResult(200, in);
                finish();
            }
        });
    }
}
