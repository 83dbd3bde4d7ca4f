/*
 * Connects page-loaded WebViews to a JSON handler chain. Each attached view gets a session in a
 * weak map and a BridgePageListener. The bridge script is injected on attach, on page start and on
 * every layout change, but only when enabled and the session reports ready. Messages from the page
 * are turned into JSONObjects by parseMessage and sent through handleStart or handleEnd.
 * Subclasses supply the per-view state T through resolveState.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the per-view state from resolveState, passed unchanged to the chain's handlers.
 */
public abstract class WebViewBridge<T> extends JsonHandlerChain implements View.OnLayoutChangeListener {

    /**
     * init sets stepB from stepA, so with stepA at 1 it becomes (1 + 19) % 128 = 20.
     */
    static int stepA = 1;
    static int stepB = 0;
    private static short[] shortTable;
    private static int keyOffset = 51;
    private static byte[] byteTable = {};
    private static int tableBase = -1673851831;
    private static int charBase = -733486612;
    private boolean enabled;
    private boolean strict;
    private ScriptInjector urlFilter;
    /**
     * The keys are weakly held, so a session entry does not keep its WebView strongly reachable.
     */
    private Map<WebView, WebViewSession> sessions = new WeakHashMap<WebView, WebViewSession>();
    private List<PageListener> listeners = new ArrayList<PageListener>();
    /**
     * Holds the session of the first view attached since the last release; getWebView and the
     * listeners read state from it.
     */
    WebViewSession session;
    private String bridgeName;
    /**
     * A null list or an empty list lets every finished page be reported in debug mode; otherwise
     * only URLs starting with one of these prefixes are reported.
     */
    List<String> allowedPrefixes;
    boolean debug;

    final void init(String script, List<String> allowedPrefixes, boolean enabled, boolean strict, boolean debug) {
        this.enabled = enabled;
        this.strict = strict;
        this.urlFilter = new ScriptInjector(script);
        this.debug = debug;
        this.allowedPrefixes = allowedPrefixes;
        stepB = (stepA + 19) % 128;
    }

    abstract T resolveState(WebView webView);

    /**
     * Detaches the layout listener and page listeners from every view, then clears the primary
     * session and the map so views can be attached again.
     */
    public final void release() {
        for (WebView webView : this.sessions.keySet()) {
            webView.removeOnLayoutChangeListener(this);
            WebViewSession webViewSession = this.sessions.get(webView);
            for (PageListener pageListener : this.listeners) {
                webViewSession.removeListener(pageListener);
            }
            this.listeners.clear();
        }
        this.session = null;
        this.sessions.clear();
    }

    public final WebView getWebView() {
        if (this.session == null) {
            return null;
        }
        return this.session.getView();
    }

    /**
     * Null views and views that are already attached are ignored. The strict flag set by init is
     * passed into the new session.
     */
    public final void attachWebView(WebView webView) {
        if (webView != null && !this.sessions.containsKey(webView)) {
            WebViewSession newSession = WebViewSession.create(webView, decodeString(1673851831, (byte) 0, -42, (short) 0, 733486709).intern(), this.strict);
            if (this.session == null) {
                this.session = newSession;
            }
            this.sessions.put(webView, newSession);
            PageListener pageListener = new BridgePageListener(this);
            this.listeners.add(pageListener);
            newSession.addListener(pageListener);
            // Injects at once rather than waiting for the first layout change.
            injectBridge(webView);
            webView.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            // The map check skips views that were never attached or have been released.
            if ((view instanceof WebView) && this.sessions.containsKey(view)) {
                injectBridge((WebView) view);
            }
        } catch (Throwable th) {
            // Errors are caught and logged so the layout callback never throws into the view
            // system.
            ErrorReporter.logFull(decodeString(1673851839, (byte) 0, -35, (short) 0, 733486699).intern(), decodeString(1673851854, (byte) 0, -28, (short) 0, 733486681).intern(), th);
        }
    }

    public final void attachAll(List<WebView> list) {
        if (list != null) {
            for (WebView view : list) {
                attachWebView(view);
            }
        }
    }

    final void injectBridge(WebView webView) {
        WebViewSession webViewSession = this.sessions.get(webView);
        // Injection needs both the enabled flag from init and a ready session.
        if (this.enabled && webViewSession.isReady()) {
            this.urlFilter.inject(webView);
        }
    }

    /**
     * Only a message starting with the expected prefix is parsed: everything after its first
     * character is URL-decoded and read as JSON. A message without the prefix, one that decodes to
     * empty text, or one that throws yields a new empty JSONObject, so callers never get null.
     */
    static JSONObject parseMessage(String message) {
        try {
            if (message.startsWith(decodeString(1673851876, (byte) 0, -50, (short) 0, 733486650).intern())) {
                String decode = URLDecoder.decode(message.substring(1), decodeString(1673851876, (byte) 0, -46, (short) 0, 733486697).intern());
                if (!TextUtils.isEmpty(decode)) {
                    return new JSONObject(decode);
                }
            }
        } catch (Exception e) {
            SdkLog.error(decodeString(1673851839, (byte) 0, -35, (short) 0, 733486699).intern(), decodeString(1673851880, (byte) 0, -33, (short) 0, 733486681).intern(), e);
        }
        return new JSONObject();
    }

    public final void setBridgeName(String bridgeName) {
        this.bridgeName = bridgeName;
    }

    public final String getBridgeName(Object o) {
        return this.bridgeName;
    }

    @Override
    public final void handleEnd(JSONObject json, Object id, Object object) {
        WebView webView = (WebView) id;
        // The key is removed before the chain sees the message.
        json.remove(Constants2.decodedString50);
        super.handleEnd(json, webView, (T) object);
    }

    @Override
    public final void handleStart(JSONObject json, Object id, Object object) {
        putWindowAttached(json, (WebView) id, (T) object);
    }

    /**
     * Adds a flag that is true when the view has a window token, meaning it is attached to a
     * window. A null view skips the flag, and a JSONException is ignored, so the chain runs either
     * way.
     */
    public final void putWindowAttached(JSONObject json, WebView webView, T object) {
        if (webView != null) {
            try {
                json.put(Constants2.decodedString70, webView.getWindowToken() != null);
            } catch (JSONException e) {
            }
        }
        super.handleStart(json, webView, object);
    }

    // Rebuilds an obfuscated string from the byte or short table
    private static String decodeString(int index, byte mask, int length, short shift, int seed) {
        StringBuilder builder = new StringBuilder();
        // The length is capped by the table size; for example, a length of -42 plus keyOffset 51
        // allows at most 9 characters.
        int count = Math.min(length + keyOffset, byteTable != null ? byteTable.length : shortTable.length);
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteTable != null) {
                count = (byte) (byteTable[tableBase + index] + keyOffset);
            } else {
                count = (short) (shortTable[tableBase + index] + keyOffset);
            }
        }
        if (count > 0) {
            int position = index + count - 2 + tableBase + (fromTable ? 1 : 0);
            // The first character comes from seed plus charBase. Each later one adds a masked
            // table entry, read while position walks backward.
            char c = (char) (seed + charBase);
            builder.append(c);
            for (int k = 1; k < count; k++) {
                if (byteTable != null) {
                    c += (byte) (byteTable[position] + shift) ^ mask;
                } else {
                    c += (short) (shortTable[position] + shift) ^ mask;
                }
                position--;
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
