package com.zaltanix.jtwifilib.velmefen;

import android.app.Activity;

/**
 * 上行测速的回调，按需覆写
 */
public class JtOnSpeedClientListener implements JtOnSpeedListener {

    public JtOnSpeedClientListener(Activity activity) {
    }

    @Override
    public void onSpeed(float pos, float avg, float max, float min) {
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
    public void onFinish(String currentSpeed, String max, String min) {
    }

    @Override
    public void onFiled(String msg) {
    }
}
