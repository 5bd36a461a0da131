/*
 * Shows the settings of the IPTV WAN connection. On creation it hides the dial-state rows, shows a
 * loading indicator and requests WAN info for the IPTV WAN name. getWANInfoCallBack closes the
 * indicator, reads the result from the model map and writes each value into a row's right-hand
 * text.
 */
package com.nordezo.ftth.library.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.FunctionManage;
import com.nordezo.ftth.library.entity.wan.WANInfoBean;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.view.CustomizeActionBar;
import com.nordezo.ftth.library.ui.view.DeviceInfoItemView;

public class IPTVBusinessActivity extends BaseActivity<SingleControl> {

    /**
     * Captured once when the activity instance is created, so later changes to the shared field
     * are not seen here. FunctionArrActivity opens this screen only when that name is non-empty.
     */
    private String wanName = FunctionManage.IPTVBUSINESS_WANNAME;
    CustomizeActionBar iptvBar;
    DeviceInfoItemView
            itemChannel,
            itemConnType,
            itemVlan,
            itemPriority,
            itemIpAdress,
            itemSubnetMask,
            itemDefaultGateway,
            itemDns1,
            itemDns2,
            itemDialState,
            itemDialErroCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_iptvbusiness);
        initView();
    }

    private void initView(){
        itemChannel = $(R.id.item_Channel);
        itemConnType = $(R.id.item_conn_type);
        itemVlan = $(R.id.item_vlan);
        itemPriority = $(R.id.item_priority);
        itemIpAdress = $(R.id.item_ip_adress);
        itemSubnetMask = $(R.id.item_subnet_mask);
        itemDefaultGateway = $(R.id.item_default_gateway);
        itemDns1 = $(R.id.item_dns1);
        itemDns2 = $(R.id.item_dns2);
        itemDialState = $(R.id.item_dial_state);
        itemDialErroCode = $(R.id.item_dial_erro_code);
        iptvBar = $(R.id.iptv_bar);
        iptvBar.setTitle(getString(R.string.zw_function_title_2));

        //隐藏拨号状态、拨号错误码
        itemDialState.setVisibility(View.GONE);
        itemDialErroCode.setVisibility(View.GONE);

        // The loader is shown before the request is sent, and getWANInfoCallBack dismisses it.
        showLoad();
        mControl.getWANInfo(wanName);
    }

    public void getWANInfoCallBack(){
        // Dismissing first ensures the loader closes even when no bean came back.
        dismissLoad();
        WANInfoBean wanInfoBean = mModelMap.get("KEY_WAN_INFO");

        // If the bean is null, every row keeps its layout default.
        if (null != wanInfoBean){
            itemChannel.setRightState(wanInfoBean.getSERVICELIST());

            String s = wanInfoBean.getCONNECTIONTYPE();
            // Only "Routed" and "Bridged" map to labels. Any other connection type leaves the row
            // unchanged.
            if (s.contains("Routed")){
                itemConnType.setRightState(getString(R.string.zw_broadband_type01));
            }else if (s.contains("Bridged")){
                itemConnType.setRightState(getString(R.string.zw_broadband_type02));
            }
            itemVlan.setRightState(wanInfoBean.getVLANID());
            itemPriority.setRightState(wanInfoBean.getPriority());
            itemIpAdress.setRightState(wanInfoBean.getIPADDRESS());
            itemSubnetMask.setRightState(wanInfoBean.getSUBNETMASK());
            itemDefaultGateway.setRightState(wanInfoBean.getGATEWAY());
            itemDns1.setRightState(wanInfoBean.getDNS1());
            itemDns2.setRightState(wanInfoBean.getDNS2());
        }
    }
}
