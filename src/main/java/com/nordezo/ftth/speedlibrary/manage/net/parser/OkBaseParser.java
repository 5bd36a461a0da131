/*
 * Base for turning an OkHttp Response into a T. parseResponse records the HTTP status code and
 * then hands the response to the subclass's parse, and getCode returns the most recently recorded
 * code.
 */
package com.nordezo.ftth.speedlibrary.manage.net.parser;

import com.nordezo.ftth.speedlibrary.utils.LogUtil;

import java.io.IOException;

import okhttp3.Response;

public abstract class OkBaseParser<T> {
    protected int code;

    public T parseResponse(Response response) throws IOException{
        LogUtil.i("PAS","+++parseResponse");
        // The code is stored before parse runs, so getCode still reports it when parse throws.
        code=response.code();
        return parse(response);
    }

    protected abstract T parse(Response response) throws IOException;

    public int getCode(){
        return code;
    }
}
