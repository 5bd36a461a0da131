/*
 * Exercises the speedlibrary's FTTHApi, its backend config request and its SingleControl against
 * GatewayStandIn and BackendStandIn. The API's session lives in StCommon.address and
 * StCommon.token, which setUp points at loopback and clears together with Common.token. Tests log
 * in with the challenge-derived token, fetch a province's speed-test config over HTTP, start the
 * gateway's test from that config and poll its status. Other tests round-trip beans through a
 * Parcel, or hand the API a socket that closes without answering.
 */
package com.nordezo.ftth.speedlibrary.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nordezo.ftth.library.common.Common;
import com.nordezo.ftth.library.entity.LoginBean;
import com.nordezo.ftth.library.entity.LoginChallengeCodeBean;
import com.nordezo.ftth.library.utils.GsonUtil;
import com.nordezo.ftth.speedlibrary.common.Hosts;
import com.nordezo.ftth.speedlibrary.common.StCommon;
import com.nordezo.ftth.speedlibrary.entity.broadband.BroadBandBudinessAccountBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.QuerySpeedBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedStartBean;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedTestRequestBody;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedTestResponeBody;
import com.nordezo.ftth.speedlibrary.entity.speedtest.SpeedTestURLBean;
import com.nordezo.ftth.speedlibrary.manage.net.proxy.OkHttpProxy;
import com.nordezo.ftth.speedlibrary.proxy.api.FTTHApi;
import com.nordezo.ftth.speedlibrary.proxy.control.SingleControl;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.proxy.net.socket.StringUtil;
import com.nordezo.ftth.speedlibrary.ui.activity.StBaseActivity;
import com.nordezo.ftth.speedlibrary.ui.view.LoadingView;
import com.nordezo.ftth.speedlibrary.utils.AppInfo;
import com.nordezo.ftth.speedlibrary.utils.FtthSpeedTestApplicationUtils;
import com.nordezo.ftth.standin.BackendStandIn;
import com.nordezo.ftth.standin.GatewayStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

/**
 * The speedlibrary's gateway layer against the gateway and backend stand-ins: FTTHApi as
 * FtthSpeedTestApplicationUtils builds it, with the calls that the login screen and
 * AkeyTestSpeedFragment make through SingleControl.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestGatewayApiTest {

    /** A screen on StBaseActivity with one of the callbacks that SingleControl names. */
    public static class Screen extends StBaseActivity<SingleControl> {
        /**
         * Callback names in arrival order.
         */
        final List<String> calls = new ArrayList<>();

        public void getChallengeCodeCallBack() {
            // Records the bean type that the control stored under key 1 of mModelMap.
            calls.add("getChallengeCodeCallBack:" + mModelMap.get(1).getClass().getSimpleName());
        }

        SingleControl control() {
            return mControl;
        }
    }

    private FTTHApi api;

    @Before
    public void setUp() {
        GatewayStandIn.start();
        GatewayStandIn.reset();
        BackendStandIn.start();
        // The speedlibrary reads its address and token from StCommon; Common.token is cleared as
        // well, so nothing from the library's session carries over.
        StCommon.address = "127.0.0.1";
        StCommon.token = "";
        Common.token = "";
        api = FtthSpeedTestApplicationUtils.getmFTTHApi();
    }

    /** As FtthSpeedTestLoginActivity logs in: BIND_SEARCH, the token into StCommon.token, CHECK_PASSWD_PARAM. */
    private LoginBean login() throws Exception {
        LoginChallengeCodeBean challenge = api.getChallengeCode();
        // The second challenge field wins when it is non-empty, otherwise the first is used; null
        // counts as empty.
        String code = TextUtils.isEmpty(challenge.getChallengeCode1()) ? challenge.getChallengeCode() : challenge.getChallengeCode1();
        // The token goes into StCommon.token, which is the one this API sends.
        StCommon.token = StringUtil.getToken(GatewayStandIn.ADMIN_PASSWORD, code);
        return api.login();
    }

    /** The province's test config as AkeyTestSpeedFragment.startSpeedTest asks the backend for it. */
    private SpeedTestResponeBody config(String province) throws Exception {
        SpeedTestRequestBody body = new SpeedTestRequestBody();
        body.setProvince(province);
        // Each request is time-stamped through AppInfo.
        body.setTimeStamp(AppInfo.getTimeStamp());
        // The body is sent as a single "info" form field holding JSON; try-with-resources closes
        // the response after its body has been read.
        try (Response response = OkHttpProxy.post().url(Hosts.SPEEDTESTURL).addParams("info", new Gson().toJson(body)).execute()) {
            // For province "XXX" the test expects this parse to return null.
            return GsonUtil.getInstance().fromJson(response.body().string(), SpeedTestResponeBody.class);
        }
    }

    private SpeedStartBean startSpeedTest(SpeedTestResponeBody config) throws Exception {
        return api.httpSpeedTestOverTestServer(config.getTestUrl(), config.getReportUrl(),
                config.getDownloadUrl().replaceAll("&", "/"), config.getTestMode());
    }

    private String internetWan() throws Exception {
        // The WAN names arrive as one "/"-separated string; the WAN ending in _3961 is taken as
        // the internet WAN, and null is returned if none matches.
        for (String wan : api.getWanName().split("/")) {
            if (wan.endsWith("_3961")) {
                return wan;
            }
        }
        return null;
    }

    @Test
    public void loginThenTheInternetWansAccount() throws Exception {
        assertEquals("0", login().getStatus());
        // Account lookups are made per WAN name, so the internet WAN is located first.
        BroadBandBudinessAccountBean account = api.getBroadBandBudinessAccount(internetWan());
        assertEquals("0", account.getStatus());
        assertFalse(account.getAccount().isEmpty());
    }

    @Test
    public void gatewaySpeedTestMeasuresTheBackendsDownload() throws Exception {
        login();
        // Starting only launches the test; its result arrives through polling.
        assertEquals("0", startSpeedTest(config("LIA")).getStatus());
        QuerySpeedBean stat = api.querySpeedtestStatOverTestserver();
        // Polls every 100 ms for up to 150 tries, about 15 s in all, until status2 reads
        // STAT_TEST_FINISHED; if that never happens, the next assertion fails.
        for (int i = 0; i < 150 && !"STAT_TEST_FINISHED".equals(stat.getStatus2()); i++) {
            Thread.sleep(100);
            stat = api.querySpeedtestStatOverTestserver();
        }
        assertEquals("STAT_TEST_FINISHED", stat.getStatus2());
        assertEquals("0", stat.getFailcode());
        // The gateway downloaded at least the backend's whole download.
        assertTrue(Long.parseLong(stat.getTotalsize()) >= BackendStandIn.DOWNLOAD_SIZE);
        assertTrue(Float.parseFloat(stat.getAspeed()) > 0);
        assertTrue(Float.parseFloat(stat.getMaxspeed()) > 0);
        assertEquals("1000", stat.getBspeed());
    }

    @Test
    public void speedTestFailuresTheFragmentBranchesOn() throws Exception {
        // An unknown province gets no config.
        assertNull(config("XXX"));

        login();
        // Stopping the internet WAN's connection makes the speed-test start fail with
        // PPPoE_Failed.
        assertEquals("0", api.setConnectStatus(internetWan(), "Stop").getStatus());
        SpeedStartBean start = startSpeedTest(config("LIA"));
        assertNotEquals("0", start.getStatus());
        assertEquals("PPPoE_Failed", start.getFailReason());
        // The failure reason also survives a trip through a Parcel.
        assertEquals("PPPoE_Failed", parcelled(start).getFailReason());
    }

    @Test
    public void aSpeedTestUrlBeanComesBackFromABundle() {
        SpeedTestURLBean bean = new SpeedTestURLBean();
        bean.setProvince("辽宁");
        // Only the yj part is set, and zw comes back null rather than as an empty bean.
        bean.setYj(new SpeedTestURLBean.YjBean());
        bean.getYj().setTestURL("http://127.0.0.1/rate/");
        SpeedTestURLBean back = parcelled(bean);
        assertEquals("辽宁", back.getProvince());
        assertEquals("http://127.0.0.1/rate/", back.getYj().getTestURL());
        assertNull(back.getZw());
    }

    @Test
    public void aGatewayThatClosesWithoutAnsweringIsAnIoFault() throws Exception {
        try (ServerSocket silent = new ServerSocket(17998, 1, InetAddress.getByName("127.0.0.2"))) {
            new Thread(() -> {
                try (Socket client = silent.accept()) {
                    DataInputStream in = new DataInputStream(client.getInputStream());
                    // Reads one length-prefixed request (a four-byte big-endian length followed by
                    // that many bytes), then closes without replying.
                    in.readFully(new byte[in.readInt()]);
                } catch (Exception ignored) {
                    // the test fails on what the client sees
                }
            }).start();
            StCommon.address = "127.0.0.2";
            // A connection closed with no answer surfaces as FTTHIOException.
            assertThrows(FTTHIOException.class, api::getChallengeCode);
        }
    }

    /** The bean as another component reads it back from a Bundle that went through a Parcel. */
    private static <T extends Parcelable> T parcelled(T bean) {
        // Wrapping the bean in a Bundle and reading it back through a Parcel, using the bean's
        // class loader, runs its Parcelable code the way another component would.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel to the start before it is read back.
        parcel.setDataPosition(0);
        Bundle back = parcel.readBundle(bean.getClass().getClassLoader());
        // recycle returns the parcel to Android's pool; the bean is taken from the read-back
        // bundle afterward.
        parcel.recycle();
        return back.getParcelable("bean");
    }

    @Test
    public void controlCallsBackItsScreenAndItsLoadingViewShows() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // showLoad commits the LoadingView fragment once the looper runs.
        screen.showLoad();
        shadowOf(Looper.getMainLooper()).idle();
        LoadingView loading = (LoadingView) screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(loading.getDialog().isShowing());

        // The challenge callback and the dismissal are both drained by one idle, after which the
        // callback has arrived and the loading fragment is gone.
        screen.control().getChallengeCode();
        screen.dismissLoad();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[getChallengeCodeCallBack:LoginChallengeCodeBean]", screen.calls.toString());
        assertTrue(screen.getSupportFragmentManager().getFragments().isEmpty());
    }
}
