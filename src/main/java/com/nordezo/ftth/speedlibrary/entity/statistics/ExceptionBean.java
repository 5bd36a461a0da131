/*
 * Records one reported exception with its context: when it happened and how severe it was, the
 * package, class and line it came from, the app and platform ids, and the device, location, app
 * version and system version. Each field has a getter and a setter, and no setter checks its
 * input. Unset String fields read as null and unset int fields read as 0. The class is
 * Serializable and has no transient fields, so every member goes into its Java serialized form.
 */
package com.nordezo.ftth.speedlibrary.entity.statistics;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding or
 * removing members changes that id, and streams written before the change then fail to
 * deserialize.
 */
public class ExceptionBean implements Serializable {

    private String exceptionTime;
    private String exceptionDesc;

    /**
     * These accessors sit above the field they use; Java allows a member to be referenced before
     * its declaration within the class body.
     */
    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private String province;
    private String exceptionLevel;
    private String exceptionType;
    /**
     * appId and platform are plain ints, so a value that was never set cannot be told apart from
     * an explicit 0.
     */
    private int appId;
    private int platform;
    private String packageName;
    private String className;
    /**
     * Also defaults to 0 when never set, as versionCode does.
     */
    private int lineNumber;
    private String modifyTime;
    private String modifyPerson;
    private String hour;
    /**
     * Kept as a String alongside exceptionTime and hour. Nothing here converts between these three
     * or checks that they agree, so whatever format the caller writes is what gets serialized.
     */
    private String timeStamp;
    private String deviceUUID;
    private String manufacturer;
    /**
     * The coordinates are Strings with no range check, so any conversion to numbers is left to the
     * code that reads them.
     */
    private String locationX;
    private String locationY;
    private int versionCode;
    private String versionName;
    private String systemVersion;
    private String mobileModel;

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
