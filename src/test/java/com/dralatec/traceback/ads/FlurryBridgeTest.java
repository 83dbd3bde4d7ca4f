/*
 * Checks that the Flurry adapter found in the registry names FlurryAgent as its SDK class and
 * builds a bridge bound to the given agent. It also checks that the bridge's interstitial wrapper
 * forwards each callback to the app listener while recording it on the script. Flurry's SDK cannot
 * start here, so the test calls the wrapper's callback methods directly with a null ad. It then
 * compares the app's log, the script's recorded names and the arguments of the error call.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Flurry adapter that the registry lists, its bridge and an interstitial's listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class FlurryBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // BridgeTests.listed returns the registry's instance of the given adapter class.
        FlurryNetwork adapter = BridgeTests.listed(FlurryNetwork.class);
        // createAdapter returns a general bridge type. This cast holds only while the Flurry
        // adapter builds a FlurryAdBridge.
        FlurryAdBridge bridge = (FlurryAdBridge) adapter.createAdapter(agent);
        assertSame(FlurryAgent.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());
        // The tag's pattern is hidden (""), so Flurry's release version does not match it.
        assertNull(bridge.getTag());

        final List<String> heard = new ArrayList<String>();
        FlurryAdInterstitialListener app = new FlurryAdInterstitialListener() {
            public void onFetched(FlurryAdInterstitial ad) { heard.add("fetched"); }
            public void onRendered(FlurryAdInterstitial ad) { heard.add("rendered"); }
            public void onDisplay(FlurryAdInterstitial ad) { heard.add("display"); }
            public void onClose(FlurryAdInterstitial ad) { heard.add("close"); }
            public void onAppExit(FlurryAdInterstitial ad) { heard.add("app exit"); }
            public void onClicked(FlurryAdInterstitial ad) { heard.add("clicked"); }
            public void onVideoCompleted(FlurryAdInterstitial ad) { heard.add("video completed"); }
            public void onError(FlurryAdInterstitial ad, FlurryAdErrorType type, int code) { heard.add(type + " " + code); }
        };
        RecordingScript script = new RecordingScript();
        FlurryAdBridge.InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(app, script);
        // Flurry's ads need its started SDK, which does not start offline under Robolectric: the
        // test plays the callbacks that Flurry makes on the listener, without an ad object.
        FlurryAdInterstitial ad = null;
        // The calls are made in this order so that the app's log and the script's record can be
        // checked position by position.
        wrapper.onFetched(ad);
        wrapper.onClicked(ad);
        // The error callback carries two more arguments than the others, an error type and an int
        // code, and both must reach the script.
        wrapper.onError(ad, FlurryAdErrorType.FETCH, 3);

        // The app's onError joins the enum name and the code, so FETCH with 3 gives "FETCH 3".
        assertEquals(Arrays.asList("fetched", "clicked", "FETCH 3"), heard);
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // Index 2 is the onError call. It lists the wrapper, the null ad, the error type and the
        // code as the Integer 3. Arrays.asList accepts the null, so the lists compare equal.
        assertEquals(Arrays.<Object>asList(wrapper, ad, FlurryAdErrorType.FETCH, 3), script.arguments.get(2));
        // The wrapper keeps the very app listener it was given.
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
