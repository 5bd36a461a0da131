/*
 * Carries the speed-test parameters: province, city, app key, room, a timestamp, two coordinates
 * and the user's phone. Every value, even millisecond and the coordinates, is a String, so callers
 * format numbers before setting them. Nothing is checked or defaulted, and unset fields stay null.
 */
package com.zaltanix.jtwifilib.velmefen.model;

/**
 * 测速参数（JSON 交给 XWIFI.Builder.initSpeed）
 */
public class ParamsBean {
    private String privinceName;
    private String privinceCode;
    private String cityName;
    private String cityCode;
    private String appkey;
    private String roomID;
    private String millisecond;
    /**
     * The setter parameters differ from these field names only in case, so the setters assign them
     * without this.
     */
    private String Location_X;
    private String Location_Y;
    private String userPhone;

    public void setPrivinceName(String privinceName) {
        this.privinceName = privinceName;
    }

    public void setPrivinceCode(String privinceCode) {
        this.privinceCode = privinceCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setMillisecond(String millisecond) {
        this.millisecond = millisecond;
    }

    public void setLocation_X(String location_X) {
        Location_X = location_X;
    }

    public void setLocation_Y(String location_Y) {
        Location_Y = location_Y;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
