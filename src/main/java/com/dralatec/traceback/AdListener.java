package com.dralatec.traceback;

/**
 * Told when an ad the SDK tracks is displayed or closed.
 */
public interface AdListener {
    /**
     * adNetwork names the network; type is one of Advertising.AdType.
     */
    void adDisplayed(String adNetwork, Advertising.AdType type);

    void adClosed(String adNetwork, Advertising.AdType type);
}
