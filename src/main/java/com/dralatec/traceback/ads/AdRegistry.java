/*
 * Builds a table of ad network adapter specs once, when the class loads, and answers lookups on
 * it. The static block groups the specs by the name each reports. Specs that share a name go into
 * one list in the order they are given. The LinkedHashMap keeps the names in the order they were
 * first seen. Every accessor reads that one map.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad network adapters the SDK hooks, listed under their name. Only adapters whose bridges are
 * in the build are listed.
 */
final class AdRegistry {
    private static final Map<String, List<SdkAdapterSpec>> adapters = new LinkedHashMap<String, List<SdkAdapterSpec>>();

    static {
        for (SdkAdapterSpec adapter : new SdkAdapterSpec[] {
                new JsonValueMatcher.AppLovinAdapter(), new JsonValueMatcher.UpsightAdapter(), new FuseNetwork(),
                new IronSourceProvider(), new MoPubAdapter(), new TapjoyProvider(),
                new AppTrackerProvider(), new ChartboostNetwork(), new CloudTechProvider(), new FlurryNetwork(),
                new TouchInfo.HeyzapNetwork(),
                new HyBidAdapter(), new MaioAdapter(), new MediaBrixAdapter(), new MIntegralAdapter(),
                new MobFoxAdapter(), new OpenXAdapter(), new Providers.UnityServicesProvider(),
                new Providers.AdUnitActivityProvider(), new Providers.UnityAdsProvider(), new RfmAdapter(),
                new SmaatoAdapters.SdkAdapter(), new SmaatoAdapters.ValuesAdapter(),
                new VungleAdapters.VungleApiAdapter(), new VungleAdapters.VungleClientAdapter(),
                new VungleAdapters.VunglePubAdapter(), new YouAppiProvider(),
                new NetworkAdapters.HyprMxOfferAdapter(), new NetworkAdapters.HyprMxPlacementAdapter(),
                new AdKitAdapter(), new InneractiveSupport.InneractiveNetwork(), new LsmAdapter(), new PresageAdapter(),
                new AmazonAdapter(), new FacebookAdapter(), new MillennialMediaAdapter()}) {
            String name = adapter.getAdapterName();
            // A name seen before adds to its existing list instead of replacing it. For example,
            // if two specs report the same name, getAdList of that name returns both, the one
            // listed earlier first.
            if (!adapters.containsKey(name)) {
                adapters.put(name, new ArrayList<SdkAdapterSpec>());
            }
            adapters.get(name).add(adapter);
        }
    }

    /**
     * Ignores both arguments and returns the shared map itself rather than a copy, so any change a
     * caller makes shows up in every later lookup.
     */
    static Map<String, List<SdkAdapterSpec>> create(Context context, SettingsStore settingsStore) {
        return adapters;
    }

    static boolean hasAdKey(String key) {
        return adapters.containsKey(key);
    }

    static List<SdkAdapterSpec> getAdList(String key) {
        // Returns the live list, or null for a name that was never registered.
        return adapters.get(key);
    }

    static List<String> getAdKeys() {
        // Returns a fresh list in first-registration order, so callers can change it without
        // touching the table.
        return new ArrayList<String>(adapters.keySet());
    }
}
