package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Stands in for a view's click listener: tells the callback about each click, then hands the
 * click on to the listener it replaced.
 */
public final class ClickListenerWrapper extends ListenerWrapper<View.OnClickListener>
        implements View.OnClickListener {

    public interface ClickCallback {
        void handleClick(ClickListenerWrapper listener, View view);
    }

    private ClickCallback callback;

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // A failing callback is logged and swallowed, so the replaced listener still gets the
        // click.
        try {
            callback.handleClick(this, view);
        } catch (Throwable th) {
            ErrorReporter.logFull(getClass().getName(), String.valueOf(th), th);
        }
        // A view that had no listener before gets no further call.
        if (getListener() != null) {
            getListener().onClick(view);
        }
    }
}
