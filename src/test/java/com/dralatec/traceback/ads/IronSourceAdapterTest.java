/*
 * Checks that the IronSource adapter in the registry names IronSource as its SDK class and builds
 * a bridge on the given agent. It also checks that an interstitial listener wrapper made by the
 * bridge's static factory passes every IronSource interstitial callback to the app while recording
 * each one on the script. The wrapper is registered on the IronSource SDK itself, and the test
 * then loads and shows an interstitial to drive the callbacks.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IronSource adapter that the registry lists, its bridge and an interstitial listener's wrapper. */
@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        IronSourceProvider adapter = BridgeTests.listed(IronSourceProvider.class);
        // The cast holds only while this adapter's createAdapter builds an IronSourceAdapter.
        IronSourceAdapter bridge = (IronSourceAdapter) adapter.createAdapter(agent);
        assertSame(IronSource.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        InterstitialListener app = new InterstitialListener() {
            public void onInterstitialAdReady() { heard.add("ready"); }
            public void onInterstitialAdLoadFailed(IronSourceError error) { heard.add("load failed"); }
            public void onInterstitialAdOpened() { heard.add("opened"); }
            public void onInterstitialAdClosed() { heard.add("closed"); }
            public void onInterstitialAdShowSucceeded() { heard.add("shown"); }
            public void onInterstitialAdShowFailed(IronSourceError error) { heard.add("show failed"); }
            public void onInterstitialAdClicked() { heard.add("clicked"); }
        };
        RecordingScript script = new RecordingScript();
        // Unlike most bridges, this wrapper comes from a static factory that takes the bridge, the
        // app listener and the script.
        IronSourceAdapter.InterstitialListenerWrapper wrapper = IronSourceAdapter.createInterstitialWrapper(bridge, app, script);
        // IronSource keeps its interstitial listener as static SDK state, so no ad object is
        // created or passed around.
        IronSource.setInterstitialListener(wrapper);
        // Loading gives the ready event. Showing then gives opened, shown and closed, in the order
        // asserted below.
        IronSource.loadInterstitial();
        IronSource.showInterstitial();

        // Only the success path fired here, so none of the failure or click callbacks appear.
        assertEquals(Arrays.asList("ready", "opened", "shown", "closed"), heard);
        // Each event reached the script with the wrapper; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", "", "", ""), script.functions);
        // These callbacks take no ad argument, so the first recorded call holds the wrapper and
        // nothing else.
        assertEquals(Collections.<Object>singletonList(wrapper), script.arguments.get(0));
        agent.shutdown();
    }
}
