/*
 * Describes one nearby access point. All seven values are set once in the constructor and never
 * change, since there are no setters.
 */
package com.nordezo.ftth.lib.wifianalyzer.bean;

/**
 * @description 附近的一个 Wi-Fi（取自系统最近一次扫描），页面按字段名读取
 */
public class DiagnoseNearbyWifiInfo {
    /**
     * 信号强度 dBm
     */
    private int level;
    private String ssid;
    private String bssid;
    /**
     * 频率 MHz
     */
    private int frequency;
    /**
     * 频段 "2.4"、"5" 或 ""
     */
    private String band;
    /**
     * 信道，表外的频率为 -1
     */
    private int channel;
    /**
     * 信道带宽，ScanResult.CHANNEL_WIDTH_* 的值
     */
    private int channelWidth;

    /**
     * Values are stored exactly as passed. Nothing is checked, so ssid, bssid or band may be null
     * if the caller passes null.
     */
    public DiagnoseNearbyWifiInfo(int level, String ssid, String bssid, int frequency, String band, int channel, int channelWidth) {
        this.level = level;
        this.ssid = ssid;
        this.bssid = bssid;
        this.frequency = frequency;
        this.band = band;
        this.channel = channel;
        this.channelWidth = channelWidth;
    }

    public int getChannel() {
        return channel;
    }

    public String getSsid() {
        return ssid;
    }
}
