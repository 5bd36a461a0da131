/*
 * Reply to saving a Wi-Fi configuration. It holds three strings, with no failure reason, and only
 * Status is readable.
 */
package com.nordezo.ftth.library.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * SET_WIFI_INFO 返回
 */
public class WifiSetWifiInfo implements ParserBean, Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public WifiSetWifiInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes and the reads in the Parcel constructor must stay in the same order, because
        // values are matched by position.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    protected WifiSetWifiInfo(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<WifiSetWifiInfo> CREATOR = new Creator<WifiSetWifiInfo>() {
        @Override
        public WifiSetWifiInfo createFromParcel(Parcel source) {
            return new WifiSetWifiInfo(source);
        }

        @Override
        public WifiSetWifiInfo[] newArray(int size) {
            return new WifiSetWifiInfo[size];
        }
    };
}
