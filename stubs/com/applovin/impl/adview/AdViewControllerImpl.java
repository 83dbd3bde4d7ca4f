// Stand-in for the AppLovin SDK's AdViewControllerImpl: only the members the project calls.
package com.applovin.impl.adview;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AdViewControllerImpl implements AdViewController {
    private AppLovinAdDisplayListener adDisplayListener;

    @Override
    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        // Kept but never called, unlike the SDK.
        adDisplayListener = listener;
    }
}
