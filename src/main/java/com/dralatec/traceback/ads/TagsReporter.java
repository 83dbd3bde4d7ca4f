/*
 * Dispatches the tags added to or removed from the current user as TAGS_ADDED or TAGS_REMOVED
 * events. Both build the same payload: a JSON object holding the list as a JSON array under TAGS.
 */
package com.dralatec.traceback.ads;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the events that add tags to the current user or remove them.
 */
final class TagsReporter {
    static final String TAGS_ADDED = "TAGS_ADDED";
    static final String TAGS_REMOVED = "TAGS_REMOVED";
    static final String TAGS = "TAGS";

    private TagsReporter() {
    }

    static void addTags(List<String> tags, EventDispatcher dispatcher) {
        dispatcher.dispatch(TAGS_ADDED, buildData(tags));
    }

    static void removeTags(List<String> tags, EventDispatcher dispatcher) {
        dispatcher.dispatch(TAGS_REMOVED, buildData(tags));
    }

    /**
     * For tags ["a", "b"] the data is {"TAGS":["a","b"]}. If the put fails, the empty object is
     * still returned and dispatched.
     */
    private static JSONObject buildData(List<String> tags) {
        JSONObject data = new JSONObject();
        try {
            data.put(TAGS, new JSONArray(tags));
        } catch (JSONException ignored) {
        }
        return data;
    }
}
