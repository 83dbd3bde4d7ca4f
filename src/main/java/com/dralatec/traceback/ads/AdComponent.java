package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An ad component the provider runs: its key and name, the versions it was made for, and the
 * events it receives.
 */
public interface AdComponent {
    String getKey();

    String getName();

    String getStatus();

    String getValue();

    String getStartDate();

    String getEndDate();

    String getExpiry();

    void markLoaded();

    /**
     * type names the event; args carries its values in order.
     */
    void dispatch(String type, List<Object> args);

    void shutdown();
}
