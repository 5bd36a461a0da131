package com.zaltanix.jtwifilib.core.utils;

/**
 * 防止连续点击
 */
public class JtDoubleClickUtil {
    private static long lastClickTime;

    /**
     * @param ms 间隔
     * @return 距上次调用不到 ms 毫秒时为 true
     */
    public static synchronized boolean isDoubleClick(int ms) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < ms) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
