package com.dralatec.traceback.ads;

import com.rfm.sdk.AdManager;
import com.dralatec.traceback.IAgent;

/**
 * Adapter spec for the RFM ad SDK, identified by {@link AdManager}.
 * It supplies no credentials, no adapter instance and no version.
 */
public final class RfmAdapter implements SdkAdapterSpec {
    private static int cursor = 1;
    private static int offset;
    private static long seed = 280391158597988815L;

    @Override
    public String getAdapterName() {
        int i = cursor + 81;
        offset = i % 128;
        String name = decode("").intern();
        if (i % 2 != 0) {
            // throws NullPointerException on this branch
            ((RfmAdapter) null).superHashCode();
        }
        return name;
    }

    @Override
    public Class getSdkClass() {
        int i = offset;
        cursor = (i + 35) % 128;
        Class<AdManager> sdkClass = AdManager.class;
        int i3 = i + 81;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            // throws NullPointerException on this branch
            ((RfmAdapter) null).superHashCode();
        }
        return sdkClass;
    }

    @Override
    public JsTemplates.AdapterNames getSettings() {
        offset = (cursor + 71) % 128;
        cursor = (offset + 83) % 128;
        return null;
    }

    @Override
    public ScriptBridge createAdapter(IAgent agent) {
        offset = (cursor + 115) % 128;
        cursor = (offset + 31) % 128;
        return null;
    }

    @Override
    public String getVersion() {
        int i = cursor;
        int i1 = i + 59;
        offset = i1 % 128;
        if (i1 % 2 != 0) {
            // throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        i += 15;
        offset = i % 128;
        if (i % 2 != 0) {
            // throws NullPointerException on this branch
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /** Decodes a string whose first char is the key for the remaining chars. */
    private static String decode(String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        char key = chars.length > 0 ? chars[0] : 0;
        char[] result = new char[Math.max(0, chars.length - 1)];
        offset = (cursor + 65) % 128;
        int i = 1;
        while (i < chars.length) {
            result[i - 1] = (char) (chars[i] ^ i * key ^ seed);
            i++;
            offset = (cursor + 29) % 128;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
