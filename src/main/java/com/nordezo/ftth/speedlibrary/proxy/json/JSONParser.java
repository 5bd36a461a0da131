package com.nordezo.ftth.speedlibrary.proxy.json;

import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;

/**
 * 功能描述: json解析器
 */
public interface JSONParser<K> {
    /**
     * 将json的串转为对应的实体信息
     * @param jsonStr 给出json的string类型
     * @return 返回对应的实体信息
     * @throws FTTHLocalAuthFailException 如果不能解析的话就抛出对应的异常:(本异常不处理)
     */
    K parser(String jsonStr) throws FTTHLocalAuthFailException;
}
