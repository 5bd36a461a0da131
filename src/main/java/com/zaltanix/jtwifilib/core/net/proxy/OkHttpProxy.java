/*
 * Supplies request builders bound to BuildConfig.baseUrl, so callers pass only relative paths such
 * as JtApp.AUTH_URL; cancel and the rest come from the library class.
 */
package com.zaltanix.jtwifilib.core.net.proxy;

import com.nordezo.ftth.lib.BuildConfig;
import com.nordezo.ftth.library.manage.net.builder.GetRequestBuilder;
import com.nordezo.ftth.library.manage.net.builder.PostRequestBuilder;

/**
 * SDK 的请求入口：library 的 OkHttpProxy，相对路径接在 BuildConfig.baseUrl 后（ftth.baseUrl 设置时取代它）
 */
public class OkHttpProxy extends com.nordezo.ftth.library.manage.net.proxy.OkHttpProxy {

    /**
     * Static, so it hides the library's post() when called through this class.
     */
    public static PostRequestBuilder post() {
        return new PostRequestBuilder(BuildConfig.baseUrl);
    }

    public static GetRequestBuilder get() {
        return new GetRequestBuilder(BuildConfig.baseUrl);
    }
}
