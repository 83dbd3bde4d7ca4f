package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Routes callback events to the handlers that watch them.
 */
public interface AdEventRouter {
    void fireAdEvent(String name, boolean immediate, boolean deferred, List args);

    void onCallbackReceived(AdRunnable runnable, boolean onMainThread);

    /**
     * The tag that the scripts run for this router log under.
     */
    String getCacheKey();

    /**
     * The root scope that the rules' scripts run in.
     */
    Scope getRuleEvaluator();
}
