/*
 * Carries one ping result as two strings, loss and avg. DiagnoseNetPing fills it and serializes it
 * with Gson, which by default names the JSON keys after these fields.
 */
package com.nordezo.ftth.lib.wifianalyzer.bean;

public class DiagnosePingRes {
    private String loss;

    private String avg;

    public DiagnosePingRes(String loss, String avg) {
        this.loss = loss;
        this.avg = avg;
    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }
}
