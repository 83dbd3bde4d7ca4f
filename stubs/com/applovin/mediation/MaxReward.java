// Stand-in for the AppLovin SDK's MaxReward: only the members the project calls.
package com.applovin.mediation;

public class MaxReward {
}
