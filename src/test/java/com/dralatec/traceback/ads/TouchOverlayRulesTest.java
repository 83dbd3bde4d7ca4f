/*
 * Starts the app and the touch tracker, waits for the tracker's overlay to appear in the decor
 * view, then removes it from its parent and forces layouts. The test expects the overlay back
 * after the next layout, and exactly one copy in the parent after a further layout.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The touch overlay's place in the activity's view tree as its layout changes. */
@RunWith(RobolectricTestRunner.class)
public class TouchOverlayRulesTest {

    @Test
    public void overlayTakenOffIsPutBackAtTheNextLayoutAndNeverTwice() {
        RunningApp app = new RunningApp();
        // Started after the app is running, so the overlay goes onto an activity that is already
        // showing.
        TouchTracker.getInstance().start();
        View decor = app.activity.getWindow().getDecorView();
        RunningApp.waitFor(() -> decor.findViewById(TouchTracker.OVERLAY_ID) != null);
        View overlay = decor.findViewById(TouchTracker.OVERLAY_ID);
        ViewGroup group = (ViewGroup) overlay.getParent();

        // Taking the overlay out and requesting a layout is what should make the tracker add it
        // again.
        group.removeView(overlay);
        group.requestLayout();
        RunningApp.waitFor(() -> decor.findViewById(TouchTracker.OVERLAY_ID) != null);

        // A second layout with the overlay already present must not add another.
        group.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        int overlays = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Counts the children that carry the overlay id; more than one would mean a duplicate
            // was added.
            overlays += group.getChildAt(i).getId() == TouchTracker.OVERLAY_ID ? 1 : 0;
        }
        assertEquals(1, overlays);
    }
}
