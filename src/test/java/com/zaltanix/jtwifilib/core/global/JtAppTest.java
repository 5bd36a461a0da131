/*
 * Covers the licence check's three outcomes and the log upload in JtApp against BackendStandIn.
 * Each check sets the key and then the listener, and waits until one new outcome is recorded.
 * record marks any callback made off the main thread, so the expected lists also require
 * main-thread delivery.
 */
package com.zaltanix.jtwifilib.core.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.nordezo.ftth.standin.BackendStandIn;
import com.zaltanix.jtwifilib.MainLooper;
import com.zaltanix.jtwifilib.velmefen.JtOnAuthSuccessListener;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;
import com.zaltanix.jtwifilib.velmefen.util.JtUploadLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JtAppTest {
    private final List<String> outcomes = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        // JtApp is pointed at BackendStandIn's address; one test later replaces the address with
        // one that cannot be reached.
        System.setProperty("ftth.baseUrl", BackendStandIn.start());
        app = RuntimeEnvironment.getApplication();
    }

    /** As JtUniversalActivity.authSDK: the key first, then the listener. */
    private void check() throws InterruptedException {
        // The count before the call lets the wait below finish on exactly one new outcome.
        final int before = outcomes.size();
        JtApp.getInstance().setAppKey("YOUR_APP_KEY");
        JtApp.getInstance().setOnAuthSuccessListener(new JtOnAuthSuccessListener() {
            @Override
            public void success() {
                record("success");
            }

            @Override
            public void noNet() {
                record("noNet");
            }

            @Override
            public void filed() {
                record("filed");
            }
        });
        MainLooper.idleUntil(() -> outcomes.size() > before);
    }

    private void record(String outcome) {
        // Off-main callbacks get a suffix, so they no longer equal the plain outcome names
        // asserted below.
        outcomes.add(outcome + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread"));
    }

    @Test
    public void licenceCheckIsRefusedAndFailedRequestsAreRefusalsToo() throws Exception {
        check();
        // Second check: the auth request itself fails, which must also end in "filed".
        BackendStandIn.failing.add(JtApp.AUTH_URL);
        try {
            check();
        } finally {
            // Removed in finally, so a timed-out check does not leave the path failing for later
            // tests.
            BackendStandIn.failing.remove(JtApp.AUTH_URL);
        }
        System.setProperty("ftth.baseUrl", "http://127.0.0.1:1");
        check();
        assertEquals(List.of("filed", "filed", "filed"), outcomes);
    }

    @Test
    public void noNetOnlyWithoutAnActiveNetwork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the check must answer "noNet" alone, not "filed".
        shadowOf(cm).setActiveNetworkInfo(null);
        check();
        assertEquals(List.of("noNet"), outcomes);
    }

    @Test
    public void uploadLogSendsTheCollectedEntriesAndDropsThem() throws Exception {
        JtInitBean user = new JtInitBean();
        user.setUser("13800000000");
        JtUploadLog log = JtUploadLog.getInstance(app);
        log.setUser(user);
        // The nanoTime suffix makes this entry unique among bodies received at LOG_URL in earlier
        // tests.
        String msg = "page opened " + System.nanoTime();
        log.updateData("1", msg, "openUrl");
        JtApp.getInstance().uploadLog();
        // The upload counts as done once the collected data is empty.
        MainLooper.idleUntil(() -> log.getData().isEmpty());
        List<String> received = BackendStandIn.received.get(JtApp.LOG_URL);
        // Only the newest body received at LOG_URL is inspected.
        String last = received.get(received.size() - 1);
        assertTrue(last, last.contains(msg) && last.contains("\"cmdType\":\"openUrl\"") && last.contains("13800000000"));
    }
}
