// Stand-in for the InMobi Ads SDK (InMobiAdActivity).
package com.inmobi.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
