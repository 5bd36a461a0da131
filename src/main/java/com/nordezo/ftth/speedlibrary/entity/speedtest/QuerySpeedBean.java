/*
 * Holds the fifteen strings of a speed-test query reply: command, sequence id, two status values,
 * the pppoe fields, the speed fields, start and end times, the two sizes and a failure code, all
 * as raw text. A Gson annotation ties Status2 to the JSON key status, so it is filled apart from
 * Status. writeToParcel and the protected Parcel constructor share one fixed order of the fifteen
 * strings. CREATOR calls that constructor so the bean can move between Android components.
 */
package com.nordezo.ftth.speedlibrary.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nordezo.ftth.library.entity.ParserBean;

public class QuerySpeedBean implements ParserBean,Parcelable {
    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * With this annotation Gson reads the lowercase key status into Status2 instead of looking for
     * a key named Status2, so a reply carrying both spellings keeps two separate values.
     */
    @SerializedName("status")
    private String Status2;
    private String pppoeIP;
    private String pppoeName;
    /**
     * The speed, time and size values stay as text, so any arithmetic or comparison must parse
     * them at the point of use and handle null or non-numeric input there.
     */
    private String cspeed;
    private String aspeed;
    private String bspeed;
    private String maxspeed;
    private String starttime;
    private String endtime;
    private String totalsize;
    private String backgroundsize;
    private String failcode;

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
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

    public String getStatus2() {
        return Status2;
    }

    public void setStatus2(String status2) {
        Status2 = status2;
    }

    public void setPppoeIP(String pppoeIP) {
        this.pppoeIP = pppoeIP;
    }

    public void setPppoeName(String pppoeName) {
        this.pppoeName = pppoeName;
    }

    public void setCspeed(String cspeed) {
        this.cspeed = cspeed;
    }

    public void setAspeed(String aspeed) {
        this.aspeed = aspeed;
    }

    public void setBspeed(String bspeed) {
        this.bspeed = bspeed;
    }

    public void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setTotalsize(String totalsize) {
        this.totalsize = totalsize;
    }

    public void setBackgroundsize(String backgroundsize) {
        this.backgroundsize = backgroundsize;
    }

    public void setFailcode(String failcode) {
        this.failcode = failcode;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getPppoeIP() {
        return pppoeIP;
    }

    public String getPppoeName() {
        return pppoeName;
    }

    public String getCspeed() {
        return cspeed;
    }

    public String getAspeed() {
        return aspeed;
    }

    public String getBspeed() {
        return bspeed;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getTotalsize() {
        return totalsize;
    }

    public String getBackgroundsize() {
        return backgroundsize;
    }

    public String getFailcode() {
        return failcode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These fifteen writes fix the order the Parcel constructor follows field for field.
        // Status is written before Status2, and a reader that swapped them would silently exchange
        // the two status values.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.Status2);
        dest.writeString(this.pppoeIP);
        dest.writeString(this.pppoeName);
        dest.writeString(this.cspeed);
        dest.writeString(this.aspeed);
        dest.writeString(this.bspeed);
        dest.writeString(this.maxspeed);
        dest.writeString(this.starttime);
        dest.writeString(this.endtime);
        dest.writeString(this.totalsize);
        dest.writeString(this.backgroundsize);
        dest.writeString(this.failcode);
    }

    /**
     * All fifteen fields stay null until set.
     */
    public QuerySpeedBean() {
    }

    /**
     * Mirrors writeToParcel read for read. A field added to one side must be added at the same
     * position on the other, or every later field shifts.
     */
    protected QuerySpeedBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.Status2 = in.readString();
        this.pppoeIP = in.readString();
        this.pppoeName = in.readString();
        this.cspeed = in.readString();
        this.aspeed = in.readString();
        this.bspeed = in.readString();
        this.maxspeed = in.readString();
        this.starttime = in.readString();
        this.endtime = in.readString();
        this.totalsize = in.readString();
        this.backgroundsize = in.readString();
        this.failcode = in.readString();
    }

    /**
     * Android rebuilds a QuerySpeedBean from a Parcel through this field, looked up by the name
     * CREATOR.
     */
    public static final Creator<QuerySpeedBean> CREATOR = new Creator<QuerySpeedBean>() {
        @Override
        public QuerySpeedBean createFromParcel(Parcel source) {
            return new QuerySpeedBean(source);
        }

        @Override
        public QuerySpeedBean[] newArray(int size) {
            return new QuerySpeedBean[size];
        }
    };

    @Override
    public String toString() {
        // Lists all fifteen fields, so a logged bean shows Status and Status2 side by side.
        return "QuerySpeedBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                ", Status2='" + Status2 + '\'' +
                ", pppoeIP='" + pppoeIP + '\'' +
                ", pppoeName='" + pppoeName + '\'' +
                ", cspeed='" + cspeed + '\'' +
                ", aspeed='" + aspeed + '\'' +
                ", bspeed='" + bspeed + '\'' +
                ", maxspeed='" + maxspeed + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", totalsize='" + totalsize + '\'' +
                ", backgroundsize='" + backgroundsize + '\'' +
                ", failcode='" + failcode + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Only strings are written, so no file descriptors are reported.
        return 0;
    }
}
