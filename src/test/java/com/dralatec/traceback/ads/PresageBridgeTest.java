/*
 * Builds the registry's Presage adapter and its bridge, then wraps an app callback in the bridge's
 * interstitial wrapper and runs a real interstitial through load and show. Each event is recorded
 * twice, by the app callback in its own list and by RecordingScript, and the test checks both
 * records.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Presage adapter that the registry lists, its bridge and an interstitial's callback wrapper. */
@RunWith(RobolectricTestRunner.class)
public class PresageBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        PresageAdapter adapter = BridgeTests.listed(PresageAdapter.class);
        PresageBridge bridge = (PresageBridge) adapter.createAdapter(agent);
        // The adapter's SDK class must be Presage's entry class.
        assertSame(Presage.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        // Each method appends its own label, so the list shows exactly which events reached the
        // app and in what order.
        PresageInterstitialCallback app = new PresageInterstitialCallback() {
            public void onAdAvailable() { heard.add("available"); }
            public void onAdNotAvailable() { heard.add("not available"); }
            public void onAdLoaded() { heard.add("loaded"); }
            public void onAdNotLoaded() { heard.add("not loaded"); }
            public void onAdDisplayed() { heard.add("displayed"); }
            public void onAdClosed() { heard.add("closed"); }
            public void onAdError(int code) { heard.add("error " + code); }
        };
        RecordingScript script = new RecordingScript();
        // An inner class of the bridge, so each wrapper is tied to the bridge it is made from.
        PresageBridge.InterstitialCallbackWrapper wrapper = bridge.new InterstitialCallbackWrapper(app, script);
        PresageInterstitial ad = new PresageInterstitial(context, new AdConfig("unit"));
        ad.setInterstitialCallback(wrapper);
        // Load has to come before show; an interstitial shown unloaded reports not-loaded instead,
        // as NetworkBridgeRulesTest relies on.
        ad.load();
        ad.show();

        // Only these three arrive; available, not available and error are not heard in this run.
        assertEquals(Arrays.asList("loaded", "displayed", "closed"), heard);
        // Each event reached the script with the wrapper first; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // The wrapper is the first argument of the first call.
        assertSame(wrapper, script.arguments.get(0).get(0));
        // The wrapper keeps the app callback it was given.
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
