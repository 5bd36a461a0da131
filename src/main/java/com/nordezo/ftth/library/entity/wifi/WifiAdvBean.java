/*
 * Holds the reply to a read of a band's advanced settings, exposing status, failure reason and
 * frequency width. It is Parcelable, so the five string fields go into a Parcel and come back out
 * in the same order.
 */
package com.nordezo.ftth.library.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * Wi-Fi 高级信息（GET_WIFI_ADV 返回）：频宽 20M/40M/Auto20M40M
 */
public class WifiAdvBean implements ParserBean, Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String FailReason;
    private String FrequencyWidth;

    public String getStatus() {
        return Status;
    }

    public String getFailReason() {
        return FailReason;
    }

    public String getFrequencyWidth() {
        return FrequencyWidth;
    }

    public WifiAdvBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the reads in the Parcel constructor, because a Parcel
        // keeps values by position. Inserting a field at one end only shifts every value after it.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.FailReason);
        dest.writeString(this.FrequencyWidth);
    }

    protected WifiAdvBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.FailReason = in.readString();
        this.FrequencyWidth = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel. It forwards to the
     * protected constructor.
     */
    public static final Creator<WifiAdvBean> CREATOR = new Creator<WifiAdvBean>() {
        @Override
        public WifiAdvBean createFromParcel(Parcel source) {
            return new WifiAdvBean(source);
        }

        @Override
        public WifiAdvBean[] newArray(int size) {
            return new WifiAdvBean[size];
        }
    };
}
