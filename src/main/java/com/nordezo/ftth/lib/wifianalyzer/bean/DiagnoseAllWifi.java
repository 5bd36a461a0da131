/*
 * Groups nearby Wi-Fi readings into three lists, m2G, m52G and m58G, held and handed back
 * unchanged. The class does no checking or copying, and which band each list is for is decided by
 * the code that fills it.
 */
package com.nordezo.ftth.lib.wifianalyzer.bean;

import java.util.List;

/**
 * @description 互联网质量诊断 信道检测的信号强度测试对象
 */
public class DiagnoseAllWifi {
    private List<DiagnoseNearbyWifiInfo> m2GWifiInfoList;
    private List<DiagnoseNearbyWifiInfo> m52GWifiInfoList;
    private List<DiagnoseNearbyWifiInfo> m58GWifiInfoList;

    /**
     * Leaves all three lists null until the setters fill them, so readers of the getters must
     * handle null.
     */
    public DiagnoseAllWifi() {

    }

    /**
     * Keeps the given list references as they are, so later changes to those lists show through
     * the getters.
     */
    public DiagnoseAllWifi(List<DiagnoseNearbyWifiInfo> m2GWifiInfoList, List<DiagnoseNearbyWifiInfo> m52GWifiInfoList, List<DiagnoseNearbyWifiInfo> m58GWifiInfoList) {
        this.m2GWifiInfoList = m2GWifiInfoList;
        this.m52GWifiInfoList = m52GWifiInfoList;
        this.m58GWifiInfoList = m58GWifiInfoList;
    }

    public List<DiagnoseNearbyWifiInfo> getM2GWifiInfoList() {
        return m2GWifiInfoList;
    }

    public void setM2GWifiInfoList(List<DiagnoseNearbyWifiInfo> m2GWifiInfoList) {
        this.m2GWifiInfoList = m2GWifiInfoList;
    }

    public List<DiagnoseNearbyWifiInfo> getM52GWifiInfoList() {
        return m52GWifiInfoList;
    }

    public void setM52GWifiInfoList(List<DiagnoseNearbyWifiInfo> m52GWifiInfoList) {
        this.m52GWifiInfoList = m52GWifiInfoList;
    }

    public List<DiagnoseNearbyWifiInfo> getM58GWifiInfoList() {
        return m58GWifiInfoList;
    }

    public void setM58GWifiInfoList(List<DiagnoseNearbyWifiInfo> m58GWifiInfoList) {
        this.m58GWifiInfoList = m58GWifiInfoList;
    }


}
