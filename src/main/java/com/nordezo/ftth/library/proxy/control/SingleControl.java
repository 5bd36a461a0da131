/*
 * Sends router requests to the FTTH API and reports each outcome as a named message instead of a
 * return value. Every public method follows the same steps. It calls one mFTTHApi method, may
 * check the reply's status through dealWithFailReason, stores the reply in mModel, and then calls
 * sendMessage with a fixed callback name. Any exception goes to dealWithException, including those
 * thrown by the status check, so the callback message is sent only when both the call and the
 * check succeed. The reply is left in mModel under key 1 or a named string key for whoever handles
 * that message.
 */
package com.nordezo.ftth.library.proxy.control;

import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.library.entity.Register1Bean;
import com.nordezo.ftth.library.entity.WanNameBean;
import com.nordezo.ftth.library.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.library.entity.broadband.BroadBandBusinessConnectStatusBean;
import com.nordezo.ftth.library.entity.broadband.DialStateInfoBean;
import com.nordezo.ftth.library.entity.broadband.SetBroadBandBusinessBackInfo;
import com.nordezo.ftth.library.entity.broadband.SetConnectStatusBean;
import com.nordezo.ftth.library.entity.device.DeviceCloudInfoBean;
import com.nordezo.ftth.library.entity.device.DeviceCpuBean;
import com.nordezo.ftth.library.entity.device.DeviceInfoBean;
import com.nordezo.ftth.library.entity.device.DeviceLightInfoBean;
import com.nordezo.ftth.library.entity.device.DevicePONRegisterBean;
import com.nordezo.ftth.library.entity.device.DeviceRAMBean;
import com.nordezo.ftth.library.entity.device.DeviceRmsInfoBean;
import com.nordezo.ftth.library.entity.dhcp.DHCPManageGetBean;
import com.nordezo.ftth.library.entity.dhcp.DHCPManageSaveBean;
import com.nordezo.ftth.library.entity.speedtest.QuerySpeedBean;
import com.nordezo.ftth.library.entity.speedtest.SpeedStartBean;
import com.nordezo.ftth.library.entity.wan.WANInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.WifiHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetAdv;
import com.nordezo.ftth.library.entity.wifi.WifiSetHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetWifiInfo;
import com.nordezo.ftth.library.proxy.AsyncMethod;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.library.proxy.exception.FTTHLockedException;
import com.nordezo.ftth.library.proxy.exception.FTTHOtherException;
import com.nordezo.ftth.library.proxy.message.MessageProxy;

import java.util.Map;

/**
 * Fourteen methods pass the reply through dealWithFailReason before storing it. The rest store
 * whatever the API returns with no status check, so failures reported inside those beans reach
 * their callback instead of dealWithException. The unchecked methods include getChallengeCode,
 * login, getRegister1Bean and every setter.
 */
public class SingleControl extends BaseControl {

    private static final String TAG = "SingleControl";


    /**
     * The MessageProxy is handed straight to BaseControl, and this class keeps no instance state
     * of its own.
     */
    public SingleControl(MessageProxy messageProxy) {
        super(messageProxy);
    }

    /**
     * 获取管理登录认证。
     */
    @AsyncMethod(withDialog = true)
    public void getChallengeCode() {
        // This is the only method flagged withDialog = true. The challenge bean is stored under
        // key 1 without a status check, so a reply that carries a failure status still reaches
        // getChallengeCodeCallBack.
        try {
            LoginChallengeCodeBean loginChallengeCodeBean = mFTTHApi.getChallengeCode();
            mModel.put(1, loginChallengeCodeBean);
            sendMessage("getChallengeCodeCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void login() {
        // The LoginBean goes under key 1, the same key that many other methods here use. Only the
        // message name tells a handler which bean currently sits under that key.
        try {
            LoginBean loginBean = mFTTHApi.login();
            mModel.put(1, loginBean);
            sendMessage("loginCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 路由器注册
     */

    @AsyncMethod
    public Register1Bean getRegister1Bean(String userId,String password,String province) {
        // The declared Register1Bean is not handed back; every path returns null. The bean reaches
        // the caller only through key 1 and getRegister1BeanCallBack, and the same holds for the
        // other methods below that declare a bean return type.
        try {
            Register1Bean register1Bean = mFTTHApi.getRegister1(userId, password, province);
            mModel.put(1, register1Bean);
            sendMessage("getRegister1BeanCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    @AsyncMethod
    public DHCPManageGetBean getDHCPManageInfo() {
        try {
            DHCPManageGetBean dhcpManageGetBean = mFTTHApi.getDHCPManageInfo();
            // A status other than "0" throws here, before put and sendMessage run. In that case no
            // DHCP bean is stored and dealWithException takes over.
            dealWithFailReason(dhcpManageGetBean.getStatus(),dhcpManageGetBean.getFailReason() + "");
            // The read result goes under the string key KEY_DHCP_MANAGE, while the save result
            // from setDHCPManageInfo goes under key 1.
            mModel.put("KEY_DHCP_MANAGE", dhcpManageGetBean);
            sendMessage("getDHCPManageInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    @AsyncMethod
    public DHCPManageSaveBean setDHCPManageInfo(Map<String, String> dhcpMap) {
        try {
            // The map is passed to the API as given. The save reply is not status-checked, so a
            // failure it reports reaches setDHCPManageInfoCallBack rather than dealWithException.
            DHCPManageSaveBean dhcpManageSaveBean = mFTTHApi.setDHCPManageInfo(dhcpMap);
            mModel.put(1, dhcpManageSaveBean);
            sendMessage("setDHCPManageInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    /**
     * 获取宽带状态
     */
    @AsyncMethod
    public BroadBandBudinessAccountBean getBroadBandBusinessBean(String wanName) {
        try {
            BroadBandBudinessAccountBean broadBandBudinessAccountBean = mFTTHApi.getBroadBandBudinessAccount(wanName);
            dealWithFailReason(broadBandBudinessAccountBean.getStatus(),broadBandBudinessAccountBean.getFailReason() + "");
            mModel.put(1, broadBandBudinessAccountBean);
            // The message name drops the word Bean, so handlers must listen for
            // getBroadBandBusinessCallBack exactly.
            sendMessage("getBroadBandBusinessCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    @AsyncMethod
    public SetBroadBandBusinessBackInfo setBroadBandBusiness(Map<String, Object> map) {
        try {
            SetBroadBandBusinessBackInfo setBroadBandBusinessBackInfo = mFTTHApi.setBroadBandBudinessAccount(map);
            mModel.put(1, setBroadBandBusinessBackInfo);
            sendMessage("setBroadBandBusinessCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    @AsyncMethod
    public BroadBandBusinessConnectStatusBean getBroadBandBusinessConnectStatus(String wanName) {
        try {
            // The reply is stored unchecked and announced as getConnectStatusCallBack, a name that
            // does not follow the method name.
            BroadBandBusinessConnectStatusBean connectStatusBean = mFTTHApi.getBroadBandBudinessConnectStatus(wanName);
            mModel.put(1, connectStatusBean);
            sendMessage("getConnectStatusCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    @AsyncMethod
    public SetConnectStatusBean setConnectStatusBean(String connectionName,String newState) {
        try {
            // Both strings are passed through unchanged, and the reply is stored under key 1
            // without a status check.
            SetConnectStatusBean setConnectStatusBean = mFTTHApi.setConnectStatus(connectionName,newState);
            mModel.put(1, setConnectStatusBean);
            sendMessage("setConnectStatusCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }
    @AsyncMethod
    public void getWanName() {
        try {
            // The API returns a plain String here, not a bean, so KEY_WAN_NAME holds the WAN name
            // itself.
            String wanName = mFTTHApi.getWanName();
            mModel.put("KEY_WAN_NAME", wanName);
            sendMessage("getWanNameCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 设备状态类
     */

    @AsyncMethod
    public void getRmsInfo() {
        try {
            DeviceRmsInfoBean deviceRmsInfoBean = mFTTHApi.getRmsInfo();
            // The device-state reads from here down through getWANInfo all check status first.
            // Each stores its bean under its own string key, except this one and the Wi-Fi reads,
            // which use key 1.
            dealWithFailReason(deviceRmsInfoBean.getStatus(), deviceRmsInfoBean.getFailReason() + "");
            mModel.put(1, deviceRmsInfoBean);
            sendMessage("getRmsInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getWifiInfo(String ssidIndex) {
        try {
            WifiInfoBean wifiInfoBean = mFTTHApi.getWifiInfo(ssidIndex);
            // ssidIndex is passed through as a string. A status such as "1" with fail reason
            // LOCAL_AUTH_FAIL throws FTTHLocalAuthFailException, which skips both the put and
            // getWifiInfoCallBack.
            dealWithFailReason(wifiInfoBean.getStatus(),wifiInfoBean.getFailReason() + "");
            mModel.put(1, wifiInfoBean);
            sendMessage("getWifiInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getWifiHide(String ssidIndex) {
        try {
            WifiHideBean wifiHideBean = mFTTHApi.getWifiHide(ssidIndex);
            dealWithFailReason(wifiHideBean.getStatus(),wifiHideBean.getFailReason() + "");
            mModel.put(1, wifiHideBean);
            sendMessage("getWifiHideCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getDeviceInfo2() {
        try {
            DeviceInfoBean deviceInfoBean = mFTTHApi.getDeviceInfo2();
            dealWithFailReason(deviceInfoBean.getStatus(),deviceInfoBean.getFailReason() + "");
            mModel.put("KEY_DEVICE_INFO", deviceInfoBean);
            sendMessage("getDeviceInfo2CallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getCloudState() {
        try {
            DeviceCloudInfoBean cloudState = mFTTHApi.getCloudInfo();
            dealWithFailReason(cloudState.getStatus(),cloudState.getFailReason() + "");
            mModel.put("KEY_CLOUD_STATE", cloudState);
            sendMessage("getCloudStateCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getLightInfo() {
        try {
            DeviceLightInfoBean lightInfo = mFTTHApi.getLightInfo();
            dealWithFailReason(lightInfo.getStatus(),lightInfo.getFailReason() + "");
            mModel.put("KEY_LIGHT_INFO", lightInfo);
            sendMessage("getLightInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getPONRegisterState() {
        try {
            DevicePONRegisterBean devicePONRegisterBean = mFTTHApi.getPONRegister();
            dealWithFailReason(devicePONRegisterBean.getStatus(),devicePONRegisterBean.getFailReason() + "");
            // Both the model key and the message spell the word REGIST, not REGISTER, so handlers
            // must match these exact strings.
            mModel.put("KEY_PON_REGIST_STATE", devicePONRegisterBean);
            sendMessage("getPONRegistStateCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getCPUUsed() {
        try {
            DeviceCpuBean cpuUnit = mFTTHApi.getCPUInfo();
            dealWithFailReason(cpuUnit.getStatus(),cpuUnit.getFailReason() + "");
            mModel.put("KEY_CPU_USED", cpuUnit);
            sendMessage("getCPUUsedCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getMemoryUsed() {
        try {
            DeviceRAMBean deviceRAMBean = mFTTHApi.getRAMInfo();
            dealWithFailReason(deviceRAMBean.getStatus(),deviceRAMBean.getFailReason() + "");
            mModel.put("KEY_MEMORY_USED", deviceRAMBean);
            sendMessage("getMemoryUsedCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getWANInfo(String connectionName) {
        try {
            // connectionName selects which WAN connection the API reports on, and the result goes
            // under KEY_WAN_INFO.
            WANInfoBean wanInfo = mFTTHApi.getWANInfo(connectionName);
            dealWithFailReason(wanInfo.getStatus(),wanInfo.getFailReason() + "");
            mModel.put("KEY_WAN_INFO", wanInfo);
            sendMessage("getWANInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 隐藏SSID
     *
     * @param hideSSIDStatus 是否隐藏
     */

    @AsyncMethod
    public void setWifiHide(String ssidIndex, String hideSSIDStatus) {
        try {
            // The hide flag is sent as a string with the SSID index, and the reply is stored
            // unchecked under key 1.
            WifiSetHideBean hideSSIDBean = mFTTHApi.setWifiHide(ssidIndex, hideSSIDStatus);
            mModel.put(1, hideSSIDBean);
            sendMessage("setWifiHideCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getWifiAdv(String radioType) {
        try {
            WifiAdvBean wifiAdvBean = mFTTHApi.getWifiAdv(radioType);
            // The advanced settings read is status-checked, but setWifiAdv below stores its reply
            // without a check.
            dealWithFailReason(wifiAdvBean.getStatus(),wifiAdvBean.getFailReason() + "");
            mModel.put(1, wifiAdvBean);
            sendMessage("getWifiAdvCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 设置WIFI高级信息
     */
    @AsyncMethod
    public void setWifiAdv(String radioType,String frequencyWidth){
        try {
            // radioType and frequencyWidth are passed through unchanged, and the WifiSetAdv reply
            // is stored under key 1.
            WifiSetAdv wifiSetAdv = mFTTHApi.setWifiAdv(radioType, frequencyWidth);
            mModel.put(1, wifiSetAdv);
            sendMessage("setWifiAdvCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }


    @AsyncMethod
    public void setWifiInfo(WifiInfoBean wifiInfoBean,String ssidIndex) {
        try {
            // The whole WifiInfoBean is sent together with ssidIndex. Only the WifiSetWifiInfo
            // reply is stored, not the bean that was passed in.
            WifiSetWifiInfo wifiInfoSetBean = mFTTHApi.setWifiInfo(wifiInfoBean, ssidIndex);
            mModel.put(1, wifiInfoSetBean);
            sendMessage("setWifiInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getDialStateInfo(String connectionName) {
        try {
            // The dial state is status-checked and stored under KEY_DIAL_STATE_INFO, separate from
            // the key-1 results.
            DialStateInfoBean dialState = mFTTHApi.getDialState(connectionName);
            dealWithFailReason(dialState.getStatus(),dialState.getFailReason() + "");
            mModel.put("KEY_DIAL_STATE_INFO", dialState);
            sendMessage("getDialStateInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void httpSpeedTestOverTestServer(String testURL, String reportURL, String downloadURL, String testMode) {
        try {
            // The four strings go to the API unchanged. This start reply and the reply from
            // querySpeedtestStatOverTestserver are both stored under key 1 and told apart only by
            // their message names.
            SpeedStartBean speedStartBean = mFTTHApi.httpSpeedTestOverTestServer(testURL, reportURL, downloadURL, testMode);
            mModel.put(1, speedStartBean);
            sendMessage("httpSpeedTestOverTestServerCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void querySpeedtestStatOverTestserver() {
        try {
            QuerySpeedBean querySpeedBean = mFTTHApi.querySpeedtestStatOverTestserver();
            mModel.put(1, querySpeedBean);
            sendMessage("querySpeedtestStatOverTestserverCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getImsWanname() {
        try {
            // Unlike getWanName, this reply is a WanNameBean stored under key 1 rather than a
            // String under KEY_WAN_NAME.
            WanNameBean wanNameBean = mFTTHApi.getImsWanname();
            mModel.put(1, wanNameBean);
            sendMessage("getImsWannameCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * Status "0" counts as success and the method returns without doing anything; any other status
     * throws. Callers append "" to the reason, so a null fail reason arrives as the text "null"
     * and falls to the default case. For example, status "1" with a null reason gives
     * FTTHOtherException. A null status makes status.equals throw NullPointerException, which the
     * callers' catch blocks also send to dealWithException.
     */
    private void dealWithFailReason(String status,String reason) throws FTTHLocalAuthFailException, FTTHLockedException, FTTHOtherException {
        if (!status.equals("0")) {
            // Matching is exact and case-sensitive. "Locked" maps to FTTHLockedException, but
            // "LOCKED" or "locked" fall to the default.
            switch (reason) {
                case "LOCAL_AUTH_FAIL":
                    throw new FTTHLocalAuthFailException("token失效");
                case "Locked":
                    throw new FTTHLockedException("已锁定，请稍后重试");
                default:
                    // Every reason other than the two cases above ends here, with the same message
                    // text whatever the router reported.
                    throw new FTTHOtherException("请求次数过多，稍后再试");
            }
        }
    }

}
