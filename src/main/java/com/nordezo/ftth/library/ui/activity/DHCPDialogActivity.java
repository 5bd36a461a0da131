/*
 * A dialog screen for picking a DHCP time unit from four radio buttons. It checks the button
 * matching the textDhcpDate extra. On the first change it stores the chosen label in the static
 * date field and closes, and any code can read that field afterwards.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velmefen.library.JtAppCompatActivity;
import com.nordezo.ftth.lib.R;

public class DHCPDialogActivity extends JtAppCompatActivity {
    RadioButton dhcpMinute,dhcpHour,dhcpDay,dhcpWeek;
    RadioGroup  dhcpGroup;
    /**
     * Static, so the choice outlives the dialog. It starts as 天 until a pick replaces it.
     */
    public static String date="天";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_dhcpdialog);
        initView();
    }

    private void initView() {
        dhcpMinute = (RadioButton) findViewById(R.id.dhcp_minute);
        dhcpHour = (RadioButton) findViewById(R.id.dhcp_hour);
        dhcpDay = (RadioButton) findViewById(R.id.dhcp_day);
        dhcpWeek = (RadioButton) findViewById(R.id.dhcp_week);
        dhcpGroup = (RadioGroup) findViewById(R.id.dhcp_group);

        String textDhcpDate = getIntent().getStringExtra("textDhcpDate");
        // Switching on a null String throws, so the extra has to be present. A value outside the
        // four labels leaves no button checked.
        switch (textDhcpDate){
            case "分钟":
                dhcpMinute.setChecked(true);
                break;
            case "小时":
                dhcpHour.setChecked(true);
                break;
            case "天":
                dhcpDay.setChecked(true);
                break;
            case "星期":
                dhcpWeek.setChecked(true);
                break;
        }
        dhcpGroup =(RadioGroup) findViewById(R.id.dhcp_group);
        // Registered after the preset check, so that setChecked call does not fire it and close
        // the dialog at once.
        dhcpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Labels are taken by position, so the array has to list minute, hour, day and
                // week in that order.
                String[] array = getResources().getStringArray(R.array.zw_dhcp_dateType);
                if (checkedId ==R.id.dhcp_minute){
                    date=array[0];
                }else if (checkedId ==R.id.dhcp_hour){
                    date=array[1];
                }else if (checkedId ==R.id.dhcp_day){
                    date=array[2];
                }else if (checkedId ==R.id.dhcp_week){
                    date=array[3];
                }

                // Any change closes the dialog, so a single tap both picks and returns.
                finish();
            }
        });

    }
}
