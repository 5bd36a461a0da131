/*
 * Holds a three-string reply of command type, sequence id and status, with getters and setters, a
 * toString, and Parcel support so an instance can pass between Android components. CREATOR
 * rebuilds instances through the protected Parcel constructor, which reads the fields in the order
 * writeToParcel wrote them.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class SetBroadBandBusinessBackInfo implements ParserBean,Parcelable {

    /**
     * CmdType : 369_BB_Replay
     * SequenceId : 00000003
     * Status : SUCCESS
     */

    private String CmdType;
    private String SequenceId;
    private String Status;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CmdType, SequenceId, Status: the Parcel constructor reads this same sequence, since a
        // Parcel stores no field names and a swap in one place would exchange values, e.g. Status
        // would come back holding the sequence id.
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

    public static final Parcelable.Creator<SetBroadBandBusinessBackInfo> CREATOR = new Parcelable.Creator<SetBroadBandBusinessBackInfo>() {
        @Override
        public SetBroadBandBusinessBackInfo createFromParcel(Parcel source) {
            // Called by Android when unparcelling; newArray returns an array of nulls of the given
            // size.
            return new SetBroadBandBusinessBackInfo(source);
        }

        @Override
        public SetBroadBandBusinessBackInfo[] newArray(int size) {
            return new SetBroadBandBusinessBackInfo[size];
        }
    };

    @Override
    public String toString() {
        return "SetBroadBandBusinessBackInfo{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
