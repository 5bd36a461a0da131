package com.nordezo.ftth.library.proxy.json;

import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;

/**
 * Json解析接口
 */
public interface JSONParser<K> {
    /**
     * 解析响应体中的return_parameter
     * @param respose 服务器返回的响应
     * @return Bean 解析出来的javaBean对象
     * @throws FTTHLocalAuthFailException
     */
    public K parser(String respose) throws FTTHLocalAuthFailException;

}
