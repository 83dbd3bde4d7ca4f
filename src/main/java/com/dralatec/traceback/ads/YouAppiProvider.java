/*
 * Adapter description for the YouAPPi ad SDK: getSdkClass returns YouAPPi.class and the name comes
 * from decode. getSettings, createAdapter and getVersion each return null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.youappi.sdk.YouAPPi;

public final class YouAppiProvider implements SdkAdapterSpec {

    @Override
    public final String getAdapterName() {
        return decode(0, '\0', 23).intern();
    }

    @Override
    public final Class getSdkClass() {
        return YouAPPi.class;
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

    // Decodes an obfuscated string constant from the key table.
    private static String decode(int argObj, char ma, int len) {
        // Clamps the length to the chars left after the offset: a 10-char table with offset 0 and
        // len 23 gives 10 chars, and an offset past the end gives zero chars.
        len = Math.max(0, Math.min(len, keyTable.length - argObj));
        char[] ar = new char[len];
        int m = 0;

        while (!((m < len) ? false : true)) {
            // Each char is XORed with m × keyMask and with ma, then narrowed to 16 bits.
            ar[m] = ((char) (keyTable[(argObj + m)] ^ (m * keyMask) ^ ma));
            m++;
        }

        return new String(ar);
    }

    private static char[] keyTable = {};
    private static long keyMask = -4037134414400071460L;
}
