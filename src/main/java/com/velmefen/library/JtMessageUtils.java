package com.velmefen.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 消息工具类
 */
public class JtMessageUtils {
    /**
     * 发送消息
     * @param context 上下文
     * @param filter  消息内容
     * @param key     消息内容的键
     * @param value   广播 Action
     */
    public static void sendResult(Context context, String filter, String key, String value) {
        Bundle bundle = new Bundle();
        // filter is stored under key, and value becomes the action. Receivers must register
        // locally for value.
        bundle.putString(key, filter);
        Intent intent = new Intent();
        intent.setAction(value);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
