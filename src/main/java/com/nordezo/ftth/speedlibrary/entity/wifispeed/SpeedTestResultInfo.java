/*
 * Holds one speed-test record as a plain mutable bean: each field has a getter and a setter that
 * read or write it directly, with no checks, conversions or links between fields. A new instance
 * has every String field null and both int fields 0, and a caller may fill any subset. Speeds,
 * sizes and times are all kept as strings, so any numeric use of them needs a parse first.
 */
package com.nordezo.ftth.speedlibrary.entity.wifispeed;

public class SpeedTestResultInfo {
    private String uuid;
    private String SSID;
    private String minSpeed;
    private String avgSpeed;
    /**
     * maxSpeed is a separate field from maxspeed further down; only getMaxSpeed and setMaxSpeed
     * reach this one.
     */
    private String maxSpeed;
    private String cspeed;
    private String aspeed;
    private String bspeed;
    /**
     * upMinSpeed, upAvgSpeed and upMaxSpeed form a second min, average and max set, stored apart
     * from minSpeed, avgSpeed and maxSpeed.
     */
    private String upMinSpeed;
    private String upAvgSpeed;
    private String upMaxSpeed;
    /**
     * Differs from maxSpeed only in case, and only getMaxspeed and setMaxspeed reach it, so a
     * value set through one pair is not seen through the other.
     */
    private String maxspeed;
    /**
     * Both int fields start at 0, so an unset testType or testSrc cannot be told apart from one
     * explicitly set to 0.
     */
    private int testType;
    private int testSrc;

    /**
     * testTime, like starttime and endtime below, is a raw string whose format is never checked.
     */
    private String testTime;
    private String failcode;

    /**
     * These four fields start with a capital letter, and their setters assign without this.
     * because each parameter name starts lower-case and so does not hide the field.
     */
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String Status2;
    private String pppoeIP;
    private String pppoeName;
    /**
     * No order between starttime and endtime is enforced.
     */
    private String starttime;
    private String endtime;
    /**
     * Sizes are strings as well, so any arithmetic on them needs a conversion first.
     */
    private String totalsize;
    private String backgroundsize;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getSSID() {
        return SSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    public String getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(String minSpeed) {
        this.minSpeed = minSpeed;
    }

    public String getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(String avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    public String getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(String maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public String getUpMinSpeed() {
        return upMinSpeed;
    }

    public void setUpMinSpeed(String upMinSpeed) {
        this.upMinSpeed = upMinSpeed;
    }

    public String getUpAvgSpeed() {
        return upAvgSpeed;
    }

    public void setUpAvgSpeed(String upAvgSpeed) {
        this.upAvgSpeed = upAvgSpeed;
    }

    public String getUpMaxSpeed() {
        return upMaxSpeed;
    }

    public void setUpMaxSpeed(String upMaxSpeed) {
        this.upMaxSpeed = upMaxSpeed;
    }

    public int getTestType() {
        return testType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getTestSrc() {
        return testSrc;
    }

    public void setTestSrc(int testSrc) {
        this.testSrc = testSrc;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getCspeed() {
        return cspeed;
    }

    public void setCspeed(String cspeed) {
        this.cspeed = cspeed;
    }

    public String getAspeed() {
        return aspeed;
    }

    public void setAspeed(String aspeed) {
        this.aspeed = aspeed;
    }

    public String getBspeed() {
        return bspeed;
    }

    public void setBspeed(String bspeed) {
        this.bspeed = bspeed;
    }

    public String getMaxspeed() {
        return maxspeed;
    }

    public void setMaxspeed(String maxspeed) {
        this.maxspeed = maxspeed;
    }

    public String getFailcode() {
        return failcode;
    }

    public void setFailcode(String failcode) {
        this.failcode = failcode;
    }

    public String getCmdType() {
        return CmdType;
    }

    public void setCmdType(String cmdType) {
        CmdType = cmdType;
    }

    public String getSequenceId() {
        return SequenceId;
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

    public String getPppoeIP() {
        return pppoeIP;
    }

    public void setPppoeIP(String pppoeIP) {
        this.pppoeIP = pppoeIP;
    }

    public String getPppoeName() {
        return pppoeName;
    }

    public void setPppoeName(String pppoeName) {
        this.pppoeName = pppoeName;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getTotalsize() {
        return totalsize;
    }

    public void setTotalsize(String totalsize) {
        this.totalsize = totalsize;
    }

    public String getBackgroundsize() {
        return backgroundsize;
    }

    public void setBackgroundsize(String backgroundsize) {
        this.backgroundsize = backgroundsize;
    }
}
