/*
 * Request carrying one band string on top of the base fields; super(cmdType) fills those fields
 * before the band is stored.
 */
package com.nordezo.ftth.speedlibrary.entity.wifi;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * 入参：频段 2.4G/5G（GET_WIFI_ADV）
 */
public class ParameterGetWifiAdvBean extends CMDBeanWithToken {
    private String RadioType;

    public ParameterGetWifiAdvBean(String cmdType, String RadioType) {
        super(cmdType);
        this.RadioType = RadioType;
    }
}
