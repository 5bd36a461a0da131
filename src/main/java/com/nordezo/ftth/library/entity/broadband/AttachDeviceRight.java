/*
 * Holds four strings (command type, sequence ID, MAC list and status) with setters, getters and
 * Parcelable support. MACList is stored as a single string and is never split or checked here.
 * Parcel writes and reads follow the same four-field order.
 */
package com.nordezo.ftth.library.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class AttachDeviceRight implements ParserBean, Parcelable {

    private  String CmdType;
    private  String SequenceId;
    private  String MACList;
    private  String Status;

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public void setMACList(String MACList) {
        this.MACList = MACList;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getMACList() {
        return MACList;
    }

    public String getStatus() {
        return Status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is CmdType, SequenceId, MACList, Status; the Parcel constructor must read the
     * same sequence, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.MACList);
        dest.writeString(this.Status);
    }

    public AttachDeviceRight() {
    }

    protected AttachDeviceRight(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.MACList = in.readString();
        this.Status = in.readString();
    }

    /**
     * Android uses this to recreate AttachDeviceRight objects and arrays from Parcels; newArray
     * fills no slots.
     */
    public static final Parcelable.Creator<AttachDeviceRight> CREATOR = new Creator<AttachDeviceRight>() {
        @Override
        public AttachDeviceRight createFromParcel(Parcel source) {
            return new AttachDeviceRight(source);
        }

        @Override
        public AttachDeviceRight[] newArray(int size) {
            return new AttachDeviceRight[size];
        }
    };
}
