/*
 * Holds the SDK's process-wide state in one lazily created instance: the application context from
 * init, the appKey and the auth listener. init must run first, because setAppKey, uploadLog and
 * JtFileUtils.getAppPath all read the stored context. setAppKey checks connectivity, posts the key
 * with package name, SDK version and device id to AUTH_URL, and turns the reply into one of three
 * listener calls. onDestory cancels that request by its "auth" tag and drops the listener.
 * uploadLog sends the pending JtUploadLog entries to LOG_URL, while clearToken and clearCache
 * reset the page's token and downloaded files.
 */
package com.zaltanix.jtwifilib.core.global;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.nordezo.ftth.library.manage.net.callback.OkCallback;
import com.nordezo.ftth.library.manage.net.parser.OkJsonParser;
import com.nordezo.ftth.library.utils.LogUtil;
import com.nordezo.ftth.library.utils.NetUtils;
import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxy;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.JtGsonUtil;
import com.zaltanix.jtwifilib.core.utils.JtL;
import com.zaltanix.jtwifilib.core.utils.StringUtil;
import com.zaltanix.jtwifilib.velmefen.JtDataBuffer;
import com.zaltanix.jtwifilib.velmefen.JtOnAuthSuccessListener;
import com.zaltanix.jtwifilib.velmefen.util.JtUploadLog;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK 全局：上下文、appKey 授权认证、日志上传
 */
public class JtApp {
    /**
     * 服务端接口（相对 BuildConfig.baseUrl）
     */
    public static final String AUTH_URL = "/zw_sdk/sdkAuth/check";
    public static final String LOG_URL = "/zw_sdk/log/upload";
    public static final String HTML_VERSION_URL = "/zw_sdk/html/version";
    /**
     * XWIFI posts its params here to get the download node before a downstream test.
     */
    public static final String SPEED_NODE_URL = "/zw_sdk/speed/node";

    /**
     * Created on the first getInstance call and not replaced afterwards.
     */
    private static JtApp mInstance;
    /**
     * Bound to the main looper, so the no-network callback reaches the listener on the UI thread
     * whichever thread calls setAppKey.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Empty until setAppKey runs; JtInitBean.setAppKey copies whatever is here at that moment.
     */
    private String appKey = "";
    private JtOnAuthSuccessListener onAuthSuccessListener;

    /**
     * synchronized so two threads asking at once can't each build their own instance.
     */
    public static synchronized JtApp getInstance() {
        if (mInstance == null) {
            mInstance = new JtApp();
        }
        return mInstance;
    }

    public void init(Application application, boolean isDebug) {
        // Keeps the application context rather than the caller's, so the singleton holds nothing
        // tied to one screen.
        context = application.getApplicationContext();
        LogUtil.setIsLog(isDebug);
    }

    public Context getContext() {
        return context;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setOnAuthSuccessListener(JtOnAuthSuccessListener listener) {
        onAuthSuccessListener = listener;
    }

    /**
     * 向服务端认证 appKey，结果在主线程交给 JtOnAuthSuccessListener：认可为 success，
     * 手机无可用网络为 noNet，其余（拒绝、请求失败）为 filed
     */
    public void setAppKey(String key) {
        // Stored before the network check, so getAppKey returns the new key even when no auth
        // request is sent.
        appKey = key;
        // A result of -1 from NetUtils is taken as no connection, and the method returns without a
        // request.
        if (NetUtils.getConnectedType(context) == -1) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Read when the Runnable runs, so a listener cleared by onDestory before then
                    // gets nothing.
                    if (onAuthSuccessListener != null) {
                        onAuthSuccessListener.noNet();
                    }
                }
            });
            return;
        }
        // LinkedHashMap keeps the four fields in insertion order in the JSON body.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appKey", key);
        params.put("packageName", context.getPackageName());
        params.put("sdkVersion", SVERSION.versionName);
        params.put("uuid", StringUtil.getOnly(context));
        // Tagged "auth" so onDestory can cancel this request.
        OkHttpProxy.post()
                .url(AUTH_URL)
                .tag("auth")
                .setCustomRequestBodyEntity(JtGsonUtil.getInstance().toJson(params))
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String body) {
                        // Passes only when the callback code is 0 and the body's "code" reads as
                        // "0": {"code":"0"} and {"code":0} both give "0" through optString,
                        // {"code":1} gives "1" and ends in filed, and a body that isn't JSON is
                        // logged and also ends in filed.
                        boolean passed = false;
                        if (code == 0) {
                            try {
                                passed = "0".equals(new JSONObject(body).optString("code"));
                            } catch (Exception e) {
                                JtL.e("认证返回：" + body);
                            }
                        }
                        if (onAuthSuccessListener == null) {
                            return;
                        }
                        if (passed) {
                            onAuthSuccessListener.success();
                        } else {
                            onAuthSuccessListener.filed();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        JtL.e("认证失败：" + e.getMessage());
                        if (onAuthSuccessListener != null) {
                            onAuthSuccessListener.filed();
                        }
                    }
                });
    }

    /**
     * 上传 JtUploadLog 收集的日志，服务端收下后从本地移除
     */
    public void uploadLog() {
        // data is final so the success callback hands remove the same list that was sent.
        final JtUploadLog uploadLog = JtUploadLog.getInstance(context);
        final List<Map<String, String>> data = uploadLog.getData();
        // No request is made when nothing is pending.
        if (data.isEmpty()) {
            return;
        }
        OkHttpProxy.post()
                .url(LOG_URL)
                .tag("log")
                .setCustomRequestBodyEntity(JtGsonUtil.getInstance().toJson(data))
                .enqueue(new OkCallback<String>(new OkJsonParser<String>() {
                }) {
                    @Override
                    public void onSuccess(int code, String body) {
                        // On any other code or on failure nothing is removed, so the entries stay
                        // in JtUploadLog.
                        if (code == 0) {
                            uploadLog.remove(data);
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        JtL.e("日志上传失败：" + e.getMessage());
                    }
                });
    }

    /**
     * 清除页面保存的用户 token
     */
    public void clearToken() {
        // A shared static field, so every reader of JtDataBuffer.token sees the cleared value.
        JtDataBuffer.token = "";
    }

    /**
     * 清除缓存：应用缓存目录和已下载的页面包（下次打开时重新下载）
     */
    public void clearCache(Application application) {
        // listFiles gives null when the directory can't be listed; only the contents are deleted
        // and the cache directory itself stays.
        File[] children = application.getCacheDir().listFiles();
        if (children != null) {
            for (File child : children) {
                JtFileUtils.delete(child);
            }
        }
        // Removes the downloaded page package under the SDK path; JtFileUtils.delete recurses
        // through it.
        JtFileUtils.delete(new File(JtFileUtils.getAppPath() + "html"));
    }

    /**
     * 页面关闭：停止认证请求，不再回调
     */
    public void onDestory() {
        // Only the auth request is cancelled; a log upload keeps running.
        OkHttpProxy.cancel("auth");
        // Later auth callbacks see null and return without calling anything.
        onAuthSuccessListener = null;
    }
}
