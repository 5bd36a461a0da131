/*
 * Serializable record of one page visit for usage statistics, made of fourteen fields, each with a
 * setter and none with a getter. The setters store their arguments without checks or conversion.
 * versionCode and appId are ints, so they read as 0 when unset, while the twelve string fields
 * stay null. No serialVersionUID is declared, so the stream id follows the class structure and
 * changes with any field edit.
 */
package com.nordezo.ftth.library.entity.statistics;

import java.io.Serializable;

/**
 * 页面访问统计运营数据
 */
public class VisitedPage implements Serializable {
    private int versionCode;
    private String versionName;
    private String systemVersion;
    private String mobileModel;
    private String hour;
    private int appId;
    private String province;
    private String deviceUUID;
    private String manufacturer;
    private String timeStamp;
    /**
     * Only a start time is kept, not an end time.
     */
    private String startTime;
    private String flag;
    private String locationX;
    private String locationY;

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }
}
