/*
 * Starts the app and the touch tracker, waits for the overlay, then sends one touch-down at (12,
 * 34) to the activity and checks the last touch the tracker recorded.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The touch tracker over the running app's activity. */
@RunWith(RobolectricTestRunner.class)
public class TouchTrackerTest {

    @Test
    public void overlayLaidOverTheActivityRecordsTheLastTouch() {
        RunningApp app = new RunningApp();
        TouchTracker tracker = TouchTracker.getInstance();
        tracker.start();
        View decor = app.activity.getWindow().getDecorView();
        RunningApp.waitFor(() -> decor.findViewById(TouchTracker.OVERLAY_ID) != null);

        long now = SystemClock.uptimeMillis();
        // A down event at x 12, y 34, with no meta state.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12f, 34f, 0);
        app.activity.dispatchTouchEvent(down);

        // Read straight after dispatch with no waiting, so the touch must be recorded during
        // dispatch.
        TouchInfo touch = tracker.getLastTouch();
        assertNotNull(touch);
        // getHits is expected to hold the x coordinate and getMisses the y coordinate.
        assertEquals(12, touch.getHits());
        assertEquals(34, touch.getMisses());
    }
}
