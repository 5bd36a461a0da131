/*
 * Adds the hide flag and the SSID index to the base fields. The flag comes first, and since both
 * are strings, swapped arguments still compile.
 */
package com.nordezo.ftth.speedlibrary.entity.wifi;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * 入参：SSID 是否隐藏（SET_WIFI_HIDE）
 */
public class ParameterSetWifiHideBean extends CMDBeanWithToken {
    private String HideSSID;
    private String SSIDIndex;

    public ParameterSetWifiHideBean(String cmdType, String HideSSID, String SSIDIndex) {
        super(cmdType);
        this.HideSSID = HideSSID;
        this.SSIDIndex = SSIDIndex;
    }
}
