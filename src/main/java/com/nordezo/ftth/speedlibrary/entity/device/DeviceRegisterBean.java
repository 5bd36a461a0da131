/*
 * Holds a text message and an integer progress value and passes them between Android components as
 * a Parcelable. Unlike the other beans alongside it, it implements only Parcelable and offers a
 * two-argument constructor.
 */
package com.nordezo.ftth.speedlibrary.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceRegisterBean implements Parcelable
{
    private String message;
    /**
     * Progress is an int that defaults to 0 when it has not been set. No range is enforced, so
     * negative values or values above 100 are stored as given.
     */
    private int progress;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string comes first and the int second. The Parcel constructor reads them in that
        // order, and a null message comes back as null.
        dest.writeString(this.message);
        dest.writeInt(this.progress);
    }

    public DeviceRegisterBean() {
    }

    public DeviceRegisterBean(String message, int progress) {
        this.message = message;
        this.progress = progress;
    }

    /**
     * A readInt placed before readString would misread the message slot as a number.
     */
    protected DeviceRegisterBean(Parcel in) {
        this.message = in.readString();
        this.progress = in.readInt();
    }

    /**
     * Static factory that the Parcel machinery requires to recreate the bean.
     */
    public static final Creator<DeviceRegisterBean> CREATOR = new Creator<DeviceRegisterBean>() {
        @Override
        public DeviceRegisterBean createFromParcel(Parcel source) {
            return new DeviceRegisterBean(source);
        }

        @Override
        public DeviceRegisterBean[] newArray(int size) {
            return new DeviceRegisterBean[size];
        }
    };
}
