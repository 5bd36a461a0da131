package com.nordezo.ftth.library.entity.broadband;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

public class ParameterSetConnectStatus extends CMDBeanWithToken {

    private String WANName;
    private String Action;

    /**
     * Stores the WAN name and action without checks, so either may be null. The command type goes to
     * CMDBeanWithToken.
     */
    public ParameterSetConnectStatus(String cmdType,String mWANName, String mAction) {
        super(cmdType);
        WANName=mWANName;
        Action=mAction;

    }

    public String getWANName() {
        return WANName;
    }

    public void setWANName(String WANName) {
        this.WANName = WANName;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String action) {
        Action = action;
    }
}
