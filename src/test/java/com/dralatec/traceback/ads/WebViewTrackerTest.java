/*
 * Adds a WebView to the running app's activity, waits until the tracker has an observer for it,
 * then drives the client found on the view by hand. Loading the HTML alone evaluates no script.
 * Once the test calls onPageStarted, the tracker evaluates its script and the view's observer
 * holds the started URL as its session state. Because one value serves every setting, the script
 * evaluated is WebView's class name.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The web view tracker over the running app's activity, with a page of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {

    @Test
    public void webViewInTheActivityGetsABridgeThatRunsItsScriptInEachPage() throws Exception {
        RunningApp app = new RunningApp();
        // The config's keys are hidden names, "" here: every setting reads the one value under "".
        WebViewTracker tracker = new WebViewTracker(new JSONObject().put("", WebView.class.getName()), null);
        WebView webView = new WebView(app.activity);
        ((ViewGroup) app.activity.findViewById(android.R.id.content)).addView(webView);
        // The later observers.get(webView) depends on this entry; without it the final assertion
        // would throw a NullPointerException instead of failing.
        RunningApp.waitFor(() -> tracker.observers.containsKey(webView));

        ShadowWebView engine = shadowOf(webView);
        WebViewClient client = engine.getWebViewClient();
        webView.loadDataWithBaseURL("https://page.test/", "<html><body>own page</body></html>", "text/html", "utf-8", null);
        // Loading the page by itself has evaluated nothing, so the script seen next can come only
        // from the onPageStarted call the test makes.
        assertNull(engine.getLastEvaluatedJavascript());
        client.onPageStarted(webView, "https://page.test/", null);
        // The script setting reads the same single value as the class setting, so the JavaScript
        // evaluated is the text "android.webkit.WebView".
        assertEquals(WebView.class.getName(), engine.getLastEvaluatedJavascript());
        // The observer's session state holds the URL passed to onPageStarted, not one read back
        // from the web view.
        assertEquals("https://page.test/", tracker.observers.get(webView).session.getState());
    }
}
