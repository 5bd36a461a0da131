/*
 * Holds four strings from a reply, namely command type, sequence id, MAC list and status, with
 * getters and setters, and lets an instance travel between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor share one field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 获得AttachDevice权限实体
 */
public class AttachDeviceRight implements ParserBean,Parcelable {

    /**
     * CmdType : 369_smarthome_Replay
     * SequenceId : 00000002
     * MACList : ["AA-BB-CC-DD-EE-FF","00-11-22-33-44-55"]
     * Status : SUCCESS
     */

    private String CmdType;
    private String SequenceId;
    /**
     * The MAC list stays a single String exactly as set; this class does no splitting or checking
     * of the addresses inside it.
     */
    private String MACList;
    private String Status;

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
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this order must match the reads in
        // the Parcel constructor; swapping SequenceId and Status in only one of the two places
        // would put the status text into SequenceId.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.MACList);
        dest.writeString(this.Status);
    }

    public AttachDeviceRight() {
    }

    /**
     * Called by CREATOR.createFromParcel below, and reads the four strings in the order
     * writeToParcel wrote them.
     */
    protected AttachDeviceRight(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.MACList = in.readString();
        this.Status = in.readString();
    }

    public static final Creator<AttachDeviceRight> CREATOR = new Creator<AttachDeviceRight>() {
        @Override
        public AttachDeviceRight createFromParcel(Parcel source) {
            return new AttachDeviceRight(source);
        }

        @Override
        public AttachDeviceRight[] newArray(int size) {
            return new AttachDeviceRight[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
