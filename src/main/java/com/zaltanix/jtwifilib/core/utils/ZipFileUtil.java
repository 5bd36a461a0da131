/*
 * Extracts a zip archive into a directory and refuses any entry whose canonical path falls outside
 * that directory. unZipFile holds the class lock, so extractions run one at a time. stopUnzip sets
 * a volatile flag that the copy loop checks after each 1 KB chunk, and a set flag closes the
 * streams and the archive and throws. getRealFileName creates the parent folders of each file
 * entry before it is written.
 */
package com.zaltanix.jtwifilib.core.utils;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipFileUtil {

    public static synchronized int unZipFile(String zipFileString, String outPathString)
            throws Exception {
        // The flag is cleared first so that a stop left over from an earlier run does not cancel
        // this one at once.
        isStop = false;
        JtL.e("开始解压");
        ZipFile zipFile;
        // The detected charset is applied only on API 24 and later, where ZipFile accepts a
        // Charset; older versions decode entry names with the default.
        String encode = EncodeUtil.getEncode(zipFileString, true);
        if (Build.VERSION.SDK_INT >= 24) {
            zipFile = new ZipFile(new File(zipFileString), Charset.forName(encode));
        } else {
            zipFile = new ZipFile(zipFileString);
        }


        Enumeration<?> zipEntryEnumeration = zipFile.entries();
        byte[] buffer = new byte[1024];
        while (zipEntryEnumeration.hasMoreElements()) {
            ZipEntry zipEntry = (ZipEntry) zipEntryEnumeration.nextElement();
            // Refuse entries, folders included, whose path escapes the output directory, before
            // any folder is made for them
            String outDir = new File(outPathString).getCanonicalPath() + File.separator;
            // The trailing separators stop a sibling such as "out2" from passing a prefix test
            // against "out", and let an entry for the output directory itself ("./") pass.
            if (!(new File(outPathString, zipEntry.getName()).getCanonicalPath() + File.separator).startsWith(outDir)) {
                zipFile.close();
                throw new Exception("Illegal zip entry: " + zipEntry.getName());
            }
            if (zipEntry.isDirectory()) {
                // The path is joined by plain concatenation, so outPathString is expected to end
                // with a separator.
                String dirstr = outPathString + zipEntry.getName();
                File fFile = new File(dirstr);
                fFile.mkdir();
                continue;
            }
            File realFile = getRealFileName(outPathString, zipEntry.getName());
            OutputStream os = new BufferedOutputStream(new FileOutputStream(realFile));
            InputStream is = new BufferedInputStream(zipFile.getInputStream(zipEntry));
            int readLen = 0;
            while ((readLen = is.read(buffer, 0, 1024)) != -1) {
                os.write(buffer, 0, readLen);
                JtL.e("解压.....");
                if (isStop) {
                    is.close();
                    os.close();
                    zipFile.close();
                    throw new Exception("用户主动取消");
                }
            }
            // This check covers empty entries, whose copy loop never runs its own check.
            if (isStop) {
                is.close();
                os.close();
                zipFile.close();
                throw new Exception("用户主动取消");
            }
            is.close();
            os.close();
        }
        JtL.e("解压完成.....");
        zipFile.close();
        // Success always returns 0, and every failure, cancellation included, surfaces as an
        // exception.
        return 0;
    }

    /**
     * The field is volatile so that a flag set on another thread is seen by the running copy loop.
     */
    private static volatile boolean isStop = false;

    /**
     * Not synchronized, so it can run while unZipFile holds the lock.
     */
    public static void stopUnzip() {
        JtL.e("调用解压停止.....");
        isStop = true;
    }


    /**
     * Splits on "/" and creates each folder along the way: "a/b/c.txt" under "/out/" makes /out/a/
     * and /out/a/b/ and returns /out/a/b/c.txt, while a name without "/" is placed directly in
     * baseDir.
     */
    public static File getRealFileName(String baseDir, String absFileName) {
        String[] dirs = absFileName.split("/");
        if (dirs.length > 1) {
            for (int i = 0; i < dirs.length - 1; i++) {
                baseDir = baseDir + dirs[i] + "/";
                File ret = new File(baseDir);
                if (!ret.exists()) {
                    ret.mkdirs();
                }
            }
            return new File(baseDir, dirs[dirs.length - 1]);
        } else {
            return new File(baseDir, absFileName);
        }
    }
}
