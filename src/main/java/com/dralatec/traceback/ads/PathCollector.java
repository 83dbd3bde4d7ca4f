package com.dralatec.traceback.ads;

/**
 * The criterion of a path search: takes every value that the search reaches.
 */
final class PathCollector implements ResultFilter {

    @Override
    public boolean accept(ObjectField value) {
        // Only a non-null value is taken; a null field is skipped.
        return value.get() != null;
    }
}
