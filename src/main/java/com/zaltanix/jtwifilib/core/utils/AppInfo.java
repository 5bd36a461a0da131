/*
 * Adds getVersionName, which returns the inherited getAppVersion result for the given context.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.content.Context;

/**
 * library 的 AppInfo（getPackageName）加版本名
 */
public class AppInfo extends com.nordezo.ftth.library.utils.AppInfo {
    public static String getVersionName(Context context) {
        return getAppVersion(context);
    }
}
