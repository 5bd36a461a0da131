/*
 * Template for response parsers: parseResponse records the HTTP status code, then delegates body
 * decoding to the subclass's parse. getCode reads the code recorded by the latest call.
 */
package com.nordezo.ftth.library.manage.net.parser;

import com.nordezo.ftth.library.utils.LogUtil;

import java.io.IOException;

import okhttp3.Response;

/**
 * 解析数据包 读取
 */
public abstract class OkBaseParser<T> {

    protected int code;

    protected abstract T parse(Response response) throws IOException;

    public T parseResponse(Response response) throws IOException {
        LogUtil.i("PAS", "+++parseResponse");
        code = response.code();
        return parse(response);
    }

    public int getCode() {
        return code;
    }
}
