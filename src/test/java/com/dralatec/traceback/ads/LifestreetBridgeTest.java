/*
 * Checks that the Lifestreet adapter in the registry names SlotController as its SDK class and
 * builds a bridge on the given agent. It also checks that the bridge's interstitial listener
 * bridge forwards each callback to the app while recording it on the script. The wrapper is set on
 * an InterstitialAdapter, which is then loaded and shown. The app's log, the script's names and
 * the first call's arguments are then compared.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.SlotController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Lifestreet adapter that the registry lists, its bridge and an interstitial listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class LifestreetBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        LsmAdapter adapter = BridgeTests.listed(LsmAdapter.class);
        // The cast holds only while this adapter builds a LifestreetBridge.
        LifestreetBridge bridge = (LifestreetBridge) adapter.createAdapter(agent);
        assertSame(SlotController.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        // The log is typed as a List of Object, but only strings are added to it, so it still
        // compares equal to a list of strings.
        final List<Object> heard = new ArrayList<Object>();
        InterstitialAdapterListener app = new InterstitialAdapterListener() {
            public void onReceiveInterstitialAd(Object ad) { heard.add("received"); }
            public void onFailedToReceiveInterstitialAd(Object ad) { heard.add("failed"); }
            public void onPresentInterstitialScreen(Object ad) { heard.add("presented"); }
            public void onDismissInterstitialScreen(Object ad) { heard.add("dismissed"); }
            public void onLeaveApplicationInterstitial(Object ad) { heard.add("left"); }
            public void onClickInterstitialAd(Object ad) { heard.add("clicked"); }
            // The two custom-event callbacks log the name they receive instead of a fixed word.
            public void onReceiveCustomMethod(String name, String data) { heard.add(name); }
            public void onDestroyCustomEventAdapter(String name) { heard.add(name); }
        };
        RecordingScript script = new RecordingScript();
        LifestreetBridge.InterstitialListenerBridge wrapper = bridge.new InterstitialListenerBridge(app, script);
        // The adapter is typed on Object, which matches the Object ad parameter that each listener
        // callback takes.
        InterstitialAdapter<Object> ad = new InterstitialAdapter<Object>();
        ad.setInterstitialAdapterListener(wrapper);
        // Loading gives received. Showing then gives presented and dismissed, in that order.
        ad.load();
        ad.show();

        // No failure, click, leave or custom-event callback fired in this run.
        assertEquals(Arrays.asList("received", "presented", "dismissed"), heard);
        // Each event reached the script with the wrapper and the ad; its hidden name is "".
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // Index 0 is the received event. It lists the wrapper followed by the ad it came from.
        assertEquals(Arrays.<Object>asList(wrapper, ad), script.arguments.get(0));
        // The wrapper keeps the very app listener it was given.
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
