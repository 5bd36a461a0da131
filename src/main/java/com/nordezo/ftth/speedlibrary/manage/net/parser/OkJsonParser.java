/*
 * Parses an OkHttp response body as JSON into T with Gson, using the target type held in the
 * inherited mType field; the raw body is logged before it is parsed.
 */
package com.nordezo.ftth.speedlibrary.manage.net.parser;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nordezo.ftth.library.manage.net.parser.OkBaseJsonParser;

import java.io.IOException;
import java.lang.reflect.Modifier;

import okhttp3.Response;

public abstract class OkJsonParser<T> extends OkBaseJsonParser<T> {
    private static final String TAG = "OkJsonParser";
    protected Gson mGson;

    public OkJsonParser() {
        // From API level 23 on, Gson also skips final fields, besides the transient and static
        // ones its default setup already skips; older levels use that default.
        if (Build.VERSION.SDK_INT >= 23) {
            this.mGson = new GsonBuilder()
                    .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC )
                    .create();
        } else {
            mGson = new Gson();
        }
    }
    @Override
    public T parse(Response response) throws IOException{
        // string() reads the whole body into memory and consumes it, so the body cannot be read
        // again after this line.
        String body = response.body().string();
        Log.i(TAG, "parse: body=" + body);
        return mGson.fromJson(body, mType);
    }

}
