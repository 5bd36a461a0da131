/*
 * Exercises the library's FTTHApi and SingleControl under Robolectric, talking to GatewayStandIn
 * on the loopback address. setUp resets the gateway and the shared statics Common.address and
 * Common.token before each test, because those statics carry the session from one call to the
 * next. The login helper replays the challenge-then-password exchange that fills Common.token. The
 * direct API tests check the status and values the gateway returns. The control tests build a
 * Screen activity and drain the main looper, so callbacks posted by the control arrive before the
 * assertions run.
 */
package com.nordezo.ftth.library.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.TextUtils;

import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.common.UserInfo;
import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.library.entity.wifi.WifiInfoBean;
import com.nordezo.ftth.library.proxy.api.FTTHApi;
import com.nordezo.ftth.library.proxy.control.SingleControl;
import com.nordezo.ftth.library.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.library.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.library.proxy.handler.ActivityHandler;
import com.nordezo.ftth.library.proxy.message.MessageProxy;
import com.nordezo.ftth.library.proxy.net.socket.StringUtil;
import com.nordezo.ftth.library.ui.activity.BaseActivity;
import com.nordezo.ftth.library.ui.view.LoadingView;
import com.nordezo.ftth.library.utils.AesEncrypt;
import com.nordezo.ftth.library.utils.ApplicationUtils;
import com.nordezo.ftth.library.utils.KeyUtil;
import com.nordezo.ftth.standin.GatewayStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's gateway layer against the gateway stand-in: FTTHApi as ApplicationUtils builds it,
 * and controls from ControlFactory whose callbacks reach a screen through BaseHandler.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayApiTest {

    /** A screen on the library's BaseActivity with two of the callbacks that SingleControl names. */
    public static class Screen extends BaseActivity<SingleControl> {
        /**
         * Names of the callbacks that reached this screen, in arrival order; tests compare its
         * toString or its size.
         */
        final List<String> calls = new ArrayList<>();

        public void getChallengeCodeCallBack() {
            // Records the simple class name of the bean stored under key 1 of mModelMap, so a test
            // can see which bean type the control fetched before calling back.
            calls.add("getChallengeCodeCallBack:" + mModelMap.get(1).getClass().getSimpleName());
        }

        public void getWifiInfoCallBack() {
            calls.add("getWifiInfoCallBack");
        }

        /**
         * Hands the test class the control that BaseActivity holds for this screen.
         */
        SingleControl control() {
            return mControl;
        }
    }

    private FTTHApi api;

    @Before
    public void setUp() {
        // Starting and then resetting before every test means wifi settings saved and failed
        // logins counted by one test do not carry into the next.
        GatewayStandIn.start();
        GatewayStandIn.reset();
        Common.address = "127.0.0.1";
        // An empty token means no session; the api picks up whatever Common.token holds at the
        // time of each call, which the stale-token test relies on.
        Common.token = "";
        // Obtained the same way the library's screens obtain it.
        api = ApplicationUtils.getmFTTHApi();
    }

    /** As FtthLoginActivity logs in: BIND_SEARCH, the token from password and challenge, CHECK_PASSWD_PARAM. */
    private LoginBean login(String password) throws Exception {
        LoginChallengeCodeBean challenge = api.getChallengeCode();
        // Uses the second challenge field when it is non-empty, otherwise the first;
        // TextUtils.isEmpty treats null as empty, so a missing second field falls back to
        // getChallengeCode.
        String code = TextUtils.isEmpty(challenge.getChallengeCode1()) ? challenge.getChallengeCode() : challenge.getChallengeCode1();
        // The token is derived from both the password and the challenge, so each new challenge
        // yields a new token; a later login therefore makes an earlier token stale.
        Common.token = StringUtil.getToken(password, code);
        UserInfo.PASSWORD = password;
        return api.login();
    }

    @Test
    public void loginThenWifiSettingsSavedComeBack() throws Exception {
        // Status "0" means success in every bean checked here; any other value is a failure whose
        // reason is in getFailReason.
        assertEquals("0", login(GatewayStandIn.ADMIN_PASSWORD).getStatus());

        WifiInfoBean wifi = api.getWifiInfo("1");
        assertEquals("0", wifi.getStatus());
        // The password travels AES-encrypted under KeyUtil's key; a non-empty decryption shows the
        // key matches and a password is already set.
        assertFalse(AesEncrypt.aesDecrypt(wifi.getPWD(), KeyUtil.getKey()).isEmpty());
        wifi.setSSID("CU_home");
        // The whole bean read above is sent back, so every field not changed here is written with
        // the gateway's current value.
        wifi.setPWD(AesEncrypt.aesEncrypt("newpass88", KeyUtil.getKey()));
        assertEquals("0", api.setWifiInfo(wifi, "1").getStatus());
        // Reading back after the write proves the change was stored, not just acknowledged.
        WifiInfoBean saved = api.getWifiInfo("1");
        assertEquals("CU_home", saved.getSSID());
        assertEquals("newpass88", AesEncrypt.aesDecrypt(saved.getPWD(), KeyUtil.getKey()));

        // The first argument selects the SSID index and the second is the hide flag: hiding index
        // 2 must leave index 1 at "0".
        assertEquals("0", api.setWifiHide("2", "1").getStatus());
        assertEquals("1", api.getWifiHide("2").getHideSSID());
        assertEquals("0", api.getWifiHide("1").getHideSSID());
        // setWifiAdv takes the band and then the bandwidth; reading the same band back returns the
        // width that was set.
        assertEquals("0", api.setWifiAdv("5G", "20M").getStatus());
        assertEquals("20M", api.getWifiAdv("5G").getFrequencyWidth());
    }

    @Test
    public void wrongPasswordFailsThenLocks() throws Exception {
        // A bad password first reports LOCAL_AUTH_FAIL rather than a lock.
        LoginBean bean = login("wrong");
        assertNotEquals("0", bean.getStatus());
        assertEquals("LOCAL_AUTH_FAIL", bean.getFailReason());
        // Retries until the gateway reports Locked, capped at ten more attempts, so a gateway that
        // never locks ends the loop and the next assertion fails instead of the test hanging.
        for (int i = 0; i < 10 && !"Locked".equals(bean.getFailReason()); i++) {
            bean = login("wrong");
        }
        assertEquals("Locked", bean.getFailReason());
        // Once locked, even the right password is refused with the same reason, so the lock does
        // not depend on which password is sent.
        assertEquals("Locked", login(GatewayStandIn.ADMIN_PASSWORD).getFailReason());
    }

    @Test
    public void controlCallsBackItsScreenByName() {
        // setup runs create, start and resume, so the screen's control exists before it is used.
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.control().getChallengeCode();
        // The control posts its callback to the main looper; idling runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[getChallengeCodeCallBack:LoginChallengeCodeBean]", screen.calls.toString());

        // After finish the same call must not reach the screen: the count stays at one, so
        // callbacks to a finishing screen are dropped.
        screen.finish();
        screen.control().getChallengeCode();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.calls.size());
    }

    @Test
    public void staleTokenAndNoGatewayEndInTheControlsExceptions() throws Exception {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        final List<Exception> caught = new ArrayList<>();
        // A control built by hand around an ActivityHandler for the screen; the override records
        // each exception and still runs the library's own handling, whose toast the test then
        // checks.
        SingleControl control = new SingleControl(new MessageProxy(new ActivityHandler(screen))) {
            @Override
            protected void dealWithException(Exception e) {
                caught.add(e);
                super.dealWithException(e);
            }
        };
        // The hand-built control is given its own ModelMap before any call is made.
        control.setModel(new ModelMap());

        // Two logins in a row: the token kept after the first is stale once the second has run, so
        // restoring it makes the next call use an outdated session.
        login(GatewayStandIn.ADMIN_PASSWORD);
        String stale = Common.token;
        login(GatewayStandIn.ADMIN_PASSWORD);
        Common.token = stale;
        control.getWifiInfo("1");
        shadowOf(Looper.getMainLooper()).idle();
        // A stale token surfaces as FTTHLocalAuthFailException; no callback reaches the screen and
        // no toast is shown for it.
        assertTrue(caught.get(0) instanceof FTTHLocalAuthFailException);
        assertTrue(screen.calls.isEmpty());
        assertNull(ShadowToast.getLatestToast());

        Common.address = "127.0.0.2";
        control.getWifiInfo("1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(caught.get(1) instanceof FTTHSocketTimeOut);
        assertEquals("连接超时", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsAndHides() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // showLoad adds a LoadingView dialog fragment, which is committed only once the looper
        // runs.
        screen.showLoad();
        shadowOf(Looper.getMainLooper()).idle();
        // The loading view is expected to be the screen's only fragment, so index 0 finds it.
        LoadingView loading = (LoadingView) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(loading.getDialog().isShowing());

        // dismissLoad must remove the fragment, not only hide its dialog, because the fragment
        // list is expected to be empty afterward.
        screen.dismissLoad();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
