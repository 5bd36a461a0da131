/*
 * Hosts a WiFi diagnostics web page in a WebView and exposes this activity to its JavaScript as
 * "androidObject". The page calls bridge methods to start jobs (speed test, ping, RSSI read). Each
 * job stores its result in a field, then posts a call to a named JavaScript function, and the page
 * pulls the value back through a matching getter. Scan results come from WifiManager, lose empty
 * SSIDs and are serialized with Gson, either flat or bucketed by band. onCreate needs the
 * "wifiSpeedParams" and "colorCode" extras; onStart and onStop pair the WifiReceiver registration;
 * both back paths walk WebView history before finishing.
 */
package com.nordezo.ftth.lib.wifianalyzer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.awesomedialog.blennersilva.awesomedialoglibrary.interfaces.Closure;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.velmefen.JtOnWifiClientSpeedListener;
import com.zaltanix.jtwifilib.velmefen.XWIFI;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.velmefen.library.JtAppCompatActivity;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.lib.wifianalyzer.bean.DiagnoseAllWifi;
import com.nordezo.ftth.lib.wifianalyzer.bean.DiagnoseNearbyWifiInfo;
import com.nordezo.ftth.lib.wifianalyzer.netSpeed.DiagnoseNetPing;
import com.nordezo.ftth.lib.wifianalyzer.receiver.WifiReceiver;
import com.nordezo.ftth.lib.wifianalyzer.utils.DiagnoseUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnoseWebActivity extends JtAppCompatActivity {
    /**
     * Static: onCreate overwrites it each time an instance is created, and every bridge callback
     * posts its JavaScript calls through it.
     */
    public static WebView webView;
    private LinearLayout llBack;
    private RelativeLayout rlViewHeader;
    private ImageView ivBack;
    private TextView tvTitle;
    private LinearLayout llSmallProgress;
    private ImageView ivMore;
    private View vSplit;
    private ImageView ivClose;

    /**
     * Built by initDownloadSpeed and null until the page calls startDownloadSpeed, which is why
     * the back handlers and onDestroy check it before use.
     */
    private XWIFI xwifi;
    /**
     * Raw JSON from the "wifiSpeedParams" extra, handed unparsed to XWIFI.Builder.initSpeed.
     */
    private String mParamsJson;
    /**
     * Single shared slot for the latest download speed text: the listener callbacks write it and
     * both speed getters read it. It starts as "0", so a read before any test still returns a
     * numeric string.
     */
    private final String[] downloadNetSpeed = {"0"};
    /**
     * Filled by getWifiList and read by getNearbyWifiInfoList; on API 23+ it is cleared on each
     * refresh, so it holds one scan's worth of entries.
     */
    List<DiagnoseNearbyWifiInfo> mWifiInfoList = new ArrayList<>();
    /**
     * Raw dBm value captured by startRssi and served by getRssi; 0 until startRssi runs.
     */
    private int rssi;
    /**
     * Receives ping results from ChildThread; replaced on every initIntentConnect call.
     */
    private Handler mHandler;
    /**
     * Latest ping result as text; null until the first result is handled.
     */
    private String curPingRes;
    /**
     * Status bar and header color from the "colorCode" extra; initStyle passes it to
     * Color.parseColor and calls equals on it, so it must be non-null and in a form that method
     * accepts, such as "#1E88E5".
     */
    private String colorCode;
    /**
     * Set when the More menu sends the page to its about view; the header back button then leaves
     * the speed test running and clears the flag.
     */
    private boolean isGoAbout;
    /**
     * Recreated in each onStart and unregistered in onStop, so registration follows the visible
     * lifetime of the activity.
     */
    private WifiReceiver wifiReceiver = null;
    private String[] permissions = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Built anew on each More click; itemsOnClick dismisses the menu through this field, so it is
     * always assigned before an item can be tapped.
     */
    private DiagnosePopWinMore popWinMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JtApp.getInstance().init(getApplication(), false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // White status bar; the light-status-bar flag turns its icons dark so they stay
            // visible. initStyle later recolors the bar from colorCode.
            window.setStatusBarColor(Color.parseColor("#FFFFFF"));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.diagnose_activity_web);
        // Asks for location access before the page loads. On a full grant, getWifiList builds the
        // first scan list right away.
        checkPermission();

        webView = findViewById(R.id.diagnoss_webview);
        // JavaScript must be on for the page to reach the bridge and for the javascript: URLs
        // posted below to run.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.loadUrl("https://diagnose.example/wifiwangluo/");
        // Exposes every @JavascriptInterface method of this activity to the page as
        // window.androidObject; methods without the annotation stay hidden from it.
        webView.addJavascriptInterface(this, "androidObject");
        Intent intent = getIntent();
        mParamsJson = intent.getStringExtra("wifiSpeedParams");
        colorCode = intent.getStringExtra("colorCode");
        // initCompat must run first because initClick and initStyle dereference the header views
        // it looks up; colorCode is already read at this point, as initStyle requires.
        initCompat();
        initClick();
        initStyle();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A new receiver is created on every start and unregistered in onStop, so the two
        // callbacks must stay paired.
        wifiReceiver = new WifiReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction("android.net.extra.CAPTIVE_PORTAL");
        registerReceiver(wifiReceiver, filter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        //关闭广播接收者
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (xwifi != null) {
            // Releases the speed-test client, if the page ever started one.
            xwifi.onDestroy();
        }
    }

    /**
     * 自定义判断方法，用来校验 wifi 权限是否存在
     */
    private void checkPermission() {
        // Runtime permission requests exist only from API 23; below that nothing is asked here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Only the two location permissions are requested here, not the longer field list.
            final String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

            XXPermissions.with(DiagnoseWebActivity.this).permission(permissions).request(new OnPermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // all is false when only part of the request was granted, for example coarse
                    // but not fine location. A dialog then offers the permission settings page
                    // instead of scanning.
                    if (all) {
                        getWifiList();
                    } else {
                        new AwesomeInfoDialog(DiagnoseWebActivity.this)
                                .setTitle(R.string.app_name)
                                //温馨提示弹出框标题
                                .setMessage(R.string.app_name)
                                //温馨提示弹出框内容
                                .setColoredCircle(R.color.dialogInfoBackgroundColor)
                                //设置按钮背景
                                .setDialogIconAndColor(R.drawable.ic_dialog_info, R.color.white)
                                .setCancelable(true)
                                .setPositiveButtonText(getString(R.string.dialog_yes_button))
                                //设置按钮文字内容
                                .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                                .setPositiveButtonTextColor(R.color.white)
                                //设置按钮文字颜色
                                .setPositiveButtonClick(new Closure() {
                                    @Override
                                    public void exec() {
                                        //点击事件
                                        XXPermissions.startPermissionActivity(DiagnoseWebActivity.this, permissions);
                                    }
                                })
                                .show();
                    }
                }

                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    // never is true after a permanent denial, when the system prompt will not
                    // appear again, so the dialog offers the settings page; an ordinary denial
                    // only shows a short toast.
                    if (never) {
                        new AwesomeInfoDialog(DiagnoseWebActivity.this)
                                .setTitle("温馨提示")
                                //温馨提示弹出框标题
                                .setMessage("需要您同意以下权限才能正常使用")
                                //温馨提示弹出框内容
                                .setColoredCircle(R.color.dialogInfoBackgroundColor)
                                //设置按钮背景
                                .setDialogIconAndColor(R.drawable.ic_dialog_info, R.color.white)
                                .setCancelable(true)
                                .setPositiveButtonText("前往设置")
                                //设置按钮文字内容
                                .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                                .setPositiveButtonTextColor(R.color.white)
                                .setNegativeButtonText("取消")
                                //设置按钮文字内容
                                .setNegativeButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                                .setNegativeButtonTextColor(R.color.white)
                                //设置按钮文字颜色
                                .setPositiveButtonClick(new Closure() {
                                    @Override
                                    public void exec() {
                                        //点击事件
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(DiagnoseWebActivity.this, permissions);
                                    }
                                }).setNegativeButtonClick(new Closure() {
                                    @Override
                                    public void exec() {
                                        //点击事件
                                    }
                                })
                                .show();
                    } else {
                        Toast.makeText(DiagnoseWebActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 获取当前连接的wifi名称
     */
    @JavascriptInterface
    public String getCurrentWifiSsid() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // Returned exactly as WifiInfo gives it, without the quote stripping applied to scan
        // results, so the page may see the name wrapped in double quotes.
        String ssid = wifiInfo.getSSID();
        Log.d("SSID", ssid);
        return ssid;
    }

    /**
     * 获取当前连接的wifi信号等级
     */
    @JavascriptInterface
    public String getCurrentWifiRssiLevel() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int curRssi = wifiInfo.getRssi();
        // Maps raw dBm to a level through DiagnoseUtils.parseRssi and returns that int as a string
        // by concatenating it with "".
        return DiagnoseUtils.parseRssi(curRssi) + "";
    }

    @JavascriptInterface
    public void showToast() {
        LayoutInflater inflater = getLayoutInflater();
        // The toast takes no text from the page; the diagnose_toast layout supplies all of its
        // content, and it is shown centered.
        View layout = inflater.inflate(R.layout.diagnose_toast, null);
        //使用自定义的布局文件作为Toast显示的视图，实例化一个Toast
        Toast toast = new Toast(this);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @JavascriptInterface
    public void showTest(String msg) {
        // Shows page-supplied text as a short toast.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取2.4G\5G\5.8G三种频段的wifi列表
     */
    @JavascriptInterface
    public String getNearbyWifiInfoList() {
        // Refreshes mWifiInfoList from the latest scan results first, so each call reflects the
        // current list.
        getWifiList();
        DiagnoseAllWifi allWifi = new DiagnoseAllWifi();
        List<DiagnoseNearbyWifiInfo> list2g = new ArrayList<>();
        List<DiagnoseNearbyWifiInfo> list5g = new ArrayList<>();
        List<DiagnoseNearbyWifiInfo> list58g = new ArrayList<>();
        for (int i = 0; i < mWifiInfoList.size(); i++) {
            // freq actually holds the channel number from getChannel, not MHz. Example: channel 6
            // goes to the 2.4 GHz list, 44 to the 5 GHz list and 157 to the 5.8 GHz list, while
            // channel 100 or 140 matches no branch and is left out of all three.
            float freq = mWifiInfoList.get(i).getChannel();
            if(!mWifiInfoList.get(i).getSsid().equals("")) {
                if (freq <= 13) {
                    list2g.add(mWifiInfoList.get(i));
                } else if (freq >= 36 && freq <= 64) {
                    list5g.add(mWifiInfoList.get(i));
                } else if (freq >= 149) {
                    list58g.add(mWifiInfoList.get(i));
                }
            }
        }
        allWifi.setM2GWifiInfoList(list2g);
        allWifi.setM52GWifiInfoList(list5g);
        allWifi.setM58GWifiInfoList(list58g);
        Log.d("allList", new Gson().toJson(allWifi));
        // The JSON is built a second time for the return value, separately from the logged copy.
        return new Gson().toJson(allWifi);
    }
    /**
     * 获取所有wifi列表
     */
    @JavascriptInterface
    public String getAllWifiList() {
        // This local list is separate from the mWifiInfoList field, so this method leaves the
        // banded view's data untouched; below API 23 it stays empty and the page gets "[]".
        List<DiagnoseNearbyWifiInfo> mWifiInfoList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // getScanResults returns the results of the last completed scan and does not start a
            // new one, so the list can be stale or empty.
            List<ScanResult> tmpList = wm.getScanResults();
            Log.d("wifiList", new Gson().toJson(tmpList));
            for (int i = 0; i < tmpList.size(); i++) {
                // Quotes are stripped, and entries whose SSID is then empty, such as hidden
                // networks, are skipped.
                String ssid = tmpList.get(i).SSID.replace("\"", "");
                if(!ssid.equals("")) {
                    // Each entry keeps level in dBm, SSID, BSSID and frequency in MHz, plus the
                    // band and channel that DiagnoseUtils derives from that frequency, and the
                    // channel width.
                    DiagnoseNearbyWifiInfo newWifi = new DiagnoseNearbyWifiInfo(
                            tmpList.get(i).level,
                            ssid,
                            tmpList.get(i).BSSID,
                            tmpList.get(i).frequency,
                            DiagnoseUtils.getFrequencyBand(tmpList.get(i).frequency),
                            DiagnoseUtils.getChannel(tmpList.get(i).frequency),
                            tmpList.get(i).channelWidth
                    );
                    mWifiInfoList.add(newWifi);
                }
            }
        }
        Log.d("wifiInfoList", new Gson().toJson(mWifiInfoList));
        return new Gson().toJson(mWifiInfoList);
    }

    @JavascriptInterface
    public void jump() {
        // 跳转到无线网络设置页面
        Intent wifiSettingsIntent = new Intent();
        // Opens the system screen for choosing a WiFi network.
        wifiSettingsIntent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
        startActivity(wifiSettingsIntent);
    }

    private void getWifiList() {
        // ScanResult.channelWidth exists only from API 23, hence the guard; on older versions the
        // list is neither cleared nor refilled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clearing first makes the list a snapshot of one scan rather than an accumulation
            // across calls.
            mWifiInfoList.clear();
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            List<ScanResult> tmpList = wm.getScanResults();
            Log.d("wifiList", new Gson().toJson(tmpList));
            for (int i = 0; i < tmpList.size(); i++) {
                String ssid = tmpList.get(i).SSID.replace("\"", "");
                if(!ssid.equals("")) {
                    DiagnoseNearbyWifiInfo newWifi = new DiagnoseNearbyWifiInfo(
                            tmpList.get(i).level,
                            ssid,
                            tmpList.get(i).BSSID,
                            tmpList.get(i).frequency,
                            DiagnoseUtils.getFrequencyBand(tmpList.get(i).frequency),
                            DiagnoseUtils.getChannel(tmpList.get(i).frequency),
                            tmpList.get(i).channelWidth
                    );
                    mWifiInfoList.add(newWifi);
                }
            }
        }
    }

    /**
     * 初始化控件
     */
    private void initCompat() {
        llBack = findViewById(R.id.ll_back);
        rlViewHeader = findViewById(R.id.view_header);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        llSmallProgress = findViewById(R.id.ll_small_progress);
        ivMore = findViewById(R.id.iv_more);
        vSplit = findViewById(R.id.split);
        ivClose = findViewById(R.id.iv_close);
    }

    private void initClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // With history present, the button steps the page back instead of closing the
                // activity.
                if (webView.canGoBack()) {
                    // 调用JavaScript方法
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted to the view's thread because WebView calls must happen there;
                            // the page's closeLoading function hides its loading indicator before
                            // navigating.
                            webView.loadUrl("javascript:closeLoading()");
                        }
                    });
                    // Stops a running speed test when leaving it, except when the page was sent to
                    // the about view from the menu.
                    if (xwifi != null && !isGoAbout) {
                        xwifi.stop();
                    }
                    // Reset so the next back press stops the test again.
                    isGoAbout = false;
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });

        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWinMore = new DiagnosePopWinMore(DiagnoseWebActivity.this, itemsOnClick);
                // 显示窗口
                popWinMore.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 20); // 设置layout在PopupWindow中显示的位置
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    // 为弹出窗口实现监听类
    private OnClickListener itemsOnClick = new OnClickListener() {
        public void onClick(View v) {
            int id = v.getId();
            // tv_one marks the about flow and asks the page to navigate through goToAbout; tv_two
            // only closes the menu.
            if (id == R.id.tv_one) {
                popWinMore.dismiss(); // 关闭活动菜单
                isGoAbout = true;
                // 调用JavaScript方法
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:goToAbout()");
                    }
                });
            } else if (id == R.id.tv_two) {
                popWinMore.dismiss(); // 关闭活动菜单
            }
        }

    };

    /**
     * 监听 Back 键按下事件
     */
    @Override
    public void onBackPressed() {
        // Mirrors the header back button, except that it always stops a running speed test and
        // neither reads nor resets isGoAbout.
        if (webView.canGoBack()) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:closeLoading()");
                }
            });
            if (xwifi != null) {
                xwifi.stop();
            }
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 获取下载速度
     */
    private void initDownloadSpeed() {
        // Each call builds a new client from mParamsJson and replaces the field, so stop and
        // onDestroy act on the most recent one.
        xwifi = new XWIFI.Builder(this).initSpeed(mParamsJson).setOnWifiSpeedListener(new JtOnWifiClientSpeedListener() {
            @Override
            public void success(String totalSpeed) {
                super.success(totalSpeed);
                try {
                    // A null result becomes "", which JSONObject rejects with JSONException, so
                    // the slot gets "0.00"; a result such as {"aveRate":"35.20"} stores "35.20".
                    JSONObject jb = new JSONObject(totalSpeed == null ? "" : totalSpeed);
                    totalSpeed = jb.getString("aveRate");
                    downloadNetSpeed[0] = totalSpeed;
                } catch (JSONException e) {
                    downloadNetSpeed[0] = "0.00";
                }
                // 调用JavaScript方法
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:getDownloadNetSpeedWeb()");
                    }
                });
            }

            @Override
            public void onWifiSpeed(String speed, int byteSize, String type) {
                super.onWifiSpeed(speed, byteSize, type);
                // Interim readings overwrite the same slot and use a different JavaScript
                // function, so the page can tell progress from the final value.
                downloadNetSpeed[0] = speed;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:getDownloadNetSpeedingWeb()");
                    }
                });
            }

            @Override
            public void filed(String errorMsg) {
                super.filed(errorMsg);
                // On failure the slot is reset to "0" and the final-result function is called, so
                // the page stops waiting in every outcome.
                downloadNetSpeed[0] = "0";
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:getDownloadNetSpeedWeb()");
                    }
                });
            }
        }).create();
        // Starts the test; results arrive only through the listener set above.
        xwifi.start(this);
    }

    /**
     * 获取下载速度
     */
    @JavascriptInterface
    public String getDownloadNetSpeed() {
        // Same slot as getDownloadNetSpeeding; the page calls this one after
        // getDownloadNetSpeedWeb, when the value is final, and the other after progress notices.
        return downloadNetSpeed[0];
    }

    /**
     * 获取下载速度
     */
    @JavascriptInterface
    public String getDownloadNetSpeeding() {
        return downloadNetSpeed[0];
    }

    @JavascriptInterface
    public void startDownloadSpeed() {
        // Returns at once; the speed arrives later through the listener callbacks.
        initDownloadSpeed();
    }

    @JavascriptInterface
    public void startIntentConnect() {
        // Starts the ping check; the page waits for getIntentConnectNotify and then reads
        // getIntentConnect.
        initIntentConnect();
    }

    @JavascriptInterface
    public void startRssi() {
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        // The read is synchronous, yet the page is still notified through getRssiNotify and pulls
        // the value with getRssi, matching the other jobs' notify-then-read pattern.
        rssi = wifiInfo.getRssi();
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:getRssiNotify()");
            }
        });
    }

    /**
     * Runs DiagnoseNetPing.pingInfo on its own thread and hands the result to mHandler as a
     * PING_DEFAULT message.
     */
    class ChildThread extends Thread {
        @Override
        public void run() {
            super.run();
            try {
                Message msg = new Message();
                msg.what = DiagnoseNetPing.PING_DEFAULT;
                msg.obj = DiagnoseNetPing.pingInfo();
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initIntentConnect() {
        // Bound to the looper of the thread that calls initIntentConnect, so handleMessage runs on
        // that thread.
        mHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == DiagnoseNetPing.PING_DEFAULT) {
                    // String.valueOf turns a null result into the text "null" instead of failing.
                    curPingRes = String.valueOf(msg.obj);
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl("javascript:getIntentConnectNotify()");
                        }
                    });
                }
            }
        };
        // mHandler is assigned before the thread starts, since run sends through it.
        ChildThread myThread = new ChildThread();
        myThread.start();
    }

    @JavascriptInterface
    public String getIntentConnect() {
        // null until the first ping result has been handled.
        return curPingRes;
    }

    @JavascriptInterface
    public int getRssi() {
        // Raw dBm such as -55, unlike the parsed level that getCurrentWifiRssiLevel returns.
        return rssi;
    }

    /**
     * 设置状态栏的颜色
     */
    private void initStyle() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int height = getStatusBarHeight(this);
        // The header is padded so its content sits below the status bar: a 63 px bar gives 83 px
        // top padding, with 20 px right and bottom and none on the left.
        rlViewHeader.setPadding(0, height + 20, 20, 20);
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Layout-fullscreen keeps content drawn under the bar after translucency is cleared,
            // so the padding set above still applies.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
            //绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏的颜色
            window.setStatusBarColor(Color.parseColor(colorCode));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Before Lollipop only translucency is set, since the status bar color is not set on
            // this path; the header padding still applies.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Exact string match: only "#FFFFFF" keeps the light header. Any other value, including
        // "#ffffff", fills the header with colorCode and switches the title, separator and icons
        // to white variants.
        if (!colorCode.equals("#FFFFFF")) {
            rlViewHeader.setBackgroundColor(Color.parseColor(colorCode));
            ivBack.setImageResource(R.drawable.diagnose_ic_left);
            tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            llSmallProgress.setBackgroundResource(R.drawable.diagnose_btn_corners_right);
            ivMore.setImageResource(R.drawable.diagnose_ic_more);
            vSplit.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ivClose.setImageResource(R.drawable.diagnose_ic_close);
        }
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        //获取status_bar_height资源的ID
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; when it is not found the
        // method returns 0 and the header gets only its 20 px padding.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
