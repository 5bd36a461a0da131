/*
 * Holds a reply with a command type, sequence id, token, status, a count and a description, all as
 * Strings. Compared with WANNumInfoBean it also keeps the token. It is filled through setters or
 * from a Parcel, and writeToParcel and the Parcel constructor process the six fields in one shared
 * order.
 */
package com.nordezo.ftth.speedlibrary.entity.wan;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/***
 * WANName 集合
 **/
public class WanNameBean implements ParserBean,Parcelable{

    private String CmdType;
    private String SequenceId;
    /**
     * The token is third in both writeToParcel and the Parcel constructor, between SequenceId and
     * Status. That position has to stay the same on both sides.
     */
    private String Token;
    private String Status;
    /**
     * The count is kept as a String, and nothing here checks that it is numeric.
     */
    private String NUM;
    private String Description;

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getToken() {
        return Token;
    }

    public String getStatus() {
        return Status;
    }

    public String getNUM() {
        return NUM;
    }

    public String getDescription() {
        return Description;
    }

    /**
     * CREATOR is declared before the constructors it calls. A static initializer may refer to
     * constructors declared anywhere in the class, so this order has no effect.
     */
    public static final Creator<WanNameBean> CREATOR = new Creator<WanNameBean>() {
        @Override
        public WanNameBean createFromParcel(Parcel source) {
            return new WanNameBean(source);
        }

        @Override
        public WanNameBean[] newArray(int size) {
            return new WanNameBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the six strings in declaration order; null values come back as null when read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Token);
        dest.writeString(this.Status);
        dest.writeString(this.NUM);
        dest.writeString(this.Description);
    }

    public WanNameBean() {
    }

    protected WanNameBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Token = in.readString();
        this.Status = in.readString();
        this.NUM = in.readString();
        this.Description = in.readString();
    }
}
