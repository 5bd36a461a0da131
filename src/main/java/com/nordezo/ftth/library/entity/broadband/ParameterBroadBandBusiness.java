package com.nordezo.ftth.library.entity.broadband;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

/**
 * Command parameter that passes the command type to CMDBeanWithToken and stores one WAN name as given.
 */
public class ParameterBroadBandBusiness extends CMDBeanWithToken{
    private  String WANName;

    public ParameterBroadBandBusiness(String cmdType,String wanName) {
        super(cmdType);
        this.WANName = wanName;
    }

    public String getWANName() {
        return WANName;
    }

    public void setWANName(String WANName) {
        this.WANName = WANName;
    }
}
