package com.dralatec.traceback.ads;

import com.mediabrix.android.service.MediaBrixService;
import com.dralatec.traceback.IAgent;

public final class MediaBrixAdapter implements SdkAdapterSpec
{
    private static int counter = 1;
    private static int lastState;

    private static char[] encodedChars = {};
    private static long xorKey = -5004114421449084467L;

    @Override
    public final String getAdapterName()
    {
        int state = counter + 51;
        lastState = state % 128;
        String name = ((state % 2 != 0 ? 56 : 86) != 56
                        ? decodeString(0, '\u0000', 46)
                        : decodeString(1, '\u0000', 35)).intern();

        int state2 = lastState + 87;
        counter = state2 % 128;
        boolean same = state2 % 2 == 0;
        if (same)
        {
            ((MediaBrixAdapter) null).superHashCode();
        }

        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int state = lastState + 83;
        counter = state % 128;
        boolean same = state % 2 == 0;

        Class result;
        if (same)
        {
            result = MediaBrixService.class;
            ((MediaBrixAdapter) null).superHashCode();
        }
        else
        {
            result = MediaBrixService.class;
        }
        return result;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings()
    {
        int state = lastState;
        int state2 = state + 115;
        counter = state2 % 128;
        boolean same = state2 % 2 == 0;

        if (same)
        {
            int r0 = 30 / 0;
        }

        int state3 = state + 59;
        counter = state3 % 128;
        boolean same2 = state3 % 2 == 0;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent)
    {
        int state = counter + 13;
        lastState = state % 128;
        boolean condition = state % 2 != 0;
        if (condition)
        {
            ((MediaBrixAdapter) null).superHashCode();
        }

        int state2 = counter + 75;
        lastState = state2 % 128;
        boolean same = state2 % 2 != 0;

        ScriptBridge retval;
        if (same) {
            retval = null;
            int length = ((Object[]) null).length;
        } else {
            retval = null;
        }

        return retval;
    }

    @Override
    public final String getVersion()
    {
        int state = lastState + 21;
        counter = state % 128;
        boolean condition = state % 2 == 0;

        String retval = null;

        int state2 = counter + 83;
        lastState = state2 % 128;
        boolean condition2 = state2 % 2 != 0;
        if (condition2)
        {
            ((MediaBrixAdapter) null).superHashCode();
        }

        return retval;
    }

    /**
     * Decodes {@code length} chars of {@code encodedChars} starting at {@code offset}:
     * each char is XORed with its position times {@code xorKey} and with {@code key}.
     */
    private static String decodeString(int offset, char key, int length)
    {
        length = Math.max(0, Math.min(length, encodedChars.length - offset));
        char[] result = new char[length];

        int i = 0;
        int state = counter + 7;
        lastState = state % 128;
        while (true)
        {
            boolean condition2 = state % 2 == 0;
            if (!(i < length))
                break;

            char byteValue = encodedChars[i + offset];
            char xor = (char) (i * xorKey);
            char finalChar = (char) (byteValue ^ xor ^ key);
            result[i] = finalChar;

            i++;

            state = lastState + 13;
            counter = state % 128;
        }

        return new String(result);
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode()
    {
        return super.hashCode();
    }
}
