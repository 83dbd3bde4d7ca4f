/*
 * Connects the InMobi ads SDK to the script bridge it extends. findClass turns lookup names into
 * InMobi classes or into this file's listener proxies, and createHandlers returns a map of named
 * handlers that build those proxies, turn text names into InMobi enum constants, read an ad
 * container's data model and return an id read from the SDK. Each proxy wraps a caller's listener
 * together with the AdConfig2 context it was created with. When the SDK invokes a callback, the
 * proxy first passes the event name and arguments to the adapter's dispatch, and then forwards the
 * call to the wrapped listener if one was given. InMobiLegacyAdapter adds two older listener
 * interfaces by extending the parent's lookup and handler map rather than replacing them. Event
 * names and lookup keys are produced at run time by per-class decode helpers that read static
 * character tables, and the static counters flipIndex and flipCount are rewritten modulo 128
 * throughout.
 */
package com.dralatec.traceback.ads;

import com.inmobi.ads.AdContainer;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.AdUnit;
import com.inmobi.ads.InMobiAdRequest;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.NativeRecyclerViewAdapter;
import com.inmobi.ads.NativeVideoView;
import com.inmobi.ads.ViewableAd;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;
import com.inmobi.rendering.InMobiAdActivity;
import com.inmobi.sdk.InMobiSdk;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance is created per key and agent. The proxy classes below are non-static inner classes,
 * so each one is bound to the adapter that created it and reports its events through that adapter.
 */
public class InMobiAdapter extends ScriptBridge {
    /**
     * Static counters shared by the outer class's methods. Every write stores a sum modulo 128, so
     * after the first update each value lies in 0..127. The nested classes declare private fields
     * with the same names, and those shadow these inside their own bodies.
     */
    static int flipIndex;
    static int flipCount = 1;
    /**
     * Character table that decodeString16 slices by offset. It is filled once by the static
     * initializer below and is not assigned anywhere else in the outer class.
     */
    private static char[] stringTable;
    /**
     * Long mixed into each decoded character. decodeString16 multiplies it by the character's
     * position and keeps the low 16 bits of the combined XOR.
     */
    private static long tableKey;

    static {
        // Turns the literal's ISO-8859-1 bytes into chars two bytes at a time, high byte first, as
        // ByteBuffer's default big-endian order dictates. The array is sized to at most 851 chars
        // and to no more than half the byte count, so the get call cannot run past the buffer. Any
        // failure goes through rethrow and leaves the initializer unchanged, so class
        // initialization fails.
        try {
            char[] table = new char[Math.min(851, "".length() / 2)];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, table.length);
            stringTable = table;
            tableKey = -730640802053617353L;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Handler body behind the first key registered in createHandlers. It returns whatever
     * resolveNetworkId produces, null included, and does nothing else with the value.
     */
    static String fetchNetworkId() {
        int step = flipCount + 25;
        flipIndex = step % 128;
        int parity = step % 2;
        String id = resolveNetworkId();
        int step2 = flipCount + 3;
        flipIndex = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return id;
        }
        try {
            int length = ((Object[]) null).length;
            return id;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Both arguments go straight to ScriptBridge. Every field declared in this class is static, so
     * an instance holds no state of its own beyond what the superclass keeps.
     */
    public InMobiAdapter(String adapterInstanceKey, IAgent agent) {
        super(adapterInstanceKey, agent);
    }

    @Override
    Class findClass(String name) {
        // Resolution has two stages. The first switch narrows by String.hashCode, confirms with
        // equals against the decoded name so that any other string sharing the hash is rejected,
        // and stores a small index. The second switch maps that index to a class. A name with no
        // listed hash, or a hash match that fails equals, ends at index -1.
        int hashCode = name.hashCode();
        int other = 16;
        // Starts at 18 rather than -1 because one case below breaks on a successful match without
        // assigning, which leaves this initial value to select InterstitialListenerProxy. Every
        // other path overwrites it.
        int index = 18;
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -2044438337:
                if (name.equals(decodeString16(150, '\0', 19).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -1769689844:
                if (name.equals(decodeString16(221, '\0', 9).intern())) {
                    int step = flipCount + 103;
                    flipIndex = step % 128;
                    index = step % 2 != 0 ? 12 : 12;
                    break;
                }
                index = -1;
                break;
            case -1716191362:
                // Inverted test: the ternary yields 0 on a match, so a match falls through to
                // index 6, while a mismatch yields one and sets index -1.
                if ((name.equals(decodeString16(139, '\0', 11).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 6;
                break;
            case -1405271692:
                if (name.equals(decodeString16(261, '\0', 25).intern())) {
                    int step = flipIndex + 31;
                    flipCount = step % 128;
                    int parity = step % 2;
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                if (name.equals(decodeString16(430, '\0', 18).intern())) {
                    int step = flipIndex + 11;
                    flipCount = step % 128;
                    index = step % 2 == 0 ? 23 : 23;
                    break;
                }
                index = -1;
                break;
            case -1304544044:
                if (name.equals(decodeString16(386, '\0', 21).intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case -1283382335:
                if (name.equals(decodeString16(448, '\u318a', 20).intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -1191271642:
                if (name.equals(decodeString16(407, '\0', 23).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1062227179:
                if (name.equals(decodeString16(16, '\0', 37).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -808014786:
                // A match produces 66 and selects index 13. A mismatch produces the value of
                // other, 16, which differs from 66 and gives -1.
                if ((name.equals(decodeString16(230, '\0', 15).intern()) ? 66 : other) != 66) {
                    index = -1;
                    break;
                }
                index = 13;
                break;
            case -595852006:
                if (name.equals(decodeString16(191, '\ued2f', 12).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -560158238:
                // Same inverted form as the -1716191362 case, selecting index 2 on a match.
                if ((name.equals(decodeString16(53, '\0', 18).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 2;
                break;
            case -541364416:
                if (name.equals(decodeString16(0, '\udae5', 16).intern())) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -313331215:
                // The only successful match that breaks without assigning. index keeps its initial
                // 18, so this name resolves to InterstitialListenerProxy in the second switch.
                if (name.equals(decodeString16(313, '\0', 29).intern())) {
                    break;
                }
                index = -1;
                break;
            case -235933147:
                if (name.equals(decodeString16(127, '\u50c0', 12).intern())) {
                    int step = flipIndex + 119;
                    flipCount = step % 128;
                    if (step % 2 == 0) {
                        index = 5;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -204096109:
                // A match yields 1 and index 3. A mismatch yields zero, which differs from 1, and
                // gives -1.
                if ((name.equals(decodeString16(71, '\0', 41).intern()) ? 1 : zero) != 1) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case -93733047:
                if (name.equals(decodeString16(112, '\0', 15).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -32161126:
                if (name.equals(decodeString16(203, '\0', 18).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 99044255:
                if (name.equals(decodeString16(169, '\u0b55', 13).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 515339810:
                if (name.equals(decodeString16(245, '\u77ca', 10).intern())) {
                    int step = flipIndex + 95;
                    flipCount = step % 128;
                    index = step % 2 == 0 ? 14 : 14;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (name.equals(decodeString16(342, '\0', 21).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 1070516081:
                // The negation flips the ternary: a match yields one, which is non-zero, and
                // selects index 20. A mismatch yields 0 and falls to -1.
                if ((!name.equals(decodeString16(363, '\0', 23).intern()) ? 0 : one) != 0) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                // Inverted form again: only a match escapes the -1 branch, and it selects index
                // 17.
                if ((name.equals(decodeString16(286, '\0', 27).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 17;
                break;
            case 1955888231:
                if (name.equals(decodeString16(255, '\udb3a', 6).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 2035398868:
                if (name.equals(decodeString16(182, '\0', 9).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            // Hashes not listed cannot name any class this method knows, so they go straight to -1
            // without decoding anything.
            default:
                index = -1;
                break;
        }
        // Several indices share one class. 0 and 1 both give
        // com.inmobi.rendering.InMobiAdActivity, and 2 and 3 both give
        // com.inmobi.ads.rendering.InMobiAdActivity, so two different names reach each of those
        // classes. The remaining indices each map to a distinct type.
        switch (index) {
            case 0:
            case 1:
                return InMobiAdActivity.class;
            case 2:
            case 3:
                return com.inmobi.ads.rendering.InMobiAdActivity.class;
            case 4:
                return NativeVideoView.class;
            case 5:
                return AdUnit.AdMarkupType.class;
            case 6:
                return AdContainer.class;
            case 7:
                return AdContainer.RenderingProperties.class;
            case 8:
                return AdContainer.RenderingProperties.PlacementType.class;
            case 9:
                return AdContainer.EventType.class;
            case 10:
                return InMobiBanner.class;
            case 11:
                return InMobiInterstitial.class;
            case 12:
                return InMobiSdk.class;
            case 13:
                return InMobiAdRequest.class;
            case 14:
                return ViewableAd.class;
            case 15:
                return AdUnit.class;
            case 16:
                return NativeRecyclerViewAdapter.class;
            // The SDK listener types and this file's four proxies sit side by side at indices 17
            // to 24, so a lookup can reach either the SDK type or the wrapper that extends it.
            case 17:
                return InterstitialAdEventListener.class;
            case 18:
                return InterstitialListenerProxy.class;
            case 19:
                return BannerAdEventListener.class;
            case 20:
                return BannerListenerProxy.class;
            case 21:
                return NativeAdEventListener.class;
            case 22:
                return NativeListenerProxy.class;
            case 23:
                return VideoEventListener.class;
            case 24:
                return VideoListenerProxy.class;
            // Covers -1 and any other value. Returning null tells the caller the name is not known
            // here. InMobiLegacyAdapter.findClass falls back to this method for every name it does
            // not handle itself.
            default:
                return null;
        }
    }

    /**
     * Reports the InMobi SDK's version string, fetched from InMobiSdk on every call rather than
     * cached.
     */
    @Override
    public final String getTag() {
        int step = flipIndex + 67;
        flipCount = step % 128;
        int parity = step % 2;
        String version = InMobiSdk.getVersion();
        int step2 = flipIndex + 115;
        flipCount = step2 % 128;
        int parity2 = step2 % 2;
        return version;
    }

    @Override
    Map<String, Handler2> createHandlers() {
        // A new HashMap is built on each call, so InMobiLegacyAdapter can take the result and add
        // or replace entries without affecting any other caller's map.
        Map<String, Handler2> handlers = new HashMap<>();
        // Needs no arguments and ignores the context. The returned id comes from fetchNetworkId
        // and may be null.
        handlers.put(decodeString16(468, '\0', 12).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return fetchNetworkId();
            }
        });
        // Captured in a local so the anonymous handlers can pass this adapter to the static
        // factories, which need it as the enclosing instance when they create inner proxies.
        InMobiAdapter adapter = this;
        // Wraps args.get(0) in an InterstitialListenerProxy that will report with the given
        // context. An empty list throws IndexOutOfBoundsException and an element of another type
        // throws ClassCastException. A null element passes the cast and yields a proxy that only
        // reports, because each callback checks the wrapped listener for null before forwarding.
        handlers.put(decodeString16(480, '\0', 35).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return InMobiAdapter.newInterstitialProxy(adapter, (InterstitialAdEventListener) args.get(0), context);
            }
        });
        // Same shape for banners: the first argument must be a BannerAdEventListener or null, and
        // the result is a BannerListenerProxy bound to this adapter.
        handlers.put(decodeString16(515, '\u8b7e', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return InMobiAdapter.newBannerProxy(adapter, (BannerAdEventListener) args.get(0), context);
            }
        });
        // Native ads: the first argument is cast to NativeAdEventListener and wrapped in a
        // NativeListenerProxy.
        handlers.put(decodeString16(544, '\u1aae', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return InMobiAdapter.newNativeProxy(adapter, (NativeAdEventListener) args.get(0), context);
            }
        });
        // Video callbacks: wraps a VideoEventListener, whose proxy reports and forwards
        // completion, skip and audio-state events.
        handlers.put(decodeString16(573, '\udd88', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return InMobiAdapter.newVideoProxy(adapter, (VideoEventListener) args.get(0), context);
            }
        });
        // Converts the placement name in args.get(0) into a PlacementType constant. Unknown text
        // yields null, and a null name fails inside placementTypeFor when its hashCode is taken.
        handlers.put(decodeString16(599, '\0', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return placementTypeFor((String) args.get(0));
            }
        });
        // Converts a markup name into an AdMarkupType constant. Unrecognised text gives null
        // rather than the UNKNOWN constant.
        handlers.put(decodeString16(619, '\0', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return markupTypeFor((String) args.get(0));
            }
        });
        // Returns the data model of the AdContainer passed first. A null element fails with
        // NullPointerException inside dataModelOf.
        handlers.put(decodeString16(638, '\0', 12).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return dataModelOf((AdContainer) args.get(0));
            }
        });
        // Converts a creative-type name into an AdCreativeType constant, or null for text that
        // matches none of the three names.
        handlers.put(decodeString16(650, '\ue47d', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                return creativeTypeFor((String) args.get(0));
            }
        });
        int step = flipCount + 77;
        flipIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 93 / 0;
                return handlers;
            } catch (Throwable t) {
                throw t;
            }
        }
        // Nine entries are registered, each under its own decoded key. If two keys decoded to the
        // same text, the later put would replace the earlier handler.
        return handlers;
    }

    // Reads the id through InMobi's internal accessors, falling back to older SDK layouts.
    static String resolveNetworkId() {
        int step = flipCount + 77;
        flipIndex = step % 128;
        int parity = step % 2;
        // Fallback order is d(), then e() of the same class, then hw.e(), then hx.f(). A
        // NoSuchMethodError from d() is absorbed by the inner catch so that e() is tried next. Any
        // other Throwable from d(), or anything thrown by e(), is caught by the outer handler,
        // which moves on to hw.e().
        try {
            try {
                String id = com.inmobi.commons.a.a.d();
                // instanceof also rejects null, so a null result from d() is not returned here.
                // Control falls through to e() after the inner block.
                if (id instanceof String) {
                    int step2 = flipIndex + 19;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                    if ((parity2 == 0 ? 24 : 37) != 24) {
                        return id.toString();
                    }
                    String result = id.toString();
                    int length = ((Object[]) null).length;
                    return result;
                }
                int step2 = flipIndex + 9;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            } catch (NoSuchMethodError ignored) {
            }
            // Reached when d() returned null or was missing. Its result is returned as is, null
            // included.
            return com.inmobi.commons.a.a.e();
        } catch (Throwable t) {
            try {
                // Tried after either of the first two accessors throws. If it throws too, hx.f()
                // is the last resort, and a failure there propagates to the caller of
                // resolveNetworkId.
                return com.inmobi.hw.e();
            } catch (Throwable t2) {
                return com.inmobi.hx.f();
            }
        }
    }

    /**
     * The qualified creation adapter.new binds the proxy to the given adapter, and the proxy's
     * constructor copies that enclosing instance into its outer field. Its events are therefore
     * dispatched through this adapter and no other.
     */
    static InterstitialListenerProxy newInterstitialProxy(InMobiAdapter adapter, InterstitialAdEventListener listener, AdConfig2 context) {
        InterstitialListenerProxy proxy = adapter.new InterstitialListenerProxy(listener, context);
        int step = flipCount + 99;
        flipIndex = step % 128;
        if ((step % 2 != 0 ? 90 : 6) != 6) {
            try {
                int trap = 32 / 0;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * Banner counterpart of newInterstitialProxy. It returns the proxy bound to adapter, carrying
     * the listener and context it was given.
     */
    static BannerListenerProxy newBannerProxy(InMobiAdapter adapter, BannerAdEventListener listener, AdConfig2 context) {
        BannerListenerProxy proxy = adapter.new BannerListenerProxy(listener, context);
        int step = flipIndex + 75;
        flipCount = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Native counterpart: builds a NativeListenerProxy whose enclosing instance is adapter.
     */
    static NativeListenerProxy newNativeProxy(InMobiAdapter adapter, NativeAdEventListener listener, AdConfig2 context) {
        NativeListenerProxy proxy = adapter.new NativeListenerProxy(listener, context);
        int step = flipCount + 89;
        flipIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            ((InMobiAdapter) null).superHashCode();
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Video counterpart: builds a VideoListenerProxy whose enclosing instance is adapter.
     */
    static VideoListenerProxy newVideoProxy(InMobiAdapter adapter, VideoEventListener listener, AdConfig2 context) {
        VideoListenerProxy proxy = adapter.new VideoListenerProxy(listener, context);
        int step = flipCount + 49;
        flipIndex = step % 128;
        if ((step % 2 != 0 ? 78 : 8) != 78) {
            return proxy;
        }
        try {
            int trap = 74 / 0;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Maps a placement name to one of two PlacementType constants with the same hash-then-equals
     * test as findClass. Index 0 gives PLACEMENT_TYPE_INLINE and 1 gives
     * PLACEMENT_TYPE_FULLSCREEN. Anything else, including a hash match whose equals fails, gives
     * null.
     */
    static Enum placementTypeFor(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        if (hashCode != -1097819034) {
            // The ternary gives 0 on a match, so this condition holds only when the name equals
            // the decoded text, and index 0 is chosen.
            if (hashCode == 1554700484 && (name.equals(decodeString16(667, '\0', 21).intern()) ? 0 : 1) == 0) {
                index = 0;
            }
        } else if ((name.equals(decodeString16(688, '\0', 25).intern()) ? 6 : 84) != 84) {
            int count = flipCount;
            int step = count + 77;
            flipIndex = step % 128;
            if (step % 2 != 0) {
                index = 1;
            } else {
                index = 1;
            }
            count += 79;
            flipIndex = count % 128;
            int parity = count % 2;
        }
        // Index -1 returns null before any enum constant is touched.
        if (index != 0) {
            if (index != 1) {
                return null;
            }
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
        }
        AdContainer.RenderingProperties.PlacementType type = AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        int step = flipIndex + 45;
        flipCount = step % 128;
        if (step % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return type;
            } catch (Throwable t) {
                throw t;
            }
        }
        return type;
    }

    /**
     * Maps text to AdUnit.AdMarkupType by hash and then equals. The 556003820 match gives
     * AD_MARKUP_TYPE_INM_HTML, 556062505 gives AD_MARKUP_TYPE_INM_JSON, 1382961856 gives
     * AD_MARKUP_TYPE_UNKNOWN, and everything else gives null. The UNKNOWN constant is returned
     * only for its own name, never as a fallback.
     */
    static Enum markupTypeFor(String name) {
        int step = flipIndex + 59;
        flipCount = step % 128;
        int parity = step % 2;
        int index = -1;
        int hashCode = name.hashCode();
        int zero = 0;
        if (hashCode != 556003820) {
            if (hashCode != 556062505) {
                // A match yields 20, not 89, and selects index 2.
                if (hashCode == 1382961856 && (name.equals(decodeString16(759, '\u174f', 22).intern()) ? 20 : 89) != 89) {
                    int step2 = flipIndex + 53;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                    index = 2;
                }
            } else if ((name.equals(decodeString16(736, '\0', 23).intern()) ? 1 : zero) != 0) {
                index = 1;
            }
        } else if (name.equals(decodeString16(713, '\0', 23).intern())) {
            int step2 = flipCount + 37;
            flipIndex = step2 % 128;
            int parity2 = step2 % 2;
            index = 0;
        }
        // Nested index tests: 0 reaches the HTML return at the bottom, 1 and 2 return inside, and
        // -1 falls through to null.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                return AdUnit.AdMarkupType.AD_MARKUP_TYPE_UNKNOWN;
            }
            return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_JSON;
        }
        return AdUnit.AdMarkupType.AD_MARKUP_TYPE_INM_HTML;
    }

    /**
     * Returns the container's data model untouched. A null container throws NullPointerException
     * at the getDataModel call.
     */
    static Object dataModelOf(AdContainer container) {
        int step = flipIndex + 87;
        flipCount = step % 128;
        int parity = step % 2;
        Object dataModel = container.getDataModel();
        int step2 = flipIndex + 19;
        flipCount = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((InMobiAdapter) null).superHashCode();
                return dataModel;
            } catch (Throwable t) {
                throw t;
            }
        }
        return dataModel;
    }

    /**
     * Maps text to AdUnit.AdCreativeType, each case only after equals confirms. Hash 235669401
     * gives AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN, -1357644918 gives AD_CREATIVE_TYPE_VIDEO and
     * -2102692847 gives AD_CREATIVE_TYPE_DISPLAY. Other text yields null rather than the
     * unsupported constant.
     */
    static Enum creativeTypeFor(String name) {
        int index = -1;
        int hashCode = name.hashCode();
        int match = 26;
        if (hashCode != -2102692847) {
            if (hashCode != -1357644918) {
                // A match yields 49, which differs from 4, and selects index 0.
                if (hashCode == 235669401 && (name.equals(decodeString16(781, '\u7c63', 24).intern()) ? 49 : 4) != 4) {
                    index = 0;
                }
            } else if ((!name.equals(decodeString16(805, '\uad72', 22).intern()) ? 9 : match) != 9) {
                int step = flipIndex + 51;
                flipCount = step % 128;
                int parity = step % 2;
                index = 1;
            }
        } else if ((!name.equals(decodeString16(827, '\0', 24).intern()) ? 82 : match) != 82) {
            index = 2;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return null;
                }
                AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_DISPLAY;
                int step = flipIndex + 119;
                flipCount = step % 128;
                int parity = step % 2;
                return type;
            }
            AdUnit.AdCreativeType type = AdUnit.AdCreativeType.AD_CREATIVE_TYPE_VIDEO;
            int step = flipCount + 67;
            flipIndex = step % 128;
            if (step % 2 != 0) {
                try {
                    int trap = 64 / 0;
                    return type;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return type;
        }
        return AdUnit.AdCreativeType.AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN;
    }

    /**
     * Produces length characters from stringTable starting at offset. Each stored char is combined
     * with the class-wide tableKey, its position and the per-call key. Callers intern the result
     * so repeated lookups share one String. offset + length must not exceed the table length, or
     * the read throws ArrayIndexOutOfBoundsException.
     */
    static String decodeString16(int offset, char key, int length) {
        char[] chars = new char[length];
        int step = flipCount + 49;
        flipIndex = step % 128;
        int parity = step % 2;
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            int step2 = flipCount + 21;
            flipIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 30 : 15) != 15) {
                chars[index] = (char) (int) (stringTable[offset + index] % (index ^ tableKey) - key);
                index += 85;
                continue;
            }
            // For position i the char is stringTable[offset + i] XOR (i * tableKey) XOR key,
            // computed in long arithmetic, where the product may wrap, and then cut to its low 16
            // bits. At i = 0 the product is 0, so the first char depends only on the table entry
            // and key, while every later position also depends on tableKey.
            chars[index] = (char) (int) (stringTable[offset + index] ^ index * tableKey ^ key);
            index++;
        }
        return new String(chars);
    }

    /**
     * Throws the given Throwable unchanged, checked or not. T is erased, so the cast performs no
     * check at run time, and the compiler no longer demands a throws clause. The RuntimeException
     * return type never yields a value; it lets callers write throw rethrow(t) so the compiler
     * treats the statement as ending the block.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapter for SDK builds that use the older listener interfaces InterstitialAdListener2 and
     * BannerAdListener. It adds class resolution and handlers for those two and defers everything
     * else to InMobiAdapter.
     */
    public static final class InMobiLegacyAdapter extends InMobiAdapter {
        /**
         * Private statics that shadow the outer counters of the same names inside this class. Here
         * flipIndex starts at 1 and flipCount at 0, the reverse of the outer pair.
         */
        private static int flipIndex = 1;
        /**
         * Four key chars handed to CharCipher.transform by decodeString in the order cipherKey1,
         * cipherKey2, cipherKey3, cipherKey4, which differs from the order they are declared in.
         */
        private static char cipherKey2 = '\u0f3b';
        private static char cipherKey1 = '\ud6eb';
        private static int flipCount;
        private static char cipherKey3 = '\u6292';
        private static char cipherKey4 = '\u7e59';

        public InMobiLegacyAdapter(String adapterInstanceKey, IAgent agent) {
            super(adapterInstanceKey, agent);
        }

        /**
         * Checks two extra names first, by hash and then equals: hash 1719861807 resolves to
         * InterstitialAdListener2 and 1505622627 to BannerAdListener. Any other name, or a hash
         * match that fails equals, is passed to InMobiAdapter.findClass, so every name the parent
         * knows still resolves.
         */
        @Override
        final Class findClass(String name) {
            int index = -1;
            int hashCode = name.hashCode();
            if (hashCode != 1505622627) {
                if (hashCode == 1719861807
                        && name.equals(decodeString("")
                        .intern())) {
                    int count = flipIndex;
                    int step = count + 37;
                    flipCount = step % 128;
                    // Both sides of the inner ternary produce 0, so a match selects the
                    // interstitial listener type whatever the counter's parity.
                    index = (step % 2 != 0 ? 21 : 61) != 61 ? 0 : 0;
                    count += 109;
                    flipCount = count % 128;
                    int parity = count % 2;
                }
            } else if ((name.equals(decodeString("")
                    .intern()) ? 38 : 62) == 38) {
                index = 1;
            }
            // Index -1 reaches super.findClass, 1 returns the banner type and 0 returns the
            // interstitial type.
            if (index != 0) {
                if (index != 1) {
                    return super.findClass(name);
                }
                return InMobiBanner.BannerAdListener.class;
            }
            return InMobiInterstitial.InterstitialAdListener2.class;
        }

        @Override
        final Map<String, Handler2> createHandlers() {
            // Starts from the parent's freshly built map and adds two handlers for the legacy
            // listener types. A key that decodes to a name already present would replace the
            // parent's handler.
            Map<String, Handler2> handlers = super.createHandlers();
            InMobiLegacyAdapter adapter = this;
            // Wraps an InterstitialAdListener2 from args.get(0) in an InterstitialListener2 bound
            // to this adapter. An argument of another type fails the cast, and null gives a
            // wrapper that only reports.
            handlers.put(decodeString("")
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, AdConfig2 context) {
                    return InMobiLegacyAdapter.newInterstitialListener(adapter, (InMobiInterstitial.InterstitialAdListener2) args.get(0), context);
                }
            });
            // Wraps a BannerAdListener in BannerListener the same way, with this adapter as the
            // enclosing instance.
            handlers.put(decodeString("")
                    .intern(), new Handler2() {
                @Override
                public final Object handle(List<Object> args, AdConfig2 context) {
                    return InMobiLegacyAdapter.newBannerListener(adapter, (InMobiBanner.BannerAdListener) args.get(0), context);
                }
            });
            int step = flipIndex + 85;
            flipCount = step % 128;
            int parity = step % 2;
            return handlers;
        }

        /**
         * Creates the wrapper with adapter as its enclosing instance. The wrapper's outer field
         * initializer captures that instance before the constructor body runs.
         */
        static InterstitialListener2 newInterstitialListener(InMobiLegacyAdapter adapter, InMobiInterstitial.InterstitialAdListener2 listener, AdConfig2 context) {
            InterstitialListener2 wrapper = adapter.new InterstitialListener2(listener, context);
            int step = flipIndex + 1;
            flipCount = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int length = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Banner counterpart of newInterstitialListener. It returns a BannerListener tied to
         * adapter and carrying the given listener and context.
         */
        static BannerListener newBannerListener(InMobiLegacyAdapter adapter, InMobiBanner.BannerAdListener listener, AdConfig2 context) {
            BannerListener wrapper = adapter.new BannerListener(listener, context);
            int step = flipCount + 75;
            flipIndex = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                return wrapper;
            }
            try {
                int trap = 81 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Decodes a string two chars at a time through CharCipher.transform and the four cipher
         * keys. The input needs an even number of chars because each step reads index and index +
         * 1, so an odd count throws ArrayIndexOutOfBoundsException on the last pair. A length
         * prefix larger than the remaining chars makes the String constructor throw
         * StringIndexOutOfBoundsException.
         */
        private static String decodeString(String encoded) {
            int step = flipIndex + 17;
            flipCount = step % 128;
            int parity = step % 2;
            // A null input is not converted and leaves chars null, so reading its length on the
            // next line throws NullPointerException.
            char[] chars = (char[]) ((encoded != null ? 31 : 82) == 31 ? encoded.toCharArray() : encoded);
            char[] decoded = new char[chars.length];
            // One two-char buffer is reused for every pair. The code reads it back after
            // transform, so transform must work on it in place, and its contents are copied into
            // decoded before the next pair overwrites them.
            char[] pair = new char[2];
            int step2 = flipIndex + 115;
            flipCount = step2 % 128;
            int parity2 = step2 % 2;
            // Steps by two, so each loop pass handles one pair, and decoded receives the
            // transformed chars at the same positions as the input.
            for (int index = 0; (index < chars.length ? 0 : 1) == 0; index += 2) {
                pair[0] = chars[index];
                int next = index + 1;
                pair[1] = chars[next];
                // Each pair is transformed on its own with the same four keys, so a pair's output
                // does not depend on the pairs before it.
                CharCipher.transform(pair, cipherKey1, cipherKey2, cipherKey3, cipherKey4);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
            }
            // The first decoded char holds the length of the text that follows it.
            char length = decoded[0];
            // Skips the prefix at index 0. For example, if decoded held 6 chars and decoded[0]
            // equalled 4, the result would be decoded[1..4] and the last char would be dropped.
            String result = new String(decoded, 1, length);
            int step3 = flipCount + 61;
            flipIndex = step3 % 128;
            int parity3 = step3 % 2;
            return result;
        }

        /**
         * Wraps an app's BannerAdListener for the legacy banner API. Every callback reports to the
         * adapter first and then forwards to the wrapped listener when there is one. As an
         * EventSink it exposes that listener through getListener.
         */
        final class BannerListener implements InMobiBanner.BannerAdListener, EventSink {
            private static int flipIndex = 1;
            private static int flipCount;
            private static char[] stringTable = {};
            /**
             * Filled by the field initializer from the enclosing InMobiLegacyAdapter, which
             * newBannerListener supplies through adapter.new.
             */
            private InMobiLegacyAdapter outer = InMobiLegacyAdapter.this;
            /**
             * May be null. Each callback checks it before forwarding, so a null listener turns the
             * wrapper into a pure reporter.
             */
            private InMobiBanner.BannerAdListener listener;
            /**
             * Handed back unchanged with every dispatch call this wrapper makes.
             */
            private AdConfig2 context;

            BannerListener(InMobiBanner.BannerAdListener listener, AdConfig2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadSucceeded(InMobiBanner banner) {
                int step = flipIndex + 75;
                flipCount = step % 128;
                int parity = step % 2;
                // Reporting comes before forwarding: if dispatch throws, the app's listener is not
                // called for this event.
                outer.dispatch(this, context,
                        decodeChars(new int[]{},
                        "",
                        false).intern(), banner);
                InMobiBanner.BannerAdListener delegate = listener;
                if ((delegate != null ? 1 : 0) == 1) {
                    delegate.onAdLoadSucceeded(banner);
                    int step2 = flipIndex + 9;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }

            @Override
            public final void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
                int step = flipIndex + 9;
                flipCount = step % 128;
                int branch = step % 2 != 0 ? 49 : 82;
                int zero = 0;
                // Both branches report the same banner and status under a decoded event name and
                // then forward when a listener exists. This one builds the argument array by hand;
                // the other passes the values inline.
                if (branch != 82) {
                    InMobiLegacyAdapter adapter = outer;
                    AdConfig2 ctx = context;
                    String event = decodeChars(new int[]{},
                            "",
                            false).intern();
                    Object[] args = new Object[2];
                    args[0] = banner;
                    args[1] = status;
                    adapter.dispatch(this, ctx, event, args);
                    if ((listener != null ? 1 : zero) != 1) {
                        return;
                    }
                } else {
                    outer.dispatch(this, context,
                            decodeChars(new int[]{},
                            "",
                            false).intern(), banner, status);
                    if (listener == null) {
                        return;
                    }
                }
                // Reached only after one of the branches has confirmed that listener is non-null.
                listener.onAdLoadFailed(banner, status);
                int step2 = flipCount + 109;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final void onAdDisplayed(InMobiBanner banner) {
                int step = flipIndex + 49;
                flipCount = step % 128;
                int parity = step % 2;
                // Display is reported with the banner alone, then forwarded through the local copy
                // of the delegate.
                outer.dispatch(this, context,
                        decodeChars(new int[]{},
                        "",
                        true).intern(), banner);
                InMobiBanner.BannerAdListener delegate = listener;
                if ((delegate != null ? 0 : 1) == 0) {
                    int step2 = flipIndex + 57;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                    delegate.onAdDisplayed(banner);
                    int step3 = flipIndex + 51;
                    flipCount = step3 % 128;
                    int parity3 = step3 % 2;
                }
            }

            @Override
            public final void onAdDismissed(InMobiBanner banner) {
                int step = flipCount + 39;
                flipIndex = step % 128;
                int parity = step % 2;
                // Dismissal follows the same report-then-forward order, with the delegate read
                // once into a local.
                outer.dispatch(this, context,
                        decodeChars(new int[]{},
                        "",
                        true).intern(), banner);
                InMobiBanner.BannerAdListener delegate = listener;
                if ((delegate != null ? 96 : 9) != 9) {
                    delegate.onAdDismissed(banner);
                    int step2 = flipIndex + 27;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }

            @Override
            public final void onAdInteraction(InMobiBanner banner, Map<Object, Object> map) {
                int step = flipCount + 101;
                flipIndex = step % 128;
                // The labelled block lets either branch skip the forwarding call with break
                // notified when no listener is wrapped, while the counter update after the block
                // still runs.
                notified: {
                    if ((step % 2 == 0 ? 28 : 17) != 17) {
                        InMobiLegacyAdapter adapter = outer;
                        AdConfig2 ctx = context;
                        String event = decodeChars(new int[]{},
                                "",
                                true).intern();
                        Object[] args = new Object[2];
                        args[0] = banner;
                        args[1] = map;
                        adapter.dispatch(this, ctx, event, args);
                        if ((listener != null ? 34 : 64) == 64) {
                            break notified;
                        }
                    } else {
                        outer.dispatch(this, context,
                                decodeChars(new int[]{},
                                "",
                                true).intern(), banner, map);
                        if ((listener != null ? 56 : 80) != 56) {
                            break notified;
                        }
                    }
                    int step2 = flipIndex + 103;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                    // Reached only when the chosen branch found listener non-null. The SDK's
                    // interaction map is passed on unchanged.
                    listener.onAdInteraction(banner, map);
                }
                int step3 = flipCount + 75;
                flipIndex = step3 % 128;
                if (step3 % 2 == 0) {
                    try {
                        int trap = 20 / 0;
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiBanner banner) {
                int step = flipCount + 75;
                flipIndex = step % 128;
                int parity = step % 2;
                int fallback = 60;
                // Both branches report the event and then forward to a non-null listener; they
                // differ only in the reverse flag used to decode the event name.
                if ((parity == 0 ? 60 : 72) != 72) {
                    outer.dispatch(this, context,
                            decodeChars(new int[]{},
                            "",
                            false).intern(), banner);
                    if ((listener != null ? 55 : fallback) == 55) {
                        listener.onUserLeftApplication(banner);
                    }
                } else {
                    outer.dispatch(this, context,
                            decodeChars(new int[]{},
                            "",
                            true).intern(), banner);
                    if (listener != null) {
                        listener.onUserLeftApplication(banner);
                    }
                }
                int step2 = flipIndex + 61;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> map) {
                // Reports the banner and the reward map together, then forwards the same map
                // object to the wrapped listener.
                outer.dispatch(this, context,
                        decodeChars(new int[]{},
                        "",
                        false).intern(), banner, map);
                InMobiBanner.BannerAdListener delegate = listener;
                if ((delegate == null ? 1 : 0) != 1) {
                    int step = flipIndex + 117;
                    flipCount = step % 128;
                    int branch = step % 2 != 0 ? 70 : 3;
                    delegate.onAdRewardActionCompleted(banner, map);
                    if (branch != 3) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    int step2 = flipIndex + 107;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }

            /**
             * Returns the wrapped listener, or null if none was given. The counters change on the
             * way, but the returned value does not depend on them.
             */
            @Override
            public final Object getListener() {
                int step = flipCount + 107;
                int current = flipIndex = step % 128;
                int parity = step % 2;
                InMobiBanner.BannerAdListener delegate = listener;
                int step2 = current + 39;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
                return delegate;
            }

            /**
             * Builds a string from a slice of this class's stringTable in up to four optional
             * steps: chained mixing driven by mask, a left rotation, a reversal and a subtraction.
             * params holds start, length, shift and rotation in slots 0 to 3, and slot 4 is read
             * in only one branch of the last step.
             */
            private static String decodeChars(int[] params, String mask, boolean reverse) {
                byte[] maskBytes;
                try {
                    // mask is converted to bytes that flag which positions get an extra +1 during
                    // mixing, and a null mask skips mixing entirely. An unsupported charset name
                    // is rethrown unchanged through InMobiAdapter.rethrow.
                    maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
                } catch (UnsupportedEncodingException ex) {
                    throw InMobiAdapter.rethrow(ex);
                }
                int index = 0;
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = stringTable;
                char[] chars = new char[length];
                // Copies length chars starting at start. If start + length runs past the table,
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(table, start, chars, 0, length);
                if ((maskBytes != null ? 28 : 83) != 83) {
                    int step = flipCount + 19;
                    flipIndex = step % 128;
                    int parity = step % 2;
                    char[] mixed = new char[length];
                    char previous = '\0';
                    // Each mixed char depends on the mixed char before it, so the loop must run in
                    // index order. maskBytes needs at least length entries, or the flag lookup
                    // goes out of bounds.
                    for (int i = 0; i < length; i++) {
                        if ((maskBytes[i] == 1 ? 0 : 1) != 1) {
                            int step2 = flipIndex + 117;
                            int next = step2 % 128;
                            flipCount = next;
                            if ((step2 % 2 != 0 ? 1 : 0) != 0) {
                                mixed[i] = (char) ((chars[i] >>> 0) / 0 % previous);
                            } else {
                                // Flagged position: the char is doubled, one is added, and the
                                // previous mixed char is subtracted. For example, chars 10 then 20
                                // with flags 1 and 0 give 21, and then 40 - 21 = 19.
                                mixed[i] = (char) ((chars[i] << 1) + 1 - previous);
                            }
                            next += 13;
                            flipIndex = next % 128;
                            int parity2 = next % 2;
                        } else {
                            // Unflagged position: the char is doubled and the previous mixed char
                            // subtracted, wrapping within 16 bits when the difference goes
                            // negative.
                            mixed[i] = (char) ((chars[i] << 1) - previous);
                        }
                        previous = mixed[i];
                    }
                    chars = mixed;
                }
                // Rotates left by rotation places. With "abcde" and rotation 2, the first two
                // chars are copied to the end and the other three to the front, giving "cdeab". A
                // rotation larger than length makes rest negative, and the copy throws
                // IndexOutOfBoundsException.
                if ((rotation > 0 ? 93 : 25) == 93) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                // Reversal runs after rotation, so the "cdeab" of the rotation example would
                // become "baedc". The order of these two steps matters for the result.
                if (reverse) {
                    int step = flipCount + 105;
                    flipIndex = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
                        int step2 = flipIndex + 27;
                        flipCount = step2 % 128;
                        int parity2 = step2 % 2;
                        reversed[i] = chars[length - i - 1];
                    }
                    chars = reversed;
                }
                // On the usual branch each char drops by params[2], the same value read into
                // shift; for example, a char of 100 with shift 3 becomes 97. A shift of 0 or less
                // skips this step.
                if (shift > 0) {
                    while (index < length) {
                        int step = flipCount + 75;
                        flipIndex = step % 128;
                        if (step % 2 == 0) {
                            chars[index] *= params[4];
                            index += 107;
                            continue;
                        }
                        chars[index] -= params[2];
                        index++;
                    }
                }
                return new String(chars);
            }
        }

        /**
         * Legacy interstitial wrapper using the same report-then-forward pattern as
         * BannerListener, but for InterstitialAdListener2, whose callbacks include onAdReceived,
         * onAdWillDisplay and onAdDisplayFailed.
         */
        final class InterstitialListener2 implements InMobiInterstitial.InterstitialAdListener2, EventSink {
            private static int flipCount;
            private static int flipIndex = 1;
            private static char[] stringTable = {};
            /**
             * Mixed into every decoded character by this class's decodeString, independently of
             * the outer tableKey.
             */
            private static long tableKey = -5883548777038273077L;
            /**
             * Captured from the enclosing adapter by the field initializer, before the constructor
             * body stores listener and context.
             */
            private InMobiLegacyAdapter outer = InMobiLegacyAdapter.this;
            private InMobiInterstitial.InterstitialAdListener2 listener;
            private AdConfig2 context;

            InterstitialListener2(InMobiInterstitial.InterstitialAdListener2 listener, AdConfig2 context) {
                this.listener = listener;
                this.context = context;
            }

            @Override
            public final void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
                InMobiLegacyAdapter adapter = outer;
                AdConfig2 ctx = context;
                int zero = 0;
                // Reports the failure and its request status before the app's listener sees it.
                // With a null listener, only the forwarding step is lost.
                adapter.dispatch(this, ctx, decodeString(0, '\0', 38).intern(), interstitial, status);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if ((delegate != null ? 0 : 1) != 1) {
                    int step = flipIndex + 101;
                    flipCount = step % 128;
                    int parity = step % 2;
                    delegate.onAdLoadFailed(interstitial, status);
                }
                int step2 = flipIndex + 37;
                flipCount = step2 % 128;
                if ((step2 % 2 != 0 ? 1 : zero) != 0) {
                    try {
                        ((InterstitialListener2) null).superHashCode();
                        return;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }

            @Override
            public final void onAdReceived(InMobiInterstitial interstitial) {
                int step = flipIndex + 125;
                flipCount = step % 128;
                int branch = step % 2 != 0 ? 85 : 83;
                int one = 1;
                // Both branches report the interstitial under a decoded name and return early when
                // no listener is wrapped. Which branch runs depends on the parity of this class's
                // counter.
                if (branch != 85) {
                    outer.dispatch(this, context, decodeString(38, '\0', 36).intern(), interstitial);
                    if (listener == null) {
                        return;
                    }
                } else {
                    InMobiLegacyAdapter adapter = outer;
                    AdConfig2 ctx = context;
                    String event = decodeString(84, '\0', 95).intern();
                    Object[] args = new Object[1];
                    args[0] = interstitial;
                    adapter.dispatch(this, ctx, event, args);
                    if ((listener != null ? 0 : one) != 0) {
                        return;
                    }
                }
                int step2 = flipIndex + 53;
                flipCount = step2 % 128;
                if (step2 % 2 != 0) {
                    listener.onAdReceived(interstitial);
                    try {
                        ((InterstitialListener2) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    listener.onAdReceived(interstitial);
                }
            }

            @Override
            public final void onAdLoadSucceeded(InMobiInterstitial interstitial) {
                int step = flipCount + 53;
                flipIndex = step % 128;
                int parity = step % 2;
                // Success is reported with only the interstitial as argument, then forwarded when
                // a delegate exists.
                outer.dispatch(this, context, decodeString(74, '\0', 41).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if ((delegate != null ? 21 : 23) == 21) {
                    int step2 = flipCount + 59;
                    flipIndex = step2 % 128;
                    int branch = step2 % 2 == 0 ? 1 : 80;
                    delegate.onAdLoadSucceeded(interstitial);
                    if (branch == 1) {
                        try {
                            ((InterstitialListener2) null).superHashCode();
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            @Override
            public final void onAdRewardActionCompleted(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int step = flipIndex + 83;
                flipCount = step % 128;
                int parity = step % 2;
                // The reward map is passed as the same object to dispatch and then to the wrapped
                // listener.
                outer.dispatch(this, context, decodeString(115, '\0', 49).intern(), interstitial, map);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if ((delegate != null ? 95 : 80) == 95) {
                    int step2 = flipCount + 83;
                    flipIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    delegate.onAdRewardActionCompleted(interstitial, map);
                }
            }

            @Override
            public final void onAdDisplayFailed(InMobiInterstitial interstitial) {
                int step = flipIndex + 41;
                flipCount = step % 128;
                int parity = step % 2;
                // Display failure carries no status object, so only the interstitial is reported
                // and forwarded.
                outer.dispatch(this, context, decodeString(164, '\0', 41).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if ((delegate == null ? 1 : 0) == 0) {
                    delegate.onAdDisplayFailed(interstitial);
                    int step2 = flipIndex + 21;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }

            @Override
            public final void onAdWillDisplay(InMobiInterstitial interstitial) {
                int step = flipCount + 25;
                flipIndex = step % 128;
                int parity = step % 2;
                // Fires before the ad is shown; it is reported first, then forwarded.
                outer.dispatch(this, context, decodeString(205, '\0', 39).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if ((delegate != null ? 1 : 0) != 0) {
                    delegate.onAdWillDisplay(interstitial);
                    int step2 = flipCount + 1;
                    flipIndex = step2 % 128;
                    int parity2 = step2 % 2;
                }
            }

            @Override
            public final void onAdDisplayed(InMobiInterstitial interstitial) {
                int step = flipIndex + 109;
                flipCount = step % 128;
                int parity = step % 2;
                int one = 1;
                // Either branch reports the display with the interstitial alone and returns before
                // forwarding when listener is null.
                if ((parity != 0 ? 0 : 1) != 0) {
                    outer.dispatch(this, context, decodeString(244, '\0', 37).intern(), interstitial);
                    if ((listener != null ? 0 : one) != 0) {
                        return;
                    }
                } else {
                    InMobiLegacyAdapter adapter = outer;
                    AdConfig2 ctx = context;
                    String event = decodeString(10325, '\0', 44).intern();
                    Object[] args = new Object[1];
                    args[0] = interstitial;
                    adapter.dispatch(this, ctx, event, args);
                    if (listener == null) {
                        return;
                    }
                }
                listener.onAdDisplayed(interstitial);
                int step2 = flipCount + 67;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final void onAdInteraction(InMobiInterstitial interstitial, Map<Object, Object> map) {
                int step = flipCount + 69;
                flipIndex = step % 128;
                if ((step % 2 == 0 ? 43 : 26) != 43) {
                    // Interaction events carry a map from the SDK. It is reported alongside the
                    // interstitial and then passed on unchanged to a non-null listener.
                    outer.dispatch(this, context, decodeString(281, '\u7efd', 39).intern(), interstitial, map);
                    if (listener != null) {
                        listener.onAdInteraction(interstitial, map);
                    }
                } else {
                    InMobiLegacyAdapter adapter = outer;
                    AdConfig2 ctx = context;
                    String event = decodeString(29045, '\u7efd', 54).intern();
                    Object[] args = new Object[2];
                    args[0] = interstitial;
                    args[1] = map;
                    adapter.dispatch(this, ctx, event, args);
                    if ((listener != null ? 74 : 81) != 81) {
                        listener.onAdInteraction(interstitial, map);
                    }
                }
                int step2 = flipIndex + 57;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            }

            @Override
            public final void onAdDismissed(InMobiInterstitial interstitial) {
                int step = flipIndex + 101;
                flipCount = step % 128;
                int parity = step % 2;
                InMobiLegacyAdapter adapter = outer;
                AdConfig2 ctx = context;
                // The event name is decoded before dispatch, and forwarding to the delegate
                // follows only when one is set.
                String event = decodeString(320, '\0', 37).intern();
                int one = 1;
                adapter.dispatch(this, ctx, event, interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if (delegate != null) {
                    int step2 = flipCount + 59;
                    flipIndex = step2 % 128;
                    int branch = step2 % 2 == 0 ? 19 : 83;
                    delegate.onAdDismissed(interstitial);
                    if (branch != 83) {
                        try {
                            int trap = 89 / 0;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
                int step3 = flipCount + 25;
                flipIndex = step3 % 128;
                if ((step3 % 2 == 0 ? 0 : one) != 0) {
                    return;
                }
                try {
                    int trap = 35 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }

            @Override
            public final void onUserLeftApplication(InMobiInterstitial interstitial) {
                int step = flipIndex + 101;
                flipCount = step % 128;
                int parity = step % 2;
                // Leaving the app is reported first, then forwarded to the delegate if present.
                outer.dispatch(this, context, decodeString(357, '\0', 45).intern(), interstitial);
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                if ((delegate != null ? 47 : 12) == 47) {
                    int step2 = flipCount + 63;
                    flipIndex = step2 % 128;
                    int branch = step2 % 2 == 0 ? 84 : 2;
                    delegate.onUserLeftApplication(interstitial);
                    if (branch != 2) {
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                }
            }

            /**
             * Returns the wrapped InterstitialAdListener2, or null when the wrapper was created
             * without one.
             */
            @Override
            public final Object getListener() {
                int count = flipCount;
                int step = count + 81;
                flipIndex = step % 128;
                int parity = step % 2;
                InMobiInterstitial.InterstitialAdListener2 delegate = listener;
                int step2 = count + 57;
                flipIndex = step2 % 128;
                if ((step2 % 2 == 0 ? 1 : 0) != 0) {
                    try {
                        ((InterstitialListener2) null).superHashCode();
                        return delegate;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                return delegate;
            }

            /**
             * Same XOR scheme as InMobiAdapter.decodeString16, but over this class's own table and
             * key. Position i combines stringTable[offset + i], i * tableKey and key and keeps the
             * low 16 bits, so offset + length must stay within the table.
             */
            private static String decodeString(int offset, char key, int length) {
                int step = flipCount + 67;
                flipIndex = step % 128;
                int parity = step % 2;
                char[] chars = new char[length];
                for (int i = 0; (i < length ? 28 : 73) == 28; i++) {
                    int step2 = flipIndex + 97;
                    flipCount = step2 % 128;
                    int parity2 = step2 % 2;
                    chars[i] = (char) (int) (stringTable[offset + i] ^ i * tableKey ^ key);
                }
                String result = new String(chars);
                int step3 = flipIndex + 15;
                flipCount = step3 % 128;
                int parity3 = step3 % 2;
                return result;
            }

            private int superHashCode() {
                return super.hashCode();
            }
        }
    }

    /**
     * Wraps a VideoEventListener for native video ads. Each override reports the event and its
     * arguments first, then calls the wrapped listener if present, and getListener exposes that
     * listener. Its event names come from a keystream decoder instead of a table slice.
     */
    class VideoListenerProxy extends VideoEventListener implements EventSink {
        private static int flipCount;
        private static int flipIndex = 1;
        /**
         * charKey, longKey and intKey are all XORed into every output char of this class's
         * decodeString.
         */
        private static char charKey;
        private static long longKey = -2305568167128404265L;
        private static int intKey;
        private InMobiAdapter outer;
        private VideoEventListener listener;
        private AdConfig2 context;

        /**
         * Records the enclosing adapter explicitly in outer. newVideoProxy supplies that adapter
         * through adapter.new.
         */
        VideoListenerProxy(VideoEventListener listener, AdConfig2 context) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoCompleted(InMobiNative imn) {
            int step = flipIndex + 105;
            flipCount = step % 128;
            int parity = step % 2;
            // Completion is reported with the native ad, then forwarded to a non-null delegate.
            outer.dispatch(this, context,
                    decodeString('\0', "", 633834534, "",
                    "")
                    .intern(), imn);
            VideoEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) != 0) {
                int step2 = flipIndex + 67;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onVideoCompleted(imn);
            }
            int step3 = flipCount + 33;
            flipIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onVideoSkipped(InMobiNative imn) {
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            int zero = 0;
            // Skip is reported and forwarded the same way. Each call site passes its own salt to
            // decodeString.
            adapter.dispatch(this, ctx,
                    decodeString('\0', "", -1357651294, "",
                    "")
                    .intern(), imn);
            VideoEventListener delegate = listener;
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flipIndex + 79;
                flipCount = step % 128;
                int parity = step % 2;
                delegate.onVideoSkipped(imn);
            }
            int step2 = flipCount + 89;
            flipIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((VideoListenerProxy) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAudioStateChanged(InMobiNative imn, boolean muted) {
            int step = flipIndex + 71;
            flipCount = step % 128;
            int parity = step % 2;
            // The muted flag travels with the native ad, both to dispatch and to the wrapped
            // listener.
            outer.dispatch(this, context,
                    decodeString('\0', "", 0, "",
                    "")
                    .intern(), imn, muted);
            VideoEventListener delegate = listener;
            if ((delegate != null ? 35 : 17) == 35) {
                int step2 = flipCount + 121;
                flipIndex = step2 % 128;
                int branch = step2 % 2 == 0 ? 2 : 24;
                delegate.onAudioStateChanged(imn, muted);
                if (branch == 2) {
                    try {
                        int trap = 67 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Returns the wrapped VideoEventListener, or null if none was given.
         */
        @Override
        public final Object getListener() {
            int step = flipCount + 39;
            flipIndex = step % 128;
            VideoEventListener delegate;
            if ((step % 2 == 0 ? 1 : 0) != 1) {
                delegate = listener;
            } else {
                delegate = listener;
                try {
                    int trap = 58 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return delegate;
        }

        /**
         * Decodes data with a keystream. iv becomes a four-char state whose first char is XORed
         * with seed, key gets salt added to its third char, and for each position CharMixer.mix
         * advances the state before one state char is combined with the input. iv must hold at
         * least four chars and key at least three, or the indexing throws.
         */
        private static String decodeString(char seed, String iv, int salt, String key, String data) {
            Object dataChars = data;
            Object keyChars = key;
            Object ivChars = iv;
            // A null data string stays unconverted, so input is null and reading input.length
            // below throws NullPointerException. A null key fails the same way at
            // keyArray.clone().
            if ((data != null ? 30 : 54) == 30) {
                int step = flipIndex + 83;
                flipCount = step % 128;
                int parity = step % 2;
                dataChars = data.toCharArray();
            }
            char[] input = (char[]) dataChars;
            int index = 0;
            if ((key != null ? 1 : 0) != 0) {
                int step = flipCount + 99;
                flipIndex = step % 128;
                int parity = step % 2;
                keyChars = key.toCharArray();
            }
            char[] keyArray = (char[]) keyChars;
            // The state is a copy of iv and the key a copy of key's chars, so mix can change both
            // without affecting anything outside this call.
            char[] state = (char[]) ((char[]) ((iv != null ? 0 : 25) == 0 ? iv.toCharArray() : ivChars)).clone();
            char[] keyCopy = keyArray.clone();
            state[0] = (char) (seed ^ state[0]);
            // Adds salt's low 16 bits to the third key char and wraps at 65536; for example, a
            // char of 0xFFF0 plus a salt of 0x20 gives 0x0010.
            keyCopy[2] += (char) salt;
            int length = input.length;
            char[] output = new char[length];
            for (; index < length; index++) {
                CharMixer.mix(state, keyCopy, index);
                // Reads state[(i + 3) % 4], so position 0 uses state[3], position 1 uses state[0],
                // and position 5 uses state[0] again. The result keeps the low 16 bits of the XOR
                // with the three static keys.
                output[index] = (char) (int) (input[index] ^ state[(index + 3) % 4] ^ longKey ^ intKey ^ charKey);
            }
            String result = new String(output);
            int step = flipIndex + 59;
            flipCount = step % 128;
            int parity = step % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Native-ad wrapper around a NativeAdEventListener, with the same report-then-forward order as
     * the other proxies. It has two onAdLoadSucceeded overloads, one carrying AdMetaInfo, and each
     * decodes its event name from its own table offset.
     */
    class NativeListenerProxy extends NativeAdEventListener implements EventSink {
        private static int flipIndex = 1;
        private static int flipCount;
        private static char[] stringTable;
        private static long tableKey;
        private InMobiAdapter outer;
        private NativeAdEventListener listener;
        private AdConfig2 context;

        static {
            // Reads exactly 592 chars from the literal's bytes. If fewer than 1184 bytes are
            // available, get throws BufferUnderflowException, which rethrow passes out of the
            // initializer.
            try {
                char[] table = new char[592];
                ByteBuffer.wrap(""
                        .getBytes("")).asCharBuffer().get(table, 0, 592);
                stringTable = table;
                tableKey = 878544330997613060L;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Fetch success is reported with both the ad and its metadata in a hand-built array, then
         * forwarded.
         */
        @Override
        public void onAdFetchSuccessful(InMobiNative imn, AdMetaInfo info) {
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            String event = decodeString(0, '\0', 41).intern();
            Object[] args = new Object[2];
            args[0] = imn;
            int one = 1;
            args[1] = info;
            adapter.dispatch(this, ctx, event, args);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 31 : 86) != 86) {
                int step = flipIndex + 17;
                flipCount = step % 128;
                int branch = step % 2 != 0 ? 95 : 89;
                delegate.onAdFetchSuccessful(imn, info);
                if (branch == 95) {
                    try {
                        ((NativeListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step2 = flipCount + 119;
            flipIndex = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : one) != 0) {
                return;
            }
            try {
                int trap = 32 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdLoadFailed(InMobiNative imn, InMobiAdRequestStatus status) {
            int step = flipCount + 39;
            flipIndex = step % 128;
            int parity = step % 2;
            // Load failure is reported with the request status before forwarding.
            outer.dispatch(this, context, decodeString(167, '\0', 36).intern(), imn, status);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 2 : 54) != 54) {
                int step2 = flipCount + 121;
                flipIndex = step2 % 128;
                int branch = step2 % 2 == 0 ? 60 : 12;
                delegate.onAdLoadFailed(imn, status);
                if (branch == 60) {
                    try {
                        int trap = 37 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Overload without metadata. It is reported and forwarded on its own, apart from the
         * two-argument form below.
         */
        @Override
        public void onAdLoadSucceeded(InMobiNative imn) {
            outer.dispatch(this, context, decodeString(128, '\u6d6c', 39).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate == null ? 1 : 0) != 1) {
                int step = flipCount + 47;
                flipIndex = step % 128;
                int parity = step % 2;
                delegate.onAdLoadSucceeded(imn);
                int step2 = flipCount + 77;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiNative imn, AdMetaInfo info) {
            int step = flipIndex + 67;
            flipCount = step % 128;
            int parity = step % 2;
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            int zero = 0;
            // The metadata overload takes its event name from a different table offset than the
            // one-argument form.
            adapter.dispatch(this, ctx, decodeString(41, '\0', 53).intern(), imn, info);
            NativeAdEventListener delegate = listener;
            if (delegate != null) {
                int step2 = flipCount + 63;
                flipIndex = step2 % 128;
                int branch = step2 % 2 != 0 ? 1 : zero;
                delegate.onAdLoadSucceeded(imn, info);
                if (branch != 1) {
                    try {
                        ((NativeListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step3 = flipIndex + 125;
                flipCount = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        /**
         * Stores the enclosing adapter, which newNativeProxy sets through adapter.new, together
         * with the wrapped listener and context.
         */
        NativeListenerProxy(NativeAdEventListener listener, AdConfig2 context) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdReceived(InMobiNative imn) {
            int step = flipIndex + 85;
            flipCount = step % 128;
            int parity = step % 2;
            // Receipt of the ad is reported, then forwarded to a non-null delegate.
            outer.dispatch(this, context, decodeString(94, '\u802d', 34).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 79 : 8) == 79) {
                delegate.onAdReceived(imn);
                int step2 = flipCount + 57;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdFullScreenDismissed(InMobiNative imn) {
            int step = flipIndex + 123;
            flipCount = step % 128;
            int parity = step % 2;
            // Full-screen dismissal is reported, then forwarded.
            outer.dispatch(this, context, decodeString(203, '\0', 45).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 20 : 36) != 36) {
                int step2 = flipIndex + 115;
                flipCount = step2 % 128;
                int branch = step2 % 2 != 0 ? 8 : 17;
                delegate.onAdFullScreenDismissed(imn);
                if (branch != 17) {
                    try {
                        int trap = 68 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdFullScreenWillDisplay(InMobiNative imn) {
            int step = flipCount + 101;
            flipIndex = step % 128;
            int parity = step % 2;
            // Fires before full-screen display; it is reported and then forwarded.
            outer.dispatch(this, context, decodeString(248, '\u5826', 47).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 86 : 96) != 96) {
                int step2 = flipCount + 99;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdFullScreenWillDisplay(imn);
                int step3 = flipCount + 33;
                flipIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onAdFullScreenDisplayed(InMobiNative imn) {
            int step = flipIndex + 45;
            flipCount = step % 128;
            int parity = step % 2;
            int zero = 0;
            // Both branches report the full-screen display with the ad alone and return early when
            // no listener is wrapped.
            if ((parity != 0 ? 1 : 0) != 0) {
                InMobiAdapter adapter = outer;
                AdConfig2 ctx = context;
                String event = decodeString(20057, '\0', 88).intern();
                Object[] args = new Object[1];
                args[0] = imn;
                adapter.dispatch(this, ctx, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(295, '\0', 45).intern(), imn);
                if ((listener != null ? 1 : zero) != 1) {
                    return;
                }
            }
            int step2 = flipCount + 105;
            flipIndex = step2 % 128;
            int parity2 = step2 % 2;
            listener.onAdFullScreenDisplayed(imn);
            int step3 = flipCount + 101;
            flipIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onUserWillLeaveApplication(InMobiNative imn) {
            int step = flipCount + 105;
            flipIndex = step % 128;
            int parity = step % 2;
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            int zero = 0;
            // The user leaving the app is reported before the delegate is told.
            adapter.dispatch(this, ctx, decodeString(340, '\0', 48).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 26 : 58) == 26) {
                int step2 = flipCount + 9;
                flipIndex = step2 % 128;
                int branch = step2 % 2 != 0 ? 1 : zero;
                delegate.onUserWillLeaveApplication(imn);
                if (branch != 1) {
                    try {
                        ((NativeListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdImpressed(InMobiNative imn) {
            // Impressions are reported, then forwarded to a non-null delegate.
            outer.dispatch(this, context, decodeString(388, '\u75e4', 35).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) == 1) {
                int step = flipIndex + 115;
                flipCount = step % 128;
                int parity = step % 2;
                delegate.onAdImpressed(imn);
                if (parity != 0) {
                    try {
                        int trap = 95 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step = flipCount + 35;
            flipIndex = step % 128;
            if ((step % 2 == 0 ? 30 : 33) != 33) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdClicked(InMobiNative imn) {
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            String event = decodeString(423, '\0', 33).intern();
            int one = 1;
            // Clicks are reported with the ad only, then forwarded.
            adapter.dispatch(this, ctx, event, imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) != 0) {
                int step = flipCount + 11;
                flipIndex = step % 128;
                int parity = step % 2;
                delegate.onAdClicked(imn);
            }
            int step2 = flipCount + 47;
            flipIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                try {
                    int trap = 61 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdStatusChanged(InMobiNative imn) {
            int step = flipCount + 29;
            flipIndex = step % 128;
            int parity = step % 2;
            // Status changes are reported and forwarded in the same order.
            outer.dispatch(this, context, decodeString(456, '\u8151', 39).intern(), imn);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 57 : 45) == 57) {
                int step2 = flipIndex + 81;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdStatusChanged(imn);
            }
            int step3 = flipCount + 107;
            flipIndex = step3 % 128;
            if ((step3 % 2 == 0 ? 47 : 79) != 47) {
                return;
            }
            try {
                ((NativeListenerProxy) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            // The raw request payload is reported in a one-element array, then handed to the
            // wrapped listener as the same byte array.
            outer.dispatch(this, context, decodeString(495, '\0', 45).intern(), new Object[]{payload});
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 44 : 34) != 34) {
                int step = flipCount + 63;
                flipIndex = step % 128;
                int parity = step % 2;
                delegate.onRequestPayloadCreated(payload);
                int step2 = flipCount + 55;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int step = flipCount + 87;
            flipIndex = step % 128;
            int parity = step % 2;
            // Failure to build the payload is reported with its status and then forwarded.
            outer.dispatch(this, context, decodeString(540, '\0', 52).intern(), status);
            NativeAdEventListener delegate = listener;
            if ((delegate != null ? 83 : 79) == 83) {
                int step2 = flipCount + 49;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onRequestPayloadCreationFailed(status);
                int step3 = flipCount + 13;
                flipIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        /**
         * Returns the wrapped NativeAdEventListener, or null.
         */
        @Override
        public final Object getListener() {
            int step = flipCount + 95;
            int current = flipIndex = step % 128;
            int parity = step % 2;
            NativeAdEventListener delegate = listener;
            int step2 = current + 57;
            flipCount = step2 % 128;
            int parity2 = step2 % 2;
            return delegate;
        }

        /**
         * Decodes with this class's table and key using the same per-position XOR as the other
         * table decoders. offset + length must stay within the table.
         */
        private static String decodeString(int offset, char key, int length) {
            int step = flipIndex + 13;
            flipCount = step % 128;
            char[] chars;
            int index;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                chars = new char[length];
                index = 0;
            } else {
                chars = new char[length];
                index = 1;
            }
            while ((index < length ? 0 : 1) != 1) {
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * tableKey ^ key);
                index++;
                int step2 = flipIndex + 71;
                flipCount = step2 % 128;
                int parity = step2 % 2;
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the newer InterstitialAdEventListener, reporting each callback through the adapter and
     * then forwarding it. It covers fetch, load, display, reward, click, dismissal and
     * request-payload events, with paired overloads of onAdLoadSucceeded and onAdDisplayed.
     */
    class InterstitialListenerProxy extends InterstitialAdEventListener implements EventSink {
        private static int flipIndex = 1;
        private static int flipCount;
        private static char[] stringTable;
        private static long tableKey;
        private InMobiAdapter outer;
        private InterstitialAdEventListener listener;
        private AdConfig2 context;

        static {
            // Same loading as the outer initializer, but capped at 743 chars and at half the byte
            // count.
            try {
                char[] table = new char[Math.min(743, "".length() / 2)];
                ByteBuffer.wrap(""
                        .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, table.length);
                stringTable = table;
                tableKey = -1972049477656012637L;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void onAdClicked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            // Clicks are reported with the SDK's map, then forwarded to a non-null delegate.
            outer.dispatch(this, context, decodeString(276, '\0', 39).intern(), interstitial, map);
            InterstitialAdEventListener delegate = listener;
            if ((delegate == null ? 1 : 0) == 0) {
                delegate.onAdClicked(interstitial, map);
                int step = flipCount + 95;
                flipIndex = step % 128;
                int parity = step % 2;
            }
            int step = flipIndex + 67;
            flipCount = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onAdFetchSuccessful(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = flipIndex + 101;
            flipCount = step % 128;
            // Both branches report the ad and its metadata, returning early when no listener is
            // wrapped.
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                outer.dispatch(this, context, decodeString(0, '\udb9a', 47).intern(), interstitial, info);
                if ((listener != null ? 42 : 65) == 65) {
                    return;
                }
            } else {
                InMobiAdapter adapter = outer;
                AdConfig2 ctx = context;
                String event = decodeString(1, '\udb9a', 105).intern();
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[1] = info;
                adapter.dispatch(this, ctx, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdFetchSuccessful(interstitial, info);
            int step2 = flipIndex + 39;
            flipCount = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLoadFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int step = flipIndex + 99;
            flipCount = step % 128;
            int parity = step % 2;
            // Load failure is reported with its status, then forwarded.
            outer.dispatch(this, context, decodeString(194, '\u8a0d', 42).intern(), interstitial, status);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 11 : 74) != 74) {
                delegate.onAdLoadFailed(interstitial, status);
            }
            int step2 = flipCount + 63;
            flipIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial) {
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            // Load success without metadata is reported in a hand-built one-element array.
            String event = decodeString(149, '\uc1fb', 45).intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = interstitial;
            adapter.dispatch(this, ctx, event, args);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 32 : 55) == 32) {
                delegate.onAdLoadSucceeded(interstitial);
                int step = flipCount + 3;
                flipIndex = step % 128;
                int parity = step % 2;
            }
            int step = flipCount + 123;
            flipIndex = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                ((InterstitialListenerProxy) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiInterstitial interstitial, AdMetaInfo info) {
            int step = flipCount + 93;
            flipIndex = step % 128;
            int parity = step % 2;
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            // The metadata overload reports both the ad and its AdMetaInfo before forwarding.
            String event = decodeString(90, '\u28cc', 59).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = interstitial;
            args[1] = info;
            adapter.dispatch(this, ctx, event, args);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 0 : 1) != 1) {
                int step2 = flipIndex + 99;
                flipCount = step2 % 128;
                int branch = step2 % 2 != 0 ? 1 : zero;
                delegate.onAdLoadSucceeded(interstitial, info);
                if (branch != 0) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Stores the enclosing adapter set by newInterstitialProxy, together with the wrapped
         * listener and context.
         */
        InterstitialListenerProxy(InterstitialAdEventListener listener, AdConfig2 context) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdFetchFailed(InMobiInterstitial interstitial, InMobiAdRequestStatus status) {
            int step = flipCount + 123;
            flipIndex = step % 128;
            int branch = step % 2 == 0 ? 46 : 9;
            int one = 1;
            // The labelled block lets either reporting branch skip forwarding when no listener is
            // wrapped.
            notified: {
                if (branch != 9) {
                    InMobiAdapter adapter = outer;
                    AdConfig2 ctx = context;
                    String event = decodeString(22, '\0', 74).intern();
                    Object[] args = new Object[2];
                    args[0] = interstitial;
                    args[1] = status;
                    adapter.dispatch(this, ctx, event, args);
                    if (listener == null) {
                        break notified;
                    }
                } else {
                    outer.dispatch(this, context, decodeString(47, '\0', 43).intern(), interstitial, status);
                    if (listener == null) {
                        break notified;
                    }
                }
                int step2 = flipIndex + 9;
                flipCount = step2 % 128;
                if ((step2 % 2 != 0 ? 82 : 98) != 82) {
                    listener.onAdFetchFailed(interstitial, status);
                } else {
                    listener.onAdFetchFailed(interstitial, status);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step3 = flipCount + 109;
            flipIndex = step3 % 128;
            if ((step3 % 2 != 0 ? 0 : one) != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdReceived(InMobiInterstitial interstitial) {
            int step = flipIndex + 55;
            flipCount = step % 128;
            int parity = step % 2;
            // Receipt of the ad is reported, then forwarded.
            outer.dispatch(this, context, decodeString(236, '\0', 40).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onAdReceived(interstitial);
                int step2 = flipIndex + 77;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step3 = flipIndex + 15;
            flipCount = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onAdWillDisplay(InMobiInterstitial interstitial) {
            int step = flipIndex + 99;
            flipCount = step % 128;
            int branch = step % 2 != 0 ? 71 : 37;
            int one = 1;
            // Both branches report the upcoming display and return when listener is null, so
            // forwarding happens only for a wrapped listener.
            if (branch != 37) {
                InMobiAdapter adapter = outer;
                AdConfig2 ctx = context;
                String event = decodeString(24473, '\0', 50).intern();
                Object[] args = new Object[1];
                args[0] = interstitial;
                adapter.dispatch(this, ctx, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(315, '\0', 43).intern(), interstitial);
                if (listener == null) {
                    return;
                }
            }
            int step2 = flipIndex + 65;
            flipCount = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                listener.onAdWillDisplay(interstitial);
            } else {
                listener.onAdWillDisplay(interstitial);
                try {
                    ((InterstitialListenerProxy) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial) {
            int step = flipIndex + 35;
            flipCount = step % 128;
            int parity = step % 2;
            // Display without metadata is reported with the ad alone.
            outer.dispatch(this, context, decodeString(358, '\u5e09', 41).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 3 : 29) == 3) {
                int step2 = flipCount + 103;
                flipIndex = step2 % 128;
                int branch = step2 % 2 == 0 ? 22 : 92;
                delegate.onAdDisplayed(interstitial);
                if (branch != 92) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdDisplayed(InMobiInterstitial interstitial, AdMetaInfo info) {
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            // Display with metadata reports the ad and its AdMetaInfo together.
            String event = decodeString(399, '\u23f4', 55).intern();
            Object[] args = new Object[2];
            int zero = 0;
            args[0] = interstitial;
            args[1] = info;
            adapter.dispatch(this, ctx, event, args);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flipIndex + 65;
                flipCount = step % 128;
                int branch = step % 2 == 0 ? 1 : zero;
                delegate.onAdDisplayed(interstitial, info);
                if (branch == 0) {
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int step2 = flipCount + 79;
            flipIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdDisplayFailed(InMobiInterstitial interstitial) {
            // Display failure is reported, then forwarded to a non-null delegate.
            outer.dispatch(this, context, decodeString(454, '\u67a4', 45).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 43 : 32) == 43) {
                int step = flipIndex + 29;
                flipCount = step % 128;
                int parity = step % 2;
                delegate.onAdDisplayFailed(interstitial);
                int step2 = flipIndex + 117;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdDismissed(InMobiInterstitial interstitial) {
            // Dismissal is reported before the delegate is told.
            outer.dispatch(this, context, decodeString(499, '\0', 41).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 0 : 1) == 0) {
                int step = flipCount + 43;
                flipIndex = step % 128;
                int branch = step % 2 == 0 ? 1 : 0;
                delegate.onAdDismissed(interstitial);
                if (branch == 1) {
                    try {
                        int trap = 65 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step2 = flipIndex + 95;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onUserLeftApplication(InMobiInterstitial interstitial) {
            int step = flipCount + 63;
            flipIndex = step % 128;
            int parity = step % 2;
            // The user leaving the app is reported, then forwarded.
            outer.dispatch(this, context, decodeString(540, '\0', 49).intern(), interstitial);
            InterstitialAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) == 1) {
                int step2 = flipIndex + 29;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onUserLeftApplication(interstitial);
            }
            int step3 = flipIndex + 63;
            flipCount = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onRewardsUnlocked(InMobiInterstitial interstitial, Map<Object, Object> map) {
            int step = flipIndex + 53;
            flipCount = step % 128;
            int parity = step % 2;
            int one = 1;
            // Rewards are reported with the unlocking map. Both branches return before forwarding
            // only when listener is null.
            if (parity != 0) {
                InMobiAdapter adapter = outer;
                AdConfig2 ctx = context;
                String event = decodeString(27089, '\u4c53', 123).intern();
                Object[] args = new Object[2];
                args[0] = interstitial;
                args[1] = map;
                adapter.dispatch(this, ctx, event, args);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(589, '\u4c53', 45).intern(), interstitial, map);
                if ((listener != null ? 0 : one) != 0) {
                    return;
                }
            }
            listener.onRewardsUnlocked(interstitial, map);
            int step2 = flipCount + 75;
            flipIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = flipIndex + 89;
            flipCount = step % 128;
            // Either branch reports the payload and leaves the block without forwarding when no
            // listener is wrapped.
            notified: {
                if (step % 2 != 0) {
                    InMobiAdapter adapter = outer;
                    AdConfig2 ctx = context;
                    String event = decodeString(6677, '\0', 86).intern();
                    Object[] args = new Object[1];
                    args[0] = payload;
                    adapter.dispatch(this, ctx, event, args);
                    if (listener == null) {
                        break notified;
                    }
                } else {
                    outer.dispatch(this, context, decodeString(634, '\0', 51).intern(), new Object[]{payload});
                    if ((listener != null ? 45 : 42) == 42) {
                        break notified;
                    }
                }
                listener.onRequestPayloadCreated(payload);
                int step2 = flipCount + 11;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step3 = flipCount + 61;
            flipIndex = step3 % 128;
            if (step3 % 2 == 0) {
                try {
                    int trap = 59 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int step = flipIndex + 95;
            flipCount = step % 128;
            int parity = step % 2;
            // Payload creation failure is reported with its status, then forwarded.
            outer.dispatch(this, context, decodeString(685, '\0', 58).intern(), status);
            InterstitialAdEventListener delegate = listener;
            if ((delegate == null ? 1 : 0) != 1) {
                delegate.onRequestPayloadCreationFailed(status);
                int step2 = flipCount + 55;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        /**
         * Returns the wrapped InterstitialAdEventListener, or null.
         */
        @Override
        public final Object getListener() {
            int count = flipIndex;
            int step = count + 17;
            flipCount = step % 128;
            int parity = step % 2;
            int one = 1;
            InterstitialAdEventListener delegate;
            if ((parity != 0 ? 1 : 0) != 0) {
                delegate = listener;
                try {
                    int trap = 12 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate = listener;
            }
            count += 47;
            flipCount = count % 128;
            if ((count % 2 != 0 ? 0 : one) != 0) {
                return delegate;
            }
            try {
                ((InterstitialListenerProxy) null).superHashCode();
                return delegate;
            } catch (Throwable t) {
                throw t;
            }
        }

        private static String decodeString(int offset, char key, int length) {
            int step = flipCount + 77;
            int current = flipIndex = step % 128;
            int parity = step % 2;
            // Clamps length to what the table holds past offset, so an overlong request is
            // shortened instead of failing. With a 743-char table, offset 700 and length 50 give
            // 43 chars, and an offset at or past the end gives an empty result.
            length = Math.max(0, Math.min(length, stringTable.length - offset));
            char[] chars = new char[length];
            int step2 = current + 7;
            flipCount = step2 % 128;
            int parity2 = step2 % 2;
            int index = 0;
            while ((index < length ? 44 : 68) != 68) {
                int step3 = flipCount + 89;
                flipIndex = step3 % 128;
                if (step3 % 2 == 0) {
                    chars[index] = (char) (int) (stringTable[offset + index] % (index * tableKey) % key);
                    index += 25;
                    continue;
                }
                // Position i combines stringTable[offset + i], i * tableKey and key by XOR and
                // keeps the low 16 bits.
                chars[index] = (char) (int) (stringTable[offset + index] ^ index * tableKey ^ key);
                index++;
            }
            String result = new String(chars);
            int step4 = flipCount + 119;
            flipIndex = step4 % 128;
            if (step4 % 2 == 0) {
                try {
                    int trap = 62 / 0;
                    return result;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the newer BannerAdEventListener. Like the interstitial proxy, it reports each callback
     * before forwarding, including paired onAdLoadSucceeded overloads and request-payload events.
     */
    class BannerListenerProxy extends BannerAdEventListener implements EventSink {
        private static int flipCount;
        private static int flipIndex = 1;
        private static char[] stringTable = {};
        /**
         * Mixed into each character by this class's decodeString, separately from the other
         * classes' keys.
         */
        private static long tableKey = 2244379585643281286L;
        private InMobiAdapter outer;
        private BannerAdEventListener listener;
        private AdConfig2 context;

        @Override
        public void onAdClicked(InMobiBanner banner, Map<Object, Object> map) {
            int step = flipCount + 115;
            flipIndex = step % 128;
            int parity = step % 2;
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            // Clicks are reported with the banner and the SDK's map in a hand-built array, then
            // forwarded.
            String event = decodeString(206, '\ud5f5', 33).intern();
            Object[] args = new Object[2];
            args[0] = banner;
            int one = 1;
            args[1] = map;
            adapter.dispatch(this, ctx, event, args);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 90 : 39) == 90) {
                int step2 = flipCount + 73;
                flipIndex = step2 % 128;
                int branch = step2 % 2 != 0 ? 0 : one;
                delegate.onAdClicked(banner, map);
                if (branch != 0) {
                    try {
                        int trap = 40 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdFetchSuccessful(InMobiBanner banner, AdMetaInfo info) {
            int step = flipIndex + 71;
            flipCount = step % 128;
            int parity = step % 2;
            int one = 1;
            // Both branches report the banner and its metadata and return early when no listener
            // is wrapped.
            if (parity != 0) {
                InMobiAdapter adapter = outer;
                AdConfig2 ctx = context;
                String event = decodeString(0, '\0', 6).intern();
                Object[] args = new Object[2];
                args[0] = banner;
                args[1] = info;
                adapter.dispatch(this, ctx, event, args);
                if ((listener == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(0, '\0', 41).intern(), banner, info);
                if ((listener != null ? 40 : 50) == 50) {
                    return;
                }
            }
            listener.onAdFetchSuccessful(banner, info);
            int step2 = flipIndex + 97;
            flipCount = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            int step = flipIndex + 81;
            flipCount = step % 128;
            int parity = step % 2;
            // Load failure is reported with its status, then forwarded to a non-null delegate.
            outer.dispatch(this, context, decodeString(170, '\0', 36).intern(), banner, status);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 90 : 64) == 90) {
                int step2 = flipIndex + 107;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onAdLoadFailed(banner, status);
            }
            int step3 = flipCount + 5;
            flipIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner) {
            int step = flipIndex + 111;
            flipCount = step % 128;
            int parity = step % 2;
            // Load success without metadata is reported with the banner alone.
            outer.dispatch(this, context, decodeString(131, '\0', 39).intern(), banner);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 35 : 77) != 77) {
                delegate.onAdLoadSucceeded(banner);
                int step2 = flipIndex + 115;
                flipCount = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onAdLoadSucceeded(InMobiBanner banner, AdMetaInfo info) {
            int step = flipCount + 43;
            flipIndex = step % 128;
            int parity = step % 2;
            InMobiAdapter adapter = outer;
            AdConfig2 ctx = context;
            int zero = 0;
            // The metadata overload reports both the banner and its AdMetaInfo before forwarding.
            adapter.dispatch(this, ctx, decodeString(78, '\0', 53).intern(), banner, info);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) != 0) {
                delegate.onAdLoadSucceeded(banner, info);
            }
            int step2 = flipCount + 103;
            flipIndex = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : zero) != 1) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Stores the enclosing adapter set by newBannerProxy, together with the wrapped listener
         * and context.
         */
        BannerListenerProxy(BannerAdEventListener listener, AdConfig2 context) {
            outer = InMobiAdapter.this;
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onAdFetchFailed(InMobiBanner banner, InMobiAdRequestStatus status) {
            int step = flipIndex + 39;
            flipCount = step % 128;
            // Either branch reports the fetch failure and returns before forwarding when no
            // listener is wrapped.
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                InMobiAdapter adapter = outer;
                AdConfig2 ctx = context;
                String event = decodeString(66, '\0', 57).intern();
                Object[] args = new Object[2];
                args[0] = banner;
                args[1] = status;
                adapter.dispatch(this, ctx, event, args);
                if (listener == null) {
                    int step2 = flipCount + 9;
                    flipIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            } else {
                outer.dispatch(this, context, decodeString(41, '\0', 37).intern(), banner, status);
                if ((listener != null ? 6 : 2) != 6) {
                    int step2 = flipCount + 9;
                    flipIndex = step2 % 128;
                    int parity2 = step2 % 2;
                    return;
                }
            }
            int step3 = flipIndex + 69;
            flipCount = step3 % 128;
            if (step3 % 2 != 0) {
                listener.onAdFetchFailed(banner, status);
                try {
                    int trap = 39 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener.onAdFetchFailed(banner, status);
            }
            int step4 = flipCount + 9;
            flipIndex = step4 % 128;
            int parity4 = step4 % 2;
        }

        @Override
        public void onAdDisplayed(InMobiBanner banner) {
            int step = flipCount + 41;
            flipIndex = step % 128;
            int parity = step % 2;
            // Display is reported, then forwarded to a non-null delegate.
            outer.dispatch(this, context, decodeString(239, '\u67ca', 35).intern(), banner);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 94 : 85) != 85) {
                int step2 = flipIndex + 61;
                flipCount = step2 % 128;
                int branch = step2 % 2 != 0 ? 22 : 89;
                delegate.onAdDisplayed(banner);
                if (branch != 89) {
                    try {
                        ((BannerListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step3 = flipCount + 39;
                flipIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onAdDismissed(InMobiBanner banner) {
            int step = flipIndex + 45;
            flipCount = step % 128;
            int parity = step % 2;
            // Dismissal is reported before the delegate is told.
            outer.dispatch(this, context, decodeString(274, '\u772e', 35).intern(), banner);
            BannerAdEventListener delegate = listener;
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onAdDismissed(banner);
            }
            int step2 = flipIndex + 69;
            flipCount = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onUserLeftApplication(InMobiBanner banner) {
            int step = flipCount + 45;
            flipIndex = step % 128;
            int parity = step % 2;
            // The user leaving the app is reported, then forwarded.
            outer.dispatch(this, context, decodeString(309, '\0', 43).intern(), banner);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) != 0) {
                int step2 = flipCount + 97;
                flipIndex = step2 % 128;
                int parity2 = step2 % 2;
                delegate.onUserLeftApplication(banner);
                int step3 = flipIndex + 13;
                flipCount = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        @Override
        public void onRewardsUnlocked(InMobiBanner banner, Map<Object, Object> map) {
            int step = flipCount + 77;
            flipIndex = step % 128;
            int parity = step % 2;
            // Reward unlocking is reported with the banner and its map, then forwarded.
            outer.dispatch(this, context, decodeString(352, '\udc8b', 39).intern(), banner, map);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) != 0) {
                int step2 = flipIndex + 95;
                flipCount = step2 % 128;
                int branch = step2 % 2 != 0 ? 60 : 71;
                delegate.onRewardsUnlocked(banner, map);
                if (branch == 60) {
                    try {
                        ((BannerListenerProxy) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onRequestPayloadCreated(byte[] payload) {
            int step = flipCount + 115;
            flipIndex = step % 128;
            int parity = step % 2;
            // The payload is reported in a one-element array and then handed to the delegate as
            // the same byte array.
            outer.dispatch(this, context, decodeString(391, '\ud30b', 45).intern(), new Object[]{payload});
            BannerAdEventListener delegate = listener;
            if ((delegate == null ? 0 : 1) != 0) {
                delegate.onRequestPayloadCreated(payload);
            }
            int step2 = flipIndex + 47;
            flipCount = step2 % 128;
            if ((step2 % 2 != 0 ? 11 : 20) != 11) {
                return;
            }
            try {
                int trap = 29 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onRequestPayloadCreationFailed(InMobiAdRequestStatus status) {
            int step = flipIndex + 113;
            flipCount = step % 128;
            int parity = step % 2;
            // Payload creation failure is reported with its status before forwarding.
            outer.dispatch(this, context, decodeString(436, '\uab78', 52).intern(), status);
            BannerAdEventListener delegate = listener;
            if ((delegate != null ? 1 : 0) == 1) {
                int step2 = flipIndex + 69;
                flipCount = step2 % 128;
                int branch = step2 % 2 != 0 ? 0 : 1;
                delegate.onRequestPayloadCreationFailed(status);
                if (branch != 1) {
                    try {
                        int trap = 5 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int step3 = flipCount + 111;
                flipIndex = step3 % 128;
                int parity3 = step3 % 2;
            }
        }

        /**
         * Returns the wrapped BannerAdEventListener, or null.
         */
        @Override
        public final Object getListener() {
            int count = flipCount;
            int step = count + 45;
            flipIndex = step % 128;
            BannerAdEventListener delegate;
            if ((step % 2 == 0 ? 33 : 21) != 33) {
                delegate = listener;
            } else {
                delegate = listener;
                try {
                    int trap = 57 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            count += 59;
            flipIndex = count % 128;
            int parity = count % 2;
            return delegate;
        }

        /**
         * No bounds clamping here, unlike InterstitialListenerProxy: offset + length past the
         * table throws ArrayIndexOutOfBoundsException.
         */
        private static String decodeString(int offset, char key, int length) {
            int step = flipCount + 111;
            flipIndex = step % 128;
            int parity = step % 2;
            char[] chars = new char[length];
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                // Same per-position XOR of table entry, i * tableKey and key, keeping the low 16
                // bits.
                chars[i] = (char) (int) (stringTable[offset + i] ^ i * tableKey ^ key);
            }
            String result = new String(chars);
            int step2 = flipCount + 91;
            flipIndex = step2 % 128;
            int parity2 = step2 % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
