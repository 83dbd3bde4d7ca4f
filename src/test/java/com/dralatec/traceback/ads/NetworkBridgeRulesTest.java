/*
 * Checks three rules that several network bridges share, each test using a fresh agent built in
 * setUp and shut down in tearDown. The first test reads each adapter's names and the handler keys
 * of the bridge it builds. The second calls one event on wrappers that have a null app listener
 * and counts the script calls. The third drives a Presage interstitial and an Inneractive
 * fullscreen controller into their error paths. It then checks that both the app listener and
 * RecordingScript heard each one, in call order.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.adcolony.sdk.AdColonyInterstitialListener;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.snap.adkit.external.SnapAdKitEvent;

import io.presage.common.AdConfig;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Rules the AdColony, HyprMX, Inneractive, Snap, Lifestreet and Presage bridges rest on: hidden
 * names, wrappers with no app listener, error events.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkBridgeRulesTest {
    private Context context;
    /**
     * Rebuilt before each test, so bridges from different tests never share an agent.
     */
    private AgentImpl agent;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so the agent from setUp is shut down either way.
        agent.shutdown();
    }

    @Test
    public void hiddenNamesReadAsEmptySoEachBridgeKeepsOneHandler() {
        // These adapters name themselves, their script and their handlers from emptied tables:
        // they stand under "", and each bridge's handlers replace one another under "".
        assertEquals(Collections.singletonList(""), AdRegistry.getAdKeys());
        for (Class<? extends SdkAdapterSpec> type : Arrays.asList(NetworkAdapters.HyprMxOfferAdapter.class,
                NetworkAdapters.HyprMxPlacementAdapter.class, AdKitAdapter.class,
                InneractiveSupport.InneractiveNetwork.class, LsmAdapter.class, PresageAdapter.class)) {
            SdkAdapterSpec adapter = BridgeTests.listed(type);
            JsTemplates.AdapterNames names = adapter.getSettings();
            // Parts one and three of the names are expected to be empty; part two is not checked.
            assertEquals(Arrays.asList("", ""), Arrays.asList(names.getPartOne(), names.getPartThree()));
            // The adapter's class name is the assertion message, so a failure names the adapter
            // whose bridge broke the rule.
            assertEquals(adapter.getClass().getName(), Collections.singleton(""),
                    adapter.createAdapter(agent).createHandlers().keySet());
        }
    }

    @Test
    public void wrappersWithNoAppListenerStillReportEachEvent() {
        RecordingScript script = new RecordingScript();
        PresageBridge presage = (PresageBridge) BridgeTests.listed(PresageAdapter.class).createAdapter(agent);
        // A null app listener must not stop the wrapper; the script still gets its call.
        presage.new InterstitialCallbackWrapper(null, script).onAdLoaded();
        LifestreetBridge lifestreet = (LifestreetBridge) BridgeTests.listed(LsmAdapter.class).createAdapter(agent);
        lifestreet.new InterstitialListenerBridge(null, script).onClickInterstitialAd("ad");
        AdKitBridge adKit = (AdKitBridge) BridgeTests.listed(AdKitAdapter.class).createAdapter(agent);
        // Snap's forwarder is the third wrapper called, so its call sits at index 2 below.
        adKit.new SnapEventForwarder(null, script).onEvent(SnapAdKitEvent.CLICKED, "slot");
        // The AdColony bridge is built directly from an empty name and the agent, not through the
        // registry.
        new AdColonyBridge("", agent).new InterstitialListenerWrapper(null, script).onRequestFilled(null);

        // Four calls, one for each wrapper, in the order the wrappers were invoked.
        assertEquals(4, script.functions.size());
        // Position 0 holds the wrapper itself, so the event and the slot follow at positions 1 and
        // 2.
        assertEquals(Arrays.<Object>asList(SnapAdKitEvent.CLICKED, "slot"),
                script.arguments.get(2).subList(1, 3));
    }

    @Test
    public void errorEventsReachTheAppAndTheScript() {
        RecordingScript script = new RecordingScript();
        // Final so that the anonymous listeners can add to it; both error paths write here in call
        // order.
        final List<Object> heard = new ArrayList<Object>();

        // An interstitial shown before it loaded reports that it is not loaded.
        PresageBridge presage = (PresageBridge) BridgeTests.listed(PresageAdapter.class).createAdapter(agent);
        // Never loaded before the show at the end of this block.
        PresageInterstitial interstitial = new PresageInterstitial(context, new AdConfig("unit"));
        interstitial.setInterstitialCallback(presage.new InterstitialCallbackWrapper(new PresageInterstitialCallback() {
            public void onAdAvailable() { }
            public void onAdNotAvailable() { }
            public void onAdLoaded() { }
            public void onAdNotLoaded() { heard.add("not loaded"); }
            public void onAdDisplayed() { }
            public void onAdClosed() { }
            // Left empty: for a show before any load, the test expects the not-loaded callback,
            // not an error code.
            public void onAdError(int code) { }
        }, script));
        // Showing without a load is what sends the interstitial down its not-loaded path.
        interstitial.show();

        // A fullscreen spot shown with no ad enters its error state, with the error.
        BaseInneractiveAdapter.SpotAdapter spotBridge = (BaseInneractiveAdapter.SpotAdapter)
                BridgeTests.listed(InneractiveSupport.InneractiveNetwork.class).createAdapter(agent);
        InneractiveAdSpot spot = new InneractiveAdSpot();
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        // The controller is attached to the spot, and that spot is what the script receives at
        // position 1 of its call.
        spot.addUnitController(controller);
        controller.setEventsListener(spotBridge.new FullscreenListenerWrapper(new InneractiveFullscreenAdEventsListenerAdapter() {
            public void onAdEnteredErrorState(InneractiveAdSpot adSpot, InneractiveUnitController.AdDisplayError error) {
                heard.add(error);
            }
        }, script));
        // Shown with no ad, so the controller enters its error state.
        controller.show();

        // Presage's event comes first because its show ran first.
        assertEquals("not loaded", heard.get(0));
        InneractiveUnitController.AdDisplayError error = (InneractiveUnitController.AdDisplayError) heard.get(1);
        // One script call for each error path: index 0 from Presage, index 1 from the spot
        // wrapper.
        assertEquals(2, script.functions.size());
        assertSame(spot, script.arguments.get(1).get(1));
        // The script receives the same error object that the app listener got.
        assertSame(error, script.arguments.get(1).get(2));
    }
}
