package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

/**
 * Handles the events of a watched web view in its window view.
 */
public class BridgeEventBase extends ViewEventBase<WebView, View> {
}
