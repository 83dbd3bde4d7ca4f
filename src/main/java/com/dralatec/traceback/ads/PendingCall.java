/*
 * Holds the settings of one object-graph search. A result filter decides which reached values
 * count, and a field filter chooses which fields of a container are followed. It also carries
 * optional type names, a depth limit and builder flags for finding all matches, collecting and
 * capping results. The builder makes either a general search or a path search, whose field filter
 * keeps only fields with the given names from the container's class and every superclass. CacheKey
 * lets results be cached per search and container class.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What an ObjectFieldFactory search looks for: the criterion a value must meet, the fields and
 * types it goes through and how deep. A path search collects the values reached through the
 * named fields.
 */
final class PendingCall {

    private final ResultFilter resultFilter;
    private final FieldFilter fieldFilter;
    private final List<String> typeNames;
    private final List<String> fieldNames;
    private final int maxDepth;
    private final boolean findAll;
    private final boolean collectAll;
    private final int maxResults;

    private PendingCall(Builder builder, ResultFilter resultFilter, FieldFilter fieldFilter, List<String> typeNames,
            List<String> fieldNames, int maxDepth) {
        this.resultFilter = resultFilter;
        this.fieldFilter = fieldFilter;
        this.typeNames = typeNames;
        this.fieldNames = fieldNames;
        this.maxDepth = maxDepth;
        // These three are copied from the builder when build runs, so later changes to the builder
        // do not affect this call.
        this.findAll = builder.findAll;
        this.collectAll = builder.collectAll;
        this.maxResults = builder.maxResults;
    }

    CacheKey keyFor(Class<?> type) {
        return new CacheKey(this, type);
    }

    ResultFilter getResultFilter() {
        return resultFilter;
    }

    FieldFilter getFieldFilter() {
        return fieldFilter;
    }

    List<String> getTypeNames() {
        return typeNames;
    }

    int getMaxDepth() {
        return maxDepth;
    }

    boolean isFindAll() {
        return findAll;
    }

    boolean isCollecting() {
        return collectAll;
    }

    int getMaxResults() {
        return maxResults;
    }

    // The classes above the container whose fields are read: all of them (-1).
    int getSuperDepth(int depth) {
        return -1;
    }

    boolean matchesAt(int depth) {
        // With maxDepth 3, depths 0, 1 and 2 match and depth 3 does not.
        return depth < maxDepth;
    }

    // A weak reference is followed when the level below it is still in the search.
    boolean followsReference(int depth) {
        // With maxDepth 3, a reference at depth 1 is followed (2 < 3), but one at depth 2 is not.
        return depth + 1 < maxDepth;
    }

    List<String> getFieldNames(int depth) {
        // Returns the same names at every depth, and null for a search made by build rather than
        // buildPaths.
        return fieldNames;
    }

    // The depth left to a path search started at this depth.
    int getDepth(int depth) {
        // For example, maxDepth 5 started at depth 2 leaves 3.
        return maxDepth - depth;
    }

    /**
     * A search's cache entry: the same search from a container of the same class.
     */
    static final class CacheKey {

        private final PendingCall call;
        private final Class<?> type;

        CacheKey(PendingCall call, Class<?> type) {
            this.call = call;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            // Compares the search by identity, not by its settings, so two searches with equal
            // settings get separate cache entries; the class is compared by identity too.
            return o instanceof CacheKey && ((CacheKey) o).call == call && ((CacheKey) o).type == type;
        }

        @Override
        public int hashCode() {
            // Hashes the call by identity, to match equals.
            return 31 * System.identityHashCode(call) + type.hashCode();
        }
    }

    static final class Builder {

        private boolean findAll;
        private boolean collectAll;
        private boolean cacheable;
        /**
         * Stays -1 when setMaxResults is never called.
         */
        private int maxResults = -1;

        Builder setFindAll(boolean findAll) {
            this.findAll = findAll;
            return this;
        }

        Builder setCollectAll(boolean collectAll) {
            this.collectAll = collectAll;
            return this;
        }

        Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        Builder setMaxResults(int maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        PendingCall build(ResultFilter resultFilter, FieldFilter fieldFilter, List<String> typeNames, int maxDepth) {
            return new PendingCall(this, resultFilter, fieldFilter, typeNames, null, maxDepth);
        }

        PendingCall buildPaths(PathCollector collector, final List<String> fieldNames, int maxDepth) {
            FieldFilter named = new FieldFilter() {
                @Override
                public Field[] getFields(Object container) {
                    List<Field> fields = new ArrayList<Field>();
                    // Walks from the runtime class up to Object, so matching fields declared in
                    // superclasses are included, private ones among them. A name declared at two
                    // levels yields both fields.
                    for (Class<?> type = container.getClass(); type != null; type = type.getSuperclass()) {
                        for (Field field : type.getDeclaredFields()) {
                            if (fieldNames.contains(field.getName())) {
                                fields.add(field);
                            }
                        }
                    }
                    return fields.toArray(new Field[0]);
                }
            };
            return new PendingCall(this, collector, named, null, fieldNames, maxDepth);
        }
    }
}
