package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Runs the bridge's script in a web view's page.
 */
final class ScriptInjector {
    private final String script;

    ScriptInjector(String script) {
        this.script = script;
    }

    void inject(WebView webView) {
        // A null or empty script is skipped; the callback is null, so the script's value is
        // dropped.
        if (!TextUtils.isEmpty(script)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
