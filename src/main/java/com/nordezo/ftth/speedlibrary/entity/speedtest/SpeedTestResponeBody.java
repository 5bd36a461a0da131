/*
 * Holds one speed-test server entry: an int id plus six strings for download URL, name, province,
 * report URL, test mode and test URL. Unlike the reply beans, it does not implement ParserBean and
 * has no command or sequence fields. writeToParcel writes the int first and then the six strings.
 * The protected Parcel constructor, reached through CREATOR, reads them in the same order.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

public class SpeedTestResponeBody implements Parcelable {
    /**
     * A primitive int, so an entry whose id was never set holds 0 rather than null, and that
     * cannot be told apart from a real id of 0.
     */
    private int id;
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

    /**
     * id starts at 0 and the six strings start at null.
     */
    public SpeedTestResponeBody() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int must be written with writeInt and read with readInt in the first position.
        // Reading it as a string, or moving it, would misalign every string that follows.
        dest.writeInt(this.id);
        dest.writeString(this.downloadUrl);
        dest.writeString(this.name);
        dest.writeString(this.province);
        dest.writeString(this.reportUrl);
        dest.writeString(this.testMode);
        dest.writeString(this.testUrl);
    }

    /**
     * Reads the int first, then the six strings in write order.
     */
    protected SpeedTestResponeBody(Parcel in) {
        this.id = in.readInt();
        this.downloadUrl = in.readString();
        this.name = in.readString();
        this.province = in.readString();
        this.reportUrl = in.readString();
        this.testMode = in.readString();
        this.testUrl = in.readString();
    }

    public static final Creator<SpeedTestResponeBody> CREATOR = new Creator<SpeedTestResponeBody>() {
        @Override
        public SpeedTestResponeBody createFromParcel(Parcel source) {
            // Delegates to the protected constructor, so the read order lives in one place.
            return new SpeedTestResponeBody(source);
        }

        @Override
        public SpeedTestResponeBody[] newArray(int size) {
            return new SpeedTestResponeBody[size];
        }
    };

    @Override
    public String toString() {
        // id prints without quotes because it is a number. The strings are quoted, and a null one
        // prints as 'null'.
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

    @Override
    public int describeContents() {
        // Returns 0 because the Parcel carries only an int and strings, no file descriptors.
        return 0;
    }
}
