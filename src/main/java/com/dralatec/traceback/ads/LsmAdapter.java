package com.dralatec.traceback.ads;

import com.lifestreet.android.lsmsdk.SlotController;
import com.dralatec.traceback.IAgent;

public final class LsmAdapter implements SdkAdapterSpec {
    // Counters stepped on every call
    private static int stateA = 1;
    private static int stateB = 0;
    private static char keyChar = '\u0005';
    private static char[] encodedChars = {};

    // Decodes the string pair by pair through a character grid lookup
    private static String decrypt(String s, int length, byte shift) {
        char[] encoded = (char[]) ((s != null ? 95 : 21) == 95 ? s.toCharArray() : s);
        length = Math.min(length, encoded.length);
        char[] table = encodedChars;
        char key = keyChar;
        char[] result = new char[length];
        if (length % 2 != 0) {
            int counter = stateB;
            int next = counter + 101;
            stateA = next % 128;
            int parity = next % 2;
            length--;
            result[length] = (char) (encoded[length] - shift);
            int after = counter + 123;
            stateA = after % 128;
            int afterParity = after % 2;
        }
        if ((length > 1 ? 89 : 46) != 46) {
            int i = 0;
            while (i < length) {
                char b1 = encoded[i];
                int j = i + 1;
                char b2 = encoded[j];
                if (b1 == b2) {
                    result[i] = (char) (b1 - shift);
                    result[j] = (char) (b2 - shift);
                } else {
                    int r1 = CharMath.rowOf(b1, key);
                    int c1 = CharMath.colOf(b1, key);
                    int r2 = CharMath.rowOf(b2, key);
                    int c2 = CharMath.colOf(b2, key);
                    if (c1 == c2) {
                        int m1 = CharMath.indexAt(r1, key);
                        int m2 = CharMath.indexAt(r2, key);
                        int index1 = CharMath.pairIndex(m1, c1, key);
                        int index2 = CharMath.pairIndex(m2, c2, key);
                        result[i] = table[index1];
                        result[j] = table[index2];
                    } else if ((r1 == r2 ? 84 : 55) != 55) {
                        int m1 = CharMath.indexAt(c1, key);
                        int m2 = CharMath.indexAt(c2, key);
                        int index1 = CharMath.pairIndex(r1, m1, key);
                        int index2 = CharMath.pairIndex(r2, m2, key);
                        result[i] = table[index1];
                        result[j] = table[index2];
                        int step = stateA + 53;
                        stateB = step % 128;
                        int stepParity = step % 2;
                    } else {
                        int index1 = CharMath.pairIndex(r1, c2, key);
                        int index2 = CharMath.pairIndex(r2, c1, key);
                        result[i] = table[index1];
                        result[j] = table[index2];
                    }
                }
                i += 2;
                int step = stateB + 109;
                stateA = step % 128;
                int stepParity = step % 2;
            }
        }
        return new String(result);
    }

    @Override
    public final String getAdapterName() {
        int next = stateB + 45;
        stateA = next % 128;
        int n;
        int n2;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            n = 96;
            n2 = 102;
        } else {
            n = 44;
            n2 = 40;
        }
        String ret = decrypt("", n, (byte) n2).intern();
        int after = stateB + 41;
        stateA = after % 128;
        int parity = after % 2;
        return ret;
    }

    @Override
    public final Class getSdkClass() {
        int next = stateA + 83;
        int mod = next % 128;
        stateB = mod;
        Class<SlotController> cls;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            cls = SlotController.class;
            try {
                int fault = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            cls = SlotController.class;
        }
        mod += 17;
        stateA = mod % 128;
        int parity = mod % 2;
        return cls;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        JsTemplates.AdapterNames adapterNames = new JsTemplates.AdapterNames(decrypt("",
                21, (byte) 85).intern(), decrypt("", 3, (byte) 8).intern());
        int next = stateA + 91;
        stateB = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((LsmAdapter) null).superHashCode();
                return adapterNames;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adapterNames;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        ScriptBridge sdkAdapter = new LifestreetBridge(decrypt("", 10, (byte) 99).intern(), agent);
        int next = stateA + 1;
        stateB = next % 128;
        int parity = next % 2;
        return sdkAdapter;
    }

    @Override
    public final String getVersion() {
        int next = stateB + 35;
        stateA = next % 128;
        int parity = next % 2;
        String ret = decrypt("", 10, (byte) 99).intern();
        int after = stateA + 11;
        stateB = after % 128;
        if ((after % 2 != 0 ? 61 : 8) != 8) {
            try {
                int fault = 4 / 0;
                return ret;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ret;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
