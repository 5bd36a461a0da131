/*
 * Holds the three strings of a reply to a save command, CmdType, SequenceId and Status, as
 * received. writeToParcel writes them in that order. The protected Parcel constructor, reached
 * through CREATOR, reads them back in the same order, so both lists must change together.
 */
package com.nordezo.ftth.speedlibrary.entity.dhcp;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DHCPManageSaveBean implements ParserBean,Parcelable {

    /**
     * Only these three fields cross the Parcel, so any new field needs a write and a read at the
     * same position.
     */
    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public String getCmdType() {
        return CmdType;
    }

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    /**
     * Leaves all three fields null until the setters run.
     */
    public DHCPManageSaveBean() {
    }

    protected DHCPManageSaveBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    public static final Parcelable.Creator<DHCPManageSaveBean> CREATOR = new Parcelable.Creator<DHCPManageSaveBean>() {
        @Override
        public DHCPManageSaveBean createFromParcel(Parcel source) {
            return new DHCPManageSaveBean(source);
        }

        @Override
        public DHCPManageSaveBean[] newArray(int size) {
            return new DHCPManageSaveBean[size];
        }
    };

    @Override
    public String toString() {
        return "DHCPManageSaveBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Only strings are written, so no file descriptors are reported.
        return 0;
    }
}
