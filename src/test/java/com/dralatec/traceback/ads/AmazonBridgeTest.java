/*
 * Covers both Amazon paths. The registry's AmazonAdapter names DTBAdRequest as its SDK class and
 * builds an AdBridge, whose static wrapCallback wraps a bid callback. The older AmazonAdsBridge is
 * built by hand, and its AdListenerWrapper is put on an AdLayout through SetAdListenerHandler. In
 * both paths the wrapper passes each SDK callback to the app's listener and reports it to the
 * RecordingScript, with the wrapper as the first argument.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdListener;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Amazon adapter that the registry lists, its bridge and a bid request's callback wrapper;
 * the older Mobile Ads bridge, which no adapter in the tree builds, and its ad listener wrapper.
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonBridgeTest {

    @Test
    public void listedAdapterBuildsBridgeWhoseWrapperForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        AmazonAdapter adapter = BridgeTests.listed(AmazonAdapter.class);
        AdBridge bridge = (AdBridge) adapter.createAdapter(agent);
        assertSame(DTBAdRequest.class, adapter.getSdkClass());
        assertSame(agent, bridge.getAgent());

        final List<Object> heard = new ArrayList<Object>();
        DTBAdCallback app = new DTBAdCallback() {
            public void onFailure(AdError error) { heard.add(error); }
            public void onSuccess(DTBAdResponse response) { heard.add(response); }
        };
        RecordingScript script = new RecordingScript();
        // A static factory here, where the other bridges use an inner-class constructor; it takes
        // the bridge, the app callback and the script.
        AdBridge.AdCallbackWrapper wrapper = AdBridge.wrapCallback(bridge, app, script);
        DTBAdRequest request = new DTBAdRequest();
        request.setSizes(new DTBAdSize(AdType.DISPLAY, "slot"));
        request.loadAd(wrapper);
        // One request has a display size and one has none; the test needs only that each produces
        // exactly one outcome, success or failure.
        new DTBAdRequest().loadAd(wrapper);

        assertEquals(2, heard.size());
        // Each value the app callback got is the second argument of the matching report, so the
        // wrapper hands on the SDK's object unchanged and in order.
        assertEquals(heard.get(0), script.arguments.get(0).get(1));
        assertEquals(heard.get(1), script.arguments.get(1).get(1));
        // Each event reached the script with the wrapper first; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        assertSame(wrapper, script.arguments.get(0).get(0));
        agent.shutdown();
    }

    @Test
    public void mobileAdsBridgeSetsItsWrapperOnTheAdWhichForwardsAndReports() {
        Context context = RuntimeEnvironment.getApplication();
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        AmazonAdsBridge bridge = new AmazonAdsBridge("amazon", agent);

        final List<Object> heard = new ArrayList<Object>();
        AdListener app = new AdListener() {
            public void onAdLoaded(Ad ad, AdProperties adProperties) { heard.add(adProperties.getAdType()); }
            public void onAdFailedToLoad(Ad ad, AdError error) { heard.add(error); }
            public void onAdExpanded(Ad ad) { heard.add("expanded"); }
            public void onAdCollapsed(Ad ad) { heard.add("collapsed"); }
            public void onAdDismissed(Ad ad) { heard.add("dismissed"); }
        };
        RecordingScript script = new RecordingScript();
        AmazonAdsBridge.AdListenerWrapper wrapper = bridge.new AdListenerWrapper(app, script);
        AdLayout layout = new AdLayout(context);
        // The handler takes the layout and the listener as a two-item list and installs the
        // wrapper on the layout; its return value is not used.
        new SetAdListenerHandler().handle(Arrays.<Object>asList(layout, wrapper), script);
        layout.loadAd();

        assertEquals(Arrays.<Object>asList(AdProperties.AdType.IMAGE_BANNER), heard);
        assertEquals(Arrays.asList(""), script.functions);
        // The third argument is compared with itself, so only its presence is checked; the first
        // two are the wrapper and the layout.
        assertEquals(Arrays.<Object>asList(wrapper, layout, script.arguments.get(0).get(2)), script.arguments.get(0));
        assertSame(app, wrapper.getListener());
        agent.shutdown();
    }
}
