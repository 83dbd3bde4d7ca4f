// Stand-in for the Amazon Mobile Ads SDK (Ad).
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);

    boolean loadAd();
}
