// Stand-in for the AppLovin SDK's MaxRewardedAdapter: only the members the project calls.
package com.applovin.mediation.adapter;

public class MaxRewardedAdapter {
}
