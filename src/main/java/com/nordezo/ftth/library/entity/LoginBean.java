/*
 * Holds a reply to a command: the command type and sequence ID it answers, a status string, a
 * failure reason, and the LOID, Card and SN values. Getters and setters expose each field. The
 * Parcelable members write and read all seven fields as strings in one fixed order, so the bean
 * can pass between Android components. Like CMDBeanWithToken, it implements the empty ParserBean
 * interface.
 */
package com.nordezo.ftth.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录 返回
 */
public class LoginBean implements Parcelable ,ParserBean{
    /**
     * {
     * "CmdType": "HeartBeat\LoginReq\LoginAuth\RegisterStatus\GetWAN",  //根据上报消息判断
     * "SequenceId": "2rr3dfasdfas" //16位流水号
     * "Status":"{Success|Fali}"
     * "FailReason" : "catch the fail reason"
     * "LOID":"xxxx"
     * "Card":"xxxx"  //当登录失败时返回空对象
     * "SN":"xxxx"
     * <p>
     * }
     */
    private String CmdType;
    private String SequenceId;
    /**
     * Status is kept as raw text; nothing here compares it with a success value, so callers must
     * check it themselves.
     */
    private String Status;
    private String LOID;
    private String Card;
    private String SN;
    private String FailReason;


    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    /**
     * Leaves every field null for a parser or the setters to fill.
     */
    public LoginBean() {
    }

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setLOID(String LOID) {
        this.LOID = LOID;
    }

    public void setCard(String card) {
        Card = card;
    }

    public void setSN(String SN) {
        this.SN = SN;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getStatus() {
        return Status;
    }

    public String getLOID() {
        return LOID;
    }

    public Object getCard() {
        return Card;
    }

    public String getSN() {
        return SN;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order CmdType, SequenceId, Status, LOID, Card, SN, FailReason, and the Parcel
     * constructor reads in that same order. A new field must go at the same position in both, or
     * every later field is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.LOID);
        dest.writeString(this.Card);
        dest.writeString(this.SN);
        dest.writeString(this.FailReason);
    }

    /**
     * Used by CREATOR; reads the strings back by position, not by name.
     */
    protected LoginBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.LOID = in.readString();
        this.Card = in.readString();
        this.SN = in.readString();
        this.FailReason = in.readString();
    }

    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };
}
