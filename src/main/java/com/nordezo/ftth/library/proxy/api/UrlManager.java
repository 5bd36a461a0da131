package com.nordezo.ftth.library.proxy.api;

import android.content.Context;

/**
 * Every method returns a fixed command name. None of them reads mContext, so the returned strings
 * do not depend on which context was passed in.
 */
public class UrlManager {

	private static UrlManager instance ;
	private Context mContext ;

	private UrlManager(Context context){
		mContext = context ;
	}

	/**
	 * The first call creates the instance and keeps its context. Later calls return that same
	 * instance and ignore the context they pass.
	 */
	public static UrlManager getInstance(Context context){
		if(instance == null){
			instance = new UrlManager(context);
		}
		return instance ;
	}

	/**
	 * 登陆请求接口
	 * @return
	 */
	public String getLoginApi() {
		return "CHECK_PASSWD_PARAM";
	}

	/**
	 * 第一次注册 网关
	 * @return
	 */
	public String getRegister1() {
		return "REGISTER";
	}

	/**
	 * 首次登陆拉取数据
	 * 一键排查成功后 重新获取数据
	 * @return
	 */
	public String getRegisterGetstat() {
		// This returns the same "REGISTER" command as getRegister1. The two are separate literals,
		// so editing one leaves the other unchanged.
		return "REGISTER";
	}

	/**
	 * RMS服务器通知手动升级到最新软件
	 * @return
	 */
	public String getInformUpgradeApi(){
		return "INFORM_UPGRADE";
	}

	/**
	 * 获取设备信息
	 * @return
	 */
	public String getDeviceInfoApi()
	{
		return "GET_HG_SYSTEM_INFO";
	}
	/**
	 * 终端检测是否完毕
	 * @return
	 */

	public String getTerminalStartCheck()
	{
		return "CHECK_HARDWARE_START";
	}
	/**
	 * 终端检测检测结果
	 * @return
	 */
	public String gettTerminalCheckResult()
	{
		return "CHECK_HARDWARE_STATUS";
	}
	/**
	 * 获取设备运行情况
	 * @return
	 */
	public String getCPUInfoApi()
	{
		return "QUERY_CPU_INFO";
	}
	/**
	 * 获取内存占用率
	 * @return
	 */
	public String getRAMApi()
	{
		return "QUERY_MEM_INFO";
	}

	/**
	 * 获取RMS服务器接口
	 * @return
	 */
	public String getRmsInfoApi(){
		// The "REGISTER_GETSTAT" command comes only from this method. getRegisterGetstat returns
		// "REGISTER".
		return "REGISTER_GETSTAT";
	}
	/**
	 * 获取云链接状态
	 * @return
	 */
	public String getCloudInfoApi(){
		return "GET_CLOUD_STATUS";
	}

	/**
	 * 获取WAN口数量
	 * @return
	 */
	public String getWANNumApi(){
		return "QUERY_WAN_NUM";
	}

	/**
	 * 获取终端wen配置信息
	 * @return
	 */
	public String getWANInfoApi(){
		return "QUERY_WAN_INFO";
	}

	/**
	 * 获取 YUE ID
	 * @return
	 */
	public String getChallengeCodeApi(){
		return "BIND_SEARCH";
	}

	/**
	 * 获取终端的端口在线策略
	 * @return
	 */
	public String getServiceApi(){
		return "GET_SERVICE";
	}

	/**
	 * 获取PON口注册状态
	 * @return
	 */
	public String getPONRegisterApi(){
		return "GET_PON_STATUS";
	}

	/**
	 * 获取连接到终端的客户端数量
	 * @return
	 */
	public String getAttachDeviceRightApi(){
		return "GET_ATTACH_DEVICE_RIGHT";
	}

	/**
	 * 设置连接到Lan侧设备的电源策略
	 * @return
	 */
	public String setAttachDeviceRightApi(){
		return "SET_ATTACH_DEVICE_RIGHT";
	}

	/**
	 * 重启终端
	 * @return
	 */
	public String getTerminalRestartApi(){
		return "HG_COMMAND_REBOOT";
	}

	/**
	 * 获取未授权连接设备列表
	 * @return
	 */
	public String getDevicesTrafficApi(){
		return "GET_LAN_NET_INFO_EX";
	}

	/**
	 * 设置连接设备的名称
	 * @return
	 */
	public String setAttchNameApi(){
		return "SET_ATTCH_NAME";
	}

	/**
	 * 设置连接设备的加速
	 * @return
	 */
	public String setAttachSpeedupApi(){
		return "SET_ATTACH_SPEEDUP";
	}

	/**
	 * 获取历史流量数据
	 * @return
	 */
	public String getHistorTrafficApi(){
		return "GET_PON_HISTORY_TRAFFIC";
	}

	/**
	 * 获取实时流量数据
	 * @return
	 */
	public String getTrafficMonitoringApi(){
		return "GET_PON_TRAFFIC";
	}

	/**
	 * 获取客户端设备的流量
	 * @return
	 */
	public String getDevicesTrafficCurrentApi(){
		return "GET_STA_TRAFFIC";
	}

	/**
	 * 获取宽带业务连接状态
	 * @return
	 */
	public String getBroadBandBusinessConnectStatus(){
		return "PPPOE_DIAG_REQ_BY_WAN";
	}

	/**
	 * 已绑定终端过后去获取拨号
	 * @return
	 */
	public String getDialStateInfoApi(){
		// This is the same command as getBroadBandBusinessConnectStatus. Both callers send
		// "PPPOE_DIAG_REQ_BY_WAN".
		return "PPPOE_DIAG_REQ_BY_WAN";
	}

	/**
	 * 宽带业务- 联网请求 对哪个wan口发起请求
	 * @return
	 */
	public String setBroadBandBusinessConnectStatus(){
		return "SET_PPPOE_ACTION";
	}

	public String getBroadBandBusinessAccountInfo(){
		return "GET_PPPOE_ACCOUNT";
	}

	public String setBroadBandBusinessAccountInfo(){
		return "SET_PPPOE_ACCOUNT";
	}
	/**
	 * 设置终端DHCP能力
	 * @return
	 */
	public String setDHCPManageApi(){
		return "SET_LAN_PARAMETER";
	}

	/**
	 * 获取终端DHCP能力
	 * @return
	 */
	public String getDHCPManageApi(){
		return "GET_LAN_PARAMETER";
	}

	/**
	 * 设置访客网络用户名和密码
	 * @return
	 */
	public String SetVisitorNetworkInfoApi(){
		// This sends the same command as getSetWifiInfoApi. The guest network and the main wifi
		// use one setter command.
		return "SET_WIFI_INFO";
	}

	/**
	 * 获取访客网络用户名和密码
	 * @return
	 */
	public String getVisitorNetworkInfoApi(){
		// This is the same command as getWifiInfoApi.
		return "GET_WIFI_INFO";
	}

	/**
	 * 获取流量计费信息
	 * @return
	 */
	public String getFlowMonitoringInfoApi(){
		// This is the same command as getTrafficMonitoringApi.
		return "GET_PON_TRAFFIC";
	}

	/**
	 * 获取访客网络带宽信息
	 * @return
	 */
	public String getVisitorNetworkBandwidthInfoApi(){
		// This is the same command as getWifiAdvApi, and the setter below matches
		// getSetWifiAdvApi.
		return "GET_WIFI_ADV";
	}

	/**
	 * 设置访客网络带宽信息
	 * @return
	 */
	public String setVisitorNetworkBandwidthInfoApi(){
		return "SET_WIFI_ADV";
	}

	/**
	 * 设置访客网是否广播
	 * @return
	 */
	public String setVisitorNetworkBroadcastkInfoApi(){
		// This is the same command as getSetWifiHide.
		return "SET_WIFI_HIDE";
	}
	/**
	 * 设置wifi 优化
	 * @return
	 */
	public String getsetWifiOptimizeApi(){
		return "SET_WIFI_OPTIMIZE";
	}

	/**
	 * 本地恢复出厂设置
	 * @return
	 */
	public String getRecoverSetApi(){
		return "HG_LOCAL_RECOVERY";
	}

	/**
	 * 设置定时关wifi
	 * 设置获取Ftp用户名密码的返回码的间隔时间
	 * @return
	 */
	public String getSetHgWifiTimer(){
		return "SET_HG_WIFI_TIMER";
	}

	/**
	 * 设置关闭信号灯状态
	 * @return
	 */
	public String getSetLedStatusApi(){
		return "SET_LED_STATUS";
	}

	/**
	 * 获取LED信息
	 * @return
	 */
	public String getLightInfoApi(){
		return "GET_PONINFORM_REQ";
	}

	/**
	 * 获取信号灯开关状态
	 * @return
	 */
	public String getSleepPatterns(){
		return "GET_SLEEP_MODE";
	}

	/**
	 * 设置信号灯开关
	 * @return
	 */
	public String setSleepPatterns(){
		return "SET_SLEEP_MODE";
	}

	/**
	 * 设置 wifi 密码和 用户名
	 */
	public String getSetWifiInfoApi(){
		return "SET_WIFI_INFO";
	}
	/**
	 * 获取wifi 用户密码
	 * @return
	 */
	public String getWifiInfoApi(){
		return "GET_WIFI_INFO";
	}

	/**
	 * 设置wifi 优化开关
	 * @return
	 */
	public String getSetWifiAdvApi(){
		return "SET_WIFI_ADV";
	}
	/**
	 * 获取wifi 优化开关状态
	 * @return
	 */
	public String getWifiAdvApi(){
		return "GET_WIFI_ADV";
	}
	/**
	 * 获取语音业务信息
	 * @return
	 */
	public String getVoiceBusinessInfoApi(){
		return "GET_VOICE_CONFGI_INFO";
	}

	/**
	 * 获取语音注册状态
	 * @return
	 */
	public String getVoiceRegistStateApi(){
		return "GET_VOIP_REG_STATUS";
	}

	/**
	 * 获取APP版本信息
	 * @return
	 */
	public String getUpgradeVersion(){
		return "GET_UPGRADE_VERSION";
	}


	/**
	 * 获取测速端口
	 * @return
	 */
	public String httpSpeedTestOverTestServerApi(){
		return "HTTP_SPEED_TEST_OVER_TESTSERVER";
	}

	/**
	 * 连接到对端服务器
	 * @return
	 */
	public String querySpeedtestStatOverTestserverApi(){
		return "QUERY_SPEEDTEST_STAT_OVER_TESTSERVER";
	}
	/**
	 * 获取wifi 隐藏状态
	 * @return
	 */
	public String getWifiHideApi(){
		return "GET_WIFI_HIDE";
	}
	/**
	 * 设置wifi 隐藏状态
	 * @return
	 */
	public String getSetWifiHide(){
		return "SET_WIFI_HIDE";
	}
}
