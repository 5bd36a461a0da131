/*
 * Describes one device as twenty-three string fields: the command fields CmdType, SequenceId,
 * Status and FailReason, plus SWVersion, HDVersion, ProductClass, CPUClass, MAC, DEVType1,
 * Capability, Card, UPLink, Cardno, LED, FlashSize, RamSize, DevName, WiFiMode, NFC, WanIPAddr,
 * LanIPAddr and GPONSN. Every field has a plain getter and setter with no checks, so any value,
 * including null, is stored as given. The object is Parcelable: writeToParcel emits all
 * twenty-three strings in declaration order, the protected Parcel constructor reads them back in
 * that same order, and CREATOR connects the framework to that constructor.
 */
package com.nordezo.ftth.library.entity.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.nordezo.ftth.library.entity.ParserBean;

public class DeviceInfoBean implements Parcelable, ParserBean {

    /**
     * Every value is kept as a string, even sizes and addresses such as FlashSize, RamSize and
     * WanIPAddr, so any parsing or formatting is left to the caller.
     */
    private String CmdType;
    private String SequenceId;
    private String Status;
    private String SWVersion;
    private String HDVersion;
    private String ProductClass;
    private String CPUClass;
    private String MAC;
    private String DEVType1;
    private String Capability;
    private String Card;
    private String UPLink;
    private String Cardno;
    private String LED;
    private String FlashSize;
    private String RamSize;
    private String DevName;
    private String WiFiMode;
    private String NFC;
    /**
     * WanIPAddr and LanIPAddr are not validated as addresses; their setters accept any string,
     * including an empty one or null.
     */
    private String WanIPAddr;
    private String LanIPAddr;
    private String GPONSN;
    /**
     * This is the last field in both parcel directions. A new field must go at the same position
     * in writeToParcel and in the Parcel constructor, or every later value shifts by one.
     */
    private String FailReason;

    public String getFailReason() {
        return FailReason;
    }

    public void setFailReason(String failReason) {
        FailReason = failReason;
    }

    public String getGPONSN() {
        return GPONSN;
    }

    public void setGPONSN(String GPONSN) {
        this.GPONSN = GPONSN;
    }
    public void setCmdType(String CmdType){
        this.CmdType=CmdType;
    }

    public void setSequenceId(String sequenceId) {
        SequenceId = sequenceId;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setSWVersion(String SWVersion) {
        this.SWVersion = SWVersion;
    }

    public void setHDVersion(String HDVersion) {
        this.HDVersion = HDVersion;
    }

    public void setProductClass(String ProductClass) {
        this.ProductClass = ProductClass;
    }

    public void setCPUClass(String CPUClass) {
        this.CPUClass = CPUClass;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }

    public void setDEVType1(String DEVType1) {
        this.DEVType1 = DEVType1;
    }

    public void setCapability(String Capability) {
        this.Capability = Capability;
    }

    public void setCard(String Card) {
        this.Card = Card;
    }

    public void setUPLink(String UPLink) {
        this.UPLink = UPLink;
    }

    public void setCardno(String Cardno) {
        this.Cardno = Cardno;
    }

    public void setLED(String LED) {
        this.LED = LED;
    }

    public void setFlashSize(String FlashSize) {
        this.FlashSize = FlashSize;
    }

    public void setRamSize(String RamSize) {
        this.RamSize = RamSize;
    }

    public void setDevName(String DevName) {
        this.DevName = DevName;
    }

    public void setWiFiMode(String WiFiMode) {
        this.WiFiMode = WiFiMode;
    }

    public void setNFC(String NFC) {
        this.NFC = NFC;
    }

    public void setWanIPAddr(String WanIPAddr) {
        this.WanIPAddr = WanIPAddr;
    }

    public void setLanIPAddr(String LanIPAddr) {
        this.LanIPAddr = LanIPAddr;
    }

    public String getCmdType() {
        return CmdType;
    }

    public String getSequenceId() {
        return SequenceId;
    }

    public String getStatus() {
        return Status;
    }

    public String getSWVersion() {
        return SWVersion;
    }

    public String getHDVersion() {
        return HDVersion;
    }

    public String getProductClass() {
        return ProductClass;
    }

    public String getCPUClass() {
        return CPUClass;
    }

    public String getMAC() {
        return MAC;
    }

    public String getDEVType1() {
        return DEVType1;
    }

    public String getCapability() {
        return Capability;
    }

    public String getCard() {
        return Card;
    }

    public String getUPLink() {
        return UPLink;
    }

    public String getCardno() {
        return Cardno;
    }

    public String getLED() {
        return LED;
    }

    public String getFlashSize() {
        return FlashSize;
    }

    public String getRamSize() {
        return RamSize;
    }

    public String getDevName() {
        return DevName;
    }

    public String getWiFiMode() {
        return WiFiMode;
    }

    public String getNFC() {
        return NFC;
    }

    public String getWanIPAddr() {
        return WanIPAddr;
    }

    public String getLanIPAddr() {
        return LanIPAddr;
    }

    /**
     * Android reads this public static final field by name to unparcel the type. createFromParcel
     * delegates to the protected constructor, and newArray returns an array whose slots are all
     * null.
     */
    public static final Creator<DeviceInfoBean> CREATOR = new Creator<DeviceInfoBean>() {
        @Override
        public DeviceInfoBean createFromParcel(Parcel source) {
            return new DeviceInfoBean(source);
        }

        @Override
        public DeviceInfoBean[] newArray(int size) {
            return new DeviceInfoBean[size];
        }
    };

    /**
     * Leaves all twenty-three fields null until setters fill them.
     */
    public DeviceInfoBean() {
    }

    /**
     * Builds name='value' pairs for the fields from CmdType to GPONSN. String concatenation turns
     * an unset field into the text null, so a bean with only MAC set to AA gives CmdType='null',
     * SequenceId='null' and so on, with MAC='AA' in its place.
     */
    @Override
    public String toString() {
        return "DeviceInfoBean{" +
                "CmdType='" + CmdType + '\'' +
                ", SequenceId='" + SequenceId + '\'' +
                ", Status='" + Status + '\'' +
                ", SWVersion='" + SWVersion + '\'' +
                ", HDVersion='" + HDVersion + '\'' +
                ", ProductClass='" + ProductClass + '\'' +
                ", CPUClass='" + CPUClass + '\'' +
                ", MAC='" + MAC + '\'' +
                ", DEVType1='" + DEVType1 + '\'' +
                ", Capability='" + Capability + '\'' +
                ", Card='" + Card + '\'' +
                ", UPLink='" + UPLink + '\'' +
                ", Cardno='" + Cardno + '\'' +
                ", LED='" + LED + '\'' +
                ", FlashSize='" + FlashSize + '\'' +
                ", RamSize='" + RamSize + '\'' +
                ", DevName='" + DevName + '\'' +
                ", WiFiMode='" + WiFiMode + '\'' +
                ", NFC='" + NFC + '\'' +
                ", WanIPAddr='" + WanIPAddr + '\'' +
                ", LanIPAddr='" + LanIPAddr + '\'' +
                ", GPONSN='" + GPONSN + '\'' +
                '}';
    }

    /**
     * Writes the strings one after another with no field tags, and the reader relies purely on
     * position. These twenty-three writeString calls therefore need exactly twenty-three
     * readString calls, in the same order, in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CmdType);
        dest.writeString(this.SequenceId);
        dest.writeString(this.Status);
        dest.writeString(this.SWVersion);
        dest.writeString(this.HDVersion);
        dest.writeString(this.ProductClass);
        dest.writeString(this.CPUClass);
        dest.writeString(this.MAC);
        dest.writeString(this.DEVType1);
        dest.writeString(this.Capability);
        dest.writeString(this.Card);
        dest.writeString(this.UPLink);
        dest.writeString(this.Cardno);
        dest.writeString(this.LED);
        dest.writeString(this.FlashSize);
        dest.writeString(this.RamSize);
        dest.writeString(this.DevName);
        dest.writeString(this.WiFiMode);
        dest.writeString(this.NFC);
        dest.writeString(this.WanIPAddr);
        dest.writeString(this.LanIPAddr);
        dest.writeString(this.GPONSN);
        dest.writeString(this.FailReason);
    }

    /**
     * Reads fields by position, so reordering any single line silently swaps values. For example,
     * moving the MAC read above CPUClass would put the CPUClass text into MAC and the MAC text
     * into CPUClass.
     */
    protected DeviceInfoBean(Parcel in) {
        this.CmdType = in.readString();
        this.SequenceId = in.readString();
        this.Status = in.readString();
        this.SWVersion = in.readString();
        this.HDVersion = in.readString();
        this.ProductClass = in.readString();
        this.CPUClass = in.readString();
        this.MAC = in.readString();
        this.DEVType1 = in.readString();
        this.Capability = in.readString();
        this.Card = in.readString();
        this.UPLink = in.readString();
        this.Cardno = in.readString();
        this.LED = in.readString();
        this.FlashSize = in.readString();
        this.RamSize = in.readString();
        this.DevName = in.readString();
        this.WiFiMode = in.readString();
        this.NFC = in.readString();
        this.WanIPAddr = in.readString();
        this.LanIPAddr = in.readString();
        this.GPONSN = in.readString();
        this.FailReason = in.readString();
    }

    /**
     * Zero because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
