/*
 * Pairs a message string with an integer progress value and makes the pair Parcelable. It does not
 * implement ParserBean and has no command type or sequence id.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

public class DeviceRegisterBean implements Parcelable {

    private String message;//返回信息
    /**
     * Defaults to 0 with the no-argument constructor; no range is enforced, so negative values or
     * values above 100 are stored unchanged.
     */
    private int progress;//进度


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

    /**
     * The string goes first and the int second, and the Parcel constructor reads them in that
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeInt(this.progress);
    }

    public DeviceRegisterBean() {
    }

    public DeviceRegisterBean(String message, int progress) {
        this.message = message;
        this.progress = progress;
    }

    protected DeviceRegisterBean(Parcel in) {
        this.message = in.readString();
        this.progress = in.readInt();
    }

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

    @Override
    public int describeContents() {
        return 0;
    }
}
