/*
 * Holds a province name and two nested groups, YjBean and ZwBean, each with the same six strings:
 * test mode, test URL, report URL, download URL, name and id. writeToParcel does not write fields
 * one by one; it turns the whole bean into a single JSON string with the instance from
 * GsonUtil.getInstance(). CREATOR parses that string back into a new bean. The nested classes need
 * no Parcelable code of their own, because the JSON form carries them inside the outer bean. A
 * field added to any of the three classes therefore travels without a Parcel change.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.utils.GsonUtil;

public class SpeedTestURLBean implements Parcelable {
    private String province;
    /**
     * Either group can be null, and the getters return it as is, so callers must check before
     * reading its fields.
     */
    private YjBean yj;
    private ZwBean zw;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public YjBean getYj() {
        return yj;
    }

    public void setYj(YjBean yj) {
        this.yj = yj;
    }

    public ZwBean getZw() {
        return zw;
    }

    public void setZw(ZwBean zw) {
        this.zw = zw;
    }

    /**
     * Here id is a String, unlike the int id of SpeedTestResponeBody, so moving a value between
     * the two needs a conversion that must handle non-numeric text.
     */
    public static class YjBean {
        private String testMode;
        private String testURL;
        private String reportURL;
        private String downloadURL;
        private String name;
        private String id;

        public String getTestMode() {
            return testMode;
        }

        public void setTestMode(String testMode) {
            this.testMode = testMode;
        }

        public String getTestURL() {
            return testURL;
        }

        public void setTestURL(String testURL) {
            this.testURL = testURL;
        }

        public String getReportURL() {
            return reportURL;
        }

        public void setReportURL(String reportURL) {
            this.reportURL = reportURL;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "YjBean{" +
                    "testMode='" + testMode + '\'' +
                    ", testURL='" + testURL + '\'' +
                    ", reportURL='" + reportURL + '\'' +
                    ", downloadURL='" + downloadURL + '\'' +
                    ", name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    /**
     * Same six fields as YjBean but a separate type, so a change to one class does not carry over
     * to the other.
     */
    public static class ZwBean {
        private String testMode;
        private String testURL;
        private String reportURL;
        private String downloadURL;
        private String name;
        private String id;

        public String getTestMode() {
            return testMode;
        }

        public void setTestMode(String testMode) {
            this.testMode = testMode;
        }

        public String getTestURL() {
            return testURL;
        }

        public void setTestURL(String testURL) {
            this.testURL = testURL;
        }

        public String getReportURL() {
            return reportURL;
        }

        public void setReportURL(String reportURL) {
            this.reportURL = reportURL;
        }

        public String getDownloadURL() {
            return downloadURL;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "ZwBean{" +
                    "testMode='" + testMode + '\'' +
                    ", testURL='" + testURL + '\'' +
                    ", reportURL='" + reportURL + '\'' +
                    ", downloadURL='" + downloadURL + '\'' +
                    ", name='" + name + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // The nested groups print through their own toString, or as null when absent.
        return "SpeedTestURLBean{" +
                "province='" + province + '\'' +
                ", yj=" + yj +
                ", zw=" + zw +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Serializes this bean and both nested groups into one JSON string, and the flags argument
        // is not used. Because the Parcel holds just that single string, the read side must take
        // exactly one string back.
        dest.writeString(GsonUtil.getInstance().toJson(this));
    }

    /**
     * The bean travels in its JSON form, which writeToParcel writes, nested beans included.
     */
    public static final Creator<SpeedTestURLBean> CREATOR = new Creator<SpeedTestURLBean>() {
        @Override
        public SpeedTestURLBean createFromParcel(Parcel source) {
            // Reads the one string and has Gson build a fresh bean with new nested objects, so
            // this class needs no Parcel constructor.
            return GsonUtil.getInstance().fromJson(source.readString(), SpeedTestURLBean.class);
        }

        @Override
        public SpeedTestURLBean[] newArray(int size) {
            // Only allocates a typed array with null slots.
            return new SpeedTestURLBean[size];
        }
    };
}
