/*
 * Reports the type of the active network connection.
 */
package com.nordezo.ftth.library.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {
    public static boolean isWifi(Context context) {
        return getConnectedType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 当前连接的网络类型（ConnectivityManager.TYPE_*），无连接为 -1
     */
    public static int getConnectedType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // -1 covers a missing service, no active network, or a network that is not connected.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
