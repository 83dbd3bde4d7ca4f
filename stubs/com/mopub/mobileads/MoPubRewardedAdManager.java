// Stand-in for the MoPub SDK's MoPubRewardedAdManager: only the members the project calls.
package com.mopub.mobileads;

public class MoPubRewardedAdManager {
}
