package com.nordezo.ftth.speedlibrary.entity.broadband;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

public class ParameterBroadBandBusiness extends CMDBeanWithToken {
    /**
     * cmdType is passed to the CMDBeanWithToken constructor before WANName is stored.
     */
    public ParameterBroadBandBusiness(String cmdType, String WANName) {
        super(cmdType);
        this.WANName = WANName;
    }

    private String WANName;

    public String getWANName() {
        return WANName;
    }

    public void setWANName(String WANName) {
        this.WANName = WANName;
    }
}
