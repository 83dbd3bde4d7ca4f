/*
 * Checks that the MoPub adapter in the registry names MoPub as its SDK class and builds a bridge
 * on the given agent. It also checks that the bridge's interstitial listener wrapper forwards each
 * MoPub callback to the app while recording it on the script. The wrapper is set on a
 * MoPubInterstitial, which is then loaded and shown to drive the callbacks.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MoPub adapter that the registry lists, its bridge and an interstitial listener's wrapper. */
@RunWith(RobolectricTestRunner.class)
public class MoPubEventBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        MoPubAdapter adapter = BridgeTests.listed(MoPubAdapter.class);
        // The cast holds only while this adapter builds a MoPubEventBridge.
        MoPubEventBridge bridge = (MoPubEventBridge) adapter.createAdapter(agent);
        assertSame(MoPub.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        MoPubInterstitial.InterstitialAdListener app = new MoPubInterstitial.InterstitialAdListener() {
            public void onInterstitialLoaded(MoPubInterstitial ad) { heard.add("loaded"); }
            public void onInterstitialFailed(MoPubInterstitial ad, MoPubErrorCode code) { heard.add("failed"); }
            public void onInterstitialShown(MoPubInterstitial ad) { heard.add("shown"); }
            public void onInterstitialClicked(MoPubInterstitial ad) { heard.add("clicked"); }
            public void onInterstitialDismissed(MoPubInterstitial ad) { heard.add("dismissed"); }
        };
        RecordingScript script = new RecordingScript();
        // InterstitialListenerWrapper is an inner class, so it is created through this bridge and
        // reports for it.
        MoPubEventBridge.InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(app, script);
        MoPubInterstitial interstitial = new MoPubInterstitial();
        interstitial.setInterstitialAdListener(wrapper);
        // Loading gives loaded. Showing then gives shown and dismissed, in that order.
        interstitial.load();
        interstitial.show();

        // No failure or click callback fired in this run.
        assertEquals(Arrays.asList("loaded", "shown", "dismissed"), heard);
        // Each event reached the script with the wrapper and the ad; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // Index 0 is the loaded event. It lists the wrapper followed by the interstitial that
        // raised it.
        assertEquals(Arrays.<Object>asList(wrapper, interstitial), script.arguments.get(0));
        agent.shutdown();
    }
}
