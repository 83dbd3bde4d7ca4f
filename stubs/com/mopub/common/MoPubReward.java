// Stand-in for the MoPub SDK's MoPubReward: only the members the project calls.
package com.mopub.common;

public class MoPubReward {
}
