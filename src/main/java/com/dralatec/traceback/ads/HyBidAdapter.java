/*
 * Adapts the HyBid SDK to the SdkAdapterSpec contract. It reports HyBid as the SDK class, wraps
 * the caller's agent in a SdkBridge, and builds every name, setting and version string through
 * decode, which XORs data characters against a key stream fed by KeyStream.advance. The static
 * counters branchSeed and branchState are shared by every method and by decode. Each step adds a
 * constant and stores the sum modulo 128, so the values a call sees depend on the order of all
 * earlier calls in the process.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;

import net.pubnative.lite.sdk.HyBid;

/**
 * An adapter to HyBid sdk.
 */
public final class HyBidAdapter implements SdkAdapterSpec {
    /**
     * Fixed terms XORed into every decoded character in decode. Because xorKey is a long, that XOR
     * is done in long arithmetic and then narrowed to int and then to char.
     */
    private static long xorKey;
    // Counters that only drive the opaque branch conditions.
    private static int branchSeed = 1;
    private static int xorSalt;
    private static int branchState;
    private static char xorChar = '\u8ce3';

    @Override
    public final String getAdapterName() {
        // The parity of the stepped counter picks the increment passed to decode. An odd sum gives
        // 30, which is not 42, so the increment is 1. An even sum gives 42, so the increment is 0.
        int next = branchSeed + 87;
        branchState = next % 128;
        String name = decode('\ube8e', "", (next % 2 != 0 ? 30 : 42) != 42 ? 1 : 0, "\0\0\0\0",
                "")
                .intern();
        int step = branchSeed + 63;
        branchState = step % 128;
        int parity = step % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        // branchState is read once into state, and both branchSeed updates derive from it, so the
        // later state + 61 step does not build on the state + 67 step.
        int state = branchState;
        int next = state + 67;
        branchSeed = next % 128;
        int marker = next % 2 == 0 ? 95 : 42;
        int zero = 0;
        Class<HyBid> sdkClass;
        if (marker != 42) {
            sdkClass = HyBid.class;
            try {
                int unused = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            sdkClass = HyBid.class;
        }
        state += 61;
        branchSeed = state % 128;
        if ((state % 2 == 0 ? 1 : zero) != 0) {
            try {
                ((HyBidAdapter) null).superHashCode();
                return sdkClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // intern returns the pooled instance, so equal decoded names share one String object.
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decode('\0', "", 0, "\0\0\0\0",
                "")
                .intern(),
                decode('\u8f81', "", -576350319, "\0\0\0\0", "").intern());
        int next = branchSeed + 7;
        branchState = next % 128;
        if ((next % 2 != 0 ? 30 : 59) != 30) {
            return adapterNames;
        }
        try {
            int unused = 79 / 0;
            return adapterNames;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // The bridge keeps the caller's agent and a decoded name; getVersion calls decode with the
        // same arguments.
        SdkBridge bridge = new SdkBridge(decode('\0', "", 1444153271, "\0\0\0\0",
                "").intern(), agent);
        int next = branchSeed + 33;
        branchState = next % 128;
        if ((next % 2 != 0 ? 84 : 63) != 63) {
            try {
                int unused = 36 / 0;
                return bridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bridge;
    }

    @Override
    public final String getVersion() {
        int next = branchState + 7;
        branchSeed = next % 128;
        int parity = next % 2;
        String version = decode('\0', "", 1444153271, "\0\0\0\0",
                "").intern();
        int step = branchSeed + 5;
        branchState = step % 128;
        int stepParity = step % 2;
        return version;
    }

    /**
     * XORs the data characters with a key stream derived from the key and counter.
     */
    private static String decode(char seed, String key, int increment, String counter, String data) {
        Object counterData = counter;
        Object keyData = key;
        int index = 0;
        // A null data string stays a null array and fails with a NullPointerException when its
        // length is read below.
        char[] dataChars = (char[]) ((data != null ? 1 : 0) == 1 ? data.toCharArray() : data);
        if (counter != null) {
            int next = branchSeed + 39;
            branchState = next % 128;
            int parity = next % 2;
            counterData = counter.toCharArray();
        }
        char[] counterChars = (char[]) counterData;
        if ((key != null ? 0 : 1) != 1) {
            int next = branchState + 29;
            branchSeed = next % 128;
            int parity = next % 2;
            keyData = key.toCharArray();
        }
        // The key is padded to at least one character so keyChars[0] can always be seeded. For
        // example, an empty key becomes a one-element array holding '\0'.
        char[] keyChars = Arrays.copyOf((char[]) keyData, Math.max(1, ((char[]) keyData).length));
        // Cloning keeps the increment below off the array made from counter, so each call starts
        // from its own copy.
        char[] counterCopy = counterChars.clone();
        // The seed is mixed into the first key character only; with an empty key the padded zero
        // simply becomes seed.
        keyChars[0] = (char) (seed ^ keyChars[0]);
        // The increment goes into the third counter character, so counter needs at least three
        // characters. The char cast keeps only the low 16 bits, so an increment of 65537 adds 1.
        counterCopy[2] += (char) increment;
        int length = dataChars.length;
        char[] result = new char[length];
        for (; index < length; index++) {
            // KeyStream.advance is handed the working key and counter copies once per index, in
            // ascending order, before that index is decoded.
            KeyStream.advance(keyChars, counterCopy, index);
            // (index + 3) % 4 cycles through the key slots 3, 0, 1, 2 for indexes 0 to 3, so any
            // non-empty data needs keyChars to hold at least four entries.
            result[index] = (char) (int) (dataChars[index] ^ keyChars[(index + 3) % 4] ^ xorKey ^ xorSalt ^ xorChar);
        }
        return new String(result);
    }

    /**
     * Calls Object's hashCode, since this class does not override it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
