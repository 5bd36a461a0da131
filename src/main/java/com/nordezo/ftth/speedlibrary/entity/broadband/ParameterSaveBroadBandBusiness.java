/*
 * Builds a command object from a map of five named values after passing the command type to
 * CMDBeanWithToken, and exposes each value through a getter and setter.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

import java.util.Map;

public class ParameterSaveBroadBandBusiness extends CMDBeanWithToken {

    public ParameterSaveBroadBandBusiness(String cmdType, Map<String,Object> map) {
        super(cmdType);
        // Keys must match exactly, e.g. "Account" and not "account"; a missing key stores null in
        // a String field, and a non-String value throws ClassCastException.
        Account = (String) map.get("Account");
        Password = (String) map.get("Password");
        // Casting the Object to int unboxes it, so the entry must be a non-null Integer: an absent
        // key throws NullPointerException, and a value such as "3600" or 3600L throws
        // ClassCastException.
        IdleTime = (int) map.get("IdleTime");
        WANName = (String) map.get("WANName");
        DialMode = (String) map.get("DialMode");
    }

    /**
     * Password : password
     * DialMode : KeepAlive
     * IdleTime : 3600
     */

    private String Account;
    private String Password;
    private int IdleTime;
    private String WANName;
    private String DialMode;

    public String getAccount() {
        return Account;
    }

    public void setAccount(String Account) {
        this.Account = Account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }

    public int getIdleTime() {
        return IdleTime;
    }

    public void setIdleTime(int IdleTime) {
        this.IdleTime = IdleTime;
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
