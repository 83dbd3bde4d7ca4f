/*
 * Turns view lifecycle callbacks into ad events for an AdEventRouter. Each callback, whether a
 * handle* form taking untyped view and activity objects or a typed on* form, builds its event name
 * with decryptString from the static byte table, then calls sendEvent, which adds a common prefix
 * and forwards the name, the enabled flag and four payload objects to the router. The static
 * counters counterA and counterB are read and rewritten on every call and inside decryptString,
 * and their parity picks between alternative argument sets in several methods. The counters are
 * shared by all instances with no synchronization.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventTracker extends BaseEventHandler {
    // Parity counters driving the control-flow obfuscation branches.
    private static int counterA;
    /**
     * counterA starts at 0 and counterB at 1; every update reduces modulo 128, so from these
     * starting values both stay within 0..127.
     */
    private static int counterB = 1;
    /**
     * Read by decryptString only when $data is null, at the same positions $data would use.
     */
    private static short[] $fallbackData;
    /**
     * Added to the offset argument to get a string's length and to any length entry read from the
     * table.
     */
    private static int keyOffset = 37;
    /**
     * Source for every event name; decryptString reads its length entry at keySalt + index and
     * then moves a cursor through the table one byte per character.
     */
    private static byte[] $data = new byte[] {-26, 28, 9, 53, 18, 25, 26, 39, 66, -3, 32, -21, 44, 59, 57, 112, 30, 60, 41, 85, 50, 57, 58, 71, 98, 29, 64, -28, 17, 12, 26, 12, 15, 59, -15, 21, -22, 10, -66, -33, -34, 13, -61, -32, -37, -23, -37, -34, 10, -64, -28, -29, -38, -51, -33, -34, 4, -70, -34, -25, -61, -63, -55, -58, -79, -60, -9, -114, -42, -64, -73, -17, -25, -22, -48, 18, -78, -25, -22, -35, -34, 10, -65, -39, -33, -34, -21, 6, -62, -34, -49, -26, -59, -56, -82, -16, -105, -67, -70, -64, -67, -47, -22, 5, 86, 64, 82, 58, 74, 83, 102, 49, 108, 19, 91, 69, 92};
    /**
     * Added to the caller's index to locate that string's length entry in the table.
     */
    private static int keySalt = -1402969940;
    /**
     * Added to the caller's base to form the first character of each built string.
     */
    private static int keyBase = -1211359555;
    /**
     * Receives every event this tracker produces through sendEvent.
     */
    private AdEventRouter owner;
    /**
     * Passed as the second argument to fireAdEvent on every event.
     */
    private boolean enabled;

    ViewEventTracker(AdEventRouter router, boolean isEnabled) {
        super();
        owner = router;
        enabled = isEnabled;
    }

    /**
     * The casts to View and Activity throw ClassCastException for other types before anything is
     * sent; null passes both casts and reaches the router as a null list element.
     */
    @Override
    public final void handleViewShown(JSONObject data, Object view, Object event) {
        // Worked example: with counterB at its initial 1 the step is 16, so counterA becomes 16
        // and the parity is 0.
        int step = counterB + 15;
        counterA = step % 128;
        int parity = step % 2;
        View target = (View) view;
        Activity activity = (Activity) event;
        sendEvent(decryptString((short) -61, -38, (byte) 0, 1211359652, 1402969951).intern(), data, target, null, activity);
        // Advances the shared counters after sending, so the next call sees different parities.
        int next = counterA + 7;
        counterB = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable err) {
                throw err;
            }
        }
    }

    /**
     * Forwards the extra object, unlike the shown and clicked handlers, which send null in its
     * place.
     */
    @Override
    public final void handleViewMessage(JSONObject data, Object view, Object extra, Object event) {
        int step = counterA + 23;
        counterB = step % 128;
        // Parity of counterA + 23 picks the argument set; from counterA 0 the step is 23, odd, so
        // the else branch with shift 31 runs, the same set onViewMessage uses on an even step.
        if (step % 2 == 0) {
            View target = (View) view;
            Activity activity = (Activity) event;
            sendEvent(decryptString((short) 83, 121, (byte) 1, 1211359674, 1402970011).intern(), data, target, extra, activity);
        } else {
            View target = (View) view;
            Activity activity = (Activity) event;
            sendEvent(decryptString((short) 31, -38, (byte) 0, 1211359674, 1402970011).intern(), data, target, extra, activity);
        }
    }

    @Override
    public final void handleViewClicked(JSONObject data, Object view, Object event) {
        int step = counterA + 19;
        counterB = step % 128;
        // From counterA 0 the step is 19, odd, so the else branch runs with the same arguments
        // onViewClicked always uses.
        if (step % 2 == 0) {
            View target = (View) view;
            Activity activity = (Activity) event;
            sendEvent(decryptString((short) 95, 114, (byte) 0, 1211359652, 1402969991).intern(), data, target, null, activity);
        } else {
            View target = (View) view;
            Activity activity = (Activity) event;
            sendEvent(decryptString((short) 37, -38, (byte) 0, 1211359652, 1402969991).intern(), data, target, null, activity);
        }
        int next = counterA + 5;
        counterB = next % 128;
        if (next % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable err) {
                throw err;
            }
        }
    }

    /**
     * Uses the same arguments as the odd-step branch of onViewClosed.
     */
    @Override
    public final void handleViewClosed(JSONObject data, Object view, Object event) {
        int step = counterA + 105;
        counterB = step % 128;
        int parity = step % 2;
        View target = (View) view;
        Activity activity = (Activity) event;
        sendEvent(decryptString((short) 60, -38, (byte) 0, 1211359673, 1402969999).intern(), data, target, null, activity);
        int next = counterB + 15;
        counterA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            int x = 26 / 0;
            return;
        } catch (Throwable err) {
            throw err;
        }
    }

    /**
     * Same name arguments as onViewUpdate, and the extra object is forwarded.
     */
    @Override
    public final void handleViewUpdate(JSONObject data, Object view, Object extra, Object event) {
        int step = counterB + 115;
        counterA = step % 128;
        int parity = step % 2;
        View target = (View) view;
        Activity activity = (Activity) event;
        sendEvent(decryptString((short) -18, -38, (byte) 0, 1211359652, 1402969967).intern(), data, target, extra, activity);
        int next = counterB + 3;
        counterA = next % 128;
        if (next % 2 != 0) {
            try {
                int x = 94 / 0;
                return;
            } catch (Throwable err) {
                throw err;
            }
        }
    }

    /**
     * Same name arguments as onViewAdded, so both entry points report under one event name.
     */
    @Override
    public final void handleViewAdded(JSONObject data, Object view, Object event) {
        int step = counterA + 103;
        counterB = step % 128;
        int parity = step % 2;
        View target = (View) view;
        Activity activity = (Activity) event;
        sendEvent(decryptString((short) -29, -38, (byte) 0, 1211359652, 1402969940).intern(), data, target, null, activity);
        int next = counterA + 119;
        counterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            int x = 0 / 0;
            return;
        } catch (Throwable err) {
            throw err;
        }
    }

    /**
     * Same name arguments as onViewChange, with extra forwarded.
     */
    @Override
    public final void handleViewChange(JSONObject data, Object view, Object extra, Object event) {
        int step = counterA + 67;
        counterB = step % 128;
        int parity = step % 2;
        View target = (View) view;
        Activity activity = (Activity) event;
        sendEvent(decryptString((short) 31, -38, (byte) 0, 1211359652, 1402969976).intern(), data, target, extra, activity);
        int next = counterB + 57;
        counterA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Same name arguments as onViewRemoved.
     */
    @Override
    public final void handleViewRemoved(JSONObject data, Object view, Object event) {
        int step = counterB + 85;
        counterA = step % 128;
        int parity = step % 2;
        View target = (View) view;
        Activity activity = (Activity) event;
        sendEvent(decryptString((short) 65, -38, (byte) 0, 1211359654, 1402970031).intern(), data, target, null, activity);
        int next = counterB + 99;
        counterA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Typed counterpart of handleViewAdded: no casts, so the caller's View and Activity go
     * straight to sendEvent.
     */
    @Override
    public final void onViewAdded(JSONObject data, View view, Activity activity) {
        int step = counterA + 67;
        counterB = step % 128;
        int parity = step % 2;
        sendEvent(decryptString((short) -29, -38, (byte) 0, 1211359652, 1402969940).intern(), data, view, null, activity);
        int next = counterA + 119;
        counterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final void onViewShown(JSONObject data, View view, Activity activity) {
        int step = counterA + 63;
        counterB = step % 128;
        int shift;
        int offset;
        // From counterA 0 the step is 63, odd, which selects shift -61 and offset -38, the pair
        // handleViewShown always uses; an even step selects 58 and 125 instead.
        if (step % 2 != 0) {
            shift = -61;
            offset = -38;
        } else {
            shift = 58;
            offset = 125;
        }
        sendEvent(decryptString((short) shift, offset, (byte) 0, 1211359652, 1402969951).intern(), data, view, null, activity);
        int next = counterA + 47;
        counterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            ((ViewEventTracker) null).superHashCode();
            return;
        } catch (Throwable err) {
            throw err;
        }
    }

    /**
     * Typed counterpart of handleViewUpdate with identical name arguments.
     */
    @Override
    public final void onViewUpdate(JSONObject data, View view, Object extra, Activity activity) {
        int step = counterB + 97;
        counterA = step % 128;
        int parity = step % 2;
        sendEvent(decryptString((short) -18, -38, (byte) 0, 1211359652, 1402969967).intern(), data, view, extra, activity);
        int next = counterA + 65;
        counterB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Typed counterpart of handleViewChange with identical name arguments.
     */
    @Override
    public final void onViewChange(JSONObject data, View view, Object extra, Activity activity) {
        int step = counterB + 109;
        counterA = step % 128;
        int parity = step % 2;
        sendEvent(decryptString((short) 31, -38, (byte) 0, 1211359652, 1402969976).intern(), data, view, extra, activity);
        int next = counterA + 1;
        counterB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Typed counterpart of handleViewClicked's odd-step branch.
     */
    @Override
    public final void onViewClicked(JSONObject data, View view, Activity activity) {
        int step = counterA + 105;
        counterB = step % 128;
        int parity = step % 2;
        sendEvent(decryptString((short) 37, -38, (byte) 0, 1211359652, 1402969991).intern(), data, view, null, activity);
        int next = counterB + 55;
        counterA = next % 128;
        if (next % 2 == 0) {
            return;
        }
        try {
            ((ViewEventTracker) null).superHashCode();
            return;
        } catch (Throwable err) {
            throw err;
        }
    }

    @Override
    public final void onViewClosed(JSONObject data, View view, Activity activity) {
        int step = counterA + 3;
        counterB = step % 128;
        // An even step uses shift 6, offset 43 and mask 1; an odd step, as from counterA 0 giving
        // 3, uses the arguments handleViewClosed always uses.
        sendEvent((step % 2 == 0 ? decryptString((short) 6, 43, (byte) 1, 1211359673, 1402969999)
                : decryptString((short) 60, -38, (byte) 0, 1211359673, 1402969999)).intern(), data, view, null, activity);
        int next = counterA + 95;
        counterB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onViewMessage(JSONObject data, View view, Object extra, Activity activity) {
        int step = counterB + 5;
        counterA = step % 128;
        // An odd step uses shift 108 and offset 71; an even step uses shift 31 and offset -38,
        // matching handleViewMessage's odd branch.
        sendEvent((step % 2 != 0 ? decryptString((short) 108, 71, (byte) 0, 1211359674, 1402970011)
                : decryptString((short) 31, -38, (byte) 0, 1211359674, 1402970011)).intern(), data, view, extra, activity);
        int next = counterB + 71;
        counterA = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Typed counterpart of handleViewRemoved with identical name arguments.
     */
    @Override
    public final void onViewRemoved(JSONObject data, View view, Activity activity) {
        int step = counterB + 103;
        counterA = step % 128;
        int parity = step % 2;
        sendEvent(decryptString((short) 65, -38, (byte) 0, 1211359654, 1402970031).intern(), data, view, null, activity);
        int next = counterA + 3;
        counterB = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            ((ViewEventTracker) null).superHashCode();
            return;
        } catch (Throwable err) {
            throw err;
        }
    }

    /**
     * Prepends a built common prefix to the event name, then passes enabled, a constant false and
     * a fixed-size Arrays.asList of data, view, extra and activity; asList keeps nulls, so the
     * three-argument callbacks send null as the third element.
     */
    private void sendEvent(String event, JSONObject data, View view, Object extra, Activity activity) {
        owner.fireAdEvent(new StringBuilder().append(decryptString((short) -73, -38, (byte) 0, 1211359641, 1402970042).intern()).append(event).toString(), enabled, false, Arrays.asList(data, view, extra, activity));
        int u = counterB + 59;
        counterA = u % 128;
        int v = u % 2;
    }

    // Decodes an obfuscated string from the encoded table.
    private static String decryptString(short shift, int offset, byte mask, int base, int index) {
        // The first character is base + keyBase, and each later character is computed from the
        // previous one plus one table entry, so each character depends on all the characters
        // before it.
        StringBuilder sb = new StringBuilder();
        int key = keyOffset;
        // Worked example: offset -38 with keyOffset 37 gives -1, which is the only value that
        // makes the length come from the table; any other offset uses the sum itself as the
        // length.
        int length = offset + key;
        int extraStep = 0;
        int pos = 1;
        int lengthFromTable;
        if (length != -1) {
            lengthFromTable = 0;
        } else {
            int step = counterA + 9;
            counterB = step % 128;
            int parity = step % 2;
            lengthFromTable = 1;
        }
        if (lengthFromTable != 0) {
            byte[] bytes = $data;
            if (bytes != null) {
                // The sum is narrowed to byte, so a table length lies in -128..127.
                length = (byte) (bytes[keySalt + index] + key);
            } else {
                length = (short) ($fallbackData[keySalt + index] + key);
            }
        }
        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // Starts the cursor length - 2 places after the length entry's position keySalt +
            // index.
            int start = index + length - 2 + keySalt;
            if (lengthFromTable != 0) {
                int step = counterA + 77;
                int reduced = step % 128;
                counterB = reduced;
                // Only for table-read lengths, an odd counter step moves the start one place
                // further.
                if (step % 2 != 0) {
                    extraStep = 1;
                }
                reduced += 117;
                counterA = reduced % 128;
                int parity = reduced % 2;
            }
            int cursor = start + extraStep;
            char c = (char) (base + keyBase);
            sb.append(c);
            // The loop adds length - 1 characters after the first, giving a string of exactly
            // length characters.
            for (; pos < length; pos++) {
                byte[] bytes = $data;
                int nextCursor;
                int value;
                short shifted;
                if (bytes != null) {
                    int step = counterA + 89;
                    counterB = step % 128;
                    // The shared counter parity picks the formula: even multiplies the previous
                    // char by the byte's remainder and jumps the cursor by 105, odd adds the
                    // shifted byte and steps back one, so the same arguments can build different
                    // strings depending on counter state.
                    if (step % 2 == 0) {
                        nextCursor = cursor + 105;
                        value = c * ((byte) (bytes[cursor] % shift) ^ mask);
                    } else {
                        nextCursor = cursor - 1;
                        shifted = (byte) (bytes[cursor] + shift);
                        value = c + (shifted ^ mask);
                    }
                } else {
                    // The fallback array always uses the additive form and steps back one.
                    short[] table = $fallbackData;
                    nextCursor = cursor - 1;
                    shifted = (short) (table[cursor] + shift);
                    value = c + (shifted ^ mask);
                }
                // The cast keeps the low 16 bits of the computed value.
                c = (char) value;
                cursor = nextCursor;
                sb.append(c);
            }
        }
        String result = sb.toString();
        // Advances the shared counters after the string is built.
        int step = counterA + 15;
        counterB = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Returns the superclass's hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
