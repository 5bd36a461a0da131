/*
 * Reply to a registration command. It is parcelled as four strings, written and read in the same
 * order, and only Status is exposed.
 */
package com.nordezo.ftth.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 注册 返回（REGISTER）
 */
public class Register1Bean implements Parcelable, ParserBean {
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String FailReason;

    public String getStatus() {
        return Status;
    }

    public Register1Bean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field has to be added both here and in the Parcel constructor, at the same
        // position, or the fields after it are read wrongly.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.FailReason);
    }

    protected Register1Bean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<Register1Bean> CREATOR = new Creator<Register1Bean>() {
        @Override
        public Register1Bean createFromParcel(Parcel source) {
            return new Register1Bean(source);
        }

        @Override
        public Register1Bean[] newArray(int size) {
            return new Register1Bean[size];
        }
    };
}
