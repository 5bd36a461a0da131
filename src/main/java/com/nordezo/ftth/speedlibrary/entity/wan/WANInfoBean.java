/*
 * Carries one WAN connection's settings as Strings: command type, sequence id, status, service
 * list, connection type, VLAN id, IP address, subnet mask, gateway, two DNS servers, a priority
 * and a failure reason. No value is parsed or checked here, including numeric ones such as the
 * VLAN id. For Gson, field names double as JSON keys. The bean can also cross a Parcel, which
 * requires writeToParcel and the Parcel constructor to handle fields in the same order.
 */
package com.nordezo.ftth.speedlibrary.entity.wan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nordezo.ftth.library.entity.ParserBean;

/**
 * @class describe wan信息
 */

public class WANInfoBean implements Parcelable ,ParserBean{

    private String CmdType;
    private String SequenceId;
    private String Status;
    private String SERVICELIST;
    private String CONNECTIONTYPE;
    private String VLANID;
    private String IPADDRESS;
    private String SUBNETMASK;
    private String GATEWAY;
    private String DNS1;
    private String DNS2;
    /**
     * The JSON key starts with a digit, which a Java identifier cannot, so this annotation maps
     * that key onto priority.
     */
    @SerializedName("8021P")
    private String priority;//priority
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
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

    public String getSERVICELIST() {
        return SERVICELIST;
    }

    public void setSERVICELIST(String SERVICELIST) {
        this.SERVICELIST = SERVICELIST;
    }

    public String getCONNECTIONTYPE() {
        return CONNECTIONTYPE;
    }

    public void setCONNECTIONTYPE(String CONNECTIONTYPE) {
        this.CONNECTIONTYPE = CONNECTIONTYPE;
    }

    public String getVLANID() {
        return VLANID;
    }

    public void setVLANID(String VLANID) {
        this.VLANID = VLANID;
    }

    public String getIPADDRESS() {
        return IPADDRESS;
    }

    public void setIPADDRESS(String IPADDRESS) {
        this.IPADDRESS = IPADDRESS;
    }

    public String getSUBNETMASK() {
        return SUBNETMASK;
    }

    public void setSUBNETMASK(String SUBNETMASK) {
        this.SUBNETMASK = SUBNETMASK;
    }

    public String getGATEWAY() {
        return GATEWAY;
    }

    public void setGATEWAY(String GATEWAY) {
        this.GATEWAY = GATEWAY;
    }

    public String getDNS1() {
        return DNS1;
    }

    public void setDNS1(String DNS1) {
        this.DNS1 = DNS1;
    }

    public String getDNS2() {
        return DNS2;
    }

    public void setDNS2(String DNS2) {
        this.DNS2 = DNS2;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public WANInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirteen fields in declaration order. Parcel keeps null Strings as null, so unset
     * fields come back null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.SERVICELIST);
        dest.writeString(this.CONNECTIONTYPE);
        dest.writeString(this.VLANID);
        dest.writeString(this.IPADDRESS);
        dest.writeString(this.SUBNETMASK);
        dest.writeString(this.GATEWAY);
        dest.writeString(this.DNS1);
        dest.writeString(this.DNS2);
        dest.writeString(this.priority);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Parcel data has no
     * field tags, so adding, dropping or reordering a field on one side only shifts every later
     * value into the wrong field.
     */
    protected WANInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.SERVICELIST = in.readString();
        this.CONNECTIONTYPE = in.readString();
        this.VLANID = in.readString();
        this.IPADDRESS = in.readString();
        this.SUBNETMASK = in.readString();
        this.GATEWAY = in.readString();
        this.DNS1 = in.readString();
        this.DNS2 = in.readString();
        this.priority=in.readString();
        this.FailReason=in.readString();
    }

    /**
     * Android uses this to rebuild beans from a Parcel through the protected constructor; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<WANInfoBean> CREATOR = new Parcelable.Creator<WANInfoBean>() {
        @Override
        public WANInfoBean createFromParcel(Parcel source) {
            return new WANInfoBean(source);
        }

        @Override
        public WANInfoBean[] newArray(int size) {
            return new WANInfoBean[size];
        }
    };
}
