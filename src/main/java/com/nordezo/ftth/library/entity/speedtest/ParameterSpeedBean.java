/*
 * Request parameters for starting a speed test. The command type goes to the CMDBeanWithToken
 * superclass, and the test mode and the test, report and download URLs are stored as given,
 * without checks.
 */
package com.nordezo.ftth.library.entity.speedtest;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

/**
 * Description: 测试速率接口参数
 */
public class ParameterSpeedBean extends CMDBeanWithToken {


    private String testMode;
    private String testURL;
    private String reportURL;
    private String downloadURL;

    /**
     * The arguments are positional and all of type String, so swapping two URLs at a call site
     * still compiles and goes unnoticed. The nested beans of SpeedTestURLBean use the same four
     * names.
     */
    public ParameterSpeedBean(String cmdType, String testMode, String testURL, String reportURL, String downloadURL) {
        super(cmdType);
        this.testMode = testMode;
        this.testURL = testURL;
        this.reportURL = reportURL;
        this.downloadURL = downloadURL;
    }

    public String getTestMode() {
        return testMode;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public String getTestURL() {
        return testURL;
    }

    public void setTestURL(String testURL) {
        this.testURL = testURL;
    }

    public String getReportURL() {
        return reportURL;
    }

    public void setReportURL(String reportURL) {
        this.reportURL = reportURL;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    @Override
    public String toString() {
        // Prints only these four fields, not what the superclass holds.
        return "ParameterSpeedBean{" +
                "testMode='" + testMode + '\'' +
                ", testURL='" + testURL + '\'' +
                ", reportURL='" + reportURL + '\'' +
                ", downloadURL='" + downloadURL + '\'' +
                '}';
    }
}
