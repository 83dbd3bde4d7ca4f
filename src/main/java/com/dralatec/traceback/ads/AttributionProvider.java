package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * An attribution or analytics SDK that the app carries, as {@link SdkTrackerRegistry} lists it.
 */
interface AttributionProvider {

    // Starts reading the SDK's attribution data and reports it to the listener
    void start(Context context, AttributionListener listener);

    String getName();

    /**
     * May be null when the provider reads no value.
     */
    String getValue();
}
