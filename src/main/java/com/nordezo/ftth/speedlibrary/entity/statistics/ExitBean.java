/*
 * Serializable record of a device exit: the device UUID, the exit time and a flag. All three are
 * unvalidated Strings that stay null until set, and all are written by Java serialization.
 */
package com.nordezo.ftth.speedlibrary.entity.statistics;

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
