package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

import com.dralatec.traceback.SafeRunnable;

/**
 * Lays the touch overlay over the whole group and has the group's layout changes put it back.
 */
final class TouchOverlayAttacher extends SafeRunnable {
    private final ViewGroup group;
    private final View overlay;
    private final View.OnLayoutChangeListener listener;

    TouchOverlayAttacher(ViewGroup group, View overlay, View.OnLayoutChangeListener listener) {
        this.group = group;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void safeRun() {
        // MATCH_PARENT in both directions makes the overlay cover the whole group.
        group.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Removing first means running this more than once still leaves the listener registered
        // only once.
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }
}
