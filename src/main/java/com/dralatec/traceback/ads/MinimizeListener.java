package com.dralatec.traceback.ads;

/**
 * Told when the trace toolbar's minimize button folds the panel away or brings it back.
 */
public interface MinimizeListener {
    /**
     * Called on fold; onRestore follows when the panel comes back.
     */
    void onMinimize();

    void onRestore();
}
