/*
 * Keeps one current downstream test on a worker thread and one upstream test through a
 * JtUploadSpeedClient kept on the main thread. Each start makes a fresh token object that is both
 * the tag of its HTTP requests and the value of running. cancel swaps running and cancels the old
 * tag, the read loop stops once running no longer matches, and post drops any callback whose token
 * is stale. The download path asks SPEED_NODE_URL for a node, can time a TCP connect to it, then
 * reads the node's file while sampling speed.
 */
package com.zaltanix.jtwifilib.velmefen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.core.net.proxy.OkHttpProxy;
import com.zaltanix.jtwifilib.core.utils.JtGsonUtil;
import com.zaltanix.jtwifilib.core.utils.JtL;
import com.zaltanix.jtwifilib.velmefen.util.JtUploadSpeedClient;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Response;

/**
 * Wi-Fi 测速。
 * <p>
 * 下行（start）：按 initSpeed 的参数（ParamsBean JSON）向服务端查询测速节点，下载节点的文件，读完或满
 * TEST_TIME 毫秒为止；每隔参数中的 millisecond 毫秒报一次进度，最后报 success({"aveRate":平均速率}，
 * setPing(true) 时另有 "ping"：到节点的 TCP 建连毫秒数)，出错报 filed。速率单位 Mbps，按实际收到的字节计算。
 * <p>
 * 上行（startSpeedByUrl）：页面给出上传地址的 JSON 数组，交给 JtUploadSpeedClient。
 * <p>
 * 可在任意线程创建和调用（页面的 JavaBridge 线程）；回调均在主线程，stop 之后不再回调。
 */
public class XWIFI {
    /**
     * 下行测速最长时间
     */
    private static final int TEST_TIME = 10000;
    /**
     * Main-looper Handler: downstream callbacks and every use of uploadSpeedClient go through it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final String paramsJson;
    private final JtOnWifiClientSpeedListener onWifiSpeedListener;
    private JtOnSpeedClientListener onSpeedClientListener;
    /**
     * Created lazily inside a main-thread Runnable and read there too, by startSpeedByUrl and
     * stop.
     */
    private JtUploadSpeedClient uploadSpeedClient;
    /**
     * volatile because setPing may run on the page's thread while download reads it on the worker
     * thread, once, before the file is fetched.
     */
    private volatile boolean isPing;
    /**
     * 进行中的下行测速（亦为其请求的 tag），无则为 null
     */
    private volatile Object running;

    private XWIFI(Builder builder) {
        activity = builder.activity;
        paramsJson = builder.paramsJson;
        onWifiSpeedListener = builder.onWifiSpeedListener;
    }

    public static class Builder {
        private final Activity activity;
        private String paramsJson;
        private JtOnWifiClientSpeedListener onWifiSpeedListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * @param paramsJson ParamsBean 的 JSON：省市、appkey、roomID、采样间隔 millisecond 等
         */
        public Builder initSpeed(String paramsJson) {
            this.paramsJson = paramsJson;
            return this;
        }

        public Builder setOnWifiSpeedListener(JtOnWifiClientSpeedListener listener) {
            this.onWifiSpeedListener = listener;
            return this;
        }

        public XWIFI create() {
            return new XWIFI(this);
        }
    }

    /**
     * 上行测速的回调
     */
    public void setJtOnSpeedClientListener(JtOnSpeedClientListener listener) {
        this.onSpeedClientListener = listener;
    }

    /**
     * @param isPing true 时下行测速结果带 ping
     */
    public void setPing(boolean isPing) {
        this.isPing = isPing;
    }

    /**
     * 开始下行测速；已在测速时重新开始
     *
     * @param activity 发起测速的页面（回调经主线程的 Handler 送出）
     */
    public void start(Activity activity) {
        // A new Object per run gives each test an identity no earlier run can match.
        final Object test = new Object();
        // The token is swapped in before the thread starts, so an older run's loop and callbacks
        // stop matching running right away.
        cancel(test);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(test);
            }
        }, "xwifi-download").start();
    }

    /**
     * 停止测速（下行与上行），此后不再回调
     */
    public void stop() {
        // running becomes null, so no token is current and pending downstream callbacks are
        // dropped.
        cancel(null);
        // Posted because uploadSpeedClient is handled on the main thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uploadSpeedClient != null) {
                    uploadSpeedClient.stopUploadSpeedTest();
                }
            }
        });
    }

    /**
     * 开始上行测速
     *
     * @param params 上传地址的 JSON 数组
     */
    public void startSpeedByUrl(String params) {
        final List<String> upUrl = JtGsonUtil.getInstance().fromJson(params, new TypeToken<List<String>>() {
        }.getType());
        // JtUploadSpeedClient 的 Handler 取所在线程的 Looper，在主线程创建和启动，回调都在主线程
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (uploadSpeedClient == null) {
                    uploadSpeedClient = new JtUploadSpeedClient(activity);
                }
                // Set on each call, so a reused client gets the listener current at this moment.
                uploadSpeedClient.setOnSpeedClientListener(onSpeedClientListener);
                uploadSpeedClient.startSpeed(upUrl);
            }
        });
    }

    public void onDestroy() {
        stop();
    }

    /**
     * 结束进行中的下行测速，换为 next
     */
    private void cancel(Object next) {
        Object test = running;
        running = next;
        if (test != null) {
            // Cancels the old run's requests by tag; its blocked execute or read then fails, and
            // the resulting filed is dropped by post.
            OkHttpProxy.cancel(test);
        }
    }

    private void download(final Object test) {
        try {
            String node;
            try (Response response = OkHttpProxy.post().url(JtApp.SPEED_NODE_URL).tag(test)
                    .setCustomRequestBodyEntity(paramsJson).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                node = response.body().string();
            }
            JSONObject nodeJson = new JSONObject(node);
            // A node reply whose "code" isn't "0" ends the test, passing its "msg" to filed.
            if (!"0".equals(nodeJson.optString("code"))) {
                filed(test, nodeJson.optString("msg"));
                return;
            }
            // getString throws when downloadUrl is missing, which lands in the catch below.
            String url = nodeJson.getString("downloadUrl");
            // Sampling interval from the same params, 1000 ms when absent.
            int millisecond = new JSONObject(paramsJson).optInt("millisecond", 1000);
            JSONObject result = new JSONObject();
            if (isPing) {
                result.put("ping", ping(url));
            }
            try (Response response = OkHttpProxy.get().url(url).tag(test).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                InputStream in = response.body().byteStream();
                byte[] buffer = new byte[8192];
                long begin = System.nanoTime();
                long last = begin;
                long now = begin;
                long total = 0;
                int sampleBytes = 0;
                int index = 0;
                float max = 0;
                float min = 0;
                // Ends at end of stream, at the 10 s cap, or when a cancel changes running; after
                // a cancel the success below is still sent but post discards it.
                for (int len = 0; len != -1 && running == test; ) {
                    len = in.read(buffer);
                    now = System.nanoTime();
                    if (len > 0) {
                        total += len;
                        sampleBytes += len;
                    }
                    // TEST_TIME is in ms, so the cap is 10,000 × 1,000,000 = 1e10 ns.
                    boolean end = len == -1 || now - begin >= TEST_TIME * 1000000L;
                    // A sample closes once the interval has passed, or at the end if bytes are
                    // left; with 1000 ms and 2,500,000 bytes in that second, speed is 2,500,000 ×
                    // 8000 / 1e9 = 20 Mbps.
                    if (now - last >= millisecond * 1000000L || (end && sampleBytes > 0)) {
                        float speed = mbps(sampleBytes, now - last);
                        // The first sample sets both max and min, since min starting at 0 would
                        // otherwise never rise.
                        max = index == 0 ? speed : Math.max(max, speed);
                        min = index == 0 ? speed : Math.min(min, speed);
                        // index is pre-incremented, so the first report has index 1; avg is the
                        // whole-run rate so far.
                        progress(test, speed, ++index, sampleBytes, max, min, mbps(total, now - begin));
                        sampleBytes = 0;
                        last = now;
                    }
                    if (end) {
                        break;
                    }
                }
                result.put("aveRate", format(mbps(total, now - begin)));
            }
            success(test, result.toString());
        } catch (Exception e) {
            JtL.e("下行测速失败：" + e.getMessage());
            // Any failure, including a cancelled request, reports the exception message; post
            // drops it when the run is no longer current.
            filed(test, e.getMessage());
        }
    }

    /**
     * 到节点的 TCP 建连时间（毫秒）
     */
    private static String ping(String url) throws IOException {
        // HttpUrl.get throws IllegalArgumentException for a malformed URL; port() supplies 80 or
        // 443 from the scheme when none is given.
        HttpUrl httpUrl = HttpUrl.get(url);
        InetSocketAddress address = new InetSocketAddress(httpUrl.host(), httpUrl.port());
        long begin = System.nanoTime();
        try (Socket socket = new Socket()) {
            // 5000 ms connect timeout; only the handshake is timed and the socket closes at once.
            socket.connect(address, 5000);
        }
        // Nanoseconds to milliseconds, e.g. 23,456,000 ns gives "23.46".
        return format((System.nanoTime() - begin) / 1000000f);
    }

    private static float mbps(long bytes, long nanos) {
        // bytes × 8 bits ÷ nanoseconds × 1000 gives megabits per second: 1,250,000 bytes over 1e9
        // ns is 10.0.
        return bytes * 8000f / nanos;
    }

    private static String format(float value) {
        // Locale.US keeps "." as the decimal mark, which Float.parseFloat in progress depends on.
        return String.format(Locale.US, "%.2f", value);
    }

    private void progress(final Object test, final float speed, final int index, final int byteSize,
                          final float max, final float min, final float avg) {
        post(test, new Runnable() {
            @Override
            public void run() {
                // The speed is rounded through format and parsed back, so the float matches the
                // two-decimal strings.
                onWifiSpeedListener.onWifiSpeed(Float.parseFloat(format(speed)), index, format(max), format(min), format(avg));
                // byteSize is the bytes of this sample, not the running total.
                onWifiSpeedListener.onWifiSpeed(format(speed), byteSize, "Mbps");
            }
        });
    }

    private void success(final Object test, final String result) {
        post(test, new Runnable() {
            @Override
            public void run() {
                onWifiSpeedListener.success(result);
            }
        });
    }

    private void filed(final Object test, final String msg) {
        post(test, new Runnable() {
            @Override
            public void run() {
                onWifiSpeedListener.filed(msg);
            }
        });
    }

    /**
     * 在主线程回调，测速已停止或已重新开始时丢弃
     */
    private void post(final Object test, final Runnable callback) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked when the Runnable runs, not when it was posted, so a stop or restart in
                // between still suppresses it.
                if (running == test && onWifiSpeedListener != null) {
                    callback.run();
                }
            }
        });
    }
}
