/*
 * Stores ten strings from a reply that reports LAN address, subnet mask and DHCP range settings,
 * keeping each value as raw text with no parsing or range checks. The setters or the protected
 * Parcel constructor fill it, and the getters hand the values back unchanged. writeToParcel and
 * that constructor share one fixed order of the ten strings. CREATOR calls the constructor, so a
 * bean passed between Android components comes back with the same values, nulls included.
 */
package com.nordezo.ftth.speedlibrary.entity.dhcp;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DHCPManageGetBean implements ParserBean,Parcelable {

    /**
     * Every field is a String, so addresses, flags and durations keep the exact text they arrived
     * with, and any numeric use needs a parse where it is read.
     */
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String LocalIP;
    private String Submask;
    private String EnableDHCPServer;
    private String DHCPStartIP;
    private String DHCPEndIP;
    private String DHCPDuration;
    /**
     * Travels through the Parcel like the other fields, as the last of the ten strings.
     */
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

    public void setCmdType(String CmdType) {
        this.CmdType = CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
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

    public String getLocalIP() {
        return LocalIP;
    }

    public void setLocalIP(String LocalIP) {
        this.LocalIP = LocalIP;
    }

    public String getSubmask() {
        return Submask;
    }

    public void setSubmask(String Submask) {
        this.Submask = Submask;
    }

    public String getEnableDHCPServer() {
        return EnableDHCPServer;
    }

    public void setEnableDHCPServer(String EnableDHCPServer) {
        this.EnableDHCPServer = EnableDHCPServer;
    }

    public String getDHCPStartIP() {
        return DHCPStartIP;
    }

    public void setDHCPStartIP(String DHCPStartIP) {
        this.DHCPStartIP = DHCPStartIP;
    }

    public String getDHCPEndIP() {
        return DHCPEndIP;
    }

    public void setDHCPEndIP(String DHCPEndIP) {
        this.DHCPEndIP = DHCPEndIP;
    }

    public String getDHCPDuration() {
        return DHCPDuration;
    }

    public void setDHCPDuration(String DHCPDuration) {
        this.DHCPDuration = DHCPDuration;
    }

    /**
     * Leaves all ten fields null until setters fill them.
     */
    public DHCPManageGetBean() {
    }

    @Override
    public String toString() {
        // Builds a one-line dump for logging; Java string concatenation prints a null field as the
        // text null inside its quotes.
        return "DHCPManageGetBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                ", LocalIP='" + LocalIP + '\'' +
                ", Submask='" + Submask + '\'' +
                ", EnableDHCPServer='" + EnableDHCPServer + '\'' +
                ", DHCPStartIP='" + DHCPStartIP + '\'' +
                ", DHCPEndIP='" + DHCPEndIP + '\'' +
                ", DHCPDuration='" + DHCPDuration + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the Parcel holds no file descriptors, which matches a body
        // made only of strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is a contract with the Parcel constructor. Parcel stores no field names, so
        // adding, removing or swapping one write without the matching read shifts every later
        // value into the wrong field. writeString accepts null and readString gives null back.
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.LocalIP);
        dest.writeString(this.Submask);
        dest.writeString(this.EnableDHCPServer);
        dest.writeString(this.DHCPStartIP);
        dest.writeString(this.DHCPEndIP);
        dest.writeString(this.DHCPDuration);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads the ten strings back in exactly the order writeToParcel wrote them, ending with
     * FailReason.
     */
    protected DHCPManageGetBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.LocalIP = in.readString();
        this.Submask = in.readString();
        this.EnableDHCPServer = in.readString();
        this.DHCPStartIP = in.readString();
        this.DHCPEndIP = in.readString();
        this.DHCPDuration = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild beans from a Parcel, so it must stay
     * public, static and named this way.
     */
    public static final Parcelable.Creator<DHCPManageGetBean> CREATOR = new Parcelable.Creator<DHCPManageGetBean>() {
        @Override
        public DHCPManageGetBean createFromParcel(Parcel source) {
            return new DHCPManageGetBean(source);
        }

        @Override
        public DHCPManageGetBean[] newArray(int size) {
            // Only allocates a typed array whose slots are all null.
            return new DHCPManageGetBean[size];
        }
    };
}
