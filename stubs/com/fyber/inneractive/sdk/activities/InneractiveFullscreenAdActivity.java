// Stand-in for the Fyber Inneractive SDK's fullscreen ad activity: the layout it shows the ad in.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends android.app.Activity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
