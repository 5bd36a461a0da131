/*
 * Drives a.b() and b.b() under Robolectric with parallel int arrays of x values, y values and kind
 * indexes, then checks the MarkerOptions in getItems() by position, pairing the second array as
 * latitude with the first as longitude.
 */
package com.baidu.platform.comapi.wnplatform.g;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.baidu.mapapi.bikenavi.model.RouteGuideKind;
import com.baidu.mapapi.map.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MarkerOverlayTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void routeGuideMarkersOnePerKnownKind() {
        // values().length is one past the last ordinal, so the middle entry has no kind; the
        // assertion expects only the first and third points.
        int unknown = RouteGuideKind.values().length;
        a.b().a(activity, new int[]{116, 121, 113}, new int[]{39, 31, 23}, new int[]{0, unknown, 5});
        assertMarkers(a.b().getItems(), 39, 116, 23, 113);
    }

    @Test
    public void waypointMarkersReplaceTheEarlierOnes() {
        b.b().a(activity, new int[]{100, 101}, new int[]{20, 21}, new int[]{1, 2});
        b.b().a(activity, new int[]{116, 121}, new int[]{39, 31}, new int[]{1, 2});
        assertMarkers(b.b().getItems(), 39, 116, 31, 121);
    }

    /**
     * Takes latitude, longitude pairs: the marker count must be half the varargs length, and a
     * delta of 0 demands exact equality.
     */
    private static void assertMarkers(List<MarkerOptions> markers, double... latLng) {
        assertEquals(latLng.length / 2, markers.size());
        for (int i = 0; i < markers.size(); i++) {
            assertEquals(latLng[2 * i], markers.get(i).getPosition().latitude, 0);
            assertEquals(latLng[2 * i + 1], markers.get(i).getPosition().longitude, 0);
        }
    }
}
