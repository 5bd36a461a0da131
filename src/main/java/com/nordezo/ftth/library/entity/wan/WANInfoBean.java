/*
 * Holds one WAN connection's reply fields as strings: command type, sequence id, status, service
 * list, connection type, VLAN id, IP address, subnet mask, gateway, two DNS servers, priority and
 * failure reason. Values arrive through Gson field mapping or through the setters. The class can
 * be written to an Android Parcel and rebuilt from one, and writeToParcel and the Parcel
 * constructor form a fixed-order pair over the same thirteen fields.
 */
package com.nordezo.ftth.library.entity.wan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.nordezo.ftth.library.entity.ParserBean;

/**
 * 功能描述：通过vlan获取不同wan的信息
 */

public class WANInfoBean implements Parcelable, ParserBean {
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
     * A Java field cannot be named 8021P because identifiers cannot start with a digit, so this
     * annotation binds that JSON key to priority.
     */
    @SerializedName("8021P")
    private String priority;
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

    /**
     * Gson calls this no-argument constructor when one is present and then fills the fields
     * directly.
     */
    public WANInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all thirteen strings in declaration order; the Parcel constructor must read them
        // back in this exact order, since a Parcel has no keys and a swap silently shifts every
        // later value into the wrong field.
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

    protected WANInfoBean(Parcel in) {
        // Null strings survive the round trip, because Parcel.writeString records null and
        // readString returns it.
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
        this.priority = in.readString();
        this.FailReason = in.readString();
    }

    public static final Creator<WANInfoBean> CREATOR = new Creator<WANInfoBean>() {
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
