/*
 * Listens for Wi-Fi broadcasts and tells the page in DiagnoseWebActivity's static webView when the
 * connection changes. Changes in signal strength are only logged. A network state change that
 * reports DISCONNECTED or CONNECTED posts a call to setWifiDisconnected or setWifiConnected into
 * that page, and other states are ignored. The static webView has to be set before such a
 * broadcast arrives.
 */
package com.nordezo.ftth.lib.wifianalyzer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.util.Log;

import com.nordezo.ftth.lib.wifianalyzer.DiagnoseWebActivity;

public class WifiReceiver extends BroadcastReceiver {
    private static final String TAG = "wifiReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        //监听wifi信号强度变化
        if (intent.getAction().equals(WifiManager.RSSI_CHANGED_ACTION)) {
            Log.d(TAG, "wifi信号强度变化");
        }
        //监听wifi的连接状态即是否连上了一个有效无线路由
        if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
            // Assumes the network-info extra is present: without it networkInfo is null and
            // getState throws.
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
            if (networkInfo.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                Log.d(TAG, "wifi断开");
                //网络断开时
                DiagnoseWebActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        DiagnoseWebActivity.webView.loadUrl("javascript:setWifiDisconnected()");
                    }
                });
            } else if (networkInfo.getState().equals(NetworkInfo.State.CONNECTED)) {
                Log.d(TAG, "wifi连接");
                //网络连接时
                DiagnoseWebActivity.webView.post(new Runnable() {
                    @Override
                    public void run() {
                        DiagnoseWebActivity.webView.loadUrl("javascript:setWifiConnected()");
                    }
                });
            }
        }
    }
}
