package com.dralatec.traceback.ads;

/**
 * Base of the wrappers that the SDK puts in place of a listener: the wrapper sees each event
 * and then hands it on to the listener it replaced.
 */
public abstract class ListenerWrapper<T> {

    private final T listener;

    protected ListenerWrapper(T listener) {
        // May be null when nothing was replaced; a subclass checks before handing an event on.
        this.listener = listener;
    }

    /**
     * Returns the listener that this wrapper replaced, or null if there was none.
     */
    public final T getListener() {
        return listener;
    }
}
