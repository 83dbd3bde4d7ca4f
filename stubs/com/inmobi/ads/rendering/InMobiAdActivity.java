// Stand-in for the InMobi Ads SDK (InMobiAdActivity).
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
