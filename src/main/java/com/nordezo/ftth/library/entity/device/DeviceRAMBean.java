/*
 * Wraps a reply holding a command type, sequence id, status, a Percent value and a failure reason,
 * all as unconverted strings set through plain setters. For transfer between Android components it
 * is Parcelable. It writes the five strings in one fixed sequence and reads them back in that
 * sequence through the protected constructor that CREATOR calls.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceRAMBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * Text only; a caller wanting a number must parse it and handle null or non-numeric content
     * itself.
     */
    private String Percent;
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

    public void setPercent(String Percent) {
        this.Percent = Percent;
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

    public String getPercent() {
        return Percent;
    }

    public static final Creator<DeviceRAMBean> CREATOR = new Creator<DeviceRAMBean>() {
        @Override
        public DeviceRAMBean createFromParcel(Parcel source) {
            return new DeviceRAMBean(source);
        }

        @Override
        public DeviceRAMBean[] newArray(int size) {
            return new DeviceRAMBean[size];
        }
    };

    public DeviceRAMBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Percent);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads by position in the same order writeToParcel writes; adding a field means adding it at
     * the same spot in both methods.
     */
    protected DeviceRAMBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.Percent = in.readString();
        this.FailReason = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
