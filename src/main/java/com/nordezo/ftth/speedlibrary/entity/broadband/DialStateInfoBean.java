/*
 * Carries a dial-state reply with the same nine strings as BroadBandBusinessConnectStatusBean plus
 * FailReason, each with a getter and setter. A static getCREATOR returns the CREATOR field, and
 * writeToParcel and the protected Parcel constructor share one field order that CREATOR uses to
 * rebuild instances. That order differs from the one in BroadBandBusinessConnectStatusBean, so a
 * parcel written by either class cannot be read by the other.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 获得拨号状态信息返回
 */

public class DialStateInfoBean implements Parcelable,ParserBean {


    /**
     * CmdType : 369_BB_Replay
     * SequenceId : 00000003
     * Status : SUCCESS
     * WANStatus : InternetConnected
     * DialReason1 : Manual
     * ConnectionStatus : Connected
     * DialReason : Manual
     * ConnectionStatus1 : Disconnected
     * WANStatus1 : Disconnected
     */

    private String CmdType;
    private String SequenceId;
    private String Status;
    private String WANStatus;
    private String DialReason1;
    private String ConnectionStatus;
    private String DialReason;
    private String ConnectionStatus1;
    private String WANStatus1;
    /**
     * FailReason is written last and read last in the Parcel, after the two dial-state sets.
     */
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    /**
     * Returns the same Creator object as the CREATOR field; the field is set when the class
     * initialises, before this method body can run.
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

    @Override
    public String toString() {
        // Concatenates nine fields into one line; null fields appear as 'null' in quotes.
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
        // Zero, since only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order, WANStatus before DialReason1 and ConnectionStatus,
        // and the Parcel constructor reads them in that order; feeding this parcel to
        // BroadBandBusinessConnectStatusBean would land WANStatus in its ConnectionStatus, because
        // the two classes read the fourth string into different fields.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.WANStatus);
        dest.writeString(this.DialReason1);
        dest.writeString(this.ConnectionStatus);
        dest.writeString(this.DialReason);
        dest.writeString(this.ConnectionStatus1);
        dest.writeString(this.WANStatus1);
        dest.writeString(this.FailReason);
    }

    /**
     * Must stay in step with writeToParcel: ten reads in the same positions, FailReason last.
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
     * Android finds this static field by name when unparcelling; newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<DialStateInfoBean> CREATOR = new Parcelable.Creator<DialStateInfoBean>() {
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
