/*
 * Holds a speed-test report as plain strings, with a setter for every field and no getters.
 * Callers set what they know, and any field left unset stays null. Nothing here validates, trims
 * or converts a value, so the caller has to supply formats such as the rate text.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

/**
 * 光猫测速结果上报（appReport）的 info；三个速率为 "<数值>Mb/s"
 */
public class GmSpeedTestResultRequest {
    private String address;
    /**
     * appType, version and orderId also exist on ErrInfoRequest; each object keeps its own values,
     * and setting one does not set the other.
     */
    private String appType;
    private String broadbandCode;
    private String cityName;
    /**
     * Any time text the caller chooses, for instance from TimeUtils.getCurrentTimeInString, is
     * stored unchanged.
     */
    private String createTime;
    private String customerAreaName;
    private String customerCityName;
    private String customerName;
    /**
     * Kept separate from userPhone; the class never relates the two or copies one into the other.
     */
    private String customerPhone;
    private String customerProvinceName;
    private String customerSpeedRate;
    private String gatewayDeviceType;
    private String version;
    private String userPhone;
    /**
     * Kept apart from customerProvinceName, just as cityName is kept apart from customerCityName;
     * each pair is set independently.
     */
    private String provinceName;
    private String orderId;
    private String ipAddress;
    /**
     * Unlike the camel-case fields around it, this field starts with capitals, and its setter is
     * setPPPoEAccount.
     */
    private String PPPoEAccount;
    private String gatewayMacAddress;
    /**
     * Average, maximum and minimum rates are three independent strings; nothing here checks that
     * the minimum is at most the average and the average at most the maximum.
     */
    private String downSpeedAverRate;
    private String downSpeedMaxRate;
    private String acceptPower;
    private String downSpeedMinRate;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setBroadbandCode(String broadbandCode) {
        this.broadbandCode = broadbandCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerAreaName(String customerAreaName) {
        this.customerAreaName = customerAreaName;
    }

    public void setCustomerCityName(String customerCityName) {
        this.customerCityName = customerCityName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setCustomerProvinceName(String customerProvinceName) {
        this.customerProvinceName = customerProvinceName;
    }

    public void setCustomerSpeedRate(String customerSpeedRate) {
        this.customerSpeedRate = customerSpeedRate;
    }

    public void setGatewayDeviceType(String gatewayDeviceType) {
        this.gatewayDeviceType = gatewayDeviceType;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setPPPoEAccount(String PPPoEAccount) {
        this.PPPoEAccount = PPPoEAccount;
    }

    public void setGatewayMacAddress(String gatewayMacAddress) {
        this.gatewayMacAddress = gatewayMacAddress;
    }

    public void setDownSpeedAverRate(String downSpeedAverRate) {
        this.downSpeedAverRate = downSpeedAverRate;
    }

    public void setDownSpeedMaxRate(String downSpeedMaxRate) {
        this.downSpeedMaxRate = downSpeedMaxRate;
    }

    public void setAcceptPower(String acceptPower) {
        this.acceptPower = acceptPower;
    }

    public void setDownSpeedMinRate(String downSpeedMinRate) {
        this.downSpeedMinRate = downSpeedMinRate;
    }
}
