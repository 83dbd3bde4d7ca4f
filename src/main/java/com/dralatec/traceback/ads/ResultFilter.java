package com.dralatec.traceback.ads;

/**
 * The criterion of an ObjectFieldFactory search: whether a reached value is one it looks for.
 */
public interface ResultFilter {

    /**
     * Returns true for a value the search should record.
     */
    boolean accept(ObjectField value);
}
