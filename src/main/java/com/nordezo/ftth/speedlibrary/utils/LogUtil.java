/*
 * Wraps android.util.Log so all five levels can be silenced with one static switch.
 */
package com.nordezo.ftth.speedlibrary.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Starts as true; setIsLog changes it for every caller in the process.
     */
    private static boolean isLog = true;

    public static void setIsLog(boolean isLog) {
        LogUtil.isLog = isLog;
    }

    public static void i(String tag, String msg) {
        if (isLog)
            Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isLog)
            Log.e(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isLog)
            Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (isLog)
            Log.v(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isLog)
            Log.w(tag, msg);
    }

}
