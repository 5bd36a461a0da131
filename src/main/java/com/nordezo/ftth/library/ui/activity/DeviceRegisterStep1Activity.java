/*
 * Drives the first step of device registration: the user enters or scans a LOID, picks a province,
 * and submits them through mControl. The city code and name live in the shared Common fields, and
 * the city picker (request 100) writes them before the password row is shown or hidden. The QR
 * scanner (request 110) is launched only after a Wi-Fi state check and writes its result into the
 * LOID field. Confirm validates the input, disables the button and sends the request.
 * getRegister1BeanCallBack turns the button back on and, on status "0", stores the LOID in
 * WakeUpInfo and opens step 2.
 */
package com.nordezo.ftth.library.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.common.WakeUpInfo;
import com.nordezo.ftth.library.entity.Register1Bean;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.selectcity.activity.CityPickerActivity;
import com.nordezo.ftth.library.utils.ActivityUtil;
import com.nordezo.ftth.library.utils.ToastUtil;
import com.nordezo.ftth.library.utils.WifiAdmin;
import com.nordezo.ftth.library.zxing.CaptureActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * mControl and mModelMap come from BaseActivity; after onCreate, the control's call into
 * getRegister1BeanCallBack is the only shown path that makes the confirm button clickable again.
 */
public class DeviceRegisterStep1Activity extends BaseActivity<SingleControl> {

    private String TAG = DeviceRegisterStep1Activity.class.getSimpleName();
    ImageButton mDemoBack;
    RelativeLayout mRlTitle;
    LinearLayout mLlContent;
    EditText mEtLoid;
    ImageView mIvScanning;
    TextView mTvReset;
    LinearLayout mLiPSD;
    EditText mEtPSD;
    TextView mTvConfirm;
    TextView mTvNetState;
    TextView mText_City;
    TextView mCityChange;

    TextView otherFun;
    TextView wifiTest;

    /**
     * Holds the most recent registration result, read from mModelMap key 1 in the callback.
     */
    private Register1Bean register1Bean;
    /**
     * mWifiManager, mWifiAdmin, manager and wifiState stay null until the first scanner tap runs
     * initScaner; checkState runs only after they are set there.
     */
    private WifiManager mWifiManager;

    private WifiAdmin mWifiAdmin;
    private ConnectivityManager manager;
    private NetworkInfo.State wifiState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_device_register);
        initView();
        // A new instance of this screen shows the LOID that the last successful callback stored in
        // WakeUpInfo.
        mEtLoid.setText(WakeUpInfo.LOID);

        // With no city chosen, the password row keeps its layout visibility and confirm is still
        // enabled; gotoStep2 repeats the city check before any request is sent.
        if (Common.citycode != null && !Common.citycode.equals("")) { //城市已选择
            mText_City.setText(Common.city + "");
            setLiPSDVisible();
        } else {
            Toast.makeText(this, "请先选择省份", Toast.LENGTH_SHORT).show();
        }
        // Enabled once at start; gotoStep2 disables it after each request it sends.
        setTvConfirmTrue();

    }

    private void initView() {
        otherFun = $(R.id.otherFunction);
        wifiTest = $(R.id.wifiSelfHelpTest);
        mDemoBack = $(R.id.demo_back);
        mRlTitle = $(R.id.rl_title);
        mLlContent = $(R.id.ll_content);
        mEtLoid = $(R.id.et_loid);
        mIvScanning = $(R.id.iv_scanning);
        mTvReset = $(R.id.tv_reset);
        mTvNetState = $(R.id.tv_net_state);
        mTvConfirm = $(R.id.tv_confirm);
        mText_City = $(R.id.textView_regist1_city);
        mLiPSD = $(R.id.li_psd);
        mEtPSD = $(R.id.et_loid_psd);
        mCityChange = $(R.id.deviceRegis1_change);
        mIvScanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIvScanningOnclick();
            }
        });
        mCityChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeviceRegist1_changeOnClick();
            }
        });
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvResetOnclick();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvConfirmOnclick();
            }
        });
        mDemoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDemoBackOnclick();
            }
        });
        // The network-state label and the two function labels only open other screens and touch no
        // state here.
        mTvNetState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.Go(DeviceRegisterStep1Activity.this,DeviceInfoActivity.class);
            }
        });

        otherFun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.Go(DeviceRegisterStep1Activity.this, FunctionArrActivity.class);
            }
        });

        wifiTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.Go(DeviceRegisterStep1Activity.this, WifiSelfHelpTestActivity.class);
            }
        });


    }

    /**
     * Runs on each city change; when the row is shown, the field is refilled from
     * WakeUpInfo.LOID_PASSWORD, replacing anything typed.
     */
    private void setLiPSDVisible() {
        if (isLiPsdVisible(Common.citycode)) {
            mLiPSD.setVisibility(View.VISIBLE);
            mEtPSD.setText(WakeUpInfo.LOID_PASSWORD);
        } else {
            mLiPSD.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前城市是否需要密码输入
     *
     * @param cityCode 城市code
     * @return True为需要输入密码
     */
    private boolean isLiPsdVisible(String cityCode) {
        // Case-sensitive exact match against six codes; a null cityCode throws
        // NullPointerException, so the callers in onCreate and gotoStep2 test for null first.
        return cityCode.equals("FUJ") || cityCode.equals("GAN") || cityCode.equals("HAI") || cityCode.equals("NXA")
                || cityCode.equals("SHA") || cityCode.equals("TIB");
    }

    /**
     * The switch holds only a default branch, so it returns false for every non-null code and the
     * check in gotoStep2 never stops a request; a null code would throw in the string switch.
     */
    public boolean isNotLOIDCity(String cityCode) {
        switch (cityCode) {
            default:
                return false;
        }
    }


    /**
     * 跳转到第二步
     */
    private void gotoStep2() {
        // Trimmed first, so a LOID of only spaces is rejected as empty.
        String loid = mEtLoid.getText().toString().trim();
        if (TextUtils.isEmpty(loid)) {
            ToastUtil.show(DeviceRegisterStep1Activity.this, "LOID不能为空");
            return;
        }

        if (Common.citycode != null && !Common.citycode.equals("") && isNotLOIDCity(Common.citycode)) {//城市已选择
            Toast.makeText(this, "当前省份不支持该功能", Toast.LENGTH_SHORT).show();
            return;

        }
        // The password field is read only for the six codes in isLiPsdVisible; for example, code
        // "FUJ" with " 123 " typed sends "123", while any other city sends "" whatever the field
        // holds.
        if (Common.citycode != null && !Common.citycode.equals("")) {//城市已选择
            String password = "";
            if (isLiPsdVisible(Common.citycode)) {
                password = mEtPSD.getText().toString().trim();
                mControl.getRegister1Bean(loid, password, Common.citycode);
            } else {
                mControl.getRegister1Bean(loid, "", Common.citycode);
            }
            // The button stays unclickable until the callback, so repeated taps send no second
            // request while one is pending.
            setTvConfirmFalse();
        } else {
            Toast.makeText(this, "请先选择省份", Toast.LENGTH_SHORT).show();
        }
    }

    private void setTvConfirmFalse() {
        mTvConfirm.setClickable(false);
        mTvConfirm.setBackgroundResource(R.drawable.zw_btn_jinyuan_shape03);
    }

    private void setTvConfirmTrue() {
        mTvConfirm.setClickable(true);
        mTvConfirm.setBackgroundResource(R.drawable.zw_selector_btn_pressed_state_bule);
    }

    /**
     * A null status throws here. Both branches turn confirm back on, and the LOID saved to
     * WakeUpInfo is the field's text when the callback runs, not when the request was sent.
     */
    public void getRegister1BeanCallBack() {
        register1Bean = mModelMap.get(1);
        if (register1Bean.getStatus().equals("0")) {//注册成功
            WakeUpInfo.LOID = mEtLoid.getText().toString().trim();
            startActivity(new Intent(DeviceRegisterStep1Activity.this, DeviceRegisterStep2Activity.class));
        } else {
            ToastUtil.show(DeviceRegisterStep1Activity.this, "注册失败");
        }

        setTvConfirmTrue();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, from either the picker or the scanner, is ignored.
        if (data != null) {
            // Result code 101 counts as a city only for request 100. Any other result code, with
            // any request code, is treated as a scan result and written into the LOID field.
            if (resultCode == 101) {//城市选择返回码
                if (requestCode == 100) {
                    Bundle bundle = data.getBundleExtra("cityBundle");
                    String code = bundle.getString("cityCode");
                    String name = bundle.getString("cityName");
                    // Writing the shared Common fields keeps the choice for gotoStep2 and for
                    // later instances of this screen.
                    Common.citycode = code;
                    Common.city = name;
                    mText_City.setText(Common.city + "");
                    setLiPSDVisible();
                }


            } else {//扫码返回码
                String result = data.getStringExtra("scanResult");
                mEtLoid.setText(result);

            }

        }

    }

    /**
     * Only ENABLED opens the scanner at once; DISABLED asks first and turns Wi-Fi on; the other
     * states just show a message.
     */
    private void checkState() {

        if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLING) {
            Toast.makeText(DeviceRegisterStep1Activity.this, getResources().getString(R.string.zw_log_dia04), Toast.LENGTH_SHORT).show();
        } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
            Toast.makeText(DeviceRegisterStep1Activity.this, getResources().getString(R.string.zw_log_dia05), Toast.LENGTH_SHORT).show();

            //弹出对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.zw_dialog_title)).setMessage(getResources().getString(R.string.zw_log_dia10) + "\n" + getResources().getString(R.string.zw_log_dia06)).setPositiveButton(getResources().getString(R.string.zw_ialog_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The scanner opens 500 ms after openWifi, on a one-off Timer thread.
                    mWifiAdmin.openWifi(DeviceRegisterStep1Activity.this);//打开Wifi

                    // TimerTask runs on the timer's own thread, so the scanner launch is posted
                    // back with runOnUiThread; the thread then ends.
                    Timer timer = new Timer();
                    //延迟500毫秒再调用扫描二维码界面
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    startActivityForResult(new Intent(DeviceRegisterStep1Activity.this, CaptureActivity.class), 110);
                                }
                            });
                            // Cancelling inside the task ends the timer's thread after its single
                            // run.
                            timer.cancel();
                        }
                    }, 500);
                }
            }).setNegativeButton(getResources().getString(R.string.zw_dialog_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            Toast.makeText(DeviceRegisterStep1Activity.this, getResources().getString(R.string.zw_log_dia07), Toast.LENGTH_SHORT).show();
        } else if (mWifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            Toast.makeText(DeviceRegisterStep1Activity.this, getResources().getString(R.string.zw_log_dia08), Toast.LENGTH_SHORT).show();
            // Request 110 comes back without result code 101, so onActivityResult handles it as a
            // scan.
            startActivityForResult(new Intent(this, CaptureActivity.class), 110);
        } else {
            Toast.makeText(DeviceRegisterStep1Activity.this, getResources().getString(R.string.zw_log_dia09), Toast.LENGTH_SHORT).show();
        }
    }

    private void mDeviceRegist1_changeOnClick() {
        // Request 100 is the code onActivityResult matches for a city result.
        startActivityForResult(new Intent(this, CityPickerActivity.class), 100);
    }

    private void mIvScanningOnclick() {
        try {
            initScaner();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The services are fetched on every tap; getNetworkInfo can return null for a missing network
     * type, and any exception thrown here is printed by mIvScanningOnclick while the tap does
     * nothing more.
     */
    private void initScaner() {
        manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); //获取系统的连接服务
        NetworkInfo net = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);//获取WIFI连接的信息
        wifiState = net.getState();// 获取wifi连接的状态

        mWifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
        mWifiAdmin = new WifiAdmin(this);

        checkState();
    }

    private void mTvResetOnclick() {
        // Shows the current city code, then clears only the LOID; the city and password stay.
        ToastUtil.show(this, Common.citycode);
        mEtLoid.setText("");
    }

    private void mTvConfirmOnclick() {
        gotoStep2();

    }

    private void mDemoBackOnclick() {
        finish();
    }
}
