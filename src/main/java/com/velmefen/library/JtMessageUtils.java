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
     * @param content 消息内容
     * @param key     消息内容的键
     * @param action  广播 Action
     */
    public static void sendResult(Context context, String content, String key, String action) {
        Bundle bundle = new Bundle();
        // content is stored under key. Receivers must register locally for action.
        bundle.putString(key, content);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
