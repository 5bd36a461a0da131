/*
 * A process-wide controller for the SDK. init stores the Application, its context and the app key,
 * and initializes the JtApp, speed-test and FTTH libraries. openFtth launches JtUniversalActivity
 * with a page and a JtInitBean. uploadAndCheck posts an AES-encrypted report built from the stored
 * key, app info and bean, then saves the decoded result into shared preferences. init must run
 * first: before it, context and mApplication are null and tmpKey is empty.
 */
package com.nordezo.ftth.lib.core.global;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zaltanix.jtwifilib.core.global.JtApp;
import com.nordezo.ftth.library.manage.net.callback.OkCallback;
import com.nordezo.ftth.library.manage.net.parser.OkJsonParser;
import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxy;
import com.zaltanix.jtwifilib.core.utils.AesEncryptUtil;
import com.zaltanix.jtwifilib.core.utils.AppInfo;
import com.zaltanix.jtwifilib.core.utils.JtGsonUtil;
import com.zaltanix.jtwifilib.core.utils.JtL;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.zaltanix.jtwifilib.core.utils.StringUtil;
import com.zaltanix.jtwifilib.velmefen.db.DBManager;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;
import com.nordezo.ftth.lib.activity.JtUniversalActivity;
import com.nordezo.ftth.lib.core.PageManager;
import com.nordezo.ftth.lib.core.model.JtThridParams;
import com.nordezo.ftth.lib.core.model.JtThridRes;
import com.nordezo.ftth.library.proxy.ControlFactory;
import com.nordezo.ftth.library.utils.ApplicationUtils;
import com.nordezo.ftth.speedlibrary.proxy.FtthSpeedTestControlFactory;
import com.nordezo.ftth.speedlibrary.utils.FtthSpeedTestApplicationUtils;

import java.util.HashMap;
import java.util.Map;

public class JtAppController {
    private DBManager dbManager;

    /**
     * Created lazily by getInstance. Because that method is synchronized, concurrent first calls
     * still produce a single instance.
     */
    private static JtAppController mInstance;

    /**
     * This stays empty until init stores appKey here. uploadAndCheck sends it as the app key of
     * the report.
     */
    private String tmpKey = "";
    public Context context;
    public Application mApplication;

    public static synchronized JtAppController getInstance() {

        if (mInstance == null) {
            mInstance = new JtAppController();
        }

        return mInstance;
    }


    public String getTmpKey() {
        return tmpKey;
    }

    /**
     * Initialization order is JtApp with the debug flag, then the speed-test libraries, then the
     * FTTH libraries. It returns this so calls can be chained. Calling it again re-runs every
     * initializer and overwrites the stored key.
     */
    public JtAppController init(Application application, String appKey, boolean isDebug) {
        mApplication = application;
        context = application.getApplicationContext();
        JtApp.getInstance().init(application, isDebug);

        FtthSpeedTestControlFactory.init(application); //初始化
        FtthSpeedTestApplicationUtils.initFTTHApi(application);//初始化

        ControlFactory.init(application);//初始化
        ApplicationUtils.initFTTHApi(application);//初始化

        tmpKey = appKey;
        return this;
    }

    /**
     * Passes -1 as the request code, which openSDK treats as "start without expecting a result".
     */
    public void openFtth(Activity activity, String sdkTypeName, JtInitBean initBean) {

        openSDK(activity, sdkTypeName, initBean, -1);
    }

    public void openFtth(Activity activity, String sdkTypeName, JtInitBean initBean, int requestCode) {

        openSDK(activity, sdkTypeName, initBean, requestCode);
    }

    /**
     * Returns silently when initBean is null, and openPage must be non-null because equals is
     * called on it. WIFI_ANALYZER opens login.html and adds openType. Any other value becomes
     * openUrl unchanged, with no openType. A requestCode of -1 uses startActivity and every other
     * value uses startActivityForResult, so -1 cannot serve as a real request code.
     */
    private void openSDK(Activity activity, String openPage, JtInitBean initBean, int requestCode) {
        if (initBean == null) {
            return;
        }
        if (openPage.equals(PageManager.WIFI_ANALYZER)) {
            Intent intent = new Intent(activity, JtUniversalActivity.class);
            intent.putExtra("openUrl", "login.html");
            intent.putExtra("openType", openPage);
            intent.putExtra("params", initBean);
            if (requestCode == -1) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            Intent intent = new Intent(activity, JtUniversalActivity.class);
            intent.putExtra("openUrl", openPage);
            intent.putExtra("params", initBean);
            if (requestCode == -1) {
                activity.startActivity(intent);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }


    /**
     * Fills JtThridParams, serializes it with Gson, encrypts it and enqueues an asynchronous POST.
     * A decoded result of "0" stores 0 under jt_wifisdk_key, and any other result stores 100. On
     * network failure, a non-zero code or a decoding exception, nothing is written and the
     * previous value remains.
     */
    public void uploadAndCheck(JtInitBean initBean) {
        JtThridParams jtThridModel = new JtThridParams();
        jtThridModel.setAppKey(tmpKey);
        jtThridModel.setPlatform("android");
        jtThridModel.setPackageName(AppInfo.getPackageName(context));
        jtThridModel.setSdkVersion("1.2.0");
        jtThridModel.setOpenType("WIFI_ANALYZER");
        jtThridModel.setAppVersion(AppInfo.getVersionName(context));
        jtThridModel.setUuid(StringUtil.getOnly(context));
        long time = System.currentTimeMillis();
        jtThridModel.setTime(time + "");
        // The clock is read again here, so transactionID can differ by a few milliseconds from
        // time.
        jtThridModel.setTransactionID(System.currentTimeMillis() + "");
        jtThridModel.setUser(initBean.getUser());
        jtThridModel.setProvince(initBean.getProvinceName());
        jtThridModel.setCity(initBean.getCityName());
        jtThridModel.setProvinceCode(initBean.getProvince());
        jtThridModel.setCityCode(initBean.getCity());
        // These defaults apply only when the extend or theme map is null. If a map exists but
        // lacks a key, the value becomes null. A non-String value throws ClassCastException.
        String account = "";
        String themeColor = "#0380FE";
        String themeTitle = "#ffffff";
        String phone = "";
        if (initBean.getExtend() != null) {
            account = (String) initBean.getExtend().get("PPPOE_name");
        }
        if (initBean.getTheme() != null) {
            themeColor = (String) initBean.getTheme().get("theme");
            themeTitle = (String) initBean.getTheme().get("themeTitle");
        }

        // phone copies user when it is non-empty, otherwise it stays "".
        if (!TextUtils.isEmpty(initBean.getUser())) {
            phone = initBean.getUser();
        }

        Map<String, String> deviceData = new HashMap<>();
        deviceData.put("account", account);
        deviceData.put("phone", phone);
        deviceData.put("themeColor", themeColor);
        deviceData.put("themeTitle", themeTitle);
        jtThridModel.setmExtends(deviceData);
        String json = JtGsonUtil.getInstance().toJson(jtThridModel);

        // If encryption throws, the request is still posted, with an empty body.
        try {
            json = AesEncryptUtil.encryptString(json);
        } catch (Exception e) {
            json = "";
        }

        OkHttpProxy.post()
                .setCustomRequestBodyEntity(json)
                .url("/zw_sdk/sdkAuthUpload/info")
                .tag("auth_upload")
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String response) {
                        // Only code 0 is processed. The response body is itself encrypted, so it
                        // is decrypted with the same utility before parsing.
                        if (code == 0) {
                            try {
                                Log.e("TAG", response);
                                String json = AesEncryptUtil.decryptString(response);
                                JtL.e("打印：" + json);
                                JtThridRes jtThridRes = JtGsonUtil.getInstance().fromJson(json, JtThridRes.class);
                                // Comparing from the literal avoids a NullPointerException. A null
                                // result therefore falls to the else branch and stores 100.
                                if ("0".equals(jtThridRes.getResult())) {
                                    SharedPreferencesHelp.getInstance(context).putInt("jt_wifisdk_key", 0);
                                } else {
                                    SharedPreferencesHelp.getInstance(context).putInt("jt_wifisdk_key", 100);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    // Failures are ignored, so the stored preference keeps its earlier value.
                    @Override
                    public void onFailure(Exception e) {

                    }

                });
    }


    /**
     * 清除用户信息
     */
    public void clearToken() {
        JtApp.getInstance().clearToken();
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // Uses mApplication, which is null until init has run.
        JtApp.getInstance().clearCache(mApplication);
    }
}
