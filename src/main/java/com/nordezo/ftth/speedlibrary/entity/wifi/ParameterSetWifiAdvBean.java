/*
 * Adds the width and band strings to the base fields. The width comes first in the constructor,
 * and since both are plain strings, swapped arguments still compile.
 */
package com.nordezo.ftth.speedlibrary.entity.wifi;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * 入参：频段的频宽（SET_WIFI_ADV）
 */
public class ParameterSetWifiAdvBean extends CMDBeanWithToken {
    private String FrequencyWidth;
    private String RadioType;

    public ParameterSetWifiAdvBean(String cmdType, String FrequencyWidth, String RadioType) {
        super(cmdType);
        this.FrequencyWidth = FrequencyWidth;
        this.RadioType = RadioType;
    }
}
