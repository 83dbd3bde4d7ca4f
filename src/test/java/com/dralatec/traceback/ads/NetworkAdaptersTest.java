/*
 * Checks two groups of network adapters in a Robolectric application context. In the first test
 * ten adapters share one agent, and each must build a bridge that reports that agent and finds its
 * own SDK class by name. In the second test eight adapters are handed to the provider's setup, and
 * afterwards the provider's ads JSON must still be empty.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The registry's adapters whose networks get the plain bridge (Chartboost, HyBid, Mintegral, Unity,
 * Smaato, Vungle), and those that give the SDK no script settings.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkAdaptersTest {

    @Test
    public void listedAdaptersBuildBridgesThatFindTheirNetworksClasses() {
        Context context = RuntimeEnvironment.getApplication();
        // One agent serves every bridge in the loop, so a bridge that kept some other agent would
        // fail the identity check below.
        AgentImpl agent = new AgentImpl(context, null, new EventDispatcher(context, null, false, "device"));
        for (SdkAdapterSpec adapter : Arrays.<SdkAdapterSpec>asList(
                BridgeTests.listed(ChartboostNetwork.class), BridgeTests.listed(HyBidAdapter.class),
                BridgeTests.listed(MIntegralAdapter.class), BridgeTests.listed(Providers.UnityServicesProvider.class),
                BridgeTests.listed(Providers.AdUnitActivityProvider.class), BridgeTests.listed(SmaatoAdapters.SdkAdapter.class),
                BridgeTests.listed(SmaatoAdapters.ValuesAdapter.class), BridgeTests.listed(VungleAdapters.VungleApiAdapter.class),
                BridgeTests.listed(VungleAdapters.VungleClientAdapter.class), BridgeTests.listed(VungleAdapters.VunglePubAdapter.class))) {
            // Each pass builds a new bridge from its adapter, and nothing carries over between
            // passes.
            ScriptBridge bridge = adapter.createAdapter(agent);
            assertSame(agent, bridge.getAgent());
            // loadClass stops at the base's hidden type names; the bridge's own lookup finds the
            // network's class by name, and an unknown name finds nothing.
            assertSame(adapter.getSdkClass(), bridge.findClass(adapter.getSdkClass().getName()));
            // A name that no loaded class carries gives null, not an exception.
            assertNull(bridge.findClass("no.such.Network"));
        }
        // Shutdown is reached only when every assertion has passed.
        agent.shutdown();
    }

    @Test
    public void adaptersWithoutSettingsArePassedOverBySetup() {
        Context context = RuntimeEnvironment.getApplication();
        AdsProvider provider = new AdsProvider(context, null, new EventDispatcher(context, null, false, "device"),
                "device", false, null, null);
        // Setup walks these eight adapters, and none of them offers script settings, so none
        // should add an entry.
        AdsProvider.initAdapters(provider, context, "list", "key", Arrays.<SdkAdapterSpec>asList(
                BridgeTests.listed(AppTrackerProvider.class), BridgeTests.listed(CloudTechProvider.class),
                BridgeTests.listed(MediaBrixAdapter.class), BridgeTests.listed(MobFoxAdapter.class),
                BridgeTests.listed(OpenXAdapter.class), BridgeTests.listed(Providers.UnityAdsProvider.class),
                BridgeTests.listed(RfmAdapter.class), BridgeTests.listed(YouAppiProvider.class)));
        // An empty map shows that setup passed over every adapter instead of storing an empty
        // entry for it.
        assertTrue(provider.getAdsJson().isEmpty());
        // The provider built its own agent, so that agent is shut down through the provider's
        // field.
        provider.agent.shutdown();
    }
}
