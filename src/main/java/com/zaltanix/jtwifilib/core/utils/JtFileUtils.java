/*
 * Builds SDK file paths under the app's external files directory and deletes files or whole
 * directory trees.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.content.Context;

import com.nordezo.ftth.lib.BuildConfig;
import com.zaltanix.jtwifilib.core.global.JtApp;

import java.io.File;

public class JtFileUtils {
    /**
     * SDK 文件目录（页面包在其下 html/），以 "/" 结尾
     */
    public static String getAppPath() {
        // Reads the context from JtApp, so JtApp.init must have run first.
        return getExternalStoreFilesPath(JtApp.getInstance().getContext()) + "/" + BuildConfig.APPPATH;
    }

    /**
     * 应用的外部文件目录，结尾无 "/"
     */
    public static String getExternalStoreFilesPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * 删除文件或整个目录
     */
    public static void delete(File file) {
        // Children go first because File.delete fails on a non-empty directory; for a plain file
        // listFiles is null and only the file is deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
