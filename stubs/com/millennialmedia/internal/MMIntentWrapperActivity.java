// Stand-in for the Millennial Media SDK's intent wrapper activity.
package com.millennialmedia.internal;

public class MMIntentWrapperActivity extends android.app.Activity {
}
