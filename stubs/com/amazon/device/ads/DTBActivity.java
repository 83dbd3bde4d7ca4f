// Stand-in for the Amazon Publisher Services SDK (DTBActivity).
package com.amazon.device.ads;

import android.app.Activity;

public class DTBActivity extends Activity {
}
