/*
 * Holds three strings (command type, sequence ID and status) with getters, setters, toString and
 * Parcelable support. The Parcel layout is those three strings in that order.
 */
package com.nordezo.ftth.library.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class SetBroadBandBusinessBackInfo implements ParserBean, Parcelable{


    private  String CmdType;
    private  String SequenceId;
    private  String Status;

    public String getCmdType() {
        return CmdType;
    }

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    /**
     * Writes CmdType, SequenceId and Status; the Parcel constructor reads the same three in the
     * same order, and nulls come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    public SetBroadBandBusinessBackInfo() {
    }

    protected SetBroadBandBusinessBackInfo(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    /**
     * Android rebuilds instances through this field, which must stay public, static and named
     * CREATOR.
     */
    public static final Creator<SetBroadBandBusinessBackInfo> CREATOR = new Creator<SetBroadBandBusinessBackInfo>() {
        @Override
        public SetBroadBandBusinessBackInfo createFromParcel(Parcel source) {
            return new SetBroadBandBusinessBackInfo(source);
        }

        @Override
        public SetBroadBandBusinessBackInfo[] newArray(int size) {
            return new SetBroadBandBusinessBackInfo[size];
        }
    };

    /**
     * Quotes each field, so a null status prints as Status='null'.
     */
    @Override
    public String toString() {
        return "SetBroadBandBusinessBackInfo{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }

    /**
     * Returning 0 means the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
