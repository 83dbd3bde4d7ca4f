// Stand-in for the IronSource SDK's RewardedVideoApi: only the members the project calls.
package com.ironsource.mediationsdk.sdk;

public class RewardedVideoApi {
}
