/*
 * Worker step that builds the adapters for one network list. It logs the name and calls
 * AdsProvider.initAdapters. If any Throwable escapes, it reports a FALLBACK payload on the main
 * thread, stores the root cause's text in adsStrings, and logs it. Errors from initAdapters are
 * caught inside safeRun itself.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class AdSetupTask extends SafeRunnable {
    private String     name;
    private Context    context;
    private String     key;
    private AdsProvider provider;
    private List         list;
    /**
     * Cipher keys for decodeBlocks. The table is cloned on every call, so BlockCipher.process
     * never works on the shared array.
     */
    private static int[] keyTable = {};

    AdSetupTask(AdsProvider provider, String name, Context context, String key, List list) {
        super();
        this.provider = provider;
        this.name = name;
        this.context = context;
        this.key = key;
        this.list = list;
    }

    @Override
    public final void safeRun() {
        SdkLog.debug(decodeBlocks(new int[]{}, 16).intern(), decodeBlocks(new int[]{}, 23).intern() + name);
        try {
            // The task's key is passed as initAdapters' listKey and its name as adKey. So adsJson
            // entries and statuses made there are keyed by the adapter name that AdCheckTask
            // registered with addConnector.
            AdsProvider.initAdapters(provider, context, key, name, list);
        } catch (Throwable t) {
            ThreadPoster.runOnMainThread(new ConnectorPayloadTask(provider.connectorListener, name, TrackedConnector.PayloadType.FALLBACK));
            // The failure text goes under key, the list key, while the FALLBACK payload above is
            // addressed by name.
            provider.getAdsStrings().put(key, ErrorReporter.rootCause(t).toString());
            ErrorReporter.logWithStack(decodeBlocks(new int[]{}, 16).intern(), decodeBlocks(new int[]{}, 25).intern() + name, t, true, true, true);
        }
    }

    // Each pair of ints packs four chars that are run through the block cipher.
    private static String decodeBlocks(int[] blocks, int expectedLength) {
        // Each int supplies two chars, high 16 bits first, so n ints give 2n chars. For example,
        // 0x00410042 yields 0x0041 then 0x0042. The result is then cut to expectedLength.
        char[] decryptedBlock = new char[4];
        char[] result = new char[blocks.length << 1];
        int[] keys = keyTable.clone();
        for (int i = 0; i < blocks.length; i += 2) {
            decryptedBlock[0] = (char) (blocks[i] >> 16);
            decryptedBlock[1] = (char) blocks[i];
            decryptedBlock[2] = (char) (blocks[i + 1] >> 16);
            decryptedBlock[3] = (char) blocks[i + 1];
            BlockCipher.process(decryptedBlock, keys, false);
            result[i << 1] = decryptedBlock[0];
            result[(i << 1) + 1] = decryptedBlock[1];
            result[(i << 1) + 2] = decryptedBlock[2];
            result[(i << 1) + 3] = decryptedBlock[3];
        }
        return new String(result, 0, expectedLength);
    }
}
