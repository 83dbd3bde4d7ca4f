/*
 * Adapts the Millennial Media SDK to SdkAdapterSpec. It reports MMSDK as the SDK class, wraps the
 * caller's agent in an AdListenerBridge, and obtains every name, setting and version through
 * decode. decode copies a slice of encodedChars and then may unmask, rotate, reverse and shift it.
 * The static branchSeed and branchState are written modulo 128 by every method and by decode, so
 * their values follow the whole call history. Failures inside decode leave unchanged through
 * sneakyThrow.
 */
package com.dralatec.traceback.ads;

import com.millennialmedia.MMSDK;
import com.dralatec.traceback.IAgent;

/**
 * An adapter to Millennial Media sdk.
 */
public final class MillennialMediaAdapter implements SdkAdapterSpec {
    // Counters that only drive the opaque branch conditions.
    private static int branchState;
    private static int branchSeed = 1;
    /**
     * Shared source for every decode slice; a slice whose offset plus length passes its end makes
     * System.arraycopy throw IndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};

    @Override
    public final String getAdapterName() {
        int next = branchSeed + 13;
        branchState = next % 128;
        // Both arms of the parity test make the same decode call, so the name does not depend on
        // the counter.
        return ((next % 2 != 0 ? 0 : 1) != 0
                ? decode(new int[]{},
                "",
                false)
                : decode(new int[]{},
                "",
                false)).intern();
    }

    @Override
    public final Class getSdkClass() {
        // state becomes the new branchSeed here, and is then stepped by 13 into branchState before
        // returning.
        int next = branchState + 105;
        int state = next % 128;
        branchSeed = state;
        Class<MMSDK> sdkClass;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            sdkClass = MMSDK.class;
        } else {
            sdkClass = MMSDK.class;
            try {
                int unused = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 13;
        branchState = state % 128;
        int parity = state % 2;
        return sdkClass;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // The second setting is decoded with reverse set, so its characters are flipped after any
        // rotation.
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decode(new int[]{},
                "", false)
                .intern(), decode(new int[]{}, "", true).intern());
        int next = branchSeed + 65;
        branchState = next % 128;
        int parity = next % 2;
        return adapterNames;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        AdListenerBridge adListenerBridge = new AdListenerBridge(decode(new int[]{}, "", false).intern(),
                agent);
        int next = branchState + 69;
        branchSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            try {
                int length = ((Object[]) null).length;
                return adListenerBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adListenerBridge;
    }

    @Override
    public final String getVersion() {
        int next = branchState + 103;
        branchSeed = next % 128;
        int parity = next % 2;
        String version = decode(new int[]{}, "", false).intern();
        int step = branchSeed + 93;
        branchState = step % 128;
        int stepParity = step % 2;
        return version;
    }

    /**
     * Rebuilds a string from a slice of the encoded table, optionally unmasking,
     * rotating, reversing and shifting its characters.
     */
    private static String decode(int[] params, String mask, boolean reverse) {
        try {
            Object maskData = mask;
            // The mask is encoded as Latin-1, one byte per character, so maskBytes[j] lines up
            // with chars[j]. The checked encoding exception is caught at the end of the method.
            if (mask != null) {
                int next = branchSeed + 31;
                branchState = next % 128;
                int parity = next % 2;
                maskData = mask.getBytes("ISO-8859-1");
            }
            byte[] maskBytes = (byte[]) maskData;
            int index = 0;
            // The emptied data reads as zeros: an empty string.
            params = java.util.Arrays.copyOf(params, Math.max(params.length, 4));
            // Padding to four entries lets a shorter params array read offset, length, shift and
            // rotation as zero. A fifth entry is read only inside the shift loop.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, offset, chars, 0, length);
            // Unmasking runs only when a mask is given, and the mask must be at least length bytes
            // long. Each output character is twice the input minus the previous output, plus one
            // where the mask byte is 1. For example, inputs 3 and 5 with mask 1, 0 give 2*3+1-0=7,
            // then 2*5-7=3.
            if ((maskBytes != null ? 50 : 60) != 60) {
                char[] unmasked = new char[length];
                char previous = '\0';
                for (int j = 0; j < length; j++) {
                    if ((maskBytes[j] == 1 ? 12 : 89) != 89) {
                        unmasked[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        unmasked[j] = (char) ((chars[j] << 1) - previous);
                    }
                    previous = unmasked[j];
                }
                chars = unmasked;
            }
            // Rotates left by rotation: with length 5 and rotation 2, split is 3 and abcde becomes
            // cdeab. A rotation larger than length makes split negative, and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // The test is true only when reverse is set.
            if ((reverse ? 0 : 1) != 1) {
                int next = branchState + 73;
                branchSeed = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
                    int step = branchSeed + 37;
                    branchState = step % 128;
                    int stepParity = step % 2;
                    reversed[j] = chars[length - j - 1];
                }
                chars = reversed;
            }
            if (shift > 0) {
                int next = branchState + 89;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    index = 1;
                }
                while (index < length) {
                    int step = branchState + 15;
                    branchSeed = step % 128;
                    // The loop writes branchSeed but tests branchState, so every pass takes the
                    // same arm. Either each character from the start index has params[2]
                    // subtracted (with shift 3, "de" becomes "ab"), or one character is shifted
                    // left by params[4] and index jumps by 99.
                    if ((step % 2 == 0 ? 78 : 67) != 78) {
                        chars[index] -= params[2];
                        index++;
                        continue;
                    }
                    chars[index] <<= params[4];
                    index += 99;
                }
            }
            return new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
