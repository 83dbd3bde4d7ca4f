// Stand-in for the Facebook Audience Network SDK (AdView).
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads locally: the listener hears that the ad loaded. */
    public void loadAd() {
        // Always succeeds at once; the SDK loads asynchronously.
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }
}
