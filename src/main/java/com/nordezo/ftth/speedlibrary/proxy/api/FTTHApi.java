/*
 * Wraps each router command in a request object, sends it through the shared SocketApiWithSession
 * and parses the JSON reply into a typed bean. Every public method follows the same path: take the
 * command type from UrlManager, put it in a header or parameter object, build a client with
 * createSocketClient, then pass that client and a ReturnParameterJsonParser for the result class
 * to doSocketRequestObject. Headers filled by setters take their token from StCommon.token through
 * getToken. No method catches anything, so the three declared exceptions from the socket layer
 * reach the caller unchanged.
 */
package com.nordezo.ftth.speedlibrary.proxy.api;

import android.content.Context;

import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.library.entity.CMDBean;
import com.nordezo.ftth.speedlibrary.entity.CMDBeanWithToken;
import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.speedlibrary.entity.ParameterRegister1;
import com.nordezo.ftth.library.entity.Register1Bean;
import com.nordezo.ftth.speedlibrary.entity.wan.WanNameBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.BroadBandBusinessConnectStatusBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.DialStateInfoBean;
import com.nordezo.ftth.speedlibrary.entity.broadband.ParameterBroadBandBusiness;
import com.nordezo.ftth.speedlibrary.entity.broadband.ParameterSaveBroadBandBusiness;
import com.nordezo.ftth.speedlibrary.entity.broadband.ParameterSetConnectStatus;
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
import com.nordezo.ftth.speedlibrary.entity.dhcp.ParameterDHCPManageSaveInfo;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ParameterSpeedBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.QuerySpeedBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedStartBean;
import com.nordezo.ftth.speedlibrary.entity.wan.ParameterWANInfoBean;
import com.nordezo.ftth.speedlibrary.entity.wan.WANInfoBean;
import com.nordezo.ftth.speedlibrary.entity.wan.WANNumInfoBean;
import com.nordezo.ftth.speedlibrary.entity.wifi.ParameterGetWifiAdvBean;
import com.nordezo.ftth.speedlibrary.entity.wifi.ParameterSetWifiAdvBean;
import com.nordezo.ftth.speedlibrary.entity.wifi.ParameterSetWifiHideBean;
import com.nordezo.ftth.speedlibrary.entity.wifi.ParameterSetWifiInfoBean;
import com.nordezo.ftth.speedlibrary.entity.wifi.ParameterWifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiAdvBean;
import com.nordezo.ftth.library.entity.wifi.WifiHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetAdv;
import com.nordezo.ftth.library.entity.wifi.WifiSetHideBean;
import com.nordezo.ftth.library.entity.wifi.WifiSetWifiInfo;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.speedlibrary.proxy.json.ReturnParameterJsonParser;
import com.nordezo.ftth.speedlibrary.proxy.net.socket.SocketApiWithSession;
import com.nordezo.ftth.library.utils.StringUtil;

import java.util.Map;

/**
 * Keeps no per-request state. Each call builds a new header and a new parser, and only the
 * injected session, URL manager and context live across calls.
 */
public class FTTHApi {

	private static final String TAG = "FTTHApi";

	/**
	 * 用户会话
	 */
	private SocketApiWithSession mSocketApi;

	/**
	 * 请求Url管理类
	 */
	private UrlManager mUrlManager;

	private Context mContext;

	public Context getContext() {
		return mContext;
	}

	/**
	 * UrlManager.getInstance(context) supplies every command-type string used below, and the one
	 * socketApi passed here carries every request this object makes.
	 */
	public FTTHApi(SocketApiWithSession socketApi, Context context) {
		this.mUrlManager = UrlManager.getInstance(context);
		mSocketApi = socketApi;
		mContext = context;
	}

	/**
	 * Returns the static StCommon.token whatever context is passed, so each setter-built header
	 * carries whatever value is stored there at the moment of the call.
	 */
	private String getToken(Context context) {
		return StCommon.token;
	}


	/**
	 * 获取Challenge Code字符串
	 */
	public LoginChallengeCodeBean getChallengeCode() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// First step of the login sequence. This header is a plain CMDBean, so unlike the later
		// requests it carries no token.
		CMDBean header = new CMDBean();
		header.setCmdType(mUrlManager.getChallengeCodeApi());
		// A new sequence ID is generated for every request rather than reused, as in the other
		// setter-built headers below.
		header.setSequenceId(StringUtil.getString16());
		// createSocketClient wraps the header, and doSocketRequestObject sends it and has the
		// parser map the JSON reply onto a LoginChallengeCodeBean.
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<LoginChallengeCodeBean>(LoginChallengeCodeBean.class));
	}

	/**
	 * 登录参数注册方法
	 * @param userId 用户名
	 * @param password 密码生成的密文
	 * @param province 省份编码
	 */
	public Register1Bean getRegister1(String userId, String password, String province) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// All three strings go to ParameterRegister1 exactly as given. The password is not
		// transformed here, so the caller must already supply the derived cipher text the Javadoc
		// describes.
		ParameterRegister1 param = new ParameterRegister1(mUrlManager.getRegister1(), userId, password, province);
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<Register1Bean>(Register1Bean.class));
	}

	/**
	 * 登录方法
	 */
	public LoginBean login() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
		CMDBeanWithToken header = new CMDBeanWithToken();
		header.setCmdType(mUrlManager.getLoginApi());
		header.setSequenceId(StringUtil.getString16());
		// Because the token is read when login() runs, a value stored in StCommon.token after this
		// point is not seen by this request.
		header.setToken(getToken(mContext));

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<LoginBean>(LoginBean.class));
	}


	/**
	 * DHCP信息获取方法
	 */
	public DHCPManageGetBean getDHCPManageInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
		CMDBeanWithToken header = new CMDBeanWithToken();
		header.setCmdType(mUrlManager.getDHCPManageApi());
		header.setSequenceId(StringUtil.getString16());
		header.setToken(getToken(mContext));

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DHCPManageGetBean>(DHCPManageGetBean.class));
	}

	/**
	 * DHCP信息设置方法
	 */
	public DHCPManageSaveBean setDHCPManageInfo(Map<String, String> infoList) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
		// The caller's map is handed to the parameter constructor without checks here, so an empty
		// or null map reaches it unchanged.
		ParameterDHCPManageSaveInfo param = new ParameterDHCPManageSaveInfo(mUrlManager.setDHCPManageApi(), infoList);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<DHCPManageSaveBean>(DHCPManageSaveBean.class));
	}


	/**
	 * The wan string selects which connection's account is read. getBroadBandBudinessConnectStatus
	 * reuses ParameterBroadBandBusiness with a different command type.
	 */
	public BroadBandBudinessAccountBean getBroadBandBudinessAccount(String wan) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterBroadBandBusiness header = new ParameterBroadBandBusiness(mUrlManager.getBroadBandBusinessAccountInfo(), wan);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<BroadBandBudinessAccountBean>(BroadBandBudinessAccountBean.class));
	}


	/**
	 * As with the DHCP save, the map goes on unchecked, but its values are Objects rather than
	 * Strings, so non-string settings can be passed.
	 */
	public SetBroadBandBusinessBackInfo setBroadBandBudinessAccount(Map<String, Object> infoList) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterSaveBroadBandBusiness header = new ParameterSaveBroadBandBusiness(mUrlManager.setBroadBandBusinessAccountInfo(), infoList);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<SetBroadBandBusinessBackInfo>(SetBroadBandBusinessBackInfo.class));
	}


	public BroadBandBusinessConnectStatusBean getBroadBandBudinessConnectStatus(String wan) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterBroadBandBusiness header = new ParameterBroadBandBusiness(mUrlManager.getBroadBandBusinessConnectStatus(), wan);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<BroadBandBusinessConnectStatusBean>(BroadBandBusinessConnectStatusBean.class));
	}

	/**
	 * Both strings go to ParameterSetConnectStatus in the same order as this signature, after the
	 * command type.
	 */
	public SetConnectStatusBean setConnectStatus(String wan, String connStatus) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterSetConnectStatus header = new ParameterSetConnectStatus(mUrlManager.setBroadBandBusinessConnectStatus(), wan, connStatus);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<SetConnectStatusBean>(SetConnectStatusBean.class));
	}
	/**
	 * Sends the same WAN-number command as getWanNameInfo and getImsWanname but gives the caller
	 * only the description field of the parsed WANNumInfoBean.
	 */
	public String getWanName() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getWANNumApi());

		WANNumInfoBean  wanNumInfoBean=mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<WANNumInfoBean>(WANNumInfoBean.class));
		return wanNumInfoBean.getDescription();
	}

	/**
	 * Same request as getWanName, but the whole WANNumInfoBean is returned so the caller can read
	 * more than the description.
	 */
	public WANNumInfoBean getWanNameInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getWANNumApi());
		return  mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<WANNumInfoBean>(WANNumInfoBean.class));

	}

	/**
	 * 获取设备CPU信息
	 */
	public DeviceCpuBean getCPUInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
		// Built with setters like login(), so the token comes from getToken and a fresh sequence
		// ID is set. Compare getPONRegister, which relies on the one-argument constructor instead.
		CMDBeanWithToken header = new CMDBeanWithToken();
		header.setCmdType(mUrlManager.getCPUInfoApi());
		header.setSequenceId(StringUtil.getString16());
		header.setToken(getToken(mContext));

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DeviceCpuBean>(DeviceCpuBean.class));
	}

	/**
	 * 获取设备RAM信息
	 */
	public DeviceRAMBean getRAMInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken header = new CMDBeanWithToken();
		header.setCmdType(mUrlManager.getRAMApi());
		header.setSequenceId(StringUtil.getString16());
		header.setToken(getToken(mContext));

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DeviceRAMBean>(DeviceRAMBean.class));
	}

	/**
	 * 获取设备PON注册信息
	 */
	public DevicePONRegisterBean getPONRegister() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// Unlike getCPUInfo, no sequence ID or token is set here. The request carries whatever
		// CMDBeanWithToken's one-argument constructor fills in besides the command type.
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getPONRegisterApi());

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DevicePONRegisterBean>(DevicePONRegisterBean.class));
	}

	/**
	 * 获取设备云平台信息
	 */
	public DeviceCloudInfoBean getCloudInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getCloudInfoApi());

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DeviceCloudInfoBean>(DeviceCloudInfoBean.class));
	}

	/**
	 * 获取设备RMS信息
	 */
	public DeviceRmsInfoBean getRmsInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getRmsInfoApi());

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DeviceRmsInfoBean>(DeviceRmsInfoBean.class));
	}

	/**
	 * ssidIndex is passed as a string and is not range-checked here. The device decides what an
	 * unknown index returns.
	 */
	public WifiInfoBean getWifiInfo(String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterWifiInfoBean param = new ParameterWifiInfoBean(mUrlManager.getWifiInfoApi(), ssidIndex);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WifiInfoBean>(WifiInfoBean.class));
	}

	/**
	 * getWifiInfo() and getWifiHide() share ParameterWifiInfoBean and differ only in command type.
	 * getWifiAdv() sends its radioType through its own parameter class.
	 */
	public WifiHideBean getWifiHide(String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterWifiInfoBean param = new ParameterWifiInfoBean(mUrlManager.getWifiHideApi(), ssidIndex);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WifiHideBean>(WifiHideBean.class));
	}
	/**
	 * Uses the one-argument header pattern, like getLightInfo and getPONRegister, and parses the
	 * reply as DeviceInfoBean.
	 */
	public DeviceInfoBean getDeviceInfo2() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException{
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getDeviceInfoApi());
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DeviceInfoBean>(DeviceInfoBean.class));
	}
	public DeviceLightInfoBean getLightInfo() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken header = new CMDBeanWithToken(mUrlManager.getLightInfoApi());
		return  mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DeviceLightInfoBean>(DeviceLightInfoBean.class));

	}
	/**
	 * ParameterWANInfoBean takes wan first and the command type second, the reverse of the other
	 * Parameter classes in this file. getDialState uses the same class and order.
	 */
	public WANInfoBean getWANInfo(String wan) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterWANInfoBean header = new ParameterWANInfoBean(wan,mUrlManager.getWANInfoApi());
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<WANInfoBean>(WANInfoBean.class));

	}

	public WifiSetHideBean setWifiHide(String ssidIndex, String hide) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// The parameter constructor takes hide before ssidIndex, the reverse of this method's
		// signature. Swapping them would send the flag in the SSID index field.
		ParameterSetWifiHideBean param = new ParameterSetWifiHideBean(mUrlManager.getSetWifiHide(), hide, ssidIndex);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WifiSetHideBean>(WifiSetHideBean.class));
	}

	public WifiAdvBean getWifiAdv(String radioType) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterGetWifiAdvBean param = new ParameterGetWifiAdvBean(mUrlManager.getWifiAdvApi(), radioType);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WifiAdvBean>(WifiAdvBean.class));
	}

	public WifiSetAdv setWifiAdv(String radioType, String frequencyWidth) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// As in setWifiHide(), the constructor expects frequencyWidth before radioType, not the
		// order of this method's arguments.
		ParameterSetWifiAdvBean param = new ParameterSetWifiAdvBean(mUrlManager.getSetWifiAdvApi(), frequencyWidth, radioType);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WifiSetAdv>(WifiSetAdv.class));
	}
	/**
	 * Takes a whole WifiInfoBean, the type getWifiInfo returns, so a bean read for one ssidIndex
	 * can be edited and sent back with the same index.
	 */
	public WifiSetWifiInfo setWifiInfo(WifiInfoBean wifiInfoBean, String ssidIndex) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		ParameterSetWifiInfoBean param = new ParameterSetWifiInfoBean(mUrlManager.getSetWifiInfoApi(), wifiInfoBean, ssidIndex);

		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WifiSetWifiInfo>(WifiSetWifiInfo.class));
	}

	public DialStateInfoBean getDialState(String wan) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// Same argument order as getWANInfo: the wan name first, then the dial-state command type.
		ParameterWANInfoBean header = new ParameterWANInfoBean(wan,mUrlManager.getDialStateInfoApi());
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(header), new ReturnParameterJsonParser<DialStateInfoBean>(DialStateInfoBean.class));
	}

	public SpeedStartBean httpSpeedTestOverTestServer(String  testURL,String  reportURL,String  downloadURL,String testMode) throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		// The constructor takes the command, then the test mode before the URLs, which differs from this
		// method's order. Keep the mapping in step when either side changes.
		ParameterSpeedBean param = new ParameterSpeedBean(mUrlManager.httpSpeedTestOverTestServerApi(),testMode,testURL,reportURL,downloadURL);

		// The reply to the start command is parsed as SpeedStartBean. A later status read goes
		// through querySpeedtestStatOverTestserver, which sends only its command type and no test
		// parameters.
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<SpeedStartBean>(SpeedStartBean.class));

	}


	public QuerySpeedBean querySpeedtestStatOverTestserver() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken param = new CMDBeanWithToken(mUrlManager.querySpeedtestStatOverTestserverApi());
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<QuerySpeedBean>(QuerySpeedBean.class));
	}
	/**
	 * The third method built on the WAN-number command, this time parsing the reply into
	 * WanNameBean, so one reply type can be read through three result classes.
	 */
	public WanNameBean getImsWanname() throws FTTHIOException, FTTHSocketTimeOut, FTTHLocalAuthFailException {
		CMDBeanWithToken param = new CMDBeanWithToken(mUrlManager.getWANNumApi());
		return mSocketApi.doSocketRequestObject(mSocketApi.createSocketClient(param), new ReturnParameterJsonParser<WanNameBean>(WanNameBean.class));
	}
}
