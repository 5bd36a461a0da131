/*
 * Holds the result of a DHCP service configuration query as plain strings: the command type and
 * sequence id with a status, the local address and subnet mask, the DHCP server enable flag, the
 * start and end addresses, the duration and a failure reason. Instances pass between Android
 * components as Parcelables. writeToParcel writes the ten fields, and the Parcel constructor,
 * reached through CREATOR, reads them back in the same order. No field is checked or converted, so
 * each value stays in the text form it arrived in.
 */
package com.nordezo.ftth.library.entity.dhcp;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

/**
 * Description: DHCP服务配置--查询
 */
public class DHCPManageGetBean implements ParserBean, Parcelable {

    private String CmdType;
    private String SequenceId;
    private String Status;
    /**
     * The six settings from LocalIP to DHCPDuration have the same spellings as the map keys that
     * ParameterDHCPManageSaveInfo reads, so a queried value can go into a save map under its field
     * name.
     */
    private String LocalIP;
    private String Submask;
    private String EnableDHCPServer;
    private String DHCPStartIP;
    private String DHCPEndIP;
    private String DHCPDuration;
    /**
     * This field is written last to the parcel, but toString leaves it out, so a logged instance
     * never shows it.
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

    public String getLocalIP() {
        return LocalIP;
    }

    public void setLocalIP(String localIP) {
        LocalIP = localIP;
    }

    public String getSubmask() {
        return Submask;
    }

    public void setSubmask(String submask) {
        Submask = submask;
    }

    public String getEnableDHCPServer() {
        return EnableDHCPServer;
    }

    public void setEnableDHCPServer(String enableDHCPServer) {
        EnableDHCPServer = enableDHCPServer;
    }

    public String getDHCPStartIP() {
        return DHCPStartIP;
    }

    public void setDHCPStartIP(String dhcpStartIP) {
        DHCPStartIP = dhcpStartIP;
    }

    public String getDHCPEndIP() {
        return DHCPEndIP;
    }

    public void setDHCPEndIP(String dhcpEndIP) {
        DHCPEndIP = dhcpEndIP;
    }

    public String getDHCPDuration() {
        return DHCPDuration;
    }

    public void setDHCPDuration(String dhcpDuration) {
        DHCPDuration = dhcpDuration;
    }

    /**
     * Every field starts null until a setter fills it.
     */
    public DHCPManageGetBean() {
    }

    @Override
    public String toString() {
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
        // Zero says the parcelled data holds no file descriptors; only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract with the Parcel constructor. Adding, removing or moving
        // a field needs the same change there, or each later string lands in the wrong field.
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
     * Reads the ten strings in exactly the order writeToParcel wrote them;
     * CREATOR.createFromParcel calls it.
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
     * Android finds this public static field by the name CREATOR when unparcelling. newArray only
     * creates an empty typed array of the requested size.
     */
    public static final Creator<DHCPManageGetBean> CREATOR = new Creator<DHCPManageGetBean>() {
        @Override
        public DHCPManageGetBean createFromParcel(Parcel source) {
            return new DHCPManageGetBean(source);
        }

        @Override
        public DHCPManageGetBean[] newArray(int size) {
            return new DHCPManageGetBean[size];
        }
    };
}
