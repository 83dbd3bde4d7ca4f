/*
 * Describes the Fuse integration. getAdapterName decodes its name and getSdkClass returns the
 * FuseSDK class, while getSettings, createAdapter and getVersion return null, so callers must
 * handle a missing settings pair, bridge and version. Every method advances the static counters
 * seqState and opState modulo 128.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.upsight.mediation.FuseSDK;

public final class FuseNetwork implements SdkAdapterSpec {

    private static int opState = 1;
    private static char keyD = '\ued81';
    private static int seqState;
    private static char keyB = '\u5990';
    private static char keyC = '\ua5b2';
    private static char keyA = '\uccd1';

    @Override
    public String getAdapterName() {
        int next = seqState + 13;
        opState = next % 128;
        String name = decode("")
                .intern();
        next = seqState + 13;
        opState = next % 128;
        if (next % 2 == 0) {
            // throws NullPointerException on this path
            int length = ((Object[]) null).length;
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int next = opState + 63;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException on this path
            ((FuseNetwork) null).superHashCode();
        }
        next = opState + 37;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws ArithmeticException on this path
            int quotient = 97 / 0;
        }
        return FuseSDK.class;
    }

    @Override
    public JsTemplates.AdapterNames getSettings() {
        int next = opState + 77;
        seqState = next % 128;
        opState = (seqState + 83) % 128;
        return null;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        int next = seqState + 23;
        opState = next % 128;
        if (next % 2 == 0) {
            // throws ArithmeticException on this path
            int quotient = 30 / 0;
        }
        return null;
    }

    @Override
    public String getVersion() {
        int state = seqState;
        opState = (state + 79) % 128;
        // Both writes start from the same saved seqState, so only the second one, state + 15, is
        // kept.
        opState = (state + 15) % 128;
        return null;
    }

    // Decodes an obfuscated string two characters at a time; the first decoded char holds the length.
    private static String decode(String text) {
        Object chars = text;
        int next = opState + 7;
        seqState = next % 128;
        if (next % 2 != 0) {
            // throws NullPointerException on this path
            ((FuseNetwork) null).superHashCode();
        }
        if (text != null) {
            chars = text.toCharArray();
        }
        char[] input = (char[]) chars;
        // The cipher maps each input pair to one output pair, so the output is as long as the
        // input.
        char[] output = new char[input.length];
        char[] pair = new char[2];
        int i = 0;
        // The loop reads input[i + 1], so the input length must be even; an odd length throws
        // ArrayIndexOutOfBoundsException on the last pair.
        while (i < input.length) {
            pair[0] = input[i];
            pair[1] = input[i + 1];
            // Each pair is enciphered with the same four static keys, and the result is read back
            // from pair.
            CharCipher.transform(pair, keyA, keyB, keyC, keyD);
            output[i] = pair[0];
            output[i + 1] = pair[1];
            i += 2;
            seqState = (opState + 25) % 128;
        }
        // Offset 1 and count output[0] return the decoded characters after the length char. For
        // example, a 6-char output with output[0] == 5 yields those 5, a larger count throws, and
        // zero-length input gives offset 0 and count 0.
        return new String(output, Math.min(1, output.length), output.length > 0 ? output[0] : 0);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
