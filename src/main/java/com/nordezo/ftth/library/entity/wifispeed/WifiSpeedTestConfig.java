/*
 * Mutable two-field holder: a boolean flag exposed through isJs and setJs that defaults to false,
 * and a url string that stays null until set.
 */
package com.nordezo.ftth.library.entity.wifispeed;

public class WifiSpeedTestConfig {
    private boolean isJs;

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

    private String url;

}
