/*
 * Holds a reply made of a command type, sequence id, status, a count and a description, all as
 * Strings. It is filled through setters or from a Parcel, and it writes the same five values back
 * out in the same order.
 */
package com.nordezo.ftth.speedlibrary.entity.wan;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * @class describe wan数量信息
 */

public class WANNumInfoBean implements Parcelable, ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * The count is kept as a String, so callers must parse it and deal with null or non-numeric
     * text themselves.
     */
    private String NUM;
    private String Description;

    public WANNumInfoBean() {
    }

    /**
     * Reads the five strings in the order writeToParcel writes them. Since Parcel data carries no
     * field names, the two methods must always change together.
     */
    protected WANNumInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.NUM = in.readString();
        this.Description = in.readString();
    }

    public String getCmdType() {
        return CmdType;
    }

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.NUM);
        dest.writeString(this.Description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<WANNumInfoBean> CREATOR = new Parcelable.Creator<WANNumInfoBean>() {
        @Override
        public WANNumInfoBean createFromParcel(Parcel source) {
            return new WANNumInfoBean(source);
        }

        @Override
        public WANNumInfoBean[] newArray(int size) {
            return new WANNumInfoBean[size];
        }
    };
}
