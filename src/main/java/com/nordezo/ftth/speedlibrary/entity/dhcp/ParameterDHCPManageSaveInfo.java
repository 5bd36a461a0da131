/*
 * Builds a DHCP save request by copying six entries out of a string map into fields, while the
 * command type goes to the superclass constructor first. The map is read only once, in the
 * constructor, and is not kept. After that, the setters can change any value.
 */
package com.nordezo.ftth.speedlibrary.entity.dhcp;

import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;

import java.util.Map;

/**
 * Request parameters for saving DHCP settings. The command is passed up to CMDBeanWithToken.
 */
public class ParameterDHCPManageSaveInfo extends CMDBeanWithToken {

    /**
     * The six field names match, one for one, the map keys the constructor reads.
     */
    private String LocalIP;
    private String Submask;
    private String EnableDHCPServer;
    private String DHCPStartIP;
    private String DHCPEndIP;
    private String DHCPDuration;

    /**
     * Each key is looked up by its exact spelling and case. A key that is absent or spelled
     * differently leaves its field null instead of failing, and extra keys in the map are ignored.
     * A null map throws NullPointerException at the first get.
     */
    public ParameterDHCPManageSaveInfo(String cmdType, Map<String,String> map){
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
}
