/*
 * Minimal Parcelable bean with a command type and a sequence ID and no token. Unlike
 * CMDBeanWithToken, it has no constructor that fills them, so a caller sets both through the
 * setters.
 */
package com.nordezo.ftth.library.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CMDBean implements Parcelable {
    /**
     * {
     * "CmdType": "HeartBeat",  //心跳类型
     * "SequenceId": "2rr3dfasdfas"  //16位流水号
     * }
     */
    private String CmdType;
    private String SequenceId;

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes CmdType then SequenceId, and the Parcel constructor reads them in that order;
     * reordering one without the other swaps the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CmdType);
        dest.writeString(SequenceId);
    }

    /**
     * Both fields stay null until set.
     */
    public CMDBean() {
    }

    protected CMDBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
    }

    public static final Creator<CMDBean> CREATOR = new Creator<CMDBean>() {
        @Override
        public CMDBean createFromParcel(Parcel source) {
            return new CMDBean(source);
        }

        @Override
        public CMDBean[] newArray(int size) {
            return new CMDBean[size];
        }
    };
}
