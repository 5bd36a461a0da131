/*
 * Holds three string values, a command type, a sequence id and a status, with plain getters and
 * setters. It also lets Android pass the object between components through a Parcel: writeToParcel
 * and the Parcel constructor both handle the fields in the order CmdType, SequenceId, Status, and
 * CREATOR rebuilds instances through that constructor.
 */
package com.nordezo.ftth.library.entity.broadband;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class SetConnectStatusBean implements ParserBean, Parcelable {

    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writing order is the parcel layout, because the Parcel constructor reads back by
        // position; reordering or adding a field here needs the same change there.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    public SetConnectStatusBean() {
    }

    protected SetConnectStatusBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    /**
     * Android looks up this public static final field by name when unparceling this type; newArray
     * only allocates, so every slot starts null.
     */
    public static final Creator<SetConnectStatusBean> CREATOR = new Creator<SetConnectStatusBean>() {
        @Override
        public SetConnectStatusBean createFromParcel(Parcel source) {
            return new SetConnectStatusBean(source);
        }

        @Override
        public SetConnectStatusBean[] newArray(int size) {
            return new SetConnectStatusBean[size];
        }
    };

    @Override
    public String toString() {
        return "SetConnectStatusBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
