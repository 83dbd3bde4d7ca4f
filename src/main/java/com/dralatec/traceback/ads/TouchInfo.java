/*
 * Holds a touch record of hit and miss counts with start and end times, which are set only through
 * the four-argument constructor and read through getters. The nested HeyzapNetwork is a separate
 * adapter that reports the HeyzapAds class. It builds a name, two settings names, a version and an
 * SdkBridge from strings made by its decode, advancing the static counters seqState and opState
 * modulo 128 as it goes.
 */
package com.dralatec.traceback.ads;

import com.heyzap.sdk.ads.HeyzapAds;
import com.dralatec.traceback.IAgent;

public final class TouchInfo {

    /**
     * Leaves both counts and both times at zero.
     */
    public TouchInfo() {}

    /**
     * Stores the values as given, with no check that the counts are non-negative or that endTime
     * follows startTime.
     */
    public TouchInfo(int hits, int misses, long startTime, long endTime) {
        this.hits = hits;
        this.misses = misses;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getHits() {
        return hits;
    }
    public int getMisses() {
        return misses;
    }
    public long getStartTime() {
        return startTime;
    }
    public long getEndTime() {
        return endTime;
    }

    private int hits;
    private int misses;
    private long startTime;
    private long endTime;

    public static final class HeyzapNetwork implements SdkAdapterSpec {
        private static int intMask;
        private static int seqState;
        private static int opState = 1;
        private static long longMask;
        private static char charMask = '\u572f';

        @Override
        public String getAdapterName() {
            int next = seqState + 45;
            opState = next % 128;
            String name = decode('\u6def', "", 0, "\0\0\0\0", "")
                    .intern();
            next = seqState + 61;
            opState = next % 128;
            return name;
        }

        @Override
        public Class getSdkClass() {
            int state = opState;
            seqState = (state + 99) % 128;
            seqState = (state + 57) % 128;
            return HeyzapAds.class;
        }

        @Override
        public JsTemplates.AdapterNames getSettings() {
            JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decode('\0', "", 0, "\0\0\0\0", "")
                    .intern(),
                    decode('\u5f4b', "", -1280493913, "\0\0\0\0", "").intern());
            int next = opState + 123;
            seqState = next % 128;
            if (next % 2 != 0) {
                // throws ArithmeticException on this path
                int quotient = 20 / 0;
            }
            return names;
        }

        @Override
        public ScriptBridge createAdapter(IAgent agent) {
            SdkBridge adapter = new SdkBridge(decode('\0', "", 0, "\0\0\0\0", "").intern(), agent);
            int next = opState + 57;
            seqState = next % 128;
            if (next % 2 != 0) {
                // throws ArithmeticException on this path
                int quotient = 42 / 0;
            }
            return adapter;
        }

        @Override
        public String getVersion() {
            int next = opState + 117;
            seqState = next % 128;
            return decode('\u3da2', "", 0, "\0\0\0\0", "")
                    .intern();
        }

        // Decodes an obfuscated string with a key stream seeded from the key and counter texts.
        private static String decode(char first, String key, int offset, String counter, String input) {
            Object inputChars = input;
            Object counterChars = counter;
            Object keyChars = key;
            if (input != null) {
                opState = (seqState + 121) % 128;
                inputChars = input.toCharArray();
            }
            char[] data = (char[]) inputChars;
            if (counter != null) {
                seqState = (opState + 77) % 128;
                counterChars = counter.toCharArray();
            }
            char[] counterArray = (char[]) counterChars;
            if (key != null) {
                seqState = (opState + 29) % 128;
                keyChars = key.toCharArray();
            }
            // Copies the key to at least one char, padding with zero chars, so that state[0]
            // exists even for a zero-length key before first is XORed into it.
            char[] state = java.util.Arrays.copyOf((char[]) keyChars, Math.max(1, ((char[]) keyChars).length));
            char[] block = counterArray.clone();
            state[0] = (char) (first ^ state[0]);
            // Adds offset to the third counter char, so the counter needs at least three chars;
            // the clone leaves counterArray itself untouched.
            block[2] += (char) offset;
            int length = data.length;
            char[] output = new char[length];
            seqState = (opState + 7) % 128;
            for (int i = 0; i < length; i++) {
                // KeyStream.advance receives state, block and the index before each character is
                // produced.
                KeyStream.advance(state, block, i);
                // The key char index cycles 3, 0, 1, 2 as i runs 0, 1, 2, 3, so state needs at
                // least four chars. The XOR with longMask widens the value to long, and the cast
                // keeps the low 16 bits.
                output[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ longMask ^ intMask ^ charMask);
            }
            return new String(output);
        }
    }
}
