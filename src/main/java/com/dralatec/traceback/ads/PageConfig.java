package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A connector's page: the config downloaded for it, read as JSON, and the scope its script runs in.
 */
final class PageConfig {
    // keys of the page's entries
    static final String KEY = "KEY";
    static final String NAME = "NAME";
    static final String STATUS = "STATUS";
    static final String VALUE = "VALUE";
    static final String START_DATE = "START_DATE";
    static final String END_DATE = "END_DATE";
    static final String EXPIRY = "EXPIRY";

    private final JSONObject entries;
    private final Scope scope;

    PageConfig(String source, Scope scope) {
        JSONObject json;
        try {
            json = new JSONObject(source);
        } catch (JSONException e) {
            // Text that is not a JSON object gives an empty page instead of an error, so every get
            // returns null.
            json = new JSONObject();
        }
        this.entries = json;
        this.scope = scope;
    }

    String get(String key) {
        // A missing key gives null, not an empty string; a number comes back as its text.
        return entries.optString(key, null);
    }
}
