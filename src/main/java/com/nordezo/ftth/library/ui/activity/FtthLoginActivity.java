/*
 * Handles FTTH sign-in against a gateway address, either by typing credentials or by scanning a QR
 * code. A manual login runs in two steps. nearLogin puts the IP field into Common.address and asks
 * mControl for a challenge code. getChallengeCodeCallBack then turns the password and that code
 * into Common.token and calls mControl.login, and loginCallBack acts on the answer. A scan fills
 * the same three fields from the code's key=value pairs and switches Wi-Fi first when the scanned
 * network differs. State is kept in static holders (Common, UserInfo, WakeUpInfo, DeviceComInfo)
 * and in the "login_info" preferences, which initData reads on the next start.
 */
package com.nordezo.ftth.library.ui.activity;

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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velmefen.library.JtActivityCompat;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.common.DeviceComInfo;
import com.nordezo.ftth.library.common.UserInfo;
import com.nordezo.ftth.library.common.WakeUpInfo;
import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.library.manage.PermissionManage;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.proxy.net.socket.StringUtil;
import com.nordezo.ftth.library.selectcity.activity.CityPickerActivity;
import com.nordezo.ftth.library.selectcity.db.DBManager;
import com.nordezo.ftth.library.utils.ActivityUtil;
import com.nordezo.ftth.library.utils.DeviceIdUtils;
import com.nordezo.ftth.library.utils.LogUtil;
import com.nordezo.ftth.library.utils.NetUtils;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.library.utils.T;
import com.nordezo.ftth.library.utils.ToastUtil;
import com.nordezo.ftth.library.utils.WifiAdmin;
import com.nordezo.ftth.library.zxing.CaptureActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FtthLoginActivity extends BaseActivity<SingleControl> {
    private static final String TAG = "FtthLoginActivity";
    EditText mLUserName;
    EditText mLPassWord;
    EditText mLIp;
    Button mLLogin;
    CheckBox mCbRemember;
    Button mLScan;
    TextView mLcity ;
    /**
     * Created only when a scan has to switch Wi-Fi. It polls for the new connection and is
     * cancelled in onDestroy.
     */
    private Timer timer;
    private String psw;
    private String name;
    private String ip;
    private LoginChallengeCodeBean challengeCodeBean;
    private Intent scanIntent;
    /**
     * Holds the parsed scan pairs. The map is never cleared, so a key missing from a later scan
     * keeps the value from an earlier one.
     */
    private Map<String,String> scanResult = new HashMap<>();
    /**
     * Request code for CaptureActivity. onActivityResult parses a scan only when this code arrives
     * together with RESULT_OK.
     */
    private static final int REQUESTCODE_SCAN = 110;
    private WifiAdmin mWifiAdmin;
    private ConnectivityManager manager;
    private NetworkInfo.State wifiState;
    private WifiManager mWifiManager;
    /**
     * Request code for CityPickerActivity. The picker's answer is accepted only together with
     * result code 101.
     */
    public static final int REQUESTCODE_CITY = 100;
    private DBManager dbManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.zw_ftth_activity_login);
        // 动态申请权限
        PermissionManage.getIntance().requestMultPermission(this);
        // The device id is stored in the static DeviceComInfo.UUID on every creation.
        DeviceComInfo.UUID = DeviceIdUtils.getDeviceId(this);
        // A caller can ask for the scanner at once. Its result comes back through onActivityResult
        // after onCreate has returned, so the views set up below already exist by then.
        boolean isQrCode = getIntent().getBooleanExtra("isQrCode", false);
        if (isQrCode) {
            scanLogin();
        }
        getLocationLL();
        getIntentInfo();
        initView();
        // initData must run after initView, because it writes into mCbRemember and the three edit
        // texts.
        initData();
    }

    private void getIntentInfo() {
        // The "map" extra is optional. When it is absent, the static city, LOID and work-order
        // values keep whatever they held before.
        Map map = (Map) getIntent().getSerializableExtra("map");
        if (map != null) {
            Common.city = (String) map.get("province_name");
            Common.citycode = (String) map.get("province");
            WakeUpInfo.LOID = (String) map.get("loid");
            WakeUpInfo.LOID_PASSWORD = (String) map.get("password");
            WakeUpInfo.WORKORDER_CODE = (String) map.get("workordercode");
            WakeUpInfo.CURRENT_CITY = (String) map.get("city");
        }
        // commitDate("101") runs whether or not a map was passed.
        commitDate("101");
    }

    private void initData() {
        // Only a remembered login is restored. When "is_remember" is false, the fields keep what
        // setView copied from UserInfo.
        boolean isRemember = SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").getBoolean("is_remember",false);
        if (isRemember) {
            mCbRemember.setChecked(true);
            psw = SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").getString("login_password");
            name = SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").getString("login_user");
            ip = SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").getString("login_ip");

            // UserInfo is updated before setView, so the static holder and the visible fields
            // agree.
            UserInfo.USER = name;
            UserInfo.PASSWORD = psw;
            UserInfo.IP = ip;
            setView();
        }
    }

    /**
     * Copies the three UserInfo statics into the edit texts, so it shows whatever this process
     * last stored there.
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

        // At this point the fields show values left in UserInfo by an earlier login in the same
        // process. initData may overwrite them.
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
                // Without camera permission no scan starts. The answer goes to
                // onRequestPermissionsResult under code 1, and the user has to press the button
                // again after granting.
                if (JtActivityCompat.checkSelfPermission(FtthLoginActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 没有权限，申请权限。
                    JtActivityCompat.requestPermissions(FtthLoginActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                    return;
                }
                scanLogin();
            }
        });
        mLcity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FtthLoginActivity.this,
                        CityPickerActivity.class);
                // The picked city comes back in onActivityResult with result code 101.
                startActivityForResult(intent, REQUESTCODE_CITY);
            }
        });
    }

    /**
     * 扫码登录
     */
    private void scanLogin() {
        // Gathers the connectivity and Wi-Fi handles and a fresh WifiAdmin, then opens the scanner
        // through checkState.
        manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiState = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        mWifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        mWifiAdmin = new WifiAdmin(this);
        checkState();
    }

    /**
     * 点击登录
     */
    private void login() {
        // The loading indicator shown here is dismissed in getChallengeCodeCallBack.
        showLoad();
        nearLogin();
    }
    private void nearLogin() {
        // Common.address has to be set before the challenge request. loginCallBack later saves it
        // as the remembered IP.
        Common.address = mLIp.getText().toString();
        mControl.getChallengeCode();


    }

    /**
     * Second login step. The loader is dismissed first, so an empty user name or password ends the
     * attempt without leaving it on screen. Both fields are read now, not when the button was
     * pressed, and the challenge bean is taken from mModelMap under key 1.
     */
    public void getChallengeCodeCallBack(){
        dismissLoad();
        challengeCodeBean = mModelMap.get(1);
        name = mLUserName.getText().toString();
        psw= mLPassWord.getText().toString();
        if (TextUtils.isEmpty(name)) {
            T.showShort(this, "用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            T.showShort(this, "密码不能为空");
            return;
        }
        //优先使用challengeCode1生成token,否则使用challengeCode
        if((challengeCodeBean.getChallengeCode1()!=null)&&(!TextUtils.isEmpty(challengeCodeBean.getChallengeCode1()))){
            Common.token = StringUtil.getToken(psw, challengeCodeBean.getChallengeCode1());
        }else{
            Common.token = StringUtil.getToken(psw,challengeCodeBean.getChallengeCode());
        }
        // mControl.login is called only after Common.token has been set above.
        mControl.login();
    }

    /**
     * Reads the login answer from mModelMap key 1. Only status "0" counts as success, and because
     * "0".equals is used, a null status fails rather than throwing.
     */
    public void loginCallBack() {
        LoginBean loginBean = mModelMap.get(1);
        if ("0".equals(loginBean.getStatus())) {
            UserInfo.PASSWORD = psw;
            UserInfo.USER = name;
            UserInfo.IP = Common.address;
            // The password is stored only when "remember" is checked. Otherwise it is overwritten
            // with "" and is_remember is set to false, while the user name and IP below are saved
            // in both cases.
            if (mCbRemember.isChecked()) {
                SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").putString("login_password",psw);
                SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").putBoolean("is_remember",true);
            } else {
                SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").putString("login_password","");
                SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").putBoolean("is_remember",false);
            }
            SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").putString("login_user", name);
            SharedPreferencesHelp.getInstance(FtthLoginActivity.this, "login_info").putString("login_ip", Common.address);

            commitDate("102","","");


            ToastUtil.show(this, "登录成功");

            // Opens DeviceRegisterStep1Activity and finishes this screen, so going back does not
            // return to the login form.
            ActivityUtil.Go(this,DeviceRegisterStep1Activity.class);
            finish();
        } else {
            // Any failure clears the token. The fail reason picks the message: LOCAL_AUTH_FAIL
            // means bad credentials, Locked means the account is locked, and anything else gives a
            // generic retry hint.
            Common.token = "";
            if("LOCAL_AUTH_FAIL".equals(loginBean.getFailReason())){
                T.showShort(FtthLoginActivity.this,"用户名和密码验证失败！");
            }else if("Locked".equals(loginBean.getFailReason())){
                T.showShort(FtthLoginActivity.this,"已锁定，请稍后重试");
            }else {
                T.showShort(FtthLoginActivity.this,"登录失败，稍后再试");
            }
        }

    }

        // 打开扫码界面
    private void checkState() {
        // CaptureActivity returns the decoded text in the "scanResult" extra under
        // REQUESTCODE_SCAN.
        scanIntent = new Intent(FtthLoginActivity.this,CaptureActivity.class);
        startActivityForResult(scanIntent, REQUESTCODE_SCAN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With a null data intent, neither the city branch nor the scan branch runs.
        if (data != null) {
            // The city picker answers with result code 101 and a "cityBundle" that holds the city
            // code and name. These go into Common and the city label.
            if(resultCode == 101 && requestCode == REQUESTCODE_CITY){
                Bundle bundle = data.getBundleExtra("cityBundle");
                String cityCode = bundle.getString("cityCode");
                Common.city = bundle.getString("cityName");
                Common.citycode = cityCode;
                mLcity.setText(""+Common.city);
            }
            // Any RESULT_OK answer whose request code is not the scan's shows zw_login_dia07.
            if (resultCode == RESULT_OK) {
                if (requestCode == REQUESTCODE_SCAN) {
                    mWifiAdmin = new WifiAdmin(this);
                    String result = data.getStringExtra("scanResult");
                    Log.i(TAG, "scan result received");
                    // Example: "ssid1=A&password=B&username=C&pw=D&ip=E" splits into 5 parts,
                    // which passes the more-than-4 check. Each part is then split on "=", so a
                    // value keeps only the text between the first and any second "=". A part such
                    // as "pw=" yields a single element, so line[1] throws and the catch stores "".
                    // Unknown keys are ignored.
                    String[] split = result.split("&");
                    if(split != null && split.length > 4){
                        for (int i = 0; i < split.length ; i++) {
                            String item = split[i];
                            String[] line = item.split("=");
                            if(line[0].equals("ssid1")){
                                try {
                                    scanResult.put("ssid1",line[1]);
                                }catch (Exception e){
                                    scanResult.put("ssid1","");
                                }
                            }
                            if(line[0].equals("password")){
                                try {
                                    scanResult.put("password",line[1]);
                                }catch (Exception e){
                                    scanResult.put("password","");
                                }
                            }

                            if(line[0].equals("username")){
                                try {
                                    scanResult.put("username",line[1]);
                                }catch (Exception e){
                                    scanResult.put("username","");
                                }
                            }
                            if(line[0].equals("pw")){
                                try {
                                    scanResult.put("pw",line[1]);
                                }catch (Exception e){
                                    scanResult.put("pw","");
                                }
                            }
                            if(line[0].equals("ip")){
                                try {
                                    scanResult.put("ip",line[1]);
                                }catch (Exception e){
                                    scanResult.put("ip","");
                                }
                            }
                        }
                        // The current SSID is compared with ssid1 both with and without
                        // surrounding quotes. No switch is attempted when ssid1 is missing, equals
                        // CU_0000, or is empty. An empty value stored by the catch above is the
                        // same "" literal, so the reference comparison matches it. In all these
                        // cases the login starts at once.
                        String networkSSID = mWifiAdmin.getSSID();
                        if(networkSSID.equals("\""+scanResult.get("ssid1")+"\"") || networkSSID.equals(scanResult.get("ssid1")) || (scanResult.get("ssid1") == null || scanResult.get("ssid1") == "" || scanResult.get("ssid1").equals("CU_0000"))){
                          mLUserName.setText(scanResult.get("username"));
                            mLPassWord.setText(scanResult.get("pw"));
                            mLIp.setText(scanResult.get("ip"));
                            nearLogin();
                        }
                        else{
                            // When the networks differ, the current Wi-Fi is dropped and a
                            // configuration built from ssid1 and password is added. On success,
                            // loginNext waits for the connection before logging in. On failure,
                            // zw_admin_dia02 is shown and the fields stay unchanged.
                            mWifiAdmin.disconnectWifi(mWifiAdmin.getNetworkId());
                            boolean b = mWifiAdmin.addNetwork(mWifiAdmin.CreateWifiInfo(scanResult.get("ssid1"), scanResult.get("password"), 3));
                            Log.i("123","b="+b);
                            if(b){
                                mLUserName.setText(scanResult.get("username"));
                                mLPassWord.setText(scanResult.get("pw"));
                                mLIp.setText(scanResult.get("ip"));
                                loginNext();
                            }else{
                                T.showShort(this, getResources().getString(R.string.zw_admin_dia02));
                            }
                        }
                    }else{
                        // Scans with four or fewer "&"-separated parts are rejected, and nothing
                        // is filled in.
                        T.showShort(this, getResources().getString(R.string.zw_login_dia06));
                    }
                } else {
                    T.showShort(this, getResources().getString(R.string.zw_login_dia07));
                }
            }
        }
    }
    /**
     * Shows the loader, then polls every 1000 ms starting 3000 ms after this call. The first tick
     * that finds a Wi-Fi connection runs nearLogin, cancels this task and dismisses the loader.
     * Without Wi-Fi it keeps polling until onDestroy cancels the timer.
     */
    private void loginNext() {
        showLoad();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run(){
                    boolean isWifi = NetUtils.getConnectedType(FtthLoginActivity.this) == ConnectivityManager.TYPE_WIFI;
                    if (isWifi) {
                        nearLogin();
                        cancel();
                        dismissLoad();
                    }
                }
            }, 3000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only if a scan took the network-switch path, hence the null check.
        if(timer != null){
            timer.cancel();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 covers both the camera request from the scan button and the CALL_PHONE request
        // made in case 2. Code 2 re-checks CALL_PHONE.
        switch (requestCode) {
            case 1:
                // Only the first permission in the answer is examined.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this,"权限"+permissions[0]+"申请成功",Toast.LENGTH_SHORT).show();
                } else {
                    // If the system would still show a rationale, the dialog simply asks again. If
                    // not, the permission was denied without a rationale, and the dialog opens
                    // this app's system settings page. Both dialogs ignore back presses and
                    // outside taps, so they can only be left through the button.
                    boolean showRequestPermission = JtActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
                    if (showRequestPermission) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle("提示")
                                .setMessage("点击允许才可以使用我们的功能哦")
                                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        JtActivityCompat.requestPermissions(FtthLoginActivity.this, new String[]{permissions[0]}, 1);
                                    }
                                });
                        AlertDialog jtAlertDialog = alertDialog.create();
                        jtAlertDialog.setCanceledOnTouchOutside(false);
                        jtAlertDialog.show();
                    } else {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setCancelable(false);
                        alertDialog.setTitle("提示")
                                .setMessage("允许使用手机电话权限才可以使用我们的功能哦")
                                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        // The settings page is started with request code 2, so its
                                        // return arrives in onActivityResult.
                                        startActivityForResult(intent, 2);
                                    }
                                });
                        AlertDialog jtAlertDialog = alertDialog.create();
                        jtAlertDialog.setCanceledOnTouchOutside(false);
                        jtAlertDialog.show();
                    }
                }
                break;

            case 2:
                // Re-requests CALL_PHONE under code 1 when it is still missing, which routes the
                // answer back into case 1.
                if (JtActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // 没有权限，申请权限。
                    JtActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                break;
            default:
                break;
        }
    }

    private void getLocationLL() {
        // The stored coordinates are logged before and after. When no provider has a fix, the
        // WakeUpInfo coordinates keep their earlier values.
        LogUtil.i(TAG, "位置：" + WakeUpInfo.LONGITUDE + "-" + WakeUpInfo.LATITUDE);
        Location location = getLastKnownLocation();
        if (location != null) {
            WakeUpInfo.LONGITUDE = location.getLongitude();// 经度
            WakeUpInfo.LATITUDE = location.getLatitude(); // 纬度
            LogUtil.i(TAG, "位置：" + WakeUpInfo.LONGITUDE + "-" + WakeUpInfo.LATITUDE);
        }
    }
    /**
     * Asks every enabled provider for its last fix and keeps the one with the smallest accuracy
     * radius, so a 12 m fix beats a 40 m one. Returns null when no provider has any fix.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }
}
