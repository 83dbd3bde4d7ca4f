/*
 * Turns the ad events the app reports into events for the event sender. Each of the four report
 * methods builds one JSON event from the app's metadata, the ad's network and its type, and passes
 * it to the matching sender method. The only state kept is the sender given at construction.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the ad events the app reports itself (displayed, clicked, video completed, closed) through
 * the event sender, each with the ad's source and type added to the app's metadata.
 */
final class AdEventHandler {

    private final EventSender eventSender;

    AdEventHandler(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    void onDisplayed(String source, Advertising.AdType type, JSONObject metadata) {
        eventSender.onAdDisplayed(buildEvent(source, type, metadata));
    }

    void onClicked(String source, Advertising.AdType type, JSONObject metadata) {
        eventSender.onAdClicked(buildEvent(source, type, metadata));
    }

    void onVideoCompleted(String source, Advertising.AdType type, JSONObject metadata) {
        eventSender.onAdCompleted(buildEvent(source, type, metadata));
    }

    void onClosed(String source, Advertising.AdType type, JSONObject metadata) {
        eventSender.onAdClosed(buildEvent(source, type, metadata));
    }

    /**
     * Copies every metadata entry into a new object, then writes the network and the type last. A
     * metadata key equal to either constant is therefore replaced by the ad's own value. Null
     * metadata gives an event with only those two keys. A JSONException ends the copying, and the
     * partly filled event is still returned.
     */
    private static JSONObject buildEvent(String source, Advertising.AdType type, JSONObject metadata) {
        JSONObject event = new JSONObject();
        try {
            if (metadata != null) {
                java.util.Iterator<String> keys = metadata.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    event.put(key, metadata.get(key));
                }
            }
            event.put(Constants2.AD_NETWORK, source);
            event.put(Constants2.AD_TYPE, type.getValue());
        } catch (JSONException ignored) {
        }
        return event;
    }
}
