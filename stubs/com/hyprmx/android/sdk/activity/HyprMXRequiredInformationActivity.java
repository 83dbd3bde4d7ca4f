// Stand-in for the HyprMX SDK's HyprMXRequiredInformationActivity.
package com.hyprmx.android.sdk.activity;

public class HyprMXRequiredInformationActivity extends android.app.Activity {
}
