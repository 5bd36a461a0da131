/*
 * Extends JtMessageUtils with a two-argument sendResult that passes the result string to the
 * inherited four-argument overload, using the result key and action constants from MessageManager.
 */
package com.nordezo.ftth.speedlibrary.utils;

import android.content.Context;

import com.velmefen.library.JtMessageUtils;
import com.nordezo.ftth.speedlibrary.manage.MessageManager;

public class MessageUtils extends JtMessageUtils {

    /**
     * 发送结果
     * @param objResult 结果字符串
     */
    public static void sendResult(Context context , String objResult){
        sendResult(context, objResult, MessageManager.SPEEDTEST_RECEIVER_KEY_RESULT, MessageManager.SPEEDTEST_RECEIVER_ACTION);
    }
}
