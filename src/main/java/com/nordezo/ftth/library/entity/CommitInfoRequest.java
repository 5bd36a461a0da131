package com.nordezo.ftth.library.entity;

/**
 * Plain mutable bean of sixteen report fields covering the SDK, phone, region, line ID, page,
 * position, work order and registration progress. Values go in through setters and come out
 * through getters, with no validation or defaults. Every field starts null, including the two
 * coordinates, because they are boxed Double rather than double. Fields a caller leaves unset stay
 * null.
 */
public class CommitInfoRequest {
    private String sdkVersion;
    private String deviceUUID;
    /**
     * The time stamp is kept as text, so its format is whatever the caller passes in; nothing here
     * parses or checks it.
     */
    private String timeStamp;
    private String mobileBrand;
    private String mobileModel;
    private String systemVersion;
    private String province;
    private String city;
    private String provinceAbb;//省份标准短名称
    private String LOID;
    private String visitedPage;
    private String registerStatusDesc;
    /**
     * Progress is stored as a String, not a number, so any range or unit comes from the caller.
     */
    private String registerProgress;
    /**
     * Boxed so an unknown position can stay null; assigning getLongitude() to a double while it is
     * null throws a NullPointerException on unboxing.
     */
    private Double longitude;//经度
    private Double latitude;//纬度
    private String workorderCode;//工单号

    public String getWorkorderCode() {
        return workorderCode;
    }

    public void setWorkorderCode(String workorderCode) {
        this.workorderCode = workorderCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Same nullable boxing as longitude; if only one coordinate is set, the other stays null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getMobileBrand() {
        return mobileBrand;
    }

    public void setMobileBrand(String mobileBrand) {
        this.mobileBrand = mobileBrand;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceAbb() {
        return provinceAbb;
    }

    public void setProvinceAbb(String provinceAbb) {
        this.provinceAbb = provinceAbb;
    }

    public String getLOID() {
        return LOID;
    }

    public void setLOID(String LOID) {
        this.LOID = LOID;
    }

    public String getVisitedPage() {
        return visitedPage;
    }

    public void setVisitedPage(String visitedPage) {
        this.visitedPage = visitedPage;
    }

    public String getRegisterStatusDesc() {
        return registerStatusDesc;
    }

    public void setRegisterStatusDesc(String registerStatusDesc) {
        this.registerStatusDesc = registerStatusDesc;
    }

    public String getRegisterProgress() {
        return registerProgress;
    }

    public void setRegisterProgress(String registerProgress) {
        this.registerProgress = registerProgress;
    }

    @Override
    public String toString() {
        // Builds a one-line debug string from the twelve fields it names, each wrapped in single
        // quotes. An unset field therefore prints as, for example, sdkVersion='null', which reads
        // the same as the text null.
        return "CommitInfoRequest{" +
                "sdkVersion='" + sdkVersion + '\'' +
                ", deviceUUID='" + deviceUUID + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", mobileBrand='" + mobileBrand + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", systemVersion='" + systemVersion + '\'' +
                ", province='" + province + '\'' +
                ", provinceAbb='" + provinceAbb + '\'' +
                ", LOID='" + LOID + '\'' +
                ", visitedPage='" + visitedPage + '\'' +
                ", registerStatusDesc='" + registerStatusDesc + '\'' +
                ", registerProgress='" + registerProgress + '\'' +
                '}';
    }
}
