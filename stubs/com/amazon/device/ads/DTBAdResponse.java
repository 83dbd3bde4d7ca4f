// Stand-in for the Amazon Publisher Services SDK (DTBAdResponse).
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private final List<DTBAdSize> sizes;
    private final HashMap<String, String> renderingMap = new HashMap<String, String>();

    DTBAdResponse(List<DTBAdSize> sizes) {
        this.sizes = new ArrayList<DTBAdSize>(sizes);
    }

    /**
     * Gives null here, as do getCrid, getImpressionUrl and getPricePoints, where Amazon's SDK
     * returns values from the bid.
     */
    public String getBidId() {
        return null;
    }

    public String getCrid() {
        return null;
    }

    public String getImpressionUrl() {
        return null;
    }

    public List<DTBAdSize> getDTBAds() {
        return sizes;
    }

    public String getPricePoints(DTBAdSize size) {
        return null;
    }

    public HashMap<String, String> getRenderingMap() {
        return renderingMap;
    }

    public Bundle getRenderingBundle() {
        return new Bundle();
    }

    public Map<String, List<String>> getDefaultVideoAdsRequestCustomParams() {
        return new HashMap<String, List<String>>();
    }
}
