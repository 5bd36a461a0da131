/*
 * Carries one speed-test request. The command type goes to the superclass, and the constructor
 * takes the four remaining strings by position: testMode, testURL, reportURL, downloadURL.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

/**
 * Request parameters for starting a speed test. The command goes to CMDBeanWithToken, and the four
 * strings are stored as given, with no URL checking.
 */
public class ParameterSpeedBean extends CMDBeanWithToken {
    private String testMode;
    private String testURL;
    private String reportURL;
    private String downloadURL;

    /**
     * All four arguments are Strings, so the compiler cannot catch a swapped pair; passing
     * reportURL where testURL belongs stores each in the wrong field.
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
        // The dump covers only the four fields declared here, not the command type passed to the
        // superclass.
        return "ParameterSpeedBean{" +
                "testMode='" + testMode + '\'' +
                ", testURL='" + testURL + '\'' +
                ", reportURL='" + reportURL + '\'' +
                ", downloadURL='" + downloadURL + '\'' +
                '}';
    }
}
