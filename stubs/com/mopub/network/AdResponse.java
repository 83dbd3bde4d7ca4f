// Stand-in for the MoPub SDK's AdResponse: only the members the project calls.
package com.mopub.network;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing sets these, so getters give null or empty lists, unlike MoPub's, built from the server's
 * ad response.
 */
public class AdResponse {

    private String adUnitId;

    private String dspCreativeId;

    private String networkType;

    private String adType;

    private String stringBody;

    private String clickTrackingUrl;

    private String impressionTrackingUrl;

    private ImpressionData impressionData;

    private final List clickTrackingUrls = new ArrayList();

    private final List impressionTrackingUrls = new ArrayList();

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getAdType() {
        return adType;
    }

    public String getStringBody() {
        return stringBody;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }

    public List getClickTrackingUrls() {
        return clickTrackingUrls;
    }

    public String getImpressionTrackingUrl() {
        return impressionTrackingUrl;
    }

    public List getImpressionTrackingUrls() {
        return impressionTrackingUrls;
    }

    public ImpressionData getImpressionData() {
        return impressionData;
    }
}
