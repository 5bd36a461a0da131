/*
 * Collects one error report as a flat Serializable record. It holds where the error arose
 * (package, class, line) and what it was (type, description, level, time). It also holds the
 * device and app context (device id, maker, model, system and app versions, coordinates, province,
 * timestamp). Every member is a private field with a public getter and setter, so callers build a
 * report by setting fields one by one and readers pull them back out; nothing is computed or
 * checked.
 */
package com.nordezo.ftth.library.entity.statistics;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class layout; adding, removing or
 * retyping a field changes it and makes earlier serialized copies fail to deserialize.
 */
public class ExceptionBean implements Serializable {
    private int appId;//app唯一标识
    private int platform;//客户端类型
    private String province;//省份
    /**
     * String fields left unset stay null and pass through the getters and serialization as null.
     */
    private String packageName;
    private String className;
    /**
     * Like the other int fields (appId, platform, versionCode), this reads 0 until set, so a
     * report built without it cannot be told apart from one that really carries 0.
     */
    private int lineNumber;
    private String exceptionType;
    private String exceptionDesc;
    private String exceptionLevel;
    /**
     * These time values, along with hour, modifyTime and timeStamp, are kept as free-form strings;
     * no format is parsed or enforced, so callers must agree on one.
     */
    private String exceptionTime;
    private String modifyTime;
    private String modifyPerson;
    private String hour;
    private String deviceUUID;
    private String manufacturer;
    /**
     * Coordinates are held as strings rather than numbers, so they keep whatever text the caller
     * passed, and any numeric use needs parsing first.
     */
    private String locationX;
    private String locationY;
    private int versionCode;
    private String versionName;
    private String systemVersion;
    private String mobileModel;
    private String timeStamp;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    public void setExceptionDesc(String exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public void setExceptionLevel(String exceptionLevel) {
        this.exceptionLevel = exceptionLevel;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setModifyPerson(String modifyPerson) {
        this.modifyPerson = modifyPerson;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public String getExceptionTime() {
        return exceptionTime;
    }

    public String getExceptionDesc() {
        return exceptionDesc;
    }

    public String getExceptionLevel() {
        return exceptionLevel;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public int getAppId() {
        return appId;
    }

    public int getPlatform() {
        return platform;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getModifyPerson() {
        return modifyPerson;
    }

    public String getHour() {
        return hour;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getLocationX() {
        return locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }
}
