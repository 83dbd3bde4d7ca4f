// Stand-in for the AerServ SDK (ASInterstitialActivity).
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASInterstitialActivity extends Activity {
}
