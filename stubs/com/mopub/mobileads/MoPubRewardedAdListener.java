// Stand-in for the MoPub SDK's MoPubRewardedAdListener: only the members the project calls.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;
import java.util.Set;

public interface MoPubRewardedAdListener {
    void onRewardedAdClicked(String adUnitId);
    void onRewardedAdClosed(String adUnitId);
    void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward);
    void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode);
    void onRewardedAdLoadSuccess(String adUnitId);
    void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode);
    void onRewardedAdStarted(String adUnitId);
}
