/*
 * Exercises JtUniversalActivity, the web screen, through its JavaScript bridge methods. Each test
 * opens it from a host activity via JtAppController.openFtth, waits for the licence refusal
 * dialog, calls the private authSuccess by reflection and waits for the page to load. Bridge
 * methods are called directly, and the replies are read as the last javascript the WebView
 * evaluated. until() pumps the main looper with a moving clock to collect asynchronous replies;
 * js() builds an expected call and arg() parses one back into JSON. BackendStandIn serves HTTP at
 * the base published through the ftth.baseUrl property, and its static failing and received
 * collections are shared between tests.
 */
package com.nordezo.ftth.lib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nordezo.ftth.lib.R;
import com.nordezo.ftth.lib.core.PageManager;
import com.nordezo.ftth.lib.core.global.JtAppController;
import com.nordezo.ftth.lib.wifianalyzer.DiagnoseWebActivity;
import com.nordezo.ftth.standin.BackendStandIn;
import com.nordezo.ftth.standin.GatewayStandIn;
import com.velmefen.library.JtMessageUtils;
import com.zaltanix.jtwifilib.MainLooper;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.core.utils.AesEncryptUtil;
import com.zaltanix.jtwifilib.core.utils.JtFileUtils;
import com.zaltanix.jtwifilib.core.utils.StringUtil;
import com.zaltanix.jtwifilib.velmefen.MessageManager;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;
import com.zaltanix.jtwifilib.velmefen.util.JtUploadLog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The web screen as a host opens it, behind the licence check: each test first sees the refusal,
 * then enters where the check's success leads. The page's calls on the bridge are made here, as the
 * page's JavaBridge thread would, and the page's answers are the javascript the screen evaluates.
 */
@RunWith(RobolectricTestRunner.class)
public class JtUniversalActivityTest {
    /**
     * Base URL of the HTTP backend started in setUp.
     */
    private String base;
    private JtUniversalActivity activity;
    private WebView web;

    /** The user allows what the app asks for. */
    public static void grantAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the app's manifest requests, as read from its PackageInfo, so
        // permission checks made by the screen succeed.
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Runs the main looper until the licence refusal, a dialog other than `before`, shows. */
    public static Dialog refusal(Dialog before) throws InterruptedException {
        // Comparing with `before` keeps an older dialog, left from an earlier open, from
        // satisfying the wait.
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title and button text identify the refusal dialog and must match the layout's
        // strings exactly.
        assertEquals("授权失败", ((TextView) dialog.findViewById(R.id.titlea)).getText().toString());
        assertEquals("重试", ((TextView) dialog.findViewById(R.id.submita)).getText().toString());
        return dialog;
    }

    /** Enters behind the licence check, where its success leads. */
    public static void authSuccess(JtUniversalActivity activity) throws Exception {
        // authSuccess is private, so it is looked up by name and made accessible; a rename makes
        // open() and so every test fail.
        Method method = JtUniversalActivity.class.getDeclaredMethod("authSuccess");
        method.setAccessible(true);
        method.invoke(activity);
    }

    @Before
    public void setUp() throws Exception {
        // The property is set before open(), so any read of it while the screen opens already sees
        // this base.
        base = BackendStandIn.start();
        System.setProperty("ftth.baseUrl", base);
        grantAll();
        activity = open(PageManager.WIFI_ANALYZER);
        web = activity.findViewById(R.id.webview);
        // After entering, the first page is login.html under the app's file path, not the
        // WIFI_ANALYZER page that was requested.
        assertEquals("file://" + JtFileUtils.getAppPath() + "html/login.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Opens the screen at `page` as a host does, and enters behind the licence check until the page loads. */
    private static JtUniversalActivity open(String page) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JtInitBean bean = new JtInitBean();
        bean.setUser("13800000000");
        bean.setLocation_X("123.4");
        bean.setLocation_Y("41.8");
        // Request code 100; the host only records the started intent, which is then used to build
        // the screen itself.
        JtAppController.getInstance().openFtth(host, page, bean, 100);
        // The dialog already showing before the screen is built, so refusal() waits for a newer
        // one.
        Dialog before = ShadowDialog.getLatestDialog();
        JtUniversalActivity opened = Robolectric.buildActivity(JtUniversalActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // open() insists on the refusal dialog first, then enters the way the check's success
        // would.
        refusal(before);
        authSuccess(opened);
        WebView view = opened.findViewById(R.id.webview);
        // The page loads asynchronously after entering; waiting for a loaded url makes the web
        // view ready for bridge calls.
        MainLooper.idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        return opened;
    }

    private String last() {
        // Bridge replies are javascript strings passed to evaluateJavascript, and the shadow keeps
        // only the latest one.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** Runs the main looper task by task, its clock moving with real time, until the page is called at `name`; the page's calls. */
    private List<String> until(String name) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        List<String> calls = new ArrayList<>();
        String seen = last();
        // Up to 1500 steps. An idle looper sleeps 10 ms and advances the shadow clock by the same
        // amount so delayed posts come due; otherwise one task runs. That allows at least 15
        // seconds when the looper stays idle throughout.
        for (int i = 0; i < 1500; i++) {
            if (looper.isIdle()) {
                Thread.sleep(10);
                ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            } else {
                looper.runOneTask();
            }
            // This is a reference comparison: a reply counts when the latest evaluated string is a
            // different object, so a repeated call with equal text is still recorded.
            if (last() != seen) {
                seen = last();
                calls.add(seen);
                // Collection stops at the first call with the wanted name, so that call is always
                // the last element returned.
                if (seen.startsWith("javascript:" + name + "(")) {
                    return calls;
                }
            }
        }
        throw new AssertionError("no " + name + " in " + calls);
    }

    private static String js(String name, String arg) {
        // Escapes backslashes before quotes, because the other order would double the backslash
        // added for each quote. Example: it's 5G becomes javascript:name('it\'s 5G').
        return "javascript:" + name + "('" + arg.replace("\\", "\\\\").replace("'", "\\'") + "')";
    }

    /** The JSON argument of a page call. */
    private static JSONObject arg(String call) throws Exception {
        // Keeps what lies between the opening (' and the final ') and assumes a single quoted
        // argument.
        String quoted = call.substring(call.indexOf("('") + 2, call.length() - 2);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < quoted.length(); i++) {
            // Undoes js()'s escaping by dropping each backslash and keeping the next character as
            // is, so a backslash-quote pair yields a quote and a doubled backslash yields one.
            s.append(quoted.charAt(i) == '\\' ? quoted.charAt(++i) : quoted.charAt(i));
        }
        return new JSONObject(s.toString());
    }

    /** Past the page's guard against double taps. */
    private static void pause() throws InterruptedException {
        Thread.sleep(510);
    }

    @Test
    public void pageContextKeysTokenAndStore() throws Exception {
        // The reply's single JSON argument carries the user from the JtInitBean built in open(),
        // the app key, the SDK version and the package name.
        activity.getInitParams();
        JSONObject init = arg(last());
        assertEquals("13800000000", init.getString("user"));
        assertEquals("YOUR_APP_KEY", init.getString("appKey"));
        assertEquals("1.2.0", init.getString("sdkVersion"));
        assertEquals(activity.getPackageName(), init.getString("packageName"));
        // onUrlStr hands the page the page name that was passed to openFtth.
        activity.onUrlStr();
        assertEquals(js("goUrlStr", "WIFI_ANALYZER"), last());
        assertEquals(StringUtil.getOnly(activity), activity.getUUID());

        // getKey applied to getString16 gives a 32-character key, which round-trips a value
        // through getAesEncrypt and getAesDecrypt.
        String key = activity.getKey(activity.getString16());
        assertEquals(32, key.length());
        assertEquals("wifi-pass", activity.getAesDecrypt(activity.getAesEncrypt("wifi-pass", key), key));

        activity.saveToken("tk1");
        activity.getToken();
        assertEquals(js("setToken", "tk1"), last());
        // Clearing the token through the controller makes the next getToken reply with an empty
        // string rather than the old token.
        JtAppController.getInstance().clearToken();
        activity.getToken();
        assertEquals(js("setToken", ""), last());

        // The apostrophe checks that the stored value reaches the page with its quote escaped.
        activity.setSharePreference("room", "it's 5G");
        activity.getSharePreference("room");
        assertEquals(js("onSharePreferenceBack", "it's 5G"), last());

        assertTrue(new File(JtFileUtils.getAppPath() + "html").isDirectory());
        // The controller's clearCache deletes the html folder under the app path.
        JtAppController.getInstance().clearCache();
        assertFalse(new File(JtFileUtils.getAppPath() + "html").exists());
        // The page's clearCache runs on another thread, as the bridge would. The web view's cache
        // is cleared only once the main looper runs, so the work is posted to the main thread.
        Thread bridge = new Thread(activity::clearCache);
        bridge.start();
        bridge.join();
        assertFalse(shadowOf(web).wasClearCacheCalled()); // not from the page's bridge thread
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).wasClearCacheCalled());
    }

    @Test
    public void pageStaysInItsBundleOrSiteAndOtherSitesOpenInTheBrowser() throws Exception {
        WebSettings settings = web.getSettings();
        // File access is allowed for the bundle, but file pages may not reach other files or
        // origins, and mixed content is refused.
        assertTrue(settings.getAllowFileAccess());
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.getMixedContentMode());
        WebViewClient client = shadowOf(web).getWebViewClient();
        String main = "file://" + JtFileUtils.getAppPath() + "html/main.html";
        // Both urls are overridden. A file under the app's html folder loads in the web view
        // itself, while another site leaves the web view unchanged and goes out as an ACTION_VIEW
        // intent.
        assertTrue(client.shouldOverrideUrlLoading(web, main));
        assertEquals(main, shadowOf(web).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/"));
        assertEquals(main, shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://other.example/", browser.getDataString());

        // a page of the app's assets opens as it is
        WebView asset = open("file:///android_asset/main.html").findViewById(R.id.webview);
        assertEquals("file:///android_asset/main.html", shadowOf(asset).getLastLoadedUrl());
    }

    @Test
    public void gatewaySocketRelaysTheReplyAndReportsAClosedGateway() throws Exception {
        GatewayStandIn.start();
        GatewayStandIn.reset();
        // pause() before each guarded bridge call keeps the double-tap guard from dropping it.
        pause();
        activity.openSocekt("127.0.0.1", "17998", "");
        activity.sendMessage("{\"CmdType\":\"BIND_SEARCH\",\"SequenceId\":\"00000001\"}");
        List<String> calls = until("onClose");
        // The gateway's reply arrives first as onMessage, and the close follows, named by
        // host:port.
        assertEquals(js("onClose", "127.0.0.1:17998"), calls.get(1));
        // The onMessage argument is Base64 of the UTF-8 JSON reply, and a Result of 0 is the
        // expected answer to BIND_SEARCH.
        String reply = calls.get(0).substring("javascript:onMessage('".length(), calls.get(0).length() - 2);
        assertEquals(0, new JSONObject(new String(Base64.decode(reply, Base64.DEFAULT), "UTF-8")).getInt("Result"));

        pause();
        // Port 1 with a final argument of 2000: the very first page call is expected to be
        // onError, with no onMessage before it.
        activity.openSocekt("127.0.0.1", "1", "", 2000);
        activity.sendMessage("{\"CmdType\":\"BIND_SEARCH\"}");
        assertEquals(1, until("onError").size());
    }

    @Test
    public void httpProxyAnswersWithTheBodyOrTheError() throws Exception {
        String log = base + JtApp.LOG_URL;
        activity.onPost(log, "[]", "n1");
        // onPostSuccess returns the netCode unchanged, code 0, and the raw response body as a
        // string in result.
        JSONObject ok = arg(until("onPostSuccess").get(0));
        assertEquals("n1", ok.getString("netCode"));
        assertEquals(0, ok.getInt("code"));
        assertEquals("0", new JSONObject(ok.getString("result")).getString("code"));

        activity.onPostEncode(log, "[]", "n2");
        // The Encode variants reply with the body encrypted by AesEncryptUtil's ECB helper,
        // compared as a string.
        assertEquals(AesEncryptUtil.encryptStringECB("{\"code\":\"0\"}"), arg(until("onPostSuccessEncode").get(0)).getString("result"));
        activity.onGet(base + JtApp.HTML_VERSION_URL, "n3");
        assertEquals("1", new JSONObject(arg(until("onGetSuccess").get(0)).getString("result")).getString("version"));
        activity.onGetEncode(log, "n4");
        // A GET on the log url is expected to report code -1 through onGetErrorEncode.
        assertEquals(-1, arg(until("onGetErrorEncode").get(0)).getInt("code"));

        // failing is static backend state, so the finally block removes the url again and later
        // tests see a working log url.
        BackendStandIn.failing.add(JtApp.LOG_URL);
        try {
            activity.onPost(log, "[]", "n5");
            JSONObject error = arg(until("onPostError").get(0));
            assertEquals(-1, error.getInt("code"));
            assertEquals("n5", error.getString("netCode"));
        } finally {
            BackendStandIn.failing.remove(JtApp.LOG_URL);
        }
    }

    @Test
    public void scannedCodeReachesThePage() throws Exception {
        pause();
        activity.openQRCode();
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(JtQrcodeActiviity.class.getName(), scan.intent.getComponent().getClassName());
        // The result is delivered as if JtQrcodeActiviity had answered with RESULT_QR_CODE, and
        // the trailing CR LF is stripped before the text reaches the page.
        shadowOf(activity).receiveResult(scan.intent, JtUniversalActivity.RESULT_QR_CODE, new Intent().putExtra("scanResult", "ssid=CU_0000\r\n"));
        assertEquals(js("onResultQRCode", "ssid=CU_0000"), last());
    }

    @Test
    public void phoneWifiInfoConnectAndWifiOff() throws Exception {
        // The application's WifiManager, whose shadow connection info feeds the queries below.
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("CU_home");
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.5"));
        shadowOf(info).setFrequency(5180);
        shadowOf(wifi).setConnectionInfo(info);
        pause();
        activity.getWIFIInfo();
        JSONObject phone = arg(last());
        assertTrue(last().startsWith("javascript:getPhoneWifiInfoSuccess("));
        assertEquals("CU_home", phone.getString("SSID"));
        assertEquals("192.168.1.5", phone.getString("IP"));
        // The frequency reaches the page as a string, so 5180 becomes "5180".
        assertEquals("5180", phone.getString("frequency"));
        assertEquals("CU_home", activity.getSSID());
        activity.connectWIFI("CU_home", "12345678");
        // Connecting to the SSID that is already connected answers onWIFIConnect with "1".
        assertEquals(js("onWIFIConnect", "1"), last());

        // With Wi-Fi disabled, the same query reports getPhoneWifiInfoError with an empty
        // argument.
        wifi.setWifiEnabled(false);
        pause();
        activity.getWIFIInfo();
        assertEquals(js("getPhoneWifiInfoError", ""), last());
    }

    @Test
    public void speedTestsReportToThePage() throws Exception {
        activity.initWifiSpeed("辽宁", "LIA", "沈阳市", "910", "");
        activity.startWifiSpeed();
        // The first reply is a progress call that carries avg, and the last, onWifiSpeedSuccess,
        // reports a positive aveRate.
        List<String> calls = until("onWifiSpeedSuccess");
        assertTrue(calls.get(0), calls.get(0).startsWith("javascript:onWifiSpeedProgress("));
        assertTrue(arg(calls.get(0)).has("avg"));
        assertTrue(Float.parseFloat(arg(calls.get(calls.size() - 1)).getString("aveRate")) > 0);

        // the upload test still reports to the page after the download test's set-up
        activity.onStartSpeed("[]");
        // With an empty JSON array, the run ends in onWifiSpeedError, whose text is compared
        // exactly.
        calls = until("onWifiSpeedError");
        assertEquals(js("onWifiSpeedError", "downUrl不能为空"), calls.get(calls.size() - 1));
    }

    @Test
    public void logsHostMessagesAnalyzerAndClosing() throws Exception {
        // upError records the message and uploadNetLog sends the pending entries. The wait ends
        // once JtUploadLog's data is empty, and the backend's last body at the log url must then
        // hold the message.
        activity.upError("page error");
        pause();
        activity.uploadNetLog();
        MainLooper.idleUntil(() -> JtUploadLog.getInstance(activity).getData().isEmpty());
        List<String> received = BackendStandIn.received.get(JtApp.LOG_URL);
        assertTrue(received.get(received.size() - 1).contains("page error"));

        // sendBroadcast shows a toast once the main looper runs.
        activity.sendBroadcast("speed done");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("MessageActivity 收到消息： speed done", ShadowToast.getTextOfLatestToast());
        // A host message sent with the APP_TO_SDK key and action reaches the page as
        // onReceiverBroadcast after the looper runs.
        JtMessageUtils.sendResult(activity, "from host", MessageManager.APP_TO_SDK_KEY, MessageManager.APP_TO_SDK_ACTION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(js("onReceiverBroadcast", "from host"), last());

        // openAnalyzer starts DiagnoseWebActivity with colorCode and a wifiSpeedParams JSON built
        // from its arguments, with keys spelled exactly as checked, such as privinceCode.
        activity.openAnalyzer("", "13800000000", "", "", "key", "辽宁", "LIA", "沈阳市", "910", "123.4", "41.8", "1000", "{}");
        Intent analyzer = shadowOf(activity).getNextStartedActivity();
        assertEquals(DiagnoseWebActivity.class.getName(), analyzer.getComponent().getClassName());
        assertEquals("#0380FE", analyzer.getStringExtra("colorCode"));
        JSONObject params = new JSONObject(analyzer.getStringExtra("wifiSpeedParams"));
        assertEquals("13800000000", params.getString("userPhone"));
        assertEquals("LIA", params.getString("privinceCode"));

        pause();
        // With CALL_PHONE denied, callPhone falls back to ACTION_DIAL with a tel: uri.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        activity.callPhone("10010");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10010", dial.getData().toString());
        activity.selectCity();
        assertEquals("该方法已废弃", ShadowToast.getTextOfLatestToast());

        // When the web view can go back, the back key goes to the page as onKeyCodeBack instead;
        // the page's onGoBack then finishes the screen.
        shadowOf(web).setCanGoBack(true);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(js("onKeyCodeBack", ""), last());
        activity.onGoBack();
        assertTrue(activity.isFinishing());
    }
}
