// Stand-in for the AerServ SDK (ProviderAd).
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    private AdType adType;

    public AdType getAdType() {
        return adType;
    }
}
