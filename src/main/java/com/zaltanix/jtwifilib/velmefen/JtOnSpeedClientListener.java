/*
 * Implements every JtOnSpeedListener method as a no-op, so a caller overrides only the upstream
 * speed events it wants; XWIFI hands it to JtUploadSpeedClient.
 */
package com.zaltanix.jtwifilib.velmefen;

import android.app.Activity;

/**
 * 上行测速的回调，按需覆写
 */
public class JtOnSpeedClientListener implements JtOnSpeedListener {

    public JtOnSpeedClientListener(Activity activity) {
    }

    @Override
    public void onSpeed(float pos, float max, float min, float avg) {
    }

    @Override
    public void onCurrentSpeed(String msg) {
    }

    @Override
    public void onAverageSpeed(String msg) {
    }

    @Override
    public void onMaxSpeed(String msg) {
    }

    @Override
    public void onMinSpeed(String msg) {
    }

    @Override
    public void onFinish(String startTime, String endTime, String consume) {
    }

    @Override
    public void onFiled(String msg) {
    }
}
