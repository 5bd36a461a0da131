/*
 * Starts an activity of the given class from the given one, with no extras.
 */
package com.nordezo.ftth.library.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtil {
    /**
     * 打开页面
     */
    public static void Go(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
