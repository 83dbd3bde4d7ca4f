/*
 * Adapts the OpenX SDK to SdkAdapterSpec. It reports OXSettings as the SDK class and builds the
 * adapter name through decode, which shifts each character of the encoded text, then rotates and
 * optionally reverses the result. The static branchSeed and branchState are advanced modulo 128 by
 * every method and by decode, so each call's branches depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.openx.view.plugplay.sdk.OXSettings;
import com.dralatec.traceback.IAgent;

/**
 * An adapter to OpenX sdk.
 */
public final class OpenXAdapter implements SdkAdapterSpec {
    /**
     * This is subtracted from every character after the shift is added, so the net change per
     * character is shift minus 135. For example, shift 234 gives +99.
     */
    private static int charOffset = 135;
    // Counters that only drive the opaque branch conditions.
    private static int branchSeed = 1;
    private static int branchState;

    @Override
    public final String getAdapterName() {
        // The parity of branchState + 99 picks one of two parameter sets. Because decode clamps
        // length and rotation to the text, either set yields at most as many characters as the
        // encoded text holds.
        int next = branchState + 99;
        branchSeed = next % 128;
        int length;
        int shift;
        int rotation;
        if ((next % 2 == 0 ? 1 : 68) != 68) {
            length = 44;
            shift = 7202;
            rotation = 42;
        } else {
            length = 38;
            shift = 234;
            rotation = 23;
        }
        return decode(length, shift, rotation, false,
                "")
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        // Both arms assign the same class, so the result does not depend on the parity.
        int next = branchState + 63;
        branchSeed = next % 128;
        Class<OXSettings> sdkClass;
        if ((next % 2 == 0 ? 43 : 71) != 43) {
            sdkClass = OXSettings.class;
        } else {
            sdkClass = OXSettings.class;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // Both branchSeed writes derive from the same saved state, so only the second, state + 85,
        // remains.
        int state = branchState;
        int next = state + 47;
        branchSeed = next % 128;
        int parity = next % 2;
        int step = state + 85;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((OpenXAdapter) null).superHashCode();
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int next = branchState + 15;
        branchSeed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int next = branchSeed + 9;
        branchState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((OpenXAdapter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Shifts each character, then optionally rotates and reverses the result.
     */
    private static String decode(int length, int shift, int rotation, boolean reverse, String encoded) {
        Object encodedData = encoded;
        int index = 0;
        // The test only checks for null; a null encoded string stays null and fails when
        // source.length is read.
        if ((encoded != null ? 1 : 0) != 0) {
            int next = branchSeed + 101;
            branchState = next % 128;
            int parity = next % 2;
            encodedData = encoded.toCharArray();
        }
        char[] source = (char[]) encodedData;
        // Clamping keeps length within the text and rotation within length, so split below is
        // never negative. For example, length 44 over a 10-character text becomes 10, rotation 42
        // becomes 10, and a rotation equal to length leaves the order unchanged.
        length = Math.min(length, source.length);
        rotation = Math.min(rotation, length);
        char[] chars = new char[length];
        for (int j = 0; (j < length ? 0 : 1) != 1; j++) {
            int next = branchState + 111;
            branchSeed = next % 128;
            int parity = next % 2;
            // The sum is computed in int and cast to char, and the compound subtraction narrows
            // the same way, so results wrap modulo 65536.
            chars[j] = (char) (source[j] + shift);
            chars[j] -= charOffset;
        }
        if (rotation > 0) {
            int next = branchSeed + 69;
            branchState = next % 128;
            int parity = next % 2;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Rotates left: rotation 2 over abcde gives split 3 and the result cdeab.
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
            char[] reversed = new char[length];
            int next = branchSeed + 67;
            branchState = next % 128;
            int parity = next % 2;
            for (; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
        }
        return new String(chars);
    }

    /**
     * Calls Object's hashCode, since this class does not override it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
