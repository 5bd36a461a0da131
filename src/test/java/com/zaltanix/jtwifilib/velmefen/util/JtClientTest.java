/*
 * Runs JtClient's start-up chain against the server that BackendStandIn.start() brings up. The
 * ordered list of listener events shows which steps the chain took: download, unzip and local
 * page; reuse of a bundle already in place; online page; failed downloads and the next-day retry.
 * Each run builds a fresh client through client(), and run() waits through MainLooper.idleUntil
 * for the event that ends that path. The last test also opens a socket, first to GatewayStandIn
 * and then to a port expected to refuse.
 */
package com.zaltanix.jtwifilib.velmefen.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordezo.ftth.standin.BackendStandIn;
import com.nordezo.ftth.standin.GatewayStandIn;
import com.zaltanix.jtwifilib.MainLooper;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.velmefen.JtOnClientListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JtClientTest {
    /**
     * The listener fills this list in call order; run() clears it first and returns a copy.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        System.setProperty("ftth.baseUrl", BackendStandIn.start());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** As JtUniversalActivity.initSocekt: the chain starts before the listener is set. */
    private JtClient client(boolean isDownlod) {
        JtClient client = new JtClient(activity);
        // isDownlod decides the path the tests expect: true leads to the local page, false to the
        // online page.
        client.setIsDownlod(isDownlod);
        client.selectPremission();
        client.setOnConnectListener(new JtOnClientListener(activity) {
            @Override
            public void onDeleteOldFile() {
                events.add("delete");
            }

            @Override
            public void startDowloadHtml() {
                events.add("download");
            }

            @Override
            public void downLoadHtmlProgress(int percentage) {
                // Only the 100% step is recorded, so the expected lists do not depend on how many
                // progress steps the download reports.
                if (percentage == 100) {
                    events.add("100%");
                }
            }

            @Override
            public void dowloadHtmlSuccess(String filePath) {
                events.add("downloaded");
            }

            @Override
            public void downloadHtmlFiled(Exception e) {
                events.add("downloadFailed");
            }

            @Override
            public void unZipStat() {
                events.add("unzip");
            }

            @Override
            public void unZipSuccess() {
                events.add("unzipped");
            }

            @Override
            public void downloadFiledInfo(String date) {
                events.add("retry " + date);
            }

            @Override
            public void openLoalPage() {
                events.add("local");
            }

            @Override
            public void openOnlinePage() {
                events.add("online");
            }

            @Override
            public void finish() {
                events.add("finish");
            }

            @Override
            public void onMessage(String message) {
                events.add("message " + message);
            }

            @Override
            public void onError(String error) {
                events.add("error");
            }

            @Override
            public void onClose(String msg) {
                events.add("close");
            }
        });
        return client;
    }

    private List<String> run(boolean isDownlod, String last) throws InterruptedException {
        events.clear();
        client(isDownlod);
        // The prefix match lets run wait for the retry event, whose date follows its name.
        MainLooper.idleUntil(() -> events.contains(last) || events.stream().anyMatch(e -> e.startsWith(last)));
        // A copy is returned so the next run's clear() does not change a list already handed back.
        return new ArrayList<>(events);
    }

    @Test
    public void bundleIsDownloadedUnzippedAndOpenedThenReused() throws Exception {
        // A first run has no bundle: it downloads, unzips and opens the local page.
        assertEquals(List.of("delete", "download", "100%", "downloaded", "unzip", "unzipped", "local", "finish"), run(true, "finish"));
        assertTrue(new File(JtFileUtils.getAppPath() + "html/login.html").isFile());
        // With the bundle in place, the second run goes straight to the local page; with isDownlod
        // false, the third opens the online page.
        assertEquals(List.of("local", "finish"), run(true, "finish"));
        assertEquals(List.of("online", "finish"), run(false, "finish"));
    }

    @Test
    public void repeatedFailedDownloadsWaitForTheNextDay() throws Exception {
        // Adding the version URL to failing makes its requests fail; the finally block removes it
        // so later tests are not affected.
        BackendStandIn.failing.add(JtApp.HTML_VERSION_URL);
        try {
            // Three failed runs in a row must each end in downloadFailed alone.
            for (int i = 0; i < 3; i++) {
                assertEquals(List.of("downloadFailed"), run(true, "downloadFailed"));
            }
        } finally {
            BackendStandIn.failing.remove(JtApp.HTML_VERSION_URL);
        }
        // Tomorrow is now plus 86,400,000 ms, which is 24 hours, formatted as yyyy-MM-dd in the
        // default locale.
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 86400000L));
        // After the three failures, a fourth run reports only the retry date and does not
        // download.
        assertEquals(List.of("retry " + tomorrow), run(true, "retry"));
    }

    @Test
    public void socketRelaysAMessageToTheGatewayAndBack() throws Exception {
        GatewayStandIn.start();
        GatewayStandIn.reset();
        events.clear();
        JtClient client = client(false);
        // The chain has to reach finish before the socket is used; its events are then cleared.
        MainLooper.idleUntil(() -> events.contains("finish"));
        events.clear();
        // The test expects GatewayStandIn to listen on port 17998 of the loopback address.
        client.openSocket("127.0.0.1", "17998", "");
        client.sendMessage("{\"CmdType\":\"BIND_SEARCH\",\"SequenceId\":\"00000001\"}");
        MainLooper.idleUntil(() -> events.contains("close"));
        // There must be exactly two events: the relayed message, then close.
        assertEquals(2, events.size());
        JsonObject reply = JsonParser.parseString(events.get(0).substring("message ".length())).getAsJsonObject();
        // The reply's return_Parameter holds a Base64-encoded JSON object. Decoded, it must echo
        // CmdType and SequenceId and carry a non-empty ChallengeCode.
        JsonObject inner = JsonParser.parseString(new String(Base64.decode(reply.get("return_Parameter").getAsString(), Base64.DEFAULT))).getAsJsonObject();
        assertEquals("BIND_SEARCH", inner.get("CmdType").getAsString());
        assertEquals("00000001", inner.get("SequenceId").getAsString());
        assertTrue(inner.get("ChallengeCode").getAsString().length() > 0);

        events.clear();
        // Port 1 with a 2000 timeout is expected to fail: only error is recorded, with no message
        // or close.
        client.openSocket("127.0.0.1", "1", "", 2000);
        client.sendMessage("{\"CmdType\":\"BIND_SEARCH\"}");
        MainLooper.idleUntil(() -> events.contains("error"));
        assertEquals(List.of("error"), events);
    }
}
