package com.dralatec.traceback.ads;

import java.nio.ByteBuffer;

public final class AdListenerBridge extends ScriptBridge {

    private String adUnitId;
    private static long __key_seed;
    private static char[] __key;

    // Loads the encoded character table and its seed.
    static {
        try {
            char[] _k = new char[2074];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(_k, 0, 2074);
            __key = _k;
            __key_seed = -5484564673839597062L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static int __i;
    static int __assSpot = 1;

}
