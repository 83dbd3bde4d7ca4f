// Stand-in for the MoPub SDK's MoPubRewardedVideoManager: only the members the project calls.
package com.mopub.mobileads;

public class MoPubRewardedVideoManager {
}
