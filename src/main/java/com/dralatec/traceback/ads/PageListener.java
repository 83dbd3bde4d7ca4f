package com.dralatec.traceback.ads;

import android.webkit.WebView;

/**
 * Told by a {@link WebViewSession} what its web view does: pages that start and finish, the
 * bridge's messages and the script's events.
 */
interface PageListener {
    /**
     * Each call names its web view, so one listener can serve several sessions.
     */
    void dispatchUrl(WebView webView, String url, String message);

    void onPageFinished(WebView webView, String url, boolean reload);

    void onPageStarted(WebView webView);

    void sendJsEvent(WebView webView, String event);
}
