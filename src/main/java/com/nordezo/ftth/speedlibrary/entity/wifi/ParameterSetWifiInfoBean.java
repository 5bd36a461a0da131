/*
 * Copies six Wi-Fi settings out of a WifiInfoBean into its own fields at construction, next to the
 * SSID index and the base fields. Later changes to that WifiInfoBean do not reach this request.
 */
package com.nordezo.ftth.speedlibrary.entity.wifi;

import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * 入参：SET_WIFI_INFO，Wi-Fi 配置的字段与 SSID 序号平铺在同一层
 */
public class ParameterSetWifiInfoBean extends CMDBeanWithToken {
    private String SSIDIndex;
    private String SSID;
    private String PWD;
    private String ENCRYPT;
    private String PowerLevel;
    private String Channel;
    private String Enable;

    public ParameterSetWifiInfoBean(String cmdType, WifiInfoBean info, String SSIDIndex) {
        super(cmdType);
        this.SSIDIndex = SSIDIndex;
        // A null info throws NullPointerException here, after the base fields and the index have
        // already been set.
        this.SSID = info.getSSID();
        this.PWD = info.getPWD();
        this.ENCRYPT = info.getENCRYPT();
        this.PowerLevel = info.getPowerLevel();
        this.Channel = info.getChannel();
        this.Enable = info.getEnable();
    }
}
