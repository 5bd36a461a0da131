/*
 * Runs a one-tap broadband speed test driven through an optical gateway and shows live results on
 * a dashboard. A start tap posts the selected province code, and the returned test, report and
 * download addresses go to the SingleControl via speedTest. The control's replies come back
 * through the *CallBack methods, which read results from mModelMap; a Timer polls test status once
 * a second until the gateway reports STAT_TEST_FINISHED, then the result screen opens. Separately,
 * at view creation a chain of control calls collects the PPPoE account, gateway model, MAC address
 * and received optical power, which are passed to the result screen.
 */
package com.nordezo.ftth.speedlibrary.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.speedlibrary.common.SdkInfo;
import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.speedlibrary.common.StErrInfo;
import com.nordezo.ftth.speedlibrary.common.WakeUpInfo;
import com.nordezo.ftth.speedlibrary.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceInfoBean;
import com.nordezo.ftth.speedlibrary.entity.device.DeviceLightInfoBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ErrInfoRequest;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ErrInfoResponse;
import com.nordezo.ftth.speedlibrary.entity.speedtest.QuerySpeedBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedStartBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedTestRequestBody;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedTestResponeBody;
import com.nordezo.ftth.library.manage.net.callback.OkCallback;
import com.nordezo.ftth.speedlibrary.manage.net.parser.OkJsonParser;
import com.nordezo.ftth.speedlibrary.manage.net.proxy.OkHttpProxy;
import com.nordezo.ftth.speedlibrary.proxy.control.SingleControl;
import com.nordezo.ftth.library.selectcity.activity.CityPickerActivity;
import com.nordezo.ftth.speedlibrary.ui.activity.SpeedTestResultActivity;
import com.nordezo.ftth.speedlibrary.ui.activity.StBaseActivity;
import com.nordezo.ftth.speedlibrary.ui.view.dashboardview.NewDashboardView;
import com.nordezo.ftth.speedlibrary.utils.AppInfo;
import com.nordezo.ftth.library.utils.DeviceIdUtils;
import com.nordezo.ftth.library.utils.GsonUtil;
import com.nordezo.ftth.speedlibrary.utils.LogUtil;
import com.nordezo.ftth.speedlibrary.utils.MessageUtils;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.library.utils.TimeUtils;
import com.nordezo.ftth.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class AkeyTestSpeedFragment extends BaseFragment<SingleControl> {

    /**
     * Set in onAttach; the hosting activity must be a StBaseActivity or the cast there throws.
     */
    StBaseActivity mBaseActivity;
    LinearLayout mLTest;
    TextView mTestChange, mTestCity;
    TextView mTvSpeedAverage, mTvSpeedFastest, mTvSpeedNet, mTvReference, mSpeedTvState;
    Button mSpeedStart;
    /**
     * Polling timer for test status: created in initData, recreated on demand when a test starts,
     * and cancelled and nulled by reset and onDestroy.
     */
    Timer timer;

    /**
     * Replaced by the server's test mode in speedTest; only "serverMode" makes the status callback
     * display the bandwidth speed.
     */
    private String testMode = "serverMode";//测速模式
    private String downloadUrl = "";
    private String testURL;
    private String reportUrl;


    float avSpeed = 0.00f;      //平均值
    float currentSpeed = 0.00f; //当前值
    /**
     * Smallest non-zero current speed of a run; zero samples are skipped so idle polls do not pull
     * it to zero.
     */
    float minSpeed = 0.00f;     //最小值


    /**
     * Last bandwidth speed string read in serverMode.
     */
    String bSpeed = "";
    NewDashboardView mNewDashboardView;
    /**
     * Last server response; kept so a retest from the result screen can rerun speedTest without
     * requesting the addresses again, and saved to preferences after a successful run.
     */
    private SpeedTestResponeBody responeBody;
    public static int REQUEST_CODE = 1011;
    TextView gmModelTx, speedTestProvinceTx;
    private static final String TAG = "AkeyTestSpeedFragment";
    /**
     * Static, so the MAC from the latest device-info reply is shared by every instance of this
     * fragment.
     */
    public static String gatewayMacAddress = "";
    private BroadBandBudinessAccountBean broadBandBusinessBean;
    /**
     * Current-speed samples of one run, recreated in speedTest; zero samples are included, and the
     * result screen takes the largest.
     */
    private List<Float> speeds;
    /**
     * Previous dashboard value, so each animation starts where the last one ended instead of from
     * zero.
     */
    private float animStartValue = 0f;      //动画中的开始值
    /**
     * True until the first non-zero current speed of a run seeds minSpeed; speedTest sets it back
     * to true before each run.
     */
    private boolean isFrist = true;          //判断光猫测速最小值的标志位
    public String account = "";
    /**
     * 接收功率
     */
    public static String acceptPower = "";


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mBaseActivity = (StBaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        rootView = inflater.inflate(R.layout.st_fragment_akey_test_speed, null);
        initView();
        // Starts the device-information chain: getWanName, then getWanNameCallBack, the broadband
        // account callback, getGmModel, the device-info callback and the light-info callback.
        // mControl must already be non-null at this point.
        getWanName();
        return rootView;
    }

    private void initView() {
        mTvSpeedAverage = $(R.id.tv_speed_average);
        mTvSpeedFastest = $(R.id.tv_speed_fastest);
        mTvSpeedNet = $(R.id.tv_speed_net);
        mLTest = $(R.id.l_test);
        mNewDashboardView = $(R.id.newDashboardView);
        // The dashboard is put in its started state once here; later runs only animate values on
        // it.
        mNewDashboardView.setIsStarted(true);

        mSpeedTvState = $(R.id.speed_tv_state);
        mTvReference = $(R.id.tv_reference);
        mSpeedStart = $(R.id.speed_start);
        gmModelTx = $(R.id.gmModelTx);

        speedTestProvinceTx = $(R.id.speedTestProvineTx);

        mTestCity = $(R.id.textView_test_city);
        mTestChange = $(R.id.tv_test_change);
        speedTestProvinceTx.setText(StCommon.city);
        mSpeedStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the province name and its code are required, since startSpeedTest sends the
                // code and the UI shows the name.
                if (StCommon.city.isEmpty() || StCommon.citycode.isEmpty()) {
                    ToastUtil.show(getActivity(), "检查是否传递省份信息");
                    return;
                }
                startSpeedTest();
            }
        });


        mTestChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCity();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void initData() {
        // Shows the province only when both name and code are present, matching the check the
        // start button makes.
        if (!StCommon.citycode.isEmpty() && !StCommon.city.isEmpty()) {
            mTestCity.setText(StCommon.city + "");
        } else {
            mTestCity.setText("--");
        }
        mSpeedTvState.setVisibility(View.VISIBLE);
        mSpeedTvState.setVisibility(View.GONE);
        // A fresh Timer is made here; httpSpeedTestOverTestServerCallBack also creates one if
        // reset has nulled it.
        timer = new Timer();

    }

    /**
     * Posts the province code and a timestamp as a JSON "info" parameter. A status 0 reply is
     * parsed into SpeedTestResponeBody and starts the test; a transport failure or status -1 shows
     * a toast and reports an error of type "20". Any other status code is silently ignored.
     */
    public void startSpeedTest() {

        SpeedTestRequestBody requestBody = new SpeedTestRequestBody();
        requestBody.setProvince(StCommon.citycode);
        requestBody.setTimeStamp(AppInfo.getTimeStamp());
        String toJson = (new Gson()).toJson(requestBody);
        OkHttpProxy.post()                  //开始组装Http请求
                .url("/zwis/rest/getCesudownurl.action")    //设置请求接口
                .tag(this)
                .addParams("info", toJson)   //添加必要的参数
                .enqueue(new OkCallback<SpeedTestResponeBody>(new OkJsonParser<SpeedTestResponeBody>() {
                }) {
                    @Override
                    public void onFailure(Exception e) {
                        //请求失败
                        ToastUtil.show(getActivity(), "该省份测速地址未配置");
                        errInfoCommit("20", StErrInfo.SPEED_TEST_DOWNLOAD_ERR, "接口无响应");
                    }

                    @Override
                    public void onSuccess(int stCode, String response) {
                        //响应成功
                        if (stCode == 0) {
                            Log.i(TAG, "onSuccess: bean=" + response);
                            // The raw response is parsed again with GsonUtil rather than using the
                            // OkJsonParser result, and stored in responeBody for retests and
                            // saving.
                            responeBody = GsonUtil.getInstance().fromJson(response, SpeedTestResponeBody.class);
                            if (responeBody != null) {
                                speedTest(responeBody);
                            } else {
                                ToastUtil.show(getActivity(), "该省份测速地址未配置");
                                errInfoCommit("20", StErrInfo.SPEED_TEST_NO_ADDRESS, "未获取到该省份测速地址配置");
                            }
                        } else if (stCode == -1) {
                            ToastUtil.show(getActivity(), "服务器错误");
                            errInfoCommit("20", StErrInfo.SPEED_TEST_DOWNLOAD_ERR, "接口无响应");
                        }
                    }
                });
    }


    /**
     * Stores the server-supplied addresses and mode, resets the per-run sample list and minimum
     * flag, shows the testing state, and asks the control to start the test on the gateway. The
     * control's reply arrives in httpSpeedTestOverTestServerCallBack.
     */
    private void speedTest(SpeedTestResponeBody bean) {
        speeds = new ArrayList<Float>();
        testURL = bean.getTestUrl();
        reportUrl = bean.getReportUrl();
        testMode = bean.getTestMode();
        if (bean.getDownloadUrl() == null || bean.getDownloadUrl().isEmpty()) {
            downloadUrl = "";
        } else {
            // Every '&' becomes '/', so "host&path&file" is passed on as "host/path/file"; a null
            // or empty address becomes "".
            downloadUrl = bean.getDownloadUrl().replaceAll("&", "/");
        }


        mSpeedTvState.setVisibility(View.VISIBLE);
        mSpeedTvState.setText("测速中...");
        mTvReference.setVisibility(View.GONE);


        isFrist = true;
        mControl.httpSpeedTestOverTestServer(testURL, reportUrl, downloadUrl, testMode);
    }

    public void changeCity() {
        Intent intent = new Intent(getActivity(), CityPickerActivity.class);
        // Request code 100 is matched in onActivityResult together with result code 101.
        startActivityForResult(intent, 100);

    }

    /**
     * Handles the gateway's answer to the start request stored under key 1. Status "0" locks the
     * start button and begins polling; any other status maps the failure reason to an entry of the
     * jzw_test_reason1 array, reports it, and shows it.
     */
    public void httpSpeedTestOverTestServerCallBack() {
        SpeedStartBean bean = mModelMap.get(1);
        String errReason = "";
        if ("0".equals(bean.getStatus())) {
            // The button stays locked until reset runs when the test finishes, so a second test
            // cannot overlap the polling.
            mSpeedStart.setClickable(false);    //开始按钮只能点击一次
            mSpeedStart.setBackgroundResource(R.drawable.st_btn_jinyuan_shape03);

            if (timer == null) {
                timer = new Timer();
            }
            // First poll runs immediately, then every 1000 ms, each calling
            // querySpeedtestStatOverTestserver on the control.
            timer.schedule(new SpeedTask(), 0, 1000);
        } else {
            //open err
            String failReason = "";
            // The reason may come under either getter; getFailReason wins when non-empty,
            // otherwise getFailreason is used as is.
            if (!TextUtils.isEmpty(bean.getFailReason())) {
                failReason = bean.getFailReason();
            } else {
                failReason = bean.getFailreason();
            }
            String[] resources = getActivity().getResources().getStringArray(R.array.jzw_test_reason1);

            switch (failReason) {
                case "PPPoE_Unconfiged": {
                    errReason = resources[0];
                }
                break;
                case "PPPoE_Failed": {
                    errReason = resources[1];
                }
                break;
                case "Wait_For_Completed": {
                    errReason = resources[2];
                }
                break;
                case "Req_Not_Supported": {
                    errReason = resources[3];
                }
                break;
                case "Req_Format_Error": {
                    errReason = resources[4];
                }
                break;
                case "Frame_Format_Error": {
                    errReason = resources[5];
                }
                break;
                case "Req_Timeout": {
                    errReason = resources[6];
                }
                break;
                case "Upload_data_error": {
                    errReason = resources[7];
                }
                break;
                case "User_Password_Error": {
                    errReason = resources[8];
                }
                break;
                // Any reason not listed uses entry 9, so the array must hold at least ten entries.
                default: {
                    errReason = resources[9];
                }
                break;
            }

            errInfoCommit("20", StErrInfo.SPEED_TEST_DOWNLOADING_ERR, errReason);
            mSpeedTvState.setText(errReason);
        }
    }

    /**
     * Stops polling and unlocks the start button; timer is nulled so the next successful start
     * creates a new Timer, since a cancelled Timer cannot schedule again.
     */
    private void reset() {
        timer.cancel();
        timer = null;
        mSpeedStart.setClickable(true);
        mSpeedStart.setBackgroundResource(R.drawable.st_selector_btn_pressed_state_bule);

    }

    /**
     * Each tick runs on the Timer's own background thread and only asks the control for the
     * current status.
     */
    class SpeedTask extends TimerTask {
        @Override
        public void run() {
            mControl.querySpeedtestStatOverTestserver();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels polling if the fragment is destroyed mid-test, so no further status queries are
        // made.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Processes one status poll stored under key 1: updates average, maximum and, in serverMode,
     * bandwidth text; during STAT_SPEED_TESTING records the current speed and animates the
     * dashboard; then maps status2 to a message. On STAT_TEST_FINISHED it stops polling,
     * translates the fail code, and opens the result screen.
     */
    public void querySpeedtestStatOverTestserverCallBack() {
        QuerySpeedBean bean = mModelMap.get(1);
        LogUtil.i(TAG, "speedBean=" + bean.toString());
        //平均速度
        if ("".equals(bean.getAspeed())) {
            // An empty average string counts as 0.00; a non-empty one must parse as a float.
            avSpeed = 0.00f;
        } else {
            avSpeed = Float.parseFloat(bean.getAspeed());
        }
        mTvSpeedAverage.setText(avSpeed + "");

        if ("".equals(bean.getMaxspeed())) {
            mTvSpeedFastest.setText("0.00");
        } else {
            mTvSpeedFastest.setText(bean.getMaxspeed());
        }

        //带宽速度
        if ("serverMode".equals(testMode)) {
            String bspeed = bean.getBspeed();
            bSpeed = bspeed;
            if ("".equals(bspeed)) {
                mTvSpeedNet.setText("0.00");
            } else {
                mTvSpeedNet.setText(bspeed);
            }

        }

        //内容为当前速度
        if ("STAT_SPEED_TESTING".equals(bean.getStatus2())) {
            if ("".equals(bean.getCspeed())) {
                currentSpeed = 0.00f;
            } else {
                currentSpeed = Float.parseFloat(bean.getCspeed());
            }
            // Example: samples 0, 50, 30, 80 give minSpeed 30, because 0 is skipped, 50 seeds the
            // minimum and 30 lowers it.
            if (currentSpeed != 0.00f) {
                if (isFrist) {
                    minSpeed = currentSpeed;
                    isFrist = false;
                }
                if (minSpeed > currentSpeed) {
                    minSpeed = currentSpeed;
                }
            }

            speeds.add(currentSpeed);
            LogUtil.e("光猫测速", "" + currentSpeed);
            // 以动画从开始值过渡到当前速度
            mNewDashboardView.setCreditValueWithAnim(animStartValue, currentSpeed);
            animStartValue = currentSpeed;
        }
        String status2 = bean.getStatus2();

        //错误码返回
        String errorCode = bean.getFailcode();

        String errReason = "";
        // Entries 0 to 5 of jzw_test_code match the six status2 values in order, and entry 7 is
        // used for "Wait_For_Completed"; any other status2 leaves the message empty.
        String[] resources = getResources().getStringArray(R.array.jzw_test_code);
        if ("STAT_PPPOE_DIALING".equals(status2)) {
            errReason = resources[0];
        } else if ("STAT_SERVER_CONNECTING".equals(status2)) {
            errReason = resources[1];
        } else if ("STAT_SERVER_CONNECTED".equals(status2)) {
            errReason = resources[2];
        } else if ("STAT_SPEED_TESTING".equals(status2)) {
            errReason = resources[3];
        } else if ("STAT_UPLOAD_TEST_RESULT".equals(status2)) {
            errReason = resources[4];
        } else if ("STAT_TEST_FINISHED".equals(status2)) {
            errReason = resources[5];
            // Polling stops before the fail code is translated, so no further status callbacks
            // follow the finished one.
            reset();
            switch (errorCode) {
                case "0": {
                    errReason = "测速完成";
                    break;
                }
                case "1":
                case "2":
                case "3":
                case "430":
                case "431":
                case "500": {
                    errReason = "测速异常，请稍后再试。";
                    break;
                }
                case "Wait_For_Completed": {
                    errReason = resources[7];
                    break;
                }
                // Only code "4" also sends an error report; the PPPoE text codes show the same
                // message without reporting.
                case "4": {
                    //光猫未配置宽带业务，上报错误
                    errInfoCommit("20", StErrInfo.SPEED_TEST_NO_PPPOE, "没有PPPOE连接，或者PPPOE拨号失败,请检查宽带业务设置");
                    errReason = "拨号失败，请检查宽带业务设置。";
                    break;
                }
                case "PPPoE_Failed":
                case "PPPoE_Unconfiged": {
                    errReason = "拨号失败，请检查宽带业务设置。";
                    break;
                }
                case "200":
                case "201":
                case "202":
                case "203":
                case "204":
                case "205":
                case "206":
                case "207":
                case "208":
                case "209": {
                    // Codes 200 to 209 give the same text as "0", so they also count as success
                    // for saving the server info below.
                    errReason = "测速完成";
                    break;
                }
                case "432": {
                    errReason = "光猫目前不支持100M以上测速，请使用其他手段进行测速";
                    break;
                }
                case "501": {
                    errReason = "测速服务器忙，请稍后再测";
                    break;
                }
                default: {
                    // Unknown codes still finish the run; the message includes the raw code.
                    errReason = "测速已完成，APP未能找到终端返回的" + errorCode + "对应翻译值";
                    break;
                }
            }
        }
        mSpeedTvState.setText(errReason);
        if (status2.equals("STAT_TEST_FINISHED")) {
            mTvReference.setVisibility(View.VISIBLE);
            // Success is detected by comparing against the exact message set for codes "0" and 200
            // to 209.
            if ("测速完成".equals(errReason)) {
                //如果测速成功的话，那么保存当前的测速服务器信息
                saveTestUrlInfo();
            }
            mSpeedTvState.setText(errReason);
            // Animates the dashboard back to zero from the last value and clears the start value
            // for the next run.
            mNewDashboardView.setCreditValueWithAnim(animStartValue, 0.00f);
            animStartValue = 0f;
            goSpeedTestResultLayout();
        }
    }

    /**
     * 跳转到测速详情页
     */
    private void goSpeedTestResultLayout() {
        // Sorts the samples ascending in place and takes the last one: samples 30, 0, 80, 50 sort
        // to 0, 30, 50, 80, giving 80. With no samples the maximum stays 0.
        float maxSpeed = 0.00f;
        if (speeds != null && !speeds.isEmpty()) {
            Collections.sort(speeds);   //排序后最后一个就是最大值
            maxSpeed = speeds.get(speeds.size() - 1);
        }

        //跳测速详情页面
        Intent i = new Intent(getActivity(), SpeedTestResultActivity.class);
        i.putExtra("maxSpeed", maxSpeed);
        i.putExtra("avgSpeed", avSpeed);
        // Sends the model text currently on screen, which stays as laid out unless the light-info
        // callback has set a product class.
        i.putExtra("gmModel", gmModelTx.getText().toString().trim());
        i.putExtra("time", TimeUtils.getCurrentTimeInString());
        i.putExtra("PPPoE", account);
        i.putExtra("acceptPower", acceptPower);
        i.putExtra("gatewayMacAddress", gatewayMacAddress);
        i.putExtra("minSpeed", minSpeed);
        LogUtil.e("光猫测速：","最小值："+minSpeed+"");
        // REQUEST_CODE lets onActivityResult recognise a retest request coming back from the
        // result screen.
        startActivityForResult(i, REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored, including a plain back press from either screen.
        if (data == null) {
            return;
        }
        if (resultCode == 101) {
            //选择城市
            if (requestCode == 100) {
                // The city picker returns its choice in a "cityBundle" extra; the shared StCommon
                // values are overwritten, so later tests use the new province code.
                Bundle bundle = data.getBundleExtra("cityBundle");
                String cityCode = bundle.getString("cityCode");
                String cityName = bundle.getString("cityName");
                StCommon.citycode = cityCode;
                StCommon.city = cityName;
                mTestCity.setText(StCommon.city + "");
            }

        }
        //重新测速
        else if (resultCode == SpeedTestResultActivity.RESULT_CODE) {
            //重新测速
            Log.i(TAG, "重新测速");
            // A retest reuses the stored response and skips the province request; if none is
            // stored, a toast is shown instead.
            if (requestCode == REQUEST_CODE) {

                if (responeBody != null) {
                    speedTest(responeBody);
                } else {
                    ToastUtil.show(getActivity(), "该省份测速地址未配置");
                }
            }
        }
    }

    /**
     * Builds a response from the addresses saved by saveTestUrlInfo, falling back to built-in
     * defaults for any key never saved, and starts a test directly without asking the server.
     */
    private void getLocalTestUrlInfoForTest() {
        responeBody = new SpeedTestResponeBody();
        SharedPreferencesHelp sp = SharedPreferencesHelp.getInstance(getActivity(), "speed_test_info");
        responeBody.setDownloadUrl(sp.getString("downloadUrl", "http://192.168.10.17:8091/download/speedtest1.bin"));
        responeBody.setTestMode(sp.getString("testMode", "serverMode"));
        responeBody.setReportUrl(sp.getString("reportUrl", "http://203.0.113.6:8191/speedfile/services/contractrate/results/insert/"));
        responeBody.setTestUrl(sp.getString("testUrl", "http://203.0.113.6:8191/speedfile/services/contractrate/contract/rate/"));

        //本地直连测速
        speedTest(responeBody);
    }

    /**
     * Writes the four settings of the last successful run under the same "speed_test_info" keys
     * that getLocalTestUrlInfoForTest reads.
     */
    private void saveTestUrlInfo() {
        if (responeBody != null) {
            SharedPreferencesHelp sp = SharedPreferencesHelp.getInstance(getActivity(), "speed_test_info");
            sp.putString("downloadUrl", responeBody.getDownloadUrl());
            sp.putString("testMode", responeBody.getTestMode());
            sp.putString("reportUrl", responeBody.getReportUrl());
            sp.putString("testUrl", responeBody.getTestUrl());
        }
    }

    /**
     * Step of the device-information chain after the broadband account; skipped when mControl is
     * null.
     */
    private void getGmModel() {
        if (mControl != null) {
            mControl.getDeviceInfo2();
        }
    }

    public void getDeviceInfo2CallBack() {
        // Continues the chain: once device info is stored, light info is requested.
        mControl.getLightInfo();
    }

    /**
     * Reads both replies by string keys; either may be null and is then skipped, leaving the
     * earlier static values unchanged.
     */
    public void getLightInfoCallBack() {
        DeviceInfoBean deviceInfoBean = mModelMap.get("KEY_DEVICE_INFO");
        DeviceLightInfoBean deviceLightInfoBean = mModelMap.get("KEY_LIGHT_INFO");
        if (deviceInfoBean != null) {
            gatewayMacAddress = deviceInfoBean.getMAC();
            String productClass = deviceInfoBean.getProductClass();
            if (!TextUtils.isEmpty(productClass)) {
                gmModelTx.setText(productClass);
            }
        }
        if (deviceLightInfoBean != null) {
            // Stored in the static acceptPower, which goToSpeedTestResultLayout passes to the
            // result screen.
            acceptPower = deviceLightInfoBean.getRXPower();
            LogUtil.e("装维：光功率", acceptPower);
        }
    }

    private void getWanName() {
        mControl.getWanName();
    }

    /**
     * 宽带账号信息
     */
    public void getWanNameCallBack() {
        // The WAN names arrive as one "/"-separated string; each name's last "_" segment selects
        // what to do.
        String wanNames = mModelMap.get("KEY_WAN_NAME");
        String[] split = wanNames.split("/");
        for (String str : split) {
            String[] split1 = str.split("_");
            // Example: "1_INTERNET_R_VID_3961" splits to last segment "3961", which maps to index
            // 1.
            String s = split1[split1.length - 1];
            int index = -1;
            switch (s) {
                case "3969":
                    index = 0;
                    break;
                case "3961":
                    index = 1;
                    break;
                case "3964":
                    index = 2;
                    break;
                case "3962":
                    index = 3;
                    break;

            }
            switch (index) {
                case 0:
                    break;
                case 1:
                    // Only index 1 requests the broadband account; the other matched suffixes and
                    // unmatched names do nothing. Each matching name sends its own request.
                    mControl.getBroadBandBusinessBean(str);
                    break;
                case 2:
                    break;
                case 3:
                    break;

            }
        }
    }

    /**
     * 获取宽带账号回调
     */
    public void getBroadBandBusinessCallBack() {
        // Reads key 1, the same key used by the speed-test callbacks, so it holds whatever reply
        // was stored there last.
        broadBandBusinessBean = mModelMap.get(1);
        if (broadBandBusinessBean != null) {
            account = broadBandBusinessBean.getAccount();
            Log.i(TAG, "account=" + account);
        }
        // The chain continues toward device and light info even when no account was returned.
        getGmModel();
    }

    /**
     * 错误报错
     *
     * @param errorType err类型
     * @param errorCode err编码
     * @param errorDes  err描述
     */
    private void errInfoCommit(String errorType, String errorCode, String errorDes) {
        // Describes the error with the wake-up app type and order id, the device id, the SDK
        // version and the current time. The JSON goes both to the host through MessageUtils and to
        // the error endpoint; a failed upload is only logged.
        ErrInfoRequest errInfoRequest = new ErrInfoRequest();
        errInfoRequest.setAppType(WakeUpInfo.appType);
        errInfoRequest.setErrorTime(TimeUtils.getCurrentTimeInString());
        errInfoRequest.setOrderId(WakeUpInfo.orderId);
        errInfoRequest.setUuid(DeviceIdUtils.getDeviceId(getActivity()));
        errInfoRequest.setVersion(SdkInfo.SDK_VERSION);
        errInfoRequest.setErrorType(errorType);
        errInfoRequest.setErrorCode(errorCode);
        errInfoRequest.setErrorDes(errorDes);
        String toJson = (new Gson()).toJson(errInfoRequest);

        MessageUtils.sendResult(getActivity(), toJson);
        OkHttpProxy.post()                  //开始组装Http请求
                .url("/sdk/errorMassage")    //设置请求接口
                .tag(this)
                .addParams("info", toJson)   //添加必要的参数
                .enqueue(new OkCallback<ErrInfoResponse>(new OkJsonParser<ErrInfoResponse>() {
                }) {
                    @Override
                    public void onFailure(Exception e) {
                        //请求失败
                        LogUtil.i(TAG, "onFailure错误上报失败");
                    }

                    @Override
                    public void onSuccess(int stCode, String response) {
                        //响应成功
                        if (stCode == 0) {
                            Log.i(TAG, "onSuccess: bean=" + response);
                        } else {
                            LogUtil.i(TAG, "错误上报失败");
                        }
                    }
                });
    }
}
