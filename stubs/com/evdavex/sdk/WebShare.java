package com.evdavex.sdk;

import android.util.Log;

/**
 * Stand-in for the web engine's log channel that DebugLog hands logs to (the engine is not part of
 * this project): a delivered log goes to the Android log under the tag "WebShare", at its priority.
 */
public class WebShare {

    private static final String TAG = "WebShare";

    public static void deliverLog(int priority, String msg) {
        Log.println(priority, TAG, msg);
    }
}
