package com.zaltanix.jtwifilib.core.utils;

import android.os.Build;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.zip.ZipFile;

public class EncodeUtil {
    /**
     * 压缩包内文件名的编码：能按 UTF-8 读出全部文件名时为 UTF-8，否则为 GBK
     *
     * @param zipPath 压缩包路径
     * @param isZip   zipPath 为压缩包
     */
    public static String getEncode(String zipPath, boolean isZip) {
        // ZipFile 指定编码要 API 24；更早的系统由 ZipFileUtil 按默认编码解压
        if (!isZip || Build.VERSION.SDK_INT < 24) {
            return "UTF-8";
        }
        try (ZipFile zipFile = new ZipFile(new File(zipPath), StandardCharsets.UTF_8)) {
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                entries.nextElement();
            }
            return "UTF-8";
        } catch (Exception e) {
            return "GBK";
        }
    }
}
