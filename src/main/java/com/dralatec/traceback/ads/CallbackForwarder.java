package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Forwards callback events to the router right away and again through two
 * runnables handed to the router.
 */
final class CallbackForwarder implements CallContext {
    final AdEventRouter router;

    CallbackForwarder(AdEventRouter router) {
        this.router = router;
    }

    /**
     * Each event reaches the router three times: fired at once, then as two deferred events, the
     * one with the false flag first.
     */
    @Override
    public void onEvent(String name, List<Object> args) {
        router.fireAdEvent(name, true, false, args);
        router.onCallbackReceived(new DeferredEvent(this, name, false, args), false);
        router.onCallbackReceived(new DeferredEvent(this, name, true, args), true);
    }
}
