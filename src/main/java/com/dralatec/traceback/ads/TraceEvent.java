package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Trace event backed by the JSON data of a holder.
 */
public final class TraceEvent implements Comparable {

    @Override
    public int compareTo(Object another) {
        // Throws ClassCastException when compared with anything but a TraceEvent.
        TraceEvent that = (TraceEvent) another;


        JSONObject thisJson = getJson();

        // Orders by the first decoded key as a long; a missing key reads as 0, so events without
        // it sort first.
        long thisSend = thisJson.optLong(decode('\0', 2, 0).intern());
        long thatSend = that.getJson().optLong(decode('\0', 2, 0).intern());

        if (thisSend < thatSend) {
            return -1;
        }

        // Equal first values fall back to the second decoded key, read with optInt and widened, so
        // values beyond int range are not kept.
        if (thisSend == thatSend) {
            long thisCreate = getJson().optInt(decode('\u1b4a', 2, 2).intern());
            long thatCreate = that.getJson().optInt(decode('\u1b4a', 2, 2).intern());
            if (thisCreate < thatCreate) {
                return -1;
            } else if ((thisCreate == thatCreate ? 52 : 63) != 63) {
                return 0;
            } else {
                return 1;
            }
        }

        // Reached only when this event's first value is greater than the other's.
        return 1;
    }

    /**
     * Constructor.
     *
     * @param holder holder instance
     */
    public TraceEvent(JsonHolder holder) {

        this.holder = holder;
    }

    /**
     * @return the full JSON object of this event
     */
    public synchronized JSONObject getJson() {

        return holder.getData();
    }

    /**
     * Applies the given limit to the event's JSON, if there is one.
     *
     * @param limit the limit to apply
     */
    public synchronized void applyState(int limit) {
        // Truncation runs only when the holder has data; with null data the call does nothing.
        if ((holder.getData() != null ? 66 : 1) == 66) {
            JsonUtils.truncateStrings(holder.getData(), limit);
        }
    }

    /**
     * Getter for the holder.
     *
     * @return JsonHolder instance
     */
    public JsonHolder getHolder() {

        return holder;
    }

    /**
     * Getter for the title.
     *
     * @return strings title
     */
    public String getTitle() {

        JSONObject holderData = getJson();

        return holderData.optString(decode('\0', 4, 4).intern());
    }

    /**
     * Getter for the label JSON field.
     *
     * @return label if exists, null otherwise
     */
    public String getLabel() {

        // Returns null, not an empty string, when the label key is absent.
        return getJson().optString(decode('\ua4f7', 3, 8).intern(), null);
    }

    /**
     * Setter for the label.
     *
     * @param label label to set
     */
    public void setLabel(String label) {

        try {

            JSONObject holderData = getJson();
            holderData.put(decode('\ua4f7', 3, 8).intern(), label);

        } catch (JSONException e) {
            // the label is left unchanged
        }
    }

    /**
     * As this object is a wrapper to holder.getData, we toString the JSON.
     *
     * @return JSON string
     */
    @Override
    public String toString() {

        return getJson().toString();
    }

    @Override
    public boolean equals(Object other) {

        // In essence, we just compare IDs using the holders' equals.
        if (this == other) {

            return true;
        }
        if (!(other != null)) return false;
        if (!(getClass() == other.getClass())) {

            return false;
        }

        TraceEvent te = (TraceEvent) other;

        // Equality rests on holder ids alone, and hashCode uses the same ids, so two equal
        // events give the same hash code.
        return holder.getId().equals(te.holder.getId());
    }

    @Override
    public int hashCode() {

        // Hashes the holder id, matching equals.
        return holder.getId().hashCode();

    }

    private JsonHolder holder;

    private static int sSeed = 1;
    private static char[] sKeyTable = {'t', '\u06e2', '\u1b2f', '\u1db5', 'p', '\u06fd', '\u0d45', '\u13dd', '\ua482',
            '\ua20f', '\ua9b1'};
    private static long sKeyMask = 306407298897020561L;
    private static int sOpCounter;

    // Decodes len characters of the key table starting at pos.
    private static String decode(char key, int len, int pos) {
        // The counter is written but never read here.
        sOpCounter = (sSeed + 109) % 128;
        char[] dec = new char[len];

        int i = 0;

        while (((i < len ? 29 : 48) == 29)) {

            // Each output char is the table char at pos plus i, XORed with i times the mask and
            // with key; pos plus len must stay within the table's eleven entries.
            dec[i] = (char) (sKeyTable[pos + i] ^ (((long) i) * sKeyMask) ^ key);
            i += 1;
            sOpCounter = (sSeed + 83) % 128;
        }
        return new String(dec);
    }
}
