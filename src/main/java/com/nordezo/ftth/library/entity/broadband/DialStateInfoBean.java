/*
 * Holds ten strings: command type, sequence ID, status, two sets of WAN status, connection status
 * and dial reason, and a fail reason. Fields are set through setters or rebuilt from a Parcel, and
 * read through getters or toString. After the first three, the Parcel layout runs WANStatus,
 * DialReason1, ConnectionStatus, DialReason, ConnectionStatus1, WANStatus1 rather than grouping
 * the sets the way the names suggest. For that reason writeToParcel and the protected constructor
 * have to be edited together.
 */
package com.nordezo.ftth.library.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DialStateInfoBean implements  Parcelable,ParserBean{
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String WANStatus;
    /**
     * The declaration order mixes the two sets, and the Parcel layout copies this order exactly.
     */
    private String DialReason1;
    private String ConnectionStatus;
    private String DialReason;
    private String ConnectionStatus1;
    private String WANStatus1;
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    /**
     * Returns the static CREATOR field defined below, the same object on every call.
     */
    public static Creator<DialStateInfoBean> getCREATOR() {
        return CREATOR;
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

    public String getConnectionStatus() {
        return ConnectionStatus;
    }

    public void setConnectionStatus(String connectionStatus) {
        ConnectionStatus = connectionStatus;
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

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getWANStatus() {
        return WANStatus;
    }

    public void setWANStatus(String WANStatus) {
        this.WANStatus = WANStatus;
    }

    public String getDialReason1() {
        return DialReason1;
    }

    public void setDialReason1(String dialReason1) {
        DialReason1 = dialReason1;
    }

    public DialStateInfoBean() {
    }

    /**
     * Prints nine fields in declaration order and leaves out FailReason, so two beans that differ
     * only in FailReason print the same.
     */
    @Override
    public String toString() {
        return "DialStateInfoBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                ", WANStatus='" + WANStatus + '\'' +
                ", DialReason1='" + DialReason1 + '\'' +
                ", ConnectionStatus='" + ConnectionStatus + '\'' +
                ", DialReason='" + DialReason + '\'' +
                ", ConnectionStatus1='" + ConnectionStatus1 + '\'' +
                ", WANStatus1='" + WANStatus1 + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ten strings go out in declaration order with FailReason last; any reader must consume them
     * in that order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.CmdType);
        parcel.writeString(this.SequenceId);
        parcel.writeString(this.Status);
        parcel.writeString(this.WANStatus);
        parcel.writeString(this.DialReason1);
        parcel.writeString(this.ConnectionStatus);
        parcel.writeString(this.DialReason);
        parcel.writeString(this.ConnectionStatus1);
        parcel.writeString(this.WANStatus1);
        parcel.writeString(this.FailReason);
    }

    /**
     * Reads the ten strings back in the writer's order. The fifth string read is DialReason1, so
     * reading it into DialReason instead would swap the two reasons.
     */
    protected DialStateInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.WANStatus = in.readString();
        this.DialReason1 = in.readString();
        this.ConnectionStatus = in.readString();
        this.DialReason = in.readString();
        this.ConnectionStatus1 = in.readString();
        this.WANStatus1 = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Android locates this field by name; createFromParcel hands off to the protected constructor,
     * and newArray returns an array of nulls.
     */
    public static final Creator<DialStateInfoBean> CREATOR = new Creator<DialStateInfoBean>() {
        @Override
        public DialStateInfoBean createFromParcel(Parcel source) {
            return new DialStateInfoBean(source);
        }

        @Override
        public DialStateInfoBean[] newArray(int size) {
            return new DialStateInfoBean[size];
        }
    };
}
