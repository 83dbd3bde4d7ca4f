// Stand-in for the MoPub SDK's MoPubRewardedVideo: only the members the project calls.
package com.mopub.mobileads;

public class MoPubRewardedVideo {
}
