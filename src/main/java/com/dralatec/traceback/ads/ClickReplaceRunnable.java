package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's click listener on a view, in place of the view's own.
 */
final class ClickReplaceRunnable extends SafeRunnable {
    private final View target;
    private final View.OnClickListener listener;

    /**
     * The handler is not kept; only the view and the listener are stored.
     */
    ClickReplaceRunnable(AbstractAdsHandler handler, View target, View.OnClickListener listener) {
        this.target = target;
        this.listener = listener;
    }

    /**
     * Whatever listener the view had is dropped here unless the given listener wraps it.
     */
    @Override
    public void safeRun() {
        target.setOnClickListener(listener);
    }
}
