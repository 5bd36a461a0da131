/*
 * Checks DebugLog's conversion between WebView console levels and android.util.Log priorities in
 * both directions, and that logAndDeliver writes its message into the log that Robolectric's
 * ShadowLog captures.
 */
package com.evdavex.log;

import static org.junit.Assert.assertEquals;

import android.util.Log;
import android.webkit.ConsoleMessage.MessageLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {

    @Test
    public void levelsConvertBothWays() {
        assertEquals(Log.ERROR, DebugLog.toPriority(MessageLevel.ERROR));
        assertEquals(Log.WARN, DebugLog.toPriority(MessageLevel.WARNING));
        assertEquals(Log.INFO, DebugLog.toPriority(MessageLevel.LOG));
        // TIP and DEBUG both map to Log.DEBUG, so the mapping is not one to one: Log.DEBUG
        // converts back to DEBUG, not TIP.
        assertEquals(Log.DEBUG, DebugLog.toPriority(MessageLevel.TIP));
        assertEquals(Log.DEBUG, DebugLog.toPriority(MessageLevel.DEBUG));
        assertEquals(MessageLevel.ERROR, DebugLog.toMessageLevel(Log.ERROR));
        assertEquals(MessageLevel.WARNING, DebugLog.toMessageLevel(Log.WARN));
        assertEquals(MessageLevel.LOG, DebugLog.toMessageLevel(Log.INFO));
        assertEquals(MessageLevel.DEBUG, DebugLog.toMessageLevel(Log.DEBUG));
        // VERBOSE has no level of its own and comes back as LOG, the same as INFO.
        assertEquals(MessageLevel.LOG, DebugLog.toMessageLevel(Log.VERBOSE));
    }

    @Test
    public void logAndDeliverReachesTheWebEngine() {
        DebugLog.logAndDeliver("page ready");
        List<ShadowLog.LogItem> delivered = ShadowLog.getLogsForTag("WebShare");
        // One call writes exactly one entry at DEBUG priority under the tag WebShare, and the same
        // text under the tag acw as well.
        assertEquals(1, delivered.size());
        assertEquals(Log.DEBUG, delivered.get(0).type);
        assertEquals("page ready", delivered.get(0).msg);
        assertEquals("page ready", ShadowLog.getLogsForTag("acw").get(0).msg);
    }
}
