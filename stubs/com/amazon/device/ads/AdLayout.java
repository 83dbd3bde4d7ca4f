// Stand-in for the Amazon Mobile Ads SDK (AdLayout).
package com.amazon.device.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdLayout extends FrameLayout implements Ad {
    private AdListener listener;

    public AdLayout(Context context) {
        super(context);
    }

    @Override
    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads locally: the listener hears that the ad loaded. */
    @Override
    public boolean loadAd() {
        if (listener != null) {
            listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.IMAGE_BANNER));
        }
        return true;
    }
}
