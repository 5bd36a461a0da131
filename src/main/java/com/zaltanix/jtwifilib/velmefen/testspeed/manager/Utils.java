package com.zaltanix.jtwifilib.velmefen.testspeed.manager;

import java.util.Locale;

/**
 * 测速数值换算
 */
public class Utils {

    /**
     * @param value  1024 × 字节/毫秒（JtUploadSpeedClient 的采样值）
     * @param isMbps true 换算为 Mbps，false 为 kbps
     * @return 保留两位小数的数字，不带单位，如 "12.34"
     */
    public static String parseSpeed(double value, boolean isMbps) {
        // 字节/毫秒 × 8 = kbit/s
        double kbps = value / 1024 * 8;
        return String.format(Locale.US, "%.2f", isMbps ? kbps / 1000 : kbps);
    }
}
