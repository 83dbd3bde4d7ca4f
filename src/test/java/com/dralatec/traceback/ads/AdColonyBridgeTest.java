package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AdColony bridge with the SDK's agent and its interstitial listener wrapper. No adapter of
 * the first commit builds this bridge, so the registry does not list it: it is built directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AdColonyBridgeTest {

    @Test
    public void bridgeWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // The name given is empty, yet getTag still yields a value, so the tag does not come from
        // this argument.
        AdColonyBridge bridge = new AdColonyBridge("", agent);
        // The SDK's version names the bridge.
        assertEquals("stand-in", bridge.getTag());

        // Keeps the filled ad so the test can show it; showing it drives the opened and closed
        // events.
        final List<AdColonyInterstitial> shown = new ArrayList<AdColonyInterstitial>();
        final List<String> heard = new ArrayList<String>();
        AdColonyInterstitialListener app = new AdColonyInterstitialListener() {
            public void onRequestFilled(AdColonyInterstitial ad) { heard.add("filled"); shown.add(ad); }
            public void onOpened(AdColonyInterstitial ad) { heard.add("opened"); }
            public void onClosed(AdColonyInterstitial ad) { heard.add("closed"); }
        };
        RecordingScript script = new RecordingScript();
        // An inner class, so the wrapper is tied to this bridge.
        AdColonyBridge.InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(app, script);
        // shown.get(0) below would throw if onRequestFilled had not run before requestInterstitial
        // returns.
        AdColony.requestInterstitial("zone", wrapper);
        shown.get(0).show();

        assertEquals(Arrays.asList("filled", "opened", "closed"), heard);
        // Each event reached the script with the wrapper and the ad; its hidden name is "".
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // The first report's arguments are the wrapper, then the ad the app listener received.
        assertEquals(Arrays.<Object>asList(wrapper, shown.get(0)), script.arguments.get(0));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
