/*
 * Shows the outcome of one speed test and submits it to the server. Test values arrive as Intent
 * extras and are read in getData, which must run after initView because it fills the text views
 * found there; customer and order details come from the static WakeUpInfo fields. Restart returns
 * RESULT_CODE to the caller and closes the screen. Commit serializes a GmSpeedTestResultRequest
 * with Gson and posts it under the "info" parameter; a confirmed success is reported through
 * MessageUtils and closes every activity AppManager tracks, while each failure path shows a toast
 * and hands an error record to errInfoCommit.
 */
package com.nordezo.ftth.speedlibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.speedlibrary.common.SdkInfo;
import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.speedlibrary.common.StErrInfo;
import com.nordezo.ftth.speedlibrary.common.WakeUpInfo;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ErrInfoRequest;
import com.nordezo.ftth.speedlibrary.entity.speedtest.ErrInfoResponse;
import com.nordezo.ftth.speedlibrary.entity.speedtest.GmSpeedTestResultRequest;
import com.nordezo.ftth.speedlibrary.entity.speedtest.GmSpeedTestResultResponse;
import com.nordezo.ftth.library.manage.net.callback.OkCallback;
import com.nordezo.ftth.speedlibrary.manage.net.parser.OkJsonParser;
import com.nordezo.ftth.speedlibrary.manage.net.proxy.OkHttpProxy;
import com.nordezo.ftth.library.utils.AppManager;
import com.nordezo.ftth.library.utils.DeviceIdUtils;
import com.nordezo.ftth.library.utils.GsonUtil;
import com.nordezo.ftth.speedlibrary.utils.LogUtil;
import com.nordezo.ftth.speedlibrary.utils.MessageUtils;
import com.nordezo.ftth.library.utils.TimeUtils;
import com.nordezo.ftth.library.utils.ToastUtil;

public class SpeedTestResultActivity extends StBaseActivity {
    /**
     * Result code handed back when the user asks to test again; it is public and not final, so
     * other code may reassign it.
     */
    public static int RESULT_CODE = 1012;
    private static final String TAG = "SpeedTestResultActivity";
    private Intent intent = null;

    private String gmModel;
    private String testTime;
    private String pppoE;
    private String bSpeed;
    /**
     * Speed strings carry a "Mb/s" suffix appended in getData and are uploaded in that form.
     */
    private String maxSpeed;
    private String minSpeed;
    private String avgSpeed;
    private String acceptPower;
    private String gatewayMacAddress;


    private TextView gmModelTx;
    private TextView testTimeTx;
    private TextView pronviceTx;
    private TextView maxSpeedTx;
    private TextView ipTx;


    private Button reStartBtn;
    private Button commitBnt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_speed_test_result);
        initView();
        getData();
    }

    private void initView() {
        gmModelTx= (TextView) findViewById(R.id.speedTestResultGmModelTx);
        testTimeTx= (TextView) findViewById(R.id.speedTestResultTimeTx);
        pronviceTx= (TextView) findViewById(R.id.speedTestResultProvinceTx);
        maxSpeedTx= (TextView) findViewById(R.id.speedTestResultMaxSpeedTx);
        ipTx= (TextView) findViewById(R.id.speedTestResultIpTx);
        reStartBtn= (Button) findViewById(R.id.reStartSpeedTestBtn);
        commitBnt= (Button) findViewById(R.id.commitSpeedTestResultBtn);
        // Province and IP are read from static state once, at view creation, so later changes to
        // StCommon.city or WakeUpInfo.ipAddress are not shown.
        pronviceTx.setText(StCommon.city);
        ipTx.setText(WakeUpInfo.ipAddress);
        reStartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras; RESULT_CODE alone marks the restart request.
                Intent intent = new Intent();
                SpeedTestResultActivity.this.setResult(RESULT_CODE, intent);
                SpeedTestResultActivity.this.finish();
            }
        });
        commitBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitSpeedTestResults();
            }
        });
    }

    private void getData() {
        // Missing string extras come back as null and are passed on as null to the text views and
        // the request, where Gson by default leaves null fields out of the JSON.
        intent =getIntent();
        gmModel = intent.getStringExtra("gmModel");
        testTime = intent.getStringExtra("time");
        pppoE = intent.getStringExtra("PPPoE");
        bSpeed = intent.getStringExtra("bSpeed");
        acceptPower=intent.getStringExtra("acceptPower");
        gatewayMacAddress=intent.getStringExtra("gatewayMacAddress");
        // Float extras default to 0.0f and are concatenated with the unit, so 95.5f becomes
        // "95.5Mb/s" and a missing extra becomes "0.0Mb/s".
        maxSpeed = intent.getFloatExtra("maxSpeed",0.0f)+"Mb/s";
        minSpeed = intent.getFloatExtra("minSpeed",0.0f)+"Mb/s";
        avgSpeed = intent.getFloatExtra("avgSpeed",0.0f)+"Mb/s";
        gmModelTx.setText(gmModel);
        testTimeTx.setText(testTime);
        // The label shows the bare number, so "95.5Mb/s" is displayed as "95.5"; the min and
        // average speeds are not displayed, only uploaded.
        maxSpeedTx.setText(maxSpeed.replace("Mb/s",""));

    }

    private void commitSpeedTestResults() {
        // Most fields come from WakeUpInfo statics; only the test time, gateway model, PPPoE
        // account, MAC address, acceptPower and the three speeds come from this screen's extras.
        GmSpeedTestResultRequest request=new GmSpeedTestResultRequest();

        request.setAddress(WakeUpInfo.address);
        request.setAppType(WakeUpInfo.appType);
        request.setBroadbandCode(WakeUpInfo.broadbandCode);
        // cityName reuses the customer city and provinceName below reuses the customer province,
        // so each of these values is sent under two keys.
        request.setCityName(WakeUpInfo.customerCityName);
        request.setCreateTime(testTime);
        request.setCustomerAreaName(WakeUpInfo.customerAreaName);
        request.setCustomerCityName(WakeUpInfo.customerCityName);
        request.setCustomerName(WakeUpInfo.customerName);
        request.setCustomerPhone(WakeUpInfo.customerPhone);
        request.setCustomerProvinceName(WakeUpInfo.customerProvinceName);
        request.setCustomerSpeedRate(WakeUpInfo.customerSpeedRate);
        request.setGatewayDeviceType(gmModel);
        request.setVersion(SdkInfo.SDK_VERSION);
        request.setUserPhone(WakeUpInfo.userPhone);
        request.setProvinceName(WakeUpInfo.customerProvinceName);
        request.setOrderId(WakeUpInfo.orderId);
        request.setIpAddress(WakeUpInfo.ipAddress);
        request.setPPPoEAccount(pppoE);
        request.setGatewayMacAddress(gatewayMacAddress);
        request.setDownSpeedAverRate(avgSpeed);
        request.setDownSpeedMaxRate(maxSpeed);
        request.setAcceptPower(acceptPower);
        request.setDownSpeedMinRate(minSpeed);

        Gson gson = new Gson();
        // The whole request travels as one JSON string under the "info" parameter.
        String json = gson.toJson(request);

        LogUtil.i(TAG, "Json="+json);
        OkHttpProxy.post()
                .url("/sdk/appReport")
                .tag(this)
                .addParams("info", json)
                .enqueue(new OkCallback<GmSpeedTestResultResponse>(new OkJsonParser<GmSpeedTestResultResponse>() {
                }) {
                    @Override
                    public void onSuccess(int code, String bean) {
                        // Two checks gate success: the callback code must be 0, and then the raw
                        // body, parsed again with GsonUtil, must carry code "0"; a null parse
                        // result or any other code falls into the same failure handling.
                        if (code == 0) {
                            Log.i(TAG, "onSuccess: bean=" + bean);
                            GmSpeedTestResultResponse response= GsonUtil.getInstance().fromJson(bean,GmSpeedTestResultResponse.class);
                            if (response!=null){
                            if (response.getCode().equals("0")){
                                // Success is reported first with the submitted request attached,
                                // then shown as a toast, and only then does finishAllActivity
                                // close this screen along with every other activity AppManager
                                // tracks.
                                backCommitResult("测速结果上报成功",request);
                                ToastUtil.show(SpeedTestResultActivity.this, "测速结果上报成功");
                                AppManager.getAppManager().finishAllActivity();
                            }else {
                                ToastUtil.show(SpeedTestResultActivity.this, "测速结果上报失败");
                                // Error type "20" and COMMIT_SPEED_TEST_RESULT_ERR are shared by
                                // all three failure branches here and by onFailure.
                                errInfoCommit("20", StErrInfo.COMMIT_SPEED_TEST_RESULT_ERR,"测速结果上报失败");
                            }
                            } else{
                                ToastUtil.show(SpeedTestResultActivity.this, "测速结果上报失败");
                                errInfoCommit("20", StErrInfo.COMMIT_SPEED_TEST_RESULT_ERR,"测速结果上报失败");
                            }
                        } else{
                            ToastUtil.show(SpeedTestResultActivity.this, "测速结果上报失败");
                            errInfoCommit("20", StErrInfo.COMMIT_SPEED_TEST_RESULT_ERR,"测速结果上报失败");
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ToastUtil.show(SpeedTestResultActivity.this, "测速结果上报失败");
                        // A transport failure differs from the other failure branches only in its
                        // description, which records that the report endpoint gave no response.
                        errInfoCommit("20", StErrInfo.COMMIT_SPEED_TEST_RESULT_ERR,"测速结果上报接口无响应");
                    }
                });
    }


    /**
     * Builds an error record from WakeUpInfo, the current time, the device id and the SDK version,
     * then sends the same JSON two ways: to MessageUtils.sendResult and to the error endpoint. The
     * server reply is only logged, so a failed error upload is neither retried nor shown to the
     * user.
     */
    private void errInfoCommit(String type, String code, String des){
        ErrInfoRequest request=new ErrInfoRequest();
        request.setAppType(WakeUpInfo.appType);
        request.setErrorTime(TimeUtils.getCurrentTimeInString());
        request.setOrderId(WakeUpInfo.orderId);
        request.setUuid(DeviceIdUtils.getDeviceId(this));
        request.setVersion(SdkInfo.SDK_VERSION);
        request.setErrorType(type);
        request.setErrorCode(code);
        request.setErrorDes(des);
        Gson gson = new Gson();
        String json = gson.toJson(request);
        // The local message is sent before, and independently of, the upload.
        MessageUtils.sendResult(this, json);
        OkHttpProxy.post()
                .url("/sdk/errorMassage")
                .tag(this)
                .addParams("info", json)
                .enqueue(new OkCallback<ErrInfoResponse>(new OkJsonParser<ErrInfoResponse>() {
                }) {
                    @Override
                    public void onSuccess(int code, String bean) {
                        if (code == 0) {
                            Log.i(TAG, "onSuccess: bean=" + bean);
                        } else {
                            LogUtil.i(TAG,"错误上报失败");
                        }

                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogUtil.i(TAG,"onFailure错误上报失败");
                    }
                });
    }
    /**
     * Reports success in the same ErrInfoRequest shape used for errors, with type "20",
     * COMMIT_SPEED_TEST_RESULT_OK and the full result request embedded; unlike errInfoCommit, it
     * goes only to MessageUtils and is not posted to the server.
     */
    private  void backCommitResult(String msg,GmSpeedTestResultRequest request) {
        ErrInfoRequest errInfoRequesst=new ErrInfoRequest();
        errInfoRequesst.setAppType(WakeUpInfo.appType);
        errInfoRequesst.setErrorTime(TimeUtils.getCurrentTimeInString());
        errInfoRequesst.setOrderId(WakeUpInfo.orderId);
        errInfoRequesst.setUuid(DeviceIdUtils.getDeviceId(this));
        errInfoRequesst.setVersion(SdkInfo.SDK_VERSION);
        errInfoRequesst.setErrorType("20");
        errInfoRequesst.setErrorCode(StErrInfo.COMMIT_SPEED_TEST_RESULT_OK);
        errInfoRequesst.setErrorDes(msg);
        errInfoRequesst.setResultRequest(request);
        Gson gson = new Gson();
        String json = gson.toJson(errInfoRequesst);
        MessageUtils.sendResult(this, json);
    }



}
