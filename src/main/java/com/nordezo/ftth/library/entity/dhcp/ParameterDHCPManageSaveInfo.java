package com.nordezo.ftth.library.entity.dhcp;

import com.nordezo.ftth.library.entity.CMDBeanWithToken;

import java.util.Map;

/**
 * Description: DHCP服务配置--保存--入参
 */
public class ParameterDHCPManageSaveInfo extends CMDBeanWithToken {

    /**
     * Each field is filled from the map key of the same name in the constructor. Keep the names
     * and keys matching.
     */
    private String LocalIP;
    private String Submask;
    private String EnableDHCPServer;
    private String DHCPStartIP;
    private String DHCPEndIP;
    private String DHCPDuration;

    /**
     * The map must not be null, or the first get throws. Keys must match exactly, case included. A
     * missing key leaves that field null rather than failing. The command type is handed to the
     * superclass unchanged.
     */
    public ParameterDHCPManageSaveInfo(String cmdType, Map<String, String> map) {
        super(cmdType);
        this.LocalIP = map.get("LocalIP");
        this.Submask = map.get("Submask");
        this.EnableDHCPServer = map.get("EnableDHCPServer");
        this.DHCPStartIP = map.get("DHCPStartIP");
        this.DHCPEndIP = map.get("DHCPEndIP");
        this.DHCPDuration = map.get("DHCPDuration");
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
}
