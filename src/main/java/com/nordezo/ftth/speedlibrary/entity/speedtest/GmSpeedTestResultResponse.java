/*
 * Holds the reply's code with a getter only; no other field is kept.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

/**
 * 测速结果上报（appReport）的回复，code "0" 为已接收
 */
public class GmSpeedTestResultResponse {
    private String code;

    public String getCode() {
        return code;
    }
}
