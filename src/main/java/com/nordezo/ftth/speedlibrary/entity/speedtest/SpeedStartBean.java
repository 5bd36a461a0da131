/*
 * Holds a reply to starting a speed test: command type, sequence id, status and two failure-reason
 * strings, failreason and FailReason. These two are separate fields whose names differ only in
 * case, and each has its own getter and setter. Both cross the Parcel, which keeps a fixed order
 * of five strings between writeToParcel and the protected constructor used by CREATOR.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class SpeedStartBean implements ParserBean,Parcelable{

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * Distinct from FailReason declared below. Java names are case-sensitive, so setting one
     * leaves the other untouched.
     */
    private String failreason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    /**
     * Its place among the methods has no effect on the Parcel, whose order comes only from the
     * write and read calls.
     */
    private String FailReason;

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public void setStatus(String status) {
        Status = status;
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

    /**
     * The Parcel carries only these five strings. The constructor below reads them back in this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.failreason);
        dest.writeString(this.FailReason);
    }

    /**
     * All five fields start null.
     */
    public SpeedStartBean() {
    }

    /**
     * This reads the same five strings in write order.
     */
    protected SpeedStartBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.failreason = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the protected constructor, and newArray only allocates
     * null slots.
     */
    public static final Parcelable.Creator<SpeedStartBean> CREATOR = new Parcelable.Creator<SpeedStartBean>() {
        @Override
        public SpeedStartBean createFromParcel(Parcel source) {
            return new SpeedStartBean(source);
        }

        @Override
        public SpeedStartBean[] newArray(int size) {
            return new SpeedStartBean[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }
}
