/*
 * Names the action string and result key used for speed-test module notifications, as static
 * fields readable from anywhere.
 */
package com.nordezo.ftth.speedlibrary.manage;

public class MessageManager {
    /**
     * 模块通知Action
     */
    public static String SPEEDTEST_RECEIVER_ACTION = "speedtest_message_action";
    /**
     * 模块通知-KEY
     */
    public static String SPEEDTEST_RECEIVER_KEY_RESULT = "speedtest_key";

}
