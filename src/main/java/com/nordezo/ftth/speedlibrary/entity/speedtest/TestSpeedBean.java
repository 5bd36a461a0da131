/*
 * Holds two endpoint descriptions, yj and zw, as YjBean and ZwBean objects. Each of these carries
 * five strings: a test mode, a test URL, a report URL, a name and an id. The only constructor
 * takes a Parcel and reads nothing from it, so yj and zw stay null until their setters run. The
 * class implements Parcelable, but writeToParcel writes no data.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

public class TestSpeedBean implements Parcelable {

    /**
     * Stays null until setYj runs; getYj hands back the same reference that was set, not a copy.
     */
    private YjBean yj;
    private ZwBean zw;

    // Nothing is read from the parcel; the endpoints are not parcelled.
    protected TestSpeedBean(Parcel in) {
    }

    public void setYj(YjBean yj) {
        this.yj = yj;
    }

    public void setZw(ZwBean zw) {
        this.zw = zw;
    }

    public YjBean getYj() {
        return yj;
    }

    public ZwBean getZw() {
        return zw;
    }

    /**
     * Zero means no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // Nothing is written to the parcel.
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Mutable holder of five strings with no checks on input; each field stays null until its
     * setter runs. It is not Parcelable itself.
     */
    public static class YjBean {
        /**
         * testMode : private
         */

        private String testMode;
        private String testURL;
        private String reportURL;
        private String name;
        private String id;

        public void setTestMode(String testMode) {
            this.testMode = testMode;
        }

        public void setTestURL(String testURL) {
            this.testURL = testURL;
        }

        public void setReportURL(String reportURL) {
            this.reportURL = reportURL;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTestMode() {
            return testMode;
        }

        public String getTestURL() {
            return testURL;
        }

        public String getReportURL() {
            return reportURL;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Declares the same five fields and accessors as YjBean but shares no supertype with it. A
     * field added to one must be added to the other separately, and code that handles both has to
     * treat them as two distinct types.
     */
    public static class ZwBean {
        /**
         * testMode : public
         */

        private String testMode;
        private String testURL;
        private String reportURL;
        private String name;
        private String id;

        public void setTestMode(String testMode) {
            this.testMode = testMode;
        }

        public void setTestURL(String testURL) {
            this.testURL = testURL;
        }

        public void setReportURL(String reportURL) {
            this.reportURL = reportURL;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTestMode() {
            return testMode;
        }

        public String getTestURL() {
            return testURL;
        }

        public String getReportURL() {
            return reportURL;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Because the only constructor is protected, code outside this package and its subclasses gets
     * instances through CREATOR. createFromParcel goes through that constructor, so the object it
     * returns has yj and zw null. newArray only allocates an array of the given size filled with
     * nulls.
     */
    public static final Parcelable.Creator<TestSpeedBean> CREATOR = new Parcelable.Creator<TestSpeedBean>() {
        @Override
        public TestSpeedBean createFromParcel(Parcel source) {
            return new TestSpeedBean(source);
        }

        @Override
        public TestSpeedBean[] newArray(int size) {
            return new TestSpeedBean[size];
        }
    };

}
