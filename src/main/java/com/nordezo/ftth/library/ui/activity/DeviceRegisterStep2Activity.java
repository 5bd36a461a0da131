/*
 * Polls the device's registration status every second and turns each status into a progress value
 * and a message for the user. A Timer thread calls mControl.getRmsInfo, and the reply comes back
 * through getRmsInfoCallBack, which passes it to detail. detail and its two helpers update the
 * shared ProgressNumber and post a DeviceRegisterBean to mHandler, which updates the bar and
 * status text on the main thread. A final status stops the polling and sets COMMIT_TAG to 0, so
 * the handler reports it through commitDate. It then either shows the retry label or closes every
 * activity after two seconds.
 */
package com.nordezo.ftth.library.ui.activity;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.entity.device.DeviceRegisterBean;
import com.nordezo.ftth.library.entity.device.DeviceRmsInfoBean;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.ui.view.progress.NumberProgressBar;
import com.nordezo.ftth.library.utils.AppManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * mControl and mModelMap come from BaseActivity; the control is expected to call
 * getRmsInfoCallBack once a reply is stored at key 1.
 */
public class DeviceRegisterStep2Activity extends BaseActivity<SingleControl> {

    private String TAG = DeviceRegisterStep2Activity.class.getSimpleName();

    NumberProgressBar mNumberbar3;
    private TextView tv_status;
    private TextView  anewRegister;
    private ImageButton back;

    /**
     * The current percentage. detail's helpers raise it before posting, and the handler sets it
     * again from each message it handles.
     */
    private int ProgressNumber;
    /**
     * 0 after a final status and 1 while REGISTER_OLT or REGISTER_OK_DOWN_BUSINESS is being
     * reported; the handler reads it when a message runs, not when the message was sent.
     */
    private int  COMMIT_TAG=0;


    /**
     * timer drives the polling; mTimer only delays backHost's exit.
     */
    private Timer timer;
    private Timer mTimer;

    /**
     * Created during field initialisation on the main thread with the no-argument constructor, so
     * messages posted from the poll thread are handled on the main looper, where views may be
     * changed.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeviceRegisterBean deviceRegisterBean= (DeviceRegisterBean) msg.obj;
            mNumberbar3.setProgress(deviceRegisterBean.getProgress());
            // Mostly a no-op, since senders pass the current ProgressNumber, but REGISTER_OK sends
            // 100, and this line makes the field 100 too.
            ProgressNumber=deviceRegisterBean.getProgress();
            tv_status.setText(deviceRegisterBean.getMessage());
            // Only final statuses are reported, as code "103" with the percentage and message. For
            // example, a message sent during REGISTER_OLT is still skipped if it runs after a
            // later final status has set the flag back to 0.
            if( COMMIT_TAG==0){
                commitDate("103",ProgressNumber+"%",deviceRegisterBean.getMessage());

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zw_activity_device_register_step2);
        initView();
        timer = new Timer();
        // The first poll starts at once, then one follows every 1000 ms. Polling stops when
        // detail() cancels the timer on a final or unknown status, when the user leaves, or at
        // onDestroy.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                initData();
            }
        },0, 1000);
        }

    private void initView() {
        mNumberbar3 = $(R.id.numberbar3);
        tv_status = $(R.id.tv_status);
        anewRegister = $(R.id.anew_register);
        back = $(R.id.demo_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDemoBackOnclick();
            }
        });
        // The retry label does not restart registration: it turns Wi-Fi off and closes every
        // activity in AppManager.
        anewRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backHost(false);
            }
        });

    }

    /**
     * With isDelayed, every activity closes 2000 ms later on the UI thread, so a success message
     * stays on screen that long; without it, Wi-Fi is turned off and the close happens at once.
     */
    private void backHost(boolean isDelayed) {
         if (isDelayed){
             mTimer = new Timer();
             mTimer.schedule(new TimerTask() {
                 @Override
                 public void run() {
                     //延迟2秒finish activity回到首页
                     runOnUiThread(new Runnable() {
                         @Override
                         public void run() {
                             AppManager.getAppManager().finishAllActivity();

                         }
                     });
                 }
             }, 2000);
         }else {
             WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
             wifiManager.setWifiEnabled(false);
             AppManager.getAppManager().finishAllActivity();
         }
    }


    private void anewRegisterBtnVisible() {
        anewRegister.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the timer thread once a second; it only sends the request, and the reply goes
     * through getRmsInfoCallBack.
     */
    private void initData() {
        mControl.getRmsInfo();
    }


    /**
     * The reply is read from mModelMap key 1, which the control fills before calling back.
     */
    public void getRmsInfoCallBack() {
        DeviceRmsInfoBean rmsInfo = mModelMap.get(1);
        detail(rmsInfo);
    }


    /**
     * A null status throws in the string switch. Each final case sets COMMIT_TAG to 0, cancels the
     * poll timer, and posts a resource string with the current progress. It then shows the retry
     * label, exits after a delay, or for REGISTER_OK_NOW_REBOOT does neither. Cancelling an
     * already cancelled timer has no effect.
     */
    private void detail(DeviceRmsInfoBean data) {
        switch (data.getRegisterStatus()) {
            //默认状态
            case "REGISTER_DEFAULT":
                COMMIT_TAG=0;
                timer.cancel();
                Message message1 = mHandler.obtainMessage();
                message1.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_default),ProgressNumber);
                mHandler.sendMessage(message1);
                anewRegisterBtnVisible();
                break;
            //已注册
            case "REGISTER_REGISTED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message2 = mHandler.obtainMessage();
                message2.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_registed),ProgressNumber);
                mHandler.sendMessage(message2);
                backHost(true);
                break;
            //逻辑ID重复或非法超次锁定时间内
            case "REGISTER_NOMATCH_LIMITED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message3 = mHandler.obtainMessage();
                message3.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_fail_nomatch_limited),ProgressNumber);
                mHandler.sendMessage(message3);
                anewRegisterBtnVisible();
                break;
            //注册成功.已经注册上OLT，正在重启
            case "REGISTER_OK_NOW_REBOOT":
                COMMIT_TAG=0;
                timer.cancel();
                Message message4 = mHandler.obtainMessage();
                message4.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_ok_now_reboot),ProgressNumber);
                mHandler.sendMessage(message4);
                break;
            //Pon口注册失败
            case "REGISTER_POK":
                COMMIT_TAG=0;
                timer.cancel();
                Message message5 = mHandler.obtainMessage();
                message5.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_fail_pok),ProgressNumber);
                mHandler.sendMessage(message5);
                anewRegisterBtnVisible();
                break;
            //路由PPPoE超次锁定
            case "REGISTER_NOMATCH_NOLIMITED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message6= mHandler.obtainMessage();
                // The register result is put into the resource string as its format argument; the
                // two NOLIMITED cases below do the same.
                String nomatchResult = data.getRegisterResult();
                String text4 = getString(R.string.zw_step_register_fail_nomatch_nolimited,nomatchResult);
                message6.obj = new DeviceRegisterBean(text4,ProgressNumber);
                mHandler.sendMessage(message6);
                anewRegisterBtnVisible();
                break;
            //路由账号超次锁定
            case "REGISTER_NOACCOUNT_NOLIMITED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message7= mHandler.obtainMessage();
                String noaccountResult = data.getRegisterResult();
                String text = getString(R.string.zw_step_register_fail_noaccount_nolimited,noaccountResult);
                message7.obj = new DeviceRegisterBean(text, ProgressNumber);
                mHandler.sendMessage(message7);
                anewRegisterBtnVisible();
                break;
            //超时
            case "REGISTER_TIMEOUT":
                COMMIT_TAG=0;
                timer.cancel();
                Message message8= mHandler.obtainMessage();
                message8.obj = new DeviceRegisterBean(getString(R.string.zw_step_time_out),ProgressNumber);
                mHandler.sendMessage(message8);
                anewRegisterBtnVisible();
                break;
            //路由账号非法超次锁定
            case "REGISTER_NOACCOUNT_LIMITED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message9 = mHandler.obtainMessage();
                message9.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_fail_1),ProgressNumber);
                mHandler.sendMessage(message9);
                anewRegisterBtnVisible();
                break;
            // 路由上无用户PPPoE超次锁定
            case "REGISTER_NOUSER_NOLIMITED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message10= mHandler.obtainMessage();
                String nouserResult = data.getRegisterResult();
                String s = getString(R.string.zw_step_register_fail_2,nouserResult);
                message10.obj = new DeviceRegisterBean(s, ProgressNumber);
                mHandler.sendMessage(message10);
                anewRegisterBtnVisible();
                break;
            //用户未开户，非法超次锁定时间内
            case "REGISTER_NOUSER_LIMITED":
                COMMIT_TAG=0;
                timer.cancel();
                Message message11 = mHandler.obtainMessage();
                message11.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_fail_3),ProgressNumber);
                mHandler.sendMessage(message11);
                anewRegisterBtnVisible();
                break;
            case "REGISTER_OLT_FAIL":
                COMMIT_TAG=0;
                timer.cancel();
                Message message12 = mHandler.obtainMessage();
                message12.obj = new DeviceRegisterBean(getString(R.string.zw_step_register_fail_4),ProgressNumber);
                mHandler.sendMessage(message12);
                anewRegisterBtnVisible();
                break;
            case "REGISTER_OK":
                COMMIT_TAG=0;
                timer.cancel();
                Message message13 = mHandler.obtainMessage();
                String businessName = data.getRegisterServiceResult();
                String text2 = getString(R.string.zw_step_register_ok,businessName);
                // Success forces the bar to 100 whatever progress had been reached.
                message13.obj = new DeviceRegisterBean(text2,100);
                mHandler.sendMessage(message13);
                backHost(true);
                break;
            case "REGISTER_OLT"://正向流程
               // Marking the flow as in progress keeps the handler from reporting these
               // intermediate steps.
               COMMIT_TAG=1;
                String registerResult = data.getRegisterResult();
                dealWithRegisterOLT(registerResult);
                break;
            case "REGISTER_OK_DOWN_BUSINESS"://业务下发流程
                COMMIT_TAG=1;
                dealWithDownBusiness(data);
                break;
            // An unrecognised status stops polling without posting a message, so the last status
            // text stays on screen.
            default:// 结束定时器
            timer.cancel();
                break;
        }

    }

    /**
     * The percentage is parsed from progressResult, but only when it is non-empty. A
     * non-numeric value throws NumberFormatException, and anything other than 50 or 60 falls to
     * default.
     */
    private void dealWithDownBusiness(DeviceRmsInfoBean data) {
        String businessName = data.getRegisterBussNameResult();
        String progressResult = data.getRegisterProgressResult();
        //业务下发进度
        int downBusinessPercent=0;
        if(!TextUtils.isEmpty(progressResult)){
            downBusinessPercent=Integer.parseInt(progressResult.trim());
        }
        // Each step creeps forward by one per poll within its own band. For example, at 40 a reply
        // of 50 gives 50, then 51 and so on to 59, where it holds. A reply of 60 at 55 jumps to
        // 60.
        switch (downBusinessPercent){
            case 50://业务下发成功50%
                if (ProgressNumber>49&&ProgressNumber<59){
                    ProgressNumber=ProgressNumber + 1 ;
                }else if (ProgressNumber<50){
                    ProgressNumber=50;
                }
                Message message9= mHandler.obtainMessage();
                message9.obj = new DeviceRegisterBean(getString(R.string.zw_step_registering_4),ProgressNumber);
                mHandler.sendMessage(message9);
                break;

            case 60://业务下发成功60%
                if (ProgressNumber>59&&ProgressNumber<69){
                    ProgressNumber=ProgressNumber + 1 ;
                }else if (ProgressNumber<60){
                    ProgressNumber=60;
                }
                Message message3= mHandler.obtainMessage();
                message3.obj = new DeviceRegisterBean(getString(R.string.zw_step_registering_5),ProgressNumber);
                mHandler.sendMessage(message3);
                break;
            default:
                // Any other percentage adds one per poll up to 100 and never past it: 99 becomes
                // 100, and 100 stays 100.
                if (ProgressNumber<100){
                    ProgressNumber=ProgressNumber+1;
                }
                String string = getString(R.string.zw_step_registering_7);
                Message message5= mHandler.obtainMessage();
                // The resource's format is filled with progressResult first and businessName
                // second.
                message5.obj = new DeviceRegisterBean(String.format(string,progressResult,businessName),ProgressNumber);
                mHandler.sendMessage(message5);
                break;
        }
    }

    private void dealWithRegisterOLT(String registerResult) {
        // A null or non-numeric result throws NumberFormatException.
        int register_result = Integer.parseInt(registerResult);
        switch (register_result) {
            // Trace from 0 with replies 20, 20, 30, 40: 20, then 21 inside the 20 band, then 22
            // because below 30 it only adds one, then 40 by the jump to 40. At 29 a reply of 20
            // leaves it at 29.
            case 20://olt注册成功20%
                Message message1 = mHandler.obtainMessage();
                if (ProgressNumber == 0) {
                    ProgressNumber = 20;
                } else if (ProgressNumber > 19 && ProgressNumber < 29) {
                    ProgressNumber = ProgressNumber + 1;
                }
                message1.obj = new DeviceRegisterBean(getString(R.string.zw_step_registering_1),ProgressNumber);
                mHandler.sendMessage(message1);
                break;
            case 30://olt注册成功30%
                Message message2 = mHandler.obtainMessage();
                if (ProgressNumber>29&&ProgressNumber<39){
                    ProgressNumber=ProgressNumber + 1 ;
                }else if (ProgressNumber<30){
                    // Below 30 this adds one instead of jumping to 30, unlike the 20 and 40 cases.
                    ProgressNumber=ProgressNumber+1;
                }
                message2.obj = new DeviceRegisterBean(getString(R.string.zw_step_registering_2),ProgressNumber);
                mHandler.sendMessage(message2);
                break;
            case 40://olt注册成功40%
                if (ProgressNumber>39&&ProgressNumber<49){
                    ProgressNumber=ProgressNumber + 1 ;
                }else if (ProgressNumber<40){
                    ProgressNumber=40;
                }
                Message message3= mHandler.obtainMessage();
                message3.obj = new DeviceRegisterBean(getString(R.string.zw_step_registering_3),ProgressNumber);
                mHandler.sendMessage(message3);
                break;
            default:
                // Any other result keeps the current progress and only changes the message.
                Message message4= mHandler.obtainMessage();
                message4.obj = new DeviceRegisterBean(getString(R.string.zw_step_registering_6),ProgressNumber);
                mHandler.sendMessage(message4);
                break;
        }
    }

    /**
     * The on-screen back arrow stops polling before leaving, so no further requests are sent for
     * this screen.
     */
    private void mDemoBackOnclick() {
        if (timer!=null){
            timer.cancel();
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        // super already finishes the activity. The java.util.Timer is not bound to the lifecycle,
        // so it is cancelled here at once, before onDestroy.
        super.onBackPressed();
        if (timer!=null){
            timer.cancel();
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rotation or finishAllActivity ends the screen without the back paths above, so polling
        // stops here too.
        timer.cancel();
    }
}
