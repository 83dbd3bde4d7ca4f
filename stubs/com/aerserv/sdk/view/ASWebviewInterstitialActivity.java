// Stand-in for the AerServ SDK (ASWebviewInterstitialActivity).
package com.aerserv.sdk.view;

import android.app.Activity;

public class ASWebviewInterstitialActivity extends Activity {
}
