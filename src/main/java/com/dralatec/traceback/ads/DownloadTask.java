/*
 * Runs one remote settings fetch on a background thread for the DownloadJob that created it, and
 * hands the resulting text to a JsConfig on the main thread. doInBackground expects four params:
 * address, request, cache key and response target. When the connection store reports offline, it
 * registers a RetryCallback that reruns SettingsStore.download once connectivity returns. On
 * status 200 it uses the body as is or, when the JSON carries a cipher field, decrypts that field
 * first. It then checks the text against a named charset, caches it with a timestamp and posts a
 * ResultRunnable, reporting failures through ErrorReporter.logFull instead of throwing.
 */
package com.dralatec.traceback.ads;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.nio.charset.Charset;

import org.json.JSONObject;

final class DownloadTask extends AsyncTask<Object, Object, Object> {

    /**
     * Source characters for decode; each call reads length entries starting at offset.
     */
    private static char[] encodedChars = {};
    private static long mask = -7550936601603545733L;

    /**
     * The job that created this task; its settings field supplies the connection store, storage,
     * fetch and download used below.
     */
    final DownloadJob outer;

    DownloadTask(DownloadJob downloadJob){
        outer = downloadJob;
    }

    @Override
    protected final Object doInBackground(final Object... params) {
        try {
            // The casts assume these four types in exactly this order; a mismatch throws
            // ClassCastException, which the outer catch logs.
            String remoteAddress = (String) params[0];
            final JsTemplates request = (JsTemplates) params[1];
            String cachePath = (String) params[2];
            final JsConfig responseEvent = (JsConfig) params[3];

            // Checked before any network call so an offline request is deferred rather than
            // failed; the listener later restarts the whole freshness check through download.
            if (!outer.settings.connection.getStore().isConnected()) {
                outer.settings.connection.getStore().addListener(new RetryCallback(this, request, responseEvent));
                return null;
            }

            try {
                HttpResponse response = HttpRequester.get(remoteAddress);

                // Only status 200 counts as success; a null response or any other code takes the
                // else branch.
                if(response != null && response.getStatus().getCode()==200) {
                    String jsonFoo = HttpRequester.getBody(response);
                    JSONObject json = new JSONObject(jsonFoo);
                    String cipher = json.optString(decode(131, '\ufe35', 3).intern());
                    // With no cipher field, the whole raw JSON body is the payload that gets
                    // cached and delivered.
                    if (TextUtils.isEmpty(cipher)) {

                        // Text the charset's encoder can't represent is logged and dropped, so
                        // nothing is cached or delivered.
                        if (!Charset.forName(decode(41, '\0', 8).intern()).newEncoder().canEncode(jsonFoo)) {
                            String errorMessage = decode(49, '\uebb4', 22).intern() + remoteAddress + decode(71, '\0', 23).intern();
                            ErrorReporter.logFull(decode(0, '\u418e', 8).intern(), errorMessage, null);

                        } else {
                            if (!TextUtils.isEmpty(jsonFoo)) {
                                outer.settings.storage.putValueWithTimestamp(cachePath, jsonFoo);
                                ThreadPoster.postToMain(new ResultRunnable(responseEvent, jsonFoo));
                            }
                        }
                    } else {
                        String iv = json.optString(decode(134, '\0', 2).intern());
                        String salt = json.optString(decode(136, '\0', 4).intern());
                        // Decrypts with the shared SettingsStore.constantValue plus the iv and
                        // salt read from the same JSON object; the plaintext, not the JSON, is
                        // what gets cached.
                        String plainText = StringUtils.decrypt(cipher, SettingsStore.constantValue, iv, salt);
                        if (!Charset.forName(decode(41, '\0', 8).intern()).newEncoder().canEncode(plainText)) {
                            String errorMessage = decode(49, '\uebb4', 22).intern() + remoteAddress + decode(71, '\0', 23).intern();
                            ErrorReporter.logFull(decode(0, '\u418e', 8).intern(), errorMessage, null);

                        } else {
                            if (!TextUtils.isEmpty(plainText)) {
                                outer.settings.storage.putValueWithTimestamp(cachePath, plainText);
                                ThreadPoster.postToMain(new ResultRunnable(responseEvent, plainText));
                            }
                        }
                    }
                }else{
                    // A second connectivity check separates going offline mid-request, which is
                    // retried later, from a real server answer.
                    if(!outer.settings.connection.getStore().isConnected()) {
                        outer.settings.connection.getStore().addListener(new RetryCallback(this, request, responseEvent));
                        return null;
                    }else{
                        // Only for 403 or 404, and only when the address contains a given marker,
                        // is the request's extra part cleared and fetch run again, so the retry
                        // builds a different address; other codes end silently.
                        if (response.getStatus().getCode() == 403 || response.getStatus().getCode() == 404) {
                            if (remoteAddress.contains(decode(94, '\ude66', 4).intern())) {
                                request.clearExtra();

                                outer.settings.fetch(request, responseEvent);
                            }
                        }
                    }

                }


            } catch (Exception e) {
                // Request or parsing exceptions are retried later when offline, otherwise logged
                // together with the address.
                if(!outer.settings.connection.getStore().isConnected()) {
                    outer.settings.connection.getStore().addListener(new RetryCallback(this, request, responseEvent));
                    return null;
                } else {
                    String errorMessage = decode(98, '\0', 33).intern() + remoteAddress;
                    ErrorReporter.logFull(decode(0, '\u418e', 8).intern(), errorMessage, e);
                }

            }

        } catch (Exception e) {
            // Covers failures outside the inner try, such as the parameter casts.
            String errorMessage = decode(8, '\0', 33).intern();
            ErrorReporter.logFull(decode(0, '\u418e', 8).intern(), errorMessage, e);
        }
        // Always null; callers get results only through ResultRunnable or the cache.
        return null;
    }

    // Decodes an obfuscated string constant.
    private static String decode(int offset, char key, int length) {
        char[] output = new char[length];
        int index = 0;
        while (index < length) {
            // Each output char is the source char XOR index times mask XOR key, truncated to 16
            // bits.
            output[index] = (char) (int) (encodedChars[offset + index] ^ index * mask ^ key);
            index++;
        }
        return new String(output);
    }

}
