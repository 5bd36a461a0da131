/*
 * Lazily created singleton that writes one crash report per call. The report starts with a header
 * of time, SDK version, package, device model and OS release, followed by thread details from
 * ThreadCollector, the stack trace and any text LogFileCollector returns. It goes into
 * crash_<time>.log in the app's crash folder, after which the oldest .log files beyond MAX_FILES
 * are deleted. Any exception raised while collecting logs, writing or deleting is logged and
 * swallowed.
 */
package com.zaltanix.jtwifilib.core.crashreport;

import android.content.Context;
import android.os.Build;

import com.zaltanix.jtwifilib.core.global.SVERSION;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.JtL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * 异常信息写入文件：SDK 目录下 crash/，每次一个文件，只留最近 MAX_FILES 个
 */
public class CrashFileManager {
    private static final int MAX_FILES = 10;
    private static CrashFileManager mInstance;

    /**
     * synchronized, so two threads making the first call still end up with a single instance.
     */
    public static synchronized CrashFileManager getInstance() {
        if (mInstance == null) {
            mInstance = new CrashFileManager();
        }
        return mInstance;
    }

    public void saveCrashInfo(Throwable ex, Context context) {
        // The fixed 17-digit millisecond timestamp gives reports from different milliseconds
        // different file names, and for crash_ files it makes name order match time order.
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
        String dir = JtFileUtils.getAppPath() + "crash/";
        StringWriter stack = new StringWriter();
        ex.printStackTrace(new PrintWriter(stack));
        StringBuilder sb = new StringBuilder();
        sb.append("time=").append(time).append("\n");
        sb.append("sdkVersion=").append(SVERSION.versionName).append("\n");
        sb.append("packageName=").append(context.getPackageName()).append("\n");
        sb.append("model=").append(Build.MODEL).append("\n");
        sb.append("systemVersion=").append(Build.VERSION.RELEASE).append("\n");
        sb.append(ThreadCollector.collect(Thread.currentThread()));
        sb.append(stack);
        try {
            String log = new LogFileCollector().collectLogFile(context, dir, 100);
            if (log != null) {
                sb.append(log);
            }
            // The folder is created first, since FileOutputStream does not create missing folders.
            new File(dir).mkdirs();
            FileOutputStream out = new FileOutputStream(dir + "crash_" + time + ".log");
            out.write(sb.toString().getBytes("UTF-8"));
            out.close();
            Collection<File> files = FileUtils.listFiles(dir, new String[]{".log"});
            // Trimming starts only above ten files; with 12 files the first 2 in sorted order are
            // deleted.
            if (files != null && files.size() > MAX_FILES) {
                File[] sorted = files.toArray(new File[0]);
                // Arrays.sort on File compares path names, so crash_ files come out oldest first.
                Arrays.sort(sorted);
                for (int i = 0; i < sorted.length - MAX_FILES; i++) {
                    sorted[i].delete();
                }
            }
        } catch (Exception e) {
            // Failures are only logged, so no exception from here ever reaches the caller.
            JtL.e("异常信息保存失败：" + e.getMessage());
        }
    }
}
