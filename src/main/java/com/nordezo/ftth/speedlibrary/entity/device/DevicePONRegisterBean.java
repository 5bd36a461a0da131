/*
 * Holds five string fields with simple accessors and carries them between Android components as a
 * Parcelable. The values come from the setters or from CREATOR reading a Parcel. writeToParcel and
 * the Parcel constructor must use one shared field order.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DevicePONRegisterBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * PonStatus is kept as raw text alongside the general Status. Neither value is checked or
     * compared here, so interpreting them is up to callers.
     */
    private String PonStatus;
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

    public void setPonStatus(String PonStatus) {
        this.PonStatus = PonStatus;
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

    public String getPonStatus() {
        return PonStatus;
    }

    /**
     * Leaves all five fields null until setters or the Parcel constructor assign them.
     */
    public DevicePONRegisterBean() {
    }


    @Override
    public int describeContents() {
        // Zero since the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes CmdType, SequenceId, Status, PonStatus, FailReason in that order. writeString
        // accepts null, and the matching readString returns null.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.PonStatus);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads back slot by slot in the write order. Reordering either side would move PonStatus text
     * into Status or FailReason.
     */
    protected DevicePONRegisterBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.PonStatus = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Static factory that Parcel and Bundle use to recreate the bean. newArray returns an array of
     * null slots for typed-array reads.
     */
    public static final Creator<DevicePONRegisterBean> CREATOR = new Creator<DevicePONRegisterBean>() {
        @Override
        public DevicePONRegisterBean createFromParcel(Parcel source) {
            return new DevicePONRegisterBean(source);
        }

        @Override
        public DevicePONRegisterBean[] newArray(int size) {
            return new DevicePONRegisterBean[size];
        }
    };
}
