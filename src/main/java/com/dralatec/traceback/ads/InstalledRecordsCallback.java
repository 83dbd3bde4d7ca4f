package com.dralatec.traceback.ads;

import org.json.JSONObject;

import java.util.Map;

/**
 * Reports, through the ad event tracker, each advertised app that the record cache found
 * installed since its ad was clicked.
 */
final class InstalledRecordsCallback implements RecordCache.LoadCallback {
    private final AdEventTracker tracker;

    InstalledRecordsCallback(AdEventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onRecords(Map<String, JSONObject> records) {
        // One event per record, with the record as its data; keys are not sent, and an empty map
        // posts nothing.
        for (JSONObject record : records.values()) {
            tracker.postEvent(EventKeys.appInstalledEvent, record);
        }
    }
}
