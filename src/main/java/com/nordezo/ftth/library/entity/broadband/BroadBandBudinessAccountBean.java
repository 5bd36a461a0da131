/*
 * Holds account settings and command metadata as eight strings: command type, sequence ID, status,
 * account, password, dial mode, idle time and fail reason. Values come in through setters or the
 * Parcel constructor and leave through getters, toString or writeToParcel. The Parcel format is
 * these eight strings in one fixed order, shared by writeToParcel and the protected constructor.
 */
package com.nordezo.ftth.library.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class BroadBandBudinessAccountBean  implements ParserBean, Parcelable {

    private String CmdType;
    private String SequenceId;
    private String Status;

    private String Account;
    private String Password;
    private String DialMode;
    private String IdleTime;

    /**
     * FailReason is parcelled with the other fields but does not appear in the toString output.
     */
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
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

    public String getAccount() {
        return Account;
    }

    public void setAccount(String account) {
        Account = account;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDialMode() {
        return DialMode;
    }

    public void setDialMode(String dialMode) {
        DialMode = dialMode;
    }

    public String getIdleTime() {
        return IdleTime;
    }

    public void setIdleTime(String idleTime) {
        IdleTime = idleTime;
    }

    public BroadBandBudinessAccountBean() {
    }

    /**
     * Builds a one-line dump of seven fields, each wrapped in single quotes; a null field prints
     * as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "BroadBandBudinessAccountBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                ", Account='" + Account + '\'' +
                ", Password='" + Password + '\'' +
                ", DialMode='" + DialMode + '\'' +
                ", IdleTime='" + IdleTime + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eight strings in the order CmdType, SequenceId, Status, Account, Password, DialMode,
     * IdleTime, FailReason; IdleTime stays a string here, unlike the int field in
     * ParameterSaveBroadBandBusiness.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Account);
        dest.writeString(this.Password);
        dest.writeString(this.DialMode);
        dest.writeString(this.IdleTime);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads the eight strings back in the writer's order; any mismatch in count or order shifts
     * values into the wrong fields.
     */
    protected BroadBandBudinessAccountBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.Account = in.readString();
        this.Password = in.readString();
        this.DialMode = in.readString();
        this.IdleTime = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Android's hook for recreating this bean from a Parcel.
     */
    public static final Parcelable.Creator<BroadBandBudinessAccountBean> CREATOR = new Creator<BroadBandBudinessAccountBean>() {
        @Override
        public BroadBandBudinessAccountBean createFromParcel(Parcel source) {
            return new BroadBandBudinessAccountBean(source);
        }

        @Override
        public BroadBandBudinessAccountBean[] newArray(int size) {
            return new BroadBandBudinessAccountBean[size];
        }
    };
}
