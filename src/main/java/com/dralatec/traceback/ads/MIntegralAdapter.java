/*
 * Implements the SDK adapter spec for the imported SDK: it reports a name, the SDK's entry class,
 * a pair of settings names and a version, and builds an SdkBridge for an agent. Every string it
 * returns or passes on comes from decodeString, which shifts, rotates and optionally reverses the
 * chars of its input. All methods read and write the static counter and lastState in turn, each
 * update storing a sum modulo 128, so which branch a call takes depends on the order of earlier
 * calls. createAdapter runs the SDK presence check before it builds the bridge.
 */
package com.dralatec.traceback.ads;

import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.interactiveads.out.InteractiveAdsListener;
import com.dralatec.traceback.IAgent;

public final class MIntegralAdapter implements SdkAdapterSpec
{
    /**
     * Shared branch state with lastState; every update stores a non-negative sum modulo 128, so
     * both stay in 0..127.
     */
    private static int counter;
    private static int lastState = 1;
    /**
     * Subtracted from every char in decodeString; nothing here assigns it, so the same arguments
     * always decode to the same text.
     */
    private static int xorOffset = 21;

    @Override
    public final String getAdapterName()
    {
        // With lastState at its initial 1 this gives 68, so a first call sets counter to 68.
        int state = lastState + 67;
        counter = state % 128;
        int test = state % 2;
        // intern() returns the canonical pooled instance, so repeated calls hand back the same
        // String object.
        String name = decodeString(31, 117, 16, false, "").intern();

        int state2 = counter + 19;
        lastState = state2 % 128;
        boolean condition = state2 % 2 == 0;
        if (condition)
        {
            int r0 = ((Object[]) null).length;
        }

        return name;
    }

    @Override
    public final Class getSdkClass()
    {
        int state = counter;
        int state2 = state + 9;
        lastState = state2 % 128;
        boolean condition = state2 % 2 != 0;

        // The same class literal is returned whatever the state parity.
        Class result = MIntegralSDK.class;

        int state3 = state + 101;
        lastState = state3 % 128;
        boolean condition2 = state3 % 2 == 0;

        return result;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings()
    {
        // Arguments are evaluated left to right, so the first member is decoded first, and each
        // decodeString call advances the shared state before the parity check below.
        JsTemplates.AdapterNames result = new JsTemplates.AdapterNames(decodeString(20, 125, 3, false, "").intern(),
                decodeString(3, 68, 3, false, "").intern());
        int state = lastState + 79;
        counter = state % 128;
        boolean condition2 = state % 2 != 0;
        if (condition2)
        {
            ((MIntegralAdapter) null).superHashCode();
        }

        return result;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent)
    {
        int state = lastState + 31;
        counter = state % 128;
        boolean condition = state % 2 == 0;

        // Both outcomes build an SdkBridge from the same decoded name and agent; the presence
        // check still runs first and advances counter and lastState.
        if (isSdkPresent())
        {
            return new SdkBridge(decodeString(9, 128, 3, true, "").intern(), agent);
        }

        ScriptBridge retval = new SdkBridge(decodeString(9, 128, 3, true, "").intern(), agent);

        int state4 = counter + 39;
        lastState = state4 % 128;
        boolean condition4 = state4 % 2 == 0;
        if (condition4)
        {
            ((MIntegralAdapter) null).superHashCode();
        }

        return retval;
    }

    @Override
    public final String getVersion()
    {
        int state = counter + 25;
        lastState = state % 128;
        boolean condition = state % 2 != 0;

        // Same decodeString arguments as the bridge name in createAdapter, so the version string
        // equals that name.
        String retval = decodeString(9, 128, 3, true, "").intern();

        int state2 = counter + 95;
        lastState = state2 % 128;
        boolean condition2 = state2 % 2 == 0;
        if (condition2)
        {
            int r0 =  92 / 0;
        }

        return retval;
    }

    /**
     * Checks whether the SDK classes can be loaded: by name, or through the
     * interactive ads listener class when {@link Prode#isEnabled()} is set.
     */
    private static boolean isSdkPresent()
    {
        int state = counter + 101;
        lastState = state % 128;
        boolean condition = state % 2 == 0;

        boolean useListenerClass;
        try
        {
            // Any Throwable from Prode.isEnabled or from Class.forName, such as
            // ClassNotFoundException when the named class is absent, ends the method with false.
            useListenerClass = Prode.isEnabled();
            if (!useListenerClass)
            {
                // The name-based check runs only when the flag is off; the loaded Class is
                // discarded because success alone is the answer.
                Class.forName(decodeString(60, 121, 22, false, "").intern());
            }
        }
        catch (Throwable e)
        {
            return false;
        }

        if (!useListenerClass)
        {
            int state2 = lastState + 93;
            counter = state2 % 128;
            if (state2 % 2 != 0)
            {
                ((MIntegralAdapter) null).superHashCode();
            }
            return true;
        }

        // lastState is read once so both later updates derive from the same value.
        int base = lastState;
        int state3 = base + 77;
        counter = state3 % 128;
        boolean condition3 = state3 % 2 == 0;
        try
        {
            // resolving the class literal fails when the SDK is missing
            Class<InteractiveAdsListener> listenerClass = InteractiveAdsListener.class;
        }
        catch (Throwable e)
        {
            return false;
        }

        int state4 = base + 63;
        counter = state4 % 128;
        if (state4 % 2 != 0)
        {
            int r0 = 53 / 0;
        }
        return true;
    }

    /**
     * Decodes {@code encoded}: shifts every char by {@code offset - xorOffset}, rotates the
     * result left by {@code rotate} places and optionally reverses it.
     */
    private static String decodeString(int length, int offset, int rotate, boolean reverse, String encoded)
    {
        int state = lastState + 17;
        counter = state % 128;
        boolean condition = state % 2 == 0;

        char[] inputBytesArray = null;
        if (encoded != null)
        {
            inputBytesArray = encoded.toCharArray();
            int state1 = counter + 51;
            lastState = state1 % 128;
            boolean condition1 = state1 % 2 == 0;
        }

        // Clamps length to the input size and rotate to length; a null encoded string leaves the
        // array null and this read throws NullPointerException, so callers must pass a string.
        length = Math.min(length, inputBytesArray.length);
        rotate = Math.min(rotate, length);
        char[] result = new char[length];
        int current = 0;

        while (current < length)
        {
            char curByte = inputBytesArray[current];
            // first change char value by offset provided
            curByte += offset;
            // char arithmetic wraps modulo 65536, so the net shift is offset minus xorOffset; with
            // offset 117 and xorOffset 21 each char moves up by 96.
            curByte -= xorOffset;
            // set result
            result[current] = curByte;

            current++;

            int state2 = counter + 13;
            lastState = state2 % 128;
            boolean condition3 = state2 % 2 == 0;
        }

        // Left rotation by array copies: for "abcde" with rotate 2, i is 3, "ab" lands at indexes
        // 3..4 and "cde" at 0..2, giving "cdeab".
        if (rotate > 0)
        {
            int state2 = lastState + 43;
            counter = state2 % 128;
            boolean condition2 = state2 % 2 != 0;

            /// rotate to the left
            char newResult[] = new char[length];
            // The snapshot is needed because the following copies overwrite result while reading
            // the old order.
            System.arraycopy(result, 0, newResult, 0, length);
            int i = length - rotate;
            // wrap around
            System.arraycopy(newResult, 0, result, i, rotate);
            // this is shifted
            System.arraycopy(newResult, rotate, result, 0, i);
        }

        // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
        if (reverse)
        {
            char[] reverseResult = new char[length];

            int state3 = counter + 91;
            lastState = state3 % 128;
            boolean condition3 = state3 % 2 != 0;

            for (int i2 = 0; i2 < length; i2++)
            {
                reverseResult[i2] = result[length - i2 - 1];
            }

            result = reverseResult;
        }

        String decoded = new String(result);

        int state4 = lastState + 55;
        counter = state4 % 128;
        if (state4 % 2 != 0)
        {
            ((MIntegralAdapter) null).superHashCode();
        }

        return decoded;
    }

    // Invoked on a null reference to raise a NullPointerException.
    private int superHashCode()
    {
        return super.hashCode();
    }
}
