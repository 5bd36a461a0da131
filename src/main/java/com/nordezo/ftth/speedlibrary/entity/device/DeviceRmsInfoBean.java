/*
 * Stores nine string fields, a command, sequence and status followed by several register-related
 * results and a failure reason, and moves them between Android components as a Parcelable. Setters
 * fill a fresh instance, or CREATOR rebuilds one from a Parcel. The layout written by
 * writeToParcel is what matters for the round trip, not the order in which accessors are declared.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceRmsInfoBean implements Parcelable,ParserBean {

    /**
     * Every field is nullable text. Values such as a progress result are not converted to numbers
     * here, so callers parse them if needed.
     */
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String RegisterStatus;
    private String RegisterResult;
    private String RegisterProgressResult;
    private String RegisterBussNameResult;
    private String RegisterServiceResult;
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public String getRegisterServiceResult() {
        return RegisterServiceResult;
    }

    public void setRegisterServiceResult(String RegisterServiceResult) {
        this.RegisterServiceResult = RegisterServiceResult;
    }

    public String getRegisterProgressResult() {
        return RegisterProgressResult;
    }

    public void setRegisterProgressResult(String RegisterProgressResult) {
        this.RegisterProgressResult = RegisterProgressResult;
    }

    public String getRegisterBussNameResult() {
        return RegisterBussNameResult;
    }

    public void setRegisterBussNameResult(String RegisterBussNameResult) {
        this.RegisterBussNameResult = RegisterBussNameResult;
    }

    public String getRegisterResult() {
        return RegisterResult;
    }

    public void setRegisterResult(String RegisterResult) {
        this.RegisterResult = RegisterResult;
    }

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setRegisterStatus(String RegisterStatus) {
        this.RegisterStatus = RegisterStatus;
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

    public String getRegisterStatus() {
        return RegisterStatus;
    }

    /**
     * Creates an instance with all nine fields null.
     */
    public DeviceRmsInfoBean() {
    }


    @Override
    public int describeContents() {
        // Zero because no file descriptors are included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is CmdType, SequenceId, Status, RegisterStatus, RegisterResult,
        // RegisterProgressResult, RegisterBussNameResult, RegisterServiceResult, FailReason. This
        // differs from the accessor order above, and only this sequence and the constructor's must
        // match.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.RegisterStatus);
        dest.writeString(this.RegisterResult);
        dest.writeString(this.RegisterProgressResult);
        dest.writeString(this.RegisterBussNameResult);
        dest.writeString(this.RegisterServiceResult);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads the nine slots in the write order. Leaving one read out would shift each later value
     * up a field, so FailReason would end up null and RegisterServiceResult would hold the failure
     * text.
     */
    protected DeviceRmsInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.RegisterStatus = in.readString();
        this.RegisterResult = in.readString();
        this.RegisterProgressResult = in.readString();
        this.RegisterBussNameResult = in.readString();
        this.RegisterServiceResult = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Static factory that Parcel and Bundle use to rebuild instances. newArray allocates an array
     * of null slots.
     */
    public static final Creator<DeviceRmsInfoBean> CREATOR = new Creator<DeviceRmsInfoBean>() {
        @Override
        public DeviceRmsInfoBean createFromParcel(Parcel source) {
            return new DeviceRmsInfoBean(source);
        }

        @Override
        public DeviceRmsInfoBean[] newArray(int size) {
            return new DeviceRmsInfoBean[size];
        }
    };
}
