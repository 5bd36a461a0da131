/*
 * Holds one Wi-Fi configuration read from the device and is also the source of values for a
 * set-info command. Status and FailReason can only be read. The six configuration fields have
 * getters and setters, so a screen can edit a read result and hand it to ParameterSetWifiInfoBean,
 * which copies them out. It is Parcelable, with all ten strings written and read in one fixed
 * order.
 */
package com.nordezo.ftth.library.entity.wifi;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * Wi-Fi 配置（GET_WIFI_INFO 返回，也是 SET_WIFI_INFO 的内容）；PWD 为 AesEncrypt 密文
 */
public class WifiInfoBean implements ParserBean, Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String FailReason;
    private String SSID;
    /**
     * The setter stores whatever string it is given, so a caller must pass a value already in the
     * expected encrypted form.
     */
    private String PWD;
    private String ENCRYPT;
    private String PowerLevel;
    private String Channel;
    private String Enable;

    public String getStatus() {
        return Status;
    }

    public String getFailReason() {
        return FailReason;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getPWD() {
        return PWD;
    }

    public void setPWD(String PWD) {
        this.PWD = PWD;
    }

    public String getENCRYPT() {
        return ENCRYPT;
    }

    public void setENCRYPT(String ENCRYPT) {
        this.ENCRYPT = ENCRYPT;
    }

    public String getPowerLevel() {
        return PowerLevel;
    }

    public void setPowerLevel(String powerLevel) {
        this.PowerLevel = powerLevel;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        this.Channel = channel;
    }

    public String getEnable() {
        return Enable;
    }

    public void setEnable(String enable) {
        this.Enable = enable;
    }

    public WifiInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values in a fixed order: the four reply fields first, then the six configuration
        // fields. The Parcel constructor must read them in exactly this order, or values land in
        // the wrong fields without any error.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.FailReason);
        dest.writeString(this.SSID);
        dest.writeString(this.PWD);
        dest.writeString(this.ENCRYPT);
        dest.writeString(this.PowerLevel);
        dest.writeString(this.Channel);
        dest.writeString(this.Enable);
    }

    /**
     * Mirrors writeToParcel field by field. Any field added to the class has to be added in both
     * places, at the same position.
     */
    protected WifiInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.FailReason = in.readString();
        this.SSID = in.readString();
        this.PWD = in.readString();
        this.ENCRYPT = in.readString();
        this.PowerLevel = in.readString();
        this.Channel = in.readString();
        this.Enable = in.readString();
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel, for example when one is
     * passed in an Intent or a Bundle.
     */
    public static final Creator<WifiInfoBean> CREATOR = new Creator<WifiInfoBean>() {
        @Override
        public WifiInfoBean createFromParcel(Parcel source) {
            return new WifiInfoBean(source);
        }

        @Override
        public WifiInfoBean[] newArray(int size) {
            return new WifiInfoBean[size];
        }
    };
}
