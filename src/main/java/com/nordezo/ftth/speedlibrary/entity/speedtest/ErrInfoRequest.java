/*
 * Holds an error report that callers fill through setters only. There are no getters, so nothing
 * in this class reads the values back. Every field is a string except resultRequest, which nests a
 * whole GmSpeedTestResultRequest. Fields that are never set stay null.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

/**
 * 错误上报（errorMassage）的 info，也是交给宿主的结果消息；上报成功时带上测速结果 resultRequest
 */
public class ErrInfoRequest {
    private String appType;
    /**
     * The caller chooses the time format; nothing here checks or converts it.
     */
    private String errorTime;
    private String orderId;
    private String uuid;
    private String version;
    private String errorType;
    private String errorCode;
    private String errorDes;
    /**
     * Stays null unless setResultRequest is called, so a report without a speed result carries no
     * nested object.
     */
    private GmSpeedTestResultRequest resultRequest;

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setErrorTime(String errorTime) {
        this.errorTime = errorTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDes(String errorDes) {
        this.errorDes = errorDes;
    }

    public void setResultRequest(GmSpeedTestResultRequest resultRequest) {
        this.resultRequest = resultRequest;
    }
}
