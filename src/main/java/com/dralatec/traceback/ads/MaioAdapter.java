/*
 * Describes the maio SDK to the adapter layer by decoding each string it hands out through the
 * private decrypt routine. It returns an adapter name, the MaioAds class, a pair of settings
 * names, a MaioAdsAdapter bridge bound to the given agent, and a version. Two static counters,
 * stateB and stateC, are shared by all instances and stepped modulo 128 on every call. Their
 * parity picks branches in decrypt and in the public methods, so which string getVersion returns
 * depends on how many calls came before it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter implements SdkAdapterSpec {
    // Counters stepped on every call
    private static int stateB = 0;
    private static int stateC = 1;
    /**
     * Subtracted from every decoded character after delta has been added.
     */
    private static int charShift = 168;

    // Shifts, rotates and optionally reverses the encoded characters
    private static String decrypt(int length, int delta, int rotation, boolean reverse, String s) {
        // Each output character is encoded + delta - charShift; the array is then rotated left by
        // rotation places and, if reverse is set, flipped end to end. A null s leaves source null,
        // so the cast passes and encoded.length throws NullPointerException.
        Object source = s;
        int next = stateB + 63;
        stateC = next % 128;
        if (next % 2 == 0) {
            int isNull;
            try {
                ((MaioAdapter) null).superHashCode();
                isNull = s != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (isNull == 0) {
                source = s.toCharArray();
            }
        } else if (s != null) {
            source = s.toCharArray();
        }
        char[] encoded = (char[]) source;
        // Both bounds are clamped: length to the input size and rotation to length, so a rotation
        // equal to length leaves the order unchanged.
        length = Math.min(length, encoded.length);
        rotation = Math.min(rotation, length);
        char[] result = new char[length];
        int step = stateC + 47;
        stateB = step % 128;
        int parity = step % 2;
        for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
            int loopStep = stateB + 61;
            stateC = loopStep % 128;
            int loopParity = loopStep % 2;
            // Example: encoded 'A' (65) with delta 262 gives 327, and subtracting charShift 168
            // leaves 159; char arithmetic wraps modulo 65536 if the value drops below zero.
            result[i] = (char) (encoded[i] + delta);
            result[i] -= charShift;
        }
        // Moves the first rotation characters to the end: for "abcde" with rotation 2, split is 3,
        // copy[0..2) lands at result[3..5) and copy[2..5) at result[0..3), giving "cdeab".
        if ((rotation > 0 ? 12 : 80) != 80) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if ((reverse ? 0 : 1) == 0) {
            // A separate array is filled so result is still read unchanged while the reversed
            // order is built.
            char[] reversed = new char[length];
            for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                int loopStep = stateB + 109;
                stateC = loopStep % 128;
                int loopParity = loopStep % 2;
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        return new String(result);
    }

    @Override
    public final String getAdapterName() {
        int next = stateC + 61;
        stateB = next % 128;
        int parity = next % 2;
        // Asks for up to 27 characters, rotated by 6 and then reversed.
        final String s = decrypt(27, 262, 6, true,
                "")
                .intern();
        int after = stateB + 45;
        stateC = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return s;
        }
        try {
            int length = ((Object[]) null).length;
            return s;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int current = stateB;
        int next = current + 111;
        stateC = next % 128;
        Class<MaioAds> clazz;
        // Both branches yield MaioAds.class.
        if ((next % 2 == 0 ? 75 : 51) != 75) {
            clazz = MaioAds.class;
        } else {
            clazz = MaioAds.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // current still holds stateB as read on entry, so this overwrites the stateC set above
        // with stateB + 95.
        current += 95;
        stateC = current % 128;
        int parity = current % 2;
        return clazz;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // The first name takes up to 15 characters rotated by 1; the second takes 3 characters
        // rotated by 2 and reversed.
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decrypt(15, 271, 1, false,
                "").intern(),
                decrypt(3, 215, 2, true, "").intern());
        int next = stateC + 103;
        stateB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return adapterNames;
        }
        try {
            ((MaioAdapter) null).superHashCode();
            return adapterNames;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(final IAgent agent) {
        // The bridge key uses the same decrypt arguments as one branch of getVersion, so both give
        // the same string when that branch runs.
        final ScriptBridge scriptBridge = new MaioAdsAdapter(decrypt(4, 273, 1, false, "").intern(), agent);
        int next = stateC + 33;
        stateB = next % 128;
        if ((next % 2 != 0 ? 81 : 35) != 35) {
            try {
                int length = ((Object[]) null).length;
                return scriptBridge;
            } catch (Throwable e) {
                throw e;
            }
        }
        return scriptBridge;
    }

    @Override
    public final String getVersion() {
        int next = stateC + 99;
        stateB = next % 128;
        // An even next (stateC + 99) selects decrypt(4, 273, 1, false, ...), which matches
        // createAdapter's key; an odd one selects the five-character reversed decode with delta
        // 29960.
        final String s = ((next % 2 != 0 ? 0 : 1) != 0 ? decrypt(4, 273, 1, false, "")
                : decrypt(5, 29960, 1, true, "")).intern();
        int after = stateC + 55;
        stateB = after % 128;
        int parity = after % 2;
        return s;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
