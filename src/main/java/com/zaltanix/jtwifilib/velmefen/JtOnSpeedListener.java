package com.zaltanix.jtwifilib.velmefen;

/**
 * onSpeed passes pos, avg, max and min together, and the others pass text.
 */
public interface JtOnSpeedListener {
    void  onSpeed(float pos, float avg,float max,float min);

    void onCurrentSpeed(String msg);
    void onAverageSpeed(String msg);
    void onMaxSpeed(String msg);
    void onMinSpeed(String msg);

    void onFinish(String currentSpeed,String max,String min);
    void onFiled(String msg);
}
