/*
 * Wraps each router command in a request object, sends it through a SocketApiWithSession and turns
 * the reply into a typed bean. Every public method takes the same two steps. First,
 * createSocketClient sends the request object and returns the raw response string. Then
 * doSocketRequestObject parses that string with a ReturnParameterJsonParser bound to the bean
 * class the method returns. The command name for each request comes from the UrlManager fetched in
 * the constructor, and some requests also carry the token read from Common.token. The fields are
 * assigned only in the constructor, and no method catches the declared exceptions, so they reach
 * the caller unchanged.
 */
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

public class FTTHApi {
    /**
     * Used only to return from getContext and to pass to getToken, which ignores it.
     */
    private Context mContext;
    public Context getContext() {
        return mContext;
    }

    /**
     * Supplies the command-type string for every request. Each method calls its own getter, except
     * getWANNumApi, which serves three methods.
     */
    private UrlManager mUrlManager;
    /**
     * One socket layer carries every request from this instance. It is passed in by the caller,
     * and FtthApplication builds a new SocketApiWithSession for it.
     */
    private SocketApiWithSession mSocketApi;
    private static final String TAG = "FTTHApi";

    public FTTHApi(SocketApiWithSession socketApi, Context context) {
        // The UrlManager comes from getInstance with the given context rather than being created
        // here.
        mUrlManager = UrlManager.getInstance(context);
        mSocketApi = socketApi;
        mContext = context;
    }

    /**
     * The context argument is not read. The token is Common.token, read at the moment the request
     * is built.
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
        // A plain CMDBean is used here with no token, unlike login, which attaches one. Each call
        // asks StringUtil.getString16 for a new sequence id.
        CMDBean cmdBean = new CMDBean();
        String action = mUrlManager.getChallengeCodeApi();
        cmdBean.setCmdType(action);
        cmdBean.setSequenceId(StringUtil.getString16());
        // createSocketClient sends the command and hands back the reply text, which is parsed on
        // the next line into a LoginChallengeCodeBean.
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<LoginChallengeCodeBean>(LoginChallengeCodeBean.class));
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
        // No sequence id or token is set in this method; whatever ParameterRegister1 puts in the
        // request is decided by that class.
        String response = mSocketApi.createSocketClient(parameterRegister1);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<Register1Bean>(Register1Bean.class));
    }

    /**
     * comment: 检测登录用户身份
     */
    public LoginBean login() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The token-bearing command is filled in step by step here: command type, a new sequence
        // id, then the current token. getDHCPManageInfo, getCPUInfo and getRAMInfo repeat the same
        // four steps.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        String action = mUrlManager.getLoginApi();
        cmdBean.setCmdType(action);
        cmdBean.setSequenceId(StringUtil.getString16());
        // The token comes from the shared static Common.token, so whatever value it holds when
        // this line runs is the one sent.
        cmdBean.setToken(getToken(mContext));
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<LoginBean>(LoginBean.class));
    }

    /**
     * comment: 获取DHCPManage模块信息
     */
    public DHCPManageGetBean getDHCPManageInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Same build as login with a different command; the reply is parsed into
        // DHCPManageGetBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        String action = mUrlManager.getDHCPManageApi();
        cmdBean.setCmdType(action);
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DHCPManageGetBean>(DHCPManageGetBean.class));
    }

    /**
     * comment: 设置DHCPManage模块信息
     */
    public DHCPManageSaveBean setDHCPManageInfo(Map<String, String> params) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The caller's map is handed whole to ParameterDHCPManageSaveInfo. This method adds no
        // keys and checks none, so the map decides which DHCP settings are written.
        ParameterDHCPManageSaveInfo parameterDHCPManageSaveInfo = new ParameterDHCPManageSaveInfo(mUrlManager.setDHCPManageApi(), params);
        String response = mSocketApi.createSocketClient(parameterDHCPManageSaveInfo);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DHCPManageSaveBean>(DHCPManageSaveBean.class));
    }


    /**
     * comment: 获取宽带业务账号信息
     */
    public BroadBandBudinessAccountBean getBroadBandBudinessAccount(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // ParameterBroadBandBusiness holds the command and a WAN name.
        // getBroadBandBudinessConnectStatus uses the same class, and only the command string
        // differs between the two.
        ParameterBroadBandBusiness parameterBroadBandBusiness = new ParameterBroadBandBusiness(mUrlManager.getBroadBandBusinessAccountInfo(), wanName);
        String response = mSocketApi.createSocketClient(parameterBroadBandBusiness);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<BroadBandBudinessAccountBean>(BroadBandBudinessAccountBean.class));
    }
    /**
     * comment: 修改宽带业务账号信息
     */
    public SetBroadBandBusinessBackInfo setBroadBandBudinessAccount(Map<String, Object> params) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Unlike the DHCP save, the values here are typed as Object, so non-string entries can be
        // passed through to ParameterSaveBroadBandBusiness.
        ParameterSaveBroadBandBusiness parameterSaveBroadBandBusiness = new ParameterSaveBroadBandBusiness(mUrlManager.setBroadBandBusinessAccountInfo(), params);
        String response = mSocketApi.createSocketClient(parameterSaveBroadBandBusiness);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<SetBroadBandBusinessBackInfo>(SetBroadBandBusinessBackInfo.class));
    }
    /**
     * comment: 获取宽带业务连接状态
     */
    public BroadBandBusinessConnectStatusBean getBroadBandBudinessConnectStatus(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Same request shape as the account query, with the connect-status command in place of the
        // account command.
        ParameterBroadBandBusiness parameterBroadBandBusiness = new ParameterBroadBandBusiness(mUrlManager.getBroadBandBusinessConnectStatus(), wanName);
        String response = mSocketApi.createSocketClient(parameterBroadBandBusiness);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<BroadBandBusinessConnectStatusBean>(BroadBandBusinessConnectStatusBean.class));
    }

    /**
     * 设置连接状态
     * @param wanName wanName
     * @param connectStatus 连接状态
     * @return SetConnectStatusBean
     */
    public SetConnectStatusBean setConnectStatus(String wanName, String connectStatus) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The bean receives wanName and connectStatus in the same order as this method's
        // parameters. The reply is a SetConnectStatusBean, not the status bean read by
        // getBroadBandBudinessConnectStatus.
        ParameterSetConnectStatus parameterSetConnectStatus = new ParameterSetConnectStatus(mUrlManager.setBroadBandBusinessConnectStatus(), wanName, connectStatus);
        String response = mSocketApi.createSocketClient(parameterSetConnectStatus);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<SetConnectStatusBean>(SetConnectStatusBean.class));
    }

    /**
     * 获取wan名字
     */
    public String getWanName() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The single-argument CMDBeanWithToken constructor is used here. Which other fields it
        // fills is decided by that class, not by this method.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getWANNumApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        WANNumInfoBean bean = mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WANNumInfoBean>(WANNumInfoBean.class));
        // Only the description string of the parsed WANNumInfoBean is returned. getWanNameInfo
        // sends the same command and returns the whole bean.
        return bean.getDescription();
    }

    /**
     * 获取wan名字
     */
    public WANNumInfoBean getWanNameInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Same command as getWanName and getImsWanname; this variant keeps every field of the
        // parsed WANNumInfoBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getWANNumApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WANNumInfoBean>(WANNumInfoBean.class));
    }

    /**
     * 获取CPU信息
     * @return DeviceCpuBean
     */
    public DeviceCpuBean getCPUInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Built field by field like login: command type, a new sequence id from getString16, then
        // the token from getToken.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        cmdBean.setCmdType(mUrlManager.getCPUInfoApi());
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DeviceCpuBean>(DeviceCpuBean.class));
    }

    /**
     * 获取RAM信息
     * @return DeviceRAMBean
     */
    public DeviceRAMBean getRAMInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
        // Same four-step build as getCPUInfo, with the RAM command; the reply is parsed into
        // DeviceRAMBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken();
        cmdBean.setCmdType(mUrlManager.getRAMApi());
        cmdBean.setSequenceId(StringUtil.getString16());
        cmdBean.setToken(getToken(mContext));
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DeviceRAMBean>(DeviceRAMBean.class));
    }


    public DevicePONRegisterBean getPONRegister() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Built with the command-only constructor, as in getCloudInfo, getRmsInfo, getDeviceInfo2
        // and getLightInfo.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getPONRegisterApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DevicePONRegisterBean>(DevicePONRegisterBean.class));
    }

    public DeviceCloudInfoBean getCloudInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Sends the cloud-info command with no extra arguments and parses the reply into
        // DeviceCloudInfoBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getCloudInfoApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DeviceCloudInfoBean>(DeviceCloudInfoBean.class));
    }


    public DeviceRmsInfoBean getRmsInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Sends the RMS-info command with no extra arguments and parses the reply into
        // DeviceRmsInfoBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getRmsInfoApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DeviceRmsInfoBean>(DeviceRmsInfoBean.class));
    }


    public WifiInfoBean getWifiInfo(String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // ssidIndex is passed through as a string with no parsing or range check, so its accepted
        // values are set by ParameterWifiInfoBean and the device.
        ParameterWifiInfoBean cmdBean = new ParameterWifiInfoBean(mUrlManager.getWifiInfoApi(), ssidIndex);
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WifiInfoBean>(WifiInfoBean.class));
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
        // Reuses ParameterWifiInfoBean from getWifiInfo. Only the command changes, and the reply
        // is parsed into WifiHideBean.
        ParameterWifiInfoBean cmdBean = new ParameterWifiInfoBean(mUrlManager.getWifiHideApi(), ssidIndex);
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WifiHideBean>(WifiHideBean.class));
    }


    public DeviceInfoBean getDeviceInfo2() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Device details are requested with the command-only constructor and parsed into
        // DeviceInfoBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getDeviceInfoApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DeviceInfoBean>(DeviceInfoBean.class));
    }


    public DeviceLightInfoBean getLightInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Sends the light-info command with no extra arguments and parses the reply into
        // DeviceLightInfoBean.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getLightInfoApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DeviceLightInfoBean>(DeviceLightInfoBean.class));
    }


    public WANInfoBean getWANInfo(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // ParameterWANInfoBean takes the WAN name before the command string, the reverse of the
        // other parameter beans here. getDialState passes them in the same order.
        ParameterWANInfoBean cmdBean = new ParameterWANInfoBean(wanName, mUrlManager.getWANInfoApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WANInfoBean>(WANInfoBean.class));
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
        String response = mSocketApi.createSocketClient(parameterSetWifiHideBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WifiSetHideBean>(WifiSetHideBean.class));
    }


    public WifiAdvBean getWifiAdv(String radioType) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // radioType is passed through unchecked; getWifiAdv and setWifiAdv both take it as a
        // string.
        ParameterGetWifiAdvBean parameterGetWifiAdvBean=new ParameterGetWifiAdvBean(mUrlManager.getWifiAdvApi(),radioType);
        String response = mSocketApi.createSocketClient(parameterGetWifiAdvBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WifiAdvBean>(WifiAdvBean.class));
    }

    public WifiSetAdv setWifiAdv(String radioType,String frequencyWidth) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The frequency width comes before radioType here, the reverse of this method's parameters.
        ParameterSetWifiAdvBean parameterSetWifiAdvBean=new ParameterSetWifiAdvBean(mUrlManager.getSetWifiAdvApi(),frequencyWidth,radioType);
        String response = mSocketApi.createSocketClient(parameterSetWifiAdvBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WifiSetAdv>(WifiSetAdv.class));
    }

    public WifiSetWifiInfo setWifiInfo(WifiInfoBean infoBean,String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The whole WifiInfoBean is passed on. It is typically the one read through getWifiInfo
        // for the same ssidIndex.
        ParameterSetWifiInfoBean parameterSetWifiInfoBean=new ParameterSetWifiInfoBean(mUrlManager.getSetWifiInfoApi(),infoBean,ssidIndex);
        // The reply type is WifiSetWifiInfo, which is separate from the WifiInfoBean that was
        // sent.
        String response = mSocketApi.createSocketClient(parameterSetWifiInfoBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WifiSetWifiInfo>(WifiSetWifiInfo.class));
    }


    public DialStateInfoBean getDialState(String wanName) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Same ParameterWANInfoBean as getWANInfo, with the WAN name first, but with the
        // dial-state command; the reply is parsed into DialStateInfoBean.
        ParameterWANInfoBean parameterWANInfoBean=new ParameterWANInfoBean(wanName,mUrlManager.getDialStateInfoApi());
        String response = mSocketApi.createSocketClient(parameterWANInfoBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<DialStateInfoBean>(DialStateInfoBean.class));
    }


    public SpeedStartBean httpSpeedTestOverTestServer(String testURL,String reportURL,String downloadURL,String testMode) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // The bean order is command, testMode, testURL, reportURL, downloadURL, which is not the
        // order of this method's parameters.
        ParameterSpeedBean parameterSpeedBean = new ParameterSpeedBean(mUrlManager.httpSpeedTestOverTestServerApi(),testMode,testURL,reportURL,downloadURL);

        // The reply is parsed into SpeedStartBean.
        String response = mSocketApi.createSocketClient(parameterSpeedBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<SpeedStartBean>(SpeedStartBean.class));
    }

    public QuerySpeedBean querySpeedtestStatOverTestserver() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // No test identifier is sent. Nothing in this method ties the reply to a particular
        // httpSpeedTestOverTestServer call.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.querySpeedtestStatOverTestserverApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<QuerySpeedBean>(QuerySpeedBean.class));
    }


    public WanNameBean getImsWanname() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
        // Sends the same command as getWanName and getWanNameInfo, but reads the reply through
        // WanNameBean, so one response is mapped onto a different class.
        CMDBeanWithToken cmdBean = new CMDBeanWithToken(mUrlManager.getWANNumApi());
        String response = mSocketApi.createSocketClient(cmdBean);
        return mSocketApi.doSocketRequestObject(response, new ReturnParameterJsonParser<WanNameBean>(WanNameBean.class));
    }

}
