/*
 * Groups two endpoint records, yj and zw, each made of the same five strings: test mode, test URL,
 * report URL, name and id. Callers fill and read them through plain setters and getters, and the
 * outer class also declares the Android Parcelable hooks. The nested YjBean and ZwBean are plain
 * classes with identical members and are not themselves Parcelable.
 */
package com.nordezo.ftth.library.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

public class TestSpeedBean implements Parcelable {
    /**
     * Both references start null and stay null until setYj or setZw is called; the getters return
     * the stored reference itself, so changes made through it show up here too.
     */
    private YjBean yj;
    private ZwBean zw;

    protected TestSpeedBean(Parcel in) {
    }

    /**
     * Android locates this public static field by the name CREATOR when rebuilding the object from
     * a Parcel; newArray supplies correctly typed arrays for array reads.
     */
    public static final Creator<TestSpeedBean> CREATOR = new Creator<TestSpeedBean>() {
        @Override
        public TestSpeedBean createFromParcel(Parcel in) {
            return new TestSpeedBean(in);
        }

        @Override
        public TestSpeedBean[] newArray(int size) {
            return new TestSpeedBean[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Five-string value holder whose members match ZwBean field for field, but the two types share
     * no supertype, so code cannot treat one as the other.
     */
    public static class YjBean {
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

    public static class ZwBean {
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
}
