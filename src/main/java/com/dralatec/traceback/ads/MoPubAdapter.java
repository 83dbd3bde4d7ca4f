/*
 * Implements the SDK adapter spec for the imported SDK, returning its class literal, a decoded
 * name, a decoded settings pair and version, and a MoPubEventBridge for an agent. Strings come
 * from decodeString, which builds each char as a running sum over entries of a static byte or
 * short table, read from a computed index downwards. Each public method updates the static counter
 * and lastState modulo 128, and their parity picks between argument sets or index formulas, so
 * results can depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.mopub.common.MoPub;
import com.dralatec.traceback.IAgent;

public final class MoPubAdapter implements SdkAdapterSpec
{
    private static int counter = 1;
    private static int lastState;

    /**
     * Added to key to bound the decoded length, and to a table entry when the length comes from
     * the table.
     */
    private static int offset = 27;
    /**
     * The callers' intThree values cancel most of it: intThree plus baseIndex is 0 for
     * getAdapterName and 21, 36 and 38 for the other calls.
     */
    private static int baseIndex = -1823323378;
    /**
     * Added to intTen to form the first char of every decoded string.
     */
    private static int charBase = 1107396592;

    private static short[] encodedShorts;
    private static byte[] encodedBytes = {};

    /**
     * Decodes a string from {@code encodedBytes} (or {@code encodedShorts} when no bytes are set):
     * starts with {@code intTen + charBase} and adds each decoded table entry, walking backwards.
     */
    private static String decodeString(short intTwo, int key, byte byteKey, int intTen, int intThree)
    {
        StringBuilder sb = new StringBuilder();

        // Length is key + offset capped at the table size; with offset 27, getAdapterName's key of
        // 38 gives at most 65.
        int decryptDataLength = Math.min(key + offset, encodedBytes != null ? encodedBytes.length : encodedShorts.length);
        boolean lengthFromTable;

        // A table size is never negative, so -1 arises only when key + offset is -1, that is when
        // key is -28.
        if (decryptDataLength == -1)
        {
            int state = counter + 97;
            lastState = state % 128;
            boolean condition = state % 2 == 0;
            lengthFromTable = true;
        }
        else
        {
            lengthFromTable = false;
        }

        if (lengthFromTable)
        {
            int state = counter + 21;
            lastState = state % 128;

            if (state % 2 != 0)
            {
                int r0 = 29 / 0;
            }

            if (encodedBytes == null)
            {
                // In table mode the length is the entry at baseIndex + intThree plus offset,
                // narrowed to short or byte.
                decryptDataLength = (short) (encodedShorts[baseIndex + intThree] + offset);
            }
            else
            {
                decryptDataLength = (byte) (encodedBytes[baseIndex + intThree] + offset);
            }
        }

        // A length of 0 or less skips the loop, leaving only what the builder already holds.
        if (decryptDataLength > 0)
        {
            int state2 = counter + 53;
            lastState = state2 % 128;

            int index;
            if (state2 % 2 != 0)
            {
                index = (intThree << decryptDataLength) * 2 / baseIndex;
            }
            else
            {
                // For getAdapterName intThree + baseIndex is 0, so reading starts at length - 2
                // and walks down to entry 0 over the remaining length - 1 chars.
                index = intThree + decryptDataLength - 2 + baseIndex;
            }

            if (lengthFromTable)
            {
                // Table mode starts one entry higher.
                index = index + 1;
            }

            // The first char is intTen + charBase truncated to char and is not read from the
            // table.
            char data = (char) (intTen + charBase);
            sb.append(data);

            for (int i = 1; (i < decryptDataLength); i++)
            {
                int state3 = counter + 61;
                int state4 = state3 % 128;
                lastState = state4;
                boolean same3 = state3 % 2 == 0;

                byte[] bytes = encodedBytes;
                if (bytes != null)
                {
                    // Each entry plus intTwo is narrowed to a byte, XORed with byteKey (0 in every
                    // call here, so unchanged) and added to the previous char, so each char
                    // depends on all earlier ones; the compound assignment narrows the sum back to
                    // char.
                    data += (byte) (bytes[index] + intTwo) ^ byteKey;
                    index = index - 1;
                }
                else
                {
                    data += (short) (encodedShorts[index] + intTwo) ^ byteKey;
                    state4 += 81;
                    counter = state4 % 128;
                    boolean same4 = state4 % 2 == 0;
                    index = index - 1;
                }

                sb.append(data);
            }
        }

        String decryptedStr = sb.toString();

        return decryptedStr;
    }

    @Override
    public final String getAdapterName()
    {
        int state = lastState + 61;
        counter = state % 128;
        boolean intFifty = state % 2 != 0;
        int sixSix;
        int twoThree;

        if (!intFifty)
        {
            sixSix = 118;
            twoThree = 38;
        }
        else
        {
            sixSix = -107;
            twoThree = -5;
        }

        // The odd case passes intTwo -107 and key -5, so the decoded length is at most 22.
        String name = decodeString((short) sixSix, twoThree, (byte) 0, -1107396493, 1823323378).intern();

        int state2 = counter + 71;
        lastState = state2 % 128;


        if (state2 % 2 != 0)
        {
            int r0 = 53 / 0;
        }

        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int state = lastState + 27;
        counter = state % 128;
        boolean condition = state % 2 == 0;
        Class retval;

        if (condition)
        {
            retval = MoPub.class;
            ((MoPubAdapter) null).superHashCode();
        }
        else
        {
            retval = MoPub.class;
        }

        return retval;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings()
    {
        JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decodeString((short) -75, -11, (byte) 0, -1107396493, 1823323399).intern(),
                decodeString((short) 20, -24, (byte) 0, -1107396543, 1823323414).intern());

        int state = lastState + 97;
        counter = state % 128;
        boolean condition = state%2 == 0;
        if (condition)
        {
            int r0 = ((Object[]) null).length;
        }

        return names;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent)
    {
        // The bridge name uses the same arguments as the even-parity branch of getVersion.
        ScriptBridge retval = new MoPubEventBridge(decodeString((short) 14, -22, (byte) 0, -1107396483, 1823323416).intern(), agent);

        int state = counter + 121;
        lastState = state % 128;
        boolean condition = state % 2 == 0;

        return retval;
    }

    @Override
    public final String getVersion()
    {
        int state = counter + 15;
        lastState = state % 128;
        boolean condition = state % 2 == 0;

        String retval;

        if (condition)
        {
            retval = decodeString((short) 14, -22, (byte) 0, -1107396483, 1823323416);
        }
        else
        {
            // The odd branch changes intTwo to 96 and key to 14, so the two branches can return
            // different text; key 14 allows up to 41 chars.
            retval = decodeString((short) 96, 14, (byte) 0, -1107396483, 1823323416);
        }

        // Interning happens once, after the branch, on whichever string was picked.
        retval = retval.intern();

        int state2 = counter + 19;
        lastState = state2 % 128;
        boolean condition2 = state2 % 2 != 0;
        if (condition2)
        {
            ((MoPubAdapter) null).superHashCode();
        }

        return retval;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode()
    {
        return super.hashCode();
    }
}
