package com.dralatec.traceback.ads;

/**
 * JSON keys of the connector reports. Each key is its own field name.
 */
final class StringDecoder {
    /**
     * Changing a value changes the key written into reports; the field name is not used at
     * runtime.
     */
    static final String startTimeKey = "startTimeKey";
    static final String extraKey = "extraKey";
    static final String idKey = "idKey";
    static final String timeKey = "timeKey";

    private StringDecoder() {
    }
}
