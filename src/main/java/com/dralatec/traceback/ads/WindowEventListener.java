/*
 * Fans each event of a web view inside a window view out to two BridgeEventBase handlers. The
 * direct handler is called on the caller's thread before the method returns. The deferred handler
 * is called later, through the owner's runOnConnectorThread. The eight untyped handle methods only
 * cast their arguments to WebView and View and pass them to the matching typed on method, which
 * does the fan-out. Both handlers get the very same JSON object, view and context references.
 * Whatever the direct handler leaves in them is what the deferred handler later reads.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

/**
 * Hands each event of a watched web view in its window view to two handlers: the first at once,
 * the second on the connector thread.
 */
final class WindowEventListener extends BridgeEventBase {
    /**
     * Supplies the connector thread; runOnConnectorThread is the only call made on it.
     */
    private final AbstractAdsHandler owner;
    /**
     * Runs synchronously, so an exception it throws propagates to the caller and the deferred task
     * for that event is never queued.
     */
    private final BridgeEventBase direct;
    /**
     * Reached only from a SafeRunnable that is queued after the direct call has returned.
     */
    private final BridgeEventBase deferred;

    WindowEventListener(AbstractAdsHandler owner, BridgeEventBase direct, BridgeEventBase deferred) {
        this.owner = owner;
        this.direct = direct;
        this.deferred = deferred;
    }

    /**
     * Casts view to WebView and context to View; other types throw ClassCastException before
     * either handler is called.
     */
    @Override
    public void handleViewShown(JSONObject eventJson, Object view, Object context) {
        onViewShown(eventJson, (WebView) view, (View) context);
    }

    @Override
    public void handleViewMessage(JSONObject eventJson, Object view, Object extra, Object context) {
        onViewMessage(eventJson, (WebView) view, extra, (View) context);
    }

    @Override
    public void handleViewClicked(JSONObject eventJson, Object view, Object context) {
        onViewClicked(eventJson, (WebView) view, (View) context);
    }

    @Override
    public void handleViewClosed(JSONObject eventJson, Object view, Object context) {
        onViewClosed(eventJson, (WebView) view, (View) context);
    }

    @Override
    public void handleViewUpdate(JSONObject eventJson, Object view, Object extra, Object context) {
        onViewUpdate(eventJson, (WebView) view, extra, (View) context);
    }

    @Override
    public void handleViewAdded(JSONObject eventJson, Object view, Object context) {
        onViewAdded(eventJson, (WebView) view, (View) context);
    }

    @Override
    public void handleViewChange(JSONObject eventJson, Object view, Object extra, Object context) {
        onViewChange(eventJson, (WebView) view, extra, (View) context);
    }

    @Override
    public void handleViewRemoved(JSONObject eventJson, Object view, Object context) {
        onViewRemoved(eventJson, (WebView) view, (View) context);
    }

    @Override
    public void onViewAdded(final JSONObject eventJson, final WebView view, final View context) {
        // Called first, on the current thread; the deferred copy is queued only when this returns
        // normally.
        direct.onViewAdded(eventJson, view, context);
        // The parameters are final so the anonymous SafeRunnable can capture them; the JSON object
        // is shared with the direct call, not copied.
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewAdded(eventJson, view, context);
            }
        });
    }

    @Override
    public void onViewShown(final JSONObject eventJson, final WebView view, final View context) {
        direct.onViewShown(eventJson, view, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewShown(eventJson, view, context);
            }
        });
    }

    @Override
    public void onViewUpdate(final JSONObject eventJson, final WebView view, final Object extra, final View context) {
        // The extra value goes to both handlers untouched, as the same reference.
        direct.onViewUpdate(eventJson, view, extra, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewUpdate(eventJson, view, extra, context);
            }
        });
    }

    @Override
    public void onViewChange(final JSONObject eventJson, final WebView view, final Object extra, final View context) {
        direct.onViewChange(eventJson, view, extra, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewChange(eventJson, view, extra, context);
            }
        });
    }

    @Override
    public void onViewClicked(final JSONObject eventJson, final WebView view, final View context) {
        // For a click, direct.onViewClicked runs now and deferred.onViewClicked runs whenever the
        // connector thread takes the task, possibly after this method has returned.
        direct.onViewClicked(eventJson, view, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewClicked(eventJson, view, context);
            }
        });
    }

    @Override
    public void onViewClosed(final JSONObject eventJson, final WebView view, final View context) {
        direct.onViewClosed(eventJson, view, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewClosed(eventJson, view, context);
            }
        });
    }

    @Override
    public void onViewMessage(final JSONObject eventJson, final WebView view, final Object extra, final View context) {
        direct.onViewMessage(eventJson, view, extra, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewMessage(eventJson, view, extra, context);
            }
        });
    }

    @Override
    public void onViewRemoved(final JSONObject eventJson, final WebView view, final View context) {
        direct.onViewRemoved(eventJson, view, context);
        owner.runOnConnectorThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                deferred.onViewRemoved(eventJson, view, context);
            }
        });
    }
}
