package com.nordezo.ftth.speedlibrary.manage.net.builder;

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

    /**
     * okHttp3 异步请求
     */
    abstract Call enqueue(Callback callback);

    /**
     * okHttp3 同步请求
     * @throws IOException
     */
    abstract Response execute() throws IOException;

    /**
     * 添加单个请求头
     * @param builder HttpUtils构造者
     * @param key 请求头属性
     * @param value 请求头属性值
     */
    protected void appendHeader(Request.Builder builder,String key,String value){
        builder.header(key,value);
    }

    /**
     * 添加多个请求头
     * @param builder HttpUtils构造者
     * @param headers 请求头集合
     */
    protected void appendHeaders(Request.Builder builder,Map<String,String> headers){
        // An empty or null map returns early and leaves the existing headers untouched.
        Headers.Builder headerbuilder=new Headers.Builder();
        if(headers==null || headers.isEmpty()) return;
        for(String key:headers.keySet()){
            headerbuilder.add(key,headers.get(key));
        }
        // headers() replaces every header already on the builder. Call this before appendHeader,
        // or single headers added earlier are lost.
        builder.headers(headerbuilder.build());
    }

    /**
     * 添加请求参数
     * @param builder okhttp3 Form表单构造者
     * @param Parame 请求参数集合
     */
    protected void appendParams(FormBody.Builder builder, Map<String,String> Parame){
        // Null or empty maps add no form fields.
        if(Parame==null || Parame.isEmpty()) return;
        for(String key:Parame.keySet()){
            builder.add(key,Parame.get(key));
        }
    }
    /**
     * 添加请求参数
     * @param url 链接地址
     * @param Parame 请求参数集合
     * @return 拼接好的URL
     */
    protected String appendParams(String url,Map<String,String> Parame){
        // Keys and values are URL-encoded, in the map's iteration order, so '&', '=', '#' or a
        // space in them stay data. For example, "base" with {a=1, b=x y} gives "base?a=1&b=x%20y".
        StringBuilder builder=new StringBuilder();
        builder.append(url+"?");
        if(Parame!=null && !Parame.isEmpty()) {
            for(String key:Parame.keySet()){
                builder.append(Uri.encode(key));
                builder.append("=");
                builder.append(Uri.encode(Parame.get(key)));
                builder.append("&");
            }
        }
        // Removes the trailing "&", or the lone "?" when there are no parameters. So "base" with
        // an empty map stays "base".
        return builder.deleteCharAt(builder.length()-1).toString();
    }
}
