/*
 * Builds and sends a POST to one fixed host, with either form parameters or a raw JSON body. Each
 * send builds a new Request from the current state. When content is set, it decides the body and
 * any params are left out of it.
 */
package com.nordezo.ftth.library.manage.net.builder;

import com.nordezo.ftth.library.manage.net.proxy.OkHttpProxy;

import java.io.IOException;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST：表单参数（addParams），或原始 JSON 内容（setCustomRequestBodyEntity）
 */
public class PostRequestBuilder extends RequestBuilder<PostRequestBuilder> {
    /**
     * Sets the Content-Type used when a raw JSON string is sent.
     */
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private final String host;
    private String content;

    public PostRequestBuilder(String host) {
        this.host = host;
    }

    public PostRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostRequestBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequestBuilder addParams(String key, String value) {
        // The map is created on the first call. A LinkedHashMap keeps form fields in the order
        // they were added, and adding the same key twice keeps only the later value.
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Once content is set, it takes precedence over any params.
     */
    public PostRequestBuilder setCustomRequestBodyEntity(String content) {
        this.content = content;
        return this;
    }

    @Override
    public Call enqueue(Callback callback) {
        Call call = OkHttpProxy.getInstance().newCall(build());
        call.enqueue(callback);
        return call;
    }

    @Override
    public Response execute() throws IOException {
        return OkHttpProxy.getInstance().newCall(build()).execute();
    }

    private Request build() {
        RequestBody body;
        // With content present, the params map is not used, even if addParams was called. Without
        // content, the body is a form built from params.
        if (content != null) {
            body = RequestBody.create(MEDIA_TYPE_JSON, content);
        } else {
            FormBody.Builder builder = new FormBody.Builder();
            appendParams(builder, params);
            body = builder.build();
        }
        // Unlike the GET builder, params are never put into the URL.
        return new Request.Builder().url(OkHttpProxy.fullUrl(host, url)).tag(tag).post(body).build();
    }
}
