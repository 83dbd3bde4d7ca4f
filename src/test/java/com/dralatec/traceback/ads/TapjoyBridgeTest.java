/*
 * Builds the registry's Tapjoy adapter and its bridge, wraps an app video listener with the
 * bridge's static proxy factory, and sets the proxy on a placement before showing its content. The
 * app listener and RecordingScript each record what they hear, and the test checks both before
 * shutting the agent down.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Tapjoy adapter that the registry lists, its bridge and a placement video listener's wrapper. */
@RunWith(RobolectricTestRunner.class)
public class TapjoyBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        TapjoyProvider adapter = BridgeTests.listed(TapjoyProvider.class);
        TapjoyBridge bridge = (TapjoyBridge) adapter.createAdapter(agent);
        // The adapter's SDK class must be Tapjoy's entry class.
        assertSame(Tapjoy.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        TJPlacementVideoListener app = new TJPlacementVideoListener() {
            // The placement's name goes into each label, so the check also proves the right
            // placement was passed on.
            public void onVideoStart(TJPlacement placement) { heard.add("start " + placement.getName()); }
            public void onVideoError(TJPlacement placement, String error) { heard.add("error"); }
            public void onVideoComplete(TJPlacement placement) { heard.add("complete " + placement.getName()); }
        };
        RecordingScript script = new RecordingScript();
        // The proxy comes from a static factory that is given the bridge, not from an inner-class
        // constructor.
        TapjoyBridge.PlacementVideoProxy wrapper = TapjoyBridge.createPlacementVideoProxy(bridge, app, script);
        // The labels below must carry this name, "offers".
        TJPlacement placement = new TJPlacement("offers", null);
        placement.setVideoListener(wrapper);
        placement.showContent();

        // A start and a completion, with no error.
        assertEquals(Arrays.asList("start offers", "complete offers"), heard);
        // Each event reached the script with the wrapper and the placement; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        // The second call, from the completion, carries exactly the wrapper and the placement.
        assertEquals(Arrays.<Object>asList(wrapper, placement), script.arguments.get(1));
        agent.shutdown();
    }
}
