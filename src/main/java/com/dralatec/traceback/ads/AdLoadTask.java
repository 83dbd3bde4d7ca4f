/*
 * Runs on the main thread after markAdStarted and records the component's JSON snapshot in the
 * provider's adsJson map. It then picks one outcome from the component's status. It may report
 * PENDING, or post an AdLoadTaskPost to the connector handler and track the ad, or report an ERROR
 * payload and log the failure. An exception thrown here goes to onThrowableCaught, which reports
 * an EXCEPTION payload for the same adKey.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

final class AdLoadTask extends SafeRunnable {
    /**
     * The four static chars are the keys decodeChars passes to CharCipher.transform, in the order
     * keyD, keyA, keyB, keyC.
     */
    private static char      keyA    = 58087;
    private static char      keyB    = 34820;
    private static char      keyC    = 65299;
    private static char      keyD    = 52829;
    private String        detail;
    final   String        adKey;
    final   AdComponent   ad;
    final   AdsProvider   provider;

    AdLoadTask(AdsProvider provider, AdComponent ad, String adKey, String detail) {
        super();
        this.provider = provider;
        this.ad = ad;
        this.adKey = adKey;
        this.detail = detail;
    }

    @Override
    public final void safeRun() throws Exception {
        JSONObject adsJson = AdsProvider.buildAdJson(ad);
        adsJson.put(decodeChars("").intern(), true);
        provider.getAdsJson().put(ad.getKey(), adsJson);
        String status = ad.getStatus();
        // The branches are tested in order. First is a status equal to the decoded constant, then
        // a key already matched by isLoaded, then a status inside the component's date window per
        // isAdExpired. Anything else is treated as an error.
        if (decodeChars("").intern().equals(status)) {
            SdkLog.debug(decodeChars("").intern(), ad.getName() + decodeChars("").intern());
            ThreadPoster.runOnMainThread(new ConnectorStatusTask(provider.connectorListener, adKey, TrackedConnector.EntryStatus.PENDING));
        } else if (provider.isLoaded(adKey)) {
            SdkLog.debug(decodeChars("").intern(), this.ad.getName() + decodeChars("").intern());
            ThreadPoster.runOnMainThread(new ConnectorStatusTask(provider.connectorListener, adKey, TrackedConnector.EntryStatus.PENDING));
            adsJson.put(decodeChars("").intern(), true);
        } else if (AdsProvider.isAdExpired(ad, status)) {
            // The AdLoadTaskPost runs later on the connector handler, but the ad joins the
            // provider's list now, so the list already holds the ad before markLoaded is called.
            provider.agent.getConnectorHandler().post(new AdLoadTaskPost(this));
            provider.getAds().add(ad);
        } else {
            adsJson.put(decodeChars("").intern(), false);
            ThreadPoster.runOnMainThread(new ConnectorPayloadTask(provider.connectorListener, adKey, TrackedConnector.PayloadType.ERROR));
            ErrorReporter.logWithStack(decodeChars("").intern(), detail +
                    decodeChars("").intern(), null, true, true, true);
        }
        // The key removed here is taken off after whichever branch ran, so only the entries
        // written by the branches stay in the stored snapshot.
        adsJson.remove(decodeChars("").intern());
    }

    @Override
    public final void onThrowableCaught(Throwable t) {
        // The EXCEPTION payload is sent on the main thread under the same adKey used for the
        // earlier STARTED status, and the throwable itself goes to ErrorReporter.
        ThreadPoster.runOnMainThread(new ConnectorPayloadTask(provider.connectorListener, adKey, TrackedConnector.PayloadType.EXCEPTION));
        ErrorReporter.logWithStack(decodeChars("").intern(), decodeChars("").intern() + adKey, t, true, true, true);
    }

    // Decodes char pairs with the block cipher; the first decoded char holds the length.
    private static String decodeChars(String str) {
        // Chars are read two at a time, so the input needs an even length. For example, a six-char
        // input gives three blocks, and if the first decoded char is 4 the result is decoded chars
        // one through four.
        char[] chars = str != null ? str.toCharArray() : null;
        char[] output = new char[chars.length];
        char[] block = new char[2];
        for (int i = 0; i < chars.length; i += 2) {
            block[0] = chars[i];
            block[1] = chars[i + 1];
            CharCipher.transform(block, keyD, keyA, keyB, keyC);
            output[i] = block[0];
            output[i + 1] = block[1];
        }
        int len = output[0];
        return new String(output, 1, len);
    }
}
