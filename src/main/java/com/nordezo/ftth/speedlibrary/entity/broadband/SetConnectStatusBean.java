/*
 * Holds a three-string reply of command type, sequence id and status, exposed through getters and
 * setters, and lets an instance cross Android component boundaries as a Parcelable. writeToParcel
 * and the protected Parcel constructor share one field order, and CREATOR rebuilds instances from
 * it.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 上网权限返回
 */
public class SetConnectStatusBean implements ParserBean,Parcelable {
    /**
     * CmdType : 369_BB_Replay
     * SequenceId : 00000003
     * Status : SUCCESS
     */

    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same positional order as SetBroadBandBusinessBackInfo; the Parcel
        // constructor must read CmdType, SequenceId, Status in this sequence, since values are
        // matched by position only.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    public SetConnectStatusBean() {
    }

    protected SetConnectStatusBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    public static final Creator<SetConnectStatusBean> CREATOR = new Creator<SetConnectStatusBean>() {
        @Override
        public SetConnectStatusBean createFromParcel(Parcel source) {
            // Android invokes this via CREATOR; newArray gives an array of nulls of the requested
            // size.
            return new SetConnectStatusBean(source);
        }

        @Override
        public SetConnectStatusBean[] newArray(int size) {
            return new SetConnectStatusBean[size];
        }
    };

    @Override
    public String toString() {
        return "SetConnectStatusBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are written.
        return 0;
    }
}
