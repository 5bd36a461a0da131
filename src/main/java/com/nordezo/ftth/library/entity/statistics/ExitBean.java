/*
 * Serializable record of one exit event: a device id, an exit time and a flag, all strings with
 * plain accessors; unset fields remain null, and no format or allowed values are checked.
 */
package com.nordezo.ftth.library.entity.statistics;

import java.io.Serializable;

public class ExitBean implements Serializable {
    private String deviceUUID;
    private String exitTime;
    private String flag;

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }


}
