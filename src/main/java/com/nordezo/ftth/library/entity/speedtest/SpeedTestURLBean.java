/*
 * Groups a province with two nested sets, yj and zw, each a YjBean or ZwBean holding a test mode,
 * test, report and download URLs, a name and an id, all as strings. Parcelling goes through JSON
 * instead of field by field. writeToParcel turns the whole object, nested beans included, into one
 * string with GsonUtil's instance. CREATOR reads that string back and has the same instance parse
 * it into a new SpeedTestURLBean. Because only a string crosses the parcel, the nested beans
 * travel without implementing Parcelable themselves.
 */
package com.nordezo.ftth.library.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.utils.GsonUtil;

public class SpeedTestURLBean implements Parcelable {

    /**
     * The bean travels in its JSON form, which writeToParcel writes, nested beans included.
     */
    public static final Creator<SpeedTestURLBean> CREATOR = new Creator<SpeedTestURLBean>() {
        @Override
        public SpeedTestURLBean createFromParcel(Parcel source) {
            // The string read here must be the one writeToParcel wrote. The result is a newly
            // built object, not the instance that was written.
            return GsonUtil.getInstance().fromJson(source.readString(), SpeedTestURLBean.class);
        }

        @Override
        public SpeedTestURLBean[] newArray(int size) {
            return new SpeedTestURLBean[size];
        }
    };

    private String province;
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

    @Override
    public int describeContents() {
        // Zero: the parcel holds a single string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds the whole tree, so a null yj or zw comes back null after unparcelling.
        dest.writeString(GsonUtil.getInstance().toJson(this));
    }


    @Override
    public String toString() {
        // The nested beans print through their own toString methods.
        return "SpeedTestURLBean{" +
                "province='" + province + '\'' +
                ", yj=" + yj +
                ", zw=" + zw +
                '}';
    }

    /**
     * YjBean and ZwBean have the same six fields and accessors, but they are separate types, so
     * neither can be assigned to the other. Their id is a String.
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
     * Mirrors YjBean field for field. A change to one class's fields is not carried over to the
     * other.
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
}
