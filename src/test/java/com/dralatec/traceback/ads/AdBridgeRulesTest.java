/*
 * Checks three rules of the ad bridges, each through a RecordingScript that captures what handlers
 * and listener wrappers pass on. The first test calls the Amazon handlers directly through
 * handle(). The second expects GetAdTypeHandler and the bridges' getTag to return null. The third
 * wraps a Facebook ad and an InMobi ad with no app listener and checks that the script still
 * receives one event from each. The two tests that build an agent shut it down at the end.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdSize;
import com.facebook.ads.AdView;
import com.inmobi.ads.InMobiInterstitial;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the four bridges rest on: the Amazon bridge's handlers, hidden names, absent app listeners. */
@RunWith(RobolectricTestRunner.class)
public class AdBridgeRulesTest {

    /**
     * One script per test instance. Its functions and arguments fill in call order, which the last
     * test reads by index.
     */
    private final RecordingScript script = new RecordingScript();

    /**
     * Passes the varargs as the argument list a Handler2 takes, together with the shared script.
     */
    private Object handle(ScriptBridge.Handler2 handler, Object... args) {
        return handler.handle(Arrays.asList(args), script);
    }

    @Test
    public void amazonHandlersReadTheSizeAndResponseMembersTheyStandFor() {
        // Two sizes of different ad types let each handler show that it reads the member named for
        // it.
        DTBAdSize interstitial = new DTBAdSize(AdType.INTERSTITIAL, "slot");
        DTBAdSize display = new DTBAdSize(AdType.DISPLAY, "banner");
        assertEquals(true, handle(new AdBridge.IsInterstitialHandler(), interstitial));
        assertEquals(false, handle(new AdBridge.IsInterstitialHandler(), display));
        assertEquals("slot", handle(new AdBridge.SlotUuidHandler(), interstitial));
        assertSame(AdType.DISPLAY, handle(new AdBridge.AdTypeHandler(), display));
        assertSame(display.getPubSettings(), handle(new AdBridge.PubSettingsHandler(), display));

        // A one-slot array lets the anonymous callback hand out the response. The check reads it
        // right after loadAd, so the callback is expected to have run by then.
        final Object[] response = new Object[1];
        DTBAdRequest request = new DTBAdRequest();
        request.setSizes(interstitial, display);
        request.loadAd(new DTBAdCallback() {
            public void onFailure(com.amazon.device.ads.AdError error) { }
            public void onSuccess(com.amazon.device.ads.DTBAdResponse r) { response[0] = r; }
        });
        // The response's ads are expected in the order the sizes were set.
        assertEquals(Arrays.asList(interstitial, display), handle(new AdBridge.AdsHandler(), response[0]));
        // Called with no arguments, the handler is expected to return the fetch factory singleton.
        assertSame(com.amazon.device.ads.DTBFetchFactory.getInstance(), handle(new AdBridge.FetchFactoryHandler()));
    }

    @Test
    public void hiddenNamesFindNoAdTypeAndNoMatchingTag() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // The names the type handler compares with are hidden ("") and so is the version pattern.
        assertNull(new GetAdTypeHandler().handle(Collections.<Object>singletonList("IMAGE_BANNER"), script));
        assertNull(new AdBridge("amazon", agent).getTag());
        // The Facebook SDK's version constant is not found, nor a BuildConfig string matching "".
        assertNull(new FacebookAdsBridge("facebook", agent).getTag());
        agent.shutdown();
    }

    @Test
    public void wrappersWithoutAnAppListenerStillReportToTheScript() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        AdView view = new AdView(context, "placement");
        // The wrapper sits between the view and a null app listener, and loadAd is expected to
        // send the first event through it to the script.
        FacebookAdsBridge.setAdViewListener(view,
                FacebookAdsBridge.wrapAdListener(new FacebookAdsBridge("facebook", agent), null, script));
        view.loadAd();
        // The InMobi ad is given the adapter's proxy with a null app listener, and load() is
        // expected to produce the script's second call.
        InMobiInterstitial ad = new InMobiInterstitial(context, 7L,
                InMobiAdapter.newInterstitialProxy(new InMobiAdapter("inmobi", agent), null, script));
        ad.load();

        // Facebook's call comes first and InMobi's second. In each, the ad itself is the second
        // argument.
        List<Object> fromFacebook = script.arguments.get(0);
        assertSame(view, fromFacebook.get(1));
        assertSame(ad, script.arguments.get(1).get(1));
        // Exactly one call per wrapper.
        assertEquals(2, script.functions.size());
        agent.shutdown();
    }
}
