/*
 * Saves the crash info for an exception and reads back the single file written to the crash folder
 * under JtFileUtils.getAppPath(). The file must hold the exception line, the current thread's name
 * and the app's package name.
 */
package com.zaltanix.jtwifilib.core.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zaltanix.jtwifilib.core.utils.JtFileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CrashFileManagerTest {

    @Test
    public void crashInfoIsWrittenToAFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CrashFileManager.getInstance().saveCrashInfo(new IllegalStateException("cache folder gone"), app);
        // Exactly one file is expected, so any other file already in this folder fails the test.
        File[] files = new File(JtFileUtils.getAppPath() + "crash").listFiles();
        assertEquals(1, files.length);
        String text = new String(Files.readAllBytes(files[0].toPath()), "UTF-8");
        // The file text is passed as the failure message, so a failing run shows what was written.
        assertTrue(text, text.contains("java.lang.IllegalStateException: cache folder gone")
                && text.contains("name=" + Thread.currentThread().getName()) && text.contains("packageName=" + app.getPackageName()));
    }
}
