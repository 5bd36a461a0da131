/*
 * Supplies the command name string for each operation the library requests, from one lazily
 * created shared instance. Callers obtain the instance through getInstance and then call a getter.
 * Each getter returns a fixed string literal and reads no field, so the Context passed in never
 * changes a result. Several getters return the same command name, so two operations can share one
 * name, and the name alone does not tell them apart.
 */
package com.nordezo.ftth.speedlibrary.proxy.api;

import android.content.Context;

public class UrlManager {

    /**
     * The first call builds the instance with its Context. Every later call returns that same
     * object and ignores its argument, so the Context kept is whichever was passed first.
     */
    public static UrlManager getInstance(Context context) {
        if (instance == null) {
            instance = new UrlManager(context);
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to create an instance.
     */
    private UrlManager(Context context) {
        this.mContext = context;
    }

    /**
     * Null until the first getInstance call, then set once and never reset by the code shown.
     */
    private static UrlManager instance;
    /**
     * Set only by the constructor; none of the getters reads it.
     */
    private Context mContext;

    //智慧盒子登录
    public String getLoginApi() {
        return "CHECK_PASSWD_PARAM";
    }

    //获取CPU信息
    public String getCPUInfoApi() {
        return "QUERY_CPU_INFO";
    }

    //获取内存信息
    public String getRAMApi() {
        return "QUERY_MEM_INFO";
    }

    //获取连接到终端的设备列表
    public String getDevicesTrafficApi() {
        return "GET_LAN_NET_INFO_EX";
    }

    //获取连接到WIFI设备的当前网速
    public String getDevicesTrafficCurrentApi() {
        return "GET_STA_TRAFFIC";
    }

    //获取PPPoE拨号状态
    public String getDialStateInfoApi() {
        // getBroadBandBusinessConnectStatus returns this same command.
        return "PPPOE_DIAG_REQ_BY_WAN";
    }

    //获取流量检测实时流量,PON口历史流量信息
    public String getFlowMonitoringInfoApi() {
        // getTrafficMonitoringApi returns the identical string, so real-time and history traffic
        // requests share one command name.
        return "GET_PON_TRAFFIC";
    }

    //获取流量监控实时流量
    public String getTrafficMonitoringApi() {
        // Same result as getFlowMonitoringInfoApi: both give GET_PON_TRAFFIC.
        return "GET_PON_TRAFFIC";
    }

    //获取PON注册状态
    public String getPONRegisterApi() {
        return "GET_PON_STATUS";
    }

    //获取指定天的PON口流量
    public String getHistorTrafficApi() {
        return "GET_PON_HISTORY_TRAFFIC";
    }

    //查询分配设备的权限信息
    public String getAttachDeviceRightApi() {
        return "GET_ATTACH_DEVICE_RIGHT";
    }

    //修改连接终端设备列表特定设备信息
    public String setAttchNameApi() {
        return "SET_ATTCH_NAME";
    }

    //为新设备分配链接的权限
    public String setAttachDeviceRightApi() {
        return "SET_ATTACH_DEVICE_RIGHT";
    }

    //设置加速
    public String setAttachSpeedupApi() {
        return "SET_ATTACH_SPEEDUP";
    }

    //检测http服务器的上传和下载速度
    public String httpSpeedTestOverTestServerApi() {
        return "HTTP_SPEED_TEST_OVER_TESTSERVER";
    }

    //查询检测服务器测速执行是否成功
    public String querySpeedtestStatOverTestserverApi() {
        return "QUERY_SPEEDTEST_STAT_OVER_TESTSERVER";
    }

    //智慧盒子系统信息
    public String getDeviceInfoApi() {
        return "GET_HG_SYSTEM_INFO";
    }

    //获取服务列表
    public String getServiceApi() {
        return "GET_SERVICE";
    }

    //设置WIFI信息
    public String getSetWifiInfoApi() {
        return "SET_WIFI_INFO";
    }

    //获取WIFI信息
    public String getWifiInfoApi() {
        return "GET_WIFI_INFO";
    }

    //设置WIFI广播
    public String setVisitorNetworkBroadcastkInfoApi() {
        // getSetWifiHide returns this same SET_WIFI_HIDE command.
        return "SET_WIFI_HIDE";
    }

    //获取WIFI广播
    public String getWifiHideApi() {
        return "GET_WIFI_HIDE";
    }

    //设置WIFI带宽
    public String setVisitorNetworkBandwidthInfoApi() {
        // getSetWifiAdvApi returns this same SET_WIFI_ADV command.
        return "SET_WIFI_ADV";
    }

    //获取WIFI带宽
    public String getVisitorNetworkBandwidthInfoApi() {
        // getWifiAdvApi returns this same GET_WIFI_ADV command.
        return "GET_WIFI_ADV";
    }

    //获取访客网络信息
    public String getVisitorNetworkInfoApi() {
        // Same command as getWifiInfoApi, so guest network and main Wi-Fi queries both send
        // GET_WIFI_INFO.
        return "GET_WIFI_INFO";
    }

    //设置访客网络信息
    public String SetVisitorNetworkInfoApi() {
        // Same command as getSetWifiInfoApi: both return SET_WIFI_INFO.
        return "SET_WIFI_INFO";
    }

    //获取终端的挑战码
    public String getChallengeCodeApi() {
        return "BIND_SEARCH";
    }

    //通知升级
    public String getInformUpgradeApi() {
        return "INFORM_UPGRADE";
    }

    //获取云端取值
    public String getCloudInfoApi() {
        return "GET_CLOUD_STATUS";
    }

    //获取PON光信息
    public String getLightInfoApi() {
        return "GET_PONINFORM_REQ";
    }

    //获取WAN配置宽带账号信息
    public String getBroadBandBusinessAccountInfo() {
        return "GET_PPPOE_ACCOUNT";
    }

    //设置WAN配置宽带账号信息
    public String setBroadBandBusinessAccountInfo() {
        return "SET_PPPOE_ACCOUNT";
    }

    //宽带业务连接状态
    public String getBroadBandBusinessConnectStatus() {
        // Identical to getDialStateInfoApi: both return PPPOE_DIAG_REQ_BY_WAN.
        return "PPPOE_DIAG_REQ_BY_WAN";
    }

    //设置宽带业务状态
    public String setBroadBandBusinessConnectStatus() {
        return "SET_PPPOE_ACTION";
    }

    //获取WAN口个数接口
    public String getWANNumApi() {
        return "QUERY_WAN_NUM";
    }

    //获取WAN口信息接口
    public String getWANInfoApi() {
        return "QUERY_WAN_INFO";
    }

    //获取Dhcp配置类型
    public String getDHCPManageApi() {
        return "GET_LAN_PARAMETER";
    }

    //设置Dhcp配置
    public String setDHCPManageApi() {
        return "SET_LAN_PARAMETER";
    }

    //恢复智慧盒子配置出厂
    public String getRecoverSetApi() {
        return "HG_LOCAL_RECOVERY";
    }

    //获取话机配置情况
    public String getVoiceBusinessInfoApi() {
        return "GET_VOICE_CONFGI_INFO";
    }

    //注册
    public String getRegisterGetstat() {
        // Despite its name, this returns REGISTER, not REGISTER_GETSTAT; getRmsInfoApi is the
        // getter that returns REGISTER_GETSTAT.
        return "REGISTER";
    }

    //获取语音业务的注册状态
    public String getVoiceRegistStateApi() {
        return "GET_VOIP_REG_STATUS";
    }

    //获取wifi模式
    public String getWifiAdvApi() {
        // Same command as getVisitorNetworkBandwidthInfoApi.
        return "GET_WIFI_ADV";
    }

    //设置wifi模式
    public String getSetWifiAdvApi() {
        // Same command as setVisitorNetworkBandwidthInfoApi.
        return "SET_WIFI_ADV";
    }

    //设置wifi  广播模式
    public String getSetWifiHide() {
        // Same command as setVisitorNetworkBroadcastkInfoApi.
        return "SET_WIFI_HIDE";
    }

    //获取升级信息
    public String getUpgradeVersion() {
        return "GET_UPGRADE_VERSION";
    }

    //重启设备
    public String getTerminalRestartApi() {
        return "HG_COMMAND_REBOOT";
    }

    //开机检测
    public String getTerminalStartCheck() {
        return "CHECK_HARDWARE_START";
    }

    //获取硬件检测结果
    public String gettTerminalCheckResult() {
        return "CHECK_HARDWARE_STATUS";
    }

    //rms
    public String getRmsInfoApi() {
        // Returns REGISTER_GETSTAT, whereas getRegisterGetstat and getRegister1 both return
        // REGISTER.
        return "REGISTER_GETSTAT";
    }

    //注册
    public String getRegister1() {
        // Same result as getRegisterGetstat.
        return "REGISTER";
    }

    //Led状态设置
    public String getSetLedStatusApi() {
        return "SET_LED_STATUS";
    }

    //获取睡眠模式
    public String getSleepPatterns() {
        return "GET_SLEEP_MODE";
    }

    //设置睡眠模式
    public String setSleepPatterns() {
        return "SET_SLEEP_MODE";
    }

    //设置定时开关wifi
    public String getSetHgWifiTimer() {
        return "SET_HG_WIFI_TIMER";
    }

    //设置wifi优化
    public String getsetWifiOptimizeApi() {
        // Like every getter here, this returns a literal and depends on no instance state.
        return "SET_WIFI_OPTIMIZE";
    }
}
