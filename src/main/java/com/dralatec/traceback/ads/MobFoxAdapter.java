/*
 * Implements the SDK adapter spec for the imported SDK: getAdapterName returns a decoded name and
 * getSdkClass a class literal, while getSettings, createAdapter and getVersion return null. Names
 * come from decodeString, which shifts each char by a key, rotates left and optionally reverses.
 * Static lastState and stateIndex are rewritten modulo 128 on each call, and their parity picks
 * which decodeString arguments getAdapterName uses.
 */
package com.dralatec.traceback.ads;

import com.mobfox.sdk.logging.MobFoxReport;
import com.dralatec.traceback.IAgent;

public final class MobFoxAdapter implements SdkAdapterSpec
{
    /**
     * Only read, never assigned here: decodeString subtracts it from every char, so a key of 197
     * gives a net shift of 98.
     */
    private static int counter = 99;
    private static int lastState;
    private static int stateIndex = 1;

    @Override
    public final String getAdapterName()
    {
        int state = stateIndex + 91;
        lastState = state % 128;
        // With stateIndex at its initial 1, state is 92 and even, so 2 != 92 picks the first call,
        // (35, 197, 5, true); an odd state picks (5, 4401, 3, true).
        String name = ((state % 2 != 0 ? 92 : 2) != 92
                        ? decodeString(35, 197, 5, true, "")
                        : decodeString(5, 4401, 3, true, "")).intern();

        int state2 = stateIndex + 65;
        lastState = state2 % 128;
        int test2 = state2 % 2;
        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int state = lastState + 79;
        stateIndex = state % 128;
        boolean condition = state % 2 == 0;

        Class result;
        if (condition)
        {
            result = MobFoxReport.class;
            ((MobFoxAdapter) null).superHashCode();
        }
        else
        {
            result = MobFoxReport.class;
        }
        return result;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings()
    {
        int state = stateIndex + 35;
        // The chained assignment stores the reduced state in lastState and reuses it for the next
        // step.
        int state2 = lastState = state % 128;
        int test = state % 2;
        int state3 = state2 + 111;
        stateIndex = state3 % 128;

        boolean same = state3 % 2 == 0;
        if (same) {
            int r0 = 10 / 0;
        }

        // No settings pair is offered; null is returned.
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent)
    {
        int state = stateIndex + 37;
        lastState = state % 128;
        boolean condition = state % 2 != 0;

        if (condition)
        {
            ((MobFoxAdapter) null).superHashCode();
        }

        int state2 = lastState + 31;
        stateIndex = state2 % 128;
        boolean condition2 = state2 % 2 == 0;

        ScriptBridge retval;
        if (condition2) {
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
        int state = stateIndex;
        int state2 = state + 99;
        lastState = state2 % 128;
        int condVal = state2 % 2;

        if (condVal != 0)
        {
            int r0 = ((Object[]) null).length;
        }

        int state3 = state + 79;
        lastState = state3 % 128;
        int condVal2 = state3 % 2;
        if (condVal2 != 0)
        {
            int r1 = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Decodes {@code input}: shifts every char by {@code key - counter}, rotates the
     * result left by {@code rotate} places and optionally reverses it.
     */
    private static String decodeString(int length, int key, int rotate, boolean reverse, String input)
    {
        int state = lastState + 65;
        stateIndex = state % 128;
        boolean condition = state % 2 == 0;
        if (condition)
        {
            int r0 = 72 / 0;
        }

        char[] inputBytesArray = (input == null ? null : input.toCharArray());
        // Length is clamped to the input and rotate to length; a null input leaves the array null
        // and this read throws NullPointerException, so callers must pass a string.
        length = Math.min(length, inputBytesArray.length);
        rotate = Math.min(rotate, length);

        char[] result = new char[length];

        for (int current = 0; current < length; current++)
        {
            int state2 = stateIndex + 65;
            lastState = state2 % 128;
            boolean condition2 = state2 % 2 == 0;

            // The sum is formed in int and cast to char, then counter is subtracted with char
            // wrap-around; key 4401 shifts each char up by 4302.
            result[current] = (char) (inputBytesArray[current] + key);
            result[current] -= counter;
        }

        if (rotate > 0)
        {
            /// rotate to the left
            char newResult[] = new char[length];
            System.arraycopy(result, 0, newResult, 0, length);

            int i = length - rotate;
            // Left rotation: the first rotate chars wrap to the end and the rest shift to the
            // front, using the snapshot copied just above.
            System.arraycopy(newResult, 0, result, i, rotate);

            System.arraycopy(newResult, rotate, result, 0, i);
        }

        if (reverse)
        {
            int state3 = stateIndex + 61;
            lastState = state3 % 128;

            char[] reverseResult = new char[length];
            int r2Val = state3 % 2 != 0 ? 1 : 0;
            for (int i2 = r2Val; i2 < length; i2++)
            {
                reverseResult[i2] = result[length - i2 - 1];
            }

            result = reverseResult;
        }

        return new String(result);
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode()
    {
        return super.hashCode();
    }
}
