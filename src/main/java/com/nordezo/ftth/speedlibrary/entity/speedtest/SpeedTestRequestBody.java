/*
 * Two string fields that are set through setters only; the caller chooses the timestamp format.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

/**
 * 测速地址查询（getCesudownurl）的 info：省份编码与时间戳
 */
public class SpeedTestRequestBody {
    private String province;
    private String timeStamp;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
