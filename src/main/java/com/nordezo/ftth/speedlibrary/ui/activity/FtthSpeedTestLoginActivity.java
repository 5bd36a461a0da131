/*
 * Runs the login screen for the speed test, which has two entry paths. In the manual path the user
 * types a username, password and device IP, then taps login. That path requests a challenge code,
 * derives a token from the password and that code, and logs in. A success stores the credentials
 * in the "login_info" preferences and opens TestSpeedNewActivity. In the scan path a QR code
 * supplies a Wi-Fi SSID and password plus the login fields; the activity joins that network and
 * then enters the same challenge-then-login chain. State is shared through the static fields of
 * StCommon (address, city, citycode, token), UserInfo and WakeUpInfo, so the order in which these
 * are written matters.
 */
package com.nordezo.ftth.speedlibrary.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velmefen.library.JtActivityCompat;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.speedlibrary.common.SdkInfo;
import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.speedlibrary.common.StDeviceComInfo;
import com.nordezo.ftth.speedlibrary.common.StErrInfo;
import com.nordezo.ftth.speedlibrary.common.UserInfo;
import com.nordezo.ftth.speedlibrary.common.WakeUpInfo;
import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ErrInfoRequest;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ErrInfoResponse;
import com.nordezo.ftth.speedlibrary.manage.PermissionManage;
import com.nordezo.ftth.library.manage.net.callback.OkCallback;
import com.nordezo.ftth.speedlibrary.manage.net.parser.OkJsonParser;
import com.nordezo.ftth.speedlibrary.manage.net.proxy.OkHttpProxy;
import com.nordezo.ftth.speedlibrary.proxy.control.SingleControl;
import com.nordezo.ftth.speedlibrary.proxy.net.socket.StringUtil;
import com.nordezo.ftth.library.selectcity.activity.CityPickerActivity;
import com.nordezo.ftth.library.selectcity.db.DBManager;
import com.nordezo.ftth.library.ui.view.MaterialDialog;
import com.nordezo.ftth.library.utils.ActivityUtil;
import com.nordezo.ftth.library.utils.DeviceIdUtils;
import com.nordezo.ftth.speedlibrary.utils.LogUtil;
import com.nordezo.ftth.speedlibrary.utils.MessageUtils;
import com.nordezo.ftth.library.utils.NetUtils;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.library.utils.T;
import com.nordezo.ftth.library.utils.TimeUtils;
import com.nordezo.ftth.library.utils.ToastUtil;
import com.nordezo.ftth.library.utils.WifiAdmin;
import com.nordezo.ftth.library.zxing.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static com.nordezo.ftth.speedlibrary.common.StCommon.address;
import static com.nordezo.ftth.speedlibrary.common.StCommon.city;
import static com.nordezo.ftth.speedlibrary.common.StCommon.citycode;
import static com.nordezo.ftth.speedlibrary.common.StCommon.token;

/**
 * Extends StBaseActivity typed with SingleControl; mControl, mModelMap, $, showLoad and
 * dismissLoad used below come from that base.
 */
public class FtthSpeedTestLoginActivity extends StBaseActivity<SingleControl> {

    private static final String TAG = "FtthLoginActivity";
    /**
     * 选择城市code
     */
    public static final int REQUESTCODE_CITY = 100;
    /**
     * 扫描二维码跳转请求码
     */
    private static final int REQUESTCODE_SCAN = 110;

    /**
     * View fields stay null until initView binds them, so setView and every listener depend on
     * initView having run first.
     */
    Button mLScan;
    EditText mLUserName;
    EditText mLPassWord;
    EditText mLIp;
    Button mLLogin;
    TextView mLcity;
    CheckBox mCbRemember;

    /**
     * Rebuilt on every checkState call and read later by the delayed scanner launch, so it must be
     * set before that timer fires.
     */
    private Intent scanIntent;
    /**
     * Recreated both when the scan dialog is confirmed and when a scan result arrives, so each
     * path works with a fresh helper.
     */
    private WifiAdmin mWifiAdmin;

    /**
     * Hold the credentials last read from preferences or from the input fields; loginCallBack
     * persists name and psw on success.
     */
    private String name;
    private String psw;
    private String ip;
    private DBManager dbManager;

    private ConnectivityManager manager;
    private NetworkInfo.State wifiState;
    /**
     * 扫描的result
     */
    private Map<String, String> scanResult = new HashMap<>();

    /**
     * Polling timer owned by loginNext; it is cancelled before being replaced and again in
     * onDestroy.
     */
    private Timer timer;
    private WifiManager mWifiManager;

    /**
     * Filled from mModelMap key 1 in getChallengeCodeCallBack and read right away to derive the
     * token.
     */
    private LoginChallengeCodeBean challengeCodeBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_ftth_speed_test_activity_login);
        PermissionManage.getIntance().requestMultPermission(this);
        // The device id is stored globally before any request, because errInfoCommit and other
        // requests may rely on it.
        StDeviceComInfo.UUID = DeviceIdUtils.getDeviceId(this);
        // initView must precede initData, because initData ends in setView, which writes into the
        // bound EditTexts.
        getIntentInfo();
        initView();
        initData();
        //获取位置信息
        getLocationLL();
    }

    /**
     * Copies the optional "map" extra into the static WakeUpInfo fields. The province name and
     * code also go into StCommon.city and StCommon.citycode, which login requires to be non-empty.
     * Without the extra, citycode keeps its earlier value, so the user must pick a province
     * through the city picker first.
     */
    private void getIntentInfo() {
        Map<String, String> mDataMap = (Map) getIntent().getSerializableExtra("map");
        if (null != mDataMap) {
            WakeUpInfo.customerProvinceName = city = mDataMap.get("customerProvinceName");
            WakeUpInfo.provinceCode = citycode = mDataMap.get("provinceCode");
            WakeUpInfo.address = mDataMap.get("address");
            WakeUpInfo.broadbandCode = mDataMap.get("broadbandCode");
            WakeUpInfo.customerAreaName = mDataMap.get("customerAreaName");
            WakeUpInfo.customerCityName = mDataMap.get("customerCityName");
            WakeUpInfo.customerName = mDataMap.get("customerName");
            WakeUpInfo.customerPhone = mDataMap.get("customerPhone");
            WakeUpInfo.customerSpeedRate = mDataMap.get("customerSpeedRate");
            WakeUpInfo.ipAddress = mDataMap.get("ipAddress");
            WakeUpInfo.orderId = mDataMap.get("orderId");
            WakeUpInfo.userPhone = mDataMap.get("userPhone");
        }
    }

    /**
     * 填装sp中的用户名密码ip地址
     */
    private void initData() {
        // Values are read only when is_remember is true; otherwise the fields show whatever
        // UserInfo already held when initView ran.
        boolean isRemember = SharedPreferencesHelp.getInstance(this, "login_info").getBoolean("is_remember", false);
        if (isRemember) {
            mCbRemember.setChecked(true);
            psw = SharedPreferencesHelp.getInstance(this, "login_info").getString("login_password");
            name = SharedPreferencesHelp.getInstance(this, "login_info").getString("login_user");
            ip = SharedPreferencesHelp.getInstance(this, "login_info").getString("login_ip");
            UserInfo.USER = name;
            UserInfo.PASSWORD = psw;
            UserInfo.IP = ip;
            setView();
        }
    }

    /**
     * Fills the three input fields from the static UserInfo values, so it shows whatever was
     * loaded last, from preferences or an earlier login.
     */
    private void setView() {
        mLUserName.setText(UserInfo.USER);
        mLPassWord.setText(UserInfo.PASSWORD);
        mLIp.setText(UserInfo.IP);
    }

    private void initView() {
        mLUserName = $(R.id.l_userName);
        mLPassWord = $(R.id.l_passWord);
        mLIp = $(R.id.l_ip);
        mLLogin = $(R.id.l_login);
        mCbRemember = $(R.id.cb_remember);
        mLScan = $(R.id.l_scan);
        mLcity = $(R.id.textView_login_city);
        setView();
        mLLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });

        mLScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera grant is requested under code 1, which onRequestPermissionsResult
                // handles; a grant does not start scanning, so the user taps again.
                if (JtActivityCompat.checkSelfPermission(FtthSpeedTestLoginActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    JtActivityCompat.requestPermissions(FtthSpeedTestLoginActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                } else {
                    scanLogin();
                }
            }
        });
        mLcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker replies with result code 101 and a "cityBundle", handled in
                // onActivityResult.
                startActivityForResult(new Intent(FtthSpeedTestLoginActivity.this, CityPickerActivity.class), REQUESTCODE_CITY);
            }
        });
    }

    /**
     * Asks for confirmation before scanning; only the positive button sets up the connectivity and
     * Wi-Fi managers and runs checkState.
     */
    private void scanLogin() {
        final MaterialDialog dialog = new MaterialDialog(FtthSpeedTestLoginActivity.this);
        dialog.setTitle("提示")
                .setMessage("如果您更改过光猫WiFi名称和密码，WiFi连接成功后请您选择手动输入去登陆,是否继续扫二维码？")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断网络状态
                manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
                mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
                mWifiAdmin = new WifiAdmin(FtthSpeedTestLoginActivity.this);
                checkState();
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Login needs two preconditions: the device is on Wi-Fi and a province code is set. Only then
     * is the loading view shown; getChallengeCodeCallBack dismisses it.
     */
    private void login() {
        if (NetUtils.isWifi(getApplicationContext())) {
            if (citycode == null || citycode.equals("")) {
                T.showShort(FtthSpeedTestLoginActivity.this, "省份信息不全,请检查后再使用");
            } else {
                showLoad();
                nearLogin();
            }
        } else {
            T.showShort(FtthSpeedTestLoginActivity.this, "wifi未连接");
        }
    }

    /**
     * Stores the typed IP in StCommon.address before the challenge request, and loginCallBack
     * later saves that same value as the IP. The scan path calls this directly, so it does not
     * pass through the Wi-Fi and province checks in login.
     */
    private void nearLogin() {
        address = mLIp.getText().toString();
        //获取challengeCode
        mControl.getChallengeCode();
    }

    /**
     * 获取token
     */
    public void getChallengeCodeCallBack() {
        dismissLoad();
        challengeCodeBean = mModelMap.get(1);
        name = mLUserName.getText().toString();
        psw = mLPassWord.getText().toString();
        if (TextUtils.isEmpty(name)) {
            T.showShort(FtthSpeedTestLoginActivity.this, "用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            T.showShort(FtthSpeedTestLoginActivity.this, "密码不能为空");
            return;
        }
        if (null != challengeCodeBean.getChallengeCode1() && !TextUtils.isEmpty(challengeCodeBean.getChallengeCode1())) {
            token = StringUtil.getToken(psw, challengeCodeBean.getChallengeCode1());
        } else {
            token = StringUtil.getToken(psw, challengeCodeBean.getChallengeCode());
        }
        mControl.login();
    }


    /**
     * Status "0" means success. Any other status clears the token so it cannot be reused, and maps
     * failReason to a toast and an error report of type "20". "LOCAL_AUTH_FAIL" maps to the
     * password error, "Locked" to the lock error, and anything else to the generic login failure.
     */
    public void loginCallBack() {
        LoginBean bean = mModelMap.get(1);

        if ("0".equals(bean.getStatus())) {
            UserInfo.PASSWORD = psw;
            UserInfo.USER = name;
            UserInfo.IP = address;
            // Only the password and the remember flag depend on the checkbox; unchecking blanks
            // the stored password, so the next start fills nothing.
            if (mCbRemember.isChecked()) {
                SharedPreferencesHelp.getInstance(FtthSpeedTestLoginActivity.this, "login_info").putString("login_password", psw);
                SharedPreferencesHelp.getInstance(FtthSpeedTestLoginActivity.this, "login_info").putBoolean("is_remember", true);
            } else {
                SharedPreferencesHelp.getInstance(FtthSpeedTestLoginActivity.this, "login_info").putString("login_password", "");
                SharedPreferencesHelp.getInstance(FtthSpeedTestLoginActivity.this, "login_info").putBoolean("is_remember", false);
            }
            // The username and IP are written whether or not remember is checked, but initData
            // reads them only when is_remember is true.
            SharedPreferencesHelp.getInstance(FtthSpeedTestLoginActivity.this, "login_info").putString("login_user", name);
            SharedPreferencesHelp.getInstance(FtthSpeedTestLoginActivity.this, "login_info").putString("login_ip", address);
            ToastUtil.show(FtthSpeedTestLoginActivity.this, "登录成功");
            // finish removes the login screen, so pressing back from the speed test does not
            // return here.
            ActivityUtil.Go(FtthSpeedTestLoginActivity.this, TestSpeedNewActivity.class);
            finish();
        } else {
            token = "";
            if ("LOCAL_AUTH_FAIL".equals(bean.getFailReason())) {
                T.showShort(FtthSpeedTestLoginActivity.this, "用户名和密码验证失败！");
                errInfoCommit("20", StErrInfo.LOGIN_PASSWORD_ERR, "用户名和密码验证失败");
            } else if ("Locked".equals(bean.getFailReason())) {
                T.showShort(FtthSpeedTestLoginActivity.this, "已锁定，请稍后重试");
                errInfoCommit("20", StErrInfo.LOGIN_LOCK, "已锁定");
            } else {
                T.showShort(FtthSpeedTestLoginActivity.this, "登录失败，稍后再试");
                errInfoCommit("20", StErrInfo.LOGIN_LOSE, "登录失败");
            }
        }
    }

    /**
     * 检查当前WIFI状态
     */
    private void checkState() {
        scanIntent = new Intent(this, CaptureActivity.class);
        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
            Toast.makeText(this, getResources().getString(R.string.jzw_log_dia04), Toast.LENGTH_SHORT).show();
        } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            Toast.makeText(this, getResources().getString(R.string.jzw_log_dia05), Toast.LENGTH_SHORT).show();
            new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.jzw_dialog_title))
                    .setMessage(getResources().getString(R.string.jzw_log_dia10) + "\n" + getResources().getString(R.string.jzw_log_dia06))
                    .setPositiveButton(getResources().getString(R.string.jzw_dialog_sure),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                    mWifiAdmin.openWifi(FtthSpeedTestLoginActivity.this);
                                    //延迟开启扫描
                                    final Timer delay = new Timer();
                                    delay.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            // Cancelling inside the single run lets the one-shot
                                            // timer's thread end instead of idling.
                                            delay.cancel();
                                            // TimerTask runs on a background thread, so the
                                            // activity start is posted back to the UI thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    startActivityForResult(scanIntent, REQUESTCODE_SCAN);
                                                }
                                            });
                                        }
                                    }, 500);
                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.jzw_dialog_cancel),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int whichButton) {
                                }
                            }).show();
        } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            Toast.makeText(this, getResources().getString(R.string.jzw_log_dia07), Toast.LENGTH_SHORT).show();
        } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            Toast.makeText(this, getResources().getString(R.string.jzw_log_dia08), Toast.LENGTH_SHORT).show();
            startActivityForResult(scanIntent, REQUESTCODE_SCAN);
        } else {
            Toast.makeText(this, getResources().getString(R.string.jzw_log_dia09), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picker or scanner is backed out of, ends handling here before
        // any bundle or extra is read.
        if (null == data) {
            return;
        }
        //选择城市返回
        if (resultCode == 101 && requestCode == REQUESTCODE_CITY
                ) {

            Bundle bundle = data.getBundleExtra("cityBundle");
            // The local citycode shadows the static import, which is why the static field is then
            // written through StCommon explicitly.
            String citycode = bundle.getString("cityCode");
            city = bundle.getString("cityName");
            StCommon.citycode = citycode;
            mLcity.setText("" + city);
        }

        // Under RESULT_OK only the scan request is expected; any other request code shows the
        // jzw_login_dia07 toast.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUESTCODE_SCAN:
                    mWifiAdmin = new WifiAdmin(FtthSpeedTestLoginActivity.this);
                    String result = data.getStringExtra("scanResult");
                    // The scan text is a set of key=value pairs joined by "&", and more than four
                    // pairs are required. For example "ssid1=Home&password=a&username=u&pw=p&ip=x"
                    // has five pairs and passes.
                    String[] array = result.split("&");
                    if (null != array && array.length > 4) {
                        for (int i = 0; i < array.length; i++) {
                            String s = array[i];
                            // The limit -1 keeps a trailing empty value, so "ssid1=" splits to
                            // ["ssid1", ""] and stores "". A bare "ssid1" splits to one element
                            // and also stores "".
                            String[] item = s.split("=", -1);
                            // Unknown keys are ignored and a repeated key keeps its last value.
                            // scanResult is a field, so a key missing from this scan keeps its
                            // value from an earlier scan.
                            if (item[0].equals("ssid1")) {
                                if (null == item || item.length <= 1) {
                                    //空或空串
                                    scanResult.put("ssid1", "");
                                } else {
                                    Log.i(TAG, "value=" + item[1]);
                                    scanResult.put("ssid1", item[1]);
                                }
                            }
                            if (item[0].equals("password")) {
                                scanResult.put("password", item[1]);
                            }
                            if (item[0].equals("username")) {
                                scanResult.put("username", item[1]);
                            }
                            if (item[0].equals("pw")) {
                                scanResult.put("pw", item[1]);
                            }
                            if (item[0].equals("ip")) {
                                scanResult.put("ip", item[1]);
                            }

                        }
                        // Both the quoted and the bare form of the SSID are accepted as a match
                        // for the scanned name.
                        String wifiName = mWifiAdmin.getSSID();
                        //先连接wifi
                        if (!(wifiName.equals("\"" + scanResult.get("ssid1") + "\"")
                                || wifiName.equals(scanResult.get("ssid1")))) {
                            // When not on the scanned network, the activity drops the current
                            // network and adds the scanned one. On success loginNext waits for
                            // Wi-Fi before logging in; on failure the jzw_admin_dia02 toast is
                            // shown.
                            mWifiAdmin.disconnectWifi(mWifiAdmin.getNetworkId());
                            boolean b = mWifiAdmin.addNetwork(mWifiAdmin
                                    .CreateWifiInfo(scanResult.get("ssid1"), scanResult.get("password"), 3));
                            Log.i("123", "b=" + b);
                            if (b) {
                                mLUserName.setText(scanResult.get("username"));
                                mLPassWord.setText(scanResult.get("pw"));
                                mLIp.setText(scanResult.get("ip"));
                                // onActivityResult already runs on the UI thread, so runOnUiThread
                                // runs the task immediately.
                                FtthSpeedTestLoginActivity.this.runOnUiThread(
                                        new Runnable() {
                                            public void run() {
                                                loginNext();
                                            }
                                        }
                                );
                            } else {
                                T.showShort(FtthSpeedTestLoginActivity.this, getResources().getString(R.string.jzw_admin_dia02));
                            }
                        } else {
                            mLUserName.setText(scanResult.get("username"));
                            mLPassWord.setText(scanResult.get("pw"));
                            mLIp.setText(scanResult.get("ip"));
                            FtthSpeedTestLoginActivity.this.runOnUiThread(
                                    new Runnable() {
                                        public void run() {
                                            nearLogin();
                                        }
                                    }
                            );
                        }
                    } else {
                        T.showShort(FtthSpeedTestLoginActivity.this, getResources().getString(R.string.jzw_login_dia06));
                    }
                    break;
                default:
                    T.showShort(FtthSpeedTestLoginActivity.this, getResources().getString(R.string.jzw_login_dia07));
                    break;
            }
        }
    }

    /**
     * Shows the loading view and polls the connection: the first check runs after 3000 ms and the
     * rest every 1000 ms. The first check that finds Wi-Fi starts nearLogin from the timer thread,
     * cancels the task and hides the loading view. There is no timeout, so polling continues until
     * Wi-Fi appears, loginNext is called again, or the activity is destroyed.
     */
    private void loginNext() {
        //等待wifi连接后登录
        showLoad();
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //连接成功
                if (NetUtils.getConnectedType(FtthSpeedTestLoginActivity.this) == ConnectivityManager.TYPE_WIFI) {
                    nearLogin();
                    // TimerTask.cancel stops only this task; the Timer object itself stays until
                    // the next loginNext or onDestroy cancels it.
                    cancel();
                    dismissLoad();
                }
            }
        }, 3000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending poll so nearLogin is not started after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "权限" + permissions[0] + "申请成功", Toast.LENGTH_SHORT).show();
                } else {
                    if (!JtActivityCompat.shouldShowRequestPermissionRationale(FtthSpeedTestLoginActivity.this, permissions[0])) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle("提示")
                                .setMessage("允许使用手机电话权限才可以使用我们的功能哦")
                                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The package-scheme URI makes the details screen open for
                                        // this app rather than a generic list.
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivityForResult(intent, 2);
                                    }
                                });
                        AlertDialog jtAlertDialog = builder.create();
                        jtAlertDialog.setCanceledOnTouchOutside(false);
                        jtAlertDialog.show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle("提示")
                                .setMessage("点击允许才可以使用我们的功能哦")
                                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        JtActivityCompat.requestPermissions(FtthSpeedTestLoginActivity.this, new String[]{permissions[0]}, 1);
                                    }
                                });
                        AlertDialog jtAlertDialog = builder.create();
                        jtAlertDialog.setCanceledOnTouchOutside(false);
                        jtAlertDialog.show();
                    }
                }
                return;
            case 2:
                if (JtActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    JtActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                }
                return;


            default:
                return;
        }
    }

    /**
     * 获取经纬度信息
     */
    private void getLocationLL() {
        LogUtil.i(TAG, "位置：" + WakeUpInfo.LONGITUDE + "-" + WakeUpInfo.LATITUDE);
        Location location = getLastKnownLocation();
        if (null != location) {
            WakeUpInfo.LONGITUDE = location.getLongitude();
            WakeUpInfo.LATITUDE = location.getLatitude();
            LogUtil.i(TAG, "位置：" + WakeUpInfo.LONGITUDE + "-" + WakeUpInfo.LATITUDE);
        }
    }

    /**
     * Walks the enabled providers and keeps the cached fix with the smallest accuracy value,
     * meaning the tightest radius. For example, a fix at 20 m beats one at 500 m. It returns null
     * when no provider has a cached fix.
     */
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    /**
     * 错误上报
     */
    private void errInfoCommit(String type, String code, String des) {
        ErrInfoRequest request = new ErrInfoRequest();
        request.setAppType(WakeUpInfo.appType);
        request.setErrorTime(TimeUtils.getCurrentTimeInString());
        request.setOrderId(WakeUpInfo.orderId);
        request.setUuid(DeviceIdUtils.getDeviceId(this));
        request.setVersion(SdkInfo.SDK_VERSION);
        request.setErrorType(type);
        request.setErrorCode(code);
        request.setErrorDes(des);
        Gson gson = new Gson();
        String data = gson.toJson(request);

        MessageUtils.sendResult(this, data);

        OkHttpProxy.post()
                .url("/sdk/errorMassage")
                .tag(this)
                .addParams("info", data)
                .enqueue(new OkCallback<ErrInfoResponse>(new OkJsonParser<ErrInfoResponse>() {
                }) {

                    @Override
                    public void onSuccess(int code, String bean) {
                        // A code of 0 is treated as an accepted report; any other code is only
                        // logged as a failed upload.
                        if (code == 0) {
                            Log.i(TAG, "onSuccess: bean=" + bean);
                        } else {
                            LogUtil.i(TAG, "错误上报失败");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogUtil.i(TAG, "onFailure错误上报失败");
                    }
                });
    }
}
