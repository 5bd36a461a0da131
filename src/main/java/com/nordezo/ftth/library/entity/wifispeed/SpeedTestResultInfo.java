/*
 * Plain mutable data holder for one speed-test result. Every value except testType and testSrc is
 * kept as a String, so nothing here parses, converts units or checks ranges, and callers must
 * interpret the text themselves. Fields are set one by one through setters and read back unchanged
 * through getters. Nothing is derived or validated, and string fields stay null until set.
 */
package com.nordezo.ftth.library.entity.wifispeed;

public class SpeedTestResultInfo {
    private String SSID;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    private String uuid;
    /**
     * Speeds are text, so ordering them needs numeric parsing by the caller; a plain string
     * comparison would put "9" after "10".
     */
    private String minSpeed; // 最小下载速度
    private String avgSpeed; // 平均下载速度
    private String maxSpeed; // 最大下载速度
    private String upMinSpeed; // 最小上传速度
    private String upAvgSpeed; // 平均上传速度
    private String upMaxSpeed; // 最大上传速度

    /**
     * Primitive int, so an instance whose setTestType was never called reports 0 rather than null;
     * the same holds for testSrc.
     */
    private int testType;

    private int testSrc;//测试来源

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    /**
     * Stored as given; no date or time format is enforced, and the same goes for starttime and
     * endtime.
     */
    private String testTime; //测试时间
    private String cspeed;
    private String aspeed;
    private String bspeed;
    /**
     * maxspeed with a lower-case s is a separate field from maxSpeed above, and getMaxspeed and
     * getMaxSpeed differ only in the case of one letter, so pick the accessor with care.
     */
    private String maxspeed;
    private String failcode;
    /**
     * These capitalised fields are assigned in their setters without this., because the lower-case
     * parameter names do not shadow them.
     */
    private String CmdType;
    private String SequenceId;
    private String Status; // 状态
    /**
     * Status2 is independent of Status; setting one never changes the other.
     */
    private String Status2; // 状态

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

    private String starttime;
    private String endtime;
    /**
     * Sizes are strings too, so totalsize and backgroundsize must be parsed before any arithmetic
     * on them.
     */
    private String totalsize;
    private String backgroundsize;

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

    /**
     * Assigns the capitalised field directly; the parameter name differs in case, so there is no
     * shadowing.
     */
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

    /**
     * Declared after their accessors; both stay null until their setters are called.
     */
    private String pppoeIP;
    private String pppoeName;


}
