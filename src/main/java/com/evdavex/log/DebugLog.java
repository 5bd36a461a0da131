/*
 * Converts between WebView console message levels and Android Log priorities, and writes messages
 * to logcat under three fixed tags. The App helpers pass the TAG constant to their tagged
 * counterparts. Warnings and errors go out under ENGINE_TAG, while logPriority picks the logcat
 * call from a Log priority and writes under APP_TAG. logAndDeliver prints a message and also hands
 * it to WebShare. debugMode is a static flag shared process-wide and changed through setDebugMode.
 */
package com.evdavex.log;

import android.util.Log;
import android.webkit.ConsoleMessage;

import com.evdavex.sdk.WebShare;

/**
 * Debug 日志输出。
 */
public class DebugLog {

    /**
     * Tag that the App helpers pass to their tagged variants.
     */
    private static final String TAG = "evdavex";

    /**
     * Tag for warnings, errors, the debug-mode notice and logAndDeliver output.
     */
    private static final String ENGINE_TAG = "acw";

    /**
     * Tag used only by logPriority.
     */
    private static final String APP_TAG = "app3c";

    /**
     * Public and static, so any caller can read or assign it directly without going through
     * setDebugMode.
     */
    public static boolean debugMode;

    /**
     * 转换日志等级
     *
     * @param messageLevel {@link ConsoleMessage.MessageLevel}
     * @return level {@link Log}
     */
    public static int toPriority(ConsoleMessage.MessageLevel messageLevel) {
        // A null level throws NullPointerException here, because switching on an enum needs its
        // ordinal.
        switch (messageLevel) {
            case ERROR:
                return Log.ERROR;

            case WARNING:
                return Log.WARN;

            case LOG:
                return Log.INFO;

            // TIP and DEBUG both become Log.DEBUG, so converting there and back loses TIP:
            // toMessageLevel(toPriority(TIP)) yields DEBUG.
            case TIP:
                return Log.DEBUG;

            case DEBUG:
                return Log.DEBUG;

            default:
                return Log.INFO;
        }
    }


    /**
     * 转换日志等级
     *
     * @param messageLevel {@link Log}
     * @return level {@link ConsoleMessage.MessageLevel}
     */
    public static ConsoleMessage.MessageLevel toMessageLevel(int messageLevel) {
        // VERBOSE, ASSERT and any other int fall to the default case and map to LOG.
        switch (messageLevel) {
            case Log.ERROR:
                return ConsoleMessage.MessageLevel.ERROR;

            case Log.WARN:
                return ConsoleMessage.MessageLevel.WARNING;

            case Log.INFO:
                return ConsoleMessage.MessageLevel.LOG;

            case Log.DEBUG:
                return ConsoleMessage.MessageLevel.DEBUG;

            default:
                return ConsoleMessage.MessageLevel.LOG;
        }
    }


    public static void logDebugPriority(int priority, String message) {

    }

    public static void logDebug(String message) {

    }

    public static void logDebugTaggedError(String tag, String message, Throwable throwable) {

    }

    public static void logDebugError(String message, Throwable throwable) {

    }


    public static void setDebugMode(boolean debug) {
        debugMode = debug;

        // The notice is logged as a warning for both values, after the flag has already changed.
        logWarning(debug ? "## DeepEngine into Debug Mode." : "## DeepEngine outOff Debug Mode.");
    }


    /**
     * 按 {@link Log} 等级输出日志
     */
    public static void logPriority(int priority, String message) {
        // Any priority other than DEBUG, WARN or ERROR, including VERBOSE and ASSERT, is written
        // at info level.
        switch (priority) {
            case Log.DEBUG:
                Log.d(APP_TAG, message);
                break;

            case Log.WARN:
                Log.w(APP_TAG, message);
                break;

            case Log.ERROR:
                Log.e(APP_TAG, message);
                break;

            default:
                Log.i(APP_TAG, message);
                break;
        }
    }


    public static void logDebugApp(String format) {
        logDebugTagged(TAG, format);
    }

    public static void logDebugTagged(String tag, String message) {

    }

    public static void logMessageTagged(String tag, String message) {

    }

    public static void logMessageError(String message, Throwable throwable) {

    }

    public static void logMessageApp(String message) {
        logMessageTagged(TAG, message);
    }

    public static void logDetailTagged(String tag, String message) {

    }

    public static void printDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logWarning(String message) {
        Log.w(ENGINE_TAG, message);
    }

    public static void logAndDeliver(String message) {
        printDebug(ENGINE_TAG, message);
        // The message reaches logcat first, then WebShare with the DEBUG priority attached.
        WebShare.deliverLog(Log.DEBUG, message);
    }

    public static void logDetailApp(String s) {
        logDetailTagged(TAG, s);
    }

    public static void logError(String error) {
        Log.e(ENGINE_TAG, error);
    }

    public static void logWarningMessage(String message) {
        Log.w(ENGINE_TAG, message);
    }

}
