// Stand-in for the Amazon Publisher Services SDK (DTBAdActivity).
package com.amazon.device.ads;

import android.app.Activity;

public class DTBAdActivity extends Activity {
}
