/*
 * Holds a single FTTHApi built over a new SocketApiWithSession; initFTTHApi must run first, since
 * until then getmFTTHApi returns null.
 */
package com.nordezo.ftth.library.utils;

import android.content.Context;

import com.nordezo.ftth.library.proxy.api.FTTHApi;
import com.nordezo.ftth.library.proxy.net.socket.SocketApiWithSession;

public class ApplicationUtils {

    private static FTTHApi mFTTHApi;

    public static void initFTTHApi(Context context) {
        mFTTHApi = new FTTHApi(new SocketApiWithSession(), context);
    }

    public static FTTHApi getmFTTHApi() {
        return mFTTHApi;
    }

}
