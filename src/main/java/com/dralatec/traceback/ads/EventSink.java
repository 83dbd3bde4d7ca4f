package com.dralatec.traceback.ads;

/**
 * A wrapper that a bridge puts in place of an ad network's listener: it reports each event to
 * the script and hands it on to the listener it replaced.
 */
interface EventSink {

    /**
     * Returns the listener that this wrapper replaced, or null if there was none.
     */
    Object getListener();
}
