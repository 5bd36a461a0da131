/*
 * Decodes a whole response body as JSON with Gson into the type held in the inherited mType field.
 */
package com.nordezo.ftth.library.manage.net.parser;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.lang.reflect.Modifier;

import okhttp3.Response;

/**
 * json解析器
 */
public abstract class OkJsonParser<T> extends OkBaseJsonParser<T> {
    private static final String TAG = "OkJsonParser";
    protected Gson mGson;

    public OkJsonParser() {
        // On API 23 and above, final, transient and static fields are skipped; below that, plain
        // Gson is used, which by default skips only transient and static fields.
        if (Build.VERSION.SDK_INT >= 23) {
            mGson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL,
                    Modifier.TRANSIENT, Modifier.STATIC).create();
        } else {
            mGson = new Gson();
        }
    }


    @Override
    public T parse(Response response) throws IOException {

        // string() reads the entire body at once, and the body cannot be read again after this.
        String body = response.body().string(); // 取得 http response内容
        Log.i(TAG, "parse: body="+body);
        return mGson.fromJson(body, mType);
    }

}
