/*
 * Serves cached settings keyed by a request's stripped signature and schedules refreshes in the
 * background. fetch returns whatever storage holds now and also starts download. Until
 * SdkConfigManager reports ready, that download is queued in pendingTasks, and the constructor's
 * onReady callback drains the queue. download builds the address and a prefixed key, then asks
 * storage whether the cached entry is still fresh within the configured refresh interval, passing
 * a DownloadJob to do the fetch.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

public final class SettingsStore {

    private static int xorInt;
    private static char xorChar;
    private static long xorLong;
    /**
     * Passed by DownloadTask as the key argument to StringUtils.decrypt.
     */
    static String constantValue;

    KeevaStorage storage;
    ContentLoader connection;

    /**
     * Guarded by this object's monitor; filled by fetch while config isn't ready, emptied by
     * onReady.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    private String keyPrefix;

    static {
        // Must run before any decode call, because decode XORs with the fields it sets.
        initKeys();
        constantValue = decode('\u30f6', "", 0, "\0\0\0\0", "").intern();
    }

    private synchronized String getKeyPrefix() {
        return keyPrefix;
    }

    public SettingsStore(Context activityContext, ContentLoader connectionStore, String countryIso) {

        storage = new KeevaStorage(activityContext,
                decode('\0', "", 0, "\0\0\0\0", "").intern(),
                decode('\ua05b', "", -1902195132, "\0\0\0\0", "").intern());
        connection = connectionStore;
        keyPrefix = countryIso;
        //wait for config
        SdkConfigManager.getInstance().addCallback(new TaskCallback() {
            @Override
            public final void onReady() {
                List<Runnable> tasksToExecute;
                synchronized (SettingsStore.this) {
                    // Copies and clears under the lock, then runs the tasks outside it, so the
                    // downloads don't hold the monitor and a task adding to the list can't disturb
                    // the loop.
                    tasksToExecute = new ArrayList<>(pendingTasks);
                    pendingTasks.clear();
                }
                for (Runnable task : tasksToExecute) {
                    task.run();
                }
            }
        });
    }

    public String fetch(final JsTemplates request, final JsConfig config) {

        // Requests missing part one or part three get null, and nothing is downloaded.
        if (TextUtils.isEmpty(request.getPartOne()) || TextUtils.isEmpty(request.getPartThree())) {
            return null;
        }

        String key = request.stripMarkers();
        boolean ready;
        // Checking readiness and queuing under the drain's lock means a task is never added while
        // the list is being copied and cleared.
        synchronized (this) {
            ready = SdkConfigManager.getInstance().isReady();
            if (!ready) {
                pendingTasks.add(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        download(request, config);
                    }
                });
            }
        }
        if (ready) {
            download(request, config);
        }

        // Returns the current cached value at once, possibly stale or null; the download started
        // above only updates storage later.
        return storage.getValue(key);
    }

    final void download(final JsTemplates request, final JsConfig params) {
        String remoteAddress = request.build();

        // The DownloadJob key is prefix, separator and address, while freshness is checked against
        // the separate stripped signature.
        String key = getKeyPrefix() + decode('\u7496', "", 121272986, "\0\0\0\0", "").intern() + remoteAddress;
        String signature = request.stripMarkers();

        storage.isFreshAsync(signature, SdkConfigManager.getInstance().getRefreshInterval(), new DownloadJob(this, key, request, signature, params));
    }

    // Decodes an obfuscated string constant.
    private static String decode(char seed, String key, int shift, String state, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        // Padded to at least four chars because the output step reads keyCopy indices 0 to 3.
        char[] keyCopy = java.util.Arrays.copyOf(keyChars, Math.max(4, keyChars.length));
        char[] stateCopy = stateChars.clone();
        keyCopy[0] = (char) (seed ^ keyCopy[0]);
        stateCopy[2] += (char) shift;
        int length = input.length;
        char[] output = new char[length];
        for (int index = 0; index < length; index++) {
            CharMixer.mix(keyCopy, stateCopy, index);
            // Each output char is the input char XOR one of the four mixed key chars, chosen by
            // (index + 3) % 4, XOR the three fields set by initKeys.
            output[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
        }
        return new String(output);
    }

    static void initKeys() {
        xorInt = 1952659405;
        xorChar = '\0';
        xorLong = 0L;
    }

}
