// Stand-in for the Millennial Media SDK's activity.
package com.millennialmedia.internal;

public class MMActivity extends android.app.Activity {
}
