/*
 * Checks which web views a WebViewTracker takes and which loads the client found on a tracked view
 * claims, on a running app's activity. A tracker whose config names a class that does not exist
 * records no observer, while one naming WebView records the added view. That view's client returns
 * true for a URL in the bridge's own scheme and false for an ordinary https page.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which web views the tracker takes and which page addresses its bridge keeps for itself. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeRulesTest {

    @Test
    public void unknownTargetClassTracksNothingAndTheBridgeKeepsOnlyItsOwnScheme() throws Exception {
        RunningApp app = new RunningApp();
        ViewGroup content = app.activity.findViewById(android.R.id.content);
        // lost and tracker differ only in the class name stored under the key "", so any
        // difference in what they track comes from that name alone; both get null as the second
        // argument.
        WebViewTracker lost = new WebViewTracker(new JSONObject().put("", "no.such.WebViewClass"), null);
        WebViewTracker tracker = new WebViewTracker(new JSONObject().put("", WebView.class.getName()), null);
        WebView webView = new WebView(app.activity);
        content.addView(webView);
        RunningApp.waitFor(() -> tracker.observers.containsKey(webView));
        // Runs the tasks queued on Robolectric's main looper, so anything lost might post there
        // has run before its count is read; without this, the zero would prove nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, lost.observers.size());

        // The bridge's scheme is its hidden name, "" here, followed by "://".
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // With the name "", the bridge's scheme is the bare "://", so this URL carries the payload
        // "?{}"; true means the client takes the load away from the web view.
        assertTrue(client.shouldOverrideUrlLoading(webView, "://?{}"));
        // false lets the web view load an ordinary page itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page.test/next"));
    }
}
