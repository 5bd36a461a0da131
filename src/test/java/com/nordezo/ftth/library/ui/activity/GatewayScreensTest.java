package com.nordezo.ftth.library.ui.activity;

import static com.zaltanix.jtwifilib.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.proxy.api.FTTHApi;
import com.nordezo.ftth.library.selectcity.activity.CityPickerActivity;
import com.nordezo.ftth.library.ui.fragment.WifiConfigurationFragment;
import com.nordezo.ftth.library.ui.view.scrollitem.ItemWithSwitchButton;
import com.nordezo.ftth.library.utils.AesEncrypt;
import com.nordezo.ftth.library.utils.ApplicationUtils;
import com.nordezo.ftth.library.utils.KeyUtil;
import com.nordezo.ftth.library.zxing.CaptureActivity;
import com.nordezo.ftth.standin.BackendStandIn;
import com.nordezo.ftth.standin.GatewayStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;

/**
 * The library's gateway screens driven as a user drives them, from the login screen on, against
 * the gateway and backend stand-ins. The controls run their socket calls in place under
 * Robolectric, so a click's callbacks wait on the main looper; only timers take real time.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayScreensTest {

    @Before
    public void setUp() {
        GatewayStandIn.start();
        // Reset before each test so settings written by the wifi, broadband or DHCP tests start
        // again from the gateway's defaults.
        GatewayStandIn.reset();
        BackendStandIn.start();
        // With the shared token cleared, each test has to log in through a screen before the
        // gateway accepts its reads.
        Common.token = "";
    }

    @Test
    public void loginFailsOnAWrongPasswordAndOpensRegistrationOnTheRightOne() {
        // A wrong password keeps the login screen open and shows the failure toast.
        FtthLoginActivity login = logIn(start(FtthLoginActivity.class), "wrong");
        assertEquals("用户名和密码验证失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // The same screen is reused for the right password: success finishes it and starts the
        // first registration step.
        logIn(login, GatewayStandIn.ADMIN_PASSWORD);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());
        // next asserts that the started intent names DeviceRegisterStep1Activity before it builds
        // the screen.
        DeviceRegisterStep1Activity step1 = next(login, DeviceRegisterStep1Activity.class);
        click(step1, R.id.wifiSelfHelpTest);
        next(step1, WifiSelfHelpTestActivity.class);
    }

    @Test
    public void scanRefusedExplainsAndAScannedCodeLogsIn() {
        FtthLoginActivity login = start(FtthLoginActivity.class);
        // The login screen asks for permissions when it starts; denying those, and then denying
        // the request raised by the scan button, leads to an alert dialog.
        answerPermissions(login, PackageManager.PERMISSION_DENIED);
        click(login, R.id.l_scan);
        answerPermissions(login, PackageManager.PERMISSION_DENIED);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // With the camera granted, the scan button starts CaptureActivity, whose result is then
        // delivered by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(login, R.id.l_scan);
        // The scan result is a query-style string carrying the user, the password and the gateway
        // address; the screen logs in with these as if they had been typed.
        shadowOf(login).receiveResult(started(login, CaptureActivity.class), Activity.RESULT_OK, new Intent().putExtra("scanResult",
                "ssid1=CU_0000&password=12345678&username=useradmin&pw=" + GatewayStandIn.ADMIN_PASSWORD + "&ip=127.0.0.1"));
        // Drains the looper so the login triggered by the scan result completes before the next
        // screen is checked.
        idle();
        next(login, DeviceRegisterStep1Activity.class);
    }

    @Test
    public void provincePickedAtLoginThenRegistrationFailsForAnUnknownLoidAndSucceedsForAnother() throws Exception {
        FtthLoginActivity login = start(FtthLoginActivity.class);
        click(login, R.id.textView_login_city);
        // The picker is built from the exact intent the login screen sent, so its result can be
        // returned against that same request.
        Intent request = started(login, CityPickerActivity.class);
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, request).setup().get();
        ListView list = picker.findViewById(R.id.listview_all_city);
        int position = 0;
        while (!"福建".equals(list.getAdapter().getItem(position))) {
            position++;
        }
        list.performItemClick(null, position, position);
        // Delivers the picker's result code and intent to the login screen the way
        // onActivityResult would receive them.
        shadowOf(login).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("福建", text(login, R.id.textView_login_city));

        DeviceRegisterStep1Activity step1 = next(logIn(login, GatewayStandIn.ADMIN_PASSWORD), DeviceRegisterStep1Activity.class);
        // The province chosen at login carries over to the registration screen.
        assertEquals("福建", text(step1, R.id.textView_regist1_city));
        assertEquals(View.VISIBLE, find(step1, R.id.li_psd).getVisibility());
        // An unknown LOID makes registration fail; step 2 shows its retry button once it learns of
        // the failure.
        type(step1, "unknown", R.id.et_loid);
        click(step1, R.id.tv_confirm);
        DeviceRegisterStep2Activity failed = next(step1, DeviceRegisterStep2Activity.class);
        // idleUntil is needed because step 2 updates its status from a timer, which a single
        // looper pass does not reach.
        idleUntil(() -> find(failed, R.id.anew_register).getVisibility() == View.VISIBLE);
        assertEquals(failed.getString(R.string.zw_step_register_fail_1), text(failed, R.id.tv_status));
        // The second attempt reuses the same step-1 screen after leaving the failed step 2.
        click(failed, R.id.demo_back);

        type(step1, "LOID0591", R.id.et_loid);
        click(step1, R.id.tv_confirm);
        DeviceRegisterStep2Activity step2 = next(step1, DeviceRegisterStep2Activity.class);
        // Waits for the success text, then checks the exact list of services shown.
        idleUntil(() -> text(step2, R.id.tv_status).startsWith("注册成功，已下发业务"));
        assertEquals("注册成功，已下发业务：INTERNET,IPTV", text(step2, R.id.tv_status));
        // Step 1 finishes on its own after registration succeeds, again driven by a timer.
        idleUntil(step1::isFinishing);
    }

    @Test
    public void registrationPollingStopsWhenTheScreenIsDestroyed() throws Exception {
        logIn(start(FtthLoginActivity.class), GatewayStandIn.ADMIN_PASSWORD);
        FTTHApi api = ApplicationUtils.getmFTTHApi();
        // Registers through the api directly, so step 2 opens with a registration already under
        // way and without going through step 1.
        api.getRegister1("LOID0591", "", "SHD");
        ActivityController<DeviceRegisterStep2Activity> step2 = Robolectric.buildActivity(DeviceRegisterStep2Activity.class).setup();
        // Waits until step 2 shows its registering text, which means its polling is running.
        idleUntil(() -> step2.get().getString(R.string.zw_step_registering_1).equals(text(step2.get(), R.id.tv_status)));
        step2.destroy();
        // The real-time sleep gives any timer left behind by the destroyed screen time to fire
        // before the gateway's register result is read.
        Thread.sleep(2500);
        assertEquals("30", api.getRmsInfo().getRegisterResult());
    }

    @Test
    public void deviceInfoShowsTheGatewaysValues() {
        // Each row is an item view with its label in tv_item_name and its value in tv_item_state;
        // text walks from the row id down to the inner view.
        DeviceInfoActivity info = open(grid(), "设备信息", DeviceInfoActivity.class);
        assertEquals("V2.1.5", text(info, R.id.item_software, R.id.tv_item_state));
        assertEquals("NZ-HG2201", text(info, R.id.item_type, R.id.tv_item_state));
        // The item_mac row is labelled SN and shows the serial number.
        assertEquals("SN", text(info, R.id.item_mac, R.id.tv_item_name));
        assertEquals("NDZO00A1B2C3", text(info, R.id.item_mac, R.id.tv_item_state));
        assertEquals("-17.42 dBm", text(info, R.id.item_receive_light, R.id.tv_item_state));
        assertEquals("46.50 °C", text(info, R.id.item_temperature, R.id.tv_item_state));
        assertEquals("未注册未认证", text(info, R.id.item_pon_register, R.id.tv_item_state));
        assertEquals("未注册", text(info, R.id.item_rms, R.id.tv_item_state));
    }

    @Test
    public void wifiChangesReachTheGateway() throws Exception {
        WifiConfigurationActivity wifi = open(grid(), "Wifi配置", WifiConfigurationActivity.class);
        // The screen fills its fields from the gateway, with the password shown already decrypted.
        assertEquals("8A3F", text(wifi, R.id.item_ssid_name, R.id.et));
        assertEquals("8a3f2024", text(wifi, R.id.item_password, R.id.et));
        assertEquals("WPA-PSK2", text(wifi, R.id.item_entry, R.id.tv_content));
        assertEquals("Auto20M40M", text(wifi, R.id.item_bandwidth, R.id.tv_content));

        FTTHApi api = ApplicationUtils.getmFTTHApi();
        ItemWithSwitchButton broadcast = (ItemWithSwitchButton) find(wifi, R.id.item_broadcast);
        // Each toggle of broadcast asks for confirmation; after confirm the switch is off and the
        // gateway's hide flag for SSID 1 reads "1".
        click(wifi, R.id.item_broadcast, R.id.switch_button);
        confirm();
        assertFalse(broadcast.isSwitchOn());
        assertEquals("1", api.getWifiHide("1").getHideSSID());
        // Turning broadcast back on means the state finally saved has broadcast enabled.
        click(wifi, R.id.item_broadcast, R.id.switch_button);
        confirm();
        assertTrue(broadcast.isSwitchOn());
        // Bandwidth is chosen from a list dialog followed by a confirm dialog; item 0 shows as
        // 20M.
        click(wifi, R.id.item_bandwidth);
        pick(0);
        confirm();
        assertEquals("20M", text(wifi, R.id.item_bandwidth, R.id.tv_content));

        // The typed SSID "home" is read back from the gateway later as "CU_home".
        type(wifi, "home", R.id.item_ssid_name, R.id.et);
        type(wifi, "newpass88", R.id.item_password, R.id.et);
        click(wifi, R.id.item_entry);
        // Encryption item 2 is read back from the gateway as ENCRYPT "3".
        pick(2);
        click(wifi, R.id.bt_save);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        // The toast appears at once but the return to FunctionArrActivity comes later, so the test
        // waits in real time; peek leaves the intent in place rather than consuming it.
        idleUntil(() -> new ComponentName(wifi, FunctionArrActivity.class).equals(shadowOf(wifi).peekNextStartedActivity().getComponent()));
        assertTrue(wifi.isFinishing());

        // A fresh login gives the direct api reads below a valid token.
        logIn(start(FtthLoginActivity.class), GatewayStandIn.ADMIN_PASSWORD);
        WifiInfoBean saved = api.getWifiInfo("1");
        assertEquals("CU_home", saved.getSSID());
        assertEquals("newpass88", AesEncrypt.aesDecrypt(saved.getPWD(), KeyUtil.getKey()));
        assertEquals("3", saved.getENCRYPT());
        // Broadcast was turned off and then on again, so the hide flag ends at "0".
        assertEquals("0", api.getWifiHide("1").getHideSSID());
        // The bandwidth picked on the screen was written to the 2.4G band.
        assertEquals("20M", api.getWifiAdv("2.4G").getFrequencyWidth());
    }

    @Test
    public void openWifiSavesWithoutAPassword() throws Exception {
        WifiConfigurationActivity wifi = open(grid(), "Wifi配置", WifiConfigurationActivity.class);
        // With an empty password and encryption item 0 the save still succeeds, so that choice
        // needs no password.
        type(wifi, "", R.id.item_password, R.id.et);
        click(wifi, R.id.item_entry);
        pick(0);
        click(wifi, R.id.bt_save);
        assertEquals("保存成功!", ShadowToast.getTextOfLatestToast());
        idleUntil(wifi::isFinishing);
    }

    @Test
    public void wifiSaveBeforeTheSettingsArriveSendsNothing() {
        // no login: the gateway refuses the read, so the settings never arrive
        WifiConfigurationActivity wifi = start(WifiConfigurationActivity.class);
        // The screen staying open is how the test sees that the save did nothing.
        click(wifi, R.id.bt_save);
        assertFalse(wifi.isFinishing());
    }

    @Test
    public void wifiSettingsShowInAnotherScreen() {
        FunctionArrActivity grid = grid();
        // The fragment is added to the grid's content view and committed at once, so it loads its
        // settings inside a screen other than the wifi activity.
        grid.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WifiConfigurationFragment()).commitNow();
        idle();
        // The fragment is expected to show a different SSID from the one WifiConfigurationActivity
        // shows first.
        assertEquals("8A3F_2", text(grid, R.id.item_ssid_name, R.id.et));
    }

    @Test
    public void broadbandSavesAccountAndDialModeThenBreaksAndConnects() {
        FunctionArrActivity grid = grid();
        BroadbandBusinessActivity broadband = open(grid, "宽带业务", BroadbandBusinessActivity.class);
        assertEquals("nz0571001@ftth", text(broadband, R.id.broadband_business_account));
        assertEquals("pppoe1234", text(broadband, R.id.broadband_business_password));
        assertEquals("自动连接", text(broadband, R.id.broadband_business_case));
        assertEquals("已连接", text(broadband, R.id.item_dial_state, R.id.tv_item_state));

        click(broadband, R.id.broadband_business_connect_type);
        Intent request = started(broadband, DialModeActivity.class);
        // DialModeActivity is built from the intent the broadband screen sent, and its checked
        // radio button reflects the current dial mode.
        DialModeActivity dial = Robolectric.buildActivity(DialModeActivity.class, request).setup().get();
        assertTrue(((Checkable) find(dial, R.id.dial_radio_btn02)).isChecked());
        // Clicking a radio button sets the result, which the test then delivers back to the
        // broadband screen as the system would.
        click(dial, R.id.dial_radio_btn03);
        shadowOf(broadband).receiveResult(request, shadowOf(dial).getResultCode(), shadowOf(dial).getResultIntent());
        idle();
        assertEquals("手动连接", text(broadband, R.id.broadband_business_case));
        // Manual mode reveals the hand-connect control and brings up a dialog, which confirm
        // closes.
        assertEquals(View.VISIBLE, find(broadband, R.id.broadband_business_hand_connect).getVisibility());
        confirm();
        type(broadband, "nz0571002@ftth", R.id.broadband_business_account);
        type(broadband, "pppoe5678", R.id.broadband_business_password);
        click(broadband, R.id.broadband_business_save);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // Break, and later connect, change the dial state that the reopened screens read back.
        click(broadband, R.id.broadband_business_break);
        assertEquals("断开成功！", ShadowToast.getTextOfLatestToast());

        // The reopened screen reads everything from the gateway again, which shows that the save
        // and the break were stored there.
        BroadbandBusinessActivity reopened = open(grid, "宽带业务", BroadbandBusinessActivity.class);
        assertEquals("nz0571002@ftth", text(reopened, R.id.broadband_business_account));
        assertEquals("pppoe5678", text(reopened, R.id.broadband_business_password));
        assertEquals("手动连接", text(reopened, R.id.broadband_business_case));
        assertEquals("未连接", text(reopened, R.id.item_dial_state, R.id.tv_item_state));
        assertEquals("用户断开连接", text(reopened, R.id.item_dial_erro_code, R.id.tv_item_state));
        click(reopened, R.id.broadband_business_connect);
        assertEquals("连接成功！", ShadowToast.getTextOfLatestToast());
        // A fresh screen opened after connect shows the dial state as connected again.
        assertEquals("已连接", text(open(grid, "宽带业务", BroadbandBusinessActivity.class), R.id.item_dial_state, R.id.tv_item_state));
    }

    @Test
    public void dhcpLeaseUnitPickedIsSaved() throws Exception {
        FunctionArrActivity grid = grid();
        tap(grid, "DHCP管理");
        // The DHCP screen is built by hand so the test keeps its controller and can pause and
        // resume it around the unit dialog.
        ActivityController<DhcpManageActivity> controller =
                Robolectric.buildActivity(DhcpManageActivity.class, started(grid, DhcpManageActivity.class)).setup();
        idle();
        DhcpManageActivity dhcp = controller.get();
        assertEquals("192.168.1.1", text(dhcp, R.id.dhcp_ip_address, R.id.dhcp_et));
        assertEquals("天", text(dhcp, R.id.dhcp_date_text));

        click(dhcp, R.id.dhcp_select);
        // Pausing mirrors the DHCP screen going behind the dialog screen; after resume it shows
        // the chosen unit.
        controller.pause();
        DHCPDialogActivity unit = next(dhcp, DHCPDialogActivity.class);
        assertTrue(((Checkable) find(unit, R.id.dhcp_day)).isChecked());
        // Picking the hour unit closes the dialog screen immediately.
        click(unit, R.id.dhcp_hour);
        assertTrue(unit.isFinishing());
        controller.resume();
        assertEquals("小时", text(dhcp, R.id.dhcp_date_text));
        click(dhcp, R.id.dhcp_save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The saved lease reads "3600", one hour in seconds.
        assertEquals("3600", ApplicationUtils.getmFTTHApi().getDHCPManageInfo().getDHCPDuration());
    }

    @Test
    public void iptvCellShowsTheIptvWan() {
        IPTVBusinessActivity iptv = open(grid(), "IPTV业务", IPTVBusinessActivity.class);
        assertEquals("IPTV", text(iptv, R.id.item_Channel, R.id.tv_item_state));
        assertEquals("桥接", text(iptv, R.id.item_conn_type, R.id.tv_item_state));
        assertEquals("43", text(iptv, R.id.item_vlan, R.id.tv_item_state));
        // For this bridged WAN the dial-state row is hidden.
        assertEquals(View.GONE, find(iptv, R.id.item_dial_state).getVisibility());
    }

    @Test
    public void loginScreenReportsTheVisitToTheBackend() throws Exception {
        // The login screen accepts a "map" extra carrying province and LOID, which appear in its
        // visit report to the backend.
        HashMap<String, String> map = new HashMap<>();
        map.put("province", "SHD");
        map.put("loid", "LOID0531");
        Robolectric.buildActivity(FtthLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FtthLoginActivity.class).putExtra("map", map)).setup();
        // The report goes out over HTTP away from the main looper, so the test waits in real time
        // until the backend has recorded a body containing the LOID.
        idleUntil(() -> String.valueOf(BackendStandIn.received.get("/zwis/rest/addToSdkLog.action")).contains("LOID0531"));
        String report = BackendStandIn.received.get("/zwis/rest/addToSdkLog.action").stream()
                .filter(r -> r.contains("LOID0531")).findFirst().get();
        // The report is matched as raw JSON text, so the field order provinceAbb, LOID,
        // visitedPage matters to this check.
        assertTrue(report, report.contains("\"provinceAbb\":\"SHD\",\"LOID\":\"LOID0531\",\"visitedPage\":\"101\""));
    }

    /** Types the user, password and the stand-in's address into the login screen and taps login. */
    private static FtthLoginActivity logIn(FtthLoginActivity login, String password) {
        // The address field points the login at the gateway on loopback.
        type(login, "useradmin", R.id.l_userName);
        type(login, password, R.id.l_passWord);
        type(login, "127.0.0.1", R.id.l_ip);
        click(login, R.id.l_login);
        return login;
    }

    /** Logs in and opens the function grid from the registration screen. */
    private static FunctionArrActivity grid() {
        DeviceRegisterStep1Activity step1 =
                next(logIn(start(FtthLoginActivity.class), GatewayStandIn.ADMIN_PASSWORD), DeviceRegisterStep1Activity.class);
        // otherFunction on step 1 opens the function grid.
        click(step1, R.id.otherFunction);
        return next(step1, FunctionArrActivity.class);
    }

    /**
     * Taps a grid cell and builds the screen it started, after asserting that the started screen
     * is the expected class.
     */
    private static <A extends Activity> A open(FunctionArrActivity grid, String label, Class<A> screen) {
        tap(grid, label);
        return next(grid, screen);
    }

    /** Taps the grid cell with the label. */
    private static void tap(FunctionArrActivity grid, String label) {
        RecyclerView cells = grid.findViewById(R.id.functionRecclerView);
        // Only the laid-out children of the RecyclerView are searched, so a cell scrolled out of
        // view is not tapped; next then finds no matching intent.
        for (int i = 0; i < cells.getChildCount(); i++) {
            if (label.equals(((TextView) cells.getChildAt(i).findViewById(R.id.tv_bottom)).getText().toString())) {
                cells.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Builds the screen through create, start and resume, then drains the main looper so work
     * posted during those steps has run.
     */
    private static <A extends Activity> A start(Class<A> screen) {
        A activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /** The intent of the last startActivity, checked to be for the screen expected. */
    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so each startActivity can be
        // taken only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Creates the screen that the last startActivity of from asked for. */
    private static <A extends Activity> A next(Activity from, Class<A> screen) {
        A activity = Robolectric.buildActivity(screen, started(from, screen)).setup().get();
        idle();
        return activity;
    }

    /** The view found by each id in turn, inside the one found before. */
    private static View find(Activity activity, int... ids) {
        // Each id is looked up inside the view found before it, so an inner id shared by many
        // rows, such as tv_item_state, is taken from the intended row.
        View view = activity.getWindow().getDecorView();
        for (int id : ids) {
            view = view.findViewById(id);
        }
        return view;
    }

    private static String text(Activity activity, int... ids) {
        return ((TextView) find(activity, ids)).getText().toString();
    }

    /**
     * Replaces the field's text directly, with no key events or focus changes.
     */
    private static void type(Activity activity, String text, int... ids) {
        ((TextView) find(activity, ids)).setText(text);
    }

    /**
     * Drains the main looper after the click so that whatever the click posted has run before the
     * caller checks.
     */
    private static void click(Activity activity, int... ids) {
        find(activity, ids).performClick();
        idle();
    }

    /** The system's answer to the permission request shown last: every permission asked for granted or denied. */
    private static void answerPermissions(Activity activity, int result) {
        // The permission request shows up as a started activity whose intent carries the names
        // being asked for.
        Intent request = shadowOf(activity).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, result);
        // The reply holds one result per requested name, all of them equal, delivered as the
        // system's permission screen would deliver it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** Taps the positive button of the dialog shown last (the library's MaterialDialog). */
    private static void confirm() {
        // Expects the latest dialog to contain the library's positive button; a different dialog
        // yields a null view here.
        ShadowDialog.getLatestDialog().findViewById(R.id.material_dialog_positive).performClick();
        idle();
    }

    /** Picks an item of the list dialog shown last. */
    private static void pick(int item) {
        // clickOnItem selects a list item by index in the latest AlertDialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without advancing its clock, so delayed
        // work needs idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
