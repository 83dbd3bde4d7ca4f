/*
 * Covers three rules of the Millennial Media bridge, sharing one agent and one bridge that setUp
 * builds before each test and tearDown shuts down after it. The first test reads the adapter's
 * hidden names and shows that the handler map collapses to one entry. The second drives an
 * interstitial through a wrapper that has no app listener. The third calls an adapter-listener
 * wrapper directly and checks that each call reaches the app in order.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.millennialmedia.InterstitialAd;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the Millennial Media bridge rests on: hidden names, a wrapper with no app listener. */
@RunWith(RobolectricTestRunner.class)
public class MillennialMediaRulesTest {
    private AgentImpl agent;
    private AdListenerBridge bridge;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        // The cast holds only while this adapter builds an AdListenerBridge.
        bridge = (AdListenerBridge) BridgeTests.listed(MillennialMediaAdapter.class).createAdapter(agent);
    }

    @After
    public void tearDown() {
        agent.shutdown();
    }

    @Test
    public void hiddenNamesReadAsEmptySoTheLastHandlerRegisteredStands() {
        // The settings object carries the adapter's name parts. Parts one and three both read as
        // "".
        JsTemplates.AdapterNames names = BridgeTests.listed(MillennialMediaAdapter.class).getSettings();
        assertEquals(Arrays.asList("", ""), Arrays.asList(names.getPartOne(), names.getPartThree()));
        // Every handler is registered under "": the last one, the play list item's buyer, replaces the rest.
        Map<String, ScriptBridge.Handler2> handlers = bridge.createHandlers();
        // All handlers share the key "", so the map keeps one entry.
        assertEquals(Collections.singleton(""), handlers.keySet());
        assertTrue(handlers.get("") instanceof AdListenerBridge.ItemBuyerHandler);
        AdPlacementReporter.PlayListItemReporter item = new AdPlacementReporter.PlayListItemReporter();
        item.buyer = "buyer";
        // Handling a one-item list holding a play list item returns that item's buyer field,
        // "buyer" here.
        assertEquals("buyer", handlers.get("").handle(Collections.<Object>singletonList(item), new RecordingScript()));
    }

    @Test
    public void wrapperWithNoAppListenerStillReportsEachEvent() {
        RecordingScript script = new RecordingScript();
        // A null app listener is allowed. The wrapper must still report to the script.
        AdListenerBridge.InterstitialListener2 wrapper = bridge.new InterstitialListener2(null, script);
        InterstitialAd ad = new InterstitialAd();
        ad.setListener(wrapper);
        // Load and show together produce three events on this interstitial.
        ad.load();
        ad.show();

        // Three calls were recorded although there is no app listener to forward them to.
        assertEquals(3, script.functions.size());
        // The second argument of the third call is the very interstitial that was shown.
        assertSame(ad, script.arguments.get(2).get(1));
    }

    @Test
    public void adapterListenerWrapperForwardsEachCallbackAsItCame() {
        final List<String> heard = new ArrayList<String>();
        // A dynamic proxy logs the name of every method called on it. Returning null is enough
        // because the test calls only void callbacks.
        InterstitialAdapter.InterstitialAdapterListener app = (InterstitialAdapter.InterstitialAdapterListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {InterstitialAdapter.InterstitialAdapterListener.class},
                (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });
        AdListenerBridge.InterstitialAdapterListener2 wrapper = bridge.new InterstitialAdapterListener2(app, new RecordingScript());
        // The wrapper is called directly, with no ad, so only the forwarding order is under test.
        wrapper.initFailed();
        wrapper.shown();

        // The names arrive in the order the calls were made, with nothing added or dropped.
        assertEquals(Arrays.asList("initFailed", "shown"), heard);
    }
}
