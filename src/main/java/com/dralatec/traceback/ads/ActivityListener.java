package com.dralatec.traceback.ads;

import android.app.Activity;

/**
 * Told when an activity resumes and when it pauses.
 */
interface ActivityListener {
    /**
     * Given the activity, since several can be followed at once.
     */
    void onResume(Activity activity);

    void onPause(Activity activity);
}
