/*
 * Holds five string fields with plain getters and setters and moves them between Android
 * components as a Parcelable. The values come from the setters or from CREATOR, which passes a
 * Parcel to the protected constructor. writeToParcel and that constructor must list the fields in
 * the same order.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceCloudInfoBean implements Parcelable,ParserBean {

    /**
     * Every field is a String that starts as null. Nothing here checks, trims or converts a value,
     * so any text a caller sets is written out unchanged.
     */
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String CloudStatus;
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

    public void setCloudStatus(String CloudStatus) {
        this.CloudStatus = CloudStatus;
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

    public String getCloudStatus() {
        return CloudStatus;
    }

    public DeviceCloudInfoBean() {
    }


    @Override
    public int describeContents() {
        // Zero means the parceled contents hold no file descriptors, which matches a bean made
        // only of String fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is CmdType, SequenceId, Status, CloudStatus, FailReason. writeString also
        // accepts null, and readString returns null for that slot.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.CloudStatus);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads the slots in the order writeToParcel wrote them. If FailReason were moved ahead of
     * Status on one side only, Status would receive the failure text.
     */
    protected DeviceCloudInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.CloudStatus = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Parcel and Bundle look up this static CREATOR to rebuild the bean. newArray only allocates
     * an array of null slots, which typed-array reads then fill.
     */
    public static final Creator<DeviceCloudInfoBean> CREATOR = new Creator<DeviceCloudInfoBean>() {
        @Override
        public DeviceCloudInfoBean createFromParcel(Parcel source) {
            return new DeviceCloudInfoBean(source);
        }

        @Override
        public DeviceCloudInfoBean[] newArray(int size) {
            return new DeviceCloudInfoBean[size];
        }
    };
}
