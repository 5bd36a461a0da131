/*
 * Takes the APP_TO_SDK_KEY string from each broadcast and hands it to onResult, which does nothing
 * here and is left for subclasses to override.
 */
package com.zaltanix.jtwifilib.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltanix.jtwifilib.velmefen.MessageManager;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;

/**
 * 接收宿主 app 发给 SDK 的消息（MessageManager.registerSDKReceiver 注册），内容交给 onResult
 */
public class JtReceiverBroadcastReceiver extends BroadcastReceiver {

    public JtReceiverBroadcastReceiver(JtInitBean jtInitBean) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // getStringExtra gives null when the key is missing, so onResult may receive null.
        onResult(intent.getStringExtra(MessageManager.APP_TO_SDK_KEY));
    }

    public void onResult(String result) {
    }
}
