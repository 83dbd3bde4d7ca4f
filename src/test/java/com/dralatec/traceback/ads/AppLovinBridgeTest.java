/*
 * Gets the registry's AppLovin adapter, which is nested in JsonValueMatcher. It checks that the
 * adapter names AppLovinSdk as its SDK class and builds an AppLovinBridge on the given agent. The
 * bridge's DisplayListenerWrapper is then set on an interstitial dialog. Showing one ad must call
 * the app listener for display and then hide, and report both to the RecordingScript.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AppLovin adapter that the registry lists, its bridge and an ad display listener's wrapper. */
@RunWith(RobolectricTestRunner.class)
public class AppLovinBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        JsonValueMatcher.AppLovinAdapter adapter = BridgeTests.listed(JsonValueMatcher.AppLovinAdapter.class);
        AppLovinBridge bridge = (AppLovinBridge) adapter.createAdapter(agent);
        assertSame(AppLovinSdk.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<String> heard = new ArrayList<String>();
        AppLovinAdDisplayListener app = new AppLovinAdDisplayListener() {
            public void adDisplayed(AppLovinAd ad) { heard.add("displayed " + ad.getZoneId()); }
            public void adHidden(AppLovinAd ad) { heard.add("hidden " + ad.getZoneId()); }
        };
        RecordingScript script = new RecordingScript();
        AppLovinBridge.DisplayListenerWrapper wrapper = bridge.new DisplayListenerWrapper(app, script);
        AppLovinInterstitialAdDialog dialog = new AppLovinInterstitialAdDialog();
        dialog.setAdDisplayListener(wrapper);
        // A hand-built ad with zone "zone"; the app listener's entries end in this zone id,
        // showing that the same ad reached it.
        AppLovinAd ad = new AppLovinAdBase(7L, AppLovinAdSize.BANNER, AppLovinAdType.INCENTIVIZED, "zone", false);
        dialog.showAndRender(ad);

        // showAndRender yields display then hide, one callback each.
        assertEquals(Arrays.asList("displayed zone", "hidden zone"), heard);
        // Each event reached the script with the wrapper and the ad; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        // The second report, for the hide, carries the wrapper and the very ad passed to
        // showAndRender.
        assertEquals(Arrays.<Object>asList(wrapper, ad), script.arguments.get(1));
        agent.shutdown();
    }
}
