/*
 * Holds a reply made of command type, sequence id, status, NUM and description, all strings, with
 * getters and setters and an Android Parcelable round trip. The Parcel constructor and
 * writeToParcel walk the same five fields in the same order.
 */
package com.nordezo.ftth.library.entity.wan;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 功能描述：获取不同account对应的wan
 */

public class WANNumInfoBean implements Parcelable, ParserBean {
    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * NUM is a string, so numeric use needs parsing, and a missing value is null rather than 0.
     */
    private String NUM;
    private String Description;

    public WANNumInfoBean() {
    }

    protected WANNumInfoBean(Parcel in) {
        // The read order must match writeToParcel exactly; Parcel values are positional, so
        // inserting a field in only one of the two methods misaligns every value after it.
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.NUM = in.readString();
        this.Description = in.readString();
    }

    public static final Creator<WANNumInfoBean> CREATOR = new Creator<WANNumInfoBean>() {
        @Override
        public WANNumInfoBean createFromParcel(Parcel source) {
            return new WANNumInfoBean(source);
        }

        @Override
        public WANNumInfoBean[] newArray(int size) {
            return new WANNumInfoBean[size];
        }
    };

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

    public String getNUM() {
        return NUM;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * Returns 0 because none of the contents are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.NUM);
        dest.writeString(this.Description);
    }

}
