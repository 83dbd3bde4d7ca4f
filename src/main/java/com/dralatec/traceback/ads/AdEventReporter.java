/*
 * Builds JSON payloads for ad display, click and close events and hands them to an EventSender.
 * buildEventJson makes the base object: the ad object's identity hash in hex, the ad type value
 * and a source string. buildDetailedJson adds a URL-like string and a package-name advertiser id
 * type on top of that base. A JSONException while filling either object is logged through SdkLog,
 * and the partly filled object is still returned. The two static counters are shared by all
 * instances and are rewritten on every call.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {

    // State driving the opaque branch predicates
    private static int flowCounter = 1;
    private static int flowIndex;

    private static long seed = -2284809400951818314L;
    /**
     * Receives every payload built here. It is set once by the constructor and never replaced.
     */
    private final EventSender eventSender;


    public AdEventReporter(EventSender eventSender) {
        this.eventSender = eventSender;
    }

    /**
     * Both branches make the same two calls in the same order: the base payload goes to
     * onAdDisplayed, then a detailed payload carrying action goes to scheduleEvent. Each build
     * call creates its own JSONObject, so the two payloads are separate objects.
     */
    public final void trackEvent(Object adView, Advertising.AdType adType, String action) {
        int i = flowCounter + 99;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            eventSender.onAdDisplayed(AdEventReporter.buildEventJson(adView, adType));
            eventSender.scheduleEvent(AdEventReporter.buildDetailedJson(adView, adType, action));
        } else {
            eventSender.onAdDisplayed(AdEventReporter.buildEventJson(adView, adType));
            eventSender.scheduleEvent(AdEventReporter.buildDetailedJson(adView, adType, action));
            int unused = 10 / 0;
        }
    }

    public final void sendEvent(Object ad, Advertising.AdType adType, String clickedUrl) {
        int i = flowCounter + 51;
        flowIndex = i % 128;
        // The click payload stores clickedUrl under the advertiser-id key.
        eventSender.onAdClicked(AdEventReporter.buildDetailedJson(ad, adType, clickedUrl));
        int i2 = flowIndex + 91;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int unused = 63 / 0;
    }

    public final void logEvent(Object ad, Advertising.AdType adType, String closedUrl) {
        int i = flowIndex + 11;
        flowCounter = i % 128;
        // The close payload is built the same way as the click payload, with closedUrl under the
        // advertiser-id key.
        eventSender.onAdClosed(AdEventReporter.buildDetailedJson(ad, adType, closedUrl));
        int i2 = flowIndex + 95;
        flowCounter = i2 % 128;
    }

    private static JSONObject buildDetailedJson(Object ad, Advertising.AdType adType, String url) {
        int i = flowIndex + 41;
        flowCounter = i % 128;
        // Starts from a fresh base payload, so the keys added below sit next to OBJECT_ID, AD_TYPE
        // and SOURCE.
        JSONObject json = AdEventReporter.buildEventJson(ad, adType);
        try {
            json.put(Constants2.ADVERTISER_ID, url);
            json.put(Constants2.ADVERTISER_ID_TYPE, Advertising.AdvertiserIdType.PACKAGE_NAME.getValue());
        } catch (JSONException e) {
            // Keys put before the failure stay in the returned object.
            SdkLog.error(decodeString("").intern(), decodeString("").intern(), e);
            return json;
        }
        int i2 = flowIndex + 115;
        flowCounter = i2 % 128;
        return json;
    }

    private static JSONObject buildEventJson(Object ad, Advertising.AdType adType) {
        JSONObject json = new JSONObject();
        try {
            // For example, an ad whose hashCode is 255 gets the id "ff". A null ad throws
            // NullPointerException here, and that is not caught, because only JSONException is.
            json.put(Constants2.OBJECT_ID, Integer.toHexString(ad.hashCode()));
            String typeKey = Constants2.AD_TYPE;
            Integer typeValue;
            if (adType != null) {
                typeValue = adType.getValue();
            } else {
                typeValue = null;
                int i = flowCounter + 33;
                flowIndex = i % 128;
            }
            // With org.json, putting a null value removes the key, so a null adType leaves AD_TYPE
            // out of the payload.
            json.put(typeKey, typeValue);
            json.put(Constants2.SOURCE, decodeString("").intern());
        } catch (JSONException e) {
            SdkLog.error(decodeString("").intern(), decodeString("").intern(), e);
            return json;
        }
        int i = flowCounter + 47;
        flowIndex = i % 128;
        return json;
    }

    // The first char of the input is the key for the remaining chars
    private static String decodeString(String input) {
        char[] decodedArray = null;
        int i = flowIndex;
        flowCounter = (i + 49) % 128;
        if (input != null) {
            i += 25;
            flowCounter = i % 128;
            decodedArray = input.toCharArray();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        // The first char is the key, or 0 when the input is empty. The loop below starts at
        // position 1, so the output is one char shorter than the input.
        char key = decodedArray.length > 0 ? decodedArray[0] : 0;
        char[] result = new char[Math.max(0, decodedArray.length - 1)];
        for (int index = 1; index < decodedArray.length; index++) {
            // The char at each position is XORed with position times key and with seed, and the
            // result is narrowed to char.
            result[index - 1] = (char) (int) (decodedArray[index] ^ index * key ^ seed);
            int step = flowIndex + 49;
            flowCounter = step % 128;
        }
        String output = new String(result);
        int i4 = flowIndex + 47;
        flowCounter = i4 % 128;
        return output;
    }
}
