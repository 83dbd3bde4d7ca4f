/*
 * Worker step that attaches one connector built from an adapter result and starts it. A null
 * connector or a spec already in pendingItems is skipped. Otherwise it posts ConnectorAttachTask,
 * then either starts the ad or, when isAdValid fails, posts ConnectorLoadFallbackTask. It is
 * created by ConnectorResultCallback with isRetry false and by DelayedLaunchTask with isRetry
 * true. Once the first run has added the spec to pendingItems, the second run skips it.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.List;

final class ConnectorLoadTask extends SafeRunnable {
    final AdsConnector connector;
    private String key;
    final AdsProvider provider;
    private SdkAdapterSpec adNetwork;
    private String                 label;
    private boolean                isRetry;
    private ScriptBridge bridge;
    /**
     * Cipher keys for decodeBlocks, cloned on each call so BlockCipher.process never changes this
     * array.
     */
    private static int[] keyTable = {};

    ConnectorLoadTask(AdsProvider provider, AdsConnector connector, SdkAdapterSpec adNetwork, String key, boolean isRetry, String label, ScriptBridge bridge) {
        super();
        this.provider = provider;
        this.connector = connector;
        this.adNetwork = adNetwork;
        this.key = key;
        this.isRetry = isRetry;
        this.label = label;
        this.bridge = bridge;
    }

    @Override
    public final void safeRun() {
        if (connector != null && !provider.getPendingItems().contains(adNetwork)) {
            // The attach is posted before the validity check, so a connector that then fails
            // isAdValid has still been attached.
            ThreadPoster.runOnMainThread(new ConnectorAttachTask(provider.connectorListener, this.key, this.connector, this.isRetry));
            if (AdsProvider.isAdValid(this.connector)) {
                String tag = decodeBlocks(new int[]{}, 16).intern();
                StringBuilder sb = new StringBuilder()
                        .append(decodeBlocks(new int[]{}, 13).intern())
                        .append(this.label)
                        .append(decodeBlocks(new int[]{}, 18).intern());
                String suffix;
                // isRetry only picks the suffix of the log line; the steps below are the same for
                // both paths.
                if (this.isRetry) {
                    suffix = decodeBlocks(new int[]{}, 8);
                } else {
                    suffix = decodeBlocks(new int[]{}, 9);
                }
                SdkLog.debug(tag, sb.append(suffix.intern()).toString());
                ScriptBridge bridge = this.bridge;
                bridge.registerHandlers();
                // adsCustomData is null after shutdown or if it was never set, and it is passed on
                // as is.
                this.connector.setAdsCustomData(this.provider.adsCustomData);
                TracebackSdk traceSdk = TracebackSdk.getInstance();
                // When TracebackSdk is shut down, the ad is neither started nor added to
                // pendingItems, so the delayed run for the same spec can still go ahead.
                if (!traceSdk.isShutDown()) {
                    AdsProvider.markAdStarted(provider, connector, label);
                    // The spec is only recorded when isLoaded does not match. When it does match,
                    // a second run for the same spec is not blocked by this check.
                    if (!provider.isLoaded(this.connector.getKey())) {
                        List<SdkAdapterSpec> targets = this.provider.getPendingItems();
                        targets.add(adNetwork);
                    }
                }
            } else {
                ThreadPoster.runOnMainThread(new ConnectorLoadFallbackTask(this));
            }
        }
    }

    // Each pair of ints packs four chars that are run through the block cipher.
    private static String decodeBlocks(int[] blocks, int expectedLength) {
        // Each int yields two chars, high 16 bits first, which are deciphered four at a time and
        // then cut to expectedLength.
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
