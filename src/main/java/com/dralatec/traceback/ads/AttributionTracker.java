package com.dralatec.traceback.ads;

import android.content.Context;

import com.kochava.base.Tracker;

/**
 * The Kochava SDK as an {@link AttributionProvider}: the registry lists it when the SDK is in the app.
 * No attribution data is read from this SDK, so nothing is reported and it has no value.
 */
final class AttributionTracker implements AttributionProvider {

    static AttributionTracker createInstance() {
        return new AttributionTracker();
    }

    @Override
    public void start(Context context, AttributionListener listener) {
    }

    @Override
    public String getName() {
        // Referencing Tracker.class needs the Kochava SDK on the classpath, or a
        // NoClassDefFoundError is thrown.
        return Tracker.class.getName();
    }

    @Override
    public String getValue() {
        return null;
    }
}
