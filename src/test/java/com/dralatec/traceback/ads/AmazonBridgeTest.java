package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.amazon.device.ads.AdError;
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

/** The Amazon adapter that the registry lists, its bridge and a bid request's callback wrapper. */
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
        AdBridge.AdCallbackWrapper wrapper = AdBridge.wrapCallback(bridge, app, script);
        DTBAdRequest request = new DTBAdRequest();
        request.setSizes(new DTBAdSize(AdType.DISPLAY, "slot"));
        request.loadAd(wrapper);
        new DTBAdRequest().loadAd(wrapper);

        assertEquals(2, heard.size());
        assertEquals(heard.get(0), script.arguments.get(0).get(1));
        assertEquals(heard.get(1), script.arguments.get(1).get(1));
        // Each event reached the script with the wrapper first; its name is hidden, so it is "".
        assertEquals(Arrays.asList("", ""), script.functions);
        assertSame(wrapper, script.arguments.get(0).get(0));
        agent.shutdown();
    }
}
