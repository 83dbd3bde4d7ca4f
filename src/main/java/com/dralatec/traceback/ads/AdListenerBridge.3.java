package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes ad SDK state and listener hooks to scripts through named handlers. Most static helpers
 * below advance the shared counters before or after reading a value.
 */
public final class AdListenerBridge extends ScriptBridge {
    // counters stepped on every call; their parity picks a branch
    static int sequence;
    /**
     * Starts at 1, so the first createHandlers call computes 1 + 115 = 116, which is even.
     */
    static int counterB = 1;

    private String adUnitId;

    private static char[] keyTable;

    // maps each script-visible name to the handler that serves it
    @Override
    final Map<String, ScriptBridge.Handler> createHandlers() {
        // Later puts with an equal key replace earlier ones, because HashMap keeps one handler per
        // key.
        Map<String, ScriptBridge.Handler> handlers = new HashMap<>();
        // Each key is built by decodeChars from a start offset, a seed char and a length, then
        // interned. Equal arguments always yield an equal key.
        String intern = decodeChars(1032, '\u2114', 10).intern();
        handlers.put(intern, new Step5());
        // Used only as the non-matching value of the parity test at the end of this method.
        int fallback = 0;
        String intern2 = decodeChars(1042, '\0', 9).intern();
        handlers.put(intern2, new Step14());
        String intern3 = decodeChars(1051, '\u6755', 14).intern();
        handlers.put(intern3, new Step21());
        String intern4 = decodeChars(1065, '\0', 15).intern();
        handlers.put(intern4, new Step31());
        String intern5 = decodeChars(1080, '\u35f6', 13).intern();
        handlers.put(intern5, new Step42());
        String intern6 = decodeChars(1093, '\u48d8', 15).intern();
        handlers.put(intern6, new Step46());
        String intern7 = decodeChars(1108, '\0', 22).intern();
        handlers.put(intern7, new Step48());
        String intern8 = decodeChars(1130, '\0', 14).intern();
        handlers.put(intern8, new Step47());
        String intern9 = decodeChars(1144, '\0', 25).intern();
        handlers.put(intern9, new Step55());
        String intern10 = decodeChars(1169, '\u7a9c', 23).intern();
        handlers.put(intern10, new Step1());
        String intern11 = decodeChars(1192, '\0', 23).intern();
        handlers.put(intern11, new Step3());
        String intern12 = decodeChars(1215, '\u5319', 17).intern();
        handlers.put(intern12, new Step4());
        String intern13 = decodeChars(1232, '\0', 23).intern();
        handlers.put(intern13, new Step2());
        // Captured by the anonymous handlers so that each wrapper is built as an inner instance of
        // this bridge.
        AdListenerBridge bridge = this;
        String intern14 = decodeChars(1255, '\0', 28).intern();
        handlers.put(intern14, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // The first script argument must be the listener to wrap. An empty list throws
                // IndexOutOfBoundsException, and a wrong type throws ClassCastException.
                return AdListenerBridge.wrapIncentivizedListener(bridge, (XIncentivizedEventListener) list.get(0), context);
            }
        });
        String intern15 = decodeChars(1283, '\0', 22).intern();
        handlers.put(intern15, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapInlineListener(bridge, (InlineAd.InlineListener) list.get(0), context);
            }
        });
        String intern16 = decodeChars(1305, '\0', 29).intern();
        handlers.put(intern16, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapInlineAdapterListener(bridge, (InlineAdapter.InlineAdapterListener) list.get(0), context);
            }
        });
        String intern17 = decodeChars(1334, '\0', 28).intern();
        handlers.put(intern17, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapInterstitialListener(bridge, (InterstitialAd.InterstitialListener) list.get(0), context);
            }
        });
        String intern18 = decodeChars(1362, '\u7844', 35).intern();
        handlers.put(intern18, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapInterstitialAdapterListener(bridge, (InterstitialAdapter.InterstitialAdapterListener) list.get(0), context);
            }
        });
        String intern19 = decodeChars(1397, '\0', 25).intern();
        handlers.put(intern19, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapWebViewListener(bridge, (MMWebView.MMWebViewListener) list.get(0), context);
            }
        });
        String intern20 = decodeChars(1422, '\ud7fc', 26).intern();
        handlers.put(intern20, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapBidRequestListener(bridge, (BidRequestListener) list.get(0), context);
            }
        });
        String intern21 = decodeChars(1448, '\0', 30).intern();
        handlers.put(intern21, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapVpaidListener(bridge, (VPAIDWebView.VPAIDVideoViewListener) list.get(0), context);
            }
        });
        String intern22 = decodeChars(1478, '\0', 29).intern();
        handlers.put(intern22, new ScriptBridge.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return AdListenerBridge.wrapVastListener(bridge, (VASTVideoView.VASTVideoViewListener) list.get(0), context);
            }
        });
        String intern23 = decodeChars(1507, '\0', 12).intern();
        handlers.put(intern23, new Step20());
        String intern24 = decodeChars(1519, '\0', 11).intern();
        handlers.put(intern24, new Step17());
        String intern25 = decodeChars(1530, '\0', 15).intern();
        handlers.put(intern25, new Step18());
        String intern26 = decodeChars(1545, '\0', 26).intern();
        handlers.put(intern26, new Step19());
        String intern27 = decodeChars(1571, '\0', 27).intern();
        handlers.put(intern27, new Step16());
        String intern28 = decodeChars(1598, '\0', 14).intern();
        handlers.put(intern28, new Step23());
        String intern29 = decodeChars(1612, '\0', 8).intern();
        handlers.put(intern29, new Step24());
        String intern30 = decodeChars(1620, '\0', 13).intern();
        handlers.put(intern30, new Step25());
        String intern31 = decodeChars(1633, '\0', 25).intern();
        handlers.put(intern31, new Step22());
        String intern32 = decodeChars(1658, '\0', 30).intern();
        handlers.put(intern32, new Step28());
        String intern33 = decodeChars(1688, '\0', 13).intern();
        handlers.put(intern33, new Step27());
        String intern34 = decodeChars(1701, '\0', 15).intern();
        handlers.put(intern34, new Step26());
        String intern35 = decodeChars(1716, '\u9434', 26).intern();
        handlers.put(intern35, new Step29());
        String intern36 = decodeChars(1742, '\u1bd9', 20).intern();
        handlers.put(intern36, new Step30());
        String intern37 = decodeChars(1762, '\u4fde', 18).intern();
        handlers.put(intern37, new Step33());
        String intern38 = decodeChars(1780, '\uf154', 15).intern();
        handlers.put(intern38, new Step34());
        String intern39 = decodeChars(1795, '\u1302', 27).intern();
        handlers.put(intern39, new Step35());
        String intern40 = decodeChars(1822, '\0', 32).intern();
        handlers.put(intern40, new Step32());
        String intern41 = decodeChars(1822, '\0', 32).intern();
        handlers.put(intern41, new Step40());
        String intern42 = decodeChars(1854, '\uec0e', 13).intern();
        handlers.put(intern42, new Step37());
        String intern43 = decodeChars(1867, '\0', 14).intern();
        handlers.put(intern43, new Step39());
        String intern44 = decodeChars(1881, '\u2b12', 18).intern();
        handlers.put(intern44, new Step36());
        String intern45 = decodeChars(1899, '\u66af', 19).intern();
        handlers.put(intern45, new Step38());
        String intern46 = decodeChars(1918, '\0', 22).intern();
        handlers.put(intern46, new Step43());
        String intern47 = decodeChars(1940, '\u6a34', 28).intern();
        handlers.put(intern47, new Step41());
        String intern48 = decodeChars(1968, '\0', 29).intern();
        handlers.put(intern48, new Step44());
        String intern49 = decodeChars(1997, '\u04c4', 28).intern();
        handlers.put(intern49, new Step45());
        String intern50 = decodeChars(2025, '\ub7c8', 35).intern();
        handlers.put(intern50, new Step50());
        String intern51 = decodeChars(2060, '\u2edf', 14).intern();
        handlers.put(intern51, new Step49());
        // Example: with counterB = 1, next = 116, so sequence becomes 116 and the even branch
        // returns the map directly.
        int next = counterB + 115;
        sequence = next % 128;
        // On an odd sum, dereferencing a null array throws NullPointerException. The catch
        // rethrows it, so the caller gets no map.
        if ((next % 2 == 0 ? 1 : fallback) != 1) {
            try {
                int length = ((Object[]) null).length;
                return handlers;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handlers;
    }

    /**
     * Returns the interstitial flag of the options. A null options argument throws
     * NullPointerException.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        // The value from this step is not used. It only moves counterB forward.
        int previous = sequence + 83;
        counterB = previous % 128;
        int parity = previous % 2;
        boolean interstitial = options.interstitial;
        int previous2 = counterB + 1;
        sequence = previous2 % 128;
        // An odd sum takes the 79 path, which throws NullPointerException after the flag has been
        // read.
        if ((previous2 % 2 != 0 ? 79 : 95) != 95) {
            try {
                int length = ((Object[]) null).length;
                return interstitial;
            } catch (Throwable t) {
                throw t;
            }
        }
        return interstitial;
    }

    /**
     * Reads the app info from MMSDK. Both branches make the same call, and the even branch then
     * throws NullPointerException.
     */
    static AppInfo getAppInfo() {
        // Example: with sequence = 0, next = 117, which is odd. counterB becomes 117 and the value
        // is returned.
        int next = sequence + 117;
        counterB = next % 128;
        AppInfo appInfo;
        if ((next % 2 == 0 ? 21 : 61) != 21) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = counterB + 7;
        sequence = next2 % 128;
        int parity = next2 % 2;
        return appInfo;
    }

    /**
     * The site id is read before the parity check, so the getter runs even on the branch that then
     * throws.
     */
    static String getSiteId(AppInfo info) {
        int next = counterB + 87;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        String siteId = info.getSiteId();
        if (branch != 0) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return siteId;
    }

    /**
     * Two parity checks run in turn. The result is returned only if both sums land on their
     * non-throwing side.
     */
    static String getPlacementId(AdPlacement placement) {
        int next = counterB + 41;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 28 : 49;
        String placementId = placement.placementId;
        if (branch == 28) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        // This second sum uses counterB, which the first step did not change. Example: with
        // counterB = 0, next = 41 (odd, so the first check throws), and next2 = 103 is also odd.
        int next2 = counterB + 103;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 93 : 42) != 93) {
            return placementId;
        }
        try {
            int length = ((Object[]) null).length;
            return placementId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An odd first sum throws ArithmeticException from the division by zero, which is rethrown.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int next = counterB + 73;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        if (branch != 0) {
            try {
                int crash = 87 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // This sum reads sequence, which was just set above, so the two checks are chained.
        int next2 = sequence + 65;
        counterB = next2 % 128;
        if ((next2 % 2 == 0 ? 52 : 43) != 43) {
            try {
                int crash = 67 / 0;
                return creativeInfo;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creativeInfo;
    }

    /**
     * Both sums start from the same counterB, so sequence ends as (counterB + 23) % 128. The first
     * result is overwritten.
     */
    static String getCreativeId(CreativeInfo info) {
        int next = counterB + 15;
        sequence = next % 128;
        int parity = next % 2;
        String creativeId = info.getCreativeId();
        int next2 = counterB + 23;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 71 : 99) != 71) {
            return creativeId;
        }
        try {
            ((AdListenerBridge) null).superHashCode();
            return creativeId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Never throws on its own account. Only a null info argument fails.
     */
    static String getDemandSource(CreativeInfo info) {
        int next = counterB + 3;
        sequence = next % 128;
        int parity = next % 2;
        String demandSource = info.getDemandSource();
        int next2 = sequence + 95;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return demandSource;
    }

    /**
     * The reporter is fetched from the request state before the parity check, so the getter's side
     * effects always occur.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int next = counterB + 101;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        if (branch != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = sequence + 25;
        counterB = next2 % 128;
        int parity = next2 % 2;
        return adPlacementReporter;
    }

    /**
     * Returns the map as the placement gives it. An odd second sum raises ArithmeticException
     * instead.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int next = sequence + 43;
        counterB = next % 128;
        int parity = next % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int next2 = counterB + 13;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 94 : 80) != 80) {
            try {
                int crash = 98 / 0;
                return adPlacementMetaDataMap;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
     * Always returns the placement's listener. Both sums start from counterB, so only the second
     * one decides the final sequence.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int next = counterB + 105;
        sequence = next % 128;
        int parity = next % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int next2 = counterB + 115;
        sequence = next2 % 128;
        int parity2 = next2 % 2;
        return listener;
    }

    /**
     * The listener is set before the check. On the branch that throws, the placement has already
     * been changed.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int next = sequence + 71;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 42 : 60;
        placement.xSetIncentivizedListener(listener);
        if (branch != 60) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * The ad's listener is replaced before any branch, so a later exception does not undo it.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int next = counterB + 61;
        sequence = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        int next2 = counterB + 105;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Same order as setInlineListener. The listener is already set when the even-sum path divides
     * by zero.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = sequence + 87;
        counterB = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        int next2 = counterB + 97;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 69 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Wraps the script's listener with its call context so that callbacks pass through this
     * bridge. Never throws after construction.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(AdListenerBridge bridge, XIncentivizedEventListener listener, CallContext context) {
        IncentivizedListenerProxy proxy = bridge.new IncentivizedListenerProxy(listener, context);
        int next = sequence + 43;
        counterB = next % 128;
        int parity = next % 2;
        return proxy;
    }

    /**
     * The proxy is created first. On an even sum, a NullPointerException is raised and the proxy
     * is discarded.
     */
    static Object wrapInlineListener(AdListenerBridge bridge, InlineAd.InlineListener listener, CallContext context) {
        InlineListenerProxy proxy = bridge.new InlineListenerProxy(listener, context);
        int next = sequence + 57;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            ((AdListenerBridge) null).superHashCode();
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The inline adapter listener is wrapped by AdListenerForwarder. An odd sum returns it
     * directly.
     */
    static Object wrapInlineAdapterListener(AdListenerBridge bridge, InlineAdapter.InlineAdapterListener listener, CallContext context) {
        AdListenerForwarder proxy = bridge.new AdListenerForwarder(listener, context);
        int next = sequence + 33;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An odd sum takes the 19 path and throws NullPointerException.
     */
    static Object wrapInterstitialListener(AdListenerBridge bridge, InterstitialAd.InterstitialListener listener, CallContext context) {
        InterstitialListener2 proxy = bridge.new InterstitialListener2(listener, context);
        int next = counterB + 35;
        sequence = next % 128;
        if ((next % 2 != 0 ? 19 : 67) != 19) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An even sum divides by zero and throws ArithmeticException.
     */
    static Object wrapInterstitialAdapterListener(AdListenerBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, CallContext context) {
        InterstitialAdapterListener2 proxy = bridge.new InterstitialAdapterListener2(listener, context);
        int next = sequence + 69;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int crash = 80 / 0;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * Always returns the proxy. The counter step has no effect on control flow.
     */
    static Object wrapWebViewListener(AdListenerBridge bridge, MMWebView.MMWebViewListener listener, CallContext context) {
        WebViewListener proxy = bridge.new WebViewListener(listener, context);
        int next = counterB + 95;
        sequence = next % 128;
        int parity = next % 2;
        return proxy;
    }

    /**
     * The proxy is returned when the sum is odd. An even sum throws NullPointerException.
     */
    static Object wrapBidRequestListener(AdListenerBridge bridge, BidRequestListener listener, CallContext context) {
        AdListenerBridge.BidListener proxy = bridge.new BidListener(listener, context);
        int next = sequence + 35;
        counterB = next % 128;
        if ((next % 2 == 0 ? 39 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * An even sum throws NullPointerException after the proxy is built.
     */
    static Object wrapVpaidListener(AdListenerBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, CallContext context) {
        VpaidListener proxy = bridge.new VpaidListener(listener, context);
        int next = sequence + 77;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * An odd sum calls a method on a null reference and throws NullPointerException.
     */
    static Object wrapVastListener(AdListenerBridge bridge, VASTVideoView.VASTVideoViewListener listener, CallContext context) {
        VastListener proxy = bridge.new VastListener(listener, context);
        int next = counterB + 9;
        sequence = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdListenerBridge) null).superHashCode();
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * Returns the ad's creatives list as stored, without copying it. An even sum throws.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int next = sequence + 5;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 4 : 6;
        List creatives = ad.creatives;
        if (branch == 4) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creatives;
    }

    /**
     * The linear ad may be whatever the creative holds, including null. An odd sum throws.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = counterB + 115;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 87 : 15;
        VASTParser.LinearAd linearAd = creative.linearAd;
        if (branch == 87) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return linearAd;
    }

    /**
     * Never throws on its own account. The second sum reuses sequence, so only it decides
     * counterB.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int next = sequence + 59;
        counterB = next % 128;
        int parity = next % 2;
        List companionAds = creative.companionAds;
        int next2 = sequence + 47;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return companionAds;
    }

    /**
     * Returns the companion's click-through string as stored. Both sums read sequence.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = sequence + 49;
        counterB = next % 128;
        int parity = next % 2;
        String companionClickThrough = ad.companionClickThrough;
        int next2 = sequence + 93;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return companionClickThrough;
    }

    /**
     * An even first sum throws before the second counter update runs.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int next = sequence + 113;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        List companionClickTracking = ad.companionClickTracking;
        if (branch == 1) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = counterB + 67;
        sequence = next2 % 128;
        int parity = next2 % 2;
        return companionClickTracking;
    }

    /**
     * Two chained checks, both dividing by zero on their odd side, so only even-even sums return a
     * value.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = counterB + 17;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (branch != 0) {
            try {
                int crash = 5 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = counterB + 1;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 34 : 52) != 52) {
            try {
                int crash = 65 / 0;
                return videoClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return videoClicks;
    }

    /**
     * An even sum throws NullPointerException after the icons have been read.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int next = sequence + 19;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 34 : 77;
        List icons = ad.icons;
        if (branch != 77) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return icons;
    }
}
