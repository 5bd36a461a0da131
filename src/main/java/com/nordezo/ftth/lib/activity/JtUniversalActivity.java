/*
 * Hosts a WebView page and gives it a native JavaScript bridge. Startup runs in a fixed order:
 * onCreate asks for storage permission, authSDK obtains or simulates authorization, authSuccess
 * reads the intent extras and registers the broadcast receiver, and initSocekt builds the WebView
 * and the clients. The clients' callbacks move the progress overlay forward and finally call
 * onLoadUrl. The page then calls the @JavascriptInterface methods through the "hj" object. Results
 * go back to the page asynchronously through callJsMethod or callJsMethodRaw, which run a named
 * page function with one single-quoted, escaped string. The fields openUrl, pageUrl, initBean,
 * xwifi, jtClient, jtWifiClient, isLoad and loadError are shared across these steps, and most of
 * them stay null until the matching startup step has run.
 */
package com.nordezo.ftth.lib.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltanix.jtwifilib.core.crashreport.CrashFileManager;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.nordezo.ftth.library.manage.net.callback.OkCallback;
import com.nordezo.ftth.library.manage.net.parser.OkJsonParser;
import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxy;
import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxyJs;
import com.nordezo.ftth.library.utils.AesEncrypt;
import com.zaltanix.jtwifilib.core.utils.AesEncryptUtil;
import com.zaltanix.jtwifilib.core.utils.AppInfo;
import com.zaltanix.jtwifilib.core.utils.JtDialog;
import com.zaltanix.jtwifilib.core.utils.JtDoubleClickUtil;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.JtGsonUtil;
import com.zaltanix.jtwifilib.core.utils.JtL;
import com.zaltanix.jtwifilib.core.utils.JtSimCardUtil;
import com.zaltanix.jtwifilib.core.utils.JtToastUtil;
import com.zaltanix.jtwifilib.core.utils.KeyBoardListener;
import com.zaltanix.jtwifilib.core.utils.KeyUtil;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.zaltanix.jtwifilib.core.utils.StringUtil;
import com.zaltanix.jtwifilib.velmefen.JtDataBuffer;
import com.zaltanix.jtwifilib.velmefen.JtOnAuthSuccessListener;
import com.zaltanix.jtwifilib.velmefen.JtOnClientListener;
import com.zaltanix.jtwifilib.velmefen.JtOnSpeedClientListener;
import com.zaltanix.jtwifilib.velmefen.JtOnWifiClientListener;
import com.zaltanix.jtwifilib.velmefen.JtOnWifiClientSpeedListener;
import com.zaltanix.jtwifilib.velmefen.MessageManager;
import com.zaltanix.jtwifilib.velmefen.XWIFI;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;
import com.zaltanix.jtwifilib.velmefen.model.ParamsBean;
import com.zaltanix.jtwifilib.velmefen.model.Register1Bean;
import com.zaltanix.jtwifilib.velmefen.util.JtClient;
import com.zaltanix.jtwifilib.velmefen.util.JtUploadLog;
import com.zaltanix.jtwifilib.velmefen.util.JtWifiClient;
import com.zaltanix.jtwifilib.receiver.JtReceiverBroadcastReceiver;
import com.velmefen.library.JtActivityCompat;
import com.velmefen.library.JtContextCompat;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.lib.core.global.JtAppController;
import com.nordezo.ftth.lib.core.immersionbar.BarUtils;
import com.nordezo.ftth.lib.wifianalyzer.DiagnoseWebActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 万能方法
 */

public class JtUniversalActivity extends Activity {

    /**
     * Location permissions that initSocekt requests under REQUEST_LOCATION; the answer is handled
     * in onRequestPermissionsResult.
     */
    private String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    //启动页面带过来的URL
    private String openUrl;
    //页面打开的地址  页面只在它的页面包或站点内跳转
    private String pageUrl;
    /**
     * Replaced each time initSocekt, initWifiSpeedParams or initWifiSpeed runs, so the speed-test
     * bridge methods always act on the most recently built instance.
     */
    XWIFI xwifi;
    /**
     * Created once in initSocekt and attached again to every later XWIFI instance, so page
     * callbacks such as onWifiSpeed keep working after a rebuild; it stays null until initSocekt
     * has run.
     */
    JtOnSpeedClientListener jtOnSpeedClientListener;
    //页面被打开的参数
    private JtInitBean initBean;
    //页面Webview
    private WebView webview;
    //页面加载进度条
    private ProgressBar progressBar;
    //页面进度百分比
    private TextView progressrContent;
    //页面进度提示框
    private RelativeLayout progressview;
    //Wifi切换
    JtWifiClient jtWifiClient;
    //实例化与服务器通讯
    JtClient jtClient;
    //JS接口名
    private static final String CALL_NAME = "hj";
    //扫码结果键
    public static final String CODE_REAULT = "scanResult";
    private static final int HANDLER_TABLE = 1010;
    //选择城市请求通道
    public static final int REQUESTCODE_CITY = 1007;
    //定位权限请求通道
    public static final int REQUEST_LOCATION = 1008;
    //打开相机请求通道
    private static final int REQUEST_CODE_CAMERA = 1002;
    //二维码扫描
    public static final int RESULT_QR_CODE = 1004;
    //二维码请求通道
    private static final int REQUEST_QR_CODE = 1003;
    //请求读写请求
    private static final int REQUEST_CODE = 1001;
    //页面是否已开始加载URL
    private boolean isLoad = false;
    //页面加载是否发现错误  处理HTML中进入错误页面的时候点击回退
    private boolean loadError = false;
    //广播
    private JtBroadcastReceiver jtBroadcastReceiver;
    // 读写SD卡

    private static final int REQUEST_CODE2 = 1009;

    /**
     * Entry point. Authorization and everything after it are postponed until the
     * storage-permission answer arrives, unless no request is needed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the framework rejects
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.jt_a_universal);
        BarUtils.immersive(this);
        // The request is made only when both storage permissions are missing. If either one is
        // already granted, authSDK runs at once. Otherwise the answer comes back as REQUEST_CODE2.
        if ((JtActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (JtActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            JtActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE2);
        } else {
            authSDK();
        }
    }

    /**
     * 授权认证
     */
    private void authSDK() {
        // A stored value of 1 under this key counts as earlier successful registration, and
        // authorization is simulated. The default 0 applies when the key is absent and takes the
        // real authorization path.
        SharedPreferencesHelp sharedPreferencesHelp = SharedPreferencesHelp.getInstance(this);
        int sdkAuthSuccess = sharedPreferencesHelp.getInt("jt_wifisdk_key", 0);
        if (sdkAuthSuccess == 1) { //SDK已经注册成功  模拟授权
            // authSuccess is reached from three places: this shortcut, the listener's success
            // callback and its noNet callback.
            authSuccess();
        } else {
            // The key is assigned before the listener is registered. The listener's three
            // callbacks (success, filed, noNet) decide whether the page ever loads.
            JtApp.getInstance().setAppKey(JtAppController.getInstance().getTmpKey());
            JtApp.getInstance().setOnAuthSuccessListener(new JtOnAuthSuccessListener() {
                @Override
                public void success() {
                    authSuccess();
                }

                // On failure the activity stays open without a page. The dialog's retry button
                // only assigns the key again. Any exception while showing the dialog or uploading
                // the log is swallowed.
                @Override
                public void filed() {
                    try {
                        //SDK授权失败
                        showDialog(R.string.jt_dialog_auth_error_title, R.string.jt_dialog_auth_error_contect, R.string.jt_dialog_auth_error_rest, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //视为重新点击了第一次
                                JtApp.getInstance().setAppKey(JtAppController.getInstance().getTmpKey());
                            }
                        });
                        //认证失败上传认证log
                        JtApp.getInstance().uploadLog();
                    } catch (Exception e) {
                    }
                }

                // With no network the code still proceeds as if authorized, so the page can load
                // from local content.
                @Override
                public void noNet() {
                    //如果没有网络模拟授权过
                    authSuccess();
                }
            });
        }
    }

    /**
     * Precondition: the launching intent must carry extras holding "openUrl" and a serializable
     * JtInitBean under "params". getExtras() returning null would throw here.
     */
    private void authSuccess() {
        Bundle bundle = getIntent().getExtras();
        // Setting the activity's class loader lets the bundle unparcel the custom JtInitBean class
        // in getSerializable below.
        bundle.setClassLoader(getClass().getClassLoader());
        openUrl = bundle.getString("openUrl");
        initBean = (JtInitBean) bundle.getSerializable("params");
        //上传开始
        JtUploadLog.getInstance(JtUniversalActivity.this).setUser(initBean);
        // The receiver is bound to the launch parameters and unregistered in onDestroy. Its
        // onResult forwards broadcasts to the page as onReceiverBroadcast.
        jtBroadcastReceiver = new JtBroadcastReceiver(initBean);
        registerMyReceiver(jtBroadcastReceiver);

        // The views are looked up here and not in onCreate. Before authorization they stay null,
        // and onKeyDown and callJsMethodRaw check webview for null to allow for that.
        webview = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressrContent = (TextView) findViewById(R.id.progress_content);
        progressview = (RelativeLayout) findViewById(R.id.progressview);
        //打开SOCKET 界面状态
        if ((JtActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (JtActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // Same both-missing rule as in onCreate. The answer arrives as REQUEST_CODE, and
            // initSocekt may still run even when it is denied.
            JtActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        } else {
            initSocekt();
        }
        //开始记录日志
        Register1Bean registerBean = new Register1Bean();
        // Two log records are queued at level "1", one holding the serialized launch parameters
        // and one holding openUrl. Each is a Register1Bean serialized to JSON and tagged with its
        // cmdType.
        registerBean.setCmdType("params");
        registerBean.setStatus("0");
        registerBean.setMsg(JtGsonUtil.getInstance().toJson(initBean));
        JtUploadLog.getInstance(JtUniversalActivity.this).updateData("1", JtGsonUtil.getInstance().toJson(registerBean), "params");

        Register1Bean registerBean1 = new Register1Bean();
        registerBean1.setCmdType("openUrl");
        registerBean1.setStatus("0");
        registerBean1.setMsg(openUrl);
        JtUploadLog.getInstance(JtUniversalActivity.this).updateData("1", JtGsonUtil.getInstance().toJson(registerBean1), "openUrl");

    }


    /**
     * 创建WEB页面
     */
    private void createWeb() {
        // Only configures the WebView. The view itself was found in authSuccess, so this must not
        // run before that.
        setWebView();
    }

    /**
     * 权限通知
     *
     * @param requestCode  通道
     * @param permissions  权限
     * @param grantResults 申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //如果申请读写卡失败或者地理位置则退出改页面
        switch (requestCode) {
            // The camera result only matters for the QR scanner. If it is denied, the dialog's
            // buttons both close this activity.
            case REQUEST_CODE_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goQrCode();
                } else {
                    showDialog(getString(R.string.jt_premission_info), getString(R.string.jt_camera_premission));
                }
                break;
            case REQUEST_CODE:
                // Reads two entries because this code's request lists two permissions. Both must
                // be granted for the normal path.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initSocekt();
                } else {
                    //如果不是下载链接用户只能向内存中拉取数据  如果需要权限则提示
                    if (!isDownLoadUrl()) {
                        // When storage is denied, a page that is not a download URL still loads,
                        // because it does not need files written to storage.
                        initSocekt();
                    } else {
                        showDialog(getString(R.string.jt_premission_info), getString(R.string.jt_rw_premission));
                    }
                }
                break;
            // Storage answer from onCreate. Granting both resumes authorization. Denial shows the
            // dialog, and either of its buttons finishes the activity.
            case REQUEST_CODE2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    authSDK();
                } else {
                    showDialog(getString(R.string.jt_premission_info), getString(R.string.jt_rw_premission));
                }
                break;
            // A granted location permission needs no follow-up, since initSocekt did not wait for
            // it. Only denial is acted on, with an explanatory dialog.
            case REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    showDialog(getString(R.string.jt_premission_info), getString(R.string.jt_wifilocation_premission));
                }
                break;
        }
        // Every permission result is also passed to the Wi-Fi client, whatever the request code,
        // once initSocekt has created it.
        if (jtWifiClient != null) {
            jtWifiClient.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /***
     * 请求结果  Activity通知
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data  返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips both page callbacks, but the Wi-Fi client below is still
        // notified.
        if (data != null) {
            // The scanner must finish with RESULT_QR_CODE for the result to be forwarded. Other
            // result codes from REQUEST_QR_CODE are ignored.
            if (requestCode == REQUEST_QR_CODE && resultCode == RESULT_QR_CODE) { //二维码扫描结果
                // Carriage returns and newlines are stripped before the value goes into the page
                // call. A missing "scanResult" extra would throw on replaceAll.
                String saoResult = data.getStringExtra(CODE_REAULT).replaceAll("\r", "").replaceAll("\n", "");
                callJsMethod("onResultQRCode", saoResult);
                Register1Bean registerBean = new Register1Bean();
                registerBean.setCmdType("onResultQRCode");
                registerBean.setStatus("0");
                registerBean.setMsg(saoResult);
                JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "onResultQRCode");
            }
            // The city picker must return result code 101 with a "cityBundle" extra.
            if (resultCode == 101 && requestCode == REQUESTCODE_CITY) { //默认只有一个页面选择
                Bundle bundle = data.getBundleExtra("cityBundle");
                //接收数据传回的地址code和name
                String cityCode = bundle.getString("cityCode");
                // Both values are escaped separately and joined with "','", so the page receives
                // two arguments. For example, name O'Hare and code 100 become
                // onSelectCity('O\'Hare','100').
                String cityName = bundle.getString("cityName");
                //两个参数分别转义后拼接
                callJsMethodRaw("onSelectCity", escapeJs(cityName) + "','" + escapeJs(cityCode));
                Register1Bean registerBean = new Register1Bean();
                registerBean.setCmdType("onSelectCity");
                registerBean.setStatus("0");
                // The log keeps the same joined form as the page call, but without escaping.
                registerBean.setMsg(cityName + "','" + cityCode);
                JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "onSelectCity");
            }
        }

        // The Wi-Fi client sees every activity result request code, including ones handled above
        // and ones with null data.
        if (jtWifiClient != null) {
            jtWifiClient.receiver(requestCode);
        }
    }

    /**
     * 打开二维码页面
     */
    private void goQrCode() {
        // The scan result returns through onActivityResult under REQUEST_QR_CODE. Opening the
        // scanner is logged right after it is started.
        Intent intent = new Intent(JtUniversalActivity.this, JtQrcodeActiviity.class);
        startActivityForResult(intent, REQUEST_QR_CODE);
        Register1Bean registerBean = new Register1Bean();
        registerBean.setCmdType("REQUEST_QR_CODE");
        registerBean.setStatus("0");
        registerBean.setMsg("打开扫一扫");
        JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "REQUEST_QR_CODE");
    }


    /***
     * 判断是下载页面还是内嵌页面
     * @return true 下载页面 false 内嵌页面  空也表示下载页面
     */
    public boolean isDownLoadUrl() {
        if (!TextUtils.isEmpty(openUrl)) { //手机里面   网络页面
            if (openUrl.indexOf("http://") == -1 && openUrl.indexOf("https://") == -1 && openUrl.indexOf("file:///android_asset") == -1) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }

    }

    /**
     * 打开与服务器通讯客户端
     */
    private void initSocekt() {
        // The location request is fired and not waited for. The WebView and clients are built
        // immediately, whatever the answer.
        if ((JtActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (JtActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            JtActivityCompat.requestPermissions(this, permissions, REQUEST_LOCATION);
        }
        //创建WEB页面
        createWeb();
        // The Wi-Fi client is created after the WebView, so its connect callback can always reach
        // the page through onWIFIConnect.
        jtWifiClient = new JtWifiClient(this);
        jtWifiClient.setJtOnWifiClientListener(new JtOnWifiClientListener(this) {
            @Override
            public void onConnect(String s) {
                super.onConnect(s);
                callJsMethod("onWIFIConnect", s);
            }
        });
        //初始化服务器通道
        jtClient = new JtClient(this);
        // The download flag must be set before selectPremission, since it tells the client whether
        // page files have to be fetched.
        jtClient.setIsDownlod(isDownLoadUrl());
        jtClient.selectPremission();
        // Progress stages used by the callbacks below: 2 for checking, 3 for starting, 5 for
        // download start, 10 to 60 during download, 62 for unzip start, 70 for unzip success, 75
        // for page load, and 75 to 100 from the WebView's own progress.
        progressBar.setProgress(3);
        jtClient.setOnConnectListener(new JtOnClientListener(this) {
            @Override
            public void openLoalPage() {
                //打开内置页面
                super.openLoalPage();
                // The local and online callbacks differ only in the flag they pass. onLoadUrl's
                // isLoad guard makes the page load at most once, even if both fire.
                progressBar.setProgress(75);
                progressrContent.setText(getString(R.string.jt_load_html));
                onLoadUrl(true);

            }

            @Override
            public void openOnlinePage() {
                //打开在线页面
                super.openOnlinePage();
                progressBar.setProgress(75);
                progressrContent.setText(getString(R.string.jt_load_html));
                onLoadUrl(false);
            }

            @Override
            public void onClose(String s) {
                //收到关闭
                super.onClose(s);
                // Server close and error texts are forwarded to the page as they are, escaped by
                // callJsMethod.
                callJsMethod("onClose", s);
            }

            @Override
            public void onError(String s) {
                //服务器发生错误
                super.onError(s);
                callJsMethod("onError", s);
            }

            @Override
            public void onMessage(String s) {
                //收到JS消息
                super.onMessage(s);
                // Non-empty server messages are Base64-encoded with NO_WRAP, so they reach the
                // page as one line with no quotes. getBytes uses the platform default charset. For
                // example, "hi" becomes "aGk=". Empty or null messages are passed on unchanged.
                if (!TextUtils.isEmpty(s)) {
                    s = Base64.encodeToString(s.getBytes(), Base64.NO_WRAP);
                }
                callJsMethod("onMessage", s);
            }

            @Override
            public void onDeleteOldFile() {
                super.onDeleteOldFile();
                // Checking old files resets the bar to 2, below the starting value of 3 set in
                // initSocekt.
                progressrContent.setText(getString(R.string.jt_check_html));
                progressBar.setProgress(2);
            }

            @Override
            public void startDowloadHtml() {
                super.startDowloadHtml();
                progressBar.setProgress(5);
                progressrContent.setText(getString(R.string.jt_delete_html));
            }

            @Override
            public void downLoadHtmlProgress(int prog) {
                super.downLoadHtmlProgress(prog);
                JtL.e("下载进度：" + prog);
                // Maps download percent 0 to 100 onto bar values 10 to 60 using integer division.
                // For example, prog 50 gives 10 + 25 = 35, and prog 37 gives 10 + 18 = 28.
                progressBar.setProgress(10 + (prog / 2));
            }

            @Override
            public void dowloadHtmlSuccess(String s) {
                super.dowloadHtmlSuccess(s);
                JtL.e("下载成功：" + s);
                // A successful download only changes the text. The bar waits for the unzip
                // callbacks.
                progressrContent.setText(getString(R.string.jt_unzip_html));
            }


            @Override
            public void downloadHtmlFiled(Exception e) {
                super.downloadHtmlFiled(e);
                // A failed download hides the whole overlay and shows a toast, so the user sees an
                // empty page and must reopen it.
                progressview.setVisibility(View.GONE);
                JtToastUtil.showShort(JtUniversalActivity.this, "初始化失败！请重新进入");
            }

            @Override
            public void unZipStat() {
                super.unZipStat();
                // Unzip start and success set fixed values of 62 and 70.
                progressBar.setProgress(62);
            }

            @Override
            public void unZipSuccess() {
                super.unZipSuccess();
                progressBar.setProgress(70);
            }

            @Override
            public void unZipFiled(Exception e) {
                super.unZipFiled(e);
                // Unzip failure ends the same way as download failure: no page and a toast.
                progressview.setVisibility(View.GONE);
                JtToastUtil.showShort(JtUniversalActivity.this, "解压失败！");
            }

            // Runs once initialization has completed and then uploads the collected log.
            @Override
            public void finish() {
                //初始化成功
                super.finish();
                //上传日志
                JtApp.getInstance().uploadLog();
            }

            @Override
            public void downloadFiledInfo(String date) {
                super.downloadFiledInfo(date);
                // When too many updates have failed, the bar is hidden and the text tells the user
                // to wait until the date given by the callback.
                progressBar.setVisibility(View.INVISIBLE);
                progressrContent.setText("更新失败次数过多，为避免不必要的流量浪费，请" + date + "后重试");
            }
        });

        // Default speed-test instance built without parameters. initWifiSpeed and
        // initWifiSpeedParams replace it with configured ones.
        xwifi = new XWIFI.Builder(this).create();
        xwifi.setJtOnSpeedClientListener(jtOnSpeedClientListener = new JtOnSpeedClientListener(this) {
            @Override
            public void onFinish(String startTime, String endTime, String consume) {
                super.onFinish(startTime, endTime, consume);
                JtL.e("onFinish：" + startTime + "/" + startTime + "/");
                // The counts are always sent as 0. Only the three time values come from the test.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("successCount", 0);
                    jsonObject.put("filedCount", 0);
                    jsonObject.put("totalCount", 0);
                    jsonObject.put("startTime", startTime);
                    jsonObject.put("endTime", endTime);
                    jsonObject.put("consume", consume);
                    // This call is made directly on the thread that delivers onFinish. Only the
                    // fallback in the catch below is posted to the UI thread.
                    callJsMethod("onWifiSpeedFinish", jsonObject.toString());
                } catch (JSONException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callJsMethod("onWifiSpeedFinish", "{}");
                        }
                    });

                }

            }

            @Override
            public void onAverageSpeed(final String avgSpeed) {
                super.onAverageSpeed(avgSpeed);
                // WebView calls must happen on the main thread, so each speed value is posted with
                // runOnUiThread before it reaches the page.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callJsMethod("onWifiAverageSpeed", "" + avgSpeed);
                    }
                });

            }

            @Override
            public void onMinSpeed(final String minSpeed) {
                super.onMinSpeed(minSpeed);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callJsMethod("onWifiMinSpeed", "" + minSpeed);
                    }
                });
            }

            @Override
            public void onMaxSpeed(final String maxSpeed) {
                super.onMaxSpeed(maxSpeed);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callJsMethod("onWifiMaxSpeed", "" + maxSpeed);
                    }
                });
            }

            @Override
            public void onCurrentSpeed(final String curSpeed) {
                super.onCurrentSpeed(curSpeed);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callJsMethod("onWifiCurrentSpeed", "" + curSpeed);
                    }
                });
            }

            @Override
            public void onSpeed(final float speed, final float second, final float third, final float fourth) {
                super.onSpeed(speed, second, third, fourth);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Of the four values received, only the first is forwarded, converted to a
                        // string.
                        callJsMethod("onWifiSpeed", "" + speed);
                    }
                });
            }

            @Override
            public void onFiled(final String error) {
                super.onFiled(error);
                JtL.e("onFiled：" + error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callJsMethod("onWifiSpeedError", error);
                    }
                });

            }
        });
    }


    @JavascriptInterface
    public void onStartSpeed(String params) {
        // Does nothing until initSocekt, initWifiSpeed or initWifiSpeedParams has created xwifi.
        // The page's parameter string is passed through unchanged.
        if (xwifi != null) {
            xwifi.startSpeedByUrl(params);
        }
    }

    /**
     * 打开WEB 与服务器通讯的SOCKET
     *
     * @param ip    IP 服务器地址
     * @param port  端口
     * @param token 该连接所用TOKEN
     */
    @JavascriptInterface
    public void openSocekt(String ip, String port, String token) {
        //点击太快导致多次打开
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            // Calls arriving within the 500 interval that JtDoubleClickUtil checks are dropped, so
            // rapid repeats do not open several sockets.
            return;
        }
        // jtClient exists only after initSocekt. Replies come back through the onMessage callback
        // as Base64 text.
        jtClient.openSocket(ip, port, token);
    }

    /**
     * Same as the three-argument form but also passes the page-chosen time value to the client.
     */
    @JavascriptInterface
    public void openSocekt(String ip, String port, String token, int time) {
        //点击太快导致多次打开
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            return;
        }
        jtClient.openSocket(ip, port, token, time);
    }


    /**
     * 向服务器发送消息
     *
     * @param message 消息
     */
    @JavascriptInterface
    public void sendMessage(String message) {
        // Server replies to this message arrive later through the listener's onMessage, not as a
        // return value.
        jtClient.sendMessage(message);
    }

    /***
     * 获取16位随机数
     * @return  16位数 key
     */
    @JavascriptInterface
    public String getString16() {
        // Returned synchronously, so the page gets the value as the bridge call's return.
        return StringUtil.getString16();
    }

    /**
     * 关闭SOCKET 并清除一些用户参数
     */
    @JavascriptInterface
    public void onClose() {
        // Only the shared static token is cleared. After this, getToken sends the page an empty
        // string.
        JtDataBuffer.token = "";
    }

    /**
     * 获取AES加密秘钥
     *
     * @param str 随机字符串
     * @return 返回秘钥
     */
    @JavascriptInterface
    public String getKey(String str) {
        // These three methods return their result synchronously to the page and keep no state
        // here.
        return KeyUtil.getKey(str);
    }

    /**
     * AES加密
     *
     * @param value 待加密参数
     * @param key   秘钥
     * @return 加密结果
     */
    @JavascriptInterface
    public String getAesEncrypt(String value, String key) {
        return AesEncrypt.aesEncrypt(value, key);
    }

    /**
     * AES解密
     *
     * @param value 待解密内容
     * @param key   秘钥
     * @return 结果
     */
    @JavascriptInterface
    public String getAesDecrypt(String value, String key) {
        return AesEncrypt.aesDecrypt(value, key);
    }

    /**
     * 打开扫二维码
     */
    @JavascriptInterface
    public void openQRCode() {
        //点击太快导致多次打开
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            return;
        }
        // With no camera permission, the request's answer arrives as REQUEST_CODE_CAMERA, and that
        // case calls goQrCode when granted.
        if (JtActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            JtActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
        } else {
            goQrCode();
        }
    }


    /**
     * 连接WIFI设置
     *
     * @param ssid Wifi名
     * @param pds  Wifi密码
     */
    @JavascriptInterface
    public void connectWIFI(String ssid, String pds) {
        JtL.e("当前要连接的WIFI：" + ssid + "/" + pds);
        if (jtWifiClient != null) {
            // Refreshes the current connection info before starting the switch. Connection success
            // reaches the page later as onWIFIConnect.
            jtWifiClient.getWifiInfo();
            jtWifiClient.initWIFISetting(ssid, pds, this);
        }
    }

    /**
     * 上传JS侧日志 日志收集并上传
     *
     * @param errorMessage 错误信息
     */
    @JavascriptInterface
    public void upError(String errorMessage) {
        // Page errors are only queued as a log record with cmdType onJsUpError. Nothing is shown
        // to the user.
        Register1Bean registerBean = new Register1Bean();
        registerBean.setCmdType("onJsUpError");
        registerBean.setStatus("0");
        registerBean.setMsg(errorMessage);
        JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "onJsUpError");
    }

    /***
     * 保存页面Token值
     */
    @JavascriptInterface
    public void saveToken(String token) {
        // The token lives in a static field of JtDataBuffer, so it outlives this activity instance
        // until onClose or another save replaces it.
        JtDataBuffer.token = token;
    }

    /***
     * 获取页面Token值
     */
    @JavascriptInterface
    public void getToken() {
        // The token reaches the page as a setToken callback, not as a return value. The logged
        // value is read now, while the one sent is read again when the runnable runs.
        Register1Bean registerBean = new Register1Bean();
        registerBean.setCmdType("getToken");
        registerBean.setStatus("0");
        registerBean.setMsg(JtDataBuffer.token);
        JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "getToken");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callJsMethod("setToken", JtDataBuffer.token);
            }
        });

    }

    /**
     * 存储H5中参数值，根据key来存储，当存储时value参数为空时即清空当前key保存的缓存值
     *
     * @param key   标识关键字
     * @param value 存储的内容
     */
    @JavascriptInterface
    public void setSharePreference(String key, String value) {
        SharedPreferencesHelp sharedPreferencesHelp = SharedPreferencesHelp.getInstance(this);
        // Writes through the same helper and key space that getSharePreference reads and that
        // authSDK uses for its flag.
        sharedPreferencesHelp.putString(key, value);
    }

    /**
     * 获取缓存参数，根据key来获取
     *
     * @param key 标识关键字
     */
    @JavascriptInterface
    public void getSharePreference(String key) {
        SharedPreferencesHelp sharedPreferencesHelp = SharedPreferencesHelp.getInstance(this);
        // Read on the bridge's calling thread, then handed to the UI thread and sent to the page
        // as onSharePreferenceBack.
        final String value = sharedPreferencesHelp.getString(key);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callJsMethod("onSharePreferenceBack", value);
            }
        });
    }

    /**
     * 清除WebView缓存
     */
    @JavascriptInterface
    public void clearCache() {
        // Posted to the UI thread because clearing the WebView cache must run there. Bridge
        // methods are called on a WebView background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                clearCache(JtUniversalActivity.this);
            }
        });
    }

    /***
     * 获取当前WIFI名称
     * @return WIFI名称
     */
    @JavascriptInterface
    public String getSSID() {
        String ssidName = "";
        // Returns an empty string until initSocekt has created the Wi-Fi client.
        if (jtWifiClient != null) {
            jtWifiClient.getWifiInfo();
            ssidName = jtWifiClient.getWIFISSID();
        }
        return ssidName;
    }

    /******
     * 获取设备唯一标识
     * @return 唯一标识
     */
    @JavascriptInterface
    public String getUUID() {
        // Same identifier that getInitParams places into the launch parameters as uuid.
        return StringUtil.getOnly(this);
    }

    @JavascriptInterface
    public void selectCity() {
        // The page method now only shows a toast. The city result path in onActivityResult stays
        // reachable only from other callers.
        JtToastUtil.showShort(this, "该方法已废弃");
    }

    /*****
     * 通过广播的形式向上游发送消息
     */
    @JavascriptInterface
    public void sendBroadcast(String content) {
        // Logged before sending, so the record exists even if delivery through MessageManager
        // fails.
        JtUploadLog.getInstance(getBaseContext()).updateData("1", content, "onSendAppPatamsByBroadcast");
        MessageManager.sendApp(getBaseContext(), content);
    }

    /***
     * 关闭页面
     */
    @JavascriptInterface
    public void onGoBack() {
        // Closes without setting a result, so the caller gets the default result code.
        finish();
    }

    @JavascriptInterface
    public void onFinish(String content) {
        //成功结束
        Intent intent = getIntent();
        // The page's content goes back on the launching intent under "params" with result code
        // 112121. The record is logged before finish so it is queued while the activity is alive.
        intent.putExtra("params", content);
        setResult(112121, intent);
        JtUploadLog.getInstance(getBaseContext()).updateData("1", content, "onSendAppPatamsByFinish");
        finish();
    }


    /**
     * 日志上传内容
     */
    @JavascriptInterface
    public void uploadLog(String lev, String msg, String cmdType) {
        //点击太快导致多次打开
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            return;
        }
        // Debounced like the other bridge entry points. Level, message and type are passed through
        // exactly as the page gave them.
        JtUploadLog.getInstance(getBaseContext()).updateData(lev, msg, cmdType);

    }

    @JavascriptInterface
    public void uploadNetLog() {
        //点击太快导致多次打开
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            return;
        }

        // Triggers upload of the collected log, the same call authorization failure and the finish
        // callback use.
        JtApp.getInstance().uploadLog();

    }

    @JavascriptInterface
    public void getWIFIInfo() {

        // Every path ends in a page callback. getPhoneWifiInfoError with an empty string covers
        // Wi-Fi off, no connection info and an unassigned IP.
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            return;
        }
        // The application context is used for WifiManager, so the service is not tied to this
        // activity.
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (wifiManager.isWifiEnabled() && wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                int ipAddress = wifiInfo.getIpAddress();
                String ssid = wifiInfo.getSSID();
                String netMac = wifiInfo.getBSSID();
                // Default value reported when no MAC can be read on the current API level.
                String macAddress = "02:00:00:00:00:00";
                int frequency = 0;
                // The MAC source depends on the API level: below M it comes from WifiInfo, from M
                // up to N from the wlan0 sysfs file, and from N on from the wlan0 network
                // interface.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    macAddress = wifiInfo.getMacAddress();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    //从系统文件读取WLAN网卡MAC，失败时保留默认值
                    try (BufferedReader reader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
                        // readLine returns null for an empty file, which replaces the default with
                        // null. Read errors keep the default.
                        macAddress = reader.readLine();
                    } catch (IOException e) {
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //从网络接口读取WLAN网卡MAC，失败时保留默认值
                    try {
                        // Only the interface named wlan0 (case-insensitive) is used. Any exception
                        // while listing interfaces keeps the default.
                        for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                                continue;
                            }
                            byte[] hardwareAddress = networkInterface.getHardwareAddress();
                            if (hardwareAddress != null) {
                                StringBuilder builder = new StringBuilder();
                                for (byte b : hardwareAddress) {
                                    // Each byte becomes two uppercase hex digits and a colon.
                                    // Negative bytes print unsigned, so -1 gives FF. For example,
                                    // bytes 10 and -1 give "0A:FF:", and the trailing colon is
                                    // removed below.
                                    builder.append(String.format("%02X:", b));
                                }
                                if (builder.length() > 0) {
                                    builder.deleteCharAt(builder.length() - 1);
                                }
                                macAddress = builder.toString();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
                // The int holds the address with its lowest byte first. An int whose low byte is
                // 10 and high byte is 4 prints 10 first and 4 last. The mask after each shift
                // drops sign bits from the arithmetic shift.
                String ip = (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF)
                        + "." + (ipAddress >> 24 & 0xFF);
                int linkSpeed = wifiInfo.getLinkSpeed();
                // From LOLLIPOP on the frequency comes from WifiInfo. On older versions it is
                // looked up in scan results by matching BSSID and stays 0 if no result matches.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    frequency = wifiInfo.getFrequency();
                } else {
                    if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) {
                        List<ScanResult> scanResults = wifiManager.getScanResults();
                        for (ScanResult result : scanResults) {
                            if (result.BSSID.equals(wifiInfo.getBSSID())) {
                                frequency = result.frequency;
                                break;
                            }
                        }
                    }
                }
                int signalStrength = wifiInfo.getRssi();
                // Maps the RSSI onto 5 levels, 0 to 4. A stronger (less negative) RSSI gives a
                // higher level.
                int signalLevel = WifiManager.calculateSignalLevel(signalStrength, 5);

                Map wifiInfoMap = new HashMap();
                // Quote characters are removed from the SSID, since WifiInfo reports UTF-8 names
                // wrapped in double quotes. All values are sent as strings.
                wifiInfoMap.put("SSID", ssid.replaceAll("\"", ""));
                wifiInfoMap.put("NetMAC", netMac);
                wifiInfoMap.put("MAC", macAddress);
                wifiInfoMap.put("IP", ip);
                wifiInfoMap.put("LinkSpeed", linkSpeed + "");
                wifiInfoMap.put("frequency", frequency + "");
                wifiInfoMap.put("signalStrength", signalStrength + "");
                wifiInfoMap.put("signalLevel", signalLevel + "");
                // An IP of 0 means no address has been assigned yet, so the collected data is
                // dropped and an error is reported.
                if (ipAddress == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callJsMethod("getPhoneWifiInfoError", "");
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callJsMethod("getPhoneWifiInfoSuccess", JtGsonUtil.getInstance().toJson(wifiInfoMap));
                        }
                    });
                }

            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callJsMethod("getPhoneWifiInfoError", "");
                    }
                });
            }
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callJsMethod("getPhoneWifiInfoError", "");
                }
            });
        }
    }


    /****
     * 向网络POST
     *
     * @param params json格式
     */
    @JavascriptInterface
    public void onPost(final String url, final String params, final String netCode) {
        // The request is logged before it is sent as on_post_params. If building JSON fails, a
        // comma-joined fallback is logged with empty text for null or empty fields.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("params", params);
            jsonObject.put("netCode", netCode);
            JtUploadLog.getInstance(getBaseContext()).updateData("1", jsonObject.toString(), "on_post_params");
        } catch (JSONException e) {
            JtUploadLog.getInstance(getBaseContext()).updateData("1", (TextUtils.isEmpty(url) ? "" : url) + "," + (TextUtils.isEmpty(params) ? "" : params) + "," + (TextUtils.isEmpty(netCode) ? "" : netCode), "transition_json_error");
        }
        // Asynchronous POST using the page's body text as given, tagged with this activity. The
        // outcome goes back to the page by function name, not as a return value.
        OkHttpProxyJs.post()
                .url(url)
                .setCustomRequestBodyEntity(params)
                .tag(this)
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String s) {
                        // A parser code of 0 goes to onPostSuccess and any other code to
                        // onPostError. Both carry netCode, code and result, so the page can match
                        // replies to requests.
                        if (code == 0) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                jsonObject.put("result", s);
                                JtL.e("网络返回：" + jsonObject.toString());
                                // url and params are added after the page call, so the page never
                                // receives them, but the logged record includes them.
                                callJsMethod("onPostSuccess", jsonObject.toString());
                                jsonObject.put("url", url);
                                jsonObject.put("params", params);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + code + "," + s, "transition_json_error");
                            }

                        } else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                jsonObject.put("result", s);
                                JtL.e(jsonObject.toString());
                                callJsMethod("onPostError", jsonObject.toString());
                                jsonObject.put("url", url);
                                jsonObject.put("params", params);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + params + "," + netCode + "," + code + "," + s, "transition_json_error");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("netCode", netCode);
                            // Transport failures are reported with code 500 and the exception
                            // message as result, through the same onPostError function as non-zero
                            // codes.
                            jsonObject.put("code", 500);
                            jsonObject.put("result", e.getMessage());
                            JtL.e("网络返回：" + jsonObject.toString());
                            callJsMethod("onPostError", jsonObject.toString());
                            jsonObject.put("url", url);
                            jsonObject.put("params", params);
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                        } catch (JSONException e1) {
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + e.getMessage(), "transition_json_error");
                        }
                    }
                });
    }

    /****
     * 向网络POST
     *
     * @param params json格式
     */
    @JavascriptInterface
    public void onPostEncode(final String url, final String params, final String netCode) {
        // Same flow as onPost, except that result values pass through
        // AesEncryptUtil.encryptStringECB and the page functions carry an Encode suffix.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("params", params);
            jsonObject.put("netCode", netCode);
            JtUploadLog.getInstance(getBaseContext()).updateData("1", jsonObject.toString(), "on_post_params");
        } catch (JSONException e) {
            JtUploadLog.getInstance(getBaseContext()).updateData("1", (TextUtils.isEmpty(url) ? "" : url) + "," + (TextUtils.isEmpty(params) ? "" : params) + "," + (TextUtils.isEmpty(netCode) ? "" : netCode), "transition_json_error");
        }
        JtL.e("网络请求-------------------开始请求" + netCode);
        OkHttpProxyJs.post()
                .url(url)
                .setCustomRequestBodyEntity(params)
                .tag(this)
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String s) {
                        JtL.e("网络请求-------------------开始结束成功" + netCode);
                        JtL.e("网络返回：" + s);
                        if (code == 0) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                try {
                                    // If encryption throws, the raw response text is sent instead.
                                    // The page cannot tell from the fields which form it received.
                                    jsonObject.put("result", AesEncryptUtil.encryptStringECB(s));
                                } catch (Exception e) {
                                    // netCode and code are written again with the same values, so
                                    // only result changes in this fallback.
                                    jsonObject.put("netCode", netCode);
                                    jsonObject.put("code", code);
                                    jsonObject.put("result", s);
                                }
                                JtL.e("网络返回：" + jsonObject.toString());
                                callJsMethod("onPostSuccessEncode", jsonObject.toString());
                                jsonObject.put("url", url);
                                jsonObject.put("params", params);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + code + "," + s, "transition_json_error");
                            }

                        } else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                try {
                                    // Non-zero codes are also encrypted, with the same raw-text
                                    // fallback, and go to onPostErrorEncode.
                                    jsonObject.put("result", AesEncryptUtil.encryptStringECB(s));
                                    JtL.e(jsonObject.toString());
                                } catch (Exception e) {
                                    jsonObject.put("netCode", netCode);
                                    jsonObject.put("code", code);
                                    jsonObject.put("result", s);
                                    JtL.e(jsonObject.toString());
                                }
                                callJsMethod("onPostErrorEncode", jsonObject.toString());
                                jsonObject.put("url", url);
                                jsonObject.put("params", params);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + params + "," + netCode + "," + code + "," + s, "transition_json_error");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        JtL.e("网络请求-------------------开始结束失败" + netCode);
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("netCode", netCode);
                            jsonObject.put("code", 500);
                            try {
                                // The exception message is encrypted too. A failed encryption
                                // falls back to the plain message with code 500.
                                jsonObject.put("result", AesEncryptUtil.encryptStringECB(e.getMessage()));
                            } catch (Exception e1) {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", 500);
                                jsonObject.put("result", e.getMessage());
                            }

                            JtL.e("网络返回：" + jsonObject.toString());
                            callJsMethod("onPostErrorEncode", jsonObject.toString());
                            jsonObject.put("url", url);
                            jsonObject.put("params", params);
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                        } catch (JSONException e1) {
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + e.getMessage(), "transition_json_error");
                        }
                    }
                });
    }

    /****
     * 通过get获取信息
     */
    @JavascriptInterface
    public void onGetEncode(final String url, final String netCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("netCode", netCode);
            // GET requests are logged with the same on_post_params type as POSTs, so log readers
            // separate them only by the missing params field.
            JtUploadLog.getInstance(getBaseContext()).updateData("1", jsonObject.toString(), "on_post_params");
        } catch (JSONException e) {
            JtUploadLog.getInstance(getBaseContext()).updateData("1", (TextUtils.isEmpty(url) ? "" : url) + "," + (TextUtils.isEmpty(netCode) ? "" : netCode), "transition_json_error");
        }
        // Asynchronous GET tagged with this activity. Success and failure go to onGetSuccessEncode
        // and onGetErrorEncode.
        OkHttpProxyJs.get()
                .url(url)
                .tag(this)
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String s) {
                        if (code == 0) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                try {
                                    // The same encrypt-or-raw rule as onPostEncode applies to each
                                    // result sent to the page.
                                    jsonObject.put("result", AesEncryptUtil.encryptStringECB(s));
                                } catch (Exception e) {
                                    jsonObject.put("result", s);
                                }

                                callJsMethod("onGetSuccessEncode", jsonObject.toString());
                                // Only url is added after the page call. GET has no params to log.
                                jsonObject.put("url", url);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + s, "transition_json_error");
                            }

                        } else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                try {
                                    jsonObject.put("result", AesEncryptUtil.encryptStringECB(s));
                                } catch (Exception e) {
                                    jsonObject.put("result", s);
                                }

                                callJsMethod("onGetErrorEncode", jsonObject.toString());
                                jsonObject.put("url", url);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + s, "transition_json_error");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("netCode", netCode);
                            jsonObject.put("code", 500);
                            try {
                                jsonObject.put("result", AesEncryptUtil.encryptStringECB(e.getMessage()));
                            } catch (Exception e1) {
                                jsonObject.put("result", e.getMessage());
                            }
                            callJsMethod("onGetErrorEncode", jsonObject.toString());
                            jsonObject.put("url", url);
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                        } catch (JSONException e1) {
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + e.getMessage(), "transition_json_error");
                        }
                    }
                });
    }

    /****
     * 通过get获取信息
     */
    @JavascriptInterface
    public void onGet(final String url, final String netCode) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("url", url);
            jsonObject.put("netCode", netCode);
            JtUploadLog.getInstance(getBaseContext()).updateData("1", jsonObject.toString(), "on_post_params");
        } catch (JSONException e) {
            JtUploadLog.getInstance(getBaseContext()).updateData("1", (TextUtils.isEmpty(url) ? "" : url) + "," + (TextUtils.isEmpty(netCode) ? "" : netCode), "transition_json_error");
        }
        // Plain GET with no encryption. Code 0 goes to onGetSuccess, and any other code or a
        // transport failure (as code 500) goes to onGetError.
        OkHttpProxyJs.get()
                .url(url)
                .tag(this)
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String s) {
                        if (code == 0) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                jsonObject.put("result", s);
                                callJsMethod("onGetSuccess", jsonObject.toString());
                                jsonObject.put("url", url);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + s, "transition_json_error");
                            }

                        } else {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("netCode", netCode);
                                jsonObject.put("code", code);
                                jsonObject.put("result", s);
                                callJsMethod("onGetError", jsonObject.toString());
                                jsonObject.put("url", url);
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                            } catch (JSONException e) {
                                JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + s, "transition_json_error");
                            }

                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("netCode", netCode);
                            jsonObject.put("code", 500);
                            jsonObject.put("result", e.getMessage());
                            callJsMethod("onGetError", jsonObject.toString());
                            jsonObject.put("url", url);
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", jsonObject.toString(), "on_post_result");
                        } catch (JSONException e1) {
                            JtUploadLog.getInstance(JtUniversalActivity.this.getBaseContext()).updateData("1", url + "," + netCode + "," + e.getMessage(), "transition_json_error");
                        }
                    }
                });
    }

    /***
     * 初始化页面前的加载数据
     */
    @JavascriptInterface
    public void getInitParams() {
        // Bean changes and the page call run on the UI thread. The log record below is built right
        // away on the calling thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // initBean is null only if authSuccess found no "params" extra. The page then
                // receives "{}".
                if (initBean != null) {
                    initBean.setAppKey();
                    initBean.setVersion();
                    String needUuid = StringUtil.getOnly(JtUniversalActivity.this);
                    initBean.setUuid(needUuid);
                    initBean.setPackageName(AppInfo.getPackageName(JtUniversalActivity.this.getBaseContext()));
                    // Identity fields are filled in just before sending: app key, version, device
                    // id, package name, a fixed SDK version string, the app version name and the
                    // OS release.
                    initBean.setSdkVersion("1.2.0");
                    initBean.setAppVersion(AppInfo.getVersionName(JtUniversalActivity.this.getBaseContext()));
                    String appSystemVersion = android.os.Build.VERSION.RELEASE;
                    initBean.setAppSystemVersion(appSystemVersion);
                    callJsMethod("onReceiveInitMsg", JtGsonUtil.getInstance().toJson(initBean));
                } else {
                    callJsMethod("onReceiveInitMsg", "{}");
                }
            }
        });
        Register1Bean registerBean = new Register1Bean();
        registerBean.setCmdType("onReceiveInitMsg");
        registerBean.setStatus("0");
        registerBean.setMsg((initBean == null ? "{}" : JtGsonUtil.getInstance().toJson(initBean)));
        JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "onReceiveInitMsg");
    }


    /***
     * 打开WIFI分析页面
     */
    @JavascriptInterface
    public void openAnalyzer(String vlue, String name, String openType, String reserved, String appKey,
                             String privinceName, String privinceCode, String cityName, String cityCode,
                             String locationX, String locationY, String millisecond, String mExtends) {
        // Page values are gathered into a map, serialized to JSON and passed as the
        // "wifiSpeedParams" extra. roomID is always blank.
        Intent intent = new Intent(this, DiagnoseWebActivity.class);
        Map analyserParams = new HashMap();
        analyserParams.put("privinceName", privinceName);
        analyserParams.put("privinceCode", privinceCode);
        analyserParams.put("cityName", cityName);
        analyserParams.put("cityCode", cityCode);
        analyserParams.put("appkey", appKey);
        // The page's name argument is stored under the key userPhone.
        analyserParams.put("userPhone", name);
        analyserParams.put("Location_X", locationX);
        analyserParams.put("Location_Y", locationY);
        analyserParams.put("roomID", "");
        analyserParams.put("millisecond", millisecond);
        analyserParams.put("mExtends", mExtends);
        // Fixed colour passed to the analyzer activity as "colorCode".
        intent.putExtra("colorCode", "#0380FE");
        intent.putExtra("wifiSpeedParams", JtGsonUtil.getInstance().toJson(analyserParams));
        startActivity(intent);
    }

    @JavascriptInterface
    public void onUrlStr() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // openType comes from the launch extras. A missing value is sent as an empty
                // string.
                String openType = getIntent().getExtras().getString("openType");
                String openTypes = TextUtils.isEmpty(openType) ? "" : openType;
                callJsMethod("goUrlStr", openTypes);
            }
        });
    }

    /**
     * @param phone 打電話
     */
    @JavascriptInterface
    public void callPhone(String phone) {
        //点击太快导致多次打开
        if (JtDoubleClickUtil.isDoubleClick(500)) {
            // Debounced like the other page-triggered actions.
            return;
        }
        //没有SIM卡则不能拨打电话
        if (!JtSimCardUtil.hasSimCard(this)) {
            // Without a SIM, a toast is shown and no dialer opens.
            Toast.makeText(this, "SIM卡未挂载，无法使用呼叫功能", Toast.LENGTH_SHORT).show();
            return;
        }
        //打开拨号盘，由用户确认拨出
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only fills in the dialer, and the user must press call, so no call
        // permission is needed. The number is used as given.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    @JavascriptInterface
    public void initWifiSpeedParams(String privinceName, String privinceCode, String cityName, String cityCode,
                                    String roomId, final int millisecond) {
        // Precondition: initBean must be set by authSuccess, since location and user are copied
        // from it. The appkey comes from JtApp.
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setCityName(cityName);
        paramsBean.setCityCode(cityCode);
        paramsBean.setPrivinceCode(privinceCode);
        paramsBean.setPrivinceName(privinceName);
        paramsBean.setAppkey(JtApp.getInstance().getAppKey());
        paramsBean.setRoomID(roomId);
        // The int interval is stored as its decimal string. For example, 500 becomes "500".
        paramsBean.setMillisecond(millisecond + "");
        paramsBean.setLocation_X(initBean.getLocation_X());
        paramsBean.setLocation_Y(initBean.getLocation_Y());
        paramsBean.setUserPhone(initBean.getUser());

        // Each call builds a new XWIFI that replaces the previous one. Its failure, progress and
        // success callbacks are posted to the UI thread and sent to the page.
        xwifi = new XWIFI.Builder(this)
                .initSpeed(JtGsonUtil.getInstance().toJson(paramsBean))
                .setOnWifiSpeedListener(new JtOnWifiClientSpeedListener() {
                    @Override
                    public void filed(final String msg) {
                        super.filed(msg);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callJsMethod("onWifiSpeedFiled", msg);
                            }
                        });
                    }

                    @Override
                    public void onWifiSpeed(float currentSpeed, int type, String maxSpeed, String minSpeed, String avgSpeed) {
                        super.onWifiSpeed(currentSpeed, type, maxSpeed, minSpeed, avgSpeed);
                        JtL.e("~~-------------" + currentSpeed + "--------------~");
                        Map hashMap = new HashMap();
                        hashMap.put("speed", currentSpeed + "");
                        hashMap.put("type", type + "");
                        hashMap.put("max", maxSpeed + "");
                        hashMap.put("min", minSpeed + "");
                        hashMap.put("avg", avgSpeed + "");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callJsMethod("onWifiSpeedProgress", JtGsonUtil.getInstance().toJson(hashMap));
                            }
                        });


                    }

                    @Override
                    public void success(final String jtSpeedParamsString) {
                        super.success(jtSpeedParamsString);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callJsMethod("onWifiSpeedSuccess", jtSpeedParamsString);
                            }
                        });
                    }
                }).create();
        // The shared listener from initSocekt is attached again, so average, min, max and finish
        // events keep reaching the page after the rebuild.
        xwifi.setJtOnSpeedClientListener(jtOnSpeedClientListener);


    }

    @JavascriptInterface
    public void initWifiSpeed(String privinceName, String privinceCode, String cityName, String cityCode,
                              String roomId) {
        // Same as initWifiSpeedParams but with the interval fixed at "1000". initBean must be set
        // as well.
        ParamsBean paramsBean = new ParamsBean();
        paramsBean.setCityName(cityName);
        paramsBean.setCityCode(cityCode);
        paramsBean.setPrivinceCode(privinceCode);
        paramsBean.setPrivinceName(privinceName);
        paramsBean.setRoomID(roomId);
        paramsBean.setAppkey(JtApp.getInstance().getAppKey());
        paramsBean.setMillisecond("1000");
        paramsBean.setLocation_X(initBean.getLocation_X());
        paramsBean.setLocation_Y(initBean.getLocation_Y());
        paramsBean.setUserPhone(initBean.getUser());
        // The new instance replaces xwifi, so startWifiSpeed and stopWifiSpeed act on this one
        // afterwards.
        xwifi = new XWIFI.Builder(this)
                .initSpeed(JtGsonUtil.getInstance().toJson(paramsBean))
                .setOnWifiSpeedListener(new JtOnWifiClientSpeedListener() {
                    @Override
                    public void filed(final String msg) {
                        super.filed(msg);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callJsMethod("onWifiSpeedFiled", msg);
                            }
                        });

                    }

                    @Override
                    public void onWifiSpeed(float currentSpeed, int type, String maxSpeed, String minSpeed, String avgSpeed) {
                        super.onWifiSpeed(currentSpeed, type, maxSpeed, minSpeed, avgSpeed);
                        JtL.e("~~-------------" + currentSpeed + "--------------~");
                        Map hashMap = new HashMap();
                        hashMap.put("speed", currentSpeed + "");
                        hashMap.put("type", type + "");
                        hashMap.put("max", maxSpeed + "");
                        hashMap.put("min", minSpeed + "");
                        hashMap.put("avg", avgSpeed + "");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                callJsMethod("onWifiSpeedProgress", JtGsonUtil.getInstance().toJson(hashMap));
                            }
                        });
                    }

                    @Override
                    public void success(final String jtSpeedParamsString) {
                        super.success(jtSpeedParamsString);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                callJsMethod("onWifiSpeedSuccess", jtSpeedParamsString);
                            }
                        });
                    }
                }).create();
        // The same listener instance as in initSocekt is reattached.
        xwifi.setJtOnSpeedClientListener(jtOnSpeedClientListener);

    }

    /**
     * Escapes a string for placement inside a JSON string literal. Quote, backslash, slash and the
     * five control characters listed get backslash forms, and all other characters are copied. For
     * example, a"b/c becomes a\"b\/c. A null argument throws.
     */
    public static String string2Json(String s) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '/':
                    sb.append("\\/");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    @JavascriptInterface
    public void setWifiSpeedPing(String isPing) {
        boolean pingFlag = false;
        // "1" turns ping on. "0" and every other value, including null, leave it off.
        if ("1".equals(isPing)) {
            pingFlag = true;
        } else if ("0".equals(isPing)) {
            pingFlag = false;
        }
        // Has no effect until an XWIFI instance exists.
        if (xwifi != null) {
            xwifi.setPing(pingFlag);

        }
    }


    @JavascriptInterface
    public void startWifiSpeed() {
        if (xwifi != null) {
            // Starts the test on the current instance and passes this activity as context.
            xwifi.start(this);

        }
    }

    @JavascriptInterface
    public void stopWifiSpeed() {
        if (xwifi != null) {
            // Stops only the current instance. Instances replaced earlier are not stopped here.
            xwifi.stop();

        }

    }


    @Override
    protected void onDestroy() {
        // Teardown order: the clients, then the network tags "download" and "auth", the receiver,
        // a closeUrl log record and finally the speed-test instance.
        super.onDestroy();
        if (jtWifiClient != null) {
            jtWifiClient.onDestroy();
        }

        if (jtWifiClient != null) {
            jtClient.onDestroy();
        }

        // Cancels pending requests with these two tags. Bridge requests are tagged with the
        // activity instead.
        OkHttpProxy.cancel("download");
        OkHttpProxy.cancel("auth");
        if (jtBroadcastReceiver != null) {
            unregisterMyReceiver(jtBroadcastReceiver);
        }
        // The closing URL is logged only if the WebView was created, that is, after authSuccess.
        if (webview != null) {
            Register1Bean registerBean = new Register1Bean();
            registerBean.setCmdType("closeUrl");
            registerBean.setStatus("0");
            registerBean.setMsg("关闭页面：" + webview.getUrl());
            JtUploadLog.getInstance(getBaseContext()).updateData("1", (JtGsonUtil.getInstance().toJson(registerBean)), "closeUrl");
        }

        if (xwifi != null) {
            xwifi.onDestroy();
        }

    }

    /***
     * 页面启动打开URL
     *
     * @param isLocal 是否使用内置页面打开
     */
    public void onLoadUrl(boolean isLocal) {
        // isLoad makes the first call win. Later calls from either client callback return at once,
        // so the page loads once per activity.
        if (isLoad) {
            return;
        }
        isLoad = true;
        // Precondition: openUrl must not be null here, since indexOf is called on it.
        if (isLocal) {//内部打开
            if (openUrl.indexOf("http://") == -1 && openUrl.indexOf("https://") == -1 && openUrl.indexOf("file:///android_asset") == -1) {
                // A relative value such as "index.html" loads from the html folder under the app
                // path as a file URL. pageUrl records the loaded address for isPageOrigin.
                webview.loadUrl(pageUrl = "file://" + JtFileUtils.getAppPath() + "html/" + openUrl);
            } else {
                webview.loadUrl(pageUrl = openUrl);
            }
        } else {//网络打开
            if (openUrl.indexOf("http://") == -1 && openUrl.indexOf("https://") == -1 && openUrl.indexOf("file:///android_asset") == -1) {
                // For online loading, a relative value is appended to the fixed remote base.
                // Absolute values are loaded unchanged in both branches.
                webview.loadUrl(pageUrl = "https://h5.portal.example/wggl/" + openUrl);
            } else {
                webview.loadUrl(pageUrl = openUrl);
            }
        }

    }


    /**
     * 创建WEB页面环境
     */
    private void setWebView() {
        // Remote debugging of WebView contents is turned off for the whole app process, not only
        // this view.
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = webview.getSettings();
        //打开JS 支持
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Pages served over HTTPS may not load HTTP sub-resources from LOLLIPOP on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //不在其它窗体运行
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
        //字体设置成utf-8
        webSettings.setDefaultTextEncodingName("utf-8");
        // Wide viewport plus overview mode fits the page width to the screen. Zoom is allowed, but
        // the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        //不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //允许内容访问
        webSettings.setAllowContentAccess(true);
        //允许文件访问（页面包从文件地址打开）
        webSettings.setAllowFileAccess(true);
        //文件地址的页面不可读取其它文件，也不可跨域访问
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //不保存密码
        webSettings.setSavePassword(false);
        // "; hj" is appended to the user agent once, so page scripts can find the bridge name in
        // navigator.userAgent. The check prevents appending it twice.
        if (!webSettings.getUserAgentString().contains(CALL_NAME)) {
            webSettings.setUserAgentString(webSettings.getUserAgentString() + "; " + CALL_NAME);
        }
        // Every @JavascriptInterface method of this activity becomes callable from page scripts as
        // hj.methodName.
        webview.addJavascriptInterface(this, CALL_NAME);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // URL routing, error flags and page-finish handling for the WebView.
        webview.setWebViewClient(new WebViewClient() {
            /*********
             *处理网页请求拦截  页面包或本站点的URL用webview加载，其它网址交给浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links within the page's own origin stay in the WebView. Every other URL is
                // handed to another app. Returning true in all cases means the WebView never
                // handles navigation on its own.
                if (isPageOrigin(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        // When no app can open the link, the click is silently ignored.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                    }
                }
                return true;
            }

            /*******
             *页面被加载错误时，会调用的回调方法
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Main-frame errors are detected here, but no action is taken on them. loadError
                // is set only by the older callback below and by onReceivedTitle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    boolean isMianFram = request.isForMainFrame();
                    if (isMianFram) {

                    }

                }
            }

            /***
             *页面加载错误
             */
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // The flag makes the next back key press step back in history instead of sending
                // onKeyCodeBack to the page.
                loadError = true;
            }

            /**********
             * 当页面加载完成后，会调用的回调方法
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The keyboard listener is set up again after every page finishes loading.
                KeyBoardListener.getInstance(JtUniversalActivity.this).init();
                JtL.e("当前URL：" + url);
                if (!TextUtils.isEmpty(url)) {

                }
            }

            /**
             * SSL证书错误时不继续加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            }
        });

        // Progress and title handling for the WebView.
        webview.setWebChromeClient(new WebChromeClient() {

            /**
             *页面加载进度回调方法  100%表示加载完成
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Maps WebView progress 0 to 100 onto bar values 75 to 100. For example, 50 gives
                // 75 + 12 = 87, and 100 gives 100.
                progressBar.setProgress(75 + newProgress / 4);
                // The overlay is hidden only when progress reaches exactly 100.
                if (newProgress == 100) { //加载完成  关闭
                    progressview.setVisibility(View.GONE);
                }
            }

            /***
             * 页面回调标题  一般用来标示页面发生错误
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Any title containing "error" in any letter case, such as "404 Error", marks the
                // page as failed.
                if (!TextUtils.isEmpty(title) && title.toLowerCase().contains("error")) {
                    loadError = true;
                }
            }

        });
    }

    /**
     * 是否页面自己的地址：打开的是文件页面时为页面包或内置页面中的文件，否则为同一站点
     */
    private boolean isPageOrigin(String url) {
        // Precondition: pageUrl is set by onLoadUrl, so this is reached only after the first load.
        Uri page = Uri.parse(pageUrl);
        Uri target = Uri.parse(url);
        // For file pages, only files under the app's html folder or the bundled assets count as
        // the page's own.
        if ("file".equals(page.getScheme())) {
            return url.startsWith("file://" + JtFileUtils.getAppPath() + "html/") || url.startsWith("file:///android_asset/");
        }
        // For web pages, both scheme and authority must match. The authority includes the port, so
        // http and https, or a different port, count as foreign.
        return TextUtils.equals(page.getScheme(), target.getScheme()) && TextUtils.equals(page.getAuthority(), target.getAuthority());
    }

    /**
     * 向页面传递信息
     *
     * @param funcName 方法名
     * @param result   字符串
     */
    private void callJsMethod(String funcName, String result) {
        // Escapes the single argument and then builds the call. A null result stays null through
        // escapeJs and reaches the page as the text 'null'.
        callJsMethodRaw(funcName, escapeJs(result));
    }

    /**
     * 向页面传递已转义的参数
     *
     * @param funcName 方法名
     * @param args     已转义的参数内容
     */
    private void callJsMethodRaw(String funcName, String args) {
        // Calls made before authSuccess finds the WebView are dropped.
        if (webview == null) {
            return;
        }
        // Both paths wrap the argument in single quotes, so callers must escape it first
        // (callJsMethod does this) or pass pre-joined arguments, as in onSelectCity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webview.loadUrl("javascript:" + funcName + "('" + args + "')");  //请注意引号
        } else {
            // Any value returned by the page function is ignored.
            webview.evaluateJavascript("javascript:" + funcName + "('" + args + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * 转义放入JS单引号字符串中的内容
     */
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // The backslash is replaced first so the backslashes added for quotes and line breaks are
        // not doubled. For example, it's becomes it\'s, and a\b becomes a\\b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    /***
     * 提示对话框
     */
    private void showDialog(String title, String info) {
        // Permission dialog. Both buttons finish this activity. The confirm button first opens
        // this app's system settings page so the permission can be granted there.
        View contentView = LayoutInflater.from(this).inflate(R.layout.jt_w_affirm, null);
        final JtDialog dialog = new JtDialog(this, R.style.JtPgDialog, contentView);
        TextView tv_title = (TextView) contentView.findViewById(R.id.titlea);
        TextView tv_info = (TextView) contentView.findViewById(R.id.infoa);
        tv_info.setText(info);
        tv_title.setText(title);
        Button close = (Button) contentView.findViewById(R.id.closea);
        Button affirm = (Button) contentView.findViewById(R.id.submita);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前对话框
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                //关闭已经打开的页面
                finish();
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // NEW_TASK lets the settings screen start in its own task, since this activity
                // finishes right after.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                finish();
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }

    /**
     * Overload taking resource ids. Unlike the string version, no button finishes the activity.
     */
    private void showDialog(int title, int info, int affirmText, View.OnClickListener listener) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.jt_w_affirm, null);
        final JtDialog dialog = new JtDialog(this, R.style.JtPgDialog, contentView);
        TextView tv_title = (TextView) contentView.findViewById(R.id.titlea);
        TextView tv_info = (TextView) contentView.findViewById(R.id.infoa);
        tv_info.setText(info);
        tv_title.setText(title);
        Button close = (Button) contentView.findViewById(R.id.closea);
        Button affirm = (Button) contentView.findViewById(R.id.submita);
        // The confirm button's label is replaced with the given text.
        affirm.setText(affirmText);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前对话框
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        // The dialog is dismissed before the caller's listener runs, so the listener can show a
        // new dialog.
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭当前对话框
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (listener != null) {
                    listener.onClick(v);
                }

            }
        });

        dialog.show();
    }

    /***
     * 清除WEB的缓存
     *
     * @param context 上下文
     */
    public void clearCache(Context context) {
        //清除cookie即可彻底清除缓存
        try {
            // LOLLIPOP and later use the asynchronous cookie API with no callback. Older versions
            // remove cookies directly and sync through CookieSyncManager.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().removeSessionCookies(null);
            } else {
                CookieManager.getInstance().removeAllCookie();
                CookieSyncManager.createInstance(context);
                CookieManager.getInstance().removeSessionCookie();
                CookieSyncManager.getInstance().sync();
            }
            // true also deletes disk-cached files, not only the in-memory cache.
            webview.clearCache(true);
            //清除缓存目录
            clearCacheFolder(new File(context.getCacheDir().getParent() + "/app_webview"), System.currentTimeMillis());
        } catch (Exception e) {
            // Any failure is recorded through CrashFileManager and not rethrown, so the page gets
            // no error.
            CrashFileManager.getInstance().saveCrashInfo(e, context);
        }
    }

    /**
     * 清除缓存目录
     *
     * @param dir     目录
     * @param curTime 当前系统时间
     * @return 删除的文件数
     */
    private int clearCacheFolder(File dir, long curTime) {
        // Returns the number of files and empty directories deleted under dir. Anything modified
        // before curTime is removed, and passing the current time selects almost everything.
        int deletedFiles = 0;
        try {
            if (dir != null && dir.isDirectory()) {

                // listFiles can return null for an unreadable directory. The resulting exception
                // is caught below and ends the scan with the count so far.
                for (File child : dir.listFiles()) {
                    // Children are cleared before their parent is deleted. A directory that still
                    // holds entries fails to delete and is not counted.
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, curTime);
                    }
                    if (child.lastModified() < curTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            }
        } catch (Exception e) {
            CrashFileManager.getInstance().saveCrashInfo(e, getBaseContext());
        }

        return deletedFiles;
    }

    /**
     * Returns true as soon as any listed permission is missing. An empty array returns false.
     */
    public boolean lacksPermission(String[] strings) {
        for (String str : strings) {
            if (JtContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only reports the best last-known location. No new fix is requested.
     */
    private void getLocationLL() {
        JtL.e("开始定位位置");
        Location location = getLastKnownLocation();
        if (location != null) {
            JtL.e("位置：" + location.getLongitude() + "-" + location.getLatitude());
        }
    }

    /**
     * Checks every enabled provider's last fix. Returns null when none has one.
     */
    private Location getLastKnownLocation() {
        LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A smaller accuracy value means a tighter fix. For example, a 5 fix replaces a 20
            // one.
            if (bestLocation == null) {
                bestLocation = l;
            } else {
                //精度数值更小（更精确）时替换
                if (l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            }
        }
        return bestLocation;
    }


    /**
     * 注册广播
     *
     * @param jtBroadcastReceiver 广播接收器
     */
    public void registerMyReceiver(BroadcastReceiver jtBroadcastReceiver) {
        // Registration goes through MessageManager so the SDK broadcasts reach this receiver.
        // onDestroy undoes it with unregisterMyReceiver.
        MessageManager.registerSDKReceiver(this, jtBroadcastReceiver);
    }

    /****
     * 注销广播
     * @param jtBroadcastReceiver 广播接收器
     */
    public void unregisterMyReceiver(BroadcastReceiver jtBroadcastReceiver) {
        MessageManager.unRegisterSDKReceiver(this, jtBroadcastReceiver);
    }

    /**
     * On return to the activity, the Wi-Fi client gets a chance to check or restore its
     * connection.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (jtWifiClient != null) {
            jtWifiClient.onReStartWifi();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before authSuccess the WebView does not exist yet, so keys get the default handling.
        if (webview == null) {
            return super.onKeyDown(keyCode, event);
        }
        // After a load error, back goes one step back natively and clears the flag. With no
        // history, the default back handling closes the activity.
        if (loadError && keyCode == KeyEvent.KEYCODE_BACK) { //当加载发生错误的时候按返回键
            if (webview.canGoBack()) {
                loadError = false;
                webview.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        // Normal back: with history, the page decides what to do through onKeyCodeBack. Without
        // history, the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JtL.e("点击返回----------");
            if (!webview.canGoBack()) {// 当前窗口回退
                return super.onKeyDown(keyCode, event);
            } else {
                // 通知H5 返回点击了  H5端自行做安卓返回处理
                callJsMethod("onKeyCodeBack", "");
                return true;
            }

        }
        // Keys other than back always get the default handling.
        return super.onKeyDown(keyCode, event);

    }

    /***
     * 接收SDK广播并回传给页面
     */
    public class JtBroadcastReceiver extends JtReceiverBroadcastReceiver {

        /**
         * Holds the launch parameters passed from authSuccess.
         */
        public JtBroadcastReceiver(JtInitBean jtInitBean) {
            super(jtInitBean);
        }

        @Override
        public void onResult(String oldParams) {
            // Each broadcast result is passed to the page as onReceiverBroadcast, escaped by
            // callJsMethod.
            super.onResult(oldParams);
            JtUniversalActivity.this.callJsMethod("onReceiverBroadcast", oldParams);
        }
    }
}
