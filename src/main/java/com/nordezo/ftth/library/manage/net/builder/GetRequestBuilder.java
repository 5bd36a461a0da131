/*
 * Builds and sends a GET request to one fixed host. url and tag set inherited fields and return
 * this for chaining. Each send builds a new Request from the current values, so the builder can be
 * changed between calls.
 */
package com.nordezo.ftth.library.manage.net.builder;

import com.nordezo.ftth.library.manage.net.proxy.OkHttpProxy;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class GetRequestBuilder extends RequestBuilder<GetRequestBuilder> {
    private final String host;

    public GetRequestBuilder(String host) {
        this.host = host;
    }

    public GetRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public GetRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public Call enqueue(Callback callback) {
        // The Call is returned so the caller can cancel it later, and the callback runs on
        // OkHttp's worker thread.
        Call call = OkHttpProxy.getInstance().newCall(build());
        call.enqueue(callback);
        return call;
    }

    @Override
    public Response execute() throws IOException {
        // Blocks the calling thread until the response arrives.
        return OkHttpProxy.getInstance().newCall(build()).execute();
    }

    private Request build() {
        // The address is OkHttpProxy.fullUrl(host, url), with params added by the inherited
        // appendParams.
        return new Request.Builder().url(appendParams(OkHttpProxy.fullUrl(host, url), params)).tag(tag).get().build();
    }
}
