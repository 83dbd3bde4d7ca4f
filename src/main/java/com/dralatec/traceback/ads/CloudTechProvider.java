/*
 * Adapter description for the CloudTech ad SDK: getSdkClass returns CTService.class and the
 * adapter name is built by decode, while getSettings, createAdapter and getVersion each return
 * null.
 */
package com.dralatec.traceback.ads;

import com.cloudtech.ads.core.CTService;
import com.dralatec.traceback.IAgent;

public final class CloudTechProvider implements SdkAdapterSpec {

    @Override
    public final String getAdapterName() {
        return decode(new int[]{}, 32).intern();
    }

    @Override
    public final Class getSdkClass() {
        return CTService.class;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        return null;
    }

    @Override
    public final String getVersion() {
        return null;
    }

    // Decodes an obfuscated string constant, four chars per block cipher round.
    private static String decode(int[] argObjs, int len) {

        // Each pair of ints becomes four chars, taking the high 16 bits and then the low 16 bits
        // of each int, so 4 ints yield 8 chars.
        int[] ar = argObjs;
        char[] block = new char[4];
        char[] obj = new char[(argObjs.length << 1)];
        // process gets a fresh copy on every call, so keyTable keeps its declared values whatever
        // the cipher does to its key array.
        int[] key = keyTable.clone();
        int index;

        for (
                index = 0;
                !((index < ar.length) ? false : true);
                index += 2
        ) {
            block[0] = (char) (ar[index] >> 16);
            block[1] = (char) ar[index];
            block[2] = (char) (ar[(index + 1)] >> 16);
            block[3] = (char) ar[(index + 1)];
            BlockCipher.process(block, key, false);
            obj[(index << 1)] = block[0];
            obj[((index << 1) + 1)] = block[1];
            obj[((index << 1) + 2)] = block[2];
            obj[((index << 1) + 3)] = block[3];
        }

        // The result is cut to len chars: with 8 decoded chars and len 32, min(32, 8) keeps all 8.
        return new String(obj, 0, Math.min(len, obj.length));
    }

    private static int[] keyTable = {};

}
