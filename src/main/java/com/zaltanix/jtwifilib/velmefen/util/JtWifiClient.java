/*
 * Tracks one pending connection request through the ssid field: initWIFISetting sets it, and
 * report clears it as it delivers the result. The host Activity must forward its permission
 * results and activity-result request codes here, because both the permission prompt and the
 * settings screen finish there. getWifiInfo caches the WifiInfo that getWIFISSID reads, so each
 * check refreshes it first.
 */
package com.zaltanix.jtwifilib.velmefen.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.nordezo.ftth.library.utils.WifiAdmin;
import com.velmefen.library.JtActivityCompat;
import com.zaltanix.jtwifilib.velmefen.JtOnWifiClientListener;

/**
 * 手机 Wi-Fi：读取当前连接，连接页面指定的 Wi-Fi。
 * 连接结果交给 onConnect（主线程）："1" 已连上，"0" 未连上
 */
public class JtWifiClient {
    private static final int REQUEST_WIFI_PERMISSION = 1011;
    private static final int REQUEST_WIFI_SETTING = 1012;
    private final Activity activity;
    private final WifiManager wifiManager;
    private final WifiAdmin wifiAdmin;
    private WifiInfo wifiInfo;
    private JtOnWifiClientListener listener;
    /**
     * Non-null only while a connection request awaits its result.
     */
    private String ssid;
    private String pwd;

    public JtWifiClient(Activity activity) {
        this.activity = activity;
        wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiAdmin = new WifiAdmin(activity);
    }

    public void setJtOnWifiClientListener(JtOnWifiClientListener listener) {
        this.listener = listener;
    }

    /**
     * 读取当前连接
     */
    public void getWifiInfo() {
        wifiInfo = wifiManager.getConnectionInfo();
    }

    /**
     * 上次 getWifiInfo 读到的 SSID（无引号）；尚未读取时为 ""，未连接时为系统给的 "<unknown ssid>"
     */
    public String getWIFISSID() {
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        return wifiInfo.getSSID().replace("\"", "");
    }

    /**
     * 连接 Wi-Fi：需要定位权限；系统不许应用加入网络时打开 Wi-Fi 设置，返回后按当前连接给出结果
     */
    public void initWIFISetting(final String ssid, final String pwd, final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stored before the permission check so the permission callback can still find the
                // target network.
                JtWifiClient.this.ssid = ssid;
                JtWifiClient.this.pwd = pwd;
                if (JtActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    JtActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_WIFI_PERMISSION);
                } else {
                    connect();
                }
            }
        });
    }

    private void connect() {
        getWifiInfo();
        // Already on the requested network, so it reports 1 without touching the Wi-Fi
        // configuration; the comparison is exact and case-sensitive.
        if (ssid.equals(getWIFISSID())) {
            report("1");
            return;
        }
        wifiAdmin.openWifi(activity);
        // The type argument is 1 for an empty password and 3 otherwise. A true result is reported
        // as connected at once, without waiting for the link to come up.
        if (wifiAdmin.addNetwork(wifiAdmin.CreateWifiInfo(ssid, pwd, TextUtils.isEmpty(pwd) ? 1 : 3))) {
            report("1");
        } else {
            // The user then picks the network by hand, and the result arrives later through
            // receiver.
            activity.startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), REQUEST_WIFI_SETTING);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores other request codes, and results that arrive after the request was already
        // reported or destroyed.
        if (requestCode != REQUEST_WIFI_PERMISSION || ssid == null) {
            return;
        }
        // An empty grantResults array, as when the prompt is cancelled, counts as denied.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            connect();
        } else {
            report("0");
        }
    }

    /**
     * 从 Wi-Fi 设置返回
     */
    public void receiver(int requestCode) {
        if (requestCode != REQUEST_WIFI_SETTING || ssid == null) {
            return;
        }
        getWifiInfo();
        // Compared against a fresh reading, so the result reflects what the user actually joined
        // in settings.
        report(ssid.equals(getWIFISSID()) ? "1" : "0");
    }

    /**
     * 页面回到前台时重新读取当前连接
     */
    public void onReStartWifi() {
        getWifiInfo();
    }

    public void onDestroy() {
        listener = null;
        // Clearing ssid makes late permission or settings results do nothing.
        ssid = null;
    }

    private void report(String result) {
        // Cleared before calling the listener, so a new request started from inside onConnect
        // keeps its ssid.
        ssid = null;
        if (listener != null) {
            listener.onConnect(result);
        }
    }
}
