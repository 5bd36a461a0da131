/*
 * Checks that the lock on UzFrameLayout decides whether a touch reaches its child. A frame laid
 * out at 100×100 holds one child whose listener counts touches. A down event at its centre is sent
 * once while locked, where the count must stay 0, and once while unlocked, where it must reach 1.
 */
package com.uzmap.pkg.uzmodules.uzSlider;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UzFrameLayoutTest {

    @Test
    public void touchesReachTheChildOnlyWhileUnlocked() {
        UzFrameLayout frame = new UzFrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(RuntimeEnvironment.getApplication());
        // A one-element array, so the lambda can raise the count.
        int[] touches = {0};
        child.setOnTouchListener((v, e) -> {
            touches[0]++;
            return true;
        });
        frame.addView(child);
        // Measure and layout give the child bounds that cover (50,50); an unlaid-out child is 0×0
        // and would not be hit by the event.
        frame.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 100, 100);

        frame.setLock(true);
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals(0, touches[0]);

        frame.setLock(false);
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertEquals(1, touches[0]);
    }
}
