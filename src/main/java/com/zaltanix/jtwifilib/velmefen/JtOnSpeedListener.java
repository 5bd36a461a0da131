package com.zaltanix.jtwifilib.velmefen;

/**
 * onSpeed passes pos, max, min and avg together, and the others pass text.
 */
public interface JtOnSpeedListener {
    void  onSpeed(float pos, float max,float min,float avg);

    void onCurrentSpeed(String msg);
    void onAverageSpeed(String msg);
    void onMaxSpeed(String msg);
    void onMinSpeed(String msg);

    void onFinish(String startTime,String endTime,String consume);
    void onFiled(String msg);
}
