/*
 * Runs one device request per public method against mFTTHApi and publishes the outcome. Each
 * method calls the API and, where it calls dealWithFailReason, rejects a non-"0" status. It then
 * stores the result in the inherited mModel and sends a callback message, usually the method name
 * plus "CallBack". Every Exception thrown in the try block, including those from
 * dealWithFailReason, is caught and handed to dealWithException, which skips both the store and
 * the message. Results go under the shared integer key 1, which each later such call overwrites,
 * or under a string key that no other method here writes. Methods declared with a bean return type
 * return null on every path, so data reaches callers only through mModel.
 */
package com.nordezo.ftth.speedlibrary.proxy.control;

import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.library.entity.Register1Bean;
import com.nordezo.ftth.speedlibrary.entity.wan.WanNameBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.BroadBandBusinessConnectStatusBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.DialStateInfoBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.SetBroadBandBusinessBackInfo;
import com.nordezo.ftth.speedlibrary.entity.broadband.SetConnectStatusBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceCloudInfoBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceCpuBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceInfoBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceLightInfoBean;
import com.nordezo.ftth.speedlibrary.entity.device.DevicePONRegisterBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceRAMBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceRmsInfoBean;
import com.nordezo.ftth.speedlibrary.entity.dhcp.DHCPManageGetBean;
import com.nordezo.ftth.speedlibrary.entity.dhcp.DHCPManageSaveBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.QuerySpeedBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedStartBean;
import com.nordezo.ftth.speedlibrary.entity.wan.WANInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.WifiHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetAdv;
import com.nordezo.ftth.library.entity.wifi.WifiSetHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetWifiInfo;
import com.nordezo.ftth.speedlibrary.proxy.AsyncMethod;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLockedException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHOtherException;
import com.nordezo.ftth.speedlibrary.proxy.message.MessageProxy;

import java.util.Map;

/**
 * 单个异步请求，例如查询wifi信息。
 */

public class SingleControl extends BaseControl {

    private static final String TAG = "SingleControl";

    /**
     * The proxy goes straight to BaseControl; this class keeps no field of its own for it.
     */
    public SingleControl(MessageProxy proxy) {
        super(proxy);
    }

    /**
     * 获取质询码
     */
    @AsyncMethod(withDialog = true)
    public void getChallengeCode() {
        try {
            LoginChallengeCodeBean loginChallengeCodeBean = mFTTHApi.getChallengeCode();
            // The bean is stored before sendMessage, so a receiver of getChallengeCodeCallBack
            // that reads key 1 sees this response. No status check is made, so a failed response
            // is still stored and announced.
            mModel.put(1, loginChallengeCodeBean);
            sendMessage("getChallengeCodeCallBack");
        } catch (Exception e) {
            // An exception from the API call skips both the put and the message, leaving any
            // earlier value under key 1 in place.
            dealWithException(e);
        }
    }

    /**
     * 登录
     */
    @AsyncMethod
    public void login() {
        try {
            LoginBean loginBean = mFTTHApi.login();
            // Key 1 is shared: a login result replaces a challenge code or any other bean stored
            // there, so a reader needing the earlier value has to take it before the next key-1
            // request completes.
            mModel.put(1, loginBean);
            sendMessage("loginCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * Passes the three arguments unchanged to getRegister1; the declared Register1Bean return is
     * always null, and the response is available only under key 1 once getRegister1BeanCallBack is
     * sent.
     */
    @AsyncMethod
    public Register1Bean getRegister1Bean(String userId, String password, String province) {
        try {
            Register1Bean register1Bean = mFTTHApi.getRegister1(userId, password, province);
            mModel.put(1, register1Bean);
            sendMessage("getRegister1BeanCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }


    /**
     * 获取DHCP管理信息
     */
    @AsyncMethod
    public DHCPManageGetBean getDHCPManageInfo() {
        try {
            DHCPManageGetBean dhcpManageGetBean = mFTTHApi.getDHCPManageInfo();
            // The status check runs before the put, so a failed response is neither stored nor
            // announced. For example, status "1" with failReason "Locked" throws
            // FTTHLockedException, which the catch below hands to dealWithException.
            dealWithFailReason(dhcpManageGetBean.getStatus(), "" + dhcpManageGetBean.getFailReason());
            // A dedicated string key keeps this result from being overwritten by the many requests
            // that share key 1.
            mModel.put("KEY_DHCP_MANAGE", dhcpManageGetBean);
            sendMessage("getDHCPManageInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    /**
     * 保存DHCP配置
     */
    @AsyncMethod
    public DHCPManageSaveBean setDHCPManageInfo(Map<String, String> data) {
        try {
            // The map is forwarded as given and the result is stored without a status check, so a
            // rejected save still reaches setDHCPManageInfoCallBack.
            DHCPManageSaveBean dhcpManageSaveBean = mFTTHApi.setDHCPManageInfo(data);
            mModel.put(1, dhcpManageSaveBean);
            sendMessage("setDHCPManageInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }


    /**
     * 获取宽带账号信息
     */
    @AsyncMethod
    public BroadBandBudinessAccountBean getBroadBandBusinessBean(String net) {
        try {
            BroadBandBudinessAccountBean bean = mFTTHApi.getBroadBandBudinessAccount(net);
            // Concatenating with "" turns a null failReason into the text "null", which
            // dealWithFailReason then treats as an unrecognised reason.
            dealWithFailReason(bean.getStatus(), "" + bean.getFailReason());
            mModel.put(1, bean);
            sendMessage("getBroadBandBusinessCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    @AsyncMethod
    public SetBroadBandBusinessBackInfo setBroadBandBusiness(Map<String, Object> map) {
        try {
            // Unlike the account read above, this save result is not status-checked before being
            // stored under key 1.
            SetBroadBandBusinessBackInfo setBroadBandBusinessBackInfo = mFTTHApi.setBroadBandBudinessAccount(map);
            mModel.put(1, setBroadBandBusinessBackInfo);
            sendMessage("setBroadBandBusinessCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    /**
     * 获取连接状态
     */
    @AsyncMethod
    public BroadBandBusinessConnectStatusBean getBroadBandBusinessConnectStatus(String netId) {
        try {
            // The message name is getConnectStatusCallBack, not the method name, so receivers must
            // match that exact string.
            BroadBandBusinessConnectStatusBean bean = mFTTHApi.getBroadBandBudinessConnectStatus(netId);
            mModel.put(1, bean);
            sendMessage("getConnectStatusCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
        return null;
    }

    /**
     * 设置连接状态
     *
     * @param action 操作
     */
    @AsyncMethod
    public SetConnectStatusBean setConnectStatusBean(String net, String action) {
        try {
            // Both net and action pass through unchanged; any meaning of action is decided by
            // mFTTHApi.
            SetConnectStatusBean setConnectStatusBean = mFTTHApi.setConnectStatus(net, action);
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
            // A plain String is stored here, not a bean, and there is no status to check before
            // publishing it.
            String wan = mFTTHApi.getWanName();
            mModel.put("KEY_WAN_NAME", wan);
            sendMessage("getWanNameCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getRmsInfo() {
        try {
            DeviceRmsInfoBean deviceRmsInfoBean = mFTTHApi.getRmsInfo();
            // A failed status throws before the put, so an earlier RMS bean under key 1 is not
            // replaced by a failed one.
            dealWithFailReason(deviceRmsInfoBean.getStatus(), "" + deviceRmsInfoBean.getFailReason());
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
            // ssidIndex is forwarded unchanged to select which network to read.
            dealWithFailReason(wifiInfoBean.getStatus(), "" + wifiInfoBean.getFailReason());
            mModel.put(1, wifiInfoBean);
            sendMessage("getWifiInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 获取Wi-Fi隐藏开关状态
     */
    @AsyncMethod
    public void getWifiHide(String ssidIndex) {
        try {
            WifiHideBean wifiHideBean = mFTTHApi.getWifiHide(ssidIndex);
            // Same order as the other checked reads: verify status, then store, then notify.
            dealWithFailReason(wifiHideBean.getStatus(), "" + wifiHideBean.getFailReason());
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
            // Stored under KEY_DEVICE_INFO, so its value survives later key-1 requests.
            dealWithFailReason(deviceInfoBean.getStatus(), "" + deviceInfoBean.getFailReason());
            mModel.put("KEY_DEVICE_INFO", deviceInfoBean);
            sendMessage("getDeviceInfo2CallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getCloudState() {
        try {
            DeviceCloudInfoBean deviceCloudInfoBean = mFTTHApi.getCloudInfo();
            // A failed cloud-state read leaves any previous KEY_CLOUD_STATE value untouched.
            dealWithFailReason(deviceCloudInfoBean.getStatus(), "" + deviceCloudInfoBean.getFailReason());
            mModel.put("KEY_CLOUD_STATE", deviceCloudInfoBean);
            sendMessage("getCloudStateCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 获取光衰信息
     */
    @AsyncMethod
    public void getLightInfo() {
        try {
            DeviceLightInfoBean lightInfoBean = mFTTHApi.getLightInfo();
            // Checked before storing under KEY_LIGHT_INFO.
            dealWithFailReason(lightInfoBean.getStatus(), "" + lightInfoBean.getFailReason());
            mModel.put("KEY_LIGHT_INFO", lightInfoBean);
            sendMessage("getLightInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * PON注册状态
     */
    @AsyncMethod
    public void getPONRegisterState() {
        try {
            DevicePONRegisterBean devicePONRegisterBean = mFTTHApi.getPONRegister();
            // The key KEY_PON_REGIST_STATE and the message getPONRegistStateCallBack are spelled
            // differently from the method name; receivers must use these exact strings.
            dealWithFailReason(devicePONRegisterBean.getStatus(), "" + devicePONRegisterBean.getFailReason());
            mModel.put("KEY_PON_REGIST_STATE", devicePONRegisterBean);
            sendMessage("getPONRegistStateCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * CPU占用率
     */
    @AsyncMethod
    public void getCPUUsed() {
        try {
            DeviceCpuBean deviceCpuBean = mFTTHApi.getCPUInfo();
            // CPU and memory readings use separate keys, so both can be held at once.
            dealWithFailReason(deviceCpuBean.getStatus(), "" + deviceCpuBean.getFailReason());
            mModel.put("KEY_CPU_USED", deviceCpuBean);
            sendMessage("getCPUUsedCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 内存占用率
     */
    @AsyncMethod
    public void getMemoryUsed() {
        try {
            DeviceRAMBean deviceRAMBean = mFTTHApi.getRAMInfo();
            // Same check-store-notify order as getCPUUsed, under KEY_MEMORY_USED.
            dealWithFailReason(deviceRAMBean.getStatus(), "" + deviceRAMBean.getFailReason());
            mModel.put("KEY_MEMORY_USED", deviceRAMBean);
            sendMessage("getMemoryUsedCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getWANInfo(String netId) {
        try {
            WANInfoBean wanInfoBean = mFTTHApi.getWANInfo(netId);
            // netId is forwarded as given; the result goes to KEY_WAN_INFO, not key 1.
            dealWithFailReason(wanInfoBean.getStatus(), "" + wanInfoBean.getFailReason());
            mModel.put("KEY_WAN_INFO", wanInfoBean);
            sendMessage("getWANInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }


    @AsyncMethod
    public void setWifiHide(String ssidIndex, String hideSSIDStatus) {
        try {
            // The set response is stored without a status check, so its own status must be
            // inspected by the receiver of setWifiHideCallBack.
            WifiSetHideBean wifiSetHideBean = mFTTHApi.setWifiHide(ssidIndex, hideSSIDStatus);
            mModel.put(1, wifiSetHideBean);
            sendMessage("setWifiHideCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getWifiAdv(String radioType) {
        try {
            // radioType selects the band to read and is passed through unchanged.
            WifiAdvBean wifiAdvBean = mFTTHApi.getWifiAdv(radioType);
            dealWithFailReason(wifiAdvBean.getStatus(), "" + wifiAdvBean.getFailReason());
            mModel.put(1, wifiAdvBean);
            sendMessage("getWifiAdvCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void setWifiAdv(String radioType, String frequencyWidth) {
        try {
            // Like the other setters, no status check precedes the put.
            WifiSetAdv wifiSetAdv = mFTTHApi.setWifiAdv(radioType, frequencyWidth);
            mModel.put(1, wifiSetAdv);
            sendMessage("setWifiAdvCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void setWifiInfo(WifiInfoBean wifiInfoBean, String ssidIndex) {


        try {
            // The caller's WifiInfoBean is handed to the API as it is, together with ssidIndex.
            WifiSetWifiInfo wifiSetWifiInfo = mFTTHApi.setWifiInfo(wifiInfoBean, ssidIndex);
            mModel.put(1, wifiSetWifiInfo);
            sendMessage("setWifiInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void getDialStateInfo(String netID) {
        try {
            DialStateInfoBean dialStateInfoBean = mFTTHApi.getDialState(netID);
            // Checked and stored under its own key, KEY_DIAL_STATE_INFO.
            dealWithFailReason(dialStateInfoBean.getStatus(), "" + dialStateInfoBean.getFailReason());
            mModel.put("KEY_DIAL_STATE_INFO", dialStateInfoBean);
            sendMessage("getDialStateInfoCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    @AsyncMethod
    public void httpSpeedTestOverTestServer(String testURL, String reportURL, String downloadURL, String testMode) {
        try {
            // The four arguments pass straight to the API; the start response goes to key 1.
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
            // Also writes key 1, so a status query replaces the start response stored by
            // httpSpeedTestOverTestServer.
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
            // Stored under key 1 without a status check.
            WanNameBean wanNameBean = mFTTHApi.getImsWanname();
            mModel.put(1, wanNameBean);
            sendMessage("getImsWannameCallBack");
        } catch (Exception e) {
            dealWithException(e);
        }
    }

    /**
     * 错误信息处理
     */
    private void dealWithFailReason(String status, String failReason)
            throws FTTHLocalAuthFailException, FTTHLockedException, FTTHOtherException {
        // Status is compared as a string, so only exactly "0" passes. A null status throws
        // NullPointerException here, which the calling method's catch passes to dealWithException.
        if (!status.equals("0")) {
            // Matching is exact and case-sensitive: "locked" or the "null" text produced from a
            // null reason fall to the default case.
            switch (failReason) {
                case "LOCAL_AUTH_FAIL":
                    throw new FTTHLocalAuthFailException("token失效");
                case "Locked":
                    throw new FTTHLockedException("已锁定，请稍后重试");
                default:
                    // Every reason other than the two above, including an empty string, yields
                    // FTTHOtherException with the same fixed message.
                    throw new FTTHOtherException("请求次数过多，稍后再试");
            }
        }
    }


}
