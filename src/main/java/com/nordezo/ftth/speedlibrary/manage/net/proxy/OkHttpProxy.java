/*
 * Hides the parent's static post() with one that builds each PostRequestBuilder on Hosts.HOST.
 * Only calls made through this class name get the speed-test host; calls through the parent class
 * still get the parent's builder.
 */
package com.nordezo.ftth.speedlibrary.manage.net.proxy;

import com.nordezo.ftth.library.manage.net.builder.PostRequestBuilder;
import com.nordezo.ftth.speedlibrary.common.Hosts;

/**
 * 测速的请求入口：library 的 OkHttpProxy，相对路径接在 Hosts.HOST 后（ftth.baseUrl 设置时取代它）
 */
public class OkHttpProxy extends com.nordezo.ftth.library.manage.net.proxy.OkHttpProxy {

    public static PostRequestBuilder post() {
        return new PostRequestBuilder(Hosts.HOST);
    }
}
