/*
 * Checks that the two HyprMX adapters in the registry, one for offers and one for placements, name
 * distinct SDK classes and build bridges on the given agent. It then uses the placement bridge to
 * build an offer viewer listener wrapper. The wrapper is driven through a real OfferViewerHandler
 * timeout, advanced on Robolectric's main looper, so the test can see the callback reach both the
 * app listener and the script.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HyprMX adapters that the registry lists, their bridges and the offer viewer's listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class HyprMXBridgeTest {

    @Test
    public void listedAdaptersBuildBridgesWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        NetworkAdapters.HyprMxOfferAdapter offers = BridgeTests.listed(NetworkAdapters.HyprMxOfferAdapter.class);
        NetworkAdapters.HyprMxPlacementAdapter placements = BridgeTests.listed(NetworkAdapters.HyprMxPlacementAdapter.class);
        // Each adapter reports its own SDK class: Offer for the offer adapter and PlacementType
        // for the placement adapter.
        assertSame(Offer.class, offers.getSdkClass());
        assertSame(PlacementType.class, placements.getSdkClass());
        AbstractHyprMXAdapter.OfferAdapter offerBridge = (AbstractHyprMXAdapter.OfferAdapter) offers.createAdapter(agent);
        // Only the placement bridge is used to build the wrapper below. The offer bridge is
        // checked for its agent alone.
        AbstractHyprMXAdapter.PlacementAdapter bridge = (AbstractHyprMXAdapter.PlacementAdapter) placements.createAdapter(agent);
        assertSame(agent, offerBridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        OfferViewerHandler.OfferViewerHandlerListener app = new OfferViewerHandler.OfferViewerHandlerListener() {
            public void onHandleMessageTimeOut() { heard.add("timed out"); }
        };
        RecordingScript script = new RecordingScript();
        // OfferViewerListener is an inner class of the abstract base, so any of its bridges can
        // create it. Here it is the placement bridge.
        AbstractHyprMXAdapter.OfferViewerListener wrapper = bridge.new OfferViewerListener(app, script);
        // The handler takes the wrapper as its listener and starts a timeout of 1000.
        new OfferViewerHandler(wrapper).startTimeOut(1000);
        // The main looper's clock does not move by itself under Robolectric. Advancing it one
        // second lets the timeout run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(Arrays.asList("timed out"), heard);
        // The event reached the script with the wrapper first; its hidden name is "".
        assertEquals(Arrays.asList(""), script.functions);
        // The timeout callback has no arguments of its own, so only the first recorded argument,
        // the wrapper, is checked.
        assertSame(wrapper, script.arguments.get(0).get(0));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
