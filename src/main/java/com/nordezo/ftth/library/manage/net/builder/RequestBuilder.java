/*
 * Shared base for OkHttp request builders. Subclasses keep url, tag and params, and they implement
 * enqueue for asynchronous calls and execute for blocking ones. The helpers copy a header map onto
 * a Request.Builder, form parameters onto a FormBody.Builder, or query parameters onto a URL
 * string.
 */
package com.nordezo.ftth.library.manage.net.builder;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public abstract class RequestBuilder<T> {
    protected String url;
    protected Object tag;
    protected Map<String, String> params;

    protected void appendHeader(Request.Builder builder, String key, String value) {
        // header() replaces any existing values for that name.
        builder.header(key, value);
    }

    protected void appendHeaders(Request.Builder builder, Map<String, String> headers) {
        Headers.Builder headerBuilder = new Headers.Builder();
        // A null or empty map returns before builder.headers runs, so headers already on the
        // builder are kept; a non-empty map replaces all of them.
        if (headers == null || headers.isEmpty()) return;

        for (String key : headers.keySet()) {
            headerBuilder.add(key, headers.get(key));
        }

        builder.headers(headerBuilder.build());
    }

    protected void appendParams(FormBody.Builder builder, Map<String, String> params) {
        if (params == null || params.isEmpty()) return;
        for (String key : params.keySet()) {
            builder.add(key, params.get(key));
        }
    }

    protected String appendParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(url + "?");
        // With no params the trailing '?' is removed, so "/a" stays "/a" rather than becoming
        // "/a?".
        if (params == null || params.isEmpty()) return sb.deleteCharAt(sb.length() - 1).toString();

        // Keys and values are percent-encoded, so '&', '=', '#' or '%' in them stay data.
        for (String key : params.keySet()) {
            sb.append(Uri.encode(key));
            sb.append("=");
            sb.append(Uri.encode(params.get(key)));
            sb.append("&");
        }
        // Drops the final '&', so params {k=v} give "url?k=v".
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }
    abstract Call enqueue(Callback callback);

    abstract Response execute() throws IOException;
}
