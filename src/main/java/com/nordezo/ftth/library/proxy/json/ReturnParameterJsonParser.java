/*
 * Treats the return parameter as Base64 text, decodes it into a JSON string, and maps that onto
 * the bean class given at construction, with String fields routed through
 * NullStringToEmptyAdapterFactory.
 */
package com.nordezo.ftth.library.proxy.json;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordezo.ftth.library.entity.ParserBean;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;

public class ReturnParameterJsonParser<K extends ParserBean> extends AbstractJSONParser<K>{
    private static final String TAG = "ReturnParameterJsonPars";
    private Class<K> mClazz;

    public ReturnParameterJsonParser(Class<K> clazz) {
        this.mClazz=clazz;
    }

    @Override
    protected K parseInner(String returnParameter) throws FTTHLocalAuthFailException{
        Gson gson= new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        // new String uses the platform default charset, so non-ASCII JSON depends on the device's
        // encoding.
        returnParameter = new String(Base64.decode(returnParameter, Base64.DEFAULT));
        Log.i("zheng1", "parseInner: "+returnParameter);
        return gson.fromJson(returnParameter, mClazz);
    }
}
