// Stand-in for the Amazon Publisher Services SDK (DTBAdView).
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

public class DTBAdView extends WebView {
    public DTBAdView(Context context) {
        super(context);
    }
}
