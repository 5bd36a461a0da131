/*
 * Socket client configured for the address in StCommon, port 17998, 10-second connect and read
 * timeouts and no keep-alive; its two request methods work on an already received reply string
 * rather than opening a connection. doSocketRequestString returns the Base64-decoded
 * Return_Parameter text, while doSocketRequestObject hands the whole reply to a parser.
 */
package com.nordezo.ftth.speedlibrary.proxy.net.socket;

import android.util.Base64;

import com.google.gson.Gson;
import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.library.entity.ResponseBean;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.speedlibrary.proxy.json.JSONParser;

/**
 * 请求数据类,装箱，解箱功能
 */

public class SocketApiWithSession extends AbstractSocketApi {
    private static final String TAG = "SocketApiWithSession";

    /**
     * * 功能：解析服务器返回的字符串，取出Return_Parameter并进行base64解码
     * @param response
     * * 服务器返回的json字符串
     * @return
     * * 解码后的字符串
     * @throws FTTHIOException
     
     */
    @Override
    public  String doSocketRequestString(final String response) throws FTTHIOException {
        Gson gb = new Gson();
        ResponseBean resultObj=gb.fromJson(response, ResponseBean.class);
        gb.toJson(resultObj);
        String W_InnerParam  = resultObj.getReturn_Parameter();
        // Return_Parameter must be Base64; the decoded bytes are turned into text with the
        // platform default charset.
        byte[] W_MessageBuffer= Base64.decode(W_InnerParam,Base64.DEFAULT);
        return new String(W_MessageBuffer);

    }

    @Override
    protected  String getAddress() {
        return StCommon.address;
    }

    @Override
    protected int getPort() {
        return 17998;
    }

    @Override
    protected int getLinkTimeOut() {
        // Milliseconds, as used by Socket.connect; getReadTimeOut uses the same unit for
        // setSoTimeout.
        return 10000;
    }

    @Override
    protected boolean getKeepAlive() {
        return false;
    }

    @Override
    protected int getReadTimeOut() {
        return 10000;
    }

    /**
     * Passes response straight to the parser, which unwraps and decodes it.
     */
    @Override
    public <K> K doSocketRequestObject(String response, JSONParser<K> aJsonParser) throws FTTHIOException, FTTHLocalAuthFailException {
        //进行json解析
        return aJsonParser.parser(response);
    }
}
