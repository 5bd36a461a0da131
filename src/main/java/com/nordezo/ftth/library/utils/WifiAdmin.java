/*
 * Wraps the system WifiManager for the phone's own Wi-Fi. A config built by CreateWifiInfo goes to
 * addNetwork, which registers it and connects to it. getSSID and getNetworkId read the current
 * connection, and disconnectWifi takes such a network id. The manager is fetched once in the
 * constructor, and every method works on that one instance.
 */
package com.nordezo.ftth.library.utils;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 手机 Wi-Fi 管理：打开 Wi-Fi、断开当前网络、加入新网络
 */
public class WifiAdmin {
    private WifiManager mWifiManager;

    public WifiAdmin(Context context) {
        // Fetching the service through the application context keeps the manager from holding a
        // reference to an Activity.
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void openWifi(Context context) {
        // Asks to enable only when Wi-Fi is off, so calling this again while it is on does
        // nothing.
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    /**
     * 当前连接的 SSID（系统返回的带引号形式），未连接为 ""
     */
    public String getSSID() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }

    public int getNetworkId() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        // -1 is returned when there is no connection info, the same value WifiInfo reports when no
        // network is connected.
        return info == null ? -1 : info.getNetworkId();
    }

    public void disconnectWifi(int netId) {
        // The network is disabled before disconnecting so the system does not join it again on its
        // own.
        mWifiManager.disableNetwork(netId);
        mWifiManager.disconnect();
    }

    /**
     * 加入网络并连接，成功返回 true
     */
    public boolean addNetwork(WifiConfiguration config) {
        int netId = mWifiManager.addNetwork(config);
        // addNetwork returns -1 on failure, and the && then skips enableNetwork; passing true
        // makes the system try this network and disable the others.
        return netId != -1 && mWifiManager.enableNetwork(netId, true);
    }

    /**
     * type：1 无密码，3 WPA
     */
    public WifiConfiguration CreateWifiInfo(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration wants the SSID in double quotes, so ssid home is stored as "home" with
        // the quotes included.
        config.SSID = "\"" + ssid + "\"";
        // Any type other than 1, not only 3, builds a WPA-PSK config that uses the password.
        if (type == 1) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            // Quoting marks the key as an ASCII passphrase rather than a hex key.
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }
}
