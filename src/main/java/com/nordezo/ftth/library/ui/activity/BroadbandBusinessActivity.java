/*
 * Shows one broadband WAN connection's dial settings (account, password, dial mode, idle time),
 * lets the user save them and connect or disconnect the link, and lists that WAN's details and
 * dial state. Loading is a chain: each request to mControl is paired with a public ...CallBack
 * that reads its reply from mModelMap, fills views and sends the next request, going from account
 * info to connection status to WAN info to dial state, where the loading indicator is dismissed.
 * Saving and connect/disconnect are single request and callback pairs started by buttons. Every
 * request uses the same wanName, and connectTag carries the link state between the button handlers
 * and their callback.
 */
package com.nordezo.ftth.library.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.FunctionManage;
import com.nordezo.ftth.library.common.UserInfo;
import com.nordezo.ftth.library.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.library.entity.broadband.BroadBandBusinessConnectStatusBean;
import com.nordezo.ftth.library.entity.broadband.DialStateInfoBean;
import com.nordezo.ftth.library.entity.broadband.SetBroadBandBusinessBackInfo;
import com.nordezo.ftth.library.entity.broadband.SetConnectStatusBean;
import com.nordezo.ftth.library.entity.wan.WANInfoBean;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.proxy.net.socket.StringUtil;
import com.nordezo.ftth.library.ui.view.CustomizeActionBar;
import com.nordezo.ftth.library.ui.view.DeviceInfoItemView;
import com.nordezo.ftth.library.ui.view.MaterialDialog;
import com.nordezo.ftth.library.utils.AesEncrypt;
import com.nordezo.ftth.library.utils.T;

import java.util.HashMap;
import java.util.Map;

public class BroadbandBusinessActivity extends BaseActivity<SingleControl> {
    private static final String TAG = "BroadbandBusinessActivity";
    CustomizeActionBar broadbandBusinessBar;
    EditText broadbandBusinessAccount;
    EditText broadbandBusinessPassword;
    TextView broadbandBusinessCase;
    RelativeLayout broadbandBusinessConnectType;
    Button broadbandBusinessConnect;
    Button broadbandBusinessBreak;
    LinearLayout broadbandBusinessHandConnect;
    EditText broadbandBusinessTime;
    LinearLayout broadbandBusinessNeedConnect;
    Button broadbandBusinessSave;
    DeviceInfoItemView item_Channel;
    DeviceInfoItemView item_conn_type;
    DeviceInfoItemView item_vlan;
    DeviceInfoItemView item_priority;
    DeviceInfoItemView item_ip_adress;
    DeviceInfoItemView item_subnet_mask;
    DeviceInfoItemView item_default_gateway;
    DeviceInfoItemView item_dns1;
    DeviceInfoItemView item_dns2;
    DeviceInfoItemView item_dial_state;
    DeviceInfoItemView item_dial_erro_code;
    /**
     * Display label of the dial mode loaded from the device, taken from the zw_dial_connType
     * string array; it keeps its previous value when the device reports a mode that is not
     * handled.
     */
    private String dialM;
    private SetBroadBandBusinessBackInfo setBroadBandBusinessBackInfo;
    private MaterialDialog dialog;
    private BroadBandBudinessAccountBean broadBandBusinessBean;
    /**
     * True means the link counts as connected, so only Break does anything; false means only
     * Connect does anything. It is set from the status reply and flipped only when a connect or
     * disconnect succeeds.
     */
    private boolean connectTag = true;//连接或断开
    private SetConnectStatusBean setConnectStatusBean;
    private BroadBandBusinessConnectStatusBean connectStatusBean;
    /**
     * The single WAN name sent with every get and set request in this screen.
     */
    private String wanName = FunctionManage.BROADBANDBUSINESS_WANNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_broadband_business);
        // init must run first because it looks up the views that every callback in the loading
        // chain writes to.
        init();
        initBroadBandBusinessTopInfo();

    }


    private void init() {
        initView();
        broadbandBusinessBar.setTitle("宽带业务");
        // One dialog instance is created here and reused by showDialog each time a new dial mode
        // is picked.
        dialog = new MaterialDialog(BroadbandBusinessActivity.this);
    }

    private void initView() {
        broadbandBusinessBar = $(R.id.broadband_business_bar);
        broadbandBusinessAccount = $(R.id.broadband_business_account);
        broadbandBusinessPassword = $(R.id.broadband_business_password);
        broadbandBusinessCase = $(R.id.broadband_business_case);
        broadbandBusinessConnectType = $(R.id.broadband_business_connect_type);
        broadbandBusinessConnect = $(R.id.broadband_business_connect);
        broadbandBusinessBreak = $(R.id.broadband_business_break);
        broadbandBusinessHandConnect = $(R.id.broadband_business_hand_connect);
        broadbandBusinessTime = $(R.id.broadband_business_time);
        broadbandBusinessNeedConnect = $(R.id.broadband_business_need_connect);
        broadbandBusinessSave = $(R.id.broadband_business_save);
        item_Channel = $(R.id.item_Channel);
        item_conn_type = $(R.id.item_conn_type);
        item_vlan = $(R.id.item_vlan);
        item_priority = $(R.id.item_priority);
        item_ip_adress = $(R.id.item_ip_adress);
        item_subnet_mask = $(R.id.item_subnet_mask);
        item_default_gateway = $(R.id.item_default_gateway);
        item_dns1 = $(R.id.item_dns1);
        item_dns2 = $(R.id.item_dns2);
        item_dial_state = $(R.id.item_dial_state);
        item_dial_erro_code = $(R.id.item_dial_erro_code);

        broadbandBusinessConnectType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BroadbandBusinessActivity.this,
                        DialModeActivity.class);
                // The current label goes to the picker as "dial", and request code 100 is the one
                // onActivityResult checks for.
                intent.putExtra("dial", broadbandBusinessCase.getText().toString());
                startActivityForResult(intent, 100);
            }
        });
        broadbandBusinessSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBroadBandInfo();
            }
        });
        /**
         * 点击连接按钮，连接网络
         */
        broadbandBusinessConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadBandConnect();
            }
        });
        /**
         * 点击断开按钮，断开网络
         */
        broadbandBusinessBreak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                broadBandBreak();
            }
        });
    }


    private void saveBroadBandInfo() {
        // Account, password and time are trimmed, but the dial label is not, because it is
        // compared exactly against the literal labels below.
        String borderAccount = broadbandBusinessAccount.getText().toString().trim();
        String borderPassword = broadbandBusinessPassword.getText().toString().trim();
        String bordertime = broadbandBusinessTime.getText().toString().trim();
        String bordername = broadbandBusinessCase.getText().toString();
        Map<String, Object> params = new HashMap<>();
        // Account is checked before password, so only one toast shows at a time, and the request
        // is sent only when both are non-empty.
        if ("".equals(borderAccount)) {
            T.showShort(BroadbandBusinessActivity.this, "用户名不能为空！");
        } else {
            if ("".equals(borderPassword)) {
                T.showShort(BroadbandBusinessActivity.this, "密码不能为空！");
            } else {
                params.put("Account", borderAccount);
                // The password leaves the app AES-encrypted with a key from
                // StringUtil.getkey(UserInfo.PASSWORD); setBroadBandBusinessAccountInfo decrypts
                // with the same derivation, so both must change together.
                params.put("Password", AesEncrypt.aesEncrypt(borderPassword, StringUtil.getkey(UserInfo.PASSWORD)));
                // An empty idle time becomes the default, for example "" gives "120" and then the
                // Integer 120; text that is not a whole number makes Integer.valueOf throw
                // NumberFormatException.
                bordertime = bordertime.equals("") ? "120" : bordertime;
                params.put("IdleTime", Integer.valueOf(bordertime));
                params.put("WANName", wanName);
                // Maps the display label back to the device value; a label matching none of the
                // three cases sends the request with no DialMode key.
                switch (bordername) {
                    case "按需连接":
                        params.put("DialMode", "DIAL_ONDEMAND");
                        break;
                    case "自动连接":
                        params.put("DialMode", "DIAL_ALWAYSON");
                        break;
                    case "手动连接":
                        params.put("DialMode", "DIAL_MANUAL");
                        break;
                }
                // The reply is handled in setBroadBandBusinessCallBack.
                mControl.setBroadBandBusiness(params);
            }
        }

    }

    public void setBroadBandBusinessCallBack() {
        // Key 1 is also read as different bean types by three other callbacks, so this method only
        // works as the handler for the save reply.
        setBroadBandBusinessBackInfo = mModelMap.get(1);
        // Only status "0" counts as success; any other value, including null, shows the failure
        // toast.
        if ("0".equals(setBroadBandBusinessBackInfo.getStatus())) {
            T.showShort(BroadbandBusinessActivity.this, "保存成功！");
        } else {
            T.showShort(BroadbandBusinessActivity.this, "保存失败！");
        }
    }


    /**
     * 点击断开按钮，即网络断开
     */
    private void broadBandBreak() {
        // connectTag is not flipped here; setConnectStatusCallBack reads the unchanged true value
        // to know the pending request was a Stop.
        if (connectTag) {
            setView();
            mControl.setConnectStatusBean(wanName, "Stop");
        }
    }

    /**
     * 点击连接或断开时改变各个按钮的状态
     */
    private void setView() {
        // Save stays disabled while a connect or disconnect request is pending and is re-enabled
        // in setConnectStatusCallBack; both buttons get their neutral backgrounds in the meantime.
        broadbandBusinessSave.setClickable(false);
        broadbandBusinessSave.setBackgroundResource(R.drawable.zw_btn_jinyuan_shape03);
        broadbandBusinessConnect.setBackgroundResource(R.drawable.zw_btn_net_left011);
        broadbandBusinessBreak.setBackgroundResource(R.drawable.zw_btn_net_right011);
    }

    public void setConnectStatusCallBack() {
        setConnectStatusBean = mModelMap.get(1);
        //断开
        if (connectTag) {
            // Example: connected (connectTag true), Break sends Stop, reply "0" sets connectTag to
            // false and gives Connect the pressed look; any other status keeps connectTag true and
            // only shows the failure toast.
            if ("0".equals(setConnectStatusBean.getStatus())) {
                connectTag = false;
                broadbandBusinessConnect.setBackgroundResource(R.drawable.zw_connect_btn_pressed_state01);
                broadbandBusinessBreak.setBackgroundResource(R.drawable.zw_btn_net_right011);
                T.showShort(BroadbandBusinessActivity.this, "断开成功！");
            } else {
                T.showShort(BroadbandBusinessActivity.this, "断开失败！");
            }
        } else {
            // Mirror case for a Start request: success sets connectTag to true and gives Break the
            // pressed look.
            if ("0".equals(setConnectStatusBean.getStatus())) {
                connectTag = true;
                broadbandBusinessConnect.setBackgroundResource(R.drawable.zw_btn_net_left011);
                broadbandBusinessBreak.setBackgroundResource(R.drawable.zw_connect_btn_pressed_state02);
                T.showShort(BroadbandBusinessActivity.this, "连接成功！");
            } else {
                T.showShort(BroadbandBusinessActivity.this, "连接失败！");
            }
        }
        // Save is re-enabled whether the request succeeded or failed.
        broadbandBusinessSave.setClickable(true);
        broadbandBusinessSave.setBackgroundResource(R.drawable.zw_selector_btn_pressed_state_bule);

    }

    /**
     * 点击连接按钮，即网络连接
     */
    private void broadBandConnect() {
        // Connect does nothing while connectTag is true; the unchanged false value tells the
        // callback this was a Start.
        if (!connectTag) {
            setView();
            mControl.setConnectStatusBean(wanName, "Start");
        }
    }

    private void showDialog() {
        // Picking a dial mode only changes the screen, so this dialog tells the user the change
        // needs Save before it reaches the device.
        dialog.setTitle("提示")
                .setMessage("点击保存按钮，成功后生效！")
                .setPositiveButton("我知道了", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                })
                .setCanceledOnTouchOutside(false).show();
    }

    /***
     * 初始化宽带业务顶部信息
     */
    private void initBroadBandBusinessTopInfo() {
        // The loading indicator shown here is dismissed only in getDialStateInfoCallBack, at the
        // end of the request chain.
        showLoad();
        Log.i("tag", "initBroadBandBusinessTopInfo: " + wanName);
        mControl.getBroadBandBusinessBean(wanName);
    }

    public void getBroadBandBusinessCallBack() {
        broadBandBusinessBean = mModelMap.get(1);
        setBroadBandBusinessAccountInfo();
    }

    private void setBroadBandBusinessAccountInfo() {
        broadbandBusinessAccount.setText(broadBandBusinessBean.getAccount());
        String key = StringUtil.getkey(UserInfo.PASSWORD);
        // The device returns the password encrypted, and it is decrypted with the same key
        // derivation used for saving so the field shows plain text.
        String pass = AesEncrypt.aesDecrypt(broadBandBusinessBean.getPassword(), key);
        broadbandBusinessPassword.setText(pass);
        // Indexes 0, 1 and 2 of zw_dial_connType are shown for on-demand, always-on and manual;
        // saveBroadBandInfo maps the text back using its own literals, so the array entries must
        // equal those literals for a save to include DialMode. Switching on a null dial mode
        // throws NullPointerException.
        String[] stringArray = getResources().getStringArray(R.array.zw_dial_connType);
        switch (broadBandBusinessBean.getDialMode()) {
            case "DIAL_ONDEMAND":
                dialM = stringArray[0];
                // On-demand shows only the broadbandBusinessNeedConnect section, always-on hides
                // both sections, and manual shows only broadbandBusinessHandConnect;
                // onActivityResult applies the same visibility rules.
                broadbandBusinessHandConnect.setVisibility(View.GONE);
                broadbandBusinessNeedConnect.setVisibility(View.VISIBLE);
                break;
            case "DIAL_ALWAYSON":
                dialM = stringArray[1];
                broadbandBusinessHandConnect.setVisibility(View.GONE);
                broadbandBusinessNeedConnect.setVisibility(View.GONE);
                break;
            case "DIAL_MANUAL":
                dialM = stringArray[2];
                broadbandBusinessHandConnect.setVisibility(View.VISIBLE);
                broadbandBusinessNeedConnect.setVisibility(View.GONE);
                break;
        }
        broadbandBusinessCase.setText(dialM);
        broadbandBusinessTime.setText(broadBandBusinessBean.getIdleTime());
        // Next step of the loading chain: request the connection status.
        getConnectStatus();
    }

    /***
     * 获取网络连接状态信息
     */
    private void getConnectStatus() {
        mControl.getBroadBandBusinessConnectStatus(wanName);
    }

    public void getConnectStatusCallBack() {
        connectStatusBean = mModelMap.get(1);
        // An empty status leaves connectTag and the button looks unchanged; "0" sets connectTag to
        // true; any other value, including null (which passes the empty check), sets it to false.
        if (!"".equals(connectStatusBean.getConnectionStatus())) {
            if ("0".equals(connectStatusBean.getConnectionStatus())) {
                broadbandBusinessConnect.setBackgroundResource(R.drawable.zw_btn_net_left011);
                broadbandBusinessBreak.setBackgroundResource(R.drawable.zw_connect_btn_pressed_state02);
                connectTag = true;
            } else {
                connectTag = false;
                broadbandBusinessConnect.setBackgroundResource(R.drawable.zw_connect_btn_pressed_state01);
                broadbandBusinessBreak.setBackgroundResource(R.drawable.zw_btn_net_right011);
            }
        }
        // WAN info is requested next whether or not a status was reported.
        initBroadBandBusiessList();
    }


    /***
     * 初始化宽带业务信息
     */

    private void initBroadBandBusiessList() {
        mControl.getWANInfo(wanName);
    }

    public void getWANInfoCallBack() {
        // WAN info and dial state are read from mModelMap under string keys, not under key 1 like
        // the earlier replies.
        WANInfoBean bean = mModelMap.get("KEY_WAN_INFO");
        initChannelName(bean);
        initConnType(bean);
        initVLAN(bean);
        initPriority(bean);
        initIpAdress(bean);
        initSubNetMark(bean);
        initGateWay(bean);
        initDNS1(bean);
        initDNS2(bean);
        Log.i("zheng", "getWANInfoCallBack: getDialStateInfo" + wanName);
        // Next step of the loading chain: request the dial state.
        mControl.getDialStateInfo(wanName);
    }

    public void getDialStateInfoCallBack() {
        DialStateInfoBean bean = mModelMap.get("KEY_DIAL_STATE_INFO");
        initDialState(bean);
        initDialErrorCode(bean);
        Log.i("", "getDialStateInfoCallBack: 111111111111111111111111");
        // Last step of the chain, so the loading indicator shown in initBroadBandBusinessTopInfo
        // is dismissed here.
        dismissLoad();
    }

    private void initDialErrorCode(DialStateInfoBean bean) {
        String dialErrorCode = bean.getDialReason();
        // With an empty reason the row keeps its existing text. With a non-empty reason,
        // getWANStatus must not be null, because equals is called on it.
        if (!TextUtils.isEmpty(dialErrorCode)) {
            // An Unconfigured WAN status overrides every reason code and shows the
            // connection-error text.
            if (bean.getWANStatus().equals("Unconfigured")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_state07));//连接异常
            } else if (dialErrorCode.equals("ERROR_NONE")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason01));//无
            } else if (dialErrorCode.equals("ERROR_ISP_TIME_OUT")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason02));//ISP超时，拒绝服务
            } else if (dialErrorCode.equals("ERROR_COMMAND_ABORTED")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason03));//命令被终止
            } else if (dialErrorCode.equals("ERROR_NOT_ENABLED_FOR_INTERNET")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason04));//用户帐号没有开通宽带业务
            } else if (dialErrorCode.equals("ERROR_BAD_PHONE_NUMBER")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason05));//无效号码
            } else if (dialErrorCode.equals("ERROR_USER_DISCONNECT")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason06));//用户断开连接
            } else if (dialErrorCode.equals("ERROR_ISP_DISCONNECT")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason07));//ISP断开连接
            } else if (dialErrorCode.equals("ERROR_IDLE_DISCONNECT")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason08));//连接因为空闲状态而断开
            } else if (dialErrorCode.equals("ERROR_FORCED_DISCONNECT")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason09));//强制断开连接
            } else if (dialErrorCode.equals("ERROR_SERVER_OUT_OF_RESOURCES")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason10));//远程服务资源耗尽
            } else if (dialErrorCode.equals("ERROR_RESTRICTED_LOGON_HOURS")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason11));//不允许连接时段
            } else if (dialErrorCode.equals("ERROR_ACCOUNT_DISABLED")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason12));//用户帐号被禁用
            } else if (dialErrorCode.equals("ERRPR_ACCOUNT_EXPIRED") || dialErrorCode.equals("ERROR_ACCOUNT_EXPIRED")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason13));//用户帐号超时使用，不能再使用
            } else if (dialErrorCode.equals("ERROR_PASSWORD_EXPIRED")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason14));//用户帐号超时，不能再使用
            } else if (dialErrorCode.equals("ERROR_AUTHENTICATION_FAILURE") || dialErrorCode.equals("ERROR_AUTHENTICATION_FAULURE")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason15));//验证失败
            } else if (dialErrorCode.equals("ERROR_NO_DIALTONE")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason16));//无拨号音
            } else if (dialErrorCode.equals("ERROR_NO_CARRIER")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason17));//无载波
            } else if (dialErrorCode.equals("ERROR_NO_ANSWER")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason18));//相应超时而失败
            } else if (dialErrorCode.equals("ERROR_LINE_BUSY")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason19));//线路占线
            } else if (dialErrorCode.equals("ERROR_UNSUPPORTED_BITSPERSECOND")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason20));//不支持此速率
            } else if (dialErrorCode.equals("ERROR_TOO_MANY_LINE_ERRORS")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason21));//线路质量太差
            } else if (dialErrorCode.equals("ERROR_IP_CONFIGURATION")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason22));//获取配置文件失败
            } else if (dialErrorCode.equals("ERROR_UNKNOW")) {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason23));//未知错误
            } else {
                item_dial_erro_code.setRightState(getString(R.string.zw_broadband_reason01));
            }
        }
    }

    private void initDialState(DialStateInfoBean bean) {
        String dialState = bean.getWANStatus();
        // Known statuses are swapped for localized text, and an unknown status is shown as
        // received; switching on a null status throws NullPointerException.
        switch (dialState) {
            case "Connecting":
                dialState = getString(R.string.zw_broadband_state01);//正在连接
                break;
            case "Connected":
                dialState = getString(R.string.zw_broadband_state02);//已连接
                break;
            case "Unconfigured":
                dialState = getString(R.string.zw_broadband_state03);//未配置
                break;
            case "Authenticating":
                dialState = getString(R.string.zw_broadband_state04);//正在认证
                break;
            case "Disconneting":
                dialState = getString(R.string.zw_broadband_state05);//正在断开
                break;
            case "Disconnected":
                dialState = getString(R.string.zw_broadband_state06);//未连接
                break;
            case "PendingDisconnect":
                dialState = getString(R.string.zw_broadband_state08);//连接断开中
                break;
        }
        if (!TextUtils.isEmpty(dialState)) {
            item_dial_state.setRightState(dialState);
        }
    }

    /**
     * Each WAN field helper from here to initChannelName writes its value only when it is
     * non-empty, so an empty or null field leaves the row's existing text.
     */
    private void initDNS2(WANInfoBean bean) {
        String dns2 = bean.getDNS2();
        if (!TextUtils.isEmpty(dns2)) {
            item_dns2.setRightState(dns2);
        }
    }

    private void initDNS1(WANInfoBean bean) {
        String dns1 = bean.getDNS1();
        if (!TextUtils.isEmpty(dns1)) {
            item_dns1.setRightState(dns1);
        }
    }

    private void initGateWay(WANInfoBean bean) {
        String gateway = bean.getGATEWAY();
        if (!TextUtils.isEmpty(gateway)) {
            item_default_gateway.setRightState(gateway);
        }
    }

    private void initSubNetMark(WANInfoBean bean) {
        String subnetMark = bean.getSUBNETMASK();
        if (!TextUtils.isEmpty(subnetMark)) {
            item_subnet_mask.setRightState(subnetMark);
        }
    }

    private void initIpAdress(WANInfoBean bean) {
        String ipAdress = bean.getIPADDRESS();
        if (!TextUtils.isEmpty(ipAdress)) {
            item_ip_adress.setRightState(ipAdress);
        }
    }

    private void initPriority(WANInfoBean bean) {
        String priority = bean.getPriority();
        if (!TextUtils.isEmpty(priority)) {
            item_priority.setRightState(priority);
        }

    }

    private void initVLAN(WANInfoBean bean) {
        String vlanid = bean.getVLANID();
        if (!TextUtils.isEmpty(vlanid)) {
            item_vlan.setRightState(vlanid);
        }

    }

    private void initConnType(WANInfoBean bean) {
        String connectType = bean.getCONNECTIONTYPE();
        // contains runs before the emptiness check, so the connection type must be non-null. Any
        // value containing "Routed" or "Bridged" anywhere maps to the localized label, and other
        // values are shown as received.
        if (connectType.contains("Routed")) {
            connectType = getString(R.string.zw_broadband_type01);//路由
        } else if (connectType.contains("Bridged")) {
            connectType = getString(R.string.zw_broadband_type02);//桥接
        }
        if (!TextUtils.isEmpty(connectType)) {
            item_conn_type.setRightState(connectType);
        }
    }

    private void initChannelName(WANInfoBean bean) {
        String ChannelName = bean.getSERVICELIST();
        if (!TextUtils.isEmpty(ChannelName)) {
            item_Channel.setRightState(ChannelName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String typeName = null;
        // Accepts only the picker started with request code 100 that returned result code 200;
        // other results leave the screen unchanged.
        if (data != null && requestCode == 100 && resultCode == 200) {
            typeName = data.getStringExtra("mode");
            broadbandBusinessCase.setText(typeName);
            // The "mode" extra must be present, because switching on a null string throws
            // NullPointerException; a label outside the three cases changes the text but not the
            // section visibility.
            switch (typeName) {
                case "按需连接":
                    broadbandBusinessHandConnect.setVisibility(View.GONE);
                    broadbandBusinessNeedConnect.setVisibility(View.VISIBLE);
                    break;
                case "自动连接":
                    broadbandBusinessHandConnect.setVisibility(View.GONE);
                    broadbandBusinessNeedConnect.setVisibility(View.GONE);
                    break;
                case "手动连接":
                    broadbandBusinessHandConnect.setVisibility(View.VISIBLE);
                    broadbandBusinessNeedConnect.setVisibility(View.GONE);
                    break;
            }
            // The dialog appears after every accepted pick, since nothing is sent to the device
            // until Save is pressed.
            showDialog();
        }
    }

}
