/*
 * Holds the fields of one SDK usage report. Each setter stores its argument as given, with no
 * checks, trimming or defaults, so any field never set stays null. The class has no getters, so
 * the shown code can only fill it. The map passed to setmExtends is kept by reference rather than
 * copied.
 */
package com.nordezo.ftth.lib.core.model;

import java.util.Map;

/**
 * SDK 使用情况上报（/zw_sdk/sdkAuthUpload/info）的内容
 */
public class JtThridParams {
    private String appKey;
    private String platform;
    private String packageName;
    private String sdkVersion;
    private String openType;
    private String appVersion;
    private String uuid;
    private String time;
    private String transactionID;
    private String user;
    private String province;
    private String city;
    private String provinceCode;
    private String cityCode;
    /**
     * Extra key/value pairs for the report; since only the reference is stored, later changes to
     * the caller's map also show here.
     */
    private Map<String, String> mExtends;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setmExtends(Map<String, String> mExtends) {
        this.mExtends = mExtends;
    }
}
