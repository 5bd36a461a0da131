package com.nordezo.ftth.speedlibrary.entity.broadband;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

public class ParameterBroadBandBusiness extends CMDBeanWithToken {
    /**
     * session is passed to the CMDBeanWithToken constructor before WANName is stored.
     */
    public ParameterBroadBandBusiness(String session, String WANName) {
        super(session);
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
