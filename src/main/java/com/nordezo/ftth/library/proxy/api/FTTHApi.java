package com.nordezo.ftth.library.proxy.api;

import android.content.Context;

import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.entity.CMDBean;
import com.nordezo.ftth.library.entity.CMDBeanWithToken;
import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.library.entity.ParameterRegister1;
import com.nordezo.ftth.library.entity.Register1Bean;
import com.nordezo.ftth.library.entity.WanNameBean;
import com.nordezo.ftth.library.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.library.entity.broadband.BroadBandBusinessConnectStatusBean;
import com.nordezo.ftth.library.entity.broadband.DialStateInfoBean;
import com.nordezo.ftth.library.entity.broadband.ParameterBroadBandBusiness;
import com.nordezo.ftth.library.entity.broadband.ParameterSaveBroadBandBusiness;
import com.nordezo.ftth.library.entity.broadband.ParameterSetConnectStatus;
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
import com.nordezo.ftth.library.entity.dhcp.ParameterDHCPManageSaveInfo;
import com.nordezo.ftth.library.entity.speedtest.ParameterSpeedBean;
import com.nordezo.ftth.library.entity.speedtest.QuerySpeedBean;
import com.nordezo.ftth.library.entity.speedtest.SpeedStartBean;
import com.nordezo.ftth.library.entity.wan.ParameterWANInfoBean;
import com.nordezo.ftth.library.entity.wan.WANInfoBean;
import com.nordezo.ftth.library.entity.wan.WANNumInfoBean;
import com.nordezo.ftth.library.entity.wifi.ParameterGetWifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.ParameterSetWifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.ParameterSetWifiHideBean;
import com.nordezo.ftth.library.entity.wifi.ParameterSetWifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.ParameterWifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.WifiHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetAdv;
import com.nordezo.ftth.library.entity.wifi.WifiSetHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetWifiInfo;
import com.nordezo.ftth.library.proxy.exception.FTTHIOException;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.library.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.library.proxy.json.ReturnParameterJsonParser;
import com.nordezo.ftth.library.proxy.net.socket.SocketApiWithSession;
import com.nordezo.ftth.library.utils.StringUtil;

import java.util.Map;

/**
 * Facade over SocketApiWithSession for the device commands. Every method follows the same pattern:
 * build a request bean carrying the command name from UrlManager, open a socket for it, and parse
 * the reply into the named bean class. No socket is kept in a field; each call opens its own.
 */
public class FTTHApi {
    private Context mContext;
    public Context getContext() {
        return mContext;
    }

    private UrlManager mUrlManager;
    private SocketApiWithSession mSocketApi;
    private static final String TAG = "FTTHApi";

    /**
     * UrlManager is looked up with the same context that is stored. FtthApplication passes the
     * application context, so holding it here outlives no Activity.
     */
    public FTTHApi(SocketApiWithSession socketApi, Context context) {
        mUrlManager = UrlManager.getInstance(context);
        mSocketApi = socketApi;
        mContext = context;
    }

    /**
     * The context argument is not read. The token always comes from the shared Common.token field,
     * so a request carries whatever value that field holds at the moment it is built.
     */
    private String getToken(Context context) {
        return Common.token;
    }


    /**
     * 获取登录随机码
     * @return
     * @throws FTTHIOException
     * @throws FTTHSocketTimeOut
     * @throws FTTHLocalAuthFailException
     */
        public LoginChallengeCodeBean getChallengeCode() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // This uses a plain CMDBean, not CMDBeanWithToken, so the challenge code request is sent
        // without a token, unlike the other requests here.
        CMDBean cmdBean = new CMDBean();
        String action = mUrlManager.getChallengeCodeApi();
        cmdBean.setCmdType(action);
        // Each request gets a new sequence id from StringUtil.getString16(). No id is reused
        // across calls.
        cmdBean.setSequenceId(StringUtil.getString16());
        String socket = mSocketApi.createSocketClient(cmdBean);
        LoginChallengeCodeBean bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<LoginChallengeCodeBean>(LoginChallengeCodeBean.class));
        return bean;
    }

    /**
     * 注册
     * @param userId 账号
     * @param password 密码
     * @param province 省份
     * @return
     * @throws FTTHIOException
     * @throws FTTHSocketTimeOut
     * @throws FTTHLocalAuthFailException
     */
    public Register1Bean getRegister1(String userId, String password, String province) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The command comes first, then user id, password and province, in the same order
        // as this method's parameters.
        ParameterRegister1 parameterRegister1 = new ParameterRegister1(mUrlManager.getRegister1(), userId, password, province);
        String socket = mSocketApi.createSocketClient(parameterRegister1);
        return mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<Register1Bean>(Register1Bean.class));
    }

    /**
     * comment: 检测登录用户身份
     */
    public LoginBean login() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The login check is sent with the current Common.token, so that field must be set before
        // this call for the request to carry a token.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        String action = mUrlManager.getLoginApi();
        cmdBean.setCmdType(action);
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String socket = mSocketApi.createSocketClient(cmdBean);
        LoginBean bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<LoginBean>(LoginBean.class));
        return bean;
    }

    /**
     * comment: 获取DHCPManage模块信息
     */
    public DHCPManageGetBean getDHCPManageInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        String action = mUrlManager.getDHCPManageApi();
        cmdBean.setCmdType(action);
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String socket = mSocketApi.createSocketClient(cmdBean);
        DHCPManageGetBean bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<DHCPManageGetBean>(DHCPManageGetBean.class));
        return bean;
    }

    /**
     * comment: 设置DHCPManage模块信息
     */
    public DHCPManageSaveBean setDHCPManageInfo(Map<String, String> params) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The params map is handed to the request bean as it is; no keys are checked or filled in
        // here.
        ParameterDHCPManageSaveInfo parameterSpeedBean = new ParameterDHCPManageSaveInfo(mUrlManager.setDHCPManageApi(), params);
        String socket = mSocketApi.createSocketClient(parameterSpeedBean);
        DHCPManageSaveBean bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<DHCPManageSaveBean>(DHCPManageSaveBean.class));
        return bean;
    }


    /**
     * comment: 获取宽带业务账号信息
     */
    public BroadBandBudinessAccountBean getBroadBandBudinessAccount(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The same request bean type also serves getBroadBandBudinessConnectStatus. Only the
        // command and the reply class differ.
        ParameterBroadBandBusiness parameterBroadBandBusiness = new ParameterBroadBandBusiness(mUrlManager.getBroadBandBusinessAccountInfo(), wanName);
        String socket = mSocketApi.createSocketClient(parameterBroadBandBusiness);
        BroadBandBudinessAccountBean bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<BroadBandBudinessAccountBean>(BroadBandBudinessAccountBean.class));
        return bean;
    }
    /**
     * comment: 修改宽带业务账号信息
     */
    public SetBroadBandBusinessBackInfo setBroadBandBudinessAccount(Map<String, Object> params) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Unlike setDHCPManageInfo, this map takes Object values.
        ParameterSaveBroadBandBusiness parameterSaveBroadBandBusiness = new ParameterSaveBroadBandBusiness(mUrlManager.setBroadBandBusinessAccountInfo(), params);
        String socket = mSocketApi.createSocketClient(parameterSaveBroadBandBusiness);
        SetBroadBandBusinessBackInfo bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<SetBroadBandBusinessBackInfo>(SetBroadBandBusinessBackInfo.class));
        return bean;
    }
    /**
     * comment: 获取宽带业务连接状态
     */
    public BroadBandBusinessConnectStatusBean getBroadBandBudinessConnectStatus(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        ParameterBroadBandBusiness parameterBroadBandBusiness = new ParameterBroadBandBusiness(mUrlManager.getBroadBandBusinessConnectStatus(), wanName);
        String socket = mSocketApi.createSocketClient(parameterBroadBandBusiness);
        BroadBandBusinessConnectStatusBean bean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<BroadBandBusinessConnectStatusBean>(BroadBandBusinessConnectStatusBean.class));
        return bean;
    }

    /**
     * 设置连接状态
     * @param wanName wanName
     * @param connectStatus 连接状态
     * @return SetConnectStatusBean
     */
    public SetConnectStatusBean setConnectStatus(String wanName, String connectStatus) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The constructor order is command, wanName, connectStatus, which matches the parameters.
        ParameterSetConnectStatus parameterSetConnectStatus = new ParameterSetConnectStatus(mUrlManager.setBroadBandBusinessConnectStatus(), wanName, connectStatus);
        String socket = mSocketApi.createSocketClient(parameterSetConnectStatus);
        SetConnectStatusBean setConnectStatusBean = mSocketApi.doSocketRequestObject(socket, new ReturnParameterJsonParser<SetConnectStatusBean>(SetConnectStatusBean.class));
        return setConnectStatusBean;
    }

    /**
     * 获取wan名字
     */
    public String getWanName() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The one-argument constructor receives only the command. Unlike getCPUInfo, this method
        // sets no sequence id or token itself.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getWANNumApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        WANNumInfoBean bean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WANNumInfoBean>(WANNumInfoBean.class));
        // Only the description field of the WANNum reply is returned. getWanNameInfo sends the
        // same command and returns the whole bean.
        String wifiWanName = bean.getDescription();
        return wifiWanName;
    }

    /**
     * 获取wan名字
     */
    public WANNumInfoBean getWanNameInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The command is the same as in getWanName and getImsWanname. Only the class the reply is
        // parsed into differs.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getWANNumApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        WANNumInfoBean bean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WANNumInfoBean>(WANNumInfoBean.class));
        return bean;
    }

    /**
     * 获取CPU信息
     * @return DeviceCpuBean
     */
    public DeviceCpuBean getCPUInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        cmdBean.setCmdType(mUrlManager.getCPUInfoApi());
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DeviceCpuBean deviceCpuBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DeviceCpuBean>(DeviceCpuBean.class));
        return deviceCpuBean;
    }

    /**
     * 获取RAM信息
     * @return DeviceRAMBean
     */
    public DeviceRAMBean getRAMInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        cmdBean.setCmdType(mUrlManager.getRAMApi());
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DeviceRAMBean deviceCpuBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DeviceRAMBean>(DeviceRAMBean.class));
        return deviceCpuBean;
    }


    public DevicePONRegisterBean getPONRegister() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getPONRegisterApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DevicePONRegisterBean deviceRAMBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DevicePONRegisterBean>(DevicePONRegisterBean.class));
        return deviceRAMBean;
    }

    public DeviceCloudInfoBean getCloudInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getCloudInfoApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DeviceCloudInfoBean deviceRAMBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DeviceCloudInfoBean>(DeviceCloudInfoBean.class));
        return deviceRAMBean;
    }


    public DeviceRmsInfoBean getRmsInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getRmsInfoApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DeviceRmsInfoBean deviceRmsInfoBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DeviceRmsInfoBean>(DeviceRmsInfoBean.class));
        return deviceRmsInfoBean;
    }


    public WifiInfoBean getWifiInfo(String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        ParameterWifiInfoBean cmdBean = new ParameterWifiInfoBean(mUrlManager.getWifiInfoApi(), ssidIndex);
        String sockect = mSocketApi.createSocketClient(cmdBean);
        WifiInfoBean wifiInfoBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WifiInfoBean>(WifiInfoBean.class));
        return wifiInfoBean;
    }

    /**
     * get hide wifi info
     * @param ssidIndex
     * @return
     * @throws FTTHIOException
     * @throws FTTHSocketTimeOut
     * @throws FTTHLocalAuthFailException
     */
    public WifiHideBean getWifiHide(String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        ParameterWifiInfoBean cmdBean = new ParameterWifiInfoBean(mUrlManager.getWifiHideApi(), ssidIndex);
        String sockect = mSocketApi.createSocketClient(cmdBean);
        WifiHideBean wifiHideBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WifiHideBean>(WifiHideBean.class));
        return wifiHideBean;
    }


    public DeviceInfoBean getDeviceInfo2() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getDeviceInfoApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DeviceInfoBean deviceInfoBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DeviceInfoBean>(DeviceInfoBean.class));
        return deviceInfoBean;
    }


    public DeviceLightInfoBean getLightInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getLightInfoApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        DeviceLightInfoBean deviceLightInfoBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DeviceLightInfoBean>(DeviceLightInfoBean.class));
        return deviceLightInfoBean;
    }


    public WANInfoBean getWANInfo(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // This constructor takes wanName first and the command second, the reverse of most request
        // beans here.
        ParameterWANInfoBean cmdBean = new ParameterWANInfoBean(wanName, mUrlManager.getWANInfoApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        WANInfoBean wanInfoBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WANInfoBean>(WANInfoBean.class));
        return wanInfoBean;
    }


    /**
     * 设置隐藏wifi
     * @param ssidIndex
     * @param hide
     * @return
     * @throws FTTHIOException
     * @throws FTTHSocketTimeOut
     * @throws FTTHLocalAuthFailException
     */
    public WifiSetHideBean setWifiHide(String ssidIndex, String hide) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The bean takes hide before ssidIndex, the reverse of this method's parameter order.
        ParameterSetWifiHideBean parameterSetWifiHideBean = new ParameterSetWifiHideBean(mUrlManager.getSetWifiHide(), hide, ssidIndex);
        String sockect = mSocketApi.createSocketClient(parameterSetWifiHideBean);
        WifiSetHideBean wifiSetHideBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WifiSetHideBean>(WifiSetHideBean.class));
        return wifiSetHideBean;
    }


    public WifiAdvBean getWifiAdv(String radioType) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        ParameterGetWifiAdvBean parameterGetWifiAdvBean=new ParameterGetWifiAdvBean(mUrlManager.getWifiAdvApi(),radioType);
        String sockect = mSocketApi.createSocketClient(parameterGetWifiAdvBean);
        WifiAdvBean wifiSetAdv = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WifiAdvBean>(WifiAdvBean.class));
        return wifiSetAdv;
    }

    public WifiSetAdv setWifiAdv(String radioType,String frequencyWidth) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The frequency width comes before radioType here, the reverse of this method's parameters.
        ParameterSetWifiAdvBean parameterSetWifiAdvBean=new ParameterSetWifiAdvBean(mUrlManager.getSetWifiAdvApi(),frequencyWidth,radioType);
        String sockect = mSocketApi.createSocketClient(parameterSetWifiAdvBean);
        WifiSetAdv wifiSetAdv = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WifiSetAdv>(WifiSetAdv.class));
        return wifiSetAdv;
    }

    public WifiSetWifiInfo setWifiInfo(WifiInfoBean infoBean,String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The whole WifiInfoBean is passed on. It is typically the one read through getWifiInfo
        // for the same ssidIndex.
        ParameterSetWifiInfoBean parameterSetWifiInfoBean=new ParameterSetWifiInfoBean(mUrlManager.getSetWifiInfoApi(),infoBean,ssidIndex);
        String sockect = mSocketApi.createSocketClient(parameterSetWifiInfoBean);
        WifiSetWifiInfo wifiSetWifiInfo = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WifiSetWifiInfo>(WifiSetWifiInfo.class));
        return wifiSetWifiInfo;
    }


    public DialStateInfoBean getDialState(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // getWANInfo uses the same request bean and argument order; only the command differs.
        ParameterWANInfoBean parameterWANInfoBean=new ParameterWANInfoBean(wanName,mUrlManager.getDialStateInfoApi());
        String sockect = mSocketApi.createSocketClient(parameterWANInfoBean);
        DialStateInfoBean dialStateInfoBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<DialStateInfoBean>(DialStateInfoBean.class));
        return dialStateInfoBean;
    }


    public SpeedStartBean httpSpeedTestOverTestServer(String testURL,String reportURL,String downloadURL,String testMode) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The bean order is command, testMode, testURL, reportURL, downloadURL, which is not the
        // order of this method's parameters.
        ParameterSpeedBean parameterSpeedBean = new ParameterSpeedBean(mUrlManager.httpSpeedTestOverTestServerApi(),testMode,testURL,reportURL,downloadURL);

        String sockect = mSocketApi.createSocketClient(parameterSpeedBean);
        SpeedStartBean speedStartBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<SpeedStartBean>(SpeedStartBean.class));

        return speedStartBean;
    }

    public QuerySpeedBean querySpeedtestStatOverTestserver() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // This polls the test that httpSpeedTestOverTestServer started. It sends no parameters
        // beyond the command.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.querySpeedtestStatOverTestserverApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        QuerySpeedBean querySpeedBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<QuerySpeedBean>(QuerySpeedBean.class));
        return querySpeedBean;
    }


    public WanNameBean getImsWanname() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The command is the same as in getWanName, but the reply is parsed as WanNameBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getWANNumApi());
        String sockect = mSocketApi.createSocketClient(cmdBean);
        WanNameBean imsWanNameBean = mSocketApi.doSocketRequestObject(sockect, new ReturnParameterJsonParser<WanNameBean>(WanNameBean.class));
        return imsWanNameBean;
    }

}
