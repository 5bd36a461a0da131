/*
 * Exercises DiagnoseWebActivity, built with the extras openAnalyzer passes, through its
 * page-facing methods. These cover Wi-Fi signal and scan lists read from the shadow WifiManager, a
 * download speed test against the HTTP backend, an internet reachability check, menu actions,
 * link-state broadcasts and the location permission flow. The activity answers the page by loading
 * javascript urls, read from the static DiagnoseWebActivity.webView after idling the main looper,
 * so only the most recently built activity's view is observed.
 */
package com.nordezo.ftth.lib.wifianalyzer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.widget.PopupWindow;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.standin.BackendStandIn;
import com.zaltanix.jtwifilib.MainLooper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Wi-Fi analyzer as JtUniversalActivity.openAnalyzer opens it; the page's "androidObject" calls are made
 * directly, and what the activity sends back to the page is read from the WebView's last loaded url.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseWebActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The application's WifiManager, whose shadow supplies the connection info and scan results
     * the activity reads.
     */
    private final WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);

    @Before
    public void noScanYet() {
        // Resets to an empty scan list before each test, so a test that sets none sees no nearby
        // networks.
        shadowOf(wifiManager).setScanResults(new ArrayList<>());
    }

    private DiagnoseWebActivity open(boolean locationGranted) {
        if (locationGranted) {
            // Only the granted case receives both location permissions in advance; otherwise the
            // activity has to request them.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        Intent intent = new Intent(app, DiagnoseWebActivity.class)
                .putExtra("colorCode", "#0380FE")
                .putExtra("wifiSpeedParams", "{\"privinceName\":\"辽宁\",\"privinceCode\":\"LIA\",\"cityName\":\"沈阳市\",\"cityCode\":\"910\",\"millisecond\":\"500\"}");
        return Robolectric.buildActivity(DiagnoseWebActivity.class, intent).setup().get();
    }

    private static String lastJs() {
        // Idles first so that posted loadUrl calls have run before the last url is read.
        shadowOf(getMainLooper()).idle();
        return shadowOf(DiagnoseWebActivity.webView).getLastLoadedUrl();
    }

    @Test
    public void currentWifiSsidAndRssiLevel() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("CU_0000");
        shadowOf(info).setRssi(-60);
        shadowOf(wifiManager).setConnectionInfo(info);
        DiagnoseWebActivity activity = open(true);
        // The SSID comes back with its surrounding quotes, unlike the names in the nearby lists.
        assertEquals("\"CU_0000\"", activity.getCurrentWifiSsid());
        // Levels for the RSSI values used here: -50 gives 3, -60 gives 2 and -67 gives 1. Each
        // call reads the current rssi, since changing the same WifiInfo after open() changes the
        // answer.
        assertEquals("2", activity.getCurrentWifiRssiLevel());
        activity.startRssi();
        // startRssi notifies the page, which then reads getRssi.
        assertEquals("javascript:getRssiNotify()", lastJs());
        assertEquals(-60, activity.getRssi());
        shadowOf(info).setRssi(-50);
        assertEquals("3", activity.getCurrentWifiRssiLevel());
        shadowOf(info).setRssi(-67);
        assertEquals("1", activity.getCurrentWifiRssiLevel());
    }

    @Test
    public void nearbyWifiListsComeFromTheScanByBand() throws Exception {
        // Four networks: A at 2412 MHz, one with an empty SSID at 2437, B at 5180 and C at 5745.
        shadowOf(wifiManager).setScanResults(Arrays.asList(scan("\"A\"", -50, 2412, ScanResult.CHANNEL_WIDTH_20MHZ),
                scan("", -40, 2437, ScanResult.CHANNEL_WIDTH_20MHZ), scan("B", -60, 5180, ScanResult.CHANNEL_WIDTH_80MHZ),
                scan("C", -70, 5745, ScanResult.CHANNEL_WIDTH_40MHZ)));
        DiagnoseWebActivity activity = open(true);

        JSONObject all = new JSONObject(activity.getNearbyWifiInfoList());
        JSONObject a = all.getJSONArray("m2GWifiInfoList").getJSONObject(0);
        JSONObject b = all.getJSONArray("m52GWifiInfoList").getJSONObject(0);
        // A loses its quotes, and 2412 MHz maps to band 2.4 and channel 1; CHANNEL_WIDTH_20MHZ is
        // 0.
        assertEquals("{\"level\":-50,\"ssid\":\"A\",\"bssid\":\"02:00:00:00:00:01\",\"frequency\":2412,\"band\":\"2.4\",\"channel\":1,\"channelWidth\":0}", a.toString());
        // 5180 MHz falls in m52GWifiInfoList at channel 36, and 5745 MHz falls in
        // m58GWifiInfoList.
        assertEquals(36, b.getInt("channel"));
        assertEquals(ScanResult.CHANNEL_WIDTH_80MHZ, b.getInt("channelWidth"));
        assertEquals("C", all.getJSONArray("m58GWifiInfoList").getJSONObject(0).getString("ssid"));
        // The network with an empty SSID is left out, so the 2.4 GHz list has one entry.
        assertEquals(1, all.getJSONArray("m2GWifiInfoList").length());

        JSONArray list = new JSONArray(activity.getAllWifiList());
        // The combined list holds the three named networks; the third, C at 5745 MHz, is band 5,
        // channel 149.
        assertEquals(3, list.length());
        assertEquals("5", list.getJSONObject(2).getString("band"));
        assertEquals(149, list.getJSONObject(2).getInt("channel"));
    }

    private static ScanResult scan(String ssid, int level, int frequency, int channelWidth) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // Every result shares one BSSID, and no assertion tells networks apart by it.
        result.BSSID = "02:00:00:00:00:01";
        result.level = level;
        result.frequency = frequency;
        result.channelWidth = channelWidth;
        return result;
    }

    @Test
    public void downloadSpeedTestReportsProgressThenTheAverageOrZero() throws Exception {
        System.setProperty("ftth.baseUrl", BackendStandIn.start());
        DiagnoseWebActivity activity = open(true);
        activity.startDownloadSpeed();
        // A successful run sends getDownloadNetSpeedingWeb just before the final
        // getDownloadNetSpeedWeb and leaves a positive speed.
        List<String> sent = sentUntil("javascript:getDownloadNetSpeedWeb()");
        assertEquals("javascript:getDownloadNetSpeedingWeb()", sent.get(sent.size() - 2));
        assertTrue(activity.getDownloadNetSpeed(), Float.parseFloat(activity.getDownloadNetSpeed()) > 0);

        // With the download url failing, the final notification is the only call and the
        // in-progress speed is "0"; the finally block restores the shared failing set.
        BackendStandIn.failing.add("/zw_sdk/speed/download");
        try {
            activity.startDownloadSpeed();
            assertEquals(Arrays.asList("javascript:getDownloadNetSpeedWeb()"), sentUntil("javascript:getDownloadNetSpeedWeb()"));
            assertEquals("0", activity.getDownloadNetSpeeding());
        } finally {
            BackendStandIn.failing.remove("/zw_sdk/speed/download");
        }

        // Back pressed while a test runs with history behind it: loading closes, the speed resets
        // to "0" and the web view goes back exactly once.
        shadowOf(DiagnoseWebActivity.webView).setCanGoBack(true);
        activity.startDownloadSpeed();
        activity.findViewById(R.id.ll_back).performClick();
        Thread.sleep(1000);
        assertEquals("javascript:closeLoading()", lastJs());
        assertEquals("0", activity.getDownloadNetSpeed());
        assertEquals(1, shadowOf(DiagnoseWebActivity.webView).getGoBackInvocations());
    }

    /** Runs the main looper a task at a time, and lists each javascript call that the activity sends, up to the given one. */
    private static List<String> sentUntil(String last) throws InterruptedException {
        // Loading about:blank replaces the previous url, so a target left by an earlier run is not
        // matched at once, and changes are seen against a known start.
        DiagnoseWebActivity.webView.loadUrl("about:blank");
        List<String> sent = new ArrayList<>();
        // At most 1000 steps, and the shadow clock is not advanced. The list is returned even if
        // the target never came, leaving the caller's assertion to fail.
        for (int i = 0; i < 1000 && !last.equals(shadowOf(DiagnoseWebActivity.webView).getLastLoadedUrl()); i++) {
            if (shadowOf(getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(getMainLooper()).runOneTask();
            }
            String js = shadowOf(DiagnoseWebActivity.webView).getLastLoadedUrl();
            // Records a url only when it differs from the last recorded one, or from about:blank
            // at the start, so consecutive repeats are listed once.
            if (!js.equals(sent.isEmpty() ? "about:blank" : sent.get(sent.size() - 1))) {
                sent.add(js);
            }
        }
        return sent;
    }

    @Test
    public void internetPingReportsLossAndAverageOrTheFailureValues() throws Exception {
        DiagnoseWebActivity activity = open(true);
        try {
            // ftth.pingTarget sets what is probed; an url with no host reports loss 100.0 and avg
            // 99999.
            System.setProperty("ftth.pingTarget", "http://");
            activity.startIntentConnect();
            MainLooper.idleUntil(() -> "javascript:getIntentConnectNotify()".equals(lastJs()));
            assertEquals("{\"loss\":\"100.0\",\"avg\":\"99999\"}", activity.getIntentConnect());

            // Blanking the url makes the wait below need a fresh notification rather than the
            // first run's.
            DiagnoseWebActivity.webView.loadUrl("about:blank");
            // A local https url is expected to report loss 0.0 and an average under 1000.
            System.setProperty("ftth.pingTarget", "https://127.0.0.1/");
            activity.startIntentConnect();
            MainLooper.idleUntil(() -> "javascript:getIntentConnectNotify()".equals(lastJs()));
            JSONObject res = new JSONObject(activity.getIntentConnect());
            assertEquals("0.0", res.getString("loss"));
            assertTrue(res.getInt("avg") < 1000);
        } finally {
            // Cleared even when an assertion fails, so later tests do not inherit the target.
            System.clearProperty("ftth.pingTarget");
        }
    }

    @Test
    public void aboutPopupWifiPickerAndToasts() {
        DiagnoseWebActivity activity = open(true);
        activity.findViewById(R.id.iv_more).performClick();
        // The popup is a private field, read by reflection after the click has shown it.
        PopupWindow popup = ReflectionHelpers.getField(activity, "popWinMore");
        assertTrue(popup.isShowing());
        // The first item dismisses the popup and calls the page's goToAbout.
        popup.getContentView().findViewById(R.id.tv_one).performClick();
        assertFalse(popup.isShowing());
        assertEquals("javascript:goToAbout()", lastJs());

        activity.jump();
        // jump opens the system Wi-Fi picker.
        assertEquals(WifiManager.ACTION_PICK_WIFI_NETWORK, shadowOf(activity).getNextStartedActivity().getAction());
        activity.showTest("测试");
        assertEquals("测试", ShadowToast.getTextOfLatestToast());
        activity.showToast();
        // showToast shows a toast with a custom view rather than plain text.
        assertTrue(ShadowToast.getLatestToast().getView() != null);
    }

    @Test
    public void linkStateChangesReachThePage() {
        open(true);
        // NETWORK_STATE_CHANGED broadcasts carrying Wi-Fi network info reach the activity through
        // the application and become setWifiDisconnected or setWifiConnected calls.
        app.sendBroadcast(networkState(NetworkInfo.DetailedState.DISCONNECTED, NetworkInfo.State.DISCONNECTED));
        assertEquals("javascript:setWifiDisconnected()", lastJs());
        app.sendBroadcast(networkState(NetworkInfo.DetailedState.CONNECTED, NetworkInfo.State.CONNECTED));
        assertEquals("javascript:setWifiConnected()", lastJs());
    }

    private static Intent networkState(NetworkInfo.DetailedState detailed, NetworkInfo.State state) {
        return new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state));
    }

    @Test
    public void deniedLocationShowsTheDialogThatLeadsToSettings() {
        DiagnoseWebActivity activity = open(false);
        // Without a grant, the activity requests fine and then coarse location while it is being
        // set up.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Denying both shows an alert whose positive button opens the app's details page in system
        // settings.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("温馨提示", shadowOf(dialog).getTitle());
        assertEquals("需要您同意以下权限才能正常使用", shadowOf(dialog).getMessage());
        shadowOf(activity).getNextStartedActivity(); // the system's permission request
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }
}
