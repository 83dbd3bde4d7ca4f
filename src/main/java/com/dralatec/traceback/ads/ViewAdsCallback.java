package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Decides whether a view is one that the view trackers watch.
 */
public interface ViewAdsCallback {

    /**
     * True puts the view under watch.
     */
    boolean accept(View view);
}
