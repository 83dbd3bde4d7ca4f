/*
 * Records one named connector's life: when it was created, the time and count of its attachments,
 * an entry status and a payload type. Each of attach, setStatus and setPayloadType stores its
 * value and then reports the combined status string to the listener given at construction. The
 * connector counts as finished once a payload type other than NONE is set.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * One connector the tracker follows: when it was added, attached and finished, its entry status
 * and the payload it ended with. Each change is told to the tracker.
 */
final class TrackedConnector {

    enum EntryStatus { PENDING, LOADED, STARTED, FAILED, DONE }

    enum PayloadType { NONE, STRING, JSON, ERROR, EXCEPTION, SUCCESS, FALLBACK, INFO }

    private final String name;
    private final ConnectorStatusListener listener;
    private final long startTime;
    private long beginTime;
    private long endTime;
    private long deadline;
    private boolean deferred;
    private int count;
    private AdsConnector connector;
    /**
     * Both fields start at their first values, so a new record reports "name PENDING NONE" and is
     * not finished.
     */
    private EntryStatus entryStatus = EntryStatus.PENDING;
    private PayloadType payloadType = PayloadType.NONE;

    TrackedConnector(String name, ConnectorStatusListener listener) {
        this.name = name;
        this.listener = listener;
        this.startTime = System.currentTimeMillis();
    }

    String getName() {
        return name;
    }

    long getStartTime() {
        return startTime;
    }

    long getBeginTime() {
        return beginTime;
    }

    long getEndTime() {
        return endTime;
    }

    long getDeadline() {
        return deadline;
    }

    boolean isDeferred() {
        return deferred;
    }

    int getCount() {
        return count;
    }

    EntryStatus getEntryStatus() {
        return entryStatus;
    }

    PayloadType getPayloadType() {
        return payloadType;
    }

    String getValue() {
        return entryStatus.name();
    }

    String getPayloadValue() {
        return payloadType.name();
    }

    // the attached connector's own value
    String getExtra() {
        // This stays null until attach is called with a connector.
        return connector != null ? connector.getValue() : null;
    }

    String getStatus() {
        // Joins the three parts with single spaces, for example "video LOADED NONE". Because name
        // is a String, each char is appended as text.
        return name + ' ' + entryStatus.name() + ' ' + payloadType.name();
    }

    boolean isFinished() {
        return payloadType != PayloadType.NONE;
    }

    // the connector was built; deferred when it came from the delayed launch
    void attach(AdsConnector connector, boolean deferred) {
        this.connector = connector;
        this.deferred = deferred;
        // beginTime is overwritten on every attach, so it holds only the latest one, while count
        // keeps the total. Two attaches leave count at 2.
        this.beginTime = System.currentTimeMillis();
        count++;
        listener.onStatusReceived(name, getStatus(), null);
    }

    void setStatus(EntryStatus status) {
        this.entryStatus = status;
        listener.onStatusReceived(name, getStatus(), null);
    }

    void setPayloadType(PayloadType type) {
        this.payloadType = type;
        // endTime is restamped on every call, so it holds the time of the last payload set. This
        // is the only report that passes the payload name as its third argument.
        this.endTime = System.currentTimeMillis();
        listener.onStatusReceived(name, getStatus(), type.name());
    }
}
