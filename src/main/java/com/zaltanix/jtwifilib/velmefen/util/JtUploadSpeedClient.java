/*
 * Measures upload throughput: a pool of threads keeps uploading a locally generated 40 MB file to
 * the given URLs, while a sampler thread reads TrafficStats.getTotalTxBytes at a fixed interval.
 * startSpeed checks its input and refuses while a test is active. initUploadManager writes the
 * file if needed, then queues the upload tasks and the sampler. Each upload that HttpUtils reports
 * through onFinish is restarted while isRun holds. The sampler posts current, max, min and average
 * values to a handler that calls the listener, and after about fifteen seconds posts a finish
 * message whose handling reports totals and calls onDistory, which logs the history, shuts the
 * pool down and clears isStart.
 */
package com.zaltanix.jtwifilib.velmefen.util;

import android.app.Activity;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.JtGsonUtil;
import com.zaltanix.jtwifilib.core.utils.JtL;
import com.zaltanix.jtwifilib.velmefen.JtOnSpeedClientListener;
import com.zaltanix.jtwifilib.velmefen.JtOnUploadSpeedListener;
import com.zaltanix.jtwifilib.velmefen.testspeed.manager.Utils;
import com.zaltanix.jtwifilib.velmefen.testspeed.request.HttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an upload speed test. corePoolSize - 1 threads keep uploading the same file, and one more
 * thread reads the device-wide transmit counter every millisecond ms and posts the results to the
 * handler.
 */
public class JtUploadSpeedClient implements JtOnUploadSpeedListener {
    /**
     * Receives every result and every refusal; when it is null, refusals and results are dropped
     * without notice.
     */
    private JtOnSpeedClientListener onSpeedClientListener;
    /**
     * Passed to HttpUtils for each upload and to JtFileUtils for the storage path; the handler
     * holds it only weakly.
     */
    private Activity context;
    /**
     * Message code for one sampling tick; ON_SPEED_FINISH marks the end of the timed window.
     */
    private static final int ON_SPEED = 2000;
    private JtActivityHandler handler;
    private static final int ON_SPEED_FINISH = 2001;
    /**
     * Interval between samples in ms; the 4000, 5000 and 15000 ms thresholds are divided by it to
     * get tick counts.
     */
    private int millisecond = 1000;//延迟时间
    private boolean isStart = false;
    private ExecutorService executorService;
    /**
     * Size of the fixed pool: corePoolSize - 1 upload tasks plus the sampler, so the sampler gets
     * its own thread instead of waiting in the queue.
     */
    private int corePoolSize = 20;//核心线程数
    /**
     * Round-robin cursor into the URL list.
     */
    int index = 0;
    /**
     * Volatile because the sampler, the upload callbacks and onDistory read and write it from
     * different threads.
     */
    private volatile boolean isRun = false;
    /**
     * Rounded speed of every tick as a string, warm-up ticks included; logged and set to null by
     * onDistory.
     */
    List<String> historySpeed;
    Map<Integer, String> errorSpeed;
    String startTime;
    String endTime;

    public JtUploadSpeedClient(Activity context) {
        this.context = context;
        this.handler = new JtActivityHandler(context);
    }

    /**
     * 开始测速，默认延迟时间1s，默认核心线程数20
     *
     * @param upUrl 上传地址
     */
    public void startSpeed(List<String> upUrl) {
        // Asks for 20 upload threads; startSpeedByThreadCount adds one, giving a pool of 21 in
        // which the last thread runs the sampler.
        startSpeedByThreadCount(upUrl,millisecond, 20);
    }

    /**
     * 开始测速
     *
     * @param millisecond    延迟时间
     * @param corePoolSize   核心线程数据
     */
    public void startSpeedByThreadCount(List<String> upUrl,int millisecond, int corePoolSize) {
        // The field is assigned corePoolSize + 1 before startSpeed checks it, so 4 becomes 5 and
        // passes, while 3 becomes 4, is refused, and the field still holds 4.
        startSpeed(upUrl, this.corePoolSize = corePoolSize + 1, millisecond);
    }

    /**
     * 开始测速
     *
     * @param upUrl    上传地址
     * @param corePoolSize   核心线程数
     * @param millisecond 延迟时间
     */
    public void startSpeed(List<String> upUrl, int corePoolSize, int millisecond) {
        // Null and empty lists are refused with the same message.
        if (upUrl == null) {
            if (onSpeedClientListener != null) {
                onSpeedClientListener.onFiled("downUrl不能为空");
            }
            return;
        }
        if (upUrl.size()== 0) {
            if (onSpeedClientListener != null) {
                onSpeedClientListener.onFiled("downUrl不能为空");
            }
            return;
        }
        // Only onDistory, or a start that cannot make its test file, clears isStart, so a second
        // start is refused until the running test is stopped.
        if (isStart) {
            if (onSpeedClientListener != null) {
                onSpeedClientListener.onFiled("测速中请勿重新点击");
            }
            return;
        }
        // The minimum of 5 leaves at least four upload tasks beside the sampler.
        if (corePoolSize < 5) {
            if (onSpeedClientListener != null) {
                onSpeedClientListener.onFiled("corePoolSize不能小于5");
            }
            return;
        }
        // Set before initUploadManager, which clears it again only when the test file cannot be
        // created.
        isStart = true;
        this.corePoolSize = corePoolSize;
        this.millisecond = millisecond;
        initUploadManager(upUrl);
    }

    /**
     * Returns "uuid=" followed by the 32 hex digits of a random UUID with the dashes removed.
     */
    public String getIdString() {
        UUID uuid = UUID.randomUUID();
        String str = uuid.toString();
        String idStr = str.replace("-", "");
        return "uuid=" + idStr;
    }

    @Override
    public void onFinish(final int threadId, final String upUrl) {
        JtL.e("上传完成：" + threadId);
        try {
            // While the test runs, each finished upload at once starts another with the same id and
            // URL. This keeps every upload thread busy until the test finishes or is stopped.
            if (isRun) {
                JtL.e("上传完成开始重新："+threadId);
                new HttpUtils(context).uploadFile(threadId, upUrl, this);
            }
        } catch (IOException e) {
            JtL.e(e.getMessage());
        }
    }
    @Override
    public void onFiled(int threadId, String info) {
    }

    private void initUploadManager(List<String> upUrl) {

        Map<String, Object> maps = new HashMap<>();
        maps.put("msg", "开始上行测速");
        maps.put("speedNode",JtGsonUtil.getInstance().toJson(upUrl));
        JtUploadLog.getInstance(JtApp.getInstance().getContext()).updateData("1",  JtGsonUtil.getInstance().toJson(maps), "speed_up_start");

        // The result of mkdirs is not checked; if the folder is missing, createNewFile in
        // createFile throws, createFile returns false, and the failure branch below runs.
        String savePath = JtFileUtils.getExternalStoreFilesPath(context)+"/";
        JtL.e("文件创建-1"+savePath);
        File file = new File(savePath);
        if (!file.exists()){
            file.mkdirs();
        }
        JtL.e("文件创建0");
        File uploadFile = new File(savePath + "bin40");
        JtL.e("文件创建1");
        // An existing bin40 is reused as it is, so the 40 MB is written only when the file is
        // missing.
        if (!uploadFile.exists()) {
            // 40 MB is 40 × 1024 × 1024 = 41,943,040 bytes.
            boolean mkdir = createFile(savePath + "bin40", 40, HttpUtils.FileUnit.MB);
            JtL.e("文件创建" + mkdir);
            if (!mkdir) {
                JtL.e("文件创建失败");
                isStart = false;
                if (onSpeedClientListener != null) {
                    onSpeedClientListener.onFiled("文件创建失败");
                }
                return;
            }
            uploadFile = new File(savePath + "bin40");
        }
        JtL.e("文件路径：" + uploadFile.getAbsolutePath());

        // A new pool for each run; onDistory shuts it down with shutdownNow.
        executorService = Executors.newFixedThreadPool(corePoolSize);
        historySpeed = new ArrayList<>();
        errorSpeed =new HashMap<>();
        // URLs are handed out round-robin: with 3 URLs the order is 0,1,2,0,... An empty URL
        // leaves its slot without an upload but still moves index on. Each run starts at 0.
        index = 0;
        // The loop index becomes the threadId that HttpUtils hands back to onFinish, where the
        // same id is used for the restarted upload.
        for (int i = 0; i < corePoolSize - 1; i++) {
            if (!TextUtils.isEmpty(upUrl.get(index))) {
                final String uploadUrl = upUrl.get(index);
                final int threadId = i;
                executorService.execute(new Runnable() {
                    @Override
                    public void run() {
                        JtL.e("创建上传对象--------------");
                        try {
                            new HttpUtils(context).uploadFile( threadId,uploadUrl,JtUploadSpeedClient.this);
                        } catch (IOException e) {
                            JtL.e(e.getMessage());
                        }
                    }
                });
            }
            index++;
            if (index > upUrl.size() - 1) {
                index = 0;
            }

        }
        // Statistics are reset and isRun is set before the sampler is queued, so the sampler's
        // first check already sees isRun as true.
        tickCount = 0;
        max = 0;
        min = 0;
        isRun = true;

        // -1 means no earlier reading, for readTrafficStats and for the average baseline alike.
        mPreviousUpStream = -1;
        mLastTimeReading = 0;
        avgPreviousUpStream = -1;
        avgLastTimeReading = 0;
        Runnable runnable = new Runnable() {
            public void run() {
                tickCount = 0;
                while (true) {
                    try {
                        // With millisecond 1000 this ends on the pass where tickCount reaches 15,
                        // after ticks 0 to 14 were posted. A millisecond of 0 throws
                        // ArithmeticException here, so the catch ends the sampler without a finish
                        // message.
                        if (tickCount >= (15000 / millisecond)) {
                            //获取结束时间
                            endTime = getTime();
                            totalTxBytesEnd = TrafficStats.getTotalTxBytes();
                            Message message = new Message();
                            message.what = ON_SPEED_FINISH;
                            handler.sendMessage(message);
                            isRun = false;
                            return;
                        }
                        if (isRun) {
                            if (tickCount > (4000/millisecond)) {
                                JtL.e("记录个数：" + tickCount);
                                // The thresholds use integer division: with millisecond 300 the
                                // warm-up ends after tick 13 and the baseline is tick 16, so ticks
                                // 14 and 15 raise max while min is still overwritten at 16.
                                if(tickCount == (5000/millisecond)){
                                    //开始时间
                                    startTime = getTime();
                                    //获取上行数据
                                    totalTxBytesStart = TrafficStats.getTotalTxBytes();
                                }
                            }
                            double value = 0;
                            // The counter is scaled by 1024 before differencing; readTrafficStats
                            // then divides by elapsed ms.
                            long currentUpStream = TrafficStats.getTotalTxBytes() * 1024;
                            // Returns 0 on the first pass of a run, because no earlier reading
                            // exists yet.
                            value = readTrafficStats(currentUpStream);
                            String data = Utils.parseSpeed(value, true);
                            JtL.e("记录下载：" + data);
                            float speed = Float.parseFloat(data);
                            // Warm-up ticks post an average of 0 and leave max and min at 0, but
                            // are still added to the history.
                            if (tickCount <= (4000/millisecond)) {
                                averageSpeed = 0;
                                JtL.e("进入这里了");
                            } else {
                                long current = SystemClock.elapsedRealtime();
                                if (max < speed) {
                                    max = speed;
                                }
                                // Takes the baseline for the average; totalTxBytesStart is read
                                // again here, replacing the value taken a few lines above on the
                                // same tick.
                                if (tickCount == (5000 / millisecond)) {
                                    min = speed;
                                    avgLastTimeReading = current;
                                    JtL.e("平均速率0:" + currentUpStream);
                                    avgPreviousUpStream = currentUpStream;
                                    //获取上行数据
                                    totalTxBytesStart = TrafficStats.getTotalTxBytes();
                                }
                                if (min > speed) {
                                    min = speed;
                                }
                                long avgUpStreamDiff = currentUpStream - avgPreviousUpStream;

                                // Stays true when the baseline tick is never reached, e.g.
                                // millisecond 6000 makes 5000/6000 equal 0, so every tick after
                                // tick 0 uses its own speed as the average.
                                if (avgPreviousUpStream < 0) {
                                    averageSpeed = speed;
                                } else {
                                    // Example: a counter that rose by 1,000,000 bytes
                                    // (1,024,000,000 scaled) over 5000 ms gives 204,800 before
                                    // Utils.parseSpeed.
                                    double v = (1.0 * avgUpStreamDiff) / (current - avgLastTimeReading);
                                    JtL.e("平均速率:" + avgUpStreamDiff);
                                    // On the baseline tick both the byte and the time differences
                                    // are 0, so v is NaN; this branch uses the tick's speed
                                    // instead.
                                    if (avgUpStreamDiff == 0) {
                                        averageSpeed = speed;
                                    } else {
                                        data = Utils.parseSpeed(v, true);
                                        averageSpeed = Float.parseFloat(data);
                                    }
                                }
                            }

                            historySpeed.add(round(speed) + "");

                            Bundle bundle = new Bundle();
                            bundle.putFloat("avg", averageSpeed);
                            bundle.putFloat("speed", round(speed));
                            bundle.putFloat("max", round(max));
                            bundle.putFloat("min", round(min));
                            Message msg = new Message();
                            msg.obj = bundle;
                            msg.what = ON_SPEED;
                            // The bundle carries the values to the handler's thread, where
                            // handleMessage unpacks them.
                            handler.sendMessage(msg);
                            tickCount++;
                        } else {
                            // When onDistory has cleared isRun, the throw jumps to the outer
                            // catch, which ends the loop.
                            throw new Exception();
                        }
                        try {
                            // shutdownNow interrupts this sleep; the interruption is swallowed and
                            // the next pass sees isRun false.
                            Thread.sleep(millisecond);
                        } catch (InterruptedException e) {
                        }
                    } catch (Exception e) {
                        // Any exception ends the sampler without a finish message, including a
                        // NullPointerException when onDistory sets historySpeed to null in the
                        // middle of a tick.
                        return;
                    }
                }

            }
        };
        executorService.execute(runnable);

    }

    /**
     * 格式化保留两位，
     *
     * @param f 值
     * @return 保留两位小数的值
     */
    private float round(float f) {
        // "#.00" leaves out a leading zero, e.g. 0.5 becomes ".50", which Float.valueOf still
        // reads as 0.5. The decimal point is fixed, as Float.valueOf reads no comma.
        DecimalFormat nf = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half-even by default: 2.125 becomes 2.12 and 2.375 becomes 2.38.
        String format = nf.format(f);
        return Float.valueOf(format);
    }

    /**
     * Last reading and its time, used only by readTrafficStats for the interval speed.
     */
    private long mLastTimeReading;
    private long mPreviousUpStream = -1;
    /**
     * Baseline for the running average, fixed on the 5000 ms tick.
     */
    long avgLastTimeReading = 0;
    long avgPreviousUpStream = -1;
    /**
     * Written by the sampler thread and read by the handler when the finish message is handled.
     */
    int tickCount = 0;
    float max = 0;
    float min = 0;
    float averageSpeed = 0;
    /**
     * Counter values in bytes at the baseline tick and at the end, used for the total reported by
     * onFinish.
     */
    long totalTxBytesStart =0;
    long totalTxBytesEnd =0;

    /**
     * Speed over the interval since the previous call, e.g. scaled readings of 1,024,000 and
     * 2,048,000 taken 1000 ms apart give 1024.0. Each call stores its reading, so the next result
     * covers only the next interval.
     */
    private double readTrafficStats(long currentUpStream) {
        final long upStreamDiff = currentUpStream - mPreviousUpStream;
        final long time = SystemClock.elapsedRealtime();
        double unit = 0;
        if (mPreviousUpStream >= 0) {
            unit = (1.0 * upStreamDiff) / (time - mLastTimeReading);
        }
        mLastTimeReading = time;
        mPreviousUpStream = currentUpStream;
        return unit;
    }


    public void stopUploadSpeedTest() {
        onDistory();
    }

    /**
     * Runs on a user stop and after the finish message. A second call skips the log, because both
     * lists are already null.
     */
    public void onDistory() {
        if (historySpeed != null ||errorSpeed != null) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("msg", "测速完成");
            maps.put("upSpeed", JtGsonUtil.getInstance().toJson(historySpeed));
            maps.put("errorSpeed", JtGsonUtil.getInstance().toJson(errorSpeed));
            JtUploadLog.getInstance(JtApp.getInstance().getContext()).updateData("1", JtGsonUtil.getInstance().toJson(maps), "speed_up_success");
        }
        // Cleared first, so uploads reported through onFinish are not restarted and the sampler
        // exits at its next check.
        isRun = false;
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
        // Lets startSpeed accept a new test.
        isStart = false;
        historySpeed=null;
        errorSpeed=null;
        // Drops queued messages, such as ON_SPEED ticks posted before the finish message was
        // handled.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Fourteen digits, year to second, in the default time zone.
     */
    private String getTime() {
        long currentTime = System.currentTimeMillis();
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat sf = new SimpleDateFormat(format);
        return sf.format(new Date(currentTime));
    }

    /**
     * Handler() binds to the looper of the thread that built the client, so the listener is called
     * on that thread.
     */
    private class JtActivityHandler extends Handler {
        private WeakReference<Activity> mWeakReference;

        public JtActivityHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mWeakReference != null) {
                Activity activity = mWeakReference.get();
                // A collected Activity drops every message, the finish message too, so stop is not
                // called and isStart stays set until onDistory is called directly.
                if (activity == null) {
                    return;
                }
                switch (msg.what) {
                    case ON_SPEED:
                        Bundle bundle = (Bundle) msg.obj;
                        float avg = bundle.getFloat("avg");
                        float max = bundle.getFloat("max");
                        float min = bundle.getFloat("min");
                        float speed = bundle.getFloat("speed");
                        if (onSpeedClientListener != null) {
                            onSpeedClientListener.onSpeed(speed, max, min, avg);
                        }
                        break;
                    case ON_SPEED_FINISH:
                        if (onSpeedClientListener != null) {
                            // The final average is also sent as the current speed below.
                            onSpeedClientListener.onAverageSpeed(round(averageSpeed) + "");
                        }
                        if (onSpeedClientListener != null) {
                            onSpeedClientListener.onMinSpeed(round(JtUploadSpeedClient.this.min) + "");
                        }
                        if (onSpeedClientListener != null) {
                            onSpeedClientListener.onMaxSpeed(round(JtUploadSpeedClient.this.max) + "");
                        }
                        if (onSpeedClientListener != null) {
                            onSpeedClientListener.onCurrentSpeed(round(averageSpeed) + "");
                        }
                        // onDistory does not reset startTime, endTime or the byte counters, so the
                        // lines below still read this run's values.
                        stopUploadSpeedTest();
                        //开始时间
                        JtL.e("开始时间：" + startTime);
                        //结束时间
                        JtL.e("结束时间：" + endTime);
                        JtL.e("开始发送的总流量：" + totalTxBytesStart);
                        JtL.e("结束发送的总流量：" + totalTxBytesEnd);
                        //计算发送流量
                        long totalTxBytes = (totalTxBytesEnd - totalTxBytesStart)*8/1024;
                        //上行总流量
                        JtL.e("发送的总流量：" + totalTxBytes);
                        // The byte difference is multiplied by 8 and divided by 1024, e.g.
                        // 5,000,000 bytes gives 39,062.
                        if (onSpeedClientListener != null) {
                            onSpeedClientListener.onFinish(startTime, endTime, totalTxBytes + "");
                        }
                        break;
                }
            }
        }
    }


    /**
     * 测速监听
     *
     * @param onSpeedClientListener
     */
    public void setOnSpeedClientListener(JtOnSpeedClientListener onSpeedClientListener) {
        this.onSpeedClientListener = onSpeedClientListener;
    }


    // 创建指定大小的文件
    public boolean createFile(String destFileName, long filesize, HttpUtils.FileUnit fileUnit) {
        // The cases fall through, so MB multiplies by 1024 twice and GB three times: 40 MB becomes
        // 41,943,040 bytes.
        switch (fileUnit) {
            case GB:
                filesize = filesize * 1024;
            case MB:
                filesize = filesize * 1024;
            case KB:
                filesize = filesize * 1024;
            default:
                break;
        }
        File file = new File(destFileName);
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // 分配文件存储空间
            long fileBlockSize = filesize; // 默认按byte分配
            // Block size steps from the whole size to 1 KB, 1 MB and 10 MB as the file grows.
            if (fileBlockSize > 1024) { // 按kb分配
                fileBlockSize = 1024;
            }
            if (filesize > 1024 * 1024) { // 按mb分配
                fileBlockSize = 1024 * 1024;
            }
            if (filesize > 1024 * 1024 * 10) { // 按10mb分配
                fileBlockSize = 1024 * 1024 * 10;
            }
            // 41,943,040 / 10,485,760 gives 4 blocks with no remainder. A size of 0 makes the
            // block 0, and the ArithmeticException from this division is not an IOException, so it
            // is not caught here.
            long fileCount = filesize / fileBlockSize;
            long fileRest = filesize % fileBlockSize;
            // Truncates any existing content; newly allocated buffers are zero-filled, so the file
            // holds only zero bytes.
            fos = new FileOutputStream(file);
            FileChannel fc = fos.getChannel();
            for (int i = 0; i < fileCount; i++) {
                fc.write(ByteBuffer.allocate((int) fileBlockSize));
            }
            if (fileRest != 0) {
                fc.write(ByteBuffer.allocate((int) fileRest));
            }
            fos.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException el) {
                    el.printStackTrace();
                }
            }
        }
        return false;
    }

    @Override
    public void onSpeed(int threadId,float pos) {

    }
}
