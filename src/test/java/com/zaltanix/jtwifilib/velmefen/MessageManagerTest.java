/*
 * Tests the message routes between the host and the SDK in MessageManager.
 * getActivityResultMessage must return the "params" extra only for one exact set of codes with
 * non-null data. sendApp must produce a toast with the sent text. A receiver registered through
 * registerSDKReceiver must get host results only until it is unregistered.
 */
package com.zaltanix.jtwifilib.velmefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.velmefen.library.JtMessageUtils;
import com.zaltanix.jtwifilib.receiver.JtReceiverBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageManagerTest {

    @Test
    public void pageResultReachesTheHostOnlyForItsRequest() {
        Intent data = new Intent().putExtra("params", "{\"result\":\"ok\"}");
        // The call 100,100,112121 with data returns "params"; changing the second argument to 101,
        // the third to 0, or passing null data each yields null.
        assertEquals("{\"result\":\"ok\"}", MessageManager.getActivityResultMessage(100, 100, 112121, data));
        assertNull(MessageManager.getActivityResultMessage(100, 101, 112121, data));
        assertNull(MessageManager.getActivityResultMessage(100, 100, 0, data));
        assertNull(MessageManager.getActivityResultMessage(100, 100, 112121, null));
    }

    @Test
    public void broadcastsReachTheHostsReceiverAndThePage() {
        Application app = RuntimeEnvironment.getApplication();
        MessageManager.sendApp(app, "speed done");
        // Idling the main looper lets the broadcast be delivered and the toast shown.
        shadowOf(Looper.getMainLooper()).idle();
        // The toast prefixes the sent text with a fixed label.
        assertEquals("MessageActivity 收到消息： speed done", ShadowToast.getTextOfLatestToast());

        final List<String> results = new ArrayList<>();
        // Built with a null argument; only onResult is overridden, and it records each delivered
        // result.
        JtReceiverBroadcastReceiver receiver = new JtReceiverBroadcastReceiver(null) {
            @Override
            public void onResult(String result) {
                results.add(result);
            }
        };
        MessageManager.registerSDKReceiver(app, receiver);
        // Sent with the SDK's key and action, so it is addressed to the registered receiver.
        JtMessageUtils.sendResult(app, "from host", MessageManager.APP_TO_SDK_KEY, MessageManager.APP_TO_SDK_ACTION);
        shadowOf(Looper.getMainLooper()).idle();
        MessageManager.unRegisterSDKReceiver(app, receiver);
        // Sent after unregistering, so it must not be recorded; the list must hold only "from
        // host".
        JtMessageUtils.sendResult(app, "after close", MessageManager.APP_TO_SDK_KEY, MessageManager.APP_TO_SDK_ACTION);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("from host"), results);
    }
}
