/*
 * Checks that the maio adapter in the registry names MaioAds as its SDK class and builds a bridge
 * on the given agent, whose tag is the maio SDK version. It also checks that the bridge's listener
 * proxy forwards each maio callback to the app while recording it on the script. maio takes its
 * listener as static SDK state, so the proxy is registered there. Showing one zone then drives the
 * callbacks.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import jp.maio.sdk.android.FailNotificationReason;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsListenerInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The maio adapter that the registry lists, its bridge and the bridge's listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class MaioBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        MaioAdapter adapter = BridgeTests.listed(MaioAdapter.class);
        MaioAdsAdapter bridge = (MaioAdsAdapter) adapter.createAdapter(agent);
        assertSame(MaioAds.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());
        // The expected tag comes from the SDK on the test classpath, not a fixed string.
        assertEquals(MaioAds.getSdkVersion(), bridge.getTag());
        final List<String> heard = new ArrayList<String>();
        MaioAdsListenerInterface app = new MaioAdsListenerInterface() {
            public void onInitialized() { heard.add("initialized"); }
            public void onChangedCanShow(String zoneId, boolean newValue) { heard.add("can show"); }
            public void onOpenAd(String zoneId) { heard.add("open " + zoneId); }
            public void onClosedAd(String zoneId) { heard.add("closed " + zoneId); }
            public void onStartedAd(String zoneId) { heard.add("started " + zoneId); }
            public void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId) { heard.add("finished"); }
            public void onClickedAd(String zoneId) { heard.add("clicked"); }
            public void onFailed(FailNotificationReason reason, String zoneId) { heard.add("failed"); }
        };
        RecordingScript script = new RecordingScript();
        // ListenerProxy is an inner class, so it is created through this bridge.
        MaioAdsAdapter.ListenerProxy wrapper = bridge.new ListenerProxy(app, script);
        // The listener is set on the MaioAds class, not on an ad object, so later tests in the
        // same process see the same registration.
        MaioAds.setMaioAdsListener(wrapper);
        // Showing the zone "zone" gives open, started and closed for that zone, as asserted below.
        MaioAds.show("zone");

        // Each entry includes the zone id that the callback received.
        assertEquals(Arrays.asList("open zone", "started zone", "closed zone"), heard);
        assertEquals(Arrays.asList("", "", ""), script.functions);
        // Index 0 is the open event. maio passes a zone id string, not an ad object, so the
        // wrapper is followed by "zone".
        assertEquals(Arrays.<Object>asList(wrapper, "zone"), script.arguments.get(0));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
