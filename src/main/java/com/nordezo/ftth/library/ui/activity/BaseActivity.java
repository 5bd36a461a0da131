/*
 * Base for the library's screens. onCreate locks portrait, registers the activity with AppManager,
 * and takes the model map, message proxy and typed control from an ActivityHelper, so subclasses
 * can use them once super.onCreate returns. Both commitDate methods build a usage record from
 * device data and the global WakeUpInfo and Common values, then append it to a JSON batch kept in
 * SharedPreferences. Only the one-argument form sends the whole batch to the server and clears it
 * after a response, so records queued by the three-argument form wait for that next send.
 */
package com.nordezo.ftth.library.ui.activity;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.velmefen.library.JtAppCompatActivity;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.common.WakeUpInfo;
import com.nordezo.ftth.library.entity.CommitInfoRequest;
import com.nordezo.ftth.library.entity.InfosRequest;
import com.nordezo.ftth.library.manage.net.proxy.OkHttpProxy;
import com.nordezo.ftth.library.proxy.ModelMap;
import com.nordezo.ftth.library.proxy.control.BaseControl;
import com.nordezo.ftth.library.proxy.helper.ActivityHelper;
import com.nordezo.ftth.library.proxy.message.MessageProxy;
import com.nordezo.ftth.library.utils.AESCipher;
import com.nordezo.ftth.library.utils.AppManager;
import com.nordezo.ftth.library.utils.DeviceHandler;
import com.nordezo.ftth.library.utils.GsonUtil;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.library.utils.TimeUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Activity基类
 */
public class BaseActivity<T extends BaseControl> extends JtAppCompatActivity {
    /**
     * These three fields are filled by initVar from the helper and stay null until onCreate has
     * run.
     */
    protected ModelMap mModelMap;
    protected T mControl;
    protected MessageProxy mMessageProxy;
    /**
     * Built once per onCreate and is the source of the model, proxy and control below.
     */
    private ActivityHelper mActivityHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Paired with finishActivity in onDestroy.
        AppManager.getAppManager().addActivity(this);
        initHelper();
    }


    @TargetApi(19)
    private void setBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * 初始化Helper类
     */
    private void initHelper() {
        mActivityHelper = new ActivityHelper(this);
        mActivityHelper.init();
        initVar();
    }

    /**
     * 初始化变量
     */
    private void initVar() {
        mModelMap = mActivityHelper.getModel();
        mMessageProxy = mActivityHelper.getMessageProxy();
        // Unchecked cast: the control the helper returns has to be the subclass's T, or a
        // ClassCastException surfaces where mControl is used as T.
        mControl = (T) mActivityHelper.getControl();
    }

    /**
     * Works only after onCreate, because mMessageProxy is set there.
     */
    public void showLoad() {
        mMessageProxy.showDialog();
    }

    public void dismissLoad() {
        mMessageProxy.hideDialog();
    }

    /**
     * Generic lookup so callers can assign without a cast. A wrong target type throws
     * ClassCastException at the assignment, and an unknown id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(int id) {
        return (T) super.findViewById(id);
    }

    /**
     * 从一个View中寻找控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(View view, int id) {
        return (T) view.findViewById(id);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }


    /**
     * Queues a page-visit record, then sends every queued record in one POST. contains is the
     * visited page code, which also appears in the log lines.
     */
    public void commitDate(final String contains) {
        CommitInfoRequest mcommitInfo = DeviceHandler.getIntance(BaseActivity.this).getCommitInfo();
        mcommitInfo.setLOID(WakeUpInfo.LOID);
        mcommitInfo.setProvince(Common.city);
        mcommitInfo.setProvinceAbb(Common.citycode);
        mcommitInfo.setVisitedPage(contains);
        mcommitInfo.setCity(WakeUpInfo.CURRENT_CITY);
        mcommitInfo.setLongitude(WakeUpInfo.LONGITUDE);
        mcommitInfo.setLatitude(WakeUpInfo.LATITUDE);
        mcommitInfo.setWorkorderCode(WakeUpInfo.WORKORDER_CODE);
        // Both commitDate forms share this file and key, which holds the pending batch as JSON.
        final SharedPreferencesHelp sharedPreferencesHelp = SharedPreferencesHelp.getInstance(BaseActivity.this, "jt_ftth_sdk_file");
        String string = sharedPreferencesHelp.getString("jt_ftth_sdk_function_info");
        InfosRequest request;
        // A stored batch is read back and the new record appended. A missing or empty value starts
        // a fresh batch holding only this record.
        if (string != null && !string.equals("") && string != "") {
            request = GsonUtil.getInstance().fromJson(string, InfosRequest.class);
            if (request.getData() != null) {
                request.getData().add(mcommitInfo);
            } else {
                List<CommitInfoRequest> mList = new ArrayList<>();
                mList.add(mcommitInfo);
                request.setData(mList);
            }
            // Saved before sending, so a failed request leaves the records in place for the next
            // send.
            sharedPreferencesHelp.putString("jt_ftth_sdk_function_info", GsonUtil.getInstance().toJson(request));
        } else {
            request = new InfosRequest();
            List<CommitInfoRequest> mList = new ArrayList<>();
            mList.add(mcommitInfo);
            request.setData(mList);
            sharedPreferencesHelp.putString("jt_ftth_sdk_function_info", GsonUtil.getInstance().toJson(request));
        }
        // Only the outgoing request gets the encrypted current time, because the stored copy was
        // written before this point. If encryption throws, the error is printed and the request
        // still goes out without a new timestamp.
        try {
            request.setTimeStamp(AESCipher.aesEncryptString(TimeUtils.getCurrentTimeInLong() + ""));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (request != null) {
            Log.i("上报", GsonUtil.getInstance().toJson(request));
            // Sent asynchronously and tagged with this activity, with the whole batch as one form
            // field named info.
            OkHttpProxy.post().url("/zwis/rest/addToSdkLog.action")
                    .tag(this)
                    .addParams("info", GsonUtil.getInstance().toJson(request))
                    .enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // On failure the stored batch is left as it was.
                            Log.i("上报", contains + "onFailure: ");
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Any HTTP response, whatever its status code, empties the stored
                            // batch.
                            sharedPreferencesHelp.putString("jt_ftth_sdk_function_info", "");
                            Log.i("上报", contains + "visitedPage+response=" + response.code());
                            Log.i("上报", contains + "visitedPage+response=" + response.body().string());

                        }
                    });
        }
    }

    /**
     * Builds the same record as the one-argument form, plus registration progress and status text,
     * but only appends it to the stored batch. Nothing is sent here.
     */
    public void commitDate(String visitedPage, String registerProgress, String registerStatusDesc) {

        CommitInfoRequest commitinfo = DeviceHandler.getIntance(BaseActivity.this).getCommitInfo();
        commitinfo.setCity(WakeUpInfo.CURRENT_CITY);
        commitinfo.setLongitude(WakeUpInfo.LONGITUDE);
        commitinfo.setLatitude(WakeUpInfo.LATITUDE);
        commitinfo.setWorkorderCode(WakeUpInfo.WORKORDER_CODE);
        commitinfo.setLOID(WakeUpInfo.LOID);
        commitinfo.setProvince(Common.city);
        commitinfo.setProvinceAbb(Common.citycode);
        commitinfo.setVisitedPage(visitedPage);
        commitinfo.setRegisterProgress(registerProgress);
        commitinfo.setRegisterStatusDesc(registerStatusDesc);

        SharedPreferencesHelp mSharedPreferencesHelp = SharedPreferencesHelp.getInstance(BaseActivity.this, "jt_ftth_sdk_file");
        String string = mSharedPreferencesHelp.getString("jt_ftth_sdk_function_info");
        InfosRequest request;
        if (string != null && !string.equals("") && string != "") {
            request = GsonUtil.getInstance().fromJson(string, InfosRequest.class);
            if (request.getData() != null) {
                request.getData().add(commitinfo);
            } else {
                List<CommitInfoRequest> mList = new ArrayList<>();
                mList.add(commitinfo);
                request.setData(mList);
            }
            mSharedPreferencesHelp.putString("jt_ftth_sdk_function_info", GsonUtil.getInstance().toJson(request));
        } else {
            request = new InfosRequest();
            List<CommitInfoRequest> mList = new ArrayList<>();
            mList.add(commitinfo);
            request.setData(mList);
            mSharedPreferencesHelp.putString("jt_ftth_sdk_function_info", GsonUtil.getInstance().toJson(request));
        }
    }

}
