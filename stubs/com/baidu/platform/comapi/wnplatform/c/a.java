package com.baidu.platform.comapi.wnplatform.c;

import android.util.Log;

/**
 * Stand-in for the Baidu navigation SDK's internal debug log (the name is the one the overlays
 * call): writes to the Android log.
 */
public class a {

    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
