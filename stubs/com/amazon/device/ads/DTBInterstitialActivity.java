// Stand-in for the Amazon Publisher Services SDK (DTBInterstitialActivity).
package com.amazon.device.ads;

import android.app.Activity;

public class DTBInterstitialActivity extends Activity {
}
