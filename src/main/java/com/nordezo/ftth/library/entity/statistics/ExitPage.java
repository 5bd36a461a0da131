/*
 * Serializable record of one page exit for usage statistics, filled field by field through setters
 * that store their arguments as given. versionCode is an int, so it reads as 0 if never set, while
 * the eight string fields stay null. No serialVersionUID is declared, so the stream id comes from
 * the class structure and changes whenever a field is added or removed.
 */
package com.nordezo.ftth.library.entity.statistics;

import java.io.Serializable;

/**
 * 页面退出统计运营数据
 */
public class ExitPage implements Serializable {
    private int versionCode;
    private String versionName;
    private String systemVersion;
    private String mobileModel;
    private String deviceUUID;
    private String timeStamp;
    private String endTime;
    private String province;
    private String flag;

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

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
