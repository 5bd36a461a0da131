/*
 * Reply to setting a band's advanced settings. It keeps only three strings, with no failure
 * reason, and is parcelled in the same order it is read.
 */
package com.nordezo.ftth.library.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * SET_WIFI_ADV 返回
 */
public class WifiSetAdv implements ParserBean, Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public WifiSetAdv() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in the Parcel constructor, since a Parcel keeps values by
        // position.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    protected WifiSetAdv(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<WifiSetAdv> CREATOR = new Creator<WifiSetAdv>() {
        @Override
        public WifiSetAdv createFromParcel(Parcel source) {
            return new WifiSetAdv(source);
        }

        @Override
        public WifiSetAdv[] newArray(int size) {
            return new WifiSetAdv[size];
        }
    };
}
