package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The bridge that the web view trackers attach to each web view they track; its events are
 * filed under the activity that shows the web view.
 */
final class TrackRecordImpl extends WebViewBridge<Activity> {

    @Override
    final Activity resolveState(WebView webView) {
        // Null when no activity is found in the web view's context chain; idOf then gives null as
        // well.
        return ViewFinder.getActivity(webView);
    }

    @Override
    protected final String idOf(Object activity) {
        // The id is the hash code in hex: a hash code of 255 gives "ff".
        return activity == null ? null : Integer.toHexString(activity.hashCode());
    }
}
