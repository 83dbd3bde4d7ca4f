/*
 * Supplies the Facebook ad SDK entry: AdSettings as the SDK class, decoded names and a version,
 * and a FacebookAdsBridge bound to an agent. decode adds shift minus offset to each character,
 * rotates the result left and can reverse it. getAdapterName picks one of two argument sets from a
 * counter's parity, so its result depends on earlier calls. The static counters base and turn are
 * kept modulo 128 and shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.facebook.ads.AdSettings;
import com.dralatec.traceback.IAgent;

@SuppressWarnings("unused")
public final class FacebookAdapter implements SdkAdapterSpec {

    /**
     * decode subtracts this from every character after adding shift, so a shift of 253 gives a net
     * change of +103.
     */
    private static int offset = 150;
    private static int base;
    private static int turn = 1;

    @Override
    public final String getAdapterName() {
        int position = base + 47;
        turn = position % 128;
        int length;
        int shift;
        int rotation;
        // An even position gives 83 and the first set (55, 4443, 50), and an odd one gives 56 and
        // the second (27, 246, 25). For example, base 0 gives 47, which is odd.
        if ((position % 2 == 0 ? 83 : 56) != 56) {
            length = 55;
            shift = 4443;
            rotation = 50;
        } else {
            length = 27;
            shift = 246;
            rotation = 25;
        }
        return decode(length, shift, rotation, true,
                "")
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        int position = base + 61;
        turn = position % 128;
        if ((position % 2 == 0 ? 67 : 64) == 67) {
            try {
                ((FacebookAdapter) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        int position2 = turn + 19;
        base = position2 % 128;
        if ((position2 % 2 != 0 ? 79 : 74) != 79) {
            return AdSettings.class;
        }
        try {
            ((FacebookAdapter) null).superHashCode();
            return AdSettings.class;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // The two names differ in arguments and in reversal, with the second being three
        // characters long.
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decode(19, 253, 10, true,
                "").intern(),
                decode(3, 197, 3, false, "").intern());
        int position = base + 113;
        turn = position % 128;
        int position2 = position % 2;
        return adapterNames;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        FacebookAdsBridge adsBridge = new FacebookAdsBridge(decode(8, 253, 6, true, "").intern(), agent);
        int position = base + 115;
        turn = position % 128;
        int position2 = position % 2;
        return adsBridge;
    }

    @Override
    public final String getVersion() {
        // The version uses the same decode arguments as the bridge name in createAdapter, so the
        // two interned strings are equal.
        int position = turn + 17;
        base = position % 128;
        int position2 = position % 2;
        String version = decode(8, 253, 6, true, "").intern();
        int position3 = turn + 79;
        base = position3 % 128;
        int position4 = position3 % 2;
        return version;
    }

    /**
     * input supplies the characters, length caps how many are used, shift and offset adjust each
     * one, rotation turns them left and reverse flips the order.
     */
    private static String decode(int length, int shift, int rotation, boolean reverse, String input) {
        Object chars = input;
        int position = turn + 3;
        base = position % 128;
        int parity = position % 2;
        int reverseIndex = 0;
        if ((parity != 0 ? 0 : 1) != 1) {
            int marker;
            try {
                int crash = 61 / 0;
                marker = input != null ? 61 : 41;
            } catch (Throwable th) {
                throw th;
            }
            if (marker == 61) {
                chars = input.toCharArray();
            }
        } else if ((input != null ? 40 : 88) == 40) {
            chars = input.toCharArray();
        }
        char[] source = (char[]) chars;
        // Reads only what the emptied data holds.
        length = Math.min(length, source.length);
        // Clamping rotation to length keeps split non-negative for the arraycopy calls below.
        rotation = Math.min(rotation, length);
        char[] result = new char[length];
        int position2 = turn + 17;
        base = position2 % 128;
        int parity2 = position2 % 2;
        for (int i = 0; (i < length ? 70 : 24) == 70; i++) {
            // For example, 'A' (65) with shift 253 and offset 150 gives 168.
            result[i] = (char) (source[i] + shift);
            result[i] -= offset;
        }

        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);

            // With length 4 and rotation 1, abcd becomes bcda.
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }

        if (reverse) {
            char[] reversed = new char[length];
            // Fills the copy from the end of result, so abc becomes cba.
            for (; (reverseIndex < length ? 5 : 20) != 20; reverseIndex++) {
                reversed[reverseIndex] = result[length - reverseIndex - 1];
            }
            result = reversed;
        }

        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
