/*
 * AdKitAdapter describes the AdKit SDK to the adapter framework: it reports AdKitApplication as
 * the SDK class and builds its name, settings pair, bridge label and version from strings produced
 * by decodeString. Each method also rewrites the shared static counters sIndex and sCounter from
 * one another modulo 128, so their values depend on the order of earlier calls.
 */
package com.dralatec.traceback.ads;

import com.snap.adkit.dagger.AdKitApplication;
import com.dralatec.traceback.IAgent;

public final class AdKitAdapter implements SdkAdapterSpec {

    /**
     * Shared with sCounter by every method here; each update keeps both in 0..127.
     */
    private static int sIndex = 1;
    private static int sCounter = 0;
    private static short[] shortTable = null;
    /**
     * Added to firstChar to form the first output character, so 1491699540 gives 99.
     */
    private static int baseB = -1491699441;
    /**
     * Added to tableIndex to give the table position, so getAdapterName's -2115378289 gives
     * position 0.
     */
    private static int baseA = 2115378289;
    private static byte[] byteTable = new byte[]{};
    private static int offset = 86;

    @Override
    public final String getAdapterName() {
        sIndex = ((sCounter + 41) % 128);
        boolean even = (0 == ((sCounter + 41) % 2));
        String name = decodeString((short) 118, -87, (byte) 0, 1491699540, -2115378289).intern();
        sIndex = ((sCounter + 27) % 128);
        if (0 == ((sCounter + 27) % 2)) {
            int length = ((Object[]) null).length;
        }

        return name;
    }

    @Override
    public final Class getSdkClass() {
        sCounter = ((sIndex + 91) % 128);
        Class appClass;
        if (0 != ((sIndex + 91) % 2)) {
            appClass = AdKitApplication.class;
            int length = ((Object[]) null).length;
        } else {
            appClass = AdKitApplication.class;
        }

        return appClass;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        JsTemplates.AdapterNames names = new JsTemplates.AdapterNames(decodeString((short)12, -87, (byte)0, 1491699540, -2115378251).intern(), decodeString((short)73, -87, (byte)0, 1491699490, -2115378233).intern());
        sCounter = ((sIndex + 57) % 128);
        boolean even = (0 == ((sIndex + 57) % 2));

        return names;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        ScriptBridge adapter = new AdKitBridge(decodeString((short)33, -87, (byte)0, 1491699556, -2115378230).intern(), agent);
        sCounter = ((sIndex + 91) % 128);
        if (0 != ((sIndex + 91) % 2)) {
            int length = ((Object[]) null).length;
        }
        return adapter;
    }

    @Override
    public final String getVersion() {
        sIndex = ((sCounter + 57) % 128);
        int key;
        int shift;
        if (0 != ((sCounter + 57) % 2)) {
            key = 33;
            shift = -87;
        } else {
            key = 50;
            shift = 117;
        }

        // An odd counter sum reuses createAdapter's arguments; an even one passes shift 117, which
        // makes diff 203 and skips the table lookup in decodeString.
        return decodeString((short) key, shift, (byte) 0, 1491699556, -2115378230).intern();
    }

    // Builds a string by accumulating XORed deltas read backwards from the lookup table.
    private static String decodeString(short key, int shift, byte mask, int firstChar, int tableIndex) {
        StringBuilder builder = new StringBuilder();

        int offsetComp = offset;
        // With offset 86, the shift -87 used by most calls gives diff -1, which selects the table
        // lookup.
        int diff = shift + offsetComp;

        boolean fromTable;
        if (diff == -1) {
            sIndex = ((sCounter + 9) % 128);
            boolean even = (0 == ((sCounter + 9) % 2));
            fromTable = true;
        } else {
            sIndex = ((sCounter + 107) % 128);
            boolean even = (0 == ((sCounter + 107) % 2));
            fromTable = false;
        }

        if (fromTable) {
            sCounter = ((sIndex + 5) % 128);
            boolean even = (0 == ((sIndex + 5) % 2));
            if (byteTable != null) {
                // A position beyond byteTable's end sets diff to 0, so nothing is appended.
                diff = baseA + tableIndex < byteTable.length ? (byte) (byteTable[baseA + tableIndex] + offsetComp) : 0;
            } else {
                diff = (short) (shortTable[baseA + tableIndex] + offsetComp);
            }
        }

        // diff is the output length; zero or less yields an empty result.
        if (diff > 0) {
            // The start is the table position plus diff minus 2, plus 1 on the table path, so
            // reads go backward from the position plus diff minus 1.
            int counter = diff + tableIndex - 2;
            counter += baseA;

            if (fromTable) {
                sIndex = ((sCounter + 29) % 128);
                boolean even = (0 == ((sCounter + 29) % 2));
                counter += 1;
            }

            char mixed = (char) (firstChar + baseB);
            builder.append(mixed);

            for (int i = 1; i < diff; i++) {
                sCounter = ((sIndex + 1) % 128);
                if (0 != ((sIndex + 1) % 2)) {
                    int length = ((Object[]) null).length;
                }
                short newVal;
                if (byteTable != null) {
                    newVal = (byte) (byteTable[counter] + key);
                } else {
                    newVal = (short) (shortTable[counter] + key);
                }
                --counter;
                // Each character is the previous one plus the table entry plus key, XORed with
                // mask; every call here passes mask 0, which leaves the step unchanged.
                mixed += newVal ^ mask;
                builder.append(mixed);
            }

        }

        return builder.toString();
    }
}
