/*
 * Carries strings between the SDK and the host app and reads the page's result. Outgoing messages
 * go out as an ordinary broadcast limited to the app's own package. Incoming ones are received
 * only through LocalBroadcastManager, so the host must send them with that manager for a receiver
 * added by registerSDKReceiver to see them. getActivityResultMessage reduces onActivityResult
 * arguments to the page's "params" string.
 */
package com.zaltanix.jtwifilib.velmefen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * SDK 与宿主 app 之间的消息
 * <ul>
 * <li>SDK → app：广播 SDK_TO_APP_ACTION（限本应用包名），内容在 getMessageSdkToApp() 键下；
 * 宿主在清单中注册接收器（如 WifiSpeedReceiver）</li>
 * <li>app → SDK：本地广播 APP_TO_SDK_ACTION，内容在 APP_TO_SDK_KEY 键下
 * （如 JtMessageUtils.sendResult(context, 内容, APP_TO_SDK_KEY, APP_TO_SDK_ACTION)），由 JtReceiverBroadcastReceiver 收取</li>
 * <li>页面结束：setResult(112121) 的 "params" 为页面给的内容</li>
 * </ul>
 */
public class MessageManager {
    public static final String SDK_TO_APP_ACTION = "com.zaltanix.jtwifilib.SDK_TO_APP";
    public static final String APP_TO_SDK_ACTION = "com.zaltanix.jtwifilib.APP_TO_SDK";
    public static final String APP_TO_SDK_KEY = "jt_app_to_sdk";
    /**
     * Private; the host reads the key through getMessageSdkToApp.
     */
    private static final String SDK_TO_APP_KEY = "jt_sdk_to_app";
    /**
     * 页面经 onFinish 结束时的 resultCode
     */
    private static final int RESULT_FINISH = 112121;

    public static String getMessageSdkToApp() {
        return SDK_TO_APP_KEY;
    }

    public static void sendApp(Context context, String content) {
        Intent intent = new Intent(SDK_TO_APP_ACTION);
        // setPackage keeps the broadcast inside this app's package, so other apps listening for
        // the same action don't get it.
        intent.setPackage(context.getPackageName());
        intent.putExtra(SDK_TO_APP_KEY, content);
        context.sendBroadcast(intent);
    }

    public static void registerSDKReceiver(Context context, BroadcastReceiver receiver) {
        // A local registration: a system-wide broadcast with this action does not reach the
        // receiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(APP_TO_SDK_ACTION));
    }

    public static void unRegisterSDKReceiver(Context context, BroadcastReceiver receiver) {
        // Must be given the same receiver instance that was registered.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    /**
     * 页面返回的内容；不是 wantedRequestCode 的请求或页面没有经 onFinish 结束时为 null
     */
    public static String getActivityResultMessage(int wantedRequestCode, int requestCode, int resultCode, Intent data) {
        // All three checks must pass: with wanted 7, requestCode 7 and resultCode 112121 the
        // "params" extra comes back; resultCode RESULT_OK (-1) or a null Intent gives null.
        if (requestCode != wantedRequestCode || resultCode != RESULT_FINISH || data == null) {
            return null;
        }
        return data.getStringExtra("params");
    }
}
