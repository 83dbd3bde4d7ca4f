// Stand-in for the MoPub SDK's RewardedMraidActivity: only the members the project calls.
package com.mopub.mobileads;

public class RewardedMraidActivity {
}
