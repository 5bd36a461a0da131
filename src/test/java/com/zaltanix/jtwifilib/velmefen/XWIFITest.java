/*
 * Exercises XWIFI's download and upload speed tests under Robolectric against the server that
 * BackendStandIn.start() brings up. Its base URL is put in the ftth.baseUrl property before each
 * test. Each test builds an XWIFI through onBridge, on a thread with no Looper, then drives the
 * main looper with idle so that delayed work runs at real pace. Listener callbacks go through
 * record into the shared events list, which the tests then check by prefix and by order. A
 * callback that arrives off the main looper is tagged, so a test can assert that each one reached
 * the main thread.
 */
package com.zaltanix.jtwifilib.velmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.TrafficStats;
import android.os.Looper;

import com.nordezo.ftth.standin.BackendStandIn;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.JtGsonUtil;
import com.zaltanix.jtwifilib.velmefen.model.ParamsBean;
import com.zaltanix.jtwifilib.velmefen.testspeed.request.HttpUtils;
import com.zaltanix.jtwifilib.velmefen.util.JtUploadSpeedClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Registering the shadow at class level makes every test here read BackendStandIn.uploadedBytes
 * wherever TrafficStats.getTotalTxBytes is called.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = XWIFITest.ShadowTxCounter.class)
public class XWIFITest {
    /** The device's transmit counter: here the bytes that the stand-in's upload sink has received. */
    @Implements(TrafficStats.class)
    public static class ShadowTxCounter {
        @Implementation
        protected static long getTotalTxBytes() {
            return BackendStandIn.uploadedBytes.get();
        }
    }

    /**
     * This list is synchronized because record may run on any thread. Streams over it still need
     * the explicit lock that has and count take, since the wrapper does not lock iteration.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds one entry per two-argument onWifiSpeed call, with the byteSize that call reported; the
     * first test sums them.
     */
    private final List<Integer> byteSizes = new ArrayList<>();
    private Activity activity;
    private String base;

    @Before
    public void setUp() {
        // The value start() returns is the base that every URL in these tests is built on.
        base = BackendStandIn.start();
        System.setProperty("ftth.baseUrl", base);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Runs the main looper, and moves the device clock on with real time, until done or the time is up. */
    private static boolean idle(int seconds, BooleanSupplier done) throws InterruptedException {
        long begin = System.nanoTime();
        long last = begin;
        // The limit is computed in long: with seconds at 25 the product is 25,000,000,000 ns,
        // which is far past the int range of about 2.1 billion.
        while (!done.getAsBoolean() && System.nanoTime() - begin < seconds * 1000000000L) {
            Thread.sleep(20);
            long now = System.nanoTime();
            // Queued and delayed main-looper messages run only in idleFor here. Advancing by the
            // real time since the last pass (20 ms plus any sleep overshoot) keeps main-thread
            // timers in step with work done on other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
        }
        // The condition is checked once more after the loop, so one met right at the deadline
        // still counts. Elsewhere, idle(1, () -> false) is used just to let one second pass.
        return done.getAsBoolean();
    }

    /** Runs the call on another thread without a Looper, as the page's JavaBridge thread. */
    private static <T> T onBridge(Supplier<T> call) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        // If call throws, the exception ends the new thread and result stays null, so onBridge
        // returns null.
        Thread bridge = new Thread(() -> result.set(call.get()));
        bridge.start();
        // The join makes the call finish, and makes its writes visible, before the result is read.
        bridge.join();
        return result.get();
    }

    private void record(String event) {
        // Callbacks on the main looper are stored as they are; any other thread gets the suffix
        // that the tests later look for in events.toString().
        events.add(event + (Looper.myLooper() == Looper.getMainLooper() ? "" : " off the main thread"));
    }

    private boolean has(String prefix) {
        synchronized (events) {
            return events.stream().anyMatch(e -> e.startsWith(prefix));
        }
    }

    private long count(String prefix) {
        synchronized (events) {
            return events.stream().filter(e -> e.startsWith(prefix)).count();
        }
    }

    /** As JtUniversalActivity.initWifiSpeedParams: a ParamsBean's JSON and a listener of both progress forms. */
    private XWIFI download(String privinceCode, boolean stopOnProgress) throws InterruptedException {
        ParamsBean params = new ParamsBean();
        params.setPrivinceCode(privinceCode);
        params.setCityCode("910");
        params.setMillisecond("20");
        // The one-element array lets the listener, which is built inside the create() chain, reach
        // the XWIFI assigned once create() returns. The stop() call in a progress callback relies
        // on that assignment having already happened.
        final XWIFI[] xwifi = new XWIFI[1];
        // The Builder and create() run on a thread without a Looper, as a call from the page
        // would.
        xwifi[0] = onBridge(() -> new XWIFI.Builder(activity)
                .initSpeed(JtGsonUtil.getInstance().toJson(params))
                .setOnWifiSpeedListener(new JtOnWifiClientSpeedListener() {
                    @Override
                    public void onWifiSpeed(float currentSpeed, int type, String maxSpeed, String minSpeed, String avgSpeed) {
                        record("progress " + currentSpeed + " " + type + " " + maxSpeed + " " + minSpeed + " " + avgSpeed);
                        if (stopOnProgress) {
                            xwifi[0].stop();
                        }
                    }

                    @Override
                    public void onWifiSpeed(String speed, int byteSize, String type) {
                        record("speed " + speed + " " + type);
                        byteSizes.add(byteSize);
                    }

                    @Override
                    public void success(String result) {
                        record("success " + result);
                    }

                    @Override
                    public void filed(String error) {
                        record("filed " + error);
                    }
                }).create());
        // setPing is called on the test thread between create and start; the first test then
        // expects a ping value of 0 or more in the result.
        xwifi[0].setPing(true);
        // start also runs on the no-Looper thread. Callbacks are then expected on the main looper,
        // which only moves when a test calls idle.
        onBridge(() -> {
            xwifi[0].start(activity);
            return null;
        });
        return xwifi[0];
    }

    @Test
    public void downloadReportsBothProgressFormsAndAnAverageOfTheBytesReceived() throws Exception {
        // Time is taken before the download starts and after idle returns. So seconds is at least
        // the real transfer time, and the bound below is no higher than the true rate.
        long begin = System.nanoTime();
        download("LIA", false);
        assertTrue(events.toString(), idle(10, () -> has("success") || has("filed")));
        double seconds = (System.nanoTime() - begin) / 1e9;

        String last = events.get(events.size() - 1);
        assertTrue(last, last.startsWith("success "));
        JSONObject result = new JSONObject(last.substring("success ".length()));
        // For example, if DOWNLOAD_SIZE is the 4 MiB named below, 4,194,304 bytes are 33,554,432
        // bits, or about 33.55 Mb. After 2 s of waiting, aveRate must then be at least about 16.8
        // Mbps.
        float aveRate = Float.parseFloat(result.getString("aveRate"));
        assertTrue(result.toString(), Float.parseFloat(result.getString("ping")) >= 0);
        // 4 MiB in at most the time the test waited: a lower bound on the true rate, in Mbps
        assertTrue(aveRate + " Mbps", aveRate >= BackendStandIn.DOWNLOAD_SIZE * 8 / 1e6 / seconds);

        // Each sample gives one five-argument progress call and one speed call with its own
        // byteSize, so the three counts must agree.
        long samples = count("progress");
        assertTrue(events.toString(), samples >= 1 && count("speed") == samples && byteSizes.size() == samples);
        // The byteSizes add up to exactly DOWNLOAD_SIZE, so each call reports the bytes received
        // since the previous call, not a running total.
        assertEquals(BackendStandIn.DOWNLOAD_SIZE, byteSizes.stream().mapToInt(Integer::intValue).sum());
        // The events end with the last progress call, its speed call and the success, so the third
        // from the end is the last progress call. Its type argument, field 2 after the split, must
        // equal the number of samples.
        assertEquals(String.valueOf(samples), events.get(events.size() - 3).split(" ")[2]);
        // The second event from the end is the last speed call; its type string ends the record
        // and must be "Mbps".
        assertTrue(events.get(events.size() - 2), events.get(events.size() - 2).endsWith(" Mbps"));
        assertTrue(events.toString(), !events.toString().contains("off the main thread"));
    }

    @Test
    public void downloadForAProvinceWithNoNodeEndsInFiled() throws Exception {
        // A province code with no configured node must fail before any progress, so events holds
        // only the filed call with its fixed message.
        download("XXX", false);
        assertTrue(idle(10, () -> !events.isEmpty()));
        assertEquals(List.of("filed 该省份未配置测速节点"), events);
    }

    @Test
    public void stopEndsTheDownloadWithNoFurtherCalls() throws Exception {
        // With stopOnProgress set, the first progress callback calls stop() on its own XWIFI.
        download("LIA", true);
        assertTrue(idle(10, () -> has("progress")));
        // One more second of looper time lets any queued progress or result arrive; none may.
        idle(1, () -> false);
        assertEquals(events.toString(), 1, count("progress"));
        assertTrue(events.toString(), !has("success") && !has("filed"));
    }

    /** As JtUniversalActivity.initSocekt: the upload listener on an XWIFI built without speed parameters. */
    private XWIFI upload() throws InterruptedException {
        // There is no initSpeed call here, because the upload path takes its URLs later through
        // startSpeedByUrl.
        XWIFI xwifi = onBridge(() -> new XWIFI.Builder(activity).create());
        xwifi.setJtOnSpeedClientListener(new JtOnSpeedClientListener(activity) {
            @Override
            public void onSpeed(float speed, float max, float min, float avg) {
                // avg is left out of the record, so a tick reads only speed, max and min.
                record("onSpeed " + speed + " " + max + " " + min);
            }

            @Override
            public void onAverageSpeed(String avgSpeed) {
                record("avg " + avgSpeed);
            }

            @Override
            public void onMinSpeed(String minSpeed) {
                record("min " + minSpeed);
            }

            @Override
            public void onMaxSpeed(String maxSpeed) {
                record("max " + maxSpeed);
            }

            @Override
            public void onCurrentSpeed(String curSpeed) {
                record("current " + curSpeed);
            }

            @Override
            public void onFinish(String startTime, String endTime, String consume) {
                record("finish " + startTime + " " + endTime + " " + consume);
            }

            @Override
            public void onFiled(String error) {
                record("filed " + error);
            }
        });
        return xwifi;
    }

    private static void startUpload(XWIFI xwifi, String urls) throws InterruptedException {
        onBridge(() -> {
            // urls is a JSON array of URL strings, as the tests build it.
            xwifi.startSpeedByUrl(urls);
            return null;
        });
    }

    @Test
    public void uploadTicksThenReportsAndFinishesAndASecondTestRunsAfterTheStop() throws Exception {
        // The sink URL is quoted so that it can be placed as an element of the JSON array given to
        // startSpeedByUrl.
        String sink = "\"" + base + "/zw_sdk/speed/upload\"";
        XWIFI xwifi = upload();
        // The first run gets three entries of the same sink.
        startUpload(xwifi, "[" + sink + "," + sink + "," + sink + "]");
        // 25 s leaves room for the 15 one-second ticks and the final figures.
        assertTrue(events.toString(), idle(25, () -> has("finish") || has("filed")));

        // one tick a second for 15 s, then the figures of the measured 10 s
        List<String> ticks = events.subList(0, 15);
        // There must be exactly 20 events: the 15 ticks, then the five calls checked in order
        // below.
        assertTrue(events.toString(), ticks.stream().allMatch(e -> e.startsWith("onSpeed ")) && events.size() == 20);
        // The fifteenth tick must show a speed above zero, so bytes have moved by the end of the
        // ticks.
        assertTrue(ticks.toString(), Float.parseFloat(ticks.get(14).split(" ")[1]) > 0);
        String[] names = {"avg", "min", "max", "current", "finish"};
        for (int i = 0; i < names.length; i++) {
            assertTrue(events.toString(), events.get(15 + i).startsWith(names[i] + " "));
        }
        float avg = Float.parseFloat(events.get(15).split(" ")[1]);
        float min = Float.parseFloat(events.get(16).split(" ")[1]);
        float max = Float.parseFloat(events.get(17).split(" ")[1]);
        assertTrue(events.toString(), avg > 0 && min <= max && max > 0);
        String[] finish = events.get(19).split(" ");
        // Both times are 14 digits long. With equal width, string order is numeric order, so the
        // start must come strictly before the end.
        assertTrue(finish[1], finish[1].matches("\\d{14}") && finish[2].matches("\\d{14}") && finish[1].compareTo(finish[2]) < 0);
        // consume must parse as a whole number and be positive.
        assertTrue(finish[3], Long.parseLong(finish[3]) > 0);
        assertTrue(events.toString(), !events.toString().contains("off the main thread"));

        // a second test, with fewer URLs, starts afresh
        events.clear();
        // The second run reuses the same XWIFI after the first one finished, this time with one
        // URL.
        startUpload(xwifi, "[" + sink + "]");
        assertTrue(events.toString(), idle(5, () -> count("onSpeed") >= 2));
        // The first tick reads 0.0 for speed, max and min, which shows that the first run's
        // figures were reset.
        assertEquals(events.toString(), "onSpeed 0.0 0.0 0.0", events.get(0));
        xwifi.stop();
        idle(1, () -> false);
        // After stop and one second of looper time, the byte count must stay the same over a
        // further second, so no upload continues.
        long sent = BackendStandIn.uploadedBytes.get();
        idle(1, () -> false);
        assertEquals(sent, BackendStandIn.uploadedBytes.get());
        assertTrue(events.toString(), !has("filed"));
    }

    @Test
    @Config(qualifiers = "de")
    public void uploadTicksWhereTheDecimalSeparatorIsAComma() throws Exception {
        // The de qualifier runs this test in a German locale, where formatted decimals use a
        // comma; the test passes if ticks keep arriving there.
        XWIFI xwifi = upload();
        startUpload(xwifi, "[\"" + base + "/zw_sdk/speed/upload\"]");
        assertTrue(events.toString(), idle(5, () -> count("onSpeed") >= 2));
        // stop ends the upload before the test returns.
        xwifi.stop();
        idle(1, () -> false);
    }

    @Test
    public void anUploadEndingWhenNoTestRunsStartsNoOther() throws Exception {
        // The upload client is built directly here, with no XWIFI and no test started on it.
        JtUploadSpeedClient client = new JtUploadSpeedClient(activity);
        // createFile must succeed in making a 40 MB file named bin40 under the app's external
        // files path before onFinish is called.
        assertTrue(client.createFile(JtFileUtils.getExternalStoreFilesPath(activity) + "/bin40", 40, HttpUtils.FileUnit.MB));
        long sent = BackendStandIn.uploadedBytes.get();
        // onFinish runs on its own thread so that a blocking upload cannot hold up the test.
        Thread upload = new Thread(() -> client.onFinish(0, base + "/zw_sdk/speed/upload"));
        upload.start();
        // The thread gets one second at most, then an interrupt ends it if it still runs. The byte
        // count read before it started must not have changed.
        upload.join(1000);
        upload.interrupt();
        upload.join();
        assertEquals(sent, BackendStandIn.uploadedBytes.get());
    }

    @Test
    public void uploadWithNoUrlIsRefused() throws Exception {
        // An empty URL array must give one filed call with the fixed message and nothing else.
        startUpload(upload(), "[]");
        assertTrue(idle(5, () -> !events.isEmpty()));
        assertEquals(List.of("filed downUrl不能为空"), events);
    }
}
