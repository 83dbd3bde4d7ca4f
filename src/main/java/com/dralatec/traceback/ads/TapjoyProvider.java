/*
 * Describes the Tapjoy adapter: its name, the SDK class, two setting names, a TapjoyBridge bound
 * to the caller's agent, and a version string. Every string comes from decode, which shifts each
 * char by a constant, rotates the array left and may reverse it. Static branch counters, advanced
 * modulo 128 by the methods and by decode, choose between plain returns and branches that throw.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.Tapjoy;

// The branch counters only pick branches; some of those branches fault on purpose.
public final class TapjoyProvider implements SdkAdapterSpec {
    /**
     * Subtracted from every char after addend is added, so the net shift is addend - 20.
     */
    private static int charShift = 20;
    private static int branchState = 1;
    private static int branchCounter;

    @Override
    public final String getAdapterName() {
        int next = branchCounter + 83;
        branchState = next % 128;
        int parity = next % 2;
        // Keeps at most 17 chars, raises each by 120 - 20 = 100, rotates left by 6, then reverses.
        String name = decode(17, 120, 6, true,
                "").intern();
        int after = branchCounter + 115;
        branchState = after % 128;
        int afterParity = after % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = branchState + 23;
        int state = branchCounter = next % 128;
        int parity = next % 2;
        Class<Tapjoy> adClass = Tapjoy.class;
        int after = state + 5;
        branchState = after % 128;
        // An even after gives 4, which differs from 59, and divides by zero; an odd after returns
        // the class.
        if ((after % 2 == 0 ? 4 : 59) != 59) {
            try {
                int trap = 74 / 0;
                return adClass;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adClass;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        // In the second name, rotation 3 is clamped to the length, which is at most 3. With three
        // chars the rotation is a full turn and leaves the order unchanged, so only the +47 shift
        // and the reversal take effect.
        JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decode(17, 125, 10, true,
                "")
                .intern(), decode(3, 67, 3, true, "").intern());
        int next = branchState + 5;
        branchCounter = next % 128;
        if ((next % 2 != 0 ? 42 : 27) != 42) {
            return names;
        }
        try {
            int length = ((Object[]) null).length;
            return names;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        // Same arguments as getVersion, so the bridge name and the version resolve to the same
        // interned string.
        TapjoyBridge tapjoyBridge = new TapjoyBridge(decode(6, 130, 2, true, "").intern(), agent);
        int next = branchCounter + 37;
        branchState = next % 128;
        if ((next % 2 == 0 ? 84 : 94) != 84) {
            return tapjoyBridge;
        }
        try {
            ((TapjoyProvider) null).superHashCode();
            return tapjoyBridge;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getVersion() {
        int next = branchCounter + 41;
        branchState = next % 128;
        int parity = next % 2;
        String packageName = decode(6, 130, 2, true, "").intern();
        int after = branchState + 25;
        branchCounter = after % 128;
        if ((after % 2 != 0 ? 10 : 67) != 67) {
            try {
                ((TapjoyProvider) null).superHashCode();
                return packageName;
            } catch (Throwable e) {
                throw e;
            }
        }
        return packageName;
    }

    /**
     * The input needs at least length chars for all of them to be kept; fewer simply shortens the
     * output.
     */
    private static String decode(int length, int addend, int rotation, boolean reverse, String encoded) {
        Object source = encoded;
        int next = branchCounter + 121;
        branchState = next % 128;
        // An even next hits the null array access and throws before the input is converted; an odd
        // next converts any non-null input.
        if (next % 2 == 0) {
            int marker;
            try {
                int nullLength = ((Object[]) null).length;
                marker = encoded != null ? 22 : 70;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 22) {
                source = encoded.toCharArray();
            }
        } else if ((encoded != null ? 99 : 60) == 99) {
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        length = Math.min(length, chars.length);
        // Clamping rotation to length keeps split non-negative in the copies below.
        rotation = Math.min(rotation, length);
        char[] decoded = new char[length];
        int index = 0;
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (chars[i] + addend);
            decoded[i] -= charShift;
        }
        // Rotates left by rotation. For example, "ABCDE" with rotation 2 gives split 3, and the
        // result is "CDEAB".
        if ((rotation > 0 ? 0 : 1) == 0) {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, decoded, split, rotation);
            System.arraycopy(copy, rotation, decoded, 0, split);
        }
        if ((reverse ? 1 : 0) != 0) {
            char[] reversed = new char[length];
            int step = branchState + 123;
            branchCounter = step % 128;
            int parity = step % 2;
            // Fills the new array from the far end, so reversal happens after the rotation.
            for (; index < length; index++) {
                reversed[index] = decoded[length - index - 1];
            }
            decoded = reversed;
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
