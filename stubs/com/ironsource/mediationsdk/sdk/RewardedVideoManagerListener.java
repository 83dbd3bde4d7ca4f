// Stand-in for the IronSource SDK's RewardedVideoManagerListener: only the members the project calls.
package com.ironsource.mediationsdk.sdk;

public class RewardedVideoManagerListener {
}
