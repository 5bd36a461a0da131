/*
 * Holds one speed test URL entry: a numeric id, a name, a province, a test mode, and test, report
 * and download URLs. Unlike the response beans, it does not implement ParserBean and is only
 * Parcelable. writeToParcel writes the int id first and then six strings, and the Parcel
 * constructor that CREATOR calls reads them back in the same order.
 */
package com.nordezo.ftth.library.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 测速--获取URL
 */
public class SpeedTestResponeBody implements Parcelable {

    /**
     * This is an int, so it is 0 when never set. The nested beans of SpeedTestURLBean keep their
     * id as a String instead.
     */
    private int id;
    /**
     * These fields use the spelling Url, while ParameterSpeedBean and SpeedTestURLBean use URL.
     * Copying values between them means mapping each name by hand.
     */
    private String downloadUrl;
    private String name;
    private String province;
    private String reportUrl;
    private String testMode;
    private String testUrl;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public String getTestMode() {
        return testMode;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public SpeedTestResponeBody() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int is written first here and read first with readInt in the constructor. Moving it,
        // or switching it to writeString on one side only, shifts every later read.
        dest.writeInt(this.id);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.name);
        dest.writeString(this.province);
        dest.writeString(this.reportUrl);
        dest.writeString(this.testMode);
        dest.writeString(this.testUrl);
    }

    protected SpeedTestResponeBody(Parcel in) {
        this.id = in.readInt();
        this.downloadUrl = in.readString();
        this.name = in.readString();
        this.province = in.readString();
        this.reportUrl = in.readString();
        this.testMode = in.readString();
        this.testUrl = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling.
     */
    public static final Creator<SpeedTestResponeBody> CREATOR = new Creator<SpeedTestResponeBody>() {
        @Override
        public SpeedTestResponeBody createFromParcel(Parcel source) {
            return new SpeedTestResponeBody(source);
        }

        @Override
        public SpeedTestResponeBody[] newArray(int size) {
            return new SpeedTestResponeBody[size];
        }
    };

    @Override
    public String toString() {
        return "SpeedTestResponeBody{" +
                "id=" + id +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", name='" + name + '\'' +
                ", province='" + province + '\'' +
                ", reportUrl='" + reportUrl + '\'' +
                ", testMode='" + testMode + '\'' +
                ", testUrl='" + testUrl + '\'' +
                '}';
    }
}
