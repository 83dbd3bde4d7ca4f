/*
 * Holds two SdkAdapterSpec implementations for the HyprMX SDK, one exposing the Offer class and
 * one the PlacementType class. Each decodes its adapter name, settings names, bridge key and
 * version through its own private decrypt. It then passes the bridge key, together with the agent,
 * to a nested AbstractHyprMXAdapter bridge. Each nested class keeps its own static counters,
 * shared by its instances and stepped modulo 128 on every call, and their parity steers some
 * branches. The offer variant decodes the strings passed to it, while the placement variant reads
 * fixed slices of one stored character array.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.dralatec.traceback.IAgent;

public final class NetworkAdapters {
    public static final class HyprMxOfferAdapter implements SdkAdapterSpec {
        /**
         * XORed into every decoded character; only the low 16 bits of the combined value survive
         * the char cast.
         */
        private static long xorKey = -3348247871614765245L;
        // Counters stepped on every call
        private static int stateA = 1;
        private static int stateB = 0;

        // Decodes an encoded string whose first character seeds the key
        private static String decrypt(String s) {
            // Character 0 is the seed, and each later character at index is XORed with index *
            // seed and xorKey, so the output is one character shorter than the input. A null s
            // leaves source null, and encoded.length then throws NullPointerException.
            Object source = s;
            int next = stateA + 115;
            int mod = next % 128;
            stateB = mod;
            int parity = next % 2;
            int index = 1;
            if ((s != null ? 1 : 0) == 1) {
                mod += 83;
                stateA = mod % 128;
                int innerParity = mod % 2;
                source = s.toCharArray();
            }
            char[] encoded = (char[]) source;
            // The ternary and Math.max keep the seed and the result size valid for an array with
            // no characters.
            char seed = encoded.length > 0 ? encoded[0] : 0;
            char[] result = new char[Math.max(0, encoded.length - 1)];
            while (index < encoded.length) {
                int step = stateA + 71;
                stateB = step % 128;
                if ((step % 2 != 0 ? 92 : 69) != 92) {
                    // Example: with seed 3 at index 2 the character is XORed with 6 and then with
                    // xorKey, and it lands in slot 1 because the seed is dropped from the output.
                    result[index - 1] = (char) (int) (encoded[index] ^ index * seed ^ xorKey);
                    index++;
                    continue;
                }
                result[index << 0] = (char) (int) ((encoded[index] & index - seed) + xorKey);
                index += 82;
            }
            return new String(result);
        }

        @Override
        public final String getAdapterName() {
            int next = stateB + 21;
            stateA = next % 128;
            String s;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                s = decrypt("").intern();
            } else {
                s = decrypt("").intern();
                try {
                    ((HyprMxOfferAdapter) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = stateB + 37;
            stateA = after % 128;
            int parity = after % 2;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            // Both writes to stateA start from stateB as read on entry; the second one, stateB +
            // 121, is the one that remains.
            int current = stateB;
            int next = current + 65;
            stateA = next % 128;
            int parity = next % 2;
            Class<Offer> clazz = Offer.class;
            int after = current + 121;
            stateA = after % 128;
            int afterParity = after % 2;
            return clazz;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decrypt("")
                    .intern(), decrypt("").intern());
            int next = stateB + 109;
            stateA = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return adapterNames;
            }
            try {
                ((HyprMxOfferAdapter) null).superHashCode();
                return adapterNames;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // The bridge is built from the decoded key and the agent before the counters step.
            final ScriptBridge scriptBridge = new AbstractHyprMXAdapter.OfferAdapter(decrypt("").intern(), agent);
            int next = stateB + 17;
            stateA = next % 128;
            int parity = next % 2;
            return scriptBridge;
        }

        @Override
        public final String getVersion() {
            int next = stateA + 1;
            stateB = next % 128;
            int parity = next % 2;
            String s = decrypt("").intern();
            int after = stateA + 125;
            stateB = after % 128;
            if ((after % 2 != 0 ? 78 : 87) != 78) {
                return s;
            }
            try {
                int fault = 15 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public static final class HyprMxPlacementAdapter implements SdkAdapterSpec {
        /**
         * XORed, multiplied by the character position, into each decoded character.
         */
        private static long xorKey = 4643451979923463000L;
        // Counters stepped on every call
        private static int stateA = 1;
        private static int stateB = 0;
        /**
         * One array holds every string; each public method decodes a fixed offset and length from
         * it.
         */
        private static char[] encodedChars;

        // Decodes a slice of encodedChars with the given key character
        private static String decrypt(int offset, char key, int length) {
            // Clamps length to the characters left after offset and never below zero: for an array
            // of 80, offset 77 with length 6 gives min(6, 3) = 3, and an offset past the end gives
            // 0.
            length = Math.max(0, Math.min(length, encodedChars.length - offset));
            int next = stateB + 83;
            stateA = next % 128;
            int parity = next % 2;
            char[] result = new char[length];
            for (int i = 0; (i < length ? 88 : 81) == 88; i++) {
                // i restarts at 0 for every slice, so the position term i * xorKey is counted from
                // offset, not from the start of the array; the long result is cut to 16 bits.
                result[i] = (char) (int) (encodedChars[offset + i] ^ i * xorKey ^ key);
            }
            String s = new String(result);
            int after = stateA + 101;
            stateB = after % 128;
            int afterParity = after % 2;
            return s;
        }

        @Override
        public final String getAdapterName() {
            int next = stateB + 61;
            stateA = next % 128;
            // The slice length is 101 when next is even and 46 when it is odd.
            String s = decrypt(0, '\ud259', (next % 2 == 0 ? 22 : 26) != 26 ? 101 : 46).intern();
            int after = stateB + 49;
            stateA = after % 128;
            int parity = after % 2;
            return s;
        }

        @Override
        public final Class getSdkClass() {
            int next = stateB + 109;
            int mod = stateA = next % 128;
            int parity = next % 2;
            Class<PlacementType> clazz = PlacementType.class;
            // mod is the stateA just written, so stateB becomes that value + 95, reduced modulo
            // 128.
            int after = mod + 95;
            stateB = after % 128;
            int afterParity = after % 2;
            return clazz;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            // The slices run end to end after a 46-character name: 46 + 20 = 66, 66 + 3 = 69, and
            // createAdapter and getVersion continue at 69 + 8 = 77.
            JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decrypt(46, '\0', 20).intern(), decrypt(66, '\uf15d', 3).intern());
            int next = stateB + 99;
            stateA = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return adapterNames;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adapterNames;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // The bridge key is the 8-character slice starting at 69.
            final ScriptBridge scriptBridge = new AbstractHyprMXAdapter.PlacementAdapter(decrypt(69, '\ue36c', 8).intern(), agent);
            int next = stateA + 107;
            stateB = next % 128;
            if ((next % 2 != 0 ? 62 : 67) != 67) {
                try {
                    int fault = 53 / 0;
                    return scriptBridge;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return scriptBridge;
        }

        @Override
        public final String getVersion() {
            int next = stateB + 115;
            stateA = next % 128;
            int parity = next % 2;
            // The version is the 6-character slice starting at 77.
            String s = decrypt(77, '\0', 6).intern();
            int after = stateB + 3;
            stateA = after % 128;
            int afterParity = after % 2;
            return s;
        }

        static {
            // Assigned once during class initialization, before any decrypt call can read it.
            HyprMxPlacementAdapter.encodedChars = new char[] {};
        }
    }
}
