package com.zaltanix.jtwifilib.velmefen;

/**
 * The onWifiSpeed overloads add an optional tip string, plus max, min and average.
 */
public interface JtOnWifiSpeedListener {
    void log(String msg);
    void  onWifiSpeed(float pos,int index);
    void  onWifiSpeed(float pos,int index,String speedTips);
    void  onWifiSpeed(float pos,int index,String max,String min,String avg);
    void success(String result);
    void filed(String error);
}
