/*
 * Carries two speed-test settings, a boolean read through isJs() and set through setJs(), and a
 * URL string, all stored and returned without checks.
 */
package com.nordezo.ftth.speedlibrary.entity.wifispeed;

public class WifiSpeedTestConfig {
    private boolean isJs;
    private String url;

    public boolean isJs() {
        return isJs;
    }

    public void setJs(boolean js) {
        isJs = js;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
