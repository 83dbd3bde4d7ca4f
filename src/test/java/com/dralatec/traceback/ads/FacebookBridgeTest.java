/*
 * Gets the registry's FacebookAdapter, checks that it names AdSettings as its SDK class and builds
 * a FacebookAdsBridge on the given agent. An interstitial listener is wrapped with the bridge's
 * static factory and set on the ad through the bridge's static setter. Loading and showing the ad
 * must reach the app's listener and the RecordingScript once per callback, in order.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Facebook adapter that the registry lists, its bridge and an interstitial's listener wrapper. */
@RunWith(RobolectricTestRunner.class)
public class FacebookBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        FacebookAdapter adapter = BridgeTests.listed(FacebookAdapter.class);
        FacebookAdsBridge bridge = (FacebookAdsBridge) adapter.createAdapter(agent);
        assertSame(AdSettings.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        InterstitialAdListener app = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) { heard.add("displayed " + ad.getPlacementId()); }
            public void onInterstitialDismissed(Ad ad) { heard.add("dismissed"); }
            public void onError(Ad ad, AdError adError) { heard.add("error"); }
            public void onAdLoaded(Ad ad) { heard.add("loaded " + ad.getPlacementId()); }
            public void onAdClicked(Ad ad) { heard.add("clicked"); }
            public void onLoggingImpression(Ad ad) { heard.add("impression"); }
        };
        RecordingScript script = new RecordingScript();
        FacebookAdsBridge.InterstitialAdListenerWrapper wrapper =
                FacebookAdsBridge.wrapInterstitialListener(bridge, app, script);
        InterstitialAd ad = new InterstitialAd("placement");
        FacebookAdsBridge.setInterstitialListener(ad, wrapper);
        // Load then show gives only loaded and displayed; no dismiss, click, impression or error
        // is heard.
        ad.loadAd();
        ad.show();

        // Both entries carry the placement id the ad was built with, so the app listener got that
        // same ad.
        assertEquals(Arrays.asList("loaded placement", "displayed placement"), heard);
        // Each event reached the script with the wrapper and the ad; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        // The second report, for the display, carries the wrapper and the ad itself.
        assertEquals(Arrays.<Object>asList(wrapper, ad), script.arguments.get(1));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
