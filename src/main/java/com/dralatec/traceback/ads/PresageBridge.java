/*
 * Exposes a fixed set of Presage SDK classes and operations to the ScriptBridge superclass through
 * lookup by name. findClass turns an incoming name into one of the SDK classes or this file's two
 * wrapper classes by matching it against strings built at run time. createHandlers returns a map
 * from such strings to handlers that fetch the Presage instance, attach callbacks to interstitial
 * and opt-in video ads, or wrap callbacks. Each wrapper sends every ad event first to the bridge's
 * dispatch with its stored context, then to the wrapped callback when one is present. getName and
 * getTag report a version string, and the static counters currentState and nextState are shared by
 * most methods here.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Supplies class lookup, named handlers, a name and a tag to ScriptBridge; the constructor only
 * passes logTag and agent to the superclass.
 */
public final class PresageBridge extends ScriptBridge {
    /**
     * Counter shared with nextState: each update adds a fixed step to one of the two and stores
     * the sum modulo 128 in the other, so both stay within 0..127; the parity of the sum picks
     * between two branches.
     */
    static int currentState = 1;

    static int nextState;

    public PresageBridge(String logTag, IAgent agent) {
        super(logTag, agent);
    }

    @Override
    final Class findClass(String name) {
        // Lookup runs in two stages: the first switch narrows by name.hashCode() and, only if the
        // text also equals the string built for that hash, sets index i; the second switch maps i
        // to a class. A hash match with different text leaves i at -1.
        int i = -1;
        int hashCode = name.hashCode();
        int i1 = 25;
        int i2 = 1;
        int i3 = 0;
        switch (hashCode) {
            case -2101347995:
                if (name.equals(decodeString(304, '\u3427', 8).intern())) {
                    i = 13;
                }
                break;
            case -1907784110:
                if (name.equals(decodeString(225, '\0', 17).intern())) {
                    i = 9;
                }
                break;
            case -1704786309:
                // The conditional yields 0 on a match, so the block runs only for a matching name;
                // both parity paths set i to 0 or 1, and the second switch maps both to the same
                // InterstitialActivity class.
                if ((name.equals(decodeString(44, '\0', 20).intern()) ? 0 : 1) != 1) {
                    int i4 = nextState + 15;
                    currentState = i4 % 128;
                    if (i4 % 2 == 0) {
                        i = 0;
                        break;
                    }
                    i = 1;
                }
                break;
            case -947485175:
                if (name.equals(decodeString(267, '\u1515', 27).intern())) {
                    int i4 = currentState + 35;
                    nextState = i4 % 128;
                    // Both arms of the conditional are 11, so a match selects index 11
                    // (OptinVideoCallbackWrapper) whatever the counter parity.
                    i = i4 % 2 != 0 ? 11 : 11;
                }
                break;
            case -938422005:
                // Here 24 marks a match: any other name breaks out with i still -1, and a match
                // falls through to index 5, PresageSdk.
                if ((name.equals(decodeString(140, '\ufbbb', 10).intern()) ? 24 : 68) != 24) {
                    break;
                }
                int i4 = nextState + 105;
                currentState = i4 % 128;
                int i5 = i4 % 2;
                i = 5;
                break;
            case -610604286:
                if (name.equals(decodeString(294, '\ua087', 10).intern())) {
                    i = 12;
                }
                break;
            case -474093646:
                // i3 is 0, so a mismatch yields 0 and breaks, while a match yields 1 and selects
                // index 8, this file's InterstitialCallbackWrapper.
                if ((name.equals(decodeString(196, '\0', 29).intern()) ? 1 : i3) != 1) {
                    break;
                }
                i = 8;
                break;
            case -126768170:
                // i1 is 25: a mismatch yields 83 and leaves i at -1, a match yields 25 and sets
                // index 0.
                if ((!name.equals(decodeString(0, '\0', 44).intern()) ? 83 : i1) != 83) {
                    i = 0;
                }
                break;
            case 698887547:
                if (name.equals(decodeString(150, '\u9a02', 19).intern())) {
                    i = 6;
                }
                break;
            case 1067648736:
                if (name.equals(decodeString(169, '\u2db6', 27).intern())) {
                    int i6 = currentState + 77;
                    nextState = i6 % 128;
                    // i2 is 1, and both outcomes of the outer conditional give 7, so a match
                    // always selects PresageInterstitialCallback.
                    i = (i6 % 2 == 0 ? 0 : i2) != 0 ? 7 : 7;
                }
                break;
            case 1346371759:
                if (name.equals(decodeString(133, '\0', 7).intern())) {
                    i = 4;
                }
                break;
            case 1871097647:
                // 19 marks a match; any other name breaks, and a match sets index 3, the ui
                // package's InterstitialActivity.
                if ((name.equals(decodeString(111, '\0', 22).intern()) ? 19 : 93) != 19) {
                    break;
                }
                i = 3;
                break;
            case 2109755994:
                if (name.equals(decodeString(64, '\u0ac6', 47).intern())) {
                    i = 2;
                }
                break;
            case 2128976055:
                if (name.equals(decodeString(242, '\uceb0', 25).intern())) {
                    i = 10;
                }
                break;
            default:
                break;
        }
        // Indices pair up where two names share a class: 0 and 1 give
        // io.presage.interstitial.InterstitialActivity, and 2 and 3 give the ui package's class of
        // the same simple name. Indices 8 and 11 return the inner wrapper classes below rather
        // than SDK types.
        switch (i) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Presage.class;
            case 5:
                return PresageSdk.class;
            case 6:
                return PresageInterstitial.class;
            case 7:
                return PresageInterstitialCallback.class;
            case 8:
                return InterstitialCallbackWrapper.class;
            case 9:
                return io.presage.interstitial.optinvideo.PresageOptinVideo.class;
            case 10:
                return io.presage.interstitial.optinvideo.PresageOptinVideoCallback.class;
            case 11:
                return OptinVideoCallbackWrapper.class;
            case 12:
                return io.presage.common.network.models.RewardItem.class;
            case 13:
                return AdConfig.class;
            // Reached for i = -1, meaning no hash case or no text match, so an unknown name
            // resolves to null.
            default:
                int i12 = nextState + 19;
                currentState = i12 % 128;
                if (i12 % 2 == 0) {
                    try {
                        ((PresageBridge) null).superHashCode();
                        return null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A fresh map with five entries is built on each call. Each handler reads positional
        // arguments from list, so a list shorter than the handler expects makes List.get throw
        // IndexOutOfBoundsException, and an argument of the wrong type makes the cast throw
        // ClassCastException.
        Map<String, Handler2> hashMap = new HashMap<>();
        // Ignores list and callContext and returns the Presage singleton from
        // Presage.getInstance().
        hashMap.put(decodeString(312, '\0', 18).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // Worked step: with currentState at 1, 1 + 33 = 34, so nextState becomes 34 and
                // the even sum takes the else branch, which only fetches the instance.
                int i = currentState + 33;
                nextState = i % 128;
                Presage instance;
                if ((i % 2 != 0 ? 1 : 0) != 0) {
                    instance = Presage.getInstance();
                    try {
                        int i1 = 63 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    instance = Presage.getInstance();
                }
                int i1 = currentState + 119;
                nextState = i1 % 128;
                int i2 = i1 % 2;
                return instance;
            }
        });
        // Expects list[0] to be a PresageInterstitial and list[1] a PresageInterstitialCallback,
        // installs the callback on the ad and returns null. When list[1] is an
        // InterstitialCallbackWrapper from the handler further down, the ad's events also pass
        // through dispatch.
        hashMap.put(decodeString(330, '\udb30', 23).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                PresageInterstitial presageInterstitial = (PresageInterstitial) list.get(0);
                PresageInterstitialCallback presageInterstitialCallback = (PresageInterstitialCallback) list.get(1);
                int i = currentState + 89;
                nextState = i % 128;
                int i1 = i % 2 != 0 ? 0 : 1;
                presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
                if (i1 != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return null;
            }
        });
        // Opt-in video form of the previous handler: list[0] is the PresageOptinVideo, list[1] its
        // PresageOptinVideoCallback, and the result is null.
        hashMap.put(decodeString(353, '\0', 21).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                PresageOptinVideo presageOptinVideo = (PresageOptinVideo) list.get(0);
                PresageOptinVideoCallback presageOptinVideoCallback = (PresageOptinVideoCallback) list.get(1);
                int i = currentState + 9;
                nextState = i % 128;
                int i1 = i % 2;
                presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
                int i2 = nextState + 121;
                currentState = i2 % 128;
                if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                    return null;
                }
                try {
                    ((PresageBridge) null).superHashCode();
                    return null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        // Wraps list[0], a PresageInterstitialCallback, with this handler's callContext, so later
        // ad events reach dispatch with that context and then the original callback. A null
        // list[0] passes the cast, and the wrapper then only dispatches.
        hashMap.put(decodeString(374, '\0', 26).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                InterstitialCallbackWrapper interstitialCallbackWrapper = new InterstitialCallbackWrapper((PresageInterstitialCallback) list.get(0), callContext);
                int i = nextState + 95;
                currentState = i % 128;
                int i1 = i % 2;
                return interstitialCallbackWrapper;
            }
        });
        // Opt-in video counterpart that returns an OptinVideoCallbackWrapper bound to this bridge
        // and to callContext.
        hashMap.put(decodeString(400, '\u6c16', 24).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                OptinVideoCallbackWrapper optinVideoCallbackWrapper = new OptinVideoCallbackWrapper((PresageOptinVideoCallback) list.get(0), callContext);
                int i = currentState + 45;
                nextState = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        ((PresageBridge) null).superHashCode();
                        return optinVideoCallbackWrapper;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return optinVideoCallbackWrapper;
            }
        });
        // The counter step comes after the map is complete, so it has no effect on the entries
        // returned.
        int i = nextState + 3;
        currentState = i % 128;
        int i1 = i % 2;
        return hashMap;
    }

    @Override
    public final String getTag() {
        // Returns the part of getName() before the first match of a separator built by
        // decodeString, or null when getName() gives null. String.split treats the separator as a
        // regular expression, and a name that never matches it comes back whole as element 0.
        int i = nextState + 29;
        currentState = i % 128;
        int i1 = i % 2 == 0 ? 4 : 5;
        int i2 = 0;
        String name;
        if (i1 != 5) {
            name = getName();
            int i3;
            try {
                int length = ((Object[]) null).length;
                i3 = name != null ? 1 : 0;
            } catch (Throwable th) {
                throw th;
            }
            if (i3 == 0) {
                return null;
            }
        } else {
            name = getName();
            // 63 means the name is null, which happens only when both lookups in getName failed,
            // so the tag is null as well.
            if ((name != null ? 68 : 63) == 63) {
                return null;
            }
        }
        int i3 = nextState + 125;
        currentState = i3 % 128;
        int i4 = i3 % 2;
        String str = name.split(decodeString(424, '\ude4b', 1).intern())[0];
        int i5 = nextState + 119;
        currentState = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : i2) != 1) {
            try {
                ((PresageBridge) null).superHashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    // Looked up by reflection first, falling back to PresageSdk.getAdsSdkVersion().
    @Override
    public final String getName() {
        int i = currentState + 43;
        nextState = i % 128;
        int i1 = i % 2;
        String str;
        try {
            // Looks up a class by a name built at run time and invokes its static no-argument
            // method with a null receiver. Any Exception, including ClassNotFoundException,
            // NoSuchMethodException or a ClassCastException from a non-String result, moves
            // control to the fallback.
            str = (String) Class.forName(decodeString(425, '\0', 47).intern()).getMethod(decodeString(472, '\u11a3', 1).intern()).invoke(null);
        } catch (Exception unused) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable th) {
                // The fallback catches Throwable, so an Error such as NoClassDefFoundError from
                // the SDK call also yields null instead of propagating.
                return null;
            }
        }
        int i2 = nextState + 3;
        currentState = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Implements both EventSink and the SDK interstitial callback, so it can be installed on a
     * PresageInterstitial in place of the app's callback. Each event goes first to the bridge's
     * dispatch with the stored context and an event name from decodeString, then to the wrapped
     * callback if that is non-null.
     */
    class InterstitialCallbackWrapper implements EventSink, PresageInterstitialCallback {
        private PresageInterstitialCallback callback;

        /**
         * Call context taken from the handler that created this wrapper and passed back unchanged
         * on every dispatch.
         */
        private AdConfig2 context;

        /**
         * Enclosing bridge captured at construction; every dispatch goes through it.
         */
        private PresageBridge bridge;

        InterstitialCallbackWrapper(PresageInterstitialCallback presageInterstitialCallback, AdConfig2 callContext) {
            this.callback = presageInterstitialCallback;
            this.context = callContext;
            this.bridge = PresageBridge.this;
        }

        @Override
        public void onAdAvailable() {
            // Dispatch runs before the wrapped callback, so the bridge records the event even when
            // the callback is null or throws afterwards.
            this.bridge.dispatch(this, this.context, decodeString("").intern());
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            if ((presageInterstitialCallback != null ? 53 : 18) == 53) {
                int i = offset + 83;
                cursor = i % 128;
                int i1 = i % 2 == 0 ? 44 : 79;
                presageInterstitialCallback.onAdAvailable();
                if (i1 == 44) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i = offset + 101;
            cursor = i % 128;
            if (i % 2 == 0) {
                try {
                    ((InterstitialCallbackWrapper) null).superHashCode();
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onAdNotAvailable() {
            int i = cursor + 59;
            offset = i % 128;
            int i1 = i % 2;
            this.bridge.dispatch(this, this.context, decodeString("").intern());
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            if (presageInterstitialCallback != null) {
                // The callback is guarded by a null check, so a wrapper built around a null
                // callback still dispatches every event.
                presageInterstitialCallback.onAdNotAvailable();
                int i2 = offset + 109;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdLoaded() {
            int i = cursor + 33;
            offset = i % 128;
            int i1 = i % 2;
            this.bridge.dispatch(this, this.context, decodeString("").intern());
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            if (presageInterstitialCallback != null) {
                presageInterstitialCallback.onAdLoaded();
            }
            int i2 = offset + 99;
            cursor = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdNotLoaded() {
            int i = offset + 93;
            cursor = i % 128;
            int i1 = i % 2;
            this.bridge.dispatch(this, this.context, decodeString("").intern());
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            if (presageInterstitialCallback != null) {
                int i3 = cursor + 105;
                offset = i3 % 128;
                int i4 = i3 % 2 != 0 ? 63 : 75;
                presageInterstitialCallback.onAdNotLoaded();
                if (i4 != 75) {
                    try {
                        int i5 = 15 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i3 = offset + 25;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            try {
                ((InterstitialCallbackWrapper) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAdDisplayed() {
            int i = offset + 37;
            cursor = i % 128;
            int i1 = i % 2;
            this.bridge.dispatch(this, this.context, decodeString("").intern());
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            if (presageInterstitialCallback != null) {
                presageInterstitialCallback.onAdDisplayed();
                int i2 = offset + 71;
                cursor = i2 % 128;
                int i3 = i2 % 2;
            }
            int i2 = cursor + 61;
            offset = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdClosed() {
            int i = offset + 1;
            cursor = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                // Counter parity chooses between two dispatch calls: this one passes an extra
                // one-element Object array whose element is null, the other passes no extra
                // arguments.
                this.bridge.dispatch(this, this.context, decodeString("").intern(), new Object[1]);
                if (this.callback != null) {
                    this.callback.onAdClosed();
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeString("").intern());
                if (this.callback != null) {
                    this.callback.onAdClosed();
                }
            }
            int i3 = cursor + 71;
            offset = i3 % 128;
            if ((i3 % 2 != 0 ? 80 : 66) != 80) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAdError(int i) {
            // Both parity branches dispatch the error code i as one extra argument, one boxing it
            // with Integer.valueOf and the other placing it in a one-element array. The wrapped
            // callback receives the same code afterwards unless it is null.
            int i1 = cursor + 91;
            offset = i1 % 128;
            int i2 = i1 % 2;
            if (i2 == 0) {
                this.bridge.dispatch(this, this.context, decodeString("").intern(), Integer.valueOf(i));
                if (this.callback == null) {
                    return;
                }
            } else {
                String str = decodeString("").intern();
                Object[] objArr = new Object[1];
                objArr[0] = i;
                this.bridge.dispatch(this, this.context, str, objArr);
                if (this.callback == null) {
                    return;
                }
            }
            this.callback.onAdError(i);
            int i4 = cursor + 63;
            offset = i4 % 128;
            int i5 = i4 % 2;
        }

        @Override
        public final Object getListener() {
            // Exposes the wrapped callback, possibly null, through the EventSink interface; the
            // counter updates do not affect the value returned.
            int current = offset;
            int i = current + 67;
            cursor = i % 128;
            int i1 = i % 2;
            PresageInterstitialCallback presageInterstitialCallback = this.callback;
            int i2 = current + 117;
            cursor = i2 % 128;
            int i3 = i2 % 2;
            return presageInterstitialCallback;
        }

        /**
         * keyValue, cursor and offset belong to this wrapper and shadow the outer fields of the
         * same name; cursor and offset also stay within 0..127 through the modulo steps.
         */
        private static long keyValue = -8108690972898960088L;
        private static int cursor = 1;
        private static int offset;

        // Decodes an obfuscated string; the first char is the per-string key.
        private static String decodeString(String str) {
            Object charArray = str;
            int i = offset + 15;
            int i1 = i % 128;
            cursor = i1;
            int i2 = i % 2;
            // index starts at 1 because character 0 is the key, and the output array is one
            // shorter than the input, so an n-character input yields n-1 characters.
            int index = 1;
            if (str != null) {
                i1 += 5;
                offset = i1 % 128;
                int i4 = i1 % 2;
                charArray = str.toCharArray();
            }
            char[] cArr = (char[]) charArray;
            char c = cArr.length > 0 ? cArr[0] : 0;
            char[] cArr2 = new char[Math.max(0, cArr.length - 1)];
            while (index < cArr.length) {
                int i4 = offset + 121;
                cursor = i4 % 128;
                if (i4 % 2 == 0) {
                    cArr2[index % 1] = (char) (int) ((cArr[index] | index % c) % keyValue);
                    index += 39;
                    continue;
                }
                // For index 2 and key character c, output[1] = input[2] ^ (2 * c) ^ keyValue, and
                // the cast keeps only the low 16 bits of that long.
                cArr2[index - 1] = (char) (int) (cArr[index] ^ index * c ^ keyValue);
                index++;
            }
            return new String(cArr2);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Opt-in video counterpart of InterstitialCallbackWrapper with the same order of dispatch
     * first, then the wrapped callback when non-null. It adds onAdRewarded, which passes the
     * RewardItem to dispatch as the extra argument and then to the callback.
     */
    class OptinVideoCallbackWrapper implements EventSink, PresageOptinVideoCallback {
        private PresageOptinVideoCallback callback;

        private AdConfig2 context;

        private PresageBridge bridge;

        OptinVideoCallbackWrapper(PresageOptinVideoCallback presageOptinVideoCallback, AdConfig2 callContext) {
            this.callback = presageOptinVideoCallback;
            this.context = callContext;
            this.bridge = PresageBridge.this;
        }

        @Override
        public void onAdAvailable() {
            int i = currentSlot + 7;
            nextSlot = i % 128;
            int i1 = i % 2;
            this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            if (presageOptinVideoCallback != null) {
                int i3 = nextSlot + 47;
                currentSlot = i3 % 128;
                int i4 = i3 % 2 != 0 ? 1 : 0;
                presageOptinVideoCallback.onAdAvailable();
                if (i4 == 1) {
                    try {
                        ((OptinVideoCallbackWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onAdNotAvailable() {
            this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            if (presageOptinVideoCallback != null) {
                int i = nextSlot + 59;
                currentSlot = i % 128;
                int i1 = i % 2;
                presageOptinVideoCallback.onAdNotAvailable();
                int i2 = currentSlot + 121;
                nextSlot = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdLoaded() {
            int i = currentSlot;
            int i2 = i + 75;
            nextSlot = i2 % 128;
            if (i2 % 2 == 0) {
                // Counter parity chooses between two dispatch calls with different first decoder
                // arguments, 114 or 127. The 114 call also passes a one-element array whose only
                // element is null.
                this.bridge.dispatch(this, this.context, decodeString(114, null, null, "").intern(), new Object[1]);
                if (this.callback != null) {
                    this.callback.onAdLoaded();
                }
            } else {
                this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
                if (this.callback != null) {
                    this.callback.onAdLoaded();
                }
            }
            int i3 = nextSlot + 39;
            currentSlot = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdNotLoaded() {
            int i = nextSlot + 101;
            currentSlot = i % 128;
            int i2 = i % 2;
            if (i2 != 0) {
                // Both parity branches make the same dispatch call, so the only effect of the
                // parity here is on the counters.
                this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
            } else {
                this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
            }
            if (this.callback != null) {
                int i4 = currentSlot + 89;
                nextSlot = i4 % 128;
                int i5 = i4 % 2;
                this.callback.onAdNotLoaded();
            }
            int i4 = currentSlot + 123;
            nextSlot = i4 % 128;
            if (i4 % 2 != 0) {
                return;
            }
            try {
                ((OptinVideoCallbackWrapper) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onAdDisplayed() {
            this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            if (presageOptinVideoCallback != null) {
                int i = nextSlot + 35;
                currentSlot = i % 128;
                int i1 = i % 2 != 0 ? 60 : 77;
                presageOptinVideoCallback.onAdDisplayed();
                if (i1 != 77) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            int i = nextSlot + 13;
            currentSlot = i % 128;
            int i1 = i % 2;
        }

        @Override
        public void onAdClosed() {
            int i = currentSlot + 13;
            nextSlot = i % 128;
            int i1 = i % 2;
            this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern());
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            if (presageOptinVideoCallback != null) {
                int i3 = currentSlot + 45;
                nextSlot = i3 % 128;
                int i4 = i3 % 2 != 0 ? 1 : 0;
                presageOptinVideoCallback.onAdClosed();
                if (i4 == 0) {
                    try {
                        ((OptinVideoCallbackWrapper) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onAdError(int i) {
            int i1 = currentSlot + 35;
            nextSlot = i1 % 128;
            int i2 = i1 % 2;
            this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern(), Integer.valueOf(i));
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            if (presageOptinVideoCallback != null) {
                int i3 = currentSlot + 47;
                nextSlot = i3 % 128;
                int i4 = i3 % 2;
                presageOptinVideoCallback.onAdError(i);
                int i5 = nextSlot + 99;
                currentSlot = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void onAdRewarded(RewardItem rewardItem) {
            int i = currentSlot + 87;
            nextSlot = i % 128;
            int i1 = i % 2;
            // The RewardItem goes to dispatch unchanged before the wrapped callback sees it, and
            // it may be null if the SDK passes null.
            this.bridge.dispatch(this, this.context, decodeString(127, null, null, "").intern(), rewardItem);
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            if (presageOptinVideoCallback != null) {
                presageOptinVideoCallback.onAdRewarded(rewardItem);
                int i2 = currentSlot + 57;
                nextSlot = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            // Returns the wrapped callback, possibly null; both counter writes go to nextSlot, and
            // the second overwrites the first.
            int i = currentSlot;
            int i1 = i + 123;
            nextSlot = i1 % 128;
            int i2 = i1 % 2;
            PresageOptinVideoCallback presageOptinVideoCallback = this.callback;
            int i3 = i + 17;
            nextSlot = i3 % 128;
            int i4 = i3 % 2;
            return presageOptinVideoCallback;
        }

        /**
         * decodeFromBytes and decodeFromChars are both true and are never reassigned in this
         * class, so decodeString always takes its byte path; currentSlot and nextSlot are this
         * wrapper's own counters.
         */
        private static boolean decodeFromChars = true;

        private static boolean decodeFromBytes = true;
        private static int offset = 155;
        private static char[] keyChars = {};
        private static int currentSlot;
        private static int nextSlot = 1;

        // Decodes an obfuscated string from bytes, chars or ints, indexing into keyChars.
        private static String decodeString(int i, int[] iArr, String str, String str2) {
            Object charArray = str;
            try {
                // ISO-8859-1 encodes one byte per character and every Java platform must support
                // it, so the catch below only rewraps a checked exception that cannot occur for
                // this charset.
                byte[] bytes = (byte[]) ((str2 != null ? 31 : 99) == 31 ? str2.getBytes("ISO-8859-1") : str2);
                if (str != null) {
                    int i5 = nextSlot + 107;
                    currentSlot = i5 % 128;
                    int i6 = i5 % 2;
                    charArray = str.toCharArray();
                    int i7 = nextSlot + 85;
                    currentSlot = i7 % 128;
                    int i8 = i7 % 2;
                }
                char[] cArr = (char[]) charArray;
                char[] cArr2 = keyChars;
                int shift = offset;
                int index = 0;
                if (decodeFromBytes) {
                    int i9 = currentSlot + 5;
                    nextSlot = i9 % 128;
                    int length;
                    char[] cArr3;
                    if (i9 % 2 == 0) {
                        length = bytes.length;
                        cArr3 = new char[length];
                        index = 1;
                    } else {
                        length = bytes.length;
                        cArr3 = new char[length];
                    }
                    // Reads the bytes back to front: output[index] is keyChars[bytes[length - 1 -
                    // index] + i] minus shift. Java bytes are signed, so a byte above 0x7F adds a
                    // negative offset to i; for example, with i = 127 a byte of -1 indexes
                    // keyChars[126].
                    for (; index < length; index++) {
                        cArr3[index] = (char) (cArr2[bytes[length - 1 - index] + i] - shift);
                    }
                    return new String(cArr3);
                }
                if (decodeFromChars) {
                    // The char path mirrors the byte path but subtracts i from each character
                    // instead of adding it.
                    int length = cArr.length;
                    char[] cArr5 = new char[length];
                    for (; index < length; index++) {
                        cArr5[index] = (char) (cArr2[cArr[length - 1 - index] - i] - shift);
                    }
                    return new String(cArr5);
                }
                // Reached only when both flags are false; this path reads the int array iArr in
                // the same reversed order.
                int length = iArr.length;
                char[] cArr6 = new char[length];
                for (; index < length; index++) {
                    int i13 = currentSlot + 51;
                    nextSlot = i13 % 128;
                    int i14 = i13 % 2;
                    cArr6[index] = (char) (cArr2[iArr[length - 1 - index] - i] - shift);
                }
                String result = new String(cArr6);
                int i15 = currentSlot + 61;
                nextSlot = i15 % 128;
                int i16 = i15 % 2;
                return result;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated string from keyChars.
    private static String decodeString(int i, char c, int length) {
        // The window is clamped to what remains after position i and floored at 0. For example, i
        // = 300 with a 310-character keyChars and length 18 gives 10 characters.
        length = Math.max(0, Math.min(length, keyChars.length - i));
        char[] chars = new char[length];
        int i1 = 0;
        int i2 = 0;
        while (i2 < length) {
            int i4 = currentState + 123;
            nextState = i4 % 128;
            if ((i4 % 2 != 0 ? 43 : 54) != 54) {
                chars[i2] = (char) (int) (keyChars[i - i2] + (i2 & keyValue) | c);
                i2 += 62;
                continue;
            }
            // Each output character is keyChars[i + i2] XOR (i2 * keyValue) XOR c, and the char
            // cast keeps the low 16 bits.
            chars[i2] = (char) (int) (keyChars[i + i2] ^ i2 * keyValue ^ c);
            i2++;
        }
        String str = new String(chars);
        int i5 = nextState + 83;
        currentState = i5 % 128;
        if ((i5 % 2 != 0 ? 1 : i1) != 1) {
            try {
                ((PresageBridge) null).superHashCode();
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Key data read by the outer decodeString; each wrapper declares its own keyValue or keyChars,
     * which shadow these inside that class.
     */
    private static long keyValue = -7034031475568990236L;

    private static char[] keyChars = {};
}
