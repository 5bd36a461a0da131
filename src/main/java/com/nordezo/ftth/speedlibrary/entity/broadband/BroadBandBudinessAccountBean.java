/*
 * Carries a broadband account reply as eight strings, including account, password, dial mode, idle
 * time and fail reason, with getters and setters and a toString for readable output. Parcel
 * support lets an instance pass between Android components: writeToParcel and the protected Parcel
 * constructor share one field order, and CREATOR rebuilds instances through that constructor.
 * IdleTime is kept as text here, while ParameterSaveBroadBandBusiness holds it as an int, so
 * moving a value between the two needs a conversion.
 */
package com.nordezo.ftth.speedlibrary.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 获取宽带业务账号
 */


public class BroadBandBudinessAccountBean implements ParserBean,Parcelable {

    /**
     * CmdType : 369_BB_Replay
     * SequenceId : 00000003
     * Status : SUCCESS
     * Password : password
     * DialMode : KeepAlive
     * IdleTime : 3600
     * FailReason : NONE
     */

    private String CmdType;
    private String SequenceId;
    private String Status;
    private String Account;
    private String Password;
    private String DialMode;
    private String IdleTime;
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

    @Override
    public String toString() {
        // Builds a Name{field='value', ...} line by concatenation; a null field prints as null
        // inside the quotes, e.g. Account='null'.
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
        // Zero means the parcel carries no file descriptors, which holds because only strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings are written in a fixed order ending with FailReason; the Parcel
        // constructor must read them in the same order, since a Parcel holds no field names and a
        // mismatch silently shifts values into the wrong fields.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Account);
        dest.writeString(this.Password);
        dest.writeString(this.DialMode);
        dest.writeString(this.IdleTime);
        dest.writeString(this.FailReason);
    }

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
     * Android finds this static field by name when unparcelling; newArray returns an array of the
     * given size whose slots are all null.
     */
    public static final Parcelable.Creator<BroadBandBudinessAccountBean> CREATOR = new Parcelable.Creator<BroadBandBudinessAccountBean>() {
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
