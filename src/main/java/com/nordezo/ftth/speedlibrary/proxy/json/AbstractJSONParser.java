/*
 * Parses a reply envelope into a ResponseBean with Gson, takes its Return_Parameter string and
 * hands it to the subclass's parseInner, which builds the entity; subclasses choose how that inner
 * string is decoded.
 */
package com.nordezo.ftth.speedlibrary.proxy.json;

import com.google.gson.Gson;
import com.nordezo.ftth.library.entity.ResponseBean;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;

public abstract class AbstractJSONParser<T> implements JSONParser<T> {

    public AbstractJSONParser(){
    }

    private static final String TAG = "AbstractJSONParser";




    @Override
    public T parser(String jsonStr) throws FTTHLocalAuthFailException {

        Gson gb = new Gson();
        // jsonStr must be a JSON object matching ResponseBean; each call builds a fresh Gson.
        ResponseBean resultObj=gb.fromJson(jsonStr, ResponseBean.class);
        String W_InnerParam  = resultObj.getReturn_Parameter();

        return parseInner(W_InnerParam);
    }

    /**
     * 对内部的参数进行解析,如果子类不能正确进行解析,则要抛出对应的异常
     * @param innerParameter  内部的字符串
     * @return 进行解析之后得到的对应的实体
     * @throws FTTHLocalAuthFailException 如果子类不能进行对应class的读取,则要抛出对应的异常
     */
    protected abstract T parseInner(String innerParameter) throws FTTHLocalAuthFailException;
}
