/*
 * Adds getOnly, which returns DeviceIdUtils.getDeviceId for the context; JtApp sends it as uuid
 * when authenticating.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.content.Context;

import com.nordezo.ftth.library.utils.DeviceIdUtils;

/**
 * library 的 StringUtil（getString16）加设备唯一标识
 */
public class StringUtil extends com.nordezo.ftth.library.utils.StringUtil {
    /**
     * 设备唯一标识，见 DeviceIdUtils
     */
    public static String getOnly(Context context) {
        return DeviceIdUtils.getDeviceId(context);
    }
}
