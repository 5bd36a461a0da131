/*
 * Holds the reply to a read of SSID visibility, exposing status, failure reason and HideSSID. It
 * is Parcelable: five strings are written and read in the same order.
 */
package com.nordezo.ftth.library.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * SSID 隐藏状态（GET_WIFI_HIDE 返回）：HideSSID "1" 隐藏
 */
public class WifiHideBean implements ParserBean, Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String FailReason;
    private String HideSSID;

    public String getStatus() {
        return Status;
    }

    public String getFailReason() {
        return FailReason;
    }

    public String getHideSSID() {
        return HideSSID;
    }

    public WifiHideBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay equal to the read order in the Parcel constructor, since
        // values are matched by position and not by name.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.FailReason);
        dest.writeString(this.HideSSID);
    }

    protected WifiHideBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.FailReason = in.readString();
        this.HideSSID = in.readString();
    }

    /**
     * Android's hook for rebuilding instances from a Parcel. It forwards to the protected
     * constructor.
     */
    public static final Creator<WifiHideBean> CREATOR = new Creator<WifiHideBean>() {
        @Override
        public WifiHideBean createFromParcel(Parcel source) {
            return new WifiHideBean(source);
        }

        @Override
        public WifiHideBean[] newArray(int size) {
            return new WifiHideBean[size];
        }
    };
}
