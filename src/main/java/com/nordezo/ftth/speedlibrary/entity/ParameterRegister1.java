/*
 * Register request: the base constructor fills in the type, sequence id and token, then user id,
 * password and province are stored exactly as passed.
 */
package com.nordezo.ftth.speedlibrary.entity;

/**
 * 入参请求：REGISTER
 */
public class ParameterRegister1 extends CMDBeanWithToken {
    private String USERID;
    private String PASSWORD;
    private String Province;

    public ParameterRegister1(String cmdType, String USERID, String PASSWORD, String Province) {
        super(cmdType);
        this.USERID = USERID;
        this.PASSWORD = PASSWORD;
        this.Province = Province;
    }
}
