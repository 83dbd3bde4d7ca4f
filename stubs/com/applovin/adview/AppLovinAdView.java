// Stand-in for the AppLovin SDK's AppLovinAdView: only the members the project calls.
package com.applovin.adview;

import com.applovin.impl.adview.AdViewControllerImpl;

public class AppLovinAdView {
    private final AdViewController adViewController = new AdViewControllerImpl();

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
