/*
 * Serializable record of one app start for usage statistics, filled only through setters that
 * store their arguments as given. appId is the only int among the ten fields, so it reads as 0
 * when unset while the others stay null. No serialVersionUID is declared, so adding or removing a
 * field changes the stream id.
 */
package com.nordezo.ftth.library.entity.statistics;

import java.io.Serializable;

/**
 * 应用启动统计运营数据
 */
public class StartTheBean implements Serializable {
    private String deviceUUID;
    private String lanchTime;
    private String timeStamp;
    private String hour;
    private String flag;
    private String appVersion;
    private int appId;
    private String province;
    private String locationX;
    private String locationY;

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setLanchTime(String lanchTime) {
        this.lanchTime = lanchTime;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }
}
