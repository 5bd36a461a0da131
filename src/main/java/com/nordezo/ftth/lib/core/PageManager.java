/*
 * String constants for the pages the SDK can open. There are absolute web addresses for the entry,
 * speed-test and FTTR login pages, and relative .html page names. There is also the WIFI_ANALYZER
 * key, which JtAppController.openSDK compares against to choose how it launches
 * JtUniversalActivity.
 */
package com.nordezo.ftth.lib.core;

public class PageManager {
    public static final String BaseURL = "";
    /**
     * 应用URL静态地址
     */
    public static final String ONLINE_PAGE_BASE = "https://ftth.ossapp.chinaunicom.cn/wggl";

    public static final String ENTRANCE = "https://ftth.ossapp.chinaunicom.cn/entrance/entrance.html";
    public static final String ZSZW_WIFI_SPEED = "https://ftth.ossapp.chinaunicom.cn/wifispeed_qinghai/wifispeed.html";
    public static final String LTWL_WIFI_SPEED = "https://ftth.ossapp.chinaunicom.cn/wggl/wifispeed.html";
    public static final String ZSZW_FTTRZW = "https://ftth.ossapp.chinaunicom.cn/fttr_zw/testlogin.html";
    public static final String LTGZ_FTTRZW = "https://ftth.ossapp.chinaunicom.cn/fttr_zw/testlogin.html";
    /**
     * These are relative names with no scheme or host. Each concatenation is a compile-time
     * constant, so TERMINAL_MANAGER, for example, is exactly "terminalManager.html".
     */
    public static final String MAIN = "main.html";
    public static final String TERMINAL_MANAGER = "terminalManager" + ".html";
    public static final String BUSINESS_IP = "businessIP" + ".html";
    public static final String TEST_SPEED = "testspeed" + ".html";
    public static final String DHCP_MANAGE = "dhcpManage" + ".html";
    public static final String DEVICE_INFO = "deviceInfo" + ".html";
    public static final String WEBMASTER_ACCESS = "webmasterAccess" + ".html";
    public static final String WIFI_CONFIG = "wifiConfig" + ".html";
    public static final String RESTORE_FACTORY_SETTING = "restoreFactorySettings" + ".html";
    public static final String TERMINAL_REBOOT = "terminalReboot" + ".html";
    public static final String BROADBAND_SERVICES = "broadbandServices" + ".html";
    public static final String VOICE_SERVICE = "voiceService" + ".html";
    public static final String DEVICE_REGISTE = "deviceRegiste" + ".html";
    /**
     * This is not a page file. openSDK matches this exact value, then opens login.html and passes
     * the value along as the openType extra.
     */
    public static final String WIFI_ANALYZER = "WIFI_ANALYZER";
}
