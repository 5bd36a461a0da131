/*
 * Keeps an in-memory, process-wide list of log entries, each a map stamped with the time and, once
 * setUser has run, the user's name, province and city. Uploading works as snapshot-then-remove:
 * getData copies the list, and remove later drops exactly those entries, so anything logged
 * meanwhile stays queued.
 */
package com.zaltanix.jtwifilib.velmefen.util;

import android.content.Context;

import com.nordezo.ftth.library.utils.TimeUtils;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 收集 SDK 与页面的日志，由 JtApp.uploadLog 上传
 */
public class JtUploadLog {
    private static JtUploadLog mInstance;
    private final List<Map<String, String>> data = new ArrayList<>();
    private JtInitBean user;

    public static synchronized JtUploadLog getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new JtUploadLog();
        }
        return mInstance;
    }

    /**
     * 之后的日志记下此用户
     */
    public void setUser(JtInitBean user) {
        this.user = user;
    }

    /**
     * 记一条日志
     *
     * @param level   级别
     * @param msg     内容
     * @param cmdType 类别
     */
    public synchronized void updateData(String level, String msg, String cmdType) {
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("time", TimeUtils.getCurrentTimeInString());
        entry.put("level", level);
        entry.put("cmdType", cmdType);
        entry.put("msg", msg);
        if (user != null) {
            entry.put("user", user.getUser());
            entry.put("province", user.getProvince());
            entry.put("city", user.getCity());
        }
        data.add(entry);
    }

    /**
     * 尚未上传的日志
     */
    public synchronized List<Map<String, String>> getData() {
        // A copy, so the caller can iterate it while other threads keep logging.
        return new ArrayList<>(data);
    }

    /**
     * 移除已上传的日志
     */
    public synchronized void remove(List<Map<String, String>> uploaded) {
        for (Map<String, String> entry : uploaded) {
            for (Iterator<Map<String, String>> it = data.iterator(); it.hasNext(); ) {
                // Matches by identity, not content, so entries with equal fields stay distinct;
                // each uploaded entry removes at most one stored entry.
                if (it.next() == entry) {
                    it.remove();
                    break;
                }
            }
        }
    }
}
