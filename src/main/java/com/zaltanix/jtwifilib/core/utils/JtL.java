package com.zaltanix.jtwifilib.core.utils;

import com.nordezo.ftth.library.utils.LogUtil;

/**
 * SDK 日志，经 library 的 LogUtil 输出（JtApp.init 的 isDebug 控制开关）
 */
public class JtL {
    private static final String TAG = "JtWifiSdk";

    public static void e(String msg) {
        LogUtil.e(TAG, msg);
    }
}
