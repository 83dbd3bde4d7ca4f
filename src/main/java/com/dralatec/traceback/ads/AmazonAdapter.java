/*
 * Supplies the Amazon ad SDK entry behind SdkAdapterSpec: an adapter name, DTBAdRequest as the SDK
 * class, a pair of settings names, a version string and a script bridge bound to a caller's agent.
 * Every string comes from decode, which copies a slice of charPool and passes it through fixed
 * transform stages. Each method also advances the static counters predicateSeed and
 * predicateState, and the parity of a counter selects which branch runs. The counters are static,
 * shared by all instances and not synchronized.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.DTBAdRequest;
import com.dralatec.traceback.IAgent;

public final class AmazonAdapter implements SdkAdapterSpec {
    /**
     * Each update adds a constant and keeps the sum modulo 128, so both counters stay within
     * 0..127.
     */
    private static int predicateSeed = 1;
    private static int predicateState;
    /**
     * decode reads each string as a slice of this pool at the offset and length taken from its int
     * array.
     */
    private static char[] charPool = {};

    @Override
    public final String getAdapterName() {
        // For example, a seed of 1 gives 106, so the state becomes 106 and the parity is 0.
        int next = predicateSeed + 105;
        predicateState = next % 128;
        int parity = next % 2;
        String name = decode(new int[]{},
                "",
                true).intern();
        int next2 = predicateSeed + 5;
        predicateState = next2 % 128;
        // An odd next2 yields 9 and falls through to the block below, while an even one yields 39
        // and returns at once.
        if ((next2 % 2 != 0 ? 9 : 39) != 9) {
            return name;
        }
        try {
            ((AmazonAdapter) null).superHashCode();
            return name;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final Class getSdkClass() {
        int next = predicateState + 27;
        // The chained assignment stores the new seed and also hands it through state to the second
        // step.
        int state = predicateSeed = next % 128;
        int parity = next % 2;
        Class<DTBAdRequest> cls = DTBAdRequest.class;
        int next2 = state + 33;
        predicateState = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return cls;
            } catch (Throwable th) {
                throw th;
            }
        }
        return cls;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // Both settings names are decoded before the counter moves, so the parity test cannot
        // alter them.
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decode(new int[]{},
                "", true)
                .intern(), decode(new int[]{}, "", true).intern());
        int next = predicateState + 53;
        predicateSeed = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            try {
                ((AmazonAdapter) null).superHashCode();
                return adapterNames;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adapterNames;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The flag string is null here, so decode skips its doubling stage.
        AdBridge adBridge = new AdBridge(decode(new int[]{}, null, true).intern(), agent);
        int next = predicateSeed + 47;
        predicateState = next % 128;
        if ((next % 2 != 0 ? 98 : 40) != 40) {
            try {
                int crash = 92 / 0;
                return adBridge;
            } catch (Throwable th) {
                throw th;
            }
        }
        return adBridge;
    }

    @Override
    public final String getVersion() {
        int next = predicateSeed + 69;
        predicateState = next % 128;
        // Both arms call decode with identical arguments, so the version does not depend on the
        // counter.
        return ((next % 2 != 0 ? 1 : 0) != 0 ? decode(new int[]{}, null, true)
                : decode(new int[]{}, null, true)).intern();
    }

    /**
     * The array holds offset, length, a value to subtract and a rotation count, in that order. A
     * non-null string supplies flag bytes, and reverse flips the result. The stages run in a fixed
     * order: slice, doubling, rotation, reversal, subtraction.
     */
    private static String decode(int[] array, String string, boolean reverse) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so flags[i] lines up with character i
            // and must be at least len long.
            byte[] flags = string != null ? string.getBytes("ISO-8859-1") : null;
            int index = 0;
            // The emptied data reads as zeros: an empty string.
            array = java.util.Arrays.copyOf(array, Math.max(array.length, 4));
            int offset = array[0];
            int len = array[1];
            int rounds = array[2];
            int max = array[3];
            char[] copy = AmazonAdapter.charPool;
            char[] newArray = new char[len];
            System.arraycopy(copy, offset, newArray, 0, len);

            if (flags != null) {
                int next = predicateSeed + 31;
                predicateState = next % 128;
                int parity = next % 2;
                char[] merge = new char[len];
                char cur = 0;

                for (int i = 0; i < len; i++) {
                    if (flags[i] != 1) {
                        // Each char is twice its input minus the previous output, plus one where
                        // the flag is 1. Inputs 3 and 5 with flags 0 and 1 give 6, then 10+1-6=5.
                        merge[i] = (char) ((newArray[i] << 1) - cur);
                    } else {
                        merge[i] = (char) ((newArray[i] << 1) + 1 - cur);
                        int step = predicateState + 71;
                        predicateSeed = step % 128;
                        int stepParity = step % 2;
                    }
                    cur = merge[i];
                }

                int next2 = predicateState + 61;
                predicateSeed = next2 % 128;
                int parity2 = next2 % 2;

                newArray = merge;
            }

            if (max > 0) {
                copy = new char[len];
                System.arraycopy(newArray, 0, copy, 0, len);

                // Rotates left by max, so with len 5 and max 2, abcde becomes cdeab. max must not
                // exceed len.
                int copyStart = len - max;
                System.arraycopy(copy, 0, newArray, copyStart, max);
                System.arraycopy(copy, max, newArray, 0, copyStart);
                int next = predicateSeed + 3;
                predicateState = next % 128;
                int parity = next % 2;
            }

            if (reverse) {
                int next = predicateState + 43;
                predicateSeed = next % 128;
                int parity = next % 2;
                copy = new char[len];
                for (int i = 0; i < len; i++) {
                    copy[i] = newArray[(len - i) - 1];
                }
                newArray = copy;
            }

            if ((rounds > 0 ? 96 : 32) == 96) {
                int next = predicateState + 83;
                predicateSeed = next % 128;
                int parity = next % 2;
                for (; (index < len ? 87 : 9) == 87; index++) {
                    // Subtracts the third array entry from every char, wrapping within the 16-bit
                    // char range.
                    newArray[index] = (char) (newArray[index] - array[2]);
                }
            }

            return new String(newArray);
        } catch (Throwable undeclared) {
            // Any failure, including the checked UnsupportedEncodingException or an out-of-range
            // arraycopy, leaves unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates. The RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
