/*
 * Adapts the Presage SDK to SdkAdapterSpec. It reports Presage as the SDK class, wraps the
 * caller's agent in a PresageBridge, and builds names and the version through decode. decode reads
 * its codes from last to first, looks each one up in alphabet with offset applied, and subtracts
 * charOffset. The static flags byteMode and charMode choose whether the codes come from the raw
 * string's Latin-1 bytes, from the text characters, or from the int array. branchSeed and
 * branchState are static counters written modulo 128 by every method and by decode.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;

/**
 * An adapter to Presage sdk.
 */
public final class PresageAdapter implements SdkAdapterSpec {
    // Counters that only drive the opaque branch conditions.
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * While byteMode is true, decode takes the raw-bytes path. charMode matters only when byteMode
     * is false, where it picks text over codes.
     */
    private static boolean byteMode = true;
    private static boolean charMode = true;
    /**
     * Subtracted from each alphabet entry to form the output character.
     */
    private static int charOffset = 127;
    private static char[] alphabet = {};

    @Override
    public final String getAdapterName() {
        int next = branchState + 59;
        branchSeed = next % 128;
        int parity = next % 2;
        // Only raw is supplied and codes and text are null, so these calls rely on byteMode
        // selecting the raw-bytes path.
        String name = decode(127, null, null,
                "")
                .intern();
        int step = branchState + 65;
        branchSeed = step % 128;
        int stepParity = step % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = branchSeed + 59;
        branchState = next % 128;
        if ((next % 2 != 0 ? 94 : 82) != 82) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return Presage.class;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decode(127, null, null,
                "")
                .intern(), decode(127, null, null, "").intern());
        int next = branchSeed + 5;
        branchState = next % 128;
        int parity = next % 2;
        return adapterNames;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        PresageBridge presageBridge = new PresageBridge(decode(127, null, null, "").intern(), agent);
        int next = branchSeed + 45;
        branchState = next % 128;
        if ((next % 2 != 0 ? 92 : 73) != 73) {
            try {
                ((PresageAdapter) null).superHashCode();
                return presageBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return presageBridge;
    }

    @Override
    public final String getVersion() {
        int next = branchSeed + 123;
        branchState = next % 128;
        // The parity of branchSeed + 123 picks the offset: an odd sum gives 89 and an even sum
        // gives 127.
        String version = decode((next % 2 != 0 ? 0 : 1) != 0 ? 127 : 89, null, null, "").intern();
        int step = branchSeed + 41;
        branchState = step % 128;
        int stepParity = step % 2;
        return version;
    }

    /**
     * Maps the codes, read back to front, through the alphabet table.
     */
    private static String decode(int offset, int[] codes, String text, String raw) {
        try {
            Object textData = text;
            // Latin-1 maps each character below 256 to one byte, and Java bytes are signed. For
            // example, a raw byte of -1 with offset 127 reads alphabet[126], while 65 reads
            // alphabet[192].
            byte[] rawBytes = (byte[]) (raw != null ? raw.getBytes("ISO-8859-1") : raw);
            if (text != null) {
                textData = text.toCharArray();
                int next = branchState + 5;
                branchSeed = next % 128;
                int parity = next % 2;
            }
            char[] textChars = (char[]) textData;
            char[] table = alphabet;
            int subtrahend = charOffset;
            boolean useBytes = byteMode;
            int index = 0;
            // The test is true only when byteMode is false.
            if ((useBytes ? 0 : 1) != 0) {
                if (charMode) {
                    int next = branchSeed + 7;
                    branchState = next % 128;
                    if (next % 2 != 0) {}
                    int length = textChars.length;
                    char[] result = new char[length];
                    while (index < length) {
                        int current = branchSeed;
                        int step = current + 113;
                        branchState = step % 128;
                        int stepParity = step % 2;
                        // Text is read back to front, and offset is subtracted to index the table.
                        // For example, with length 3, result[0] comes from textChars[2].
                        result[index] = (char) (table[textChars[length - 1 - index] - offset] - subtrahend);
                        index++;
                        int after = current + 19;
                        branchState = after % 128;
                        int afterParity = after % 2;
                    }
                    String decoded = new String(result);
                    int last = branchState + 57;
                    branchSeed = last % 128;
                    int lastParity = last % 2;
                    return decoded;
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int j = 0; (j < length ? 1 : 0) != 0; j++) {
                    // The codes path mirrors the text path: it reads the int array back to front
                    // and subtracts offset.
                    result[j] = (char) (table[codes[length - 1 - j] - offset] - subtrahend);
                }
                return new String(result);
            }
            int length = rawBytes.length;
            char[] result = new char[length];
            while (index < length) {
                // Unlike the other two paths, the byte path adds offset to each code before the
                // lookup.
                result[index] = (char) (table[rawBytes[length - 1 - index] + offset] - subtrahend);
                index++;
                int next = branchState + 1;
                branchSeed = next % 128;
                int parity = next % 2;
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including the checked encoding exception and out-of-range table
            // lookups, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown as is. The
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode, since this class does not override it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
