/*
 * Reads the current wall-clock time as epoch milliseconds, or formats it as text with a
 * SimpleDateFormat pattern in the default locale; the no-argument form uses DEFAULT_PATTERN.
 */
package com.nordezo.ftth.library.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        return getCurrentTimeInString(DEFAULT_PATTERN);
    }

    public static String getCurrentTimeInString(String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(getCurrentTimeInLong()));
    }
}
