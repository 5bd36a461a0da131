/*
 * Static holder for a Context and an FTTHApi built over a new SocketApiWithSession. initFTTHApi
 * must run before either getter, which return null until then; calling it again replaces both
 * values.
 */
package com.nordezo.ftth.speedlibrary.utils;

import android.content.Context;

import com.nordezo.ftth.speedlibrary.proxy.api.FTTHApi;
import com.nordezo.ftth.speedlibrary.proxy.net.socket.SocketApiWithSession;

public class FtthSpeedTestApplicationUtils {
    private static Context context;
    private static FTTHApi mFTTHApi;

    public static void initFTTHApi(Context mcontext) {
        context = mcontext;
        mFTTHApi = new FTTHApi(new SocketApiWithSession(),context);
    }

    public static FTTHApi getmFTTHApi() {
        return mFTTHApi;
    }

    public static Context getApplicationContext() {
        return context;
    }
}
