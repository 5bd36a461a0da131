/*
 * Empty JtOnConnectWifiListener implementation; override onConnect to receive the result string.
 */
package com.zaltanix.jtwifilib.velmefen;

import android.app.Activity;

/**
 * JtWifiClient 的回调（主线程），按需覆写
 */
public class JtOnWifiClientListener implements JtOnConnectWifiListener {

    public JtOnWifiClientListener(Activity activity) {
    }

    @Override
    public void onConnect(String result) {
    }
}
