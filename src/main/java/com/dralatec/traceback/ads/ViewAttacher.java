package com.dralatec.traceback.ads;

import android.view.View;

/**
 * Told by the {@link ListenerRegistry} when a window's view comes up and when it goes away.
 */
interface ViewAttacher {
    /**
     * Called once the window's view is up.
     */
    void attach(View view);

    /**
     * Called once the window's view has gone away.
     */
    void detach(View view);
}
