/*
 * Implements SdkAdapterSpec for the SDK whose entry class is IronSource. The adapter name, both
 * settings names and the version are rebuilt by decodeString, and createAdapter wraps another
 * decoded name and the given agent in an IronSourceAdapter. Each decodeString call passes a shift,
 * a length seed, a mask, a char seed and an index, and the static offsets turn these into a
 * length, a first character and a table position. Two static counters are updated along the way
 * and stay in 0..127.
 */
package com.dralatec.traceback.ads;

import com.ironsource.mediationsdk.IronSource;
import com.dralatec.traceback.IAgent;

public final class IronSourceProvider implements SdkAdapterSpec {
    private static int stepCount;
    private static int stepState = 1;
    private static short[] encodedShorts;
    /**
     * Added to lengthSeed. Every call here passes -29, giving -1, which makes decodeString read
     * the length from the table.
     */
    private static int lengthOffset = 28;
    private static byte[] encodedBytes = {};
    /**
     * Cancels the index argument, so -710806655 plus this offset is table position 0.
     */
    private static int indexOffset = 710806655;
    /**
     * Added to charSeed to give the first character; for example, -731092896 + 731092995 = 99.
     */
    private static int charOffset = 731092995;

    @Override
    public final String getAdapterName() {
        stepCount = (stepState + 11) % 128;
        String str = decodeString((short) -16, -29, (byte) 0, -731092896, -710806655).intern();
        stepCount = (stepState + 59) % 128;
        return str;
    }

    @Override
    public final Class getSdkClass() {
        int i = stepCount + 93;
        stepState = i % 128;
        Class<IronSource> cls = IronSource.class;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return cls;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decodeString((short) 41, -29, (byte) 0, -731092896, -710806617).intern(), decodeString((short) -21, -29, (byte) 0, -731092946, -710806596).intern());
        int i = stepCount + 1;
        stepState = i % 128;
        if (i % 2 != 0) {
            return adapterNames;
        }
        int length = ((Object[]) null).length;
        return adapterNames;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        IronSourceAdapter ironSourceAdapter = new IronSourceAdapter(decodeString((short) -17, -29, (byte) 0, -731092890, -710806593).intern(), agent);
        stepState = (stepCount + 125) % 128;
        return ironSourceAdapter;
    }

    @Override
    public final String getVersion() {
        stepState = (stepCount + 11) % 128;
        String str = decodeString((short) -17, -29, (byte) 0, -731092890, -710806593).intern();
        stepCount = (stepState + 83) % 128;
        return str;
    }

    // Rebuilds a string from the encoded tables, walking them backwards from a computed position
    private static String decodeString(short shift, int lengthSeed, byte mask, int charSeed, int index) {
        StringBuilder sb = new StringBuilder();
        int offset = lengthOffset;
        int length = lengthSeed + offset;
        // A length of -1 means the real length is stored at table position index + indexOffset.
        boolean lookup = length == -1;
        if (lookup) {
            int count = stepCount;
            int next = count + 53;
            int state = next % 128;
            stepState = state;
            byte[] bytes = encodedBytes;
            if (bytes != null) {
                count += 63;
                stepState = count % 128;
                // An empty encodedBytes gives length 0, so nothing is appended. Otherwise the
                // table entry, adjusted by lengthOffset and narrowed to a byte, becomes the
                // length.
                length = (byte) (bytes.length == 0 ? 0 : count % 2 == 0 ? bytes[index - indexOffset] << offset : bytes[indexOffset + index] + offset);
            } else {
                // encodedShorts is read only when encodedBytes is null.
                length = (short) (encodedShorts[indexOffset + index] + offset);
                state += 99;
                stepCount = state % 128;
            }
        }
        if (length > 0) {
            // Reading starts at the far end of the span and walks backwards. In the lookup case
            // one is added so the stored length entry itself is never read: with position 0 and
            // length 3, entries 2 and 1 are read.
            int start = index + length - 2 + indexOffset;
            int step = 0;
            if (lookup) {
                stepCount = (stepState + 123) % 128;
                step = 1;
            }
            int position = start + step;
            // The first character comes from the seeds alone, not from the tables.
            char current = (char) (charSeed + charOffset);
            sb.append(current);
            for (int n = 1; n < length; n++) {
                byte[] bytes = encodedBytes;
                int previous;
                if (bytes != null) {
                    int state = stepState = (stepCount + 55) % 128;
                    previous = position - 1;
                    // Each character is the previous one plus the shifted, masked table entry.
                    // Because of this chaining, one changed entry alters every later character.
                    current += (byte) (bytes[position] + shift) ^ mask;
                    stepCount = (state + 93) % 128;
                } else {
                    previous = position - 1;
                    current += (short) (encodedShorts[position] + shift) ^ mask;
                }
                position = previous;
                sb.append(current);
            }
        }
        return sb.toString();
    }
}
