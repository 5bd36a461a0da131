/*
 * Parses a server response in two stages: Gson reads the whole JSON into a ResponseBean, and only
 * its return parameter string goes to the subclass's parseInner.
 */
package com.nordezo.ftth.library.proxy.json;

import com.google.gson.Gson;
import com.nordezo.ftth.library.entity.ResponseBean;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;

/**
 * Json解析抽象类
 */
public abstract class AbstractJSONParser<T> implements JSONParser<T> {
    private static final String TAG = "AbstractJSONParser";
    @Override
    public T parser(String respose) throws FTTHLocalAuthFailException {

        // A null or empty response makes Gson return null, so this line would then throw
        // NullPointerException.
        String returnParameter = new Gson().fromJson(respose, ResponseBean.class).getReturn_Parameter();

        return parseInner(returnParameter);
    }

    /**
     * 解析返回参数
     *
     * @param returnParameter return_paramter
     * @return t 解析出来的javaBean对象
     * @throws FTTHLocalAuthFailException
     */
    protected abstract T parseInner(String returnParameter) throws FTTHLocalAuthFailException;
}
