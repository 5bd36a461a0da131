/*
 * Holds a reply with a command type, sequence id, status, a Percent value and a failure reason,
 * all kept as the raw strings they were set with, so callers must parse Percent themselves.
 * Parceling writes and reads the five fields by position in one fixed order, CmdType through
 * FailReason. CREATOR turns a Parcel back into an instance through the protected constructor.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceCpuBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * Kept as text; nothing here checks that it is numeric or within any range.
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

    public DeviceCpuBean() {
    }

    protected DeviceCpuBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.Percent = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * This order must match the Parcel constructor field for field, otherwise values land in the
     * wrong fields after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Percent);
        dest.writeString(this.FailReason);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
