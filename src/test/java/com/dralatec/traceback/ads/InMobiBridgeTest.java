package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The InMobi bridge and an interstitial's listener wrapper. No adapter in the tree builds this
 * bridge, so it is built with the SDK's agent the way an adapter's createAdapter would.
 */
@RunWith(RobolectricTestRunner.class)
public class InMobiBridgeTest {

    @Test
    public void bridgeWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // Built with the agent directly, under the name "inmobi".
        InMobiAdapter bridge = new InMobiAdapter("inmobi", agent);
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        InterstitialAdEventListener app = new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                heard.add("loaded " + interstitial.getPlacementId());
            }

            @Override
            public void onAdDisplayed(InMobiInterstitial interstitial) {
                heard.add("displayed " + interstitial.getPlacementId());
            }
        };
        RecordingScript script = new RecordingScript();
        // The wrapper comes from a static factory that takes the bridge, the app's listener and
        // the script.
        InMobiAdapter.InterstitialListenerProxy wrapper = InMobiAdapter.newInterstitialProxy(bridge, app, script);
        // The wrapper is handed over at construction. Placement id 42 is why heard reads "loaded
        // 42".
        InMobiInterstitial ad = new InMobiInterstitial(context, 42L, wrapper);
        ad.load();
        ad.show();

        assertEquals(Arrays.asList("loaded 42", "displayed 42"), heard);
        // Each event reached the script with the wrapper and the ad; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        // The display event passes the wrapper and the interstitial.
        assertEquals(Arrays.<Object>asList(wrapper, ad), script.arguments.get(1));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
