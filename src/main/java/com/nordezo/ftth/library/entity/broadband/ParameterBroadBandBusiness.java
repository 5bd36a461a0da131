package com.nordezo.ftth.library.entity.broadband;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

/**
 * Command parameter that passes the token to CMDBeanWithToken and stores one WAN name as given.
 */
public class ParameterBroadBandBusiness extends CMDBeanWithToken{
    private  String WANName;

    public ParameterBroadBandBusiness(String token,String wanName) {
        super(token);
        this.WANName = wanName;
    }

    public String getWANName() {
        return WANName;
    }

    public void setWANName(String WANName) {
        this.WANName = WANName;
    }
}
