package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

/**
 * Work a callback event hands to the event router.
 */
public abstract class AdRunnable extends SafeRunnable {
}
