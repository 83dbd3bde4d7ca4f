/*
 * Three adapter descriptors for ad SDK classes, each implementing SdkAdapterSpec. Each reports an
 * adapter name, the SDK class, a pair of setting names, a script bridge bound to an IAgent, and a
 * version string. The strings come from a private decode routine in each class, fed constant
 * arguments, and are interned before use. Each nested class has its own static branchState and
 * branchCounter, which its methods and decoder advance modulo 128. Their parity chooses branches,
 * so what a call does depends on the earlier calls made to that class, across all instances.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.Arrays;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

// The branch counters only pick branches; some of those branches fault on purpose.
public final class Providers {

    /**
     * Descriptor whose strings all come from a keystream decoder: a seed and a counter block are
     * mixed once per character, and the result is XORed with three static keys.
     */
    public static final class UnityServicesProvider implements SdkAdapterSpec {
        /**
         * keyChar, keyLong and keyInt are XORed into every character that decode produces.
         */
        private static char keyChar;
        /**
         * branchState starts at 1 and branchCounter at 0; each update is a sum of values below 128
         * taken modulo 128, so both stay in 0..127.
         */
        private static int branchState = 1;
        private static int keyInt = -1717444103;
        private static long keyLong;
        private static int branchCounter;

        @Override
        public final String getAdapterName() {
            // From a fresh class: next = 0 + 77 = 77, which is odd, so decode gets offset 0.
            // Inside decode, branchState becomes 47, then branchCounter becomes 94 and finally 86.
            // Back here, after = 86 + 33 = 119, which is odd, so the name is returned directly.
            int next = branchCounter + 77;
            branchState = next % 128;
            String name = ((next % 2 == 0 ? 0 : 1) != 0
                    ? decode('\0', "", 0, "\0\0\0\0",
                    "")
                    : decode('\0', "", 1, "\0\0\0\0",
                    ""))
                    .intern();
            int after = branchCounter + 33;
            branchState = after % 128;
            // Only an odd sum returns at once; an even sum enters the block below, where the null
            // array access throws a NullPointerException that is rethrown to the caller.
            if ((after % 2 == 0 ? 0 : 1) != 0) {
                return name;
            }
            try {
                int length = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = branchState + 47;
            // The chained assignment stores the new counter and keeps a local copy, so the second
            // step builds on this call's value and not on a stale field.
            int state = branchCounter = next % 128;
            int parity = next % 2;
            int after = state + 47;
            branchState = after % 128;
            // An odd after gives 25, which differs from 47, so the class is returned directly; an
            // even after goes through the throwing block.
            if ((after % 2 == 0 ? 47 : 25) != 47) {
                return UnityServices.class;
            }
            try {
                int length = ((Object[]) null).length;
                return UnityServices.class;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            // Both names are decoded before the counters move, so the bookkeeping below cannot
            // change their values.
            JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decode('\0', "", 0, "\0\0\0\0",
                    "")
                    .intern(),
                    decode('\u8545', "", 892141461, "\0\0\0\0", "").intern());
            int next = branchCounter + 25;
            branchState = next % 128;
            int parity = next % 2;
            return names;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // The bridge gets a decoded identifier along with the agent that the caller supplies.
            SdkBridge adapter = new SdkBridge(decode('\0', "", -263437595, "\0\0\0\0",
                    "").intern(), agent);
            int next = branchCounter + 121;
            branchState = next % 128;
            int parity = next % 2;
            return adapter;
        }

        @Override
        public final String getVersion() {
            int next = branchState + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            String packageName = decode('\0', "", 0, "\0\0\0\0",
                    "").intern();
            int after = branchState + 57;
            branchCounter = after % 128;
            // An odd after gives 21, which differs from 70, so it calls superHashCode through a
            // null reference and throws; an even after returns the decoded name.
            if ((after % 2 != 0 ? 21 : 70) != 70) {
                try {
                    ((UnityServicesProvider) null).superHashCode();
                    return packageName;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return packageName;
        }

        /**
         * Rebuilds a string one character at a time. The key state comes from seed, its first char
         * XORed with mask. The counter block is counterText with offset added to its third char.
         * CharMixer.mix updates both before each output char.
         */
        private static String decode(char mask, String seed, int offset, String counterText, String encoded) {
            Object seedChars = seed;
            int index = 0;
            // The ternary yields either a char array or the original string, so encoded must be
            // non-null or the length read below fails.
            char[] encodedChars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            // counterText must hold at least three chars, because counter[2] is written below.
            char[] counterChars = (char[]) (counterText != null ? counterText.toCharArray() : counterText);
            if ((seed != null ? 23 : 1) == 23) {
                int next = branchCounter + 47;
                branchState = next % 128;
                int parity = next % 2;
                seedChars = seed.toCharArray();
                int after = branchState + 47;
                branchCounter = after % 128;
                int afterParity = after % 2;
            }
            // The copy is padded to at least one element, so keyState[0] exists even when the seed
            // has no chars.
            char[] keyState = Arrays.copyOf((char[]) seedChars, Math.max(1, ((char[]) seedChars).length));
            char[] counter = counterChars.clone();
            keyState[0] = (char) (mask ^ keyState[0]);
            // The sum is cast back to char, so it wraps modulo 65536.
            counter[2] += (char) offset;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            int step = branchState + 39;
            branchCounter = step % 128;
            int stepParity = step % 2;
            for (; index < length; index++) {
                CharMixer.mix(keyState, counter, index);
                // The XOR widens to long through keyLong; the char cast keeps only the low 16
                // bits.
                decoded[index] = (char) (int) (encodedChars[index] ^ keyState[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
            }
            return new String(decoded);
        }

        /**
         * Returns the identity hash from Object; here it is only invoked through a null reference.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Descriptor whose strings are rebuilt from a delta table. Each decode call names a slice of
     * that table, and each character is the previous one plus an XOR-masked delta.
     */
    public static final class AdUnitActivityProvider implements SdkAdapterSpec {
        private static int branchCounter;
        private static int branchState = 1;
        /**
         * charOffset is added to lengthDelta to get the output length; indexBase is added to
         * dataIndex to get the table position; charBase is added to firstChar to get the first
         * character.
         */
        private static int charOffset = 90;
        private static short[] encodedShorts;
        /**
         * decode reads this byte table while it is non-null; encodedShorts is read only when
         * encodedBytes is null.
         */
        private static byte[] encodedBytes = {};
        private static int indexBase = -513781551;
        private static int charBase = -1544174602;

        @Override
        public final String getAdapterName() {
            int next = branchCounter + 77;
            branchState = next % 128;
            // With a fresh counter, next = 77 is odd, so the first call runs. Its length is -53 +
            // 90 = 37, and its table position is 513781551 + indexBase = 0.
            String name = ((next % 2 == 0 ? 0 : 1) != 0 ? decode((short) 0, -53, (byte) 29, 1544174701, 513781551)
                    : decode((short) 1, 34, (byte) 38, 1544174701, 513781551)).intern();
            int after = branchCounter + 41;
            branchState = after % 128;
            // An even after yields 39, which differs from 87, and takes the throwing branch.
            if ((after % 2 == 0 ? 39 : 87) != 87) {
                try {
                    ((AdUnitActivityProvider) null).superHashCode();
                    return name;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return name;
        }

        @Override
        public final Class getSdkClass() {
            int next = branchState + 75;
            branchCounter = next % 128;
            Class<AdUnitActivity> adClass;
            // An even next returns the class; an odd next evaluates 37 / 0, and the
            // ArithmeticException propagates.
            if ((next % 2 != 0 ? 1 : 0) != 1) {
                adClass = AdUnitActivity.class;
            } else {
                adClass = AdUnitActivity.class;
                try {
                    int trap = 37 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            // The two slices start at positions 36 and 57, with lengths -68 + 90 = 22 and -87 + 90
            // = 3.
            JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decode((short) 0, -68, (byte) -21, 1544174701, 513781587).intern(),
                    decode((short) 0, -87, (byte) 83, 1544174651, 513781608).intern());
            int next = branchState + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            return names;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            SdkBridge adapter = new SdkBridge(decode((short) 0, -79, (byte) 0, 1544174719, 513781610).intern(), agent);
            int next = branchCounter + 91;
            branchState = next % 128;
            // An odd next returns the bridge; an even next divides by zero and throws.
            if ((next % 2 == 0 ? 23 : 29) != 23) {
                return adapter;
            }
            try {
                int trap = 8 / 0;
                return adapter;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final String getVersion() {
            int next = branchCounter + 41;
            branchState = next % 128;
            int lengthDelta;
            int xorKey;
            // An odd next selects length -82 + 90 = 8 with mask 9; an even next selects 126 + 90 =
            // 216 with mask 66, both read from position 69.
            if ((next % 2 == 0 ? 49 : 54) != 49) {
                lengthDelta = -82;
                xorKey = 9;
            } else {
                lengthDelta = 126;
                xorKey = 66;
            }
            String packageName = decode((short) 0, lengthDelta, (byte) xorKey, 1544174719, 513781620).intern();
            int after = branchState + 7;
            branchCounter = after % 128;
            int parity = after % 2;
            return packageName;
        }

        /**
         * Starts from firstChar + charBase and appends length - 1 further chars. Each one adds
         * (table value + shift) XOR xorKey to the previous char. The table is walked backwards
         * from the end of the slice.
         */
        private static String decode(short shift, int lengthDelta, byte xorKey, int firstChar, int dataIndex) {
            StringBuilder builder = new StringBuilder();
            int offset = charOffset;
            int length = lengthDelta + offset;
            int extra = 0;
            int position = 1;
            int lengthFromData;
            // A computed length of -1, meaning lengthDelta is -91, makes the length come from the
            // table entry at the slice position instead.
            if (length == -1) {
                lengthFromData = 1;
            } else {
                lengthFromData = 0;
            }
            if (lengthFromData != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The byte cast wraps the stored length into -128..127.
                    length = (byte) (bytes[indexBase + dataIndex] + offset);
                } else {
                    length = (short) (encodedShorts[indexBase + dataIndex] + offset);
                    int next = branchCounter + 119;
                    branchState = next % 128;
                    int parity = next % 2;
                }
            }
            // Clamps the length so the slice ends inside the byte table. For example, a 100-entry
            // table read at position 36 allows at most 64.
            length = Math.min(length, encodedBytes.length - dataIndex - indexBase);
            // A length of zero or less skips decoding and yields an empty builder.
            if ((length > 0 ? 0 : 1) == 0) {
                // With p = dataIndex + indexBase, the length - 1 deltas sit at p..p+length-2. The
                // cursor starts at the last of these and moves down, plus one when extra is set.
                int start = dataIndex + length - 2 + indexBase;
                if (lengthFromData != 0) {
                    int next = branchCounter + 41;
                    branchState = next % 128;
                    if ((next % 2 == 0 ? 0 : 1) == 1) {
                        extra = 1;
                    }
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charBase);
                builder.append(current);
                for (; position < length; position++) {
                    byte[] bytes = encodedBytes;
                    int nextCursor;
                    short delta;
                    if ((bytes != null ? 63 : 24) != 63) {
                        short[] shorts = encodedShorts;
                        nextCursor = cursor - 1;
                        delta = (short) (shorts[cursor] + shift);
                    } else {
                        int next = branchCounter + 77;
                        branchState = next % 128;
                        int parity = next % 2;
                        nextCursor = cursor - 1;
                        delta = (byte) (bytes[cursor] + shift);
                    }
                    // Char arithmetic wraps modulo 65536, so deltas may be negative or exceed the
                    // char range.
                    current += delta ^ xorKey;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Descriptor whose adapter name is rebuilt by permuting and re-mixing chars with a 64-bit key.
     * Its settings, bridge and version methods produce null.
     */
    public static final class UnityAdsProvider implements SdkAdapterSpec {
        private static int branchState = 1;
        private static int branchCounter;
        /**
         * Key shared by the permutation step and the per-char mixing in decode.
         */
        private static long decodeKey = -2094048616910634584L;

        @Override
        public final String getAdapterName() {
            int next = branchCounter + 55;
            branchState = next % 128;
            int parity = next % 2;
            String name = decode("")
                    .intern();
            int after = branchState + 85;
            branchCounter = after % 128;
            // An even after gives 68, which differs from 50, and returns the name; an odd after
            // divides by zero.
            if ((after % 2 != 0 ? 50 : 68) != 50) {
                return name;
            }
            try {
                int trap = 72 / 0;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final Class getSdkClass() {
            int next = branchCounter + 81;
            int state = next % 128;
            branchState = state;
            Class<UnityAds> adClass;
            // An even next gives 31, which differs from 27, and enters the throwing block; an odd
            // next just picks the class.
            if ((next % 2 == 0 ? 31 : 27) != 27) {
                adClass = UnityAds.class;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                adClass = UnityAds.class;
            }
            // The second step adds to this call's first result, not to the field, so the two
            // parities are chained.
            state += 77;
            branchCounter = state % 128;
            if ((state % 2 != 0 ? 16 : 6) != 6) {
                try {
                    int trap = 53 / 0;
                    return adClass;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return adClass;
        }

        @Override
        public final JsTemplates.AdapterNames getSettings() {
            // No settings are built; both parity checks only choose whether the call throws before
            // returning null.
            int state = branchState;
            int next = state + 43;
            branchCounter = next % 128;
            if ((next % 2 != 0 ? 32 : 89) == 32) {
                try {
                    int trap = 5 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            state += 103;
            branchCounter = state % 128;
            if ((state % 2 != 0 ? 88 : 37) != 37) {
                try {
                    int trap = 31 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        @Override
        public final ScriptBridge createAdapter(IAgent agent) {
            // Both updates start from the same counter, so the second overwrites the first; the
            // method gives no bridge.
            int counter = branchCounter;
            int next = counter + 117;
            branchState = next % 128;
            int parity = next % 2;
            int after = counter + 5;
            branchState = after % 128;
            int afterParity = after % 2;
            return null;
        }

        @Override
        public final String getVersion() {
            int next = branchCounter + 19;
            branchState = next % 128;
            // An even next calls superHashCode through a null reference; the second check then
            // either returns null or divides by zero.
            if ((next % 2 == 0 ? 0 : 1) == 0) {
                try {
                    ((UnityAdsProvider) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int after = branchCounter + 119;
            branchState = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 1) {
                return null;
            }
            try {
                int trap = 77 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Permutes the input with decodeKey, then remixes chars from index 4 onward. The first
         * four chars serve only as mixing inputs and are dropped from the result.
         */
        private static String decode(String encoded) {
            Object source = encoded;
            int next = branchCounter + 1;
            branchState = next % 128;
            int parity = next % 2;
            if (encoded != null) {
                source = encoded.toCharArray();
                int after = branchState + 79;
                branchCounter = after % 128;
                int afterParity = after % 2;
            }
            char[] chars = (char[]) source;
            char[] permuted = CharPermuter.permute(decodeKey, chars);
            int index = 4;
            while ((index < permuted.length ? 1 : 0) != 0) {
                int step = branchState + 107;
                branchCounter = step % 128;
                // An even step takes the XOR rule and advances by 1; an odd step takes the divide
                // rule and jumps ahead by 43.
                if ((step % 2 != 0 ? 19 : 44) != 19) {
                    // The product is a long, so the XOR widens to long and the char cast keeps the
                    // low 16 bits.
                    permuted[index] = (char) (int) (permuted[index] ^ permuted[index % 4] ^ (index - 4) * decodeKey);
                    index++;
                    continue;
                }
                permuted[index] = (char) (int) ((permuted[index] | permuted[index >> 5]) / ((index >>> 3) * decodeKey));
                index += 43;
            }
            // The min and max keep offset and count valid for short arrays. A two-char array gives
            // offset 2 and count 0.
            return new String(permuted, Math.min(4, permuted.length), Math.max(0, permuted.length - 4));
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
