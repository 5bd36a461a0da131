/*
 * Returns a device id, creating it once and storing it in the "device_info" preferences so later
 * calls read the stored value.
 */
package com.nordezo.ftth.library.utils;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/**
 * 设备唯一标识：首次生成后保存，之后不变
 */
public class DeviceIdUtils {
    public static String getDeviceId(Context context) {
        SharedPreferencesHelp sp = SharedPreferencesHelp.getInstance(context, "device_info");
        String id = sp.getString("device_id");
        if (id.isEmpty()) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A name-based UUID gives the same id for the same ANDROID_ID if storage is cleared;
            // without one a random UUID is used.
            id = androidId != null ? UUID.nameUUIDFromBytes(androidId.getBytes()).toString() : UUID.randomUUID().toString();
            sp.putString("device_id", id);
        }
        return id;
    }
}
