/*
 * No-op JtOnWifiSpeedListener base for downstream tests, overridden as needed. XWIFI calls the
 * five-argument onWifiSpeed, the String overload, success and filed on it.
 */
package com.zaltanix.jtwifilib.velmefen;

/**
 * 下行（Wi-Fi）测速的回调，按需覆写
 */
public class JtOnWifiClientSpeedListener implements JtOnWifiSpeedListener {

    @Override
    public void log(String msg) {
    }

    @Override
    public void onWifiSpeed(float pos, int index) {
    }

    @Override
    public void onWifiSpeed(float pos, int index, String speedTips) {
    }

    /**
     * XWIFI passes max, min and average as two-decimal strings, with pos rounded the same way.
     */
    @Override
    public void onWifiSpeed(float pos, int index, String max, String min, String avg) {
    }

    /**
     * 测速进度
     *
     * @param speed    当前速率
     * @param byteSize 本次读到的字节数
     * @param type     速率单位
     */
    public void onWifiSpeed(String speed, int byteSize, String type) {
    }

    @Override
    public void success(String result) {
    }

    @Override
    public void filed(String error) {
    }
}
