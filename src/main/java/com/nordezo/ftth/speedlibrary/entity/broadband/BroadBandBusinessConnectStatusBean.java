/*
 * Carries a connection-status reply: command type, sequence id and overall status, plus two
 * parallel sets of connection status, WAN status and dial reason, one unsuffixed and one suffixed
 * with 1. Each string has a getter and setter, toString prints all nine, and writeToParcel and the
 * protected Parcel constructor move them in one shared order so that CREATOR can rebuild an
 * instance in another Android component.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 宽带业务连接状态实体
 */
public class BroadBandBusinessConnectStatusBean implements ParserBean,Parcelable {
    /**
     * CmdType : 369_BB_Replay
     * SequenceId : 00000003
     * Status : SUCCESS
     * ConnectionStatus : Connected
     * WANStatus : InternetConnected
     * DialReason : Manual
     * ConnectionStatus1 : Disconnected
     * WANStatus1 : Disconnected
     * DialReason1 : Manual
     */

    private String CmdType;
    private String SequenceId;
    private String Status;
    private String ConnectionStatus;
    private String WANStatus;
    private String DialReason;
    /**
     * The suffixed fields are independent of the unsuffixed ones; nothing here copies or compares
     * them, so ConnectionStatus can be Connected while ConnectionStatus1 is Disconnected, as the
     * sample reply shows.
     */
    private String ConnectionStatus1;
    private String WANStatus1;
    private String DialReason1;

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nine strings go out in declaration order; because a Parcel keeps only positions, the
        // reads in the Parcel constructor must follow exactly this sequence, or for instance the
        // WAN status would be read back as the connection status.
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
     * Mirrors writeToParcel; a new field has to be added at the same position in both methods.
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

    public static final Creator<BroadBandBusinessConnectStatusBean> CREATOR = new Creator<BroadBandBusinessConnectStatusBean>() {
        @Override
        public BroadBandBusinessConnectStatusBean createFromParcel(Parcel source) {
            // Android calls this through CREATOR when unparcelling; newArray below returns an
            // array of nulls of the requested size.
            return new BroadBandBusinessConnectStatusBean(source);
        }

        @Override
        public BroadBandBusinessConnectStatusBean[] newArray(int size) {
            return new BroadBandBusinessConnectStatusBean[size];
        }
    };

    @Override
    public String toString() {
        // Plain concatenation of all nine fields; a null field appears as 'null' in quotes.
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

    @Override
    public int describeContents() {
        // Zero, as no file descriptors are written.
        return 0;
    }
}
