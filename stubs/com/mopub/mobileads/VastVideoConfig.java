// Stand-in for the MoPub SDK's VastVideoConfig: only the members the project calls.
package com.mopub.mobileads;

import java.util.ArrayList;
import java.util.List;

/**
 * Never filled: getters give false, null or empty lists, unlike MoPub's, filled from the VAST
 * response.
 */
public class VastVideoConfig {

    private boolean rewardedVideo;

    private String dspCreativeId;

    private String clickThroughUrl;

    private String networkMediaFileUrl;

    private final List impressionTrackers = new ArrayList();

    private final ArrayList absoluteTrackers = new ArrayList();

    private final List completeTrackers = new ArrayList();

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List getImpressionTrackers() {
        return impressionTrackers;
    }

    public ArrayList getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }
}
