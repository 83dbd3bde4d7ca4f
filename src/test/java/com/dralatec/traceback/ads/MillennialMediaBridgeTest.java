/*
 * Checks the Millennial Media adapter that BridgeTests finds in the registry. The test builds the
 * adapter's bridge for an agent and wraps an app interstitial listener, together with a
 * RecordingScript, in the bridge's InterstitialListener2. It then drives a real InterstitialAd
 * through load and show and checks that every event reaches both the app listener and the script.
 * It ends by wrapping a VPAID listener, checking that a resize is forwarded, and shutting down the
 * agent.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.video.VPAIDWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Millennial Media adapter that the registry lists, its bridge and its interstitial and VPAID listener wrappers. */
@RunWith(RobolectricTestRunner.class)
public class MillennialMediaBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        // The agent is built with its own EventDispatcher; the bridge must hand back this same
        // instance, and the test shuts it down at the end.
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        MillennialMediaAdapter adapter = BridgeTests.listed(MillennialMediaAdapter.class);
        // createAdapter's result is cast, so the test fails with a ClassCastException if the
        // adapter builds anything but an AdListenerBridge.
        AdListenerBridge bridge = (AdListenerBridge) adapter.createAdapter(agent);
        assertSame(MMSDK.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());
        // The bridge's name is the MMSDK string field that a hidden pattern finds; read as "", it finds none.
        assertNull(bridge.getTag());

        // Each app callback appends its own label, so the list records both which events arrived
        // and their order.
        final List<String> heard = new ArrayList<String>();
        InterstitialAd.InterstitialListener app = new InterstitialAd.InterstitialListener() {
            public void onLoaded(InterstitialAd ad) { heard.add("loaded"); }
            public void onLoadFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) { heard.add("load failed"); }
            public void onShown(InterstitialAd ad) { heard.add("shown"); }
            public void onShowFailed(InterstitialAd ad, InterstitialAd.InterstitialErrorStatus status) { heard.add("show failed"); }
            public void onClosed(InterstitialAd ad) { heard.add("closed"); }
            public void onClicked(InterstitialAd ad) { heard.add("clicked"); }
            public void onAdLeftApplication(InterstitialAd ad) { heard.add("left"); }
            public void onExpired(InterstitialAd ad) { heard.add("expired"); }
        };
        RecordingScript script = new RecordingScript();
        // InterstitialListener2 is an inner class, so the wrapper is bound to this bridge
        // instance.
        AdListenerBridge.InterstitialListener2 wrapper = bridge.new InterstitialListener2(app, script);
        InterstitialAd ad = new InterstitialAd();
        // The wrapper, not the app listener, is set on the ad, so every event passes through the
        // bridge first.
        ad.setListener(wrapper);
        ad.load();
        ad.show();

        // List equality checks order and count, so a missing, repeated or reordered forward fails
        // here.
        assertEquals(Arrays.asList("loaded", "shown", "closed"), heard);
        // Each event reached the script with the wrapper and the ad; its hidden name is "".
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // Only the first recorded call's arguments are checked; they must be the wrapper itself
        // followed by the ad.
        assertEquals(Arrays.<Object>asList(wrapper, ad), script.arguments.get(0));
        assertSame(app, wrapper.getListener());

        // The VPAID view's listener wrapper answers a resize with its listener's answer.
        VPAIDWebView.VPAIDVideoViewListener vpaid = new VPAIDWebView.VPAIDVideoViewListener() {
            public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) { }
            public void onLoaded() { }
            public void onFailed() { }
            public void onReady() { }
            public void onClicked() { }
            public void onAdLeftApplication() { }
            public void onUnload() { }
            public boolean expand(SizableStateManager.ExpandParams params) { return true; }
            public boolean resize(SizableStateManager.ResizeParams params) { return true; }
            public void close() { }
            public void setOrientation(int orientation) { }
        };
        VPAIDWebView.VPAIDVideoViewListener vpaidWrapper =
                (VPAIDWebView.VPAIDVideoViewListener) AdListenerBridge.wrapVpaidListener(bridge, vpaid, script);
        // The app's VPAID listener answers true, so true here is the answer that comes back
        // through the wrapper.
        assertTrue(vpaidWrapper.resize(new SizableStateManager.ResizeParams()));
        agent.shutdown();
    }
}
