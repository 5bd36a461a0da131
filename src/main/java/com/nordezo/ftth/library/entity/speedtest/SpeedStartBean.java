/*
 * Holds the reply to a start-speed-test command: command type, sequence id, status and two failure
 * reasons. writeToParcel parcels it, and the Parcel constructor that CREATOR calls rebuilds it in
 * the same order.
 */
package com.nordezo.ftth.library.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * Description: 开始测试接口
 */
public class SpeedStartBean implements ParserBean, Parcelable {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * failreason and FailReason differ only in case. They are separate fields with separate
     * accessors, getFailreason and getFailReason. A value set in one is never copied to the other,
     * so a caller reading the other one gets null.
     */
    private String failreason;
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setFailreason(String failreason) {
        this.failreason = failreason;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getStatus() {
        return Status;
    }

    public String getFailreason() {
        return failreason;
    }

    @Override
    public int describeContents() {
        // Zero: only strings are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These five strings are parcelled. The Parcel constructor reads them back in this same
        // order.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.failreason);
        dest.writeString(this.FailReason);
    }

    public SpeedStartBean() {
    }

    /**
     * Reads the five strings in write order and keeps the two failure reasons in their own slots.
     */
    protected SpeedStartBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.failreason = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Android looks this field up by name when unparcelling.
     */
    public static final Creator<SpeedStartBean> CREATOR = new Creator<SpeedStartBean>() {
        @Override
        public SpeedStartBean createFromParcel(Parcel source) {
            return new SpeedStartBean(source);
        }

        @Override
        public SpeedStartBean[] newArray(int size) {
            return new SpeedStartBean[size];
        }
    };
}
