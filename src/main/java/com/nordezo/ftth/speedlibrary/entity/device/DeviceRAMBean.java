/*
 * Keeps five string fields, one of them a percentage held as text, and passes them between Android
 * components as a Parcelable. A bean is filled through its setters or rebuilt by CREATOR from a
 * Parcel. Writing and reading follow the same field order.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceRAMBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * Percent is not parsed or range-checked. A value like "82", an empty string or null is stored
     * and parceled exactly as given.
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

    public DeviceRAMBean() {
    }


    @Override
    public int describeContents() {
        // Zero because only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed order: CmdType, SequenceId, Status, Percent, FailReason. Null fields round-trip as
        // null.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Percent);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads slots in the write order. Parcel stores no names, so position alone maps each value to
     * its field.
     */
    protected DeviceRAMBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.Percent = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Static factory needed for Parcelable. newArray only allocates null-filled arrays.
     */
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
}
