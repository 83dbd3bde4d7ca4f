// Stand-in for the HyprMX SDK's OfferCacheEntity: a cached offer's click-through URL.
package com.hyprmx.android.sdk.api.data;

public class OfferCacheEntity {
    public String clickThroughUrl;
}
