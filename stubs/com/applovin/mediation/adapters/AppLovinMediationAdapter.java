// Stand-in for the AppLovin SDK's AppLovinMediationAdapter: only the members the project calls.
package com.applovin.mediation.adapters;

public class AppLovinMediationAdapter {
}
