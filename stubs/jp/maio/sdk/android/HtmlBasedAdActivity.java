// Stand-in for the maio SDK's HtmlBasedAdActivity: the project only names it.
package jp.maio.sdk.android;

public class HtmlBasedAdActivity extends android.app.Activity {
}
