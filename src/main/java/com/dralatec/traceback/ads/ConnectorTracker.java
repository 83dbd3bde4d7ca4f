/*
 * Keeps TrackedConnector entries by name and emits one JSON report about them through a
 * ReportCallback. Each status update, run through ThreadPoster, first cancels any pending timeout
 * on the main-looper handler. It then reports at once if every connector is finished, or else
 * posts a ReportTimeoutTask that sends a dirty report after the configured delay, and finally
 * forwards the update to the optional listener. The reported flag lets only the first report
 * through. JSON keys are rebuilt at runtime by decode from the static tables, and
 * ConnectorShutdownTask nulls the handler, map and listener, which is why the handler is
 * null-checked.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import com.dralatec.traceback.ConnectorStatusListener;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks connector statuses, sends report events on completion
 */
public final class ConnectorTracker implements ConnectorStatusListener {

    /**
     * Receives the single report built by sendReport, which is the only place this callback is
     * invoked.
     */
    public interface ReportCallback {
        void onReport(JSONObject report);
    }

    // tables backing the encoded report keys
    private static short[] encodedShorts;
    /**
     * Added to lengthOffset to get the decoded string length, and to a table entry when the length
     * has to come from the table.
     */
    private static int lengthBase = 41;
    private static byte[] encodedBytes = {-37, 61, 51, 53, -36, -81, -98, -80, -74, -35, -96, -98, -90, -93, -97, -35, 51, 54,
            72, 34, 54, -36, -119, -125, -122, -109, -33, 125, 95, 118, 108, 115, 124, 99, -39, -28, -39, -12};
    /**
     * Added to each index argument in decode to address an entry in the tables.
     */
    private static int indexBase = -50621041;
    /**
     * Added to the first argument in decode to form the first character of the string.
     */
    private static int charBase = -82670995;

    private ReportCallback callback;
    ConnectorStatusListener listener;                   // listener chain
    Handler handler;                                    // report timeout handler
    Map<String, TrackedConnector> connectors;           // tracked
    boolean reported;                                   // set once the report was sent

    public ConnectorTracker(ReportCallback callback) {
        this.callback = callback;
        connectors = new HashMap<>();
        // Timeout reports are posted to this main-looper handler, so ReportTimeoutTask runs on the
        // main thread.
        handler = new Handler(Looper.getMainLooper());
        reported = false;
    }

    /**
     * Sets the listener that status updates are forwarded to.
     * @param listener: Your listener instance. Proxies will be called on each update
     */
    public final void setListener(final ConnectorStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Connectors update their statuses on any event
     * @param name: Connector identifier
     * @param status: So-called delta
     * @param error: Error value forwarded to the listener
     */
    @Override
    public final void onStatusReceived(final String name, final String status, final String error) {
        ThreadPoster.runOnMainThread(new SafeRunnable() {
            @Override
            public void safeRun() {
                // cancel a pending timeout report
                if (handler != null) {
                    // Passing null removes every pending callback and message, so a timeout posted
                    // by an earlier update is dropped and the delay restarts from this update.
                    handler.removeCallbacksAndMessages(null);
                }
                // With no connectors added, allFinished returns true, so the first update sends a
                // clean report at once.
                if (allFinished()) {
                    sendReport(false);  // all done
                } else {
                    // expectation queue will report on timeout
                    if (handler != null) {
                        // Fires after getReportDelay() with no further update; if nothing cancels
                        // it, the report goes out marked dirty.
                        handler.postDelayed(new ReportTimeoutTask(ConnectorTracker.this),
                                SdkConfigManager.getInstance().getReportDelay());
                    }
                }
                // The listener is told after the report decision, so a report may already have
                // been sent when it is called.
                if (listener != null) {
                    listener.onStatusReceived(name, status, error);
                }
            }
        });
    }

    /**
     * Starts tracking a connector under the given name.
     *
     * @param name: connector identifier
     */
    final void addConnector(String name) {
        // A name added again replaces its earlier entry with a fresh TrackedConnector.
        connectors.put(name, new TrackedConnector(name, this));
    }

    /**
     * @return true if every tracked connector reports isFinished()
     */
    private boolean allFinished() {
        // Loops over a copy of the map's values; the first unfinished connector ends the check
        // with false.
        List<TrackedConnector> connectorList = new ArrayList<>(connectors.values());
        for (TrackedConnector connector : connectorList) {
            if (!connector.isFinished()) {
                return false;
            }
        }
        return true;
    }

    final String getStatus(String name) {
        // The name must already have been added; for an unknown name get returns null and this
        // call throws NullPointerException.
        return connectors.get(name).getStatus();
    }

    void sendReport(boolean isDirty) {
        // Only the first call builds a report; reported is set even when there is no callback, so
        // later calls, including a pending timeout, do nothing.
        if (!reported) {
            if (callback != null) {
                callback.onReport(buildReport(isDirty));
            }
            reported = true;
        }
    }

    // collects every tracked connector into one report
    private JSONObject buildReport(boolean isDirty) {
        JSONObject report = new JSONObject();
        try {
            JSONObject jsdir = new JSONObject();
            List<TrackedConnector> connectorList = new ArrayList<>(connectors.values());
            for (TrackedConnector connector : connectorList) {
                jsdir.put(connector.getName(), buildConnectorJson(connector));
            }
            // Per-connector objects, keyed by connector name, go under one top-level key decoded
            // at runtime; intern returns the canonical shared String instance.
            report.put(decode((short) -56, -42, (byte) 0, 82671113, 50621041).intern(), jsdir);
            if (isDirty) {
                // This extra flag is written only for reports sent from the timeout path.
                report.put(decode((short) 83, -42, (byte) 0, 82671097, 50621045).intern(), true);
            }
        } catch (Exception ignored) { }
        return report;
    }

    // build connector data object
    private static JSONObject buildConnectorJson(TrackedConnector connector) {
        JSONObject js = new JSONObject();
        try {
            js.put(StringDecoder.startTimeKey, connector.getStartTime());
            // Each field below is written only when its condition holds, so the object lists only
            // the fields that apply to this connector's state.
            if (connector.isDeferred()) {
                js.put(decode((short) 95, -42, (byte) 0, 82671094, 50621050).intern(), true);
            }
            // The connector's value is included only while its entry status is anything other than
            // DONE.
            if (connector.getEntryStatus() != TrackedConnector.EntryStatus.DONE) {
                js.put(decode((short) -53, -42, (byte) 0, 82671110, 50621056).intern(), connector.getValue());
            }
            if (connector.getPayloadType() != TrackedConnector.PayloadType.NONE) {
                js.put(decode((short) 122, -42, (byte) 0, 82671096, 50621062).intern(), connector.getPayloadValue());
                // String and JSON payloads also carry the extra data, and JSON payloads add a
                // count on top of that.
                if (connector.getPayloadType() == TrackedConnector.PayloadType.STRING ||
                        connector.getPayloadType() == TrackedConnector.PayloadType.JSON) {
                    js.put(StringDecoder.extraKey, connector.getExtra());
                    if (connector.getPayloadType() == TrackedConnector.PayloadType.JSON) {
                        js.put(decode((short) -112, -42, (byte) 0, 82671109, 50621067).intern(), connector.getCount());
                    }
                }
            }
            if (connector.getEndTime() > 0 && !connector.isDeferred()) {
                // Elapsed run time: begin 1000 and end 1500 give 500; it is skipped for deferred
                // connectors or when no end time is set.
                js.put(decode((short) 42, -42, (byte) 0, 82671097, 50621075).intern(), connector.getEndTime() - connector.getBeginTime());
            }
            if (connector.getDeadline() > 0) {
                // Deadline minus end time: deadline 2000 and end 1500 give 500; while the end time
                // is still 0, the deadline itself is written.
                js.put(decode((short) 23, -42, (byte) 0, 82671100, 50621077).intern(), connector.getDeadline() - connector.getEndTime());
            }
        } catch (JSONException ignored) { }
        return js;
    }

    // rebuilds an encoded string from the tables above, walking them backwards
    private static String decode(short shift, int lengthOffset, byte mask, int first, int index) {
        StringBuilder builder = new StringBuilder();
        // Every call in this class passes -42, so length is -1 and the real length is read from
        // the table entry at indexBase + index.
        int length = lengthOffset + lengthBase;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            if (encodedBytes != null) {
                // The byte cast wraps the sum into the range -128 to 127.
                length = (byte) (encodedBytes[indexBase + index] + lengthBase);
            } else {
                length = (short) (encodedShorts[indexBase + index] + lengthBase);
            }
        }
        if (length > 0) {
            // Starts length - 1 entries past the length entry and walks backwards, so the entries
            // after the length entry supply the length - 1 deltas in reverse order.
            int position = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            // The first character comes from the first argument rather than from the table.
            char current = (char) (first + charBase);
            builder.append(current);
            for (int j = 1; j < length; j++) {
                short delta;
                if (encodedBytes != null) {
                    delta = (byte) (encodedBytes[position] + shift);
                } else {
                    delta = (short) (encodedShorts[position] + shift);
                }
                position--;
                // Each character is the previous one plus the shifted table entry XOR mask; with
                // mask 0, as in every call here, the XOR changes nothing, and the compound
                // assignment wraps the char modulo 65536.
                current += delta ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
