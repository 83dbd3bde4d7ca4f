// Stand-in for the Amazon Publisher Services SDK (DTBAdRequest).
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<DTBAdSize>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    /** Loads locally: the callback gets a response for the sizes set, or a failure if none is. */
    public void loadAd(DTBAdCallback callback) {
        if (sizes.isEmpty()) {
            callback.onFailure(new AdError());
        } else {
            callback.onSuccess(new DTBAdResponse(sizes));
        }
    }
}
