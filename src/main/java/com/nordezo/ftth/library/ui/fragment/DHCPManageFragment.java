/*
 * Shows and edits the router's LAN DHCP settings: local IP, subnet mask, server on/off, address
 * pool range and lease duration. Loading starts in onActivityCreated through mControl, and the
 * result arrives in getDHCPManageInfoCallBack, which reads it from mModelMap before setView fills
 * the widgets. Saving gathers the widget values into a string map for mControl.setDHCPManageInfo,
 * and the outcome is read in setDHCPManageInfoCallBack. The lease unit is chosen in
 * DHCPDialogActivity and read back from its static date field on resume, while the on/off state
 * lives in dhcpSwitchB and changes only after a confirmation dialog.
 */
package com.nordezo.ftth.library.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.entity.dhcp.DHCPManageGetBean;
import com.nordezo.ftth.library.entity.dhcp.DHCPManageSaveBean;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.activity.DHCPDialogActivity;
import com.nordezo.ftth.library.ui.view.MaterialDialog;
import com.nordezo.ftth.library.ui.view.scrollitem.ItemDHCPManage;
import com.nordezo.ftth.library.ui.view.scrollitem.ItemWithSwitchButton;
import com.nordezo.ftth.library.utils.T;

import java.util.HashMap;
import java.util.Map;

public class DHCPManageFragment extends BaseFragment<SingleControl> implements
        ItemWithSwitchButton.OnSwitchButtonClickListener {
    
    private static final String TAG = "DHCPManageFragment";
    
    /**
     * 保存dhcp参数
     */
    private DHCPManageSaveBean dhcpManageSave;
    
    /**
     * DHCP参数Bean
     */
    private DHCPManageGetBean dhcpManageBean;
    
    /**
     * DHCP开关
     */
    private boolean dhcpSwitchB;
    /**
     * DHCP开关弹窗
     */
    private MaterialDialog dhcpSwitchDialog;
    
    ItemDHCPManage dhcpIpAddress;
    ItemDHCPManage dhcpSubnetMask;
    ItemWithSwitchButton dhcpSwitch;
    ItemDHCPManage dhcpInitialIp;
    ItemDHCPManage dhcpTerminateIp;
    EditText dhcpAddDate;
    RelativeLayout dhcpSelect;
    TextView dhcpDateText;
    Button dhcpSave;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.zw_fragment_dhcp_manage, container, false);
        // initView looks up its views under rootView, so it must run after rootView is assigned.
        initView();
        return  rootView;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading indicator stays up until one of the callbacks dismisses it.
        showLoad();
        mControl.getDHCPManageInfo();
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Picks up the unit chosen in DHCPDialogActivity when returning from it; a later load
        // callback overwrites this text through setTenancy.
        dhcpDateText.setText(DHCPDialogActivity.date);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
    
    // 获取DHCP相关信息回调
    public void getDHCPManageInfoCallBack() {
        dhcpManageBean = mModelMap.get("KEY_DHCP_MANAGE");
        setView();
        dismissLoad();
    }
    
    /**
     * 设置界面数据
     */
    private void setView() {
        dismissLoad();
        dhcpIpAddress.setRightContent(dhcpManageBean.getLocalIP());
        dhcpSubnetMask.setRightContent(dhcpManageBean.getSubmask());
        
        String dhcpSwitchStr = dhcpManageBean.getEnableDHCPServer();
        // Only the exact string "1" enables the switch; "0", any other value or null leaves it
        // off.
        if ("1".equals(dhcpSwitchStr)) {
            dhcpSwitchB = true;
        } else {
            dhcpSwitchB = false;
        }
        dhcpSwitch.setSwitch(dhcpSwitchB);
        dhcpInitialIp.setRightContent(dhcpManageBean.getDHCPStartIP());
        dhcpTerminateIp.setRightContent(dhcpManageBean.getDHCPEndIP());
        
        setTenancy();
    }
    
    /**
     * 设置租期
     */
    private void setTenancy() {
        // The array needs at least four entries, and its labels must equal the literals matched in
        // saveInfoSetting, so that a loaded unit saves back as the same number of seconds.
        String[] strings = getResources().getStringArray(R.array.zw_dhcp_dateType);// 获取字符串组
        String dhcpDuration = dhcpManageBean.getDHCPDuration();
        // Lease durations arrive as seconds and are shown as a unit label: 60 as strings[0], 3600
        // as strings[1], 86400 as strings[2] and 604800 as strings[3]. Any other value, such as
        // 7200, shows the literal day label instead.
        switch (dhcpDuration) {
            case "60":
                dhcpDateText.setText(strings[0]); // 分钟
                break;
            case "3600":
                dhcpDateText.setText(strings[1]); // 小时
                break;
            case "86400":
                dhcpDateText.setText(strings[2]); // 天
                break;
            case "604800":
                dhcpDateText.setText(strings[3]); // 星期
                break;
            default:
                dhcpDateText.setText("天");
                break;
        }
    }

    private void initView() {
        dhcpIpAddress = $(R.id.dhcp_ip_address);
        dhcpSubnetMask = $(R.id.dhcp_subnet_mask);
        dhcpSwitch = $(R.id.dhcp_switch);
        dhcpInitialIp = $(R.id.dhcp_initial_ip);
        dhcpTerminateIp = $(R.id.dhcp_terminate_ip);
        dhcpAddDate = $(R.id.dhcp_add_date);
        dhcpSelect = $(R.id.dhcp_select);
        dhcpDateText = $(R.id.dhcp_date_text);
        dhcpSave = $(R.id.dhcp_save);

        dhcpSwitchDialog = new MaterialDialog(getActivity());

        dhcpSwitch.setOnSwitchButtonClickListener(this);
        
        dhcpSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveInfoSetting();
            }
        });
        
        dhcpSelect.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DHCPDialogActivity.class);
                // Passes the current label so the dialog can preselect it; the chosen unit comes
                // back through DHCPDialogActivity.date in onResume.
                intent.putExtra("textDhcpDate", dhcpDateText.getText().toString());
                startActivity(intent);
                
            }
        });
        
    }

    private void saveInfoSetting() {
        showLoad();
        // The stored flag, not the widget, decides the value sent, so only a confirmed toggle
        // changes what is saved.
        String dhcpSwitchStr = "";
        if (dhcpSwitchB) {
            dhcpSwitchStr = "1";
        } else {
            dhcpSwitchStr = "0";
        }
        Map<String, String> map = new HashMap<>();
        map.put("LocalIP", dhcpIpAddress.getRightContent());
        map.put("Submask", dhcpSubnetMask.getRightContent());
        map.put("EnableDHCPServer", dhcpSwitchStr); // 开关
        map.put("DHCPStartIP", dhcpInitialIp.getRightContent());
        map.put("DHCPEndIP", dhcpTerminateIp.getRightContent());
        
        String dateType = dhcpDateText.getText().toString().trim();
        // Labels are turned back into seconds, e.g. the hour label into 3600. Any unmatched text,
        // including an empty label, falls back to 86400, one day.
        int duration = 86400;
        switch (dateType) {
            case "分钟":
                duration = 60;
                break;
            case "小时":
                duration = 3600;
                break;
            case "天":
                duration = 86400;
                break;
            case "星期":
                duration = 604800;
                break;
        }
        map.put("DHCPDuration", duration + "");
        mControl.setDHCPManageInfo(map);
    }
    
    // 保存DHCP管理信息回调
    public void setDHCPManageInfoCallBack() {
        // Status "0" means saved, and every other status shows the same error message.
        dhcpManageSave = mModelMap.get(1);
        if ("0".equals(dhcpManageSave.getStatus())) {
            T.showShort(getActivity(), "保存成功");
        } else {
            T.showShort(getActivity(), "NOT_PPPoE_ROUTED_WAN 非PPPoE路由WAN");
        }
        dismissLoad();
    }

    /**
     * DHCP开关确认弹窗
     */
    private void showDHCPSwitchDialog(){
        // The single dialog created in initView is reused, and each call replaces its title,
        // message and both button listeners.
        dhcpSwitchDialog.setTitle("提示");
        String message = "";
        // The message is picked from the state before the toggle, so when the server is on it asks
        // to turn it off.
        if (dhcpSwitchB) {
            message = "确定要关闭DHCP开关?";
        } else {
            message = "确定要开启DHCP开关?";
        }
        dhcpSwitchDialog.setMessage(message);
        dhcpSwitchDialog.setPositiveButton("确定", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Flips the flag first and then hands the new value to the widget, keeping the two
                // in step; cancelling leaves both unchanged.
                dhcpSwitch.setSwitch(dhcpSwitchB = !dhcpSwitchB);
                dhcpSwitchDialog.dismiss();
            }
        });
        dhcpSwitchDialog.setNegativeButton("取消", new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dhcpSwitchDialog.dismiss();
            }
        });
        dhcpSwitchDialog.setCanceledOnTouchOutside(false);
        dhcpSwitchDialog.show();
    }
    
    @Override
    public void OnSwitchButtonClick(View v) {
        // Other switch items that share this listener are ignored.
        if (v.getId() == R.id.dhcp_switch) {
            showDHCPSwitchDialog();
        }
    }


}
