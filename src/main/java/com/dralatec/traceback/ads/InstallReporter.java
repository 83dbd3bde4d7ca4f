package com.dralatec.traceback.ads;

import android.content.Context;

import com.tenjin.android.TenjinSDK;

/**
 * The Tenjin SDK as an {@link AttributionProvider}: the registry lists it when the SDK is in the app.
 * No attribution data is read from this SDK, so nothing is reported and it has no value.
 */
final class InstallReporter implements AttributionProvider {

    @Override
    public void start(Context context, AttributionListener listener) {
    }

    @Override
    public String getName() {
        return TenjinSDK.class.getName();
    }

    @Override
    public String getValue() {
        // Always null, since this provider reads no attribution value.
        return null;
    }
}
