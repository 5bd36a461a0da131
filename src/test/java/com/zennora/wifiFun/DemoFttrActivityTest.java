/*
 * Checks DemoFttrActivity and JtUniversalActivity together. The host starts the SDK screen for a
 * result, that screen shows refusal dialogs, and its result is relayed back to the host. Before
 * each test, ftth.baseUrl is set to BackendStandIn's base and grantAll runs. The second test calls
 * JtAppController.uploadAndCheck directly and waits for a stored value.
 */
package com.zennora.wifiFun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.nordezo.ftth.lib.activity.JtUniversalActivityTest.authSuccess;
import static com.nordezo.ftth.lib.activity.JtUniversalActivityTest.grantAll;
import static com.nordezo.ftth.lib.activity.JtUniversalActivityTest.refusal;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.nordezo.ftth.lib.activity.JtUniversalActivity;
import com.nordezo.ftth.lib.core.global.JtAppController;
import com.nordezo.ftth.library.utils.SharedPreferencesHelp;
import com.nordezo.ftth.standin.BackendStandIn;
import com.uzmap.pkg.uzcore.uzmodule.EngineApplication;
import com.zaltanix.jtwifilib.MainLooper;
import com.zaltanix.jtwifilib.core.global.JtApp;
import com.zaltanix.jtwifilib.velmefen.model.JtInitBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DemoFttrActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        System.setProperty("ftth.baseUrl", BackendStandIn.start());
        app = RuntimeEnvironment.getApplication();
        grantAll();
    }

    @Test
    public void startOpensTheSdkScreenWhichRefusesTheKeyAndThePagesReplyReachesTheHost() throws Exception {
        // The application under test must be an EngineApplication, JtAppController must hold the
        // placeholder key, and JtApp must use this application as its context.
        assertTrue(app instanceof EngineApplication);
        assertEquals("YOUR_APP_KEY", JtAppController.getInstance().getTmpKey());
        assertSame(app, JtApp.getInstance().getContext());

        // Only phoneNumber and lon are passed. The bean's user and Location_X must come from them,
        // while Location_Y must equal a fixed value.
        Intent launch = new Intent(app, DemoFttrActivity.class).putExtra("phoneNumber", "13800000000").putExtra("lon", "123.5");
        DemoFttrActivity demo = Robolectric.buildActivity(DemoFttrActivity.class, launch).setup().get();
        ShadowActivity.IntentForResult started = shadowOf(demo).getNextStartedActivityForResult();
        // The SDK screen must be started for a result with request code 100, the openUrl below and
        // a JtInitBean in the params extra.
        assertEquals(100, started.requestCode);
        assertEquals(JtUniversalActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("https://portal.example/fttr_zw/testlogin.html", started.intent.getStringExtra("openUrl"));
        JtInitBean bean = (JtInitBean) started.intent.getSerializableExtra("params");
        assertEquals("13800000000", bean.getUser());
        assertEquals("123.5", bean.getLocation_X());
        assertEquals("41.802821", bean.getLocation_Y());
        assertEquals("hide", bean.getExtend().get("showMenuAndClose"));

        // The SDK activity is built from the exact intent the host started.
        JtUniversalActivity sdk = Robolectric.buildActivity(JtUniversalActivity.class, started.intent).setup().get();
        // refusal is handed the dialog seen before, so the second call must yield a new dialog.
        // submita closes the first one, and closea closes the second without finishing the SDK
        // screen.
        Dialog first = refusal(null);
        first.findViewById(R.id.submita).performClick();
        assertFalse(first.isShowing());
        Dialog second = refusal(first);
        assertNotSame(first, second);
        second.findViewById(R.id.closea).performClick();
        assertFalse(second.isShowing() || sdk.isFinishing());

        authSuccess(sdk);
        // onFinish with the page's JSON must finish the SDK screen with result code 112121.
        sdk.onFinish("{\"result\":\"ok\"}");
        assertTrue(sdk.isFinishing());
        assertEquals(112121, shadowOf(sdk).getResultCode());
        // receiveResult hands that code and result intent back to the host, as a return from the
        // SDK screen would.
        shadowOf(demo).receiveResult(started.intent, shadowOf(sdk).getResultCode(), shadowOf(sdk).getResultIntent());
        assertTrue(demo.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(demo).getResultCode());
        // The host wraps the page's reply as a string, so {"result":"ok"} comes back as
        // {"result":"{\"result\":\"ok\"}"}.
        assertEquals("{\"result\":\"{\\\"result\\\":\\\"ok\\\"}\"}", shadowOf(demo).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void usageUploadStoresTheRefusal() throws Exception {
        JtInitBean bean = new JtInitBean();
        bean.setUser("13800000000");
        // A bean with only a user is uploaded. The test then waits until jt_wifisdk_key is stored
        // as 100; 0 is read while the key is absent.
        JtAppController.getInstance().uploadAndCheck(bean);
        SharedPreferencesHelp sp = SharedPreferencesHelp.getInstance(app);
        MainLooper.idleUntil(() -> sp.getInt("jt_wifisdk_key", 0) == 100);
    }
}
