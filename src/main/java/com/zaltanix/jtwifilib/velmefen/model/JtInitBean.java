/*
 * Serializable holder for the values the host app sets before opening the page, plus SDK-side
 * values that are filled in later. setAppKey and setVersion take no argument and copy JtApp's
 * current appKey and SVERSION.versionName. setAppKey must therefore run after JtApp.setAppKey to
 * carry a real key. The other fields are plain setters, and some have getters.
 */
package com.zaltanix.jtwifilib.velmefen.model;

import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.core.global.SVERSION;

import java.io.Serializable;
import java.util.Map;

/**
 * 打开页面的参数，由宿主 app 给出；页面初始化时补上 SDK 信息后以 JSON 交给页面
 */
public class JtInitBean implements Serializable {
    /**
     * loid, password and workordercode have setters only; nothing in this class reads them back.
     */
    private String loid;
    private String password;
    private String provinceName;
    private String province;
    private String cityName;
    private String city;
    private String user;
    private String Location_X;
    private String Location_Y;
    private String workordercode;
    /**
     * 拓展参数，宿主需传可序列化的 Map（如 HashMap）
     */
    private Map<String, String> extend;
    /**
     * 主题："theme" 主色，"themeTitle" 标题色
     */
    private Map<String, String> theme;
    /**
     * Filled by setAppKey from JtApp: an empty string if JtApp.setAppKey hasn't run, null if
     * setAppKey here is never called.
     */
    private String appKey;
    /**
     * Filled by setVersion with the same SVERSION.versionName that JtApp sends as sdkVersion in
     * the auth request.
     */
    private String version;
    private String uuid;
    private String packageName;
    /**
     * Set by the caller through setSdkVersion, separately from version.
     */
    private String sdkVersion;
    private String appVersion;
    private String appSystemVersion;

    public void setLoid(String loid) {
        this.loid = loid;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getLocation_X() {
        return Location_X;
    }

    public void setLocation_X(String location_X) {
        Location_X = location_X;
    }

    public String getLocation_Y() {
        return Location_Y;
    }

    public void setLocation_Y(String location_Y) {
        Location_Y = location_Y;
    }

    public void setWorkordercode(String workordercode) {
        this.workordercode = workordercode;
    }

    public Map<String, String> getExtend() {
        return extend;
    }

    public void setExtend(Map<String, String> extend) {
        this.extend = extend;
    }

    public Map<String, String> getTheme() {
        return theme;
    }

    /**
     * 取 SDK 当前的 appKey
     */
    public void setAppKey() {
        this.appKey = JtApp.getInstance().getAppKey();
    }

    /**
     * 取 SDK 版本
     */
    public void setVersion() {
        this.version = SVERSION.versionName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppSystemVersion(String appSystemVersion) {
        this.appSystemVersion = appSystemVersion;
    }
}
