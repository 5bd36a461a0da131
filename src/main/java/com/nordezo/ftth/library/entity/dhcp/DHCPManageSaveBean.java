/*
 * Holds the reply to a DHCP configuration save, which carries only the command type, sequence id
 * and status, with none of the settings. It is parcelled field by field: writeToParcel writes
 * CmdType, SequenceId and Status, and the Parcel constructor that CREATOR calls reads them back in
 * that order.
 */
package com.nordezo.ftth.library.entity.dhcp;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * Description: DHCP服务配置--保存
 */
public class DHCPManageSaveBean implements ParserBean, Parcelable {

    private String CmdType;
    private String SequenceId;
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public String getCmdType() {
        return CmdType;
    }

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below. All three fields are strings, so a
        // mismatch swaps values silently instead of failing.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
    }

    /**
     * Fields start null until they are set.
     */
    public DHCPManageSaveBean() {
    }

    protected DHCPManageSaveBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
    }

    public static final Creator<DHCPManageSaveBean> CREATOR = new Creator<DHCPManageSaveBean>() {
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
}
