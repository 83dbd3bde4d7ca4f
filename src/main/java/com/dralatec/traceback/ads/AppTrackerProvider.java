/*
 * Implements SdkAdapterSpec for the SDK whose entry class is AppTracker. getSdkClass returns that
 * class, and getAdapterName returns a name that decodeString rebuilds. The other three methods
 * return null. Every method also updates two static counters, kept in 0..127 by the % 128 steps.
 */
package com.dralatec.traceback.ads;

import com.apptracker.android.track.AppTracker;
import com.dralatec.traceback.IAgent;

public final class AppTrackerProvider implements SdkAdapterSpec {
    /**
     * Seed used twice in decodeString: once by the permutation and once by the per-character mask,
     * so changing it changes every decoded string.
     */
    private static long mixKey = 1097893828718661283L;
    private static int stepState = 1;
    private static int stepCount;

    @Override
    public final String getAdapterName() {
        int i = stepCount + 85;
        stepState = i % 128;
        String str;
        if (i % 2 == 0) {
            str = decodeString("").intern();
            int length = ((Object[]) null).length;
        } else {
            str = decodeString("").intern();
        }
        return str;
    }

    @Override
    public final Class getSdkClass() {
        stepCount = (stepState + 73) % 128;
        Class<AppTracker> cls = AppTracker.class;
        stepState = (stepCount + 39) % 128;
        return cls;
    }

    @Override
    public final JsTemplates.AdapterNames getSettings() {
        int count = stepCount;
        int i = count + 31;
        stepState = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stepState = (count + 89) % 128;
        return null;
    }

    @Override
    public final ScriptBridge createAdapter(IAgent agent) {
        int i = stepCount + 91;
        stepState = i % 128;
        if (i % 2 == 0) {
            int quotient = 32 / 0;
        }
        return null;
    }

    @Override
    public final String getVersion() {
        int i = stepCount + 103;
        int state = i % 128;
        stepState = state;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stepCount = (state + 13) % 128;
        return null;
    }

    // Permutes the characters, then unmasks everything after the four-character header
    private static String decodeString(String str) {
        Object obj = str;
        int state = stepState;
        stepCount = (state + 11) % 128;
        // A null input is not converted; it reaches the permuter as null.
        if (str != null) {
            state += 111;
            stepCount = state % 128;
            obj = str.toCharArray();
        }
        // The first four characters of the permuted array become a repeating key for the rest.
        char[] permute = CharPermuter.permute(mixKey, (char[]) obj);
        int i = 4;
        while (i < permute.length) {
            // Each character from index 4 onward is XORed with key character i % 4 and with (i -
            // 4) * mixKey, truncated to 16 bits. For example, index 5 uses key character 1 and
            // mixKey itself.
            permute[i] = (char) (int) (permute[i] ^ permute[i % 4] ^ (i - 4) * mixKey);
            i++;
            stepState = (stepCount + 45) % 128;
        }
        // Drops the four-character key. The min and max keep the offset and count valid for short
        // arrays; for example, a length of 2 gives offset 2 and count 0, so the result is an empty
        // string.
        String result = new String(permute, Math.min(4, permute.length), Math.max(0, permute.length - 4));
        stepState = (stepCount + 121) % 128;
        return result;
    }
}
