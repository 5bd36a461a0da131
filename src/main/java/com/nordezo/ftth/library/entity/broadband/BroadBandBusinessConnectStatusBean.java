/*
 * Holds nine strings: command type, sequence ID and overall status, then two parallel sets of
 * connection status, WAN status and dial reason, the second set marked by a trailing 1. The class
 * only stores and transports these values and never interprets or compares them. Both the
 * Parcelable pair (writeToParcel and the protected constructor) and toString follow the
 * declaration order, which keeps the Parcel layout aligned.
 */
package com.nordezo.ftth.library.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class BroadBandBusinessConnectStatusBean implements ParserBean, Parcelable {
    private  String CmdType;
    private  String SequenceId;
    private  String Status;
    /**
     * These three fields form the first set; ConnectionStatus1, WANStatus1 and DialReason1 below
     * form a second set that this class never links to the first.
     */
    private  String ConnectionStatus;
    private  String WANStatus;
    private  String DialReason;
    private  String ConnectionStatus1;
    private  String WANStatus1;
    private  String DialReason1;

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

    public String getConnectionStatus() {
        return ConnectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        ConnectionStatus = connectionStatus;
    }

    public String getWANStatus() {
        return WANStatus;
    }

    public void setWANStatus(String WANStatus) {
        this.WANStatus = WANStatus;
    }

    public String getDialReason() {
        return DialReason;
    }

    public void setDialReason(String dialReason) {
        DialReason = dialReason;
    }

    public String getConnectionStatus1() {
        return ConnectionStatus1;
    }

    public void setConnectionStatus1(String connectionStatus1) {
        ConnectionStatus1 = connectionStatus1;
    }

    public String getWANStatus1() {
        return WANStatus1;
    }

    public void setWANStatus1(String WANStatus1) {
        this.WANStatus1 = WANStatus1;
    }

    public String getDialReason1() {
        return DialReason1;
    }

    public void setDialReason1(String dialReason1) {
        DialReason1 = dialReason1;
    }

    /**
     * The Parcel layout is nine strings: CmdType, SequenceId, Status, then ConnectionStatus,
     * WANStatus, DialReason, then the same three with suffix 1. Null fields are written and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.ConnectionStatus);
        dest.writeString(this.WANStatus);
        dest.writeString(this.DialReason);
        dest.writeString(this.ConnectionStatus1);
        dest.writeString(this.WANStatus1);
        dest.writeString(this.DialReason1);
    }

    public BroadBandBusinessConnectStatusBean() {
    }

    /**
     * Mirrors writeToParcel read for read; inserting a field on only one side shifts every later
     * value, so that, for example, WANStatus would receive the DialReason string.
     */
    protected BroadBandBusinessConnectStatusBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.ConnectionStatus = in.readString();
        this.WANStatus = in.readString();
        this.DialReason = in.readString();
        this.ConnectionStatus1 = in.readString();
        this.WANStatus1 = in.readString();
        this.DialReason1 = in.readString();
    }

    /**
     * The required public static Creator that Android looks up by name to rebuild instances from
     * Parcels.
     */
    public static final Creator<BroadBandBusinessConnectStatusBean> CREATOR = new Creator<BroadBandBusinessConnectStatusBean>() {
        @Override
        public BroadBandBusinessConnectStatusBean createFromParcel(Parcel source) {
            return new BroadBandBusinessConnectStatusBean(source);
        }

        @Override
        public BroadBandBusinessConnectStatusBean[] newArray(int size) {
            return new BroadBandBusinessConnectStatusBean[size];
        }
    };

    /**
     * Lists all nine fields in quotes; a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "BroadBandBusinessConnectStatusBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                ", ConnectionStatus='" + ConnectionStatus + '\'' +
                ", WANStatus='" + WANStatus + '\'' +
                ", DialReason='" + DialReason + '\'' +
                ", ConnectionStatus1='" + ConnectionStatus1 + '\'' +
                ", WANStatus1='" + WANStatus1 + '\'' +
                ", DialReason1='" + DialReason1 + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
