/*
 * Holds five string fields, including a percentage kept as text, and carries them between Android
 * components as a Parcelable. Instances are filled through the setters or rebuilt by CREATOR from
 * a Parcel. The write method and the Parcel constructor share one field order.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceCpuBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * Percent is stored exactly as supplied, for example "37" or "37%". No parsing or range check
     * happens here, so numeric conversion and handling of null or empty text are left to callers.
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

    public DeviceCpuBean() {
    }


    @Override
    public int describeContents() {
        // Zero because the contents include no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed write order: CmdType, SequenceId, Status, Percent, FailReason. Null fields are
        // written as null markers and read back as null.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Percent);
        dest.writeString(this.FailReason);
    }

    /**
     * Mirrors the write order slot by slot. Reading FailReason before Percent would swap their
     * values.
     */
    protected DeviceCpuBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.Percent = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Static factory that the Parcel machinery needs to rebuild instances. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<DeviceCpuBean> CREATOR = new Creator<DeviceCpuBean>() {
        @Override
        public DeviceCpuBean createFromParcel(Parcel source) {
            return new DeviceCpuBean(source);
        }

        @Override
        public DeviceCpuBean[] newArray(int size) {
            return new DeviceCpuBean[size];
        }
    };
}
