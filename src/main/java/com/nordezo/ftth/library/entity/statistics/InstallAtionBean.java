/*
 * Serializable record of one app installation for usage statistics. It is filled only through
 * setters, which store their arguments without checks. No serialVersionUID is declared, so
 * changing the set of fields changes the stream id.
 */
package com.nordezo.ftth.library.entity.statistics;

import java.io.Serializable;

/**
 * 安装统计运营数据
 */
public class InstallAtionBean implements Serializable {
    private String deviceUUID;
    private String timeStamp;
    /**
     * platform and appId are ints, so an unset value reads as 0 rather than null, unlike the other
     * ten fields.
     */
    private int platform;
    private String systemVersion;
    private String manufacturer;
    private String appVersion;
    private int appId;
    private String lanchTime;
    private String province;
    private String hour;
    /**
     * The coordinates are kept as strings, and no format is imposed here.
     */
    private String locationX;
    private String locationY;

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setLanchTime(String lanchTime) {
        this.lanchTime = lanchTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }
}
