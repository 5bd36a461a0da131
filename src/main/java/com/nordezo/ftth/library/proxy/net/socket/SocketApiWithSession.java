/*
 * Fixes the connection settings: address from Common, port 17998, 10000 ms connect and read
 * timeouts and no keep-alive. It also turns an already received response into a decoded string or
 * an object built by a parser.
 */
package com.nordezo.ftth.library.proxy.net.socket;

import android.util.Base64;

import com.google.gson.Gson;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.entity.ResponseBean;
import com.nordezo.ftth.library.proxy.exception.FTTHIOException;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.library.proxy.json.JSONParser;

/**
 * 基于session的socket连接
 */
public class SocketApiWithSession extends AbstractSocketApi {
    private static final String TAG = "SocketApiWithSession";

    //获取地址
    @Override
    protected String getAddress() {
        return Common.address;
    }

    @Override
    public <K> K doSocketRequestObject(String response, JSONParser<K> parser) throws FTTHIOException, FTTHLocalAuthFailException {
        // Opens no socket; the response must already have been fetched, for example by
        // createSocketClient.
        return parser.parser(response);
    }

    /**
     * 解码服务器响应中的return_parameter
     */
    @Override
    public String doSocketRequestString(String response)throws FTTHIOException {

        ResponseBean responseBean = new Gson().fromJson(response, ResponseBean.class);
        new Gson().toJson(responseBean);
        // Decodes the Base64 return parameter to text, the same first steps AbstractJSONParser and
        // ReturnParameterJsonParser take before mapping.
        return new String(Base64.decode(responseBean.getReturn_Parameter(),Base64.DEFAULT));
    }
    //获取端口号
    @Override
    protected int getPort() {
        return 17998;
    }

    //获取连接超时时间
    @Override
    protected int getLinkTimeOut() {
        return 10000;
    }

    //获取读取超时时间
    @Override
    protected int getReadTimeOut() {
        return 10000;
    }

    //获取是否保持长连接
    @Override
    protected boolean getKeepAlive() {
        return false;
    }
}
