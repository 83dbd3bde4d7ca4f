/*
 * Connects the Singular SDK to the AttributionProvider interface. start posts SingularStartTask to
 * the main looper. fetchAttributionData reads a boolean field of the Singular class by reflection,
 * marks the manager ready and, when that field is true, requests attribution data through an
 * AttributionCallback. That callback's result returns through postAttributionReport and ReportTask
 * to the listener. The per-instance flags attributed and singularReady and the retryCount are
 * reached by other classes through static accessors, which SingularRetryTask uses to decide
 * whether to try again.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.Map;

import net.singular.sdk.Singular;

public final class SingularAttributionManager implements AttributionProvider {
    // Branch state counters; their parity selects between code paths below.
    static int stateCounter = 1;
    static int stateOffset;
    /**
     * Set by markAttributed once ReportTask has called the listener; SingularRetryTask does
     * nothing while it is true.
     */
    boolean attributed = false;
    /**
     * Set by fetchAttributionData as soon as the reflective read succeeds, even when the flag it
     * reads is false.
     */
    boolean singularReady = false;
    ReflectionProvider finder;
    /**
     * Raised by incrementRetryCount before each fetch attempt; SingularRetryTask reposts itself
     * only while it is below 20.
     */
    int retryCount = 0;
    private static long decryptKey;

    /**
     * CharPermuter.permute reorders the chars using decryptKey. The first four permuted chars then
     * serve as a repeating key and are dropped from the result. The input therefore needs at least
     * four chars, or the substring range at the end is invalid.
     */
    static String decrypt(final String s) {
        stateOffset = (stateCounter + 5) % 128;
        final char[] charArray = s != null ? s.toCharArray() : null;
        final char[] permute = CharPermuter.permute(SingularAttributionManager.decryptKey, charArray);
        for (int i = 4; i < permute.length; ++i) {
            // The int (i - 4) is widened to long and the product wraps in 64 bits; at i = 4 it is
            // zero, so the first result char is XORed only with key char 0.
            permute[i] = (char)(permute[i] ^ permute[i % 4] ^ (long)((i - 4) * SingularAttributionManager.decryptKey));
            stateCounter = (stateOffset + 77) % 128;
        }
        return new String(permute, 4, permute.length - 4);
    }

    public SingularAttributionManager() {
        this.finder = new ReflectionProvider();
    }

    static boolean isSingularReady(final SingularAttributionManager manager) {
        final int base = stateOffset;
        stateCounter = (base + 51) % 128;
        final boolean ready = manager.singularReady;
        stateCounter = (base + 41) % 128;
        return ready;
    }

    /**
     * Returns the count before the increment, for example 0 on the first call while the field
     * becomes 1.
     */
    static int incrementRetryCount(final SingularAttributionManager manager) {
        int next = stateOffset + 119;
        stateCounter = next % 128;
        final int previous = manager.retryCount;
        manager.retryCount = previous + 1;
        next = stateCounter + 35;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return previous;
    }

    static boolean markAttributed(final SingularAttributionManager manager) {
        int next = stateOffset + 1;
        stateCounter = next % 128;
        manager.attributed = true;
        next = stateCounter + 39;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    static boolean isAttributed(final SingularAttributionManager manager) {
        int next = stateOffset + 117;
        stateCounter = next % 128;
        final boolean isAttributed = manager.attributed;
        next = stateCounter + 13;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int quotient = 30 / 0;
        }
        return isAttributed;
    }

    static int getRetryCount(final SingularAttributionManager manager) {
        int next = stateCounter + 125;
        stateOffset = next % 128;
        final boolean odd = next % 2 != 0;
        final int count = manager.retryCount;
        if (odd) {
            ((SingularAttributionManager) null).baseHashCode();
        }
        next = stateOffset + 39;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return count;
    }

    /**
     * The identifier is the decrypted literal, and interning makes repeated calls return one
     * shared String instance.
     */
    @Override
    public String getName() {
        int next = stateOffset + 91;
        stateCounter = next % 128;
        final String identifier;
        if (next % 2 != 0) {
            identifier = decrypt("").intern();
        } else {
            identifier = decrypt("").intern();
            int length = ((Object[]) null).length;
        }
        next = stateCounter + 25;
        stateOffset = next % 128;
        if (next % 2 == 0) {
            return identifier;
        }
        ((SingularAttributionManager) null).baseHashCode();
        return identifier;
    }

    @Override
    public String getValue() {
        // Returns null on every call; only the counters change.
        final int base = stateOffset;
        stateCounter = (base + 31) % 128;
        stateCounter = (base + 9) % 128;
        return null;
    }

    @Override
    public void start(final Context context, final AttributionListener listener) {
        new Handler(Looper.getMainLooper()).post(new SingularStartTask(this, listener));
        stateOffset = (stateCounter + 113) % 128;
    }

    // Reads Singular's initialization flag via reflection and requests attribution data once it is set.
    static void fetchAttributionData(final SingularAttributionManager manager, final AttributionListener listener) {
        // The parity of next selects between two findFieldByType argument sets and setAccessible
        // values. Both paths then read the field and treat its value as the initialized flag.
        int next = stateCounter + 43;
        stateOffset = next % 128;
        final boolean odd = next % 2 != 0;
        try {
            if (!odd) {
                Field field = manager.finder.getReflectionUtils().findFieldByType(Singular.class, boolean.class, 0, true, 0, 0, false, 0);
                field.setAccessible(true);
                // field.get is given the field's name as its receiver object. Reflection ignores
                // the receiver for a static field, so this read works only if the found field is
                // static.
                boolean initialized = (Boolean) field.get(field.getName());
                // Marked ready even when initialized is false, which lets a later
                // SingularRetryTask repeat the read.
                manager.singularReady = true;

                if (initialized) {
                    Singular.getAttributionData(new AttributionCallback(manager, listener));
                }
            } else {
                Field field = manager.finder.getReflectionUtils().findFieldByType(Singular.class, boolean.class, 1, true, 0, 0, true, 0);
                field.setAccessible(false);
                boolean initialized = (Boolean) field.get(field.getName());
                manager.singularReady = true;

                if (initialized) {
                    Singular.getAttributionData(new AttributionCallback(manager, listener));
                }
            }
        } catch (Throwable e) {
            // Failures of the reflective read are logged and swallowed here, so they never reach
            // SingularRetryTask's catch block.
            ErrorReporter.logErrorWithMessage(decrypt("").intern(), decrypt("").intern(), decrypt("").intern(), e);
            return;
        }
        next = stateCounter + 111;
        stateOffset = next % 128;
        if (next % 2 != 0) {
            int quotient = 66 / 0;
        }
    }

    static void postAttributionReport(final SingularAttributionManager manager, final Map map, final AttributionListener listener) {
        // The map and listener travel inside a ReportTask, which ThreadPoster.runOnMainThread
        // executes later, not on the caller's stack.
        ThreadPoster.runOnMainThread(new ReportTask(manager, listener, map));
        stateOffset = (stateCounter + 111) % 128;
    }

    private int baseHashCode() {
        // Returns Object's identity hash, since this class has no superclass besides Object.
        return super.hashCode();
    }

    static {
        SingularAttributionManager.decryptKey = 7891039059397912515L;
    }
}
