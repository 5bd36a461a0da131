/*
 * Builds a save command from a map of named values: the command type goes to CMDBeanWithToken, and
 * five map entries fill the fields.
 */
package com.nordezo.ftth.library.entity.broadband;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

import java.util.Map;

public class ParameterSaveBroadBandBusiness extends CMDBeanWithToken {
    private String Account;
    private String Password;
    private int IdleTime;
    private String WANName;
    private String DialMode;

    /**
     * The keys Account, Password, WANName and DialMode must hold a String or null. IdleTime must
     * hold an Integer: the int cast unboxes it, so a missing key fails with NullPointerException
     * and a value of another type fails with ClassCastException.
     */
    public ParameterSaveBroadBandBusiness(String cmdType,Map<String, Object> params) {
        super(cmdType);
        this.Account = (String) params.get("Account");
        Password = (String) params.get("Password");
        IdleTime = (int) params.get("IdleTime");
        WANName = (String) params.get("WANName");
        DialMode = (String) params.get("DialMode");
    }

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getIdleTime() {
        return IdleTime;
    }

    public void setIdleTime(int idleTime) {
        IdleTime = idleTime;
    }

    public String getWANName() {
        return WANName;
    }

    public void setWANName(String WANName) {
        this.WANName = WANName;
    }

    public String getDialMode() {
        return DialMode;
    }

    public void setDialMode(String dialMode) {
        DialMode = dialMode;
    }
}
