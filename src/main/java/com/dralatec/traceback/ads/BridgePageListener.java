package com.dralatec.traceback.ads;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

final class BridgePageListener implements PageListener {
    private static long keyMask = 2794885574356099302L;
    private static char[] charTable = {};
    private WebViewBridge owner;

    BridgePageListener(WebViewBridge owner) {
        this.owner = owner;
    }

    @Override
    public final void dispatchUrl(WebView webView, String url, String message) {
        int separator = message.indexOf('?');
        String action = message.substring(0, separator);
        String query = message.substring(separator + 1);
        if (action.equals(decodeChars('\u0000', 6, 0).intern())) {
            this.owner.injectBridge(webView);
        } else if (action.equals(decodeChars('\u9426', 6, 6).intern())) {
            this.owner.putWindowAttached(WebViewBridge.parseMessage(query), webView, this.owner.resolveState(webView));
        } else if (action.equals(decodeChars('\u0000', 6, 12).intern())) {
            this.owner.handleStartWith(WebViewBridge.parseMessage(query), webView, this.owner.session != null ? this.owner.session.getState() : null, this.owner.resolveState(webView));
        } else if (action.equals(decodeChars('\ue455', 6, 18).intern())) {
            JSONObject parseMessage = WebViewBridge.parseMessage(query);
            parseMessage.remove(Constants2.decodedString50);
            this.owner.putWindowAttached(parseMessage, webView, this.owner.resolveState(webView));
        } else if (action.equals(decodeChars('\u0000', 6, 24).intern())) {
            JSONObject parseMessage2 = WebViewBridge.parseMessage(query);
            ErrorReporter.logInfo(parseMessage2.optString(decodeChars('\ue59d', 6, 30).intern()), parseMessage2.optString(decodeChars('\udeae', 6, 36).intern()), parseMessage2.optString(decodeChars('\u0000', 6, 42).intern()), parseMessage2.optString(decodeChars('\u0000', 6, 48).intern()));
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String url, boolean reload) {
        if (!this.owner.debug) {
            return;
        }
        if (this.owner.allowedPrefixes != null) {
            if (this.owner.allowedPrefixes.isEmpty()) {
                sendPageEvent(webView, url, reload);
                return;
            }
            for (Object prefix : this.owner.allowedPrefixes) {
                if (url.startsWith((String) prefix)) {
                    sendPageEvent(webView, url, reload);
                    return;
                }
            }
            return;
        }
        sendPageEvent(webView, url, reload);
    }

    @Override
    public final void onPageStarted(WebView webView) {
        this.owner.injectBridge(webView);
    }

    private void sendPageEvent(WebView webView, String url, boolean reload) {
        JSONObject event = new JSONObject();
        try {
            event.put(Constants2.decodedString30, url);
            event.put(Constants2.decodedString51, decodeChars('\u2c97', 3, 54).intern());
            event.put(Constants2.decodedString52, webView.getOriginalUrl());
            if (reload) {
                event.put(Constants2.decodedString53, true);
            }
        } catch (JSONException e) {
            SdkLog.debug(decodeChars('\u4f3d', 16, 57).intern(), decodeChars('\ubc5c', 27, 73).intern() + e.getLocalizedMessage());
        }
        this.owner.handleChange(event, webView, this.owner.session != null ? this.owner.session.getState() : null, this.owner.resolveState(webView));
    }

    @Override
    public final void sendJsEvent(WebView webView, String event) {
        try {
            JSONObject payload = new JSONObject();
            payload.put(Constants2.decodedString63, event);
            payload.put(Constants2.decodedString66, Constants2.jsEventValue);
            JSONObject holder = new JSONObject();
            holder.put(Constants2.decodedString61, payload);
            this.owner.handleEndWith(holder, webView, this, this.owner.resolveState(webView));
        } catch (Exception e) {
            ErrorReporter.logFull(decodeChars('\u4f3d', 16, 57).intern(), decodeChars('\u068e', 29, 100).intern(), e);
        }
    }

    // Rebuilds an obfuscated string from the char table
    private static String decodeChars(char c, int length, int offset) {
        char[] cArr = new char[Math.max(0, Math.min(length, charTable.length - offset))];
        for (int i = 0; i < cArr.length; i++) {
            cArr[i] = (char) ((c ^ (((long) i) * keyMask)) ^ ((long) charTable[offset + i]));
        }
        return new String(cArr);
    }
}
