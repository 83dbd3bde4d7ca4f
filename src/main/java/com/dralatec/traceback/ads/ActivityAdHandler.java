package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

/**
 * Handles the events of a watched web view in its activity.
 */
public class ActivityAdHandler extends ViewEventBase<WebView, Activity> {
}
