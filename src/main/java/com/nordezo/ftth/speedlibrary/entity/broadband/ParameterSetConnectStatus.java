package com.nordezo.ftth.speedlibrary.entity.broadband;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * 是否允许上网设定
 */


public class ParameterSetConnectStatus extends CMDBeanWithToken {
    /**
     * cmdType goes to CMDBeanWithToken first. WANName and Action are stored as given, with no
     * check of their values.
     */
    public ParameterSetConnectStatus(String cmdType, String WANName, String Action) {
        super(cmdType);
        this.WANName = WANName;
        this.Action = Action;
    }

    private String WANName;
    private String Action;

    public String getWANName() {
        return WANName;
    }

    public void setWANName(String WANName) {
        this.WANName = WANName;
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }
}
