/*
 * Checks that picking a province in CityPickerActivity's list finishes the screen with result code
 * 101 and a "cityBundle" extra holding that province's code and name.
 */
package com.nordezo.ftth.library.selectcity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.widget.ListView;

import com.nordezo.ftth.lib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CityPickerActivityTest {

    @Test
    public void pickingAProvinceReturnsItsCodeAndName() {
        CityPickerActivity activity = Robolectric.buildActivity(CityPickerActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listview_all_city);
        int position = 0;
        // The test does not assume a list order: it scans items until it reaches the province and
        // would run past the end if the province were absent.
        while (!"新疆".equals(list.getAdapter().getItem(position))) {
            position++;
        }

        // A null view is enough for performItemClick; position and id are both passed as the
        // item's index.
        list.performItemClick(null, position, position);

        assertTrue(activity.isFinishing());
        // The caller of the picker receives this result code along with the bundle read below.
        assertEquals(101, shadowOf(activity).getResultCode());
        Bundle bundle = shadowOf(activity).getResultIntent().getBundleExtra("cityBundle");
        assertEquals("XIN", bundle.getString("cityCode"));
        assertEquals("新疆", bundle.getString("cityName"));
    }
}
