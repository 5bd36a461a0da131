/*
 * Carries a command reply as five strings: a command type, sequence id, status, cloud status and
 * failure reason. None of them is checked or converted. The class is Parcelable so Android can
 * move it between components: the Parcel constructor reads the five fields in the same order
 * writeToParcel writes them, and CREATOR is the entry point the framework uses to call that
 * constructor.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceCloudInfoBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    private String CloudStatus;
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public void setCmdType(String CmdType){
        this.CmdType=CmdType;
    }
    public void setSequenceId(String SequenceId){
        this.SequenceId=SequenceId;
    }
    public void setStatus(String Status){
        this.Status=Status;
    }
    public void setCloudStatus(String cloudStatus){
        this.CloudStatus=cloudStatus;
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

    public String getCloudStatus() {
        return CloudStatus;
    }

    /**
     * This must stay public, static, final and named CREATOR, since Android finds it by reflection
     * when reading this type from a Parcel.
     */
    public static final Creator<DeviceCloudInfoBean> CREATOR = new Creator<DeviceCloudInfoBean>() {
        @Override
        public DeviceCloudInfoBean createFromParcel(Parcel source) {
            return new DeviceCloudInfoBean(source);
        }

        @Override
        public DeviceCloudInfoBean[] newArray(int size) {
            return new DeviceCloudInfoBean[size];
        }
    };

    public DeviceCloudInfoBean() {
    }

    /**
     * readString returns null for any field that was null when written, so a round trip keeps
     * unset fields unset.
     */
    protected DeviceCloudInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.CloudStatus = in.readString();
        this.FailReason = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.CloudStatus);
        dest.writeString(this.FailReason);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
