/*
 * Writes error, warning and info messages to Android's log and, once a tracker is registered,
 * forwards them to it. The public entry points choose flags and read a caller line number from the
 * current thread's stack trace. They then go through logWithStack and dispatch, or logInfo
 * directly, which log locally and pass the message, stack text and optional JSON to a tracker held
 * through a weak reference. Most calls update two static counters, guardCounter and guardState,
 * and their parity picks branches, so the path taken depends on earlier calls. Failures in the
 * logging and forwarding steps are caught and dropped.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public final class ErrorReporter {
    /**
     * Held weakly so this class does not keep the tracker alive; after collection, dispatch and
     * logInfo stop forwarding. It stays null until setSink runs, and the resulting exception in
     * dispatch or logInfo is caught, so nothing is forwarded.
     */
    private static WeakReference<BaseTracker> sinkRef;
    /**
     * Starts at zero; this field and guardState are kept in 0..127 by the modulo 128 updates, and
     * their parity selects branches across the class.
     */
    private static int guardCounter = (new int[0]).length;
    /**
     * Added to firstChar in decodeString to form the first character of a decoded string.
     */
    private static int keySalt = -621642903;
    /**
     * Table read by decodeString; while non-null it is used in place of cipherShorts.
     */
    private static byte[] cipherBytes = {-103, 53, -11, -15, -6, 31, -3, -45, -92, -89, 96, 106, -105, -107, 106, 106, -121,
            118, 92, -38, 109, 33, -58, 107, -107, 104, 69, -101, 72, -113, -123, 120, 122, -123, -123, 104, -103, -110,
            -104, 107, -47, 37, -36, -21, -40, -110, -100, -101, -41, 40, -47, 116, -115, 32, -34, 35, 14, -98, 28, 35,
            -38, 41, -49, 51, -41, -34, 45, -38, -39, -107, -110};
    /**
     * Added to lengthOffset in decodeString to get the output length, and to a table entry when
     * the length comes from the table.
     */
    private static int keyBase = 111;
    private static int guardState = 1;
    /**
     * Read only when cipherBytes is null; nothing here assigns it.
     */
    private static short[] cipherShorts;
    /**
     * Added to the index argument in decodeString to locate table entries.
     */
    private static int keyOffset = -2094702678;

    public static void setSink(BaseTracker tracker) {
        // Replaces any earlier tracker; a null argument gives a reference whose get() returns
        // null, so forwarding stops.
        sinkRef = new WeakReference<BaseTracker>(tracker);
        int n = guardState + 13;
        guardCounter = n % 128;
        int n2 = n % 2;
    }

    public static Throwable rootCause(Throwable throwable) {
        // Walks to the innermost cause. For example, an IOException wrapped in a RuntimeException
        // returns the IOException. A null argument throws here because nothing catches it.
        while (throwable.getCause() != null) {
            int n = guardCounter + 43;
            guardState = n % 128;
            int n2 = n % 2;
            throwable = throwable.getCause();
        }
        int n = guardCounter + 67;
        guardState = n % 128;
        if (n % 2 == 0) {
            int n2 = 95 / 0;
        }
        return throwable;
    }

    public static void logException(String message, String message2, Throwable throwable) {
        // Counter parity picks the branch. With guardCounter 0, n is 27 and odd, so the second
        // call runs with flags false, true, false: line number and throwable are logged, and the
        // tracker flag is true.
        int n = guardCounter + 27;
        guardState = n % 128;
        boolean bl = n % 2 == 0;
        try {
            if (bl) {
                ErrorReporter.logWithStack(message, message2, throwable, true, false, false);
            } else {
                ErrorReporter.logWithStack(message, message2, throwable, false, true, false);
            }
        }
        catch (Throwable throwable2) {
            return;
        }
        int n2 = guardCounter + 69;
        guardState = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 6 / 0;
        }
    }

    // Same as logWithStack, under the name the SDK's tasks call.
    public static void report(String message, String message2, Throwable throwable, boolean bl, boolean bl2, boolean bl3) {
        ErrorReporter.logWithStack(message, message2, throwable, bl, bl2, bl3);
    }

    // Same as logException, under the name that some callers use.
    public static void e(String message, String message2, Throwable throwable) {
        ErrorReporter.logWithStack(message, message2, throwable, false, true, false);
    }

    public static void logWithStack(String message, String message2, Throwable throwable, boolean bl, boolean bl2, boolean bl3) {
        int n = guardCounter + 67;
        guardState = n % 128;
        int n2 = n % 2;
        int lineNumber;
        try {
            // Reads the caller's line number from frame 3 or 4, chosen by parity. An index past
            // the end of the stack throws and is caught, so nothing is logged or sent.
            lineNumber = n2 != 0 ? Thread.currentThread().getStackTrace()[4].getLineNumber() : Thread.currentThread().getStackTrace()[3].getLineNumber();
            // With bl set, the message is logged alone and the throwable goes under a fixed text.
            // Otherwise a fixed prefix plus the line number is logged first, then the message with
            // the throwable.
            if (bl) {
                Log.e(message, message2);
                if (throwable != null) {
                    Log.e(message, ErrorReporter.decodeString((short)0, -112, (byte)-14, 621642971, 2094702678).intern(), throwable);
                }
            } else {
                Log.e(message, ErrorReporter.decodeString((short)0, -112, (byte)104, 621642972, 2094702686).intern() + lineNumber);
                Log.e(message, message2, throwable);
                int n3 = guardState + 11;
                guardCounter = n3 % 128;
                int n4 = n3 % 2;
            }
        }
        catch (Throwable throwable2) {
            return;
        }
        try {
            // Forwarding follows either local branch. dispatch gets bl false, so it adds no log
            // line of its own, and message3 becomes a fixed prefix plus the line number.
            ErrorReporter.dispatch(message, message2, ErrorReporter.decodeString((short)0, -112, (byte)-121, 621642987, 2094702705).intern() + lineNumber, lineNumber, throwable, null, false, bl2, bl3);
        }
        catch (Throwable throwable2) {
            // reporting failures are ignored
        }
    }

    public static void logToSink(String message, String message2, String message3, Throwable throwable, JSONObject jSONObject, boolean bl) {
        // Odd n reads frame 5 and sends with the tracker flag false; even n reads frame 4 with the
        // flag true. Both ask dispatch to log locally.
        int n = guardCounter + 85;
        guardState = n % 128;
        boolean bl2 = n % 2 != 0;
        try {
            if (bl2) {
                ErrorReporter.dispatch(message, message2, message3, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, jSONObject, true, false, bl);
                return;
            }
            ErrorReporter.dispatch(message, message2, message3, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, jSONObject, true, true, bl);
            return;
        }
        catch (Throwable throwable2) {
            return;
        }
    }

    private static void dispatch(String message, String message2, String message3, int n, Throwable throwable, JSONObject jSONObject, boolean bl, boolean bl2, boolean bl3) {
        BaseTracker baseTracker;
        try {
            // The line number is appended to message3 through a fixed separator, and that extended
            // message3 is also what the tracker receives.
            if (bl) {
                message3 = message3 + ErrorReporter.decodeString((short)0, -112, (byte)51, 621642961, 2094702715).intern() + n;
                Log.e(message, message2 + ErrorReporter.decodeString((short)0, -112, (byte)-48, 621642935, 2094702716).intern() + message3 + ErrorReporter.decodeString((short)0, -112, (byte)119, 621642944, 2094702723).intern(), throwable);
            }
            // A null sinkRef throws here and is caught, so it ends like a collected tracker:
            // nothing is sent.
            baseTracker = sinkRef.get();
            if (baseTracker == null) return;
        }
        catch (Throwable throwable2) {
            return;
        }
        int n2 = guardState + 7;
        guardCounter = n2 % 128;
        int n3 = n2 % 2;
        try {
            // Android's getStackTraceString returns an empty string for a null throwable, so the
            // tracker still gets text. Exceptions from send are swallowed.
            baseTracker.send(message, message2, message3, Log.getStackTraceString(throwable), jSONObject, bl2);
        }
        catch (Throwable throwable2) {
            return;
        }
        int n4 = guardCounter + 21;
        guardState = n4 % 128;
        int n5 = n4 % 2;
    }

    public static void logFull(String message, String message2, Throwable throwable) {
        // Parity chooses all three flags set or none. With guardCounter 0, n is 33 and odd, so all
        // are false.
        int n = guardCounter + 33;
        guardState = n % 128;
        boolean bl = n % 2 == 0;
        try {
            if (bl) {
                ErrorReporter.logWithStack(message, message2, throwable, true, true, true);
            } else {
                ErrorReporter.logWithStack(message, message2, throwable, false, false, false);
            }
        }
        catch (Throwable throwable2) {
            return;
        }
        int n2 = guardState + 93;
        guardCounter = n2 % 128;
        if (n2 % 2 != 0) {
            int n3 = 11 / 0;
        }
    }

    public static void logErrorWithMessage(String message, String message2, String message3, Throwable throwable) {
        int n = guardState + 85;
        guardCounter = n % 128;
        int n1 = n % 2;
        try {
            // Takes the line number from frame 5 and asks dispatch to log locally, with the
            // tracker flag false and no JSON.
            ErrorReporter.dispatch(message, message2, message3, Thread.currentThread().getStackTrace()[5].getLineNumber(), throwable, null, true, false, false);
        }
        catch (Throwable throwable2) {
            return;
        }
        int n2 = guardCounter + 97;
        guardState = n2 % 128;
        if (n2 % 2 != 0) return;
        ((ErrorReporter) null).superHashCode();
    }

    // Same as logErrorWithMessage, under the name that some callers use.
    public static void reportError(String message, String message2, String message3, Throwable throwable) {
        ErrorReporter.logErrorWithMessage(message, message2, message3, throwable);
    }

    public static void logWarning(String message, String message2, String message3, Throwable throwable) {
        int n = guardCounter + 117;
        guardState = n % 128;
        int n2 = n % 2;
        try {
            // Unlike logErrorWithMessage, this reads frame 4 and passes bl false, so dispatch
            // writes no local log line and output reaches only the tracker.
            ErrorReporter.dispatch(message, message2, message3, Thread.currentThread().getStackTrace()[4].getLineNumber(), throwable, null, false, false, false);
        }
        catch (Throwable throwable2) {
            return;
        }
        int n3 = guardState + 55;
        guardCounter = n3 % 128;
        if (n3 % 2 != 0) {
            ((ErrorReporter) null).superHashCode();
        }
    }

    public static void logInfo(String message, String message2, String message3, String message4) {
        int n = guardCounter + 73;
        guardState = n % 128;
        n %= 2;
        try {
            // The line number reuses n. An empty or null message3 returns before any log or
            // tracker call.
            n = Thread.currentThread().getStackTrace()[4].getLineNumber();
            if (TextUtils.isEmpty(message3)) return;
            message3 = message3 + ErrorReporter.decodeString((short)0, -112, (byte)51, 621642961, 2094702715).intern() + n;
            Log.w(message, ErrorReporter.decodeString((short)0, -112, (byte)35, 621642972, 2094702724).intern() + message3 + ErrorReporter.decodeString((short)0, -112, (byte)-36, 621642935, 2094702735).intern());
            // message4 is appended after a fixed separator only when it is non-null.
            Log.w(message, message2 + (message4 != null ? ErrorReporter.decodeString((short)0, -112, (byte)-55, 621642913, 2094702748).intern() + message4 : ""));
            BaseTracker baseTracker = sinkRef.get();
            if (baseTracker == null) return;
            // Uses sendWarning rather than send, passing message4 where the other paths pass stack
            // text.
            baseTracker.sendWarning(message, message2, message3, message4);
        }
        catch (Throwable throwable) {
            return;
        }
        int n2 = guardState + 73;
        guardCounter = n2 % 128;
        int n3 = n2 % 2;
    }

    // Decodes an encoded string constant from the cipher table.
    private static String decodeString(short delta, int lengthOffset, byte mask, int firstChar, int index) {
        StringBuilder builder = new StringBuilder();
        int base = keyBase;
        // The output length is lengthOffset plus keyBase. Only when that sum is -1 is the length
        // read from the table instead.
        int length = lengthOffset + base;
        int fromTable;
        if (length == -1) {
            int n = guardCounter + 15;
            guardState = n % 128;
            int n2 = n % 2;
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = cipherBytes;
            if (bytes != null) {
                int n = guardState + 61;
                guardCounter = n % 128;
                // Parity picks between index plus keyOffset and index shifted left by keyOffset as
                // the table position.
                length = (byte) ((n % 2 != 0 ? bytes[index << keyOffset] : bytes[keyOffset + index]) + base);
            } else {
                length = (short) (cipherShorts[keyOffset + index] + base);
            }
        }
        // A zero or negative length yields an empty string.
        if (length > 0) {
            // Position starts near the end of the string's run of entries and moves backwards by
            // one per character.
            int position = index + length - 2 + keyOffset + (fromTable != 0 ? 1 : 0);
            // The first character is firstChar plus keySalt; each later one adds the table entry
            // plus delta, XORed with mask, to the previous character.
            char current = (char) (firstChar + keySalt);
            builder.append(current);
            for (int count = 1; count < length; count++) {
                byte[] bytes = cipherBytes;
                int next;
                short value;
                if (bytes != null) {
                    next = position - 1;
                    value = (byte) (bytes[position] + delta);
                } else {
                    next = position - 1;
                    value = (short) (cipherShorts[position] + delta);
                }
                current += value ^ mask;
                position = next;
                builder.append(current);
            }
        }
        return builder.toString();
    }

    private int superHashCode() {
        // Returns Object's identity-based hash for this instance.
        return super.hashCode();
    }
}
