/*
 * Receives the library's broadcast after a speed test, reads the string extra stored under the key
 * MessageManager.getMessageSdkToApp() supplies, then logs it and shows it in a short toast; a null
 * intent is ignored.
 */
package com.zennora.wifiFun;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaltanix.jtwifilib.core.utils.JtL;
import com.zaltanix.jtwifilib.core.utils.JtToastUtil;
import com.zaltanix.jtwifilib.velmefen.MessageManager;

/**
 * 接收SDK测速结果消息
 *
 */
public class WifiSpeedReceiver extends BroadcastReceiver {

    /**
     * 测速结束后会接收到这次广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String result = intent.getStringExtra(MessageManager.getMessageSdkToApp());
        JtL.e("MessageActivity 收到消息 result=" + result);
        JtToastUtil.showShort(context, "MessageActivity 收到消息： " + result);
    }


}
