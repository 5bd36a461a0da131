/*
 * Stores ten string fields, six of them measurement-style values followed by command, sequence,
 * status and failure text. The bean moves between Android components as a Parcelable. It is filled
 * through the setters or rebuilt by CREATOR from a Parcel. Its parcel layout puts the measurement
 * fields first, unlike the sibling beans that start with CmdType.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceLightInfoBean implements Parcelable,ParserBean
{

    /**
     * All ten fields start as null and hold raw text. Nothing here parses units or numbers, so
     * "-18.5" or an empty string is stored as given.
     */
    private String Temperature;
    private String Voltage;
    /**
     * Vottage is a separate field from Voltage, with its own accessors and its own parcel slot.
     * Setting one leaves the other unchanged.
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

    /**
     * Creates an empty instance with every field null.
     */
    public DeviceLightInfoBean() {
    }

    public String getTemperature() {
        return Temperature;
    }

    public void setTemperature(String temperature) {
        Temperature = temperature;
    }

    public String getVoltage() {
        return Voltage;
    }

    public void setVoltage(String voltage) {
        Voltage = voltage;
    }

    public String getVottage() {
        return Vottage;
    }

    public void setVottage(String vottage) {
        Vottage = vottage;
    }

    public String getCurrent() {
        return Current;
    }

    public void setCurrent(String current) {
        Current = current;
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
     * Returns the same static CREATOR instance that the Parcel machinery uses. The field is
     * initialized when the class loads, so this call never sees it unset.
     */
    public static Creator<DeviceLightInfoBean> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are parceled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is Temperature, Voltage, Vottage, Current, TXPower, RXPower, CmdType,
        // SequenceId, Status, FailReason. Null values travel as null markers.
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
     * Reads the ten slots in that same order. Swapping Voltage and Vottage on only one side would
     * quietly exchange their values after a round trip.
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
     * Static factory required for Parcelable. It delegates to the protected constructor, and
     * newArray allocates an array of null slots.
     */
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
}
