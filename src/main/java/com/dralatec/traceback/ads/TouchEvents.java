package com.dralatec.traceback.ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for a view's touch listener: tells the callback about each touch event, then hands
 * the event on to the listener it replaced.
 */
public final class TouchEvents extends ListenerWrapper<View.OnTouchListener>
        implements View.OnTouchListener {

    public interface TouchCallback {
        void handleTouch(TouchEvents listener, View view, MotionEvent event);
    }

    /**
     * Gets every touch event before the replaced listener does.
     */
    private TouchCallback callback;

    public TouchEvents(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The callback runs first and its failures are only logged, so a throwing callback never
        // keeps the event from the replaced listener.
        try {
            callback.handleTouch(this, view, event);
        } catch (Throwable th) {
            ErrorReporter.logFull(getClass().getName(), String.valueOf(th), th);
        }
        if (getListener() != null) {
            return getListener().onTouch(view, event);
        }
        // With no replaced listener the event counts as not consumed, so the view handles it
        // itself.
        return false;
    }
}
