/*
 * Two SdkAdapterSpec implementations describe the Smaato SDKs: each reports a name, a marker SDK
 * class, a pair of settings names and a version, and builds an SdkBridge bound to a caller's
 * IAgent. None of these strings appear as literals; each is produced by the nested class's private
 * static decoder and then interned. SdkAdapter's decoder XORs each char with an array that
 * CharMixer reshapes before each char, while ValuesAdapter's decoder copies a slice of a static
 * table and then applies optional key, rotation, reversal and shift steps. Each nested class keeps
 * static counters that its methods and decoder rewrite on every call, shared by all instances.
 */
package com.dralatec.traceback.ads;

import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;
import com.dralatec.traceback.IAgent;

import java.util.Arrays;

/**
 * Provides integration for Smaato.
 */
public final class SmaatoAdapters {

    /**
     * Integrates SmaatoSdk
     */
    public static final class SdkAdapter implements SdkAdapterSpec {
        /**
         * XORed into every char decodeString produces, together with shiftA and xorKey, so
         * changing any of the three changes every name, setting and version this adapter returns.
         */
        private static long seedLong = 683928365818660890L;
        private static int shiftA;
        /**
         * Rewritten as (slot + k) % 128 by the methods, so it stays within 0..127 while slot is
         * non-negative.
         */
        private static int shiftB;
        private static char xorKey;
        private static int slot = 1;

        @Override
        public String getAdapterName() {
            shiftB = (slot + 61) % 128;
            // Interning makes repeated calls return the same String instance for equal decoded
            // text.
            String name = decodeString('\uf5e5', "", 105552622, "",
                    "")
                    .intern();
            int i2 = slot + 109;
            shiftB = i2 % 128;
            if (i2 % 2 != 0) {
                // throws ArithmeticException on this branch
                int i3 = 11 / 0;
            }
            return name;
        }

        @Override
        public Class getSdkClass() {
            int i = slot + 115;
            shiftB = i % 128;
            Class<SmaatoSdk> sdkClass = SmaatoSdk.class;
            if (i % 2 != 0) {
                // throws NullPointerException on this branch
                ((SdkAdapter) null).superHashCode();
            }
            return sdkClass;
        }

        @Override
        public JsTemplates.AdapterNames getSettings() {
            // Both settings names come from separate decoder calls with different keys and
            // increments, and each is interned before the pair is built.
            JsTemplates.AdapterNames credentials = new JsTemplates.AdapterNames(decodeString('\0', "", -1406400880, "",
                    "")
                    .intern(),
                    decodeString('\uc8e7', "", -99372019, "",
                    "").intern());
            shiftB = (slot + 111) % 128;
            return credentials;
        }

        @Override
        public ScriptBridge createAdapter(IAgent agent) {
            // Each call creates a new bridge holding the decoded name and the agent passed in.
            SdkBridge binding = new SdkBridge(decodeString('\u498e', "", 0, "",
                    "").intern(), agent);
            int i = slot + 93;
            shiftB = i % 128;
            if (i % 2 != 0) {
                // throws ArithmeticException on this branch
                int i1 = 42 / 0;
            }
            return binding;
        }

        @Override
        public String getVersion() {
            shiftB = (slot + 85) % 128;
            return decodeString('\u498e', "", 0, "",
                    "").intern();
        }

        /**
         * Seeds two working arrays from mixSeed and mixState, folds key and increment into them,
         * then decodes encoded one char at a time, XORing each char with a value drawn from the
         * first array after CharMixer updates both arrays.
         */
        private static String decodeString(char key, String mixSeed, int increment, String mixState, String encoded) {
            shiftB = (slot + 43) % 128;
            char[] data = encoded != null ? encoded.toCharArray() : null;
            char[] stateChars = null;
            if (mixState != null) {
                int i3 = shiftB + 87;
                slot = i3 % 128;
                stateChars = mixState.toCharArray();
                if (i3 % 2 == 0) {
                    // throws NullPointerException on this branch
                    int length = ((Object[]) null).length;
                }
            }
            char[] seedChars = null;
            if (mixSeed != null) {
                slot = (shiftB + 93) % 128;
                seedChars = mixSeed.toCharArray();
            }
            // Arrays.copyOf pads with '\0' up to one char for mixA and three for mixB, so indices
            // 0 and 2 written next exist even for short inputs.
            char[] mixA = Arrays.copyOf(seedChars, Math.max(1, seedChars.length));
            char[] mixB = Arrays.copyOf(stateChars, Math.max(3, stateChars.length));
            mixA[0] = (char) (key ^ mixA[0]);
            // The char cast keeps only the low 16 bits of increment, so 65537 adds 1 to mixB[2].
            mixB[2] += (char) increment;
            int length = data.length;
            char[] result = new char[length];
            int n = 0;
            while (n < length) {
                // CharMixer runs once per output char and the arrays carry its changes forward, so
                // char n depends on every earlier step and decoding must go from index 0 upward.
                CharMixer.mix(mixA, mixB, n);
                // The long and int operands widen the XOR to long, and the char cast keeps its low
                // 16 bits.
                result[n] = (char) (data[n] ^ mixA[(n + 3) % 4] ^ seedLong ^ shiftA ^ xorKey);
                n++;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Integrates Smaato's legacy SDK, identified by {@link Values}
     */
    public static final class ValuesAdapter implements SdkAdapterSpec {
        /**
         * Source chars that decodeChars copies slices from by offset and length.
         */
        private static char[] table = {};
        /**
         * Counters rewritten by every method as (x + k) % 128 and read back by the decoder.
         */
        private static int slot = 1;
        private static int index;

        @Override
        public String getAdapterName() {
            index = (slot + 115) % 128;
            String name = decodeChars(new int[]{}, "", false).intern();
            slot = (index + 121) % 128;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int i = slot;
            index = (i + 53) % 128;
            Class<Values> valuesClass = Values.class;
            index = (i + 37) % 128;
            return valuesClass;
        }

        @Override
        public JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames credentials = new JsTemplates.AdapterNames(decodeChars(new int[]{}, "", false).intern(), decodeChars(new int[]{}, "", false).intern());
            index = (slot + 107) % 128;
            return credentials;
        }

        @Override
        public ScriptBridge createAdapter(IAgent agent) {
            SdkBridge binding = new SdkBridge(decodeChars(new int[]{}, "", false).intern(), agent);
            slot = (index + 97) % 128;
            return binding;
        }

        @Override
        public String getVersion() {
            slot = (index + 53) % 128;
            String version = decodeChars(new int[]{}, "", false).intern();
            int i2 = index + 97;
            slot = i2 % 128;
            if (i2 % 2 == 0) {
                // throws NullPointerException on this branch
                int length = ((Object[]) null).length;
            }
            return version;
        }

        /**
         * Decodes a slice of {@link #table}; data holds offset, length, shift and rotation.
         */
        private static String decodeChars(int[] data, String key, boolean reverseOrder) {
            try {
                byte[] keyBytes = null;
                int i = index + 103;
                slot = i % 128;
                if (i % 2 == 0) {
                    // throws NullPointerException on this branch
                    int length = ((Object[]) null).length;
                }
                if (key != null) {
                    // ISO-8859-1 turns each char up to 0xFF into exactly one byte, so keyBytes[j]
                    // lines up with char j of the slice.
                    keyBytes = key.getBytes("ISO-8859-1");
                }
                // A short data array is padded with zeros, so missing offset, length, shift or
                // rotation read as 0 and a length of 0 yields no chars.
                data = Arrays.copyOf(data, Math.max(4, data.length));
                int offs = data[0];
                int len = data[1];
                int shift = data[2];
                int rotate = data[3];
                char[] chars = new char[len];
                // If offs plus len runs past the table, arraycopy throws, and the catch below
                // passes that exception on unchanged.
                System.arraycopy(table, offs, chars, 0, len);
                if (keyBytes != null) {
                    char[] decoded = new char[len];
                    index = (slot + 93) % 128;
                    char prevChar = '\0';
                    for (int j = 0; j < len; j++) {
                        // Each char is doubled and the previous decoded char subtracted, plus 1
                        // where the key byte is 1: chars 10 then 15 with key bytes 0 then 1 give
                        // 20, then 31 - 20 = 11.
                        if (keyBytes[j] != 1) {
                            decoded[j] = (char) ((chars[j] << 1) - prevChar);
                        } else {
                            slot = (index + 79) % 128;
                            decoded[j] = (char) ((chars[j] << 1) + 1 - prevChar);
                        }
                        prevChar = decoded[j];
                    }
                    chars = decoded;
                }

                // Rotates left by rotate places: "abcde" with rotate 2 becomes "cdeab", since
                // copy[0..2) lands at the end and copy[2..5) moves to the front.
                if (rotate > 0) {
                    slot = (index + 55) % 128;
                    char[] copy = new char[len];
                    System.arraycopy(chars, 0, copy, 0, len);
                    System.arraycopy(copy, 0, chars, len - rotate, rotate);
                    System.arraycopy(copy, rotate, chars, 0, len - rotate);
                }

                // Reverses the slice end to end when the caller asks for it.
                if (reverseOrder) {
                    int i5 = index + 107;
                    slot = i5 % 128;
                    char[] reversed = new char[len];
                    int j = i5 % 2 == 0 ? 1 : 0;
                    for (; j < len; j++) {
                        reversed[j] = chars[len - j - 1];
                    }
                    chars = reversed;
                }

                // On the decrementing branch each char drops by the shift value, so 'd' with shift
                // 3 becomes 'a'.
                if (shift > 0) {
                    slot = (index + 11) % 128;
                    int j = 0;
                    while (j < len) {
                        int i8 = index + 101;
                        slot = i8 % 128;
                        if (i8 % 2 == 0) {
                            chars[j] *= data[2];
                            j += 13;
                        } else {
                            chars[j] -= data[2];
                            j++;
                        }
                    }
                }

                return new String(chars);
            } catch (Throwable thrown) {
                // Rethrows whatever was caught unchanged, including the checked exception from
                // getBytes, so callers see no wrapper.
                throw rethrow(thrown);
            }
        }

        /** Rethrows any throwable unchecked. */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as is, and
            // the RuntimeException return type lets callers write throw rethrow(...) as a
            // statement the compiler treats as ending the method.
            throw (T) thrown;
        }
    }

}
