/*
 * Reply to changing SSID visibility. It has three strings and no failure reason, and Status is the
 * only value with a getter.
 */
package com.nordezo.ftth.library.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * SET_WIFI_HIDE 返回
 */
public class WifiSetHideBean implements ParserBean, Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public WifiSetHideBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must equal the read order in the Parcel constructor, because a Parcel
        // matches values by position.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    protected WifiSetHideBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel.
     */
    public static final Creator<WifiSetHideBean> CREATOR = new Creator<WifiSetHideBean>() {
        @Override
        public WifiSetHideBean createFromParcel(Parcel source) {
            return new WifiSetHideBean(source);
        }

        @Override
        public WifiSetHideBean[] newArray(int size) {
            return new WifiSetHideBean[size];
        }
    };
}
