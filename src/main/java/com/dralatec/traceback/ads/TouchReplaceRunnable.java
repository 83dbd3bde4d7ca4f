package com.dralatec.traceback.ads;

import android.view.View;

import com.dralatec.traceback.SafeRunnable;

/**
 * Puts the handler's touch listener on a view, in place of the view's own.
 */
final class TouchReplaceRunnable extends SafeRunnable {
    private final View target;
    private final View.OnTouchListener listener;

    TouchReplaceRunnable(AbstractAdsHandler handler, View target, View.OnTouchListener listener) {
        this.target = target;
        this.listener = listener;
    }

    @Override
    public void safeRun() {
        // A view holds a single touch listener, so this replaces whatever listener the view had.
        target.setOnTouchListener(listener);
    }
}
