/*
 * Holds the reply to a speed test query: status fields, the PPPoE address and name, several speed
 * readings, start and end times, sizes and a fail code, all as unparsed strings. Two status fields
 * sit side by side: Status, and Status2, which the Gson annotation binds to the lower-case
 * "status" key. A reply using either spelling therefore lands in its own field. Instances are
 * parcelled field by field: writeToParcel writes fifteen strings, and the Parcel constructor that
 * CREATOR calls reads them back in the same order.
 */
package com.nordezo.ftth.library.entity.speedtest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 测速查询接口
 */
public class QuerySpeedBean implements ParserBean, Parcelable {

    private String CmdType;
    private String SequenceId;
    private String Status;

    // Filled from the lower-case "status" key of the response
    @SerializedName(value = "status")
    private String Status2;
    /**
     * The speeds, times and sizes below are kept as text. Nothing here parses or validates them,
     * so a caller doing arithmetic or formatting must parse them and deal with null or non-numeric
     * values itself.
     */
    private String pppoeIP;
    private String pppoeName;
    private String cspeed;
    private String aspeed;
    private String bspeed;
    private String maxspeed;
    private String starttime;
    private String endtime;
    private String totalsize;
    private String backgroundsize;
    private String failcode;

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public void setSequenceId(String SequenceId) {
        this.SequenceId = SequenceId;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Returns the value from the lower-case key, independent of getStatus. Neither getter falls
     * back to the other.
     */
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
    public int describeContents() {
        // Zero: only strings are parcelled, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Status and Status2 are written as separate entries, so both survive parcelling. The
        // Parcel constructor must read the same fifteen entries in this order, or every string
        // after the first mismatch ends up one field off.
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
     * Every field starts null until a setter or parser fills it.
     */
    public QuerySpeedBean() {
    }

    /**
     * Mirrors writeToParcel entry by entry.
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
     * Android reads this field by name when it rebuilds the bean from a parcel.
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
        // Prints all fifteen fields, including both status fields, which shows which key a reply
        // filled.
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
}
