/*
 * Passes the message to T.showShort, so it always appears as a short Toast.
 */
package com.nordezo.ftth.library.utils;

import android.content.Context;

public class ToastUtil {
    public static void show(Context context, String message) {
        T.showShort(context, message);
    }
}
