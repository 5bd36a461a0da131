/*
 * Request bean that adds a user ID, password and province to the command type, sequence ID and
 * token from CMDBeanWithToken.
 */
package com.nordezo.ftth.library.entity;

/**
 * 入参请求
 */
public class ParameterRegister1 extends CMDBeanWithToken {
    private String USERID;
    private String PASSWORD;
    private String Province;

    /**
     * Calls super(cmdType) first, so the sequence ID and token are set before the three extra
     * fields.
     */
    public ParameterRegister1(String cmdType, String USERID, String PASSWORD, String Province) {
        super(cmdType);
        this.USERID = USERID;
        this.PASSWORD = PASSWORD;
        this.Province = Province;
    }

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String PASSWORD) {
        this.PASSWORD = PASSWORD;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }
}
