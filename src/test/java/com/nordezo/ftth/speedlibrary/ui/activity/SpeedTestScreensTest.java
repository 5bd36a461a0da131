/*
 * Drives the speed library's login, test, result, province-picker and scanner screens by clicks
 * and handed-back activity results. Robolectric builds each next activity from the intent the
 * previous screen started. setUp resets GatewayStandIn, empties BackendStandIn's failing set,
 * clears the static city in StCommon, grants permissions, reports a connected Wi-Fi network and
 * collects host-bound messages into hostMessages. A test makes a backend request fail by adding
 * its path to BackendStandIn.failing and clears it before the next step. Work posted from other
 * threads is awaited with idleUntil, while logIn only drains what the main looper already holds.
 */
package com.nordezo.ftth.speedlibrary.ui.activity;

import static com.zaltanix.jtwifilib.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.lib.activity.JtQrcodeActiviityTest;
import com.nordezo.ftth.library.selectcity.activity.CityPickerActivity;
import com.nordezo.ftth.library.zxing.CaptureActivity;
import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.speedlibrary.ui.view.CustomizeActionBar;
import com.nordezo.ftth.speedlibrary.utils.FtthSpeedTestApplicationUtils;
import com.nordezo.ftth.standin.BackendStandIn;
import com.nordezo.ftth.standin.GatewayStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** The speed library's screens driven as a user does, against the gateway and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestScreensTest {

    /**
     * Filled by the receiver registered in setUp, in arrival order; tests read index 0, so they
     * clear it when only a later message counts.
     */
    private final List<String> hostMessages = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The gateway is started and then reset for every test, so gateway state changed by an
        // earlier test does not carry over.
        GatewayStandIn.start();
        GatewayStandIn.reset();
        BackendStandIn.start();
        // Paths left failing by an earlier test would break this one's requests, so the set starts
        // empty.
        BackendStandIn.failing.clear();
        // These static fields hold the chosen city; blanking them keeps a province picked in one
        // test from showing up in the next.
        StCommon.city = "";
        StCommon.citycode = "";
        // Granted up front so the screens do not stop at permission prompts; the camera test
        // revokes CAMERA itself afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is the default; aSecondScanStopsTheFirstOnesWaitForTheWifi
        // replaces it with a disconnected one.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Local broadcasts on "speedtest_message_action" carry the library's messages to the host
        // in their "speedtest_key" extra; the tests parse some of these as JSON.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                hostMessages.add(intent.getStringExtra("speedtest_key"));
            }
        }, new IntentFilter("speedtest_message_action"));
    }

    @Test
    public void loginPicksAProvinceThenRefusesAWrongPasswordAndOpensTheTestScreen() throws Exception {
        FtthSpeedTestLoginActivity login = Robolectric.buildActivity(FtthSpeedTestLoginActivity.class).setup().get();
        // Tapping the city label starts the province picker for a result, which pickProvince then
        // takes from the shadow.
        login.findViewById(R.id.textView_login_city).performClick();
        pickProvince(login, "辽宁");
        assertEquals("辽宁", ((TextView) login.findViewById(R.id.textView_login_city)).getText().toString());

        // A wrong password must give the failure toast and also report errorCode "001" to the host
        // as the first collected message.
        logIn(login, "wrong");
        assertEquals("用户名和密码验证失败！", ShadowToast.getTextOfLatestToast());
        assertTrue(hostMessages.get(0).contains("\"errorCode\":\"001\""));
        // With the right password the login screen shows the success toast, starts
        // TestSpeedNewActivity and finishes itself.
        logIn(login, GatewayStandIn.ADMIN_PASSWORD);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(TestSpeedNewActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneKeyTestReachesTheResultScreenWhichRetestsAndUploads() throws Exception {
        // Province "辽宁" (code "LIA") has a configured test address, so a run started here reaches
        // the result screen.
        TestSpeedNewActivity screen = testScreen("辽宁", "LIA");
        // The first tab's label lies three levels down: the tab view, its first child, that
        // child's first child, and then the TextView.
        TextView tab = (TextView) ((ViewGroup) ((ViewGroup) ((ViewGroup) screen.findViewById(R.id.tab)).getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("光猫测速", tab.getText().toString());
        // The label's background must be a ColorDrawable in st_blue; any other drawable type makes
        // the cast throw.
        assertEquals(screen.getResources().getColor(R.color.st_blue), ((ColorDrawable) tab.getBackground()).getColor());

        screen.findViewById(R.id.speed_start).performClick();
        Intent result = awaitResultScreen(screen);
        assertEquals("测速完成", ((TextView) screen.findViewById(R.id.speed_tv_state)).getText().toString());
        // The average reported to the result screen must equal, with zero tolerance, the average
        // the API's stat query returns after the run.
        float avg = Float.parseFloat(FtthSpeedTestApplicationUtils.getmFTTHApi().querySpeedtestStatOverTestserver().getAspeed());
        assertTrue(avg > 0);
        assertEquals(avg, result.getFloatExtra("avgSpeed", 0), 0);
        // Both bounds must be positive, and the maximum must not be below the minimum.
        assertTrue(result.getFloatExtra("maxSpeed", 0) >= result.getFloatExtra("minSpeed", 0) && result.getFloatExtra("minSpeed", 0) > 0);
        assertEquals("NZ-HG2201", result.getStringExtra("gmModel"));
        assertEquals("nz0571001@ftth", result.getStringExtra("PPPoE"));

        // The result screen is built from the exact intent the test screen started it with.
        SpeedTestResultActivity shown = Robolectric.buildActivity(SpeedTestResultActivity.class, result).setup().get();
        // With the download path failing, the retest measures nothing.
        BackendStandIn.failing.add("/zw_sdk/speed/download");
        shown.findViewById(R.id.reStartSpeedTestBtn).performClick();
        // The result screen's code and intent are handed back to the test screen, which must then
        // start a fresh result screen.
        shadowOf(screen).receiveResult(result, shadowOf(shown).getResultCode(), shadowOf(shown).getResultIntent());
        result = awaitResultScreen(screen);
        BackendStandIn.failing.clear();
        // the retest measured nothing: its own maximum, not the first run's
        assertEquals(0f, result.getFloatExtra("maxSpeed", -1), 0);

        shown = Robolectric.buildActivity(SpeedTestResultActivity.class, result).setup().get();
        // The first upload must fail, giving the report-failure toast, before a second attempt is
        // made.
        BackendStandIn.failing.add("/sdk/appReport");
        shown.findViewById(R.id.commitSpeedTestResultBtn).performClick();
        idleUntil(() -> "测速结果上报失败".equals(ShadowToast.getTextOfLatestToast()));
        BackendStandIn.failing.clear();
        // Emptied so that index 0 below is the message sent for the successful upload.
        hostMessages.clear();
        shown.findViewById(R.id.commitSpeedTestResultBtn).performClick();
        idleUntil(() -> "测速结果上报成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful upload closes both the result screen and the test screen.
        assertTrue(shown.isFinishing() && screen.isFinishing());
        // The host receives errorCode "202" with the request's fields under "resultRequest".
        JsonObject report = JsonParser.parseString(hostMessages.get(0)).getAsJsonObject();
        assertEquals("202", report.get("errorCode").getAsString());
        // The rate is the float maxSpeed joined with "Mb/s"; after the empty retest that is 0f, so
        // the expected text is "0.0Mb/s".
        assertEquals(result.getFloatExtra("maxSpeed", 0) + "Mb/s", report.getAsJsonObject("resultRequest").get("downSpeedMaxRate").getAsString());
    }

    @Test
    public void aProvinceWithoutConfigIsToldAndAnotherCanBePicked() throws Exception {
        // Province "新疆" (code "XIN") has no configured address, so starting shows the
        // not-configured toast instead of testing.
        TestSpeedNewActivity screen = testScreen("新疆", "XIN");
        screen.findViewById(R.id.speed_start).performClick();
        idleUntil(() -> "该省份测速地址未配置".equals(ShadowToast.getTextOfLatestToast()));

        // The change link opens the same picker as login, and the choice must replace the city
        // label on this screen.
        screen.findViewById(R.id.tv_test_change).performClick();
        pickProvince(screen, "辽宁");
        assertEquals("辽宁", ((TextView) screen.findViewById(R.id.textView_test_city)).getText().toString());
        // After switching to a configured province the same start button must now reach the result
        // screen.
        screen.findViewById(R.id.speed_start).performClick();
        awaitResultScreen(screen);
    }

    @Test
    public void qrLoginFillsTheFieldsFromTheScannedTextAndLogsIn() throws Exception {
        // The phone's current Wi-Fi SSID is set to the ssid1 value in the scanned text.
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("ship_0000");
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifi);
        FtthSpeedTestLoginActivity login = Robolectric.buildActivity(FtthSpeedTestLoginActivity.class).setup().get();
        login.findViewById(R.id.l_scan).performClick();
        // Scanning first shows a dialog; its positive button is what starts the scanner.
        ShadowDialog.getLatestDialog().findViewById(R.id.material_dialog_positive).performClick();

        ShadowActivity.IntentForResult scan = shadowOf(login).getNextStartedActivityForResult();
        // The real CaptureActivity is built from the intent the login screen started, so its
        // result follows the scanner's own decoding.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // an open network (no Wi-Fi password) whose name holds "ip"
        JtQrcodeActiviityTest.feed(capture, JtQrcodeActiviityTest.frame("ip=127.0.0.1&ssid1=ship_0000&password=&username=useradmin&pw=" + GatewayStandIn.ADMIN_PASSWORD));
        // The scanner's result is returned to the login screen as the answer to its request.
        shadowOf(login).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        assertEquals("useradmin", ((EditText) login.findViewById(R.id.l_userName)).getText().toString());
        assertEquals(GatewayStandIn.ADMIN_PASSWORD, ((EditText) login.findViewById(R.id.l_passWord)).getText().toString());
        assertEquals("127.0.0.1", ((EditText) login.findViewById(R.id.l_ip)).getText().toString());
        // No login click follows: the scanned credentials alone must lead to login, and the screen
        // finishes once it moves on.
        idleUntil(login::isFinishing);
        assertEquals(TestSpeedNewActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondScanStopsTheFirstOnesWaitForTheWifi() throws Exception {
        // With Wi-Fi reported as disconnected, the wait that starts after each scan never ends on
        // its own.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // the scanned Wi-Fi does not come up
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The controller is kept so the screen can be paused, stopped and destroyed later.
        ActivityController<FtthSpeedTestLoginActivity> controller = Robolectric.buildActivity(FtthSpeedTestLoginActivity.class).setup();
        // The screen's private timer field is read by reflection, since the test has no other way
        // to reach the waiting Timer.
        Field timer = FtthSpeedTestLoginActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        String qr = "ssid1=CU_0001&password=12345678&username=useradmin&pw=" + GatewayStandIn.ADMIN_PASSWORD + "&ip=127.0.0.1";
        scan(controller.get(), qr);
        // The first scan's Timer is saved now, because the second scan may put a different Timer
        // in the field.
        Timer first = (Timer) timer.get(controller.get());
        scan(controller.get(), qr);
        // After destroy, the field is read again. The saved first Timer must also be cancelled,
        // which the loop checks on both objects.
        controller.pause().stop().destroy();
        for (Timer waiting : new Timer[]{first, (Timer) timer.get(controller.get())}) {
            // a cancelled Timer takes no more tasks
            assertThrows(IllegalStateException.class, () -> waiting.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0));
        }
    }

    @Test
    public void aRefusedCameraPermissionAsksAgainInADialog() {
        FtthSpeedTestLoginActivity login = Robolectric.buildActivity(FtthSpeedTestLoginActivity.class).setup().get();
        // Denied after setup, so only the scan tap meets the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        login.findViewById(R.id.l_scan).performClick();
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // The denial is delivered with request code 1, the code the screen is expected to have
        // asked with. The screen must then open an alert dialog asking again.
        login.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void theActionBarHidesItsBackButtonWhenTheLayoutSaysSo() {
        // Setting jzw_left_visibility to "gone" in the attributes must hide the back icon at
        // construction, with no further call.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.jzw_left_visibility, "gone").build();
        CustomizeActionBar bar = new CustomizeActionBar(Robolectric.buildActivity(Activity.class).get(), attrs);
        assertEquals(View.GONE, bar.findViewById(R.id.iv_back).getVisibility());
    }

    /** Logs in from the host's start ("map" extra with the province) and opens the test screen that login leads to. */
    private TestSpeedNewActivity testScreen(String province, String code) throws Exception {
        // The map extra holds province name, province code and gateway IP, as the host passes
        // them.
        HashMap<String, String> map = new HashMap<>();
        map.put("customerProvinceName", province);
        map.put("provinceCode", code);
        map.put("ipAddress", "127.0.0.1");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FtthSpeedTestLoginActivity.class).putExtra("map", map);
        FtthSpeedTestLoginActivity login = Robolectric.buildActivity(FtthSpeedTestLoginActivity.class, start).setup().get();
        logIn(login, GatewayStandIn.ADMIN_PASSWORD);
        // The test screen is built from the intent that login started for a result, so it receives
        // what login passed on.
        TestSpeedNewActivity screen = Robolectric.buildActivity(TestSpeedNewActivity.class, shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        // Waits until the gateway model text shows up on the screen, meaning the screen has its
        // gateway data before any test clicks start.
        idleUntil(() -> "NZ-HG2201".equals(((TextView) screen.findViewById(R.id.gmModelTx)).getText().toString()));
        return screen;
    }

    private static void logIn(FtthSpeedTestLoginActivity login, String password) throws Exception {
        ((EditText) login.findViewById(R.id.l_userName)).setText("useradmin");
        ((EditText) login.findViewById(R.id.l_passWord)).setText(password);
        ((EditText) login.findViewById(R.id.l_ip)).setText("127.0.0.1");
        login.findViewById(R.id.l_login).performClick();
        // A single idle runs only tasks already queued on the main looper, so the toast and
        // started activity can be checked right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scans from the login screen as the user does; the scanner answers with the given text. */
    private static void scan(FtthSpeedTestLoginActivity login, String text) {
        login.findViewById(R.id.l_scan).performClick();
        // Unlike the QR login test, no CaptureActivity is built; the result is faked directly with
        // RESULT_OK and a "scanResult" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.material_dialog_positive).performClick();
        Intent scanner = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("scanResult", text));
    }

    /** Picks the province in the picker that the screen started, and hands the picker's answer back to the screen. */
    private static void pickProvince(Activity screen, String name) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Fails early if the screen started anything other than the province picker.
        assertEquals(CityPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, started.intent).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.listview_all_city);
        int position = 0;
        // Items are matched with String.equals, and there is no bound, so the name must be in the
        // list.
        while (!name.equals(list.getAdapter().getItem(position))) {
            position++;
        }
        // The click is made with no row view, and its position is also passed as the item id.
        list.performItemClick(null, position, position);
        shadowOf(screen).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Follows the polled status until the fragment opens the result screen; returns what it opened it with. */
    private static Intent awaitResultScreen(Activity screen) throws Exception {
        // Peeking leaves the started intent queued, so the condition can be checked on every pass
        // until the polled status ends the run.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        // Taking the intent removes it, so a later call waits for the next result-screen start
        // instead of finding this one.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SpeedTestResultActivity.class.getName(), started.getComponent().getClassName());
        // Each result screen must be opened with a "time" extra.
        assertNotNull(started.getStringExtra("time"));
        return started;
    }
}
