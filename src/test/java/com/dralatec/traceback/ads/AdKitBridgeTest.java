/*
 * Drives the Snap Ad Kit path end to end. The registry's adapter must name AdKitApplication as its
 * SDK class and build an AdKitBridge that holds the agent it is given. A SnapEventForwarder made
 * on that bridge is then installed as the SDK's listener. Each SDK event must reach the app's own
 * listener in order, and also the RecordingScript, which logs a function name and an argument list
 * for each call.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKitEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Snap Ad Kit adapter that the registry lists, its bridge and the ad event listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class AdKitBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // Takes the instance the registry holds rather than a fresh one; the lookup fails the test
        // with an AssertionError if none is listed.
        AdKitAdapter adapter = BridgeTests.listed(AdKitAdapter.class);
        assertSame(AdKitApplication.class, adapter.getSdkClass());
        AdKitBridge bridge = (AdKitBridge) adapter.createAdapter(agent);
        assertSame(agent, bridge.getAgent());

        final List<SnapAdKitEvent> heard = new ArrayList<SnapAdKitEvent>();
        SnapAdEventListener app = new SnapAdEventListener() {
            public void onEvent(SnapAdKitEvent event, String slotId) { heard.add(event); }
        };
        RecordingScript script = new RecordingScript();
        AdKitBridge.SnapEventForwarder wrapper = bridge.new SnapEventForwarder(app, script);
        SnapAdKit kit = AdKitApplication.getSnapAdKit();
        // The forwarder is installed before the load so that LOAD_SUCCEEDED, the first expected
        // event, is heard.
        kit.setupListener(wrapper);
        kit.loadInterstitial("slot");
        kit.playAd();

        assertEquals(Arrays.asList(SnapAdKitEvent.LOAD_SUCCEEDED, SnapAdKitEvent.VISIBLE, SnapAdKitEvent.DISMISSED), heard);
        // Each event reached the script with the wrapper, the event and the slot; its hidden name is "".
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // Only the first report is checked in full: the wrapper, the event and the slot id given
        // to loadInterstitial.
        assertEquals(Arrays.<Object>asList(wrapper, SnapAdKitEvent.LOAD_SUCCEEDED, "slot"), script.arguments.get(0));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
