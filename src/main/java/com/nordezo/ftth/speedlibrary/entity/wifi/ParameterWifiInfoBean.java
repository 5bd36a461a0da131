/*
 * Adds only an SSID index to the base fields; one class serves both commands, and the cmdType
 * passed in picks which one.
 */
package com.nordezo.ftth.speedlibrary.entity.wifi;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * 入参：SSID 序号（GET_WIFI_INFO、GET_WIFI_HIDE）
 */
public class ParameterWifiInfoBean extends CMDBeanWithToken {
    private String SSIDIndex;

    public ParameterWifiInfoBean(String cmdType, String SSIDIndex) {
        super(cmdType);
        this.SSIDIndex = SSIDIndex;
    }
}
