/*
 * Entry point for HTTP work: one lazily built OkHttpClient shared by all requests, builders seeded
 * with the service host, tag-based cancelling, and URL resolution for the builders. Relative paths
 * are joined to a base by plain concatenation, so the base and path must supply exactly one slash
 * between them.
 */
package com.nordezo.ftth.library.manage.net.proxy;

import com.nordezo.ftth.library.manage.net.Urls;
import com.nordezo.ftth.library.manage.net.builder.GetRequestBuilder;
import com.nordezo.ftth.library.manage.net.builder.PostRequestBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * OkHttp 请求入口。相对路径接在服务地址后；系统属性 ftth.baseUrl 设置时取代服务地址
 */
public class OkHttpProxy {
    private static OkHttpClient mHttpClient;

    /**
     * Synchronized so concurrent first callers still build only one client and share its
     * connection pool and dispatcher.
     */
    public static synchronized OkHttpClient getInstance() {
        if (mHttpClient == null) {
            mHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return mHttpClient;
    }

    public static PostRequestBuilder post() {
        return new PostRequestBuilder(Urls.HOST);
    }

    public static GetRequestBuilder get() {
        return new GetRequestBuilder(Urls.HOST);
    }

    /**
     * 取消 tag 相同的请求
     */
    public static void cancel(Object tag) {
        // Queued calls are cancelled before running ones; the tag must be non-null because equals
        // is called on it.
        for (Call call : getInstance().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getInstance().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    public static String fullUrl(String host, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return System.getProperty("ftth.baseUrl", host) + url;
    }
}
