/*
 * Collects a reply made of nine strings: the command fields CmdType, SequenceId, Status and
 * FailReason, and five registration values, RegisterStatus, RegisterResult,
 * RegisterProgressResult, RegisterBussNameResult and RegisterServiceResult. Each is stored exactly
 * as set, with no parsing and no checks on how the registration values relate. Parceling writes
 * and reads the nine strings in one shared order, and CREATOR hands a Parcel to the protected
 * constructor to rebuild the object.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceRmsInfoBean implements Parcelable,ParserBean {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * The five Register fields are independent strings; setting one never updates or clears
     * another, so callers must keep them consistent themselves.
     */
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

    public void setRegisterServiceResult(String registerServiceResult) {
        RegisterServiceResult = registerServiceResult;
    }

    public String getRegisterProgressResult() {
        return RegisterProgressResult;
    }

    public void setRegisterProgressResult(String registerProgressResult) {
        RegisterProgressResult = registerProgressResult;
    }

    public String getRegisterBussNameResult() {
        return RegisterBussNameResult;
    }

    public void setRegisterBussNameResult(String registerBussNameResult) {
        RegisterBussNameResult = registerBussNameResult;
    }

    public String getRegisterResult() {
        return RegisterResult;
    }

    public void setRegisterResult(String registerResult) {
        RegisterResult = registerResult;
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
     * Android finds this field by name when reading the type from a Parcel; newArray returns an
     * array of null slots.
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

    /**
     * All nine fields begin null.
     */
    public DeviceRmsInfoBean() {
    }

    /**
     * The order is CmdType, SequenceId, Status, the five Register values, then FailReason, and the
     * Parcel constructor follows the same sequence. A Parcel carries no names, so changing either
     * side alone misassigns every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
     * Zero since no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
