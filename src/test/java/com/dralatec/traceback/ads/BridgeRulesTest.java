/*
 * Checks bridge rules that need no agent. The Upsight and Fuse adapters are in the registry but
 * build nothing. AppLovinBridge's static checks are run on hand-built ads. IronSource handlers
 * read values from SDK objects, and JsonValueMatcher matches a JSON key against a list of selected
 * values.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdType;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.model.Placement;
import com.upsight.mediation.FuseSDK;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the AppLovin, Upsight and IronSource bridges rest on, and the report matcher. */
@RunWith(RobolectricTestRunner.class)
public class BridgeRulesTest {

    @Test
    public void upsightAdaptersAreListedWithNeitherScriptNorBridge() {
        JsonValueMatcher.UpsightAdapter upsight = BridgeTests.listed(JsonValueMatcher.UpsightAdapter.class);
        FuseNetwork fuse = BridgeTests.listed(FuseNetwork.class);
        // The Upsight adapter points at the AppLovinSdk bundled under the Upsight package, not the
        // one in com.applovin.sdk.
        assertSame(com.upsight.mediation.al.sdk.AppLovinSdk.class, upsight.getSdkClass());
        assertSame(FuseSDK.class, fuse.getSdkClass());
        // Without settings the SDK's start skips them, and they build no bridge.
        assertNull(upsight.getSettings());
        assertNull(fuse.getSettings());
        assertNull(upsight.createAdapter(null));
        assertNull(fuse.createAdapter(null));
    }

    @Test
    public void appLovinAdRules() {
        assertTrue(AppLovinBridge.isSupportedSize(new AppLovinAdBase(1L, AppLovinAdSize.BANNER, null, "z", false)));
        assertTrue(AppLovinBridge.isSupportedSize(new AppLovinAdBase(2L, AppLovinAdSize.MREC, null, "z", false)));
        // A null ad gives false from both isSupportedSize and isIncentivized instead of throwing.
        assertFalse(AppLovinBridge.isSupportedSize(null));
        assertTrue(AppLovinBridge.isIncentivized(new AppLovinAdBase(3L, null, AppLovinAdType.INCENTIVIZED, "z", true)));
        assertFalse(AppLovinBridge.isIncentivized(null));
        // isVideoAd is checked only on an ad with null size and type and true as its last
        // constructor argument.
        assertTrue(AppLovinBridge.isVideoAd(new AppLovinAdBase(4L, null, null, "z", true)));
    }

    @Test
    public void ironSourceHandlersReadWhatTheSdkHolds() {
        // A one-item list holding null: the handlers given it return null, except
        // WebControllerHandler, which ignores its argument.
        List<Object> none = Collections.<Object>singletonList(null);
        assertEquals("main", new PlacementHandler().handle(Arrays.<Object>asList(new Placement("main")), null));
        assertNull(new PlacementHandler().handle(none, null));
        assertNull(new InterstitialActivityHandler().handle(none, null));
        IronSourceBannerLayout layout = new IronSourceBannerLayout();
        layout.setPlacementName("banner");
        // Reads the placement name set on the banner layout.
        assertEquals("banner", new OpenUrlActivityHandler().handle(Arrays.<Object>asList(layout), null));
        assertSame(IronSourceObject.getInstance(), new WebControllerHandler().handle(none, null));
        // IronSource made no adapter for the provider, and was given no app key.
        assertNull(new AbstractAdapterHandler().handle(Arrays.<Object>asList("provider"), null));
        assertNull(new ControllerActivityHandler().handle(none, null));
    }

    @Test
    public void reportMatcherMatchesSelectedValuesOfItsKey() throws Exception {
        // The title is the JSON key to read, and the selected items are the values that match.
        JsonValueMatcher matcher = new JsonValueMatcher(new ReportConfig() {
            public String getTitle() { return "network"; }
            public List<String> getSelectedItems() { return Arrays.asList("a", "b"); }
            public boolean isEnabled() { return true; }
        });
        assertTrue(matcher.matches(new JSONObject().put("network", "b")));
        assertFalse(matcher.matches(new JSONObject().put("network", "c")));
        // A missing key does not match.
        assertFalse(matcher.matches(new JSONObject().put("other", "a")));
        // isNegated answers true for this enabled config with two selected items.
        assertTrue(matcher.isNegated());
    }
}
