/*
 * Adapts OkHttp's Callback so that results reach subclasses on the main thread. Both OkHttp entry
 * points post to one shared Handler on the main looper. onResponse reads the whole body on the
 * network thread first, then hands the status flag and the text to onSuccess.
 */
package com.nordezo.ftth.library.manage.net.callback;

import android.os.Handler;
import android.os.Looper;

import com.nordezo.ftth.library.manage.net.parser.OkBaseParser;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求回调，在主线程回调：HTTP 成功时 code 为 0，否则为 -1；body 为原始响应内容
 */
public abstract class OkCallback<T> implements Callback {
    /**
     * One static Handler serves all instances, and every callback goes through the main looper.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public OkCallback(OkBaseParser<T> parser) {
    }

    public abstract void onSuccess(int code, String body);

    public abstract void onFailure(Exception e);

    @Override
    public void onFailure(Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(e);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Example: a 404 still reaches onSuccess, with code -1 and the error page as body.
        final int code = response.isSuccessful() ? 0 : -1;
        // string() reads the whole body into memory here, before posting, so the main thread
        // receives a plain String.
        final String body = response.body().string();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(code, body);
            }
        });
    }
}
