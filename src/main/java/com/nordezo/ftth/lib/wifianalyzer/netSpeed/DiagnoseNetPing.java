/*
 * Measures packet loss and round-trip time to a target and reports the result as JSON through a
 * Handler. run wraps the string from pingInfo in a Message tagged PING_DEFAULT and sends it to the
 * handler given to the constructor. pingInfo can also be called directly to get the same JSON
 * string.
 */
package com.nordezo.ftth.lib.wifianalyzer.netSpeed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.nordezo.ftth.lib.wifianalyzer.bean.DiagnosePingRes;
import com.nordezo.ftth.lib.wifianalyzer.utils.DiagnosePingUtils;

public class DiagnoseNetPing implements Runnable {

    /**
     * Message.what value by which the receiving Handler recognises a ping result.
     */
    public static final int PING_DEFAULT = 888;
    private Handler mHandler;
    private static final Gson gson = new Gson();

    public DiagnoseNetPing(Handler handler) {
        this.mHandler = handler;
    }

    @Override
    public void run() {
        try {
            Message message = new Message();
            message.what = PING_DEFAULT;
            message.obj = pingInfo();
            mHandler.sendMessage(message);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public static String pingInfo() {
        String target = System.getProperty("ftth.pingTarget", "https://www.baidu.com"); // tests point it at this machine
        float loss = DiagnosePingUtils.getPacketLossFloat(target, 5, 10);
        int avg = DiagnosePingUtils.getRTT(target, 2, 5, 10);
        Log.d("PingUtil-loss", String.valueOf(loss));
        Log.d("PingUtil-avg", String.valueOf(avg));
        // A -1 from either measurement is replaced by a worst-case value so the JSON always holds
        // numbers: 100 for loss and 99999 for avg. For example, loss -1 is written as "100.0",
        // since String.valueOf of a float keeps the decimal.
        if (loss == -1) {
            loss = 100;
        }
        if (avg == -1) {
            avg = 99999;
        }
        DiagnosePingRes diagnosePingRes = new DiagnosePingRes(String.valueOf(loss), String.valueOf(avg));
        return gson.toJson(diagnosePingRes);
    }
}
