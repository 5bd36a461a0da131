/*
 * Holds six string readings, Temperature, Voltage, Vottage, Current, TXPower and RXPower, together
 * with the command fields CmdType, SequenceId, Status and FailReason, all stored exactly as set.
 * The class is Parcelable, and its parcel layout puts the six readings first and the command
 * fields after them, so writeToParcel and the Parcel constructor must both keep that order.
 * getCREATOR exposes the same CREATOR instance through a static method.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceLightInfoBean implements Parcelable,ParserBean {

    private String Temperature;
    private String Voltage;
    /**
     * Voltage and Vottage are separate fields with separate accessors and separate parcel slots;
     * setting one never changes the other.
     */
    private String Vottage;
    private String Current;
    private String TXPower;
    private String RXPower;
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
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

    public DeviceLightInfoBean() {
    }

    public String getTemperature() {
        return Temperature;
    }

    public void setTemperature(String Temperature) {
        this.Temperature = Temperature;
    }

    public String getVoltage() {
        return Voltage;
    }

    public void setVoltage(String Voltage) {
        this.Voltage = Voltage;
    }

    public String getVottage() {
        return Vottage;
    }

    public void setVottage(String Vottage) {
        this.Vottage = Vottage;
    }

    public String getCurrent() {
        return Current;
    }

    public void setCurrent(String Current) {
        this.Current = Current;
    }

    public String getTXPower() {
        return TXPower;
    }

    public void setTXPower(String TXPower) {
        this.TXPower = TXPower;
    }

    public String getRXPower() {
        return RXPower;
    }

    public void setRXPower(String RXPower) {
        this.RXPower = RXPower;
    }

    /**
     * Returns the very same static CREATOR object, not a new one, so callers may use either form
     * interchangeably.
     */
    public static Creator<DeviceLightInfoBean> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<DeviceLightInfoBean> CREATOR = new Creator<DeviceLightInfoBean>() {
        @Override
        public DeviceLightInfoBean createFromParcel(Parcel source) {
            return new DeviceLightInfoBean(source);
        }

        @Override
        public DeviceLightInfoBean[] newArray(int size) {
            return new DeviceLightInfoBean[size];
        }
    };

    /**
     * Ten strings go out in field declaration order. The Parcel constructor must read them back in
     * the identical order, since a Parcel carries no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Temperature);
        dest.writeString(this.Voltage);
        dest.writeString(this.Vottage);
        dest.writeString(this.Current);
        dest.writeString(this.TXPower);
        dest.writeString(this.RXPower);
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.FailReason);
    }

    /**
     * Mirrors writeToParcel line for line; for instance, the seventh string read becomes CmdType
     * because CmdType is the seventh written.
     */
    protected DeviceLightInfoBean(Parcel in) {
        this.Temperature = in.readString();
        this.Voltage = in.readString();
        this.Vottage = in.readString();
        this.Current = in.readString();
        this.TXPower = in.readString();
        this.RXPower = in.readString();
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * No file descriptors are written, so the flag mask is zero.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
