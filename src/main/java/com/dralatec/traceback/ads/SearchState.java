package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * One run of an ObjectFieldFactory search: the objects it visited, the values it recorded and the
 * path it is on.
 */
final class SearchState<T> {

    private final PendingCall call;
    /**
     * Compared by identity, not equals, so distinct but equal objects are each visited and cycles
     * still stop.
     */
    private final Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final List<Object> results = new ArrayList<Object>();
    private CachedPath path = new CachedPath();

    SearchState(PendingCall call) {
        this.call = call;
    }

    PendingCall getCall() {
        return call;
    }

    Set<Object> getVisited() {
        return visited;
    }

    List<Object> getResults() {
        return results;
    }

    CachedPath getPath() {
        return path;
    }

    /**
     * Every call counts toward the limit, e.g. with a maximum of 2 the second record ends a
     * find-all search.
     */
    void record(Object value) {
        results.add(value);
    }

    // After a match the search goes on when it finds all or collects, up to the most results
    // (none when below 0).
    boolean keepSearching() {
        return (call.isFindAll() || call.isCollecting())
                && (call.getMaxResults() < 0 || results.size() < call.getMaxResults());
    }

    /**
     * Reset before each run so a reused state starts with no visits, no results and a fresh path.
     */
    void start() {
        visited.clear();
        results.clear();
        path = new CachedPath();
    }
}
