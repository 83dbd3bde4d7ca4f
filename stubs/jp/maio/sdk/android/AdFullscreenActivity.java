// Stand-in for the maio SDK's AdFullscreenActivity: the project only names it.
package jp.maio.sdk.android;

public class AdFullscreenActivity extends android.app.Activity {
}
