package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The AerServ bridge and its event listener wrapper. No adapter in the tree builds this bridge,
 * so it is built with the SDK's agent the way an adapter's createAdapter would.
 */
@RunWith(RobolectricTestRunner.class)
public class AerServBridgeTest {

    @Test
    public void bridgeWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // Built with a name and the agent; its type is used here as the bridge.
        AerServAdapter bridge = new AerServAdapter("aerserv", agent);
        assertSame(agent, bridge.getAgent());

        final List<AerServEvent> heard = new ArrayList<AerServEvent>();
        AerServEventListener app = new AerServEventListener() {
            public void onAerServEvent(AerServEvent event, List<Object> args) {
                heard.add(event);
            }
        };
        RecordingScript script = new RecordingScript();
        // An inner class, so the wrapper is tied to this bridge.
        AerServAdapter.EventListenerProxy wrapper = bridge.new EventListenerProxy(app, script);
        // The wrapper is set through the config; showing the ad yields load, then impression.
        AerServInterstitial ad = new AerServInterstitial(new AerServConfig(context, "plc").setEventListener(wrapper));
        ad.show();

        assertEquals(Arrays.asList(AerServEvent.AD_LOADED, AerServEvent.AD_IMPRESSION), heard);
        // Each event reached the script with the wrapper first; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        assertSame(wrapper, script.arguments.get(0).get(0));
        // Each report's second argument is the event.
        assertEquals(AerServEvent.AD_IMPRESSION, script.arguments.get(1).get(1));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
