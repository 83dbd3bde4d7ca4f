/*
 * Handles the asynchronous read of the last stored payload hash for one attribution event. When
 * the stored value is missing or differs from the new hash, it saves the new hash under a key
 * built from the event name, then sends the JSON from SdkTrackerRegistry.buildPayload to the
 * registry's tracking sink. It reads the owner's storage and sink fields, so those must be set
 * before any report arrives.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.Map;

/**
 * One instance is made per report call and carries every value needed to finish that call once
 * storage answers.
 */
final class PayloadCallback implements KeevaStorage.StringCallback {
    private SdkTrackerRegistry owner;
    private String payloadHash;
    private String eventName;
    private Map payload;
    private String sourceName;
    private String sourceTag;
    PayloadCallback(
            SdkTrackerRegistry owner,
            String payloadHash,
            String eventName,
            Map payload,
            String sourceName,
            String sourceTag
    ) {
        this.owner = owner;
        this.payloadHash = payloadHash;
        this.eventName = eventName;
        this.payload = payload;
        this.sourceName = sourceName;
        this.sourceTag = sourceTag;
    }

    @Override
    public final void onValue(String value) {
        // A null or empty stored value counts as unseen, so the first report for an event name
        // always goes through.
        if ((!TextUtils.isEmpty(value))
                && value.equals(payloadHash)) {
            // the stored hash matches, this payload was already dispatched
            return;
        }
        // Saving the new hash before dispatching means a later report with an identical payload
        // returns early above.
        owner.eventDispatcher.putValueAsync(decodeString(14, 205, 6, false, "").intern() + eventName, payloadHash);
        owner.trackingSink.dispatch(
                decodeString(9, 216, 1, true, "").intern(),
                SdkTrackerRegistry.buildPayload(eventName, payload, sourceName, sourceTag)
        );
    }

    /**
     * Subtracted from every character after the shift is added.
     */
    private static int MentionsDecode = 0b1101101;

    // decodes an obfuscated string by shifting, rotating and optionally reversing its characters
    private static String decodeString(int length, int shift, int rotation, boolean reversed, String source) {
        char[] array = (source != null) ? source.toCharArray() : null;
        char[] moreArray = new char[length];

        // Each output char is source[i] + shift - MentionsDecode, so source must hold at least
        // length chars.
        for (int index = 0; index < length; ++index) {
            moreArray[index] = (char) (array[index] + shift);
            moreArray[index] = (char) (moreArray[index] - MentionsDecode);

        }

        // A left rotation by rotation places: with length 4 and rotation 1, [a,b,c,d] becomes
        // [b,c,d,a], because the first copy puts a at index 3 and the second moves b, c and d to
        // the front.
        if (rotation > 0) {
            char[] storageArray = new char[length];
            System.arraycopy(moreArray, 0, storageArray, 0, length);
            System.arraycopy(storageArray, 0, moreArray, length - rotation, rotation);
            System.arraycopy(storageArray, rotation, moreArray, 0, length - rotation);

        }
        if (reversed) {
            char[] reversedArray = new char[length];
            for (int i = 0; i < length; i++) {
                reversedArray[i] = moreArray[length - i - 1];
            }
            moreArray = reversedArray;
        }
        return new String(moreArray);
    }

}
