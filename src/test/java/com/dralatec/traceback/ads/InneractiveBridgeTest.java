package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Inneractive adapter that the registry lists, its bridge and a fullscreen ad's listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class InneractiveBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        InneractiveSupport.InneractiveNetwork adapter = BridgeTests.listed(InneractiveSupport.InneractiveNetwork.class);
        // Found through the registry, so the test fails if the adapter stops being listed.
        assertSame(InneractiveAdManager.class, adapter.getSdkClass());
        // The rich media and video SDK classes are looked up by hidden names, which are "", so
        // neither is found and the adapter builds the plain spot bridge.
        BaseInneractiveAdapter.SpotAdapter bridge = (BaseInneractiveAdapter.SpotAdapter) adapter.createAdapter(agent);
        // This compares the exact class, not instanceof, so a rich media or video bridge subclass
        // would fail it.
        assertEquals(BaseInneractiveAdapter.SpotAdapter.class, bridge.getClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        InneractiveFullscreenAdEventsListenerAdapter app = new InneractiveFullscreenAdEventsListenerAdapter() {
            public void onAdImpression(InneractiveAdSpot spot) { heard.add("impression"); }
            public void onAdDismissed(InneractiveAdSpot spot) { heard.add("dismissed"); }
        };
        RecordingScript script = new RecordingScript();
        // FullscreenListenerWrapper is an inner class of the spot bridge.
        BaseInneractiveAdapter.SpotAdapter.FullscreenListenerWrapper wrapper = bridge.new FullscreenListenerWrapper(app, script);
        InneractiveAdSpot spot = new InneractiveAdSpot();
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        // The controller is attached to the spot and given the wrapper before the request, so show
        // reports through it.
        spot.addUnitController(controller);
        controller.setEventsListener(wrapper);
        spot.requestAd(new InneractiveAdRequest("spot"), new InneractiveAdSpot.AdContent(true, false, null));
        controller.show();

        // Showing gives the impression, then the dismissal, in this order.
        assertEquals(Arrays.asList("impression", "dismissed"), heard);
        // Each event reached the script with the wrapper and the spot; its hidden name is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        // The impression passes the wrapper and the spot, not the controller.
        assertEquals(Arrays.<Object>asList(wrapper, spot), script.arguments.get(0));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
