package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows one web view for a bridge: hands its page starts and finishes to the listeners, and the
 * URLs of the bridge's scheme ({@code name://action?message}) as bridge messages.
 */
final class WebViewSession extends WebViewClient {
    private final WebView view;
    private final String scheme;
    private final boolean strict;
    private final List<PageListener> listeners = new ArrayList<PageListener>();
    private String url;
    private String finishedUrl;
    private boolean started;
    private boolean finished;

    private WebViewSession(WebView view, String name, boolean strict) {
        this.view = view;
        this.scheme = name + "://";
        this.strict = strict;
    }

    /**
     * Replaces the web view's client, so only one session can follow a given web view.
     */
    static WebViewSession create(WebView view, String name, boolean strict) {
        WebViewSession session = new WebViewSession(view, name, strict);
        view.setWebViewClient(session);
        return session;
    }

    synchronized void addListener(PageListener listener) {
        listeners.add(listener);
    }

    synchronized void removeListener(PageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners run on a copy, so they can add or remove listeners during dispatch, and no lock is
     * held while they run.
     */
    private synchronized List<PageListener> copyListeners() {
        return new ArrayList<PageListener>(listeners);
    }

    WebView getView() {
        return view;
    }

    /** The address of the page the web view shows. */
    Object getState() {
        return url;
    }

    /** A strict session takes the bridge once the page has finished, the others once it started. */
    boolean isReady() {
        return strict ? finished : started;
    }

    @Override
    public void onPageStarted(WebView webView, String pageUrl, Bitmap favicon) {
        // A new load clears finished, so a strict session waits again until this page finishes.
        url = pageUrl;
        started = true;
        finished = false;
        for (PageListener listener : copyListeners()) {
            listener.onPageStarted(webView);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String pageUrl) {
        // Reload is true when the same URL finishes twice in a row; a null URL never counts as a
        // reload.
        boolean reload = pageUrl != null && pageUrl.equals(finishedUrl);
        url = pageUrl;
        finishedUrl = pageUrl;
        finished = true;
        for (PageListener listener : copyListeners()) {
            listener.onPageFinished(webView, pageUrl, reload);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String target) {
        // Returning false lets the web view load any other URL as usual.
        if (target == null || !target.startsWith(scheme)) {
            return false;
        }
        for (PageListener listener : copyListeners()) {
            listener.dispatchUrl(webView, target, target.substring(scheme.length()));
        }
        // Returning true keeps the web view from loading bridge URLs itself.
        return true;
    }
}
