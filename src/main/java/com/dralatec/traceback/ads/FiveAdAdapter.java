/*
 * Bridges the Five ad SDK into the ScriptBridge base class. findClass maps a name string to an SDK
 * class. createHandlers builds named handlers that read values from SDK objects, call their
 * methods, or wrap listeners. ListenerProxy wraps an app's FiveAdListener so each SDK callback is
 * first reported through the adapter's dispatch, with the call context captured when the proxy was
 * built, and then forwarded. Handler keys, class names and event names all come from decodeString.
 * Every path that calls decodeString, findClass, getTag or createHandlers also advances the static
 * guard counters, so those counters are shared by every adapter instance.
 */
package com.dralatec.traceback.ads;

import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.WebViewRequestInterceptor;
import com.dralatec.traceback.IAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final, so script code sees exactly these lookups and handlers. Its static state is shared by all
 * instances and is not synchronized.
 */
public final class FiveAdAdapter extends ScriptBridge {
    // Guard counters; their parity picks between the regular path and a path that throws.
    static int guardCounter;
    static int guardIndex = 1;
    /**
     * Source characters for the outer decodeString. Each call reads the slice starting at its
     * offset argument.
     */
    private static char[] decodeTable = {};
    /**
     * Mixed into every decoded character as index times this key. Only the low 16 bits of each
     * product survive the cast to char.
     */
    private static long decodeKey = 7355390914470893748L;

    // Wraps the app's listener, reports each callback and then forwards it.
    class ListenerProxy implements FiveAdListener, EventSink {
        /**
         * This class has its own guard pair, separate from the outer class's fields of the same
         * name. It is shared by every proxy, and it starts from guardIndex 1 and guardCount 0.
         */
        private static int guardIndex = 1;
        private static int guardCount = 0;
        private static char[] decodeTable = {};
        private static long decodeKey = 4938016271760717063L;
        /**
         * Captured at construction so every callback reports to the adapter that built the proxy,
         * not to some other instance.
         */
        private FiveAdAdapter adapter;
        /**
         * May be null; each callback still reports to dispatch but then forwards nothing.
         */
        private FiveAdListener listener;
        /**
         * Passed unchanged to every dispatch call, tying each reported event to the context in
         * which the proxy was built.
         */
        private AdConfig2 context;

        @Override
        public final Object getListener() {
            // Worked example from the initial values: guardCount 0 gives guardIndex (0 + 115) %
            // 128 = 115. That is odd, so the ternary yields 'K', the test fails and the wrapped
            // listener is returned.
            guardIndex = (guardCount + 115) % 128;
            if ((guardIndex % 2 == 0 ? '!' : 'K') != 'K') {
                try {
                    return (8 / 0);
                } catch (Throwable th) {
                    throw th;
                }
            }
            return this.listener;
        }

        /**
         * Built by the handler in createHandlers through fiveAdAdapter.new, so FiveAdAdapter.this
         * is the adapter that created the handler map.
         */
        ListenerProxy(FiveAdListener fiveAdListener, AdConfig2 callContext) {
            this.adapter = FiveAdAdapter.this;
            this.listener = fiveAdListener;
            this.context = callContext;
        }

        @Override
        public void onFiveAdLoad(FiveAdInterface fiveAdInterface) {
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Reporting comes before forwarding, so dispatch sees the load event even when no app
            // listener is set, and before app code runs.
            fiveAdAdapter.dispatch(this, this.context, decodeString(0, '\ue71d', 27).intern(), fiveAdInterface);
            if (this.listener != null) {
                guardIndex = (guardCount + 25) % 128;
                this.listener.onFiveAdLoad(fiveAdInterface);
            }
            guardCount = (guardIndex + 93) % 128;
        }

        @Override
        public void onFiveAdError(FiveAdInterface fiveAdInterface, ErrorCode errorCode) {
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // The error code is passed to dispatch as a second argument after the ad, so any
            // consumer of this event name receives two values.
            fiveAdAdapter.dispatch(this, this.context, decodeString(27, '\u89d3', 28).intern(), fiveAdInterface, errorCode);
            if (this.listener != null) {
                guardCount = (guardIndex + 3) % 128;
                this.listener.onFiveAdError(fiveAdInterface, errorCode);
                guardIndex = (guardCount + 83) % 128;
            }
        }

        @Override
        public void onFiveAdClick(FiveAdInterface fiveAdInterface) {
            guardIndex = (guardCount + 17) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Same order as the other callbacks: report through dispatch first, then forward to
            // the app listener only when it is non-null.
            fiveAdAdapter.dispatch(this, this.context, decodeString(55, '\u209c', 28).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdClick(fiveAdInterface);
            }
            guardCount = (guardIndex + 69) % 128;
            if (guardCount % 2 != 0) {
                try {
                    Object[] objArr = null;
                    int length = objArr.length;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        @Override
        public void onFiveAdClose(FiveAdInterface fiveAdInterface) {
            guardCount = (guardIndex + 27) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Worked example: with guardIndex 1, guardCount becomes (1 + 27) % 128 = 28, which is
            // even. The first branch runs and reports the close with the ad as the single
            // argument.
            if (guardCount % 2 == 0) {
                fiveAdAdapter.dispatch(this, this.context, decodeString(83, '\0', 28).intern(), fiveAdInterface);
                if (this.listener != null) {
                    this.listener.onFiveAdClose(fiveAdInterface);
                }
            } else {
                AdConfig2 callContext = this.context;
                Object[] objArr = new Object[0];
                objArr[0] = fiveAdInterface;
                fiveAdAdapter.dispatch(this, callContext, decodeString(80, '\0', 103).intern(), objArr);
                if (this.listener != null) {
                    this.listener.onFiveAdClose(fiveAdInterface);
                }
            }
            guardCount = (guardIndex + 91) % 128;
        }

        @Override
        public void onFiveAdStart(FiveAdInterface fiveAdInterface) {
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Reports the start before the app's listener runs. Any exception thrown by the
            // listener propagates out of this callback after the report has already been made.
            fiveAdAdapter.dispatch(this, this.context, decodeString(111, '\ub694', 28).intern(), fiveAdInterface);
            if (this.listener != null) {
                guardIndex = (guardCount + 17) % 128;
                boolean guardHit = guardIndex % 2 == 0;
                this.listener.onFiveAdStart(fiveAdInterface);
                if (guardHit) {
                    try {
                        Object[] objArr = null;
                        int length = objArr.length;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            guardIndex = (guardCount + 5) % 128;
            if (guardIndex % 2 != 0) {
                return;
            }
            try {
                Object[] objArr = null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }

        @Override
        public void onFiveAdPause(FiveAdInterface fiveAdInterface) {
            // With guardIndex 1, guardCount becomes (1 + 89) % 128 = 90. Only the pause report and
            // forwarding depend on the listener; the guard update happens regardless.
            guardCount = (guardIndex + 89) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            fiveAdAdapter.dispatch(this, this.context, decodeString(139, '\0', 28).intern(), fiveAdInterface);
            if (this.listener != null) {
                guardIndex = (guardCount + 7) % 128;
                boolean guardHit = guardIndex % 2 == 0;
                this.listener.onFiveAdPause(fiveAdInterface);
                if (guardHit) {
                    try {
                        int quotient = 39 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }

        @Override
        public void onFiveAdResume(FiveAdInterface fiveAdInterface) {
            // With guardCount 0, guardIndex becomes 97, which is odd, so the first branch reports
            // the resume with the ad as its only argument.
            guardIndex = (guardCount + 97) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            if (guardIndex % 2 != 0) {
                fiveAdAdapter.dispatch(this, this.context, decodeString(167, '\u9e2e', 29).intern(), fiveAdInterface);
                // A null listener returns here, after the report and before any forwarding. The
                // guard index is still advanced first, matching the update at the end of the
                // method.
                if (this.listener == null) {
                    guardIndex = (guardCount + 71) % 128;
                    return;
                }
            } else {
                AdConfig2 callContext = this.context;
                Object[] objArr = new Object[0];
                objArr[0] = fiveAdInterface;
                fiveAdAdapter.dispatch(this, callContext, decodeString(11580, '\u9e2e', 54).intern(), objArr);
                if (this.listener == null) {
                    guardIndex = (guardCount + 71) % 128;
                    return;
                }
            }
            guardCount = (guardIndex + 109) % 128;
            if (guardCount % 2 != 0) {
                this.listener.onFiveAdResume(fiveAdInterface);
                try {
                    Object[] objArr2 = null;
                    int length = objArr2.length;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                this.listener.onFiveAdResume(fiveAdInterface);
            }
            guardIndex = (guardCount + 71) % 128;
        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface fiveAdInterface) {
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Reports view-through with the ad as the only argument. The guard index only changes
            // when a listener exists to receive the forward.
            fiveAdAdapter.dispatch(this, this.context, decodeString(196, '\u62e2', 34).intern(), fiveAdInterface);
            if (this.listener != null) {
                guardIndex = (guardCount + 33) % 128;
                this.listener.onFiveAdViewThrough(fiveAdInterface);
            }
            guardCount = (guardIndex + 97) % 128;
        }

        @Override
        public void onFiveAdReplay(FiveAdInterface fiveAdInterface) {
            guardIndex = (guardCount + 87) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Worked example: guardCount 0 gives guardIndex (0 + 87) % 128 = 87, which is odd, so
            // the first branch reports the replay normally.
            if (!(guardIndex % 2 == 0)) {
                fiveAdAdapter.dispatch(this, this.context, decodeString(230, '\0', 29).intern(), fiveAdInterface);
                if (this.listener != null) {
                    this.listener.onFiveAdReplay(fiveAdInterface);
                }
            } else {
                AdConfig2 callContext = this.context;
                Object[] objArr = new Object[0];
                objArr[0] = fiveAdInterface;
                fiveAdAdapter.dispatch(this, callContext, decodeString(1891, '\0', 43).intern(), objArr);
                if (this.listener != null) {
                    this.listener.onFiveAdReplay(fiveAdInterface);
                }
            }
            guardCount = (guardIndex + 61) % 128;
        }

        @Override
        public void onFiveAdImpressionImage(FiveAdInterface fiveAdInterface) {
            guardCount = (guardIndex + 1) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Reports an image impression. guardCount is rewritten a second time only when a
            // listener is present.
            fiveAdAdapter.dispatch(this, this.context, decodeString(259, '\0', 38).intern(), fiveAdInterface);
            if (this.listener != null) {
                guardCount = (guardIndex + 81) % 128;
                this.listener.onFiveAdImpressionImage(fiveAdInterface);
            }
        }

        @Override
        public void onFiveAdStall(FiveAdInterface fiveAdInterface) {
            guardIndex = (guardCount + 83) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // With guardCount 0, guardIndex is 83, which is odd, so the first branch runs. A null
            // listener then returns early and skips the final guard update.
            if (guardIndex % 2 != 0) {
                fiveAdAdapter.dispatch(this, this.context, decodeString(297, '\0', 28).intern(), fiveAdInterface);
                if (this.listener == null) {
                    return;
                }
            } else {
                AdConfig2 callContext = this.context;
                Object[] objArr = new Object[0];
                objArr[0] = fiveAdInterface;
                fiveAdAdapter.dispatch(this, callContext, decodeString(2707, '\0', 92).intern(), objArr);
                if (this.listener == null) {
                    return;
                }
            }
            // Reached only when a listener exists: both branches above return when it is null.
            this.listener.onFiveAdStall(fiveAdInterface);
            guardIndex = (guardCount + 119) % 128;
        }

        @Override
        public void onFiveAdRecover(FiveAdInterface fiveAdInterface) {
            guardIndex = (guardCount + 89) % 128;
            FiveAdAdapter fiveAdAdapter = this.adapter;
            // Reports recovery after a stall, then forwards. The guard index is updated only after
            // a successful forward, so an exception from the listener leaves it unchanged.
            fiveAdAdapter.dispatch(this, this.context, decodeString(325, '\0', 30).intern(), fiveAdInterface);
            if (this.listener != null) {
                this.listener.onFiveAdRecover(fiveAdInterface);
                guardIndex = (guardCount + 37) % 128;
            }
        }

        // Decodes an obfuscated string from this class's table.
        private static String decodeString(int offset, char mask, int length) {
            // Clamps the requested length to what remains of the table after offset. An offset
            // past the table's end gives zero characters instead of an array index exception.
            length = Math.max(0, Math.min(length, decodeTable.length - offset));
            char[] dechrs = new char[length];
            guardCount = (guardIndex + 85) % 128;
            int index = 0;
            while (index < length) {
                guardIndex = (guardCount + 3) % 128;
                if (guardIndex % 2 == 0) {
                    dechrs[index] = (char) (int) ((decodeTable[offset * index] | index % decodeKey) - mask);
                    index += 96;
                    continue;
                }
                // Each output char is the table char XORed with index times decodeKey and with
                // mask, narrowed to 16 bits. At index 0 the product is 0, so the first char is
                // just the table char XORed with mask.
                dechrs[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
            return new String(dechrs);
        }
    }

    /**
     * Passes the tag and agent straight to ScriptBridge; the adapter keeps no state of its own
     * beyond the static fields.
     */
    public FiveAdAdapter(String logTag, IAgent agent) {
        super(logTag, agent);
    }

    @Override
    public final String getTag() {
        // Appending to a StringBuilder turns whatever getSdkVersion returns into its string form,
        // so the tag is the SDK's version text.
        String sb = new StringBuilder().append(FiveAd.getSdkVersion()).toString();
        guardCounter = (guardIndex + 117) % 128;
        return sb;
    }

    @Override
    final Class findClass(String name) {
        // Stays -1 unless a name matches one of the cases below, which makes the second switch
        // fall to its default and return null.
        int index = -1;
        // Switching on hashCode narrows the name to a single candidate. The equals check inside
        // each case then confirms the match, so another string with the same hash still falls
        // through to index -1.
        switch (name.hashCode()) {
            case -939888073:
                if (name.equals(decodeString(18, '\ud2b0', 12).intern())) {
                    index = 2;
                }
                break;
            case -853874964:
                if (name.equals(decodeString(83, '\u7cf3', 12).intern())) {
                    guardIndex = (guardCounter + 21) % 128;
                    if (guardIndex % 2 == 0) {
                        index = 3;
                        break;
                    }
                    index = 5;
                }
                break;
            case -624329424:
                if (name.equals(decodeString(30, '\0', 18).intern())) {
                    index = 3;
                }
                break;
            case -189625759:
                if (name.equals(decodeString(110, '\0', 18).intern())) {
                    guardIndex = (guardCounter + 105) % 128;
                    index = 7;
                }
                break;
            case -6611420:
                if (name.equals(decodeString(95, '\0', 15).intern())) {
                    index = 6;
                }
                break;
            case 400045039:
                if (name.equals(decodeString(159, '\ucdc3', 25).intern())) {
                    index = 10;
                }
                break;
            case 636996201:
                if (name.equals(decodeString(128, '\0', 14).intern())) {
                    index = 8;
                }
                break;
            case 890103511:
                if (name.equals(decodeString(48, '\u8854', 35).intern())) {
                    index = 4;
                }
                break;
            case 1252059573:
                if (name.equals(decodeString(142, '\ud542', 17).intern())) {
                    guardCounter = (guardIndex + 121) % 128;
                    index = guardCounter % 2 != 0 ? 108 : 9;
                }
                break;
            case 1415969879:
                if (name.equals(decodeString(195, '\u4216', 16).intern())) {
                    index = 12;
                }
                break;
            case 1508614908:
                if (name.equals(decodeString(184, '\u2f47', 11).intern())) {
                    guardCounter = (guardIndex + 47) % 128;
                    index = 11;
                }
                break;
            case 1942443945:
                if (name.equals(decodeString(6, '\0', 12).intern())) {
                    index = 1;
                }
                break;
            case 2104624789:
                if (name.equals(decodeString(0, '\0', 6).intern())) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        // Maps the index found above to an SDK class. Indexes 3 and 4 both resolve to
        // FiveAdCustomLayout, and index 12 returns this adapter's own ListenerProxy type so
        // scripts can look it up.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                return FiveAdInterstitial.class;
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return WebViewRequestInterceptor.class;
            case 11: {
                Class<FiveAdState> stateClass = FiveAdState.class;
                guardCounter = (guardIndex + 99) % 128;
                if (guardCounter % 2 != 0) {
                    try {
                        int quotient = 89 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                return stateClass;
            }
            case 12:
                // Returns the proxy class rather than an SDK class, so callers can recognize
                // listeners that the adapter has already wrapped.
                return ListenerProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // Built fresh on each call, so every caller gets its own map. If two decoded keys were
        // equal, the later put would replace the earlier handler.
        Map<String, Handler2> hashMap = new HashMap<>();
        hashMap.put(decodeString(211, '\0', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // Each handler treats list.get(0) as its receiver. A wrong type or an empty list
                // surfaces as a ClassCastException or an IndexOutOfBoundsException from the
                // handler.
                return ((FiveAdConfig) list.get(0)).appId;
            }
        });
        hashMap.put(decodeString(231, '\uc2e8', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                return ((FiveAdInterface) list.get(0)).getSlotId();
            }
        });
        hashMap.put(decodeString(255, '\u76bd', 21).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                return ((FiveAdInterface) list.get(0)).getFiveAdTag();
            }
        });
        hashMap.put(decodeString(276, '\u6b8a', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                return ((FiveAdInterface) list.get(0)).getCreativeType();
            }
        });
        hashMap.put(decodeString(306, '\u1c2f', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                return ((FiveAdInterface) list.get(0)).getAdParameter();
            }
        });
        hashMap.put(decodeString(335, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // Returns whatever listener the ad currently holds, which may be a ListenerProxy
                // if one was installed through the setter handler below.
                return ((FiveAdInterface) list.get(0)).getListener();
            }
        });
        hashMap.put(decodeString(361, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                ((FiveAdInterface) list.get(0)).setListener((FiveAdListener) list.get(1));
                // Setters return null, so script code gets no value back from this handler.
                return null;
            }
        });
        hashMap.put(decodeString(387, '\u68fa', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // Ignores both the argument list and the context and returns the SDK's shared
                // singleton.
                return FiveAd.getSingleton();
            }
        });
        // Captured so the anonymous handler below can create an inner ListenerProxy bound to this
        // adapter.
        final FiveAdAdapter fiveAdAdapter = this;
        hashMap.put(decodeString(405, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // The callContext given to this handler becomes the proxy's context for every
                // event it reports later.
                return fiveAdAdapter.new ListenerProxy((FiveAdListener) list.get(0), callContext);
            }
        });
        hashMap.put(decodeString(427, '\0', 35).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // Position 0 must hold a custom-layout ad, not a plain FiveAdInterface.
                return ((FiveAdCustomLayout) list.get(0)).getAdvertiserName();
            }
        });
        guardCounter = (guardIndex + 117) % 128;
        return hashMap;
    }

    // Decodes an obfuscated string from this class's table.
    private static String decodeString(int offset, char mask, int length) {
        // Same clamping as the inner decoder: the result never reads past the end of decodeTable.
        length = Math.max(0, Math.min(length, decodeTable.length - offset));
        char[] dechrs = new char[length];
        int index = 0;
        while (index < length) {
            guardCounter = (guardIndex + 69) % 128;
            if (guardCounter % 2 != 0) {
                dechrs[index] = (char) (int) (decodeTable[offset >>> index] % (index & decodeKey) | mask);
                index += 126;
                continue;
            }
            // Same per-character mix as in ListenerProxy but with this class's own table and key.
            // Different classes therefore decode different text from the same offset and mask.
            dechrs[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ mask);
            index++;
        }
        String str = new String(dechrs);
        // Leaves the guard pair advanced after every decode, so the parity seen by the next
        // findClass or handler call depends on how many strings have been decoded so far.
        guardIndex = (guardCounter + 37) % 128;
        return str;
    }
}
