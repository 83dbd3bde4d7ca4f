// Stand-in for the Facebook Audience Network SDK (AudienceNetworkActivity).
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
