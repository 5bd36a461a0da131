package com.nordezo.ftth.library.proxy.net.socket;

import com.nordezo.ftth.library.proxy.exception.FTTHIOException;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.library.proxy.json.JSONParser;

/**
 * socket请求接口，异常层层抛出
 */
public interface SocketApi {

    /**
     * 解码服务器响应中的return_parameter，返回字符串
     */
    public String doSocketRequestString(String response) throws FTTHIOException;

    /**
     * 把服务器响应解析成javaBean对象
     *
     * @param parser 解析服务器返回来的数据
     */
    public <K>K doSocketRequestObject(String response, JSONParser<K> parser)throws FTTHIOException, FTTHLocalAuthFailException;

}
