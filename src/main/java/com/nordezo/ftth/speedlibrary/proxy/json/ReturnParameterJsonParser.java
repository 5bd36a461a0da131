/*
 * Parser for replies whose Return_Parameter holds Base64 text: parseInner decodes it, logs the
 * decoded JSON and maps it onto the class given to the constructor, with String values routed
 * through NullStringToEmptyAdapterFactory.
 */
package com.nordezo.ftth.speedlibrary.proxy.json;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordezo.ftth.library.entity.ParserBean;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;

/**
 * 功能描述: 直接对Return_Parameter部分进行json解析
 */
public class ReturnParameterJsonParser<K extends ParserBean> extends AbstractJSONParser<K> {
    private static final String TAG = "ReturnParameterJsonPars";

    private Class<K> mClazz;

    public ReturnParameterJsonParser(Class<K> clazz) {
        this.mClazz = clazz;
    }

    @Override
    protected K parseInner(String innerParameter) throws FTTHLocalAuthFailException {
        //null字符串都转成空串
        Gson gb = new GsonBuilder()
                .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
                .create();
        //进行base64解码
        byte[] jsonInner = Base64.decode(innerParameter, Base64.DEFAULT);
        // Bytes become text in the platform default charset, so the server's JSON must be encoded
        // compatibly.
        String jsonInners = new String(jsonInner);
        Log.i("zheng1", "parseInner: "+jsonInners);
        return gb.fromJson(jsonInners, mClazz);
    }
}
