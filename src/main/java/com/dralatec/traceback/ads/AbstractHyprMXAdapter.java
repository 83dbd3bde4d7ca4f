/*
 * Connects a script-driven host layer to the HyprMX Android SDK by turning string keys into SDK
 * classes and into small handlers that read data from SDK objects. findClass matches a key by hash
 * code and then equals, turns it into an index, and maps the index to a Class. createHandlers
 * builds a fresh map from key strings to Handler2 callbacks, each of which casts its first
 * argument to an SDK type and returns one field or getter value. PlacementAdapter and OfferAdapter
 * answer their own keys first and fall back to the base lookups through super. The three inner
 * listener wrappers report each SDK callback through the adapter's dispatch with their stored
 * AdConfig2 before forwarding it to the wrapped SDK listener, if one is present.
 */
package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.hyprmx.android.BuildConfig;
import com.hyprmx.android.sdk.HyprMXHelper;
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXMraidViewController;
import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.activity.HyprMXOfferWebViewController;
import com.hyprmx.android.sdk.activity.HyprMXRequiredInformationActivity;
import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebTrafficViewController;
import com.hyprmx.android.sdk.activity.HyprMXWebView;
import com.hyprmx.android.sdk.activity.HyprMXWebViewClient;
import com.hyprmx.android.sdk.activity.OfferViewerHandler;
import com.hyprmx.android.sdk.api.data.Ad;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.api.data.OfferCacheEntity;
import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMX;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController;
import com.hyprmx.android.sdk.graphics.HyprMXSkipController;
import com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementController;
import com.hyprmx.android.sdk.placement.PlacementType;
import com.hyprmx.android.sdk.utility.HyprMXProperties;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract base for the two nested adapters; the constructor is package-private, so subclasses
 * must live in this package, and the subclasses inherit both lookups and extend them by calling
 * super.
 */
public abstract class AbstractHyprMXAdapter extends ScriptBridge
{
     // branch counters that steer which path a call takes
     static int branchCounter;
     static int branchToggle = 1;
     /**
      * Character table that the base decode slices; it is filled once in the static initializer
      * and only read afterwards, and each decoded key is a slice of it starting at a given offset.
      */
     private static char[] encodedChars;
     /**
      * Multiplied by the character index inside decode, so it changes every character after the
      * first one of a slice; at index 0 the product is zero and only the mask applies.
      */
     private static long decodeKey;

     static {
        // ISO-8859-1 maps each char of the source string to exactly one byte, and the big-endian
        // ByteBuffer view then rejoins each pair of bytes into one char; the table is capped at
        // 991 chars, and an odd trailing byte is dropped by the division by two.
        try {
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] cs = new char[Math.min(991, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(cs, 0, cs.length);
            encodedChars = cs;
            decodeKey = 2400167702688485915L;
        } catch (Throwable t) {
            // Any failure here is rethrown unchecked, which fails class initialization, so every
            // later use of this class reports that error instead of running with an unset table.
            throw sneakyThrow(t);
        }
     }
     
    /**
     * Passes the path and agent straight to ScriptBridge; no setup is done here, so all state used
     * by the lookups is static and is set up before any instance exists.
     */
    AbstractHyprMXAdapter(String privatePath, IAgent agent)
    {
        super(privatePath, agent);
    }

    /**
     * Reads a static String constant from the SDK's BuildConfig by reflection, picking between two
     * field-name keys by the parity of branchCounter + 33. For example, with branchCounter at 0
     * the sum is 33, which is odd, so the first key is used. A missing field, a non-String value
     * (ClassCastException) or any other reflection error falls back to asking the agent for the
     * first string it finds on BuildConfig under a third key; if that also throws, the result is
     * null.
     */
    @Override
    public final String getTag()
    {
        int next = branchCounter + 33;
        branchToggle = next % 128;
        boolean evenBranch = next % 2 == 0;
        String tag;
        try {
            tag = (String) (!evenBranch
                    ? BuildConfig.class.getDeclaredField(decode(0, '\u3300', 12).intern())
                    : BuildConfig.class.getDeclaredField(decode(1, '\u3300', 53).intern())).get(null);
        } catch (Exception e)
        {
            try
            {
                return getAgent()
                        .getFirstString(
                                BuildConfig.class, decode(12, '\uab78', 12).intern());
            } catch (Exception e2)
            {
                return null;
            }
        }
        // The counters are updated only on the success path; the fallback returns above leave them
        // as the first update set them.
        next = branchToggle + 37;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return tag;
        }
        // fails on purpose on this branch
        int length = ((Object[]) null).length;
        return tag;
    }

    /**
     * Resolves a key in two steps: the hash switch narrows the candidates, and equals confirms the
     * match so that a colliding string gets -1 rather than a wrong class. The index switch then
     * maps to a Class, and several index pairs share a class (1 and 2, 3 and 4, and so on), so
     * different keys can give the same class. A null key throws on hashCode. Indices 62, 83 and
     * 92, chosen on some parity branches, have no case and return null, as -1 does.
     */
    @Override
    Class findClass(String type)
    {
        // 25 survives only when the key for hash -1983556162 matches and branchCounter + 21 is
        // odd, because that branch breaks without assigning; every other path sets an index, so
        // this is the one route to OfferViewerListener.
        int classIndex = 25;
        switch (type.hashCode())
        {
            case -2115661176:
                classIndex = type.equals(decode(438, '\u9c11', 30).intern()) ? 11 : -1;
                break;
            case -2082076211:
                if (type.equals(decode(720, '\ue983', 28).intern())) {
                    // Parity picks the index: for example, with branchCounter at 0 the sum is 29,
                    // which is odd, giving 24 (the SDK skip listener type); an even sum gives 92,
                    // which has no case below and so returns null.
                    int next = branchCounter + 29;
                    branchToggle = next % 128;
                    classIndex = next % 2 == 0 ? 92 : 24;
                    break;
                }
                classIndex = -1;
                break;
            case -1983556162:
                if (type.equals(decode(748, '\u0d16', 28).intern())) {
                    int next = branchCounter + 21;
                    branchToggle = next % 128;
                    if (next % 2 != 0) {
                        break;
                    }
                    classIndex = 83;
                    break;
                }
                classIndex = -1;
                break;
            case -1783324338:
                classIndex = type.equals(decode(156, '\0', 54).intern()) ? 4 : -1;
                break;
            case -1711062568:
                classIndex = type.equals(decode(40, '\uf934', 31).intern()) ? 1 : -1;
                break;
            case -1632261541:
                classIndex = type.equals(decode(591, '\0', 13).intern()) ? 18 : -1;
                break;
            case -1625751435:
                classIndex = type.equals(decode(325, '\0', 65).intern()) ? 8 : -1;
                break;
            case -1531986516:
                classIndex = type.equals(decode(776, '\ue7d8', 29).intern()) ? 26 : -1;
                break;
            case -1429076201:
                classIndex = type.equals(decode(563, '\0', 28).intern()) ? 17 : -1;
                break;
            case -1345825871:
                classIndex = type.equals(decode(24, '\uf2ea', 16).intern()) ? 0 : -1;
                break;
            case -1289932600:
                classIndex = type.equals(decode(484, '\0', 16).intern()) ? 13 : -1;
                break;
            case -1102538544:
                classIndex = type.equals(decode(674, '\ub67d', 26).intern()) ? 22 : -1;
                break;
            case -1056910325:
                classIndex = type.equals(decode(71, '\0', 63).intern()) ? 2 : -1;
                break;
            case -793729563:
                classIndex = type.equals(decode(134, '\u9a16', 22).intern()) ? 3 : -1;
                break;
            case -684201479:
                classIndex = type.equals(decode(700, '\0', 20).intern()) ? 23 : -1;
                break;
            case -411143178:
                classIndex = type.equals(decode(235, '\ubadf', 57).intern()) ? 6 : -1;
                break;
            case -58290677:
                classIndex = type.equals(decode(414, '\0', 24).intern()) ? 10 : -1;
                break;
            case -48720897:
                if (type.equals(decode(210, '\ue1ae', 25).intern())) {
                    // With branchCounter at 0 the sum is 61, which is odd, giving 5 and so
                    // HyprMXOfferViewerActivity; an even sum gives 3, which maps to
                    // HyprMXNoOffersActivity instead.
                    int next = branchCounter + 61;
                    branchToggle = next % 128;
                    classIndex = next % 2 == 0 ? 3 : 5;
                    break;
                }
                classIndex = -1;
                break;
            case 9755866:
                classIndex = type.equals(decode(623, '\uc7fb', 27).intern()) ? 20 : -1;
                break;
            case 748493318:
                classIndex = type.equals(decode(604, '\0', 19).intern()) ? 19 : -1;
                break;
            case 902272186:
                classIndex = type.equals(decode(538, '\ud684', 25).intern()) ? 16 : -1;
                break;
            case 1056638846:
                if (type.equals(decode(292, '\0', 33).intern())) {
                    // An even sum selects 18 (HyprMXWebView) and an odd one selects 7
                    // (HyprMXRequiredInformationActivity); with branchCounter at 0 the sum is 115,
                    // which is odd, so the result is 7.
                    int next = branchCounter + 115;
                    branchToggle = next % 128;
                    classIndex = next % 2 == 0 ? 18 : 7;
                    break;
                }
                classIndex = -1;
                break;
            case 1527993897:
                if (type.equals(decode(468, '\u9772', 16).intern())) {
                    // An odd sum gives 12 (OfferCacheEntity); an even sum gives 62, which the
                    // index switch does not handle, so the call returns null.
                    int next = branchCounter + 55;
                    branchToggle = next % 128;
                    classIndex = next % 2 == 0 ? 62 : 12;
                    break;
                }
                classIndex = -1;
                break;
            case 1564846544:
                if (type.equals(decode(390, '\0', 24).intern())) {
                    int next = branchToggle + 13;
                    branchCounter = next % 128;
                    classIndex = 9;
                    break;
                }
                classIndex = -1;
                break;
            case 1575934042:
                classIndex = type.equals(decode(650, '\0', 24).intern()) ? 21 : -1;
                break;
            case 1663517499:
                if (type.equals(decode(805, '\0', 30).intern())) {
                    int next = branchToggle + 51;
                    branchCounter = next % 128;
                    classIndex = 27;
                    break;
                }
                classIndex = -1;
                break;
            case 1775126662:
                classIndex = type.equals(decode(500, '\ub965', 13).intern()) ? 14 : -1;
                break;
            case 1872662391:
                if (type.equals(decode(513, '\0', 25).intern())) {
                    int next = branchCounter + 79;
                    branchToggle = next % 128;
                    classIndex = 15;
                    break;
                }
                classIndex = -1;
                break;
            default:
                classIndex = -1;
                break;
        }

        // Index values come only from the switch above, so the default case covers -1 and the
        // parity-only indices with no class.
        switch (classIndex)
        {
            case 0:
                return HyprMXProperties.class;
            case 1:
            case 2:
                return HyprMXWebViewWithClosableNavBar.class;
            case 3:
            case 4:
                return HyprMXNoOffersActivity.class;
            case 5:
            case 6:
                return HyprMXOfferViewerActivity.class;
            case 7:
            case 8:
                return HyprMXRequiredInformationActivity.class;
            case 9:
                return HyprMXBaseViewController.class;
            case 10:
                return HyprMXVastViewController.class;
            case 11:
                return HyprMXWebTrafficViewController.class;
            case 12:
                return OfferCacheEntity.class;
            case 13:
                return WebTrafficObject.class;
            case 14: {
                // Returns the nested URL type of WebTrafficObject, which the first handler's list
                // of urls is made of.
                Class result = WebTrafficObject.WebTrafficURL.class;
                int next = branchCounter + 15;
                branchToggle = next % 128;
                return result;
            }
            case 15:
                return HyprMXLearnMoreController.class;
            case 16:
                return HyprMXMraidViewController.class;
            case 17:
                return HyprMXOfferWebViewController.class;
            case 18:
                return HyprMXWebView.class;
            case 19:
                return HyprMXWebViewClient.class;
            case 20:
                return HyprMXWebViewClient.HyprMXWebViewClientListener.class;
            case 21:
                return OfferViewerHandler.class;
            case 22:
                return OfferViewerHandler.OfferViewerHandlerListener.class;
            case 23:
                return HyprMXSkipController.class;
            case 24: {
                Class result = HyprMXSkipController.Listener.class;
                int next = branchCounter + 45;
                branchToggle = next % 128;
                return result;
            }
            // From here on, the results are this file's own wrapper classes rather than SDK types,
            // so the script side can name the wrappers the handlers below create.
            case 25:
                return OfferViewerListener.class;
            case 26:
                return WebViewClientListener.class;
            case 27:
                return SkipListener.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new HashMap on every call, so callers own the map they get; the subclasses rely on
     * this by taking the base map from super and adding to it. Each handler reads only
     * args.get(0), so an empty list throws IndexOutOfBoundsException, and an argument of the wrong
     * type throws ClassCastException. A handler never touches ctx except to hand it to a wrapper
     * it creates.
     */
    @Override
    Map<String, Handler2> createHandlers()
    {
        Map<String, Handler2> m = new HashMap<>();

        // Returns the urls field of the WebTrafficObject passed first; the list is returned as it
        // is, not copied.
        m.put(decode(835, '\0', 23).intern(), new Handler2()
        {
            @Override
            public Object handle(List<Object> args, AdConfig2 ctx)
            {
                int next = branchCounter + 51;
                branchToggle = next % 128;
                List<?> urls = ((WebTrafficObject) args.get(0)).urls;
                next = branchCounter + 117;
                branchToggle = next % 128;
                return urls;
            }
        });

        // Returns the clickThroughUrl field of an OfferCacheEntity; a null field value passes
        // through as null.
        m.put(decode(858, '\u8dbe', 28).intern(), new Handler2()
        {
            @Override
            public Object handle(List<Object> args, AdConfig2 ctx)
            {
                int next = branchToggle + 51;
                branchCounter = next % 128;
                String clickThroughUrl = ((OfferCacheEntity) args.get(0)).clickThroughUrl;
                next = branchToggle + 73;
                branchCounter = next % 128;
                return clickThroughUrl;
            }
        });

        // Wraps an SDK offer-viewer listener so that its callbacks are also dispatched through
        // this adapter with ctx; the inner-class creation binds the wrapper to this adapter
        // instance as its outer.
        m.put(decode(886, '\ua611', 34).intern(), new Handler2()
        {
            @Override
            public Object handle(List<Object> args, AdConfig2 ctx)
            {
                OfferViewerListener wrapper = new OfferViewerListener((OfferViewerHandler.OfferViewerHandlerListener) args.get(0), ctx);
                int next = branchToggle + 85;
                branchCounter = next % 128;
                return wrapper;
            }
        });

        // Wraps an SDK web-view-client listener the same way, so page and error events reach
        // dispatch before the wrapped listener sees them.
        m.put(decode(920, '\u39b8', 35).intern(), new Handler2()
        {
            @Override
            public Object handle(List<Object> args, AdConfig2 ctx)
            {
                WebViewClientListener wrapper = new WebViewClientListener((HyprMXWebViewClient.HyprMXWebViewClientListener) args.get(0), ctx);
                int next = branchCounter + 5;
                branchToggle = next % 128;
                if (next % 2 != 0) {
                    return wrapper;
                }
                int i = 1 / 0;
                return wrapper;
            }
        });

        // Wraps an SDK skip-controller listener; the returned SkipListener is what the SDK should
        // be given in place of the original.
        m.put(decode(955, '\0', 36).intern(), new Handler2()
        {
            @Override
            public Object handle(List<Object> args, AdConfig2 ctx)
            {
                SkipListener wrapper = new SkipListener((HyprMXSkipController.Listener) args.get(0), ctx);
                int next = branchCounter + 49;
                branchToggle = next % 128;
                return wrapper;
            }
        });

        int next = branchToggle + 37;
        branchCounter = next % 128;
        return m;
    }

    // xors each char of the table slice with its index times the key and the mask
    private static String decode(int offset, char mask, int length)
    {
        // Clamping keeps the slice inside the table: an offset at or past the end gives length 0
        // and an empty string rather than an exception, while a negative offset still fails on the
        // array read.
        length = Math.max(0, Math.min(length, encodedChars.length - offset));
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int next = branchCounter + 101;
            int toggled = branchToggle = next % 128;
            // The multiplication happens before the XORs and is done in long arithmetic; the cast
            // keeps only the low 16 bits. For example, at index 1 the char is XORed with the low
            // 16 bits of decodeKey and then with the mask.
            result[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            index++;
            next = toggled + 57;
            branchCounter = next % 128;
        }
        return new String(result);
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, propagates without
     * being declared; the RuntimeException return type exists only so callers can write throw
     * sneakyThrow(t), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
    {
        throw (T) t;
    }

    /**
     * Adds placement-related SDK types and handlers. Its static fields hide the base ones of the
     * same names, so its decode, table and counters are separate from the base class and do not
     * affect it.
     */
    public static final class PlacementAdapter extends AbstractHyprMXAdapter
    {
        static int branchCounter = 1;
        static int branchToggle;
        /**
         * Read only by this class's decode; the slice offsets used below index into this table,
         * not the base table.
         */
        private static char[] encodedChars = {};
        private static long decodeKey = -4388292698178468281L;

        public PlacementAdapter(String privatePath, IAgent agent)
        {
            super(privatePath, agent);
        }

        /**
         * Answers six keys itself and passes every unmatched key, including hash matches that fail
         * equals, to the base lookup.
         */
        @Override
        final Class findClass(String type)
        {
            int classIndex = -1;
            switch (type.hashCode())
            {
                case -2118473762:
                    if (type.equals(decode(48, '\uc598', 6).intern())) {
                        // For example, with branchToggle at 0 the sum is 73, which is odd, giving
                        // 4 and so HyprMX; an even sum gives 5, which maps to HyprMXController.
                        int next = branchToggle + 73;
                        branchCounter = next % 128;
                        classIndex = next % 2 != 0 ? 4 : 5;
                    }
                    break;
                case -2060981001:
                    if (type.equals(decode(15, '\0', 16).intern())) {
                        classIndex = 2;
                    }
                    break;
                case -352824194:
                    if (type.equals(decode(31, '\uf261', 17).intern())) {
                        classIndex = 3;
                    }
                    break;
                case 2115:
                    if (type.equals(decode(13, '\u3f1a', 2).intern())) {
                        classIndex = 1;
                    }
                    break;
                case 99044255:
                    if (type.equals(decode(0, '\0', 13).intern())) {
                        classIndex = 0;
                    }
                    break;
                case 217655834:
                    if (type.equals(decode(54, '\0', 16).intern())) {
                        // With branchToggle at 0 the sum is 35, which is odd, giving 5
                        // (HyprMXController); an even sum gives 3, which maps to
                        // PreloadedVastData.
                        int next = branchToggle + 35;
                        branchCounter = next % 128;
                        classIndex = next % 2 == 0 ? 3 : 5;
                    }
                    break;
                default:
                    break;
            }

            switch (classIndex)
            {
                case 0:
                    return PlacementType.class;
                case 1:
                    return Ad.class;
                case 2: {
                    Class<DependencyHolder> result = DependencyHolder.class;
                    int next = branchCounter + 45;
                    branchToggle = next % 128;
                    return result;
                }
                case 3:
                    return PreloadedVastData.class;
                case 4:
                    return HyprMX.class;
                case 5:
                    return HyprMXController.class;
                default:
                    return super.findClass(type);
            }
        }

        /**
         * Starts from the base map and adds seven handlers; put replaces any existing entry whose
         * key is equal, so a subclass key that matches a base key overrides the base handler.
         */
        @Override
        final Map<String, Handler2> createHandlers()
        {
            Map<String, Handler2> m = super.createHandlers();

            // Returns the type field of the Ad passed first.
            m.put(decode(70, '\u3d9e', 9).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 61;
                    branchCounter = next % 128;
                    String adType = ((Ad) args.get(0)).type;
                    if (next % 2 == 0) {
                        int i = 25 / 0;
                    }
                    return adType;
                }
            });

            // Turns a placement name string into a PlacementType constant using the same
            // hash-then-equals pattern; an unmatched name gives null. A null name throws on
            // hashCode.
            m.put(decode(79, '\0', 20).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    String name = (String) args.get(0);
                    int typeIndex = -1;
                    switch (name.hashCode())
                    {
                        case -1617199657:
                            if (name.equals(decode(213, '\0', 7).intern())) {
                                int next = branchCounter + 33;
                                branchToggle = next % 128;
                                typeIndex = 2;
                            }
                            break;
                        case -1372958932:
                            if (name.equals(decode(201, '\ub28d', 12).intern())) {
                                int next = branchCounter + 7;
                                branchToggle = next % 128;
                                typeIndex = 1;
                            }
                            break;
                        case -65580248:
                            if (name.equals(decode(220, '\0', 15).intern())) {
                                // With branchToggle at 0 the sum is 111, which is odd, giving 3
                                // and so NOT_INITIALIZED; with branchToggle at 1 the sum is 112,
                                // which is even, giving 5, which has no case and returns null.
                                int next = branchToggle + 111;
                                branchCounter = next % 128;
                                typeIndex = next % 2 == 0 ? 5 : 3;
                            }
                            break;
                        case 543046670:
                            if (name.equals(decode(193, '\0', 8).intern())) {
                                int next = branchCounter + 125;
                                branchToggle = next % 128;
                                typeIndex = 0;
                            }
                            break;
                        default:
                            break;
                    }

                    switch (typeIndex)
                    {
                        case 0: {
                            PlacementType placementType = PlacementType.REWARDED;
                            int next = branchToggle + 83;
                            branchCounter = next % 128;
                            if (next % 2 == 0) {
                                int length = ((Object[]) null).length;
                            }
                            return placementType;
                        }
                        case 1:
                            return PlacementType.INTERSTITIAL;
                        case 2:
                            return PlacementType.INVALID;
                        case 3:
                            return PlacementType.NOT_INITIALIZED;
                        default:
                            return null;
                    }
                }
            });

            // Ignores its arguments and returns the SDK's DependencyHolder singleton, which the
            // next handlers take as their first argument.
            m.put(decode(99, '\uba1e', 27).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 119;
                    branchCounter = next % 128;
                    DependencyHolder holder = DependencyHolder.INSTANCE;
                    next = branchToggle + 125;
                    branchCounter = next % 128;
                    return holder;
                }
            });

            // Reads the distributor id from a DependencyHolder, normally the one returned by the
            // previous handler.
            m.put(decode(126, '\0', 16).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 125;
                    branchCounter = next % 128;
                    String distributorId = ((DependencyHolder) args.get(0)).getDistributorId();
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    next = branchCounter + 61;
                    branchToggle = next % 128;
                    return distributorId;
                }
            });

            // Returns the placement controller held by the HyprMXController passed first.
            m.put(decode(142, '\uc9d1', 22).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 45;
                    branchCounter = next % 128;
                    PlacementController placementController = ((HyprMXController) args.get(0)).getPlacementController();
                    next = branchCounter + 101;
                    branchToggle = next % 128;
                    if (next % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    return placementController;
                }
            });

            // Returns the preloaded VAST data held by the DependencyHolder; the next handler reads
            // its parameters.
            m.put(decode(164, '\ub075', 16).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 21;
                    branchCounter = next % 128;
                    PreloadedVastData preloadedData = ((DependencyHolder) args.get(0)).getPreloadedData();
                    next = branchToggle + 113;
                    branchCounter = next % 128;
                    if (next % 2 != 0) {
                        return preloadedData;
                    }
                    ((PlacementAdapter) null).superHashCode();
                    return preloadedData;
                }
            });

            // Returns the JSONObject of parameters from a PreloadedVastData, as the SDK object
            // gives it.
            m.put(decode(180, '\u2b59', 13).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchCounter + 73;
                    branchToggle = next % 128;
                    boolean oddBranch = next % 2 != 0;
                    JSONObject parameters = ((PreloadedVastData) args.get(0)).getParameters();
                    if (oddBranch) {
                        ((PlacementAdapter) null).superHashCode();
                    }
                    next = branchCounter + 115;
                    branchToggle = next % 128;
                    if (next % 2 == 0) {
                        return parameters;
                    }
                    ((PlacementAdapter) null).superHashCode();
                    return parameters;
                }
            });

            int next = branchCounter + 115;
            branchToggle = next % 128;
            return m;
        }

        /**
         * Uses the same slice, index-times-key and mask XOR as the base decode, but with this
         * class's table and key; the counter writes in the loop do not feed into the characters
         * produced.
         */
        private static String decode(int offset, char mask, int length)
        {
            length = Math.max(0, Math.min(length, encodedChars.length - offset));
            int start = branchCounter;
            int next = start + 107;
            branchToggle = next % 128;
            char[] result = new char[length];
            next = start + 49;
            branchToggle = next % 128;
            for (int index = 0; index < length; index++) {
                int step = branchCounter + 57;
                branchToggle = step % 128;
                result[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            }
            return new String(result);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Adds the HyprMXHelper and Offer types and handlers for offer and helper data; its key
     * strings come from a block-cipher decode instead of a table slice.
     */
    public static final class OfferAdapter extends AbstractHyprMXAdapter
    {
        static int branchCounter = 1;
        static int branchToggle;
        /**
         * Cloned at the start of every decode, so each call starts from this stored key even if
         * BlockCipher.process changes the array it is given.
         */
        private static int[] cipherKey = {};

        public OfferAdapter(String privatePath, IAgent agent)
        {
            super(privatePath, agent);
        }

        /**
         * Checks only two hash codes: 1596441900 maps to HyprMXHelper and 76098108 to Offer, each
         * confirmed with equals; anything else goes to the base lookup.
         */
        @Override
        final Class findClass(String type)
        {
            int next = branchCounter + 1;
            branchToggle = next % 128;
            int classIndex = -1;
            int hashCode = type.hashCode();
            if (hashCode != 76098108) {
                if (hashCode == 1596441900 && type.equals(decode(new int[]{}, 12).intern())) {
                    classIndex = 0;
                }
            } else if (type.equals(decode(new int[]{}, 5).intern())) {
                next = branchCounter + 21;
                branchToggle = next % 128;
                classIndex = 1;
            }

            if (classIndex == 0) {
                return HyprMXHelper.class;
            }
            if (classIndex == 1) {
                return Offer.class;
            }
            return super.findClass(type);
        }

        /**
         * Extends the base map with six handlers; when two puts use equal keys, the later handler
         * replaces the earlier one.
         */
        @Override
        final Map<String, Handler2> createHandlers()
        {
            Map<String, Handler2> m = super.createHandlers();

            // Returns the type field of the Offer passed first.
            m.put(decode(new int[]{}, 12).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 89;
                    branchCounter = next % 128;
                    boolean evenBranch = next % 2 == 0;
                    String offerType = ((Offer) args.get(0)).type;
                    if (evenBranch) {
                        int length = ((Object[]) null).length;
                    }
                    next = branchToggle + 21;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        ((OfferAdapter) null).superHashCode();
                    }
                    return offerType;
                }
            });

            // getRewardQuantity gives an int, which is boxed to an Integer because handle returns
            // Object.
            m.put(decode(new int[]{}, 17).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchCounter + 53;
                    branchToggle = next % 128;
                    int rewardQuantity = ((Offer) args.get(0)).getRewardQuantity();
                    next = branchToggle + 107;
                    branchCounter = next % 128;
                    return rewardQuantity;
                }
            });

            // Returns the reward text of the Offer as a String.
            m.put(decode(new int[]{}, 13).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchCounter + 31;
                    branchToggle = next % 128;
                    String rewardText = ((Offer) args.get(0)).getRewardText();
                    next = branchToggle + 9;
                    branchCounter = next % 128;
                    return rewardText;
                }
            });

            // Reads the distributor id from a HyprMXHelper argument, as opposed to the
            // DependencyHolder used by PlacementAdapter.
            m.put(decode(new int[]{}, 16).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 5;
                    branchCounter = next % 128;
                    String distributorId = ((HyprMXHelper) args.get(0)).getDistributorId();
                    next = branchToggle + 1;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        ((OfferAdapter) null).superHashCode();
                    }
                    return distributorId;
                }
            });

            // Returns the property id reported by the HyprMXHelper passed first.
            m.put(decode(new int[]{}, 13).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 97;
                    branchCounter = next % 128;
                    boolean evenBranch = next % 2 == 0;
                    String propertyId = ((HyprMXHelper) args.get(0)).getPropertyId();
                    if (evenBranch) {
                        int length = ((Object[]) null).length;
                    }
                    next = branchToggle + 3;
                    branchCounter = next % 128;
                    if (next % 2 == 0) {
                        int i = 93 / 0;
                    }
                    return propertyId;
                }
            });

            // Ignores its arguments and returns the HyprMXHelper singleton, which the two helper
            // handlers above take as input.
            m.put(decode(new int[]{}, 23).intern(), new Handler2()
            {
                @Override
                public Object handle(List<Object> args, AdConfig2 ctx)
                {
                    int next = branchToggle + 25;
                    branchCounter = next % 128;
                    HyprMXHelper instance = HyprMXHelper.getInstance();
                    if (next % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    return instance;
                }
            });

            int next = branchCounter + 71;
            branchToggle = next % 128;
            return m;
        }

        // each pair of ints is split into four chars and run through the block cipher
        private static String decode(int[] encoded, int length)
        {
            int next = branchToggle + 53;
            branchCounter = next % 128;
            char[] block = new char[4];
            // Two output chars per int: each int gives its high 16 bits (shifted down) and its low
            // 16 bits (the char cast truncates).
            char[] result = new char[encoded.length << 1];
            int[] key = cipherKey.clone();
            int index = 0;
            // Each pass reads encoded[index + 1], so an array with an odd count throws
            // ArrayIndexOutOfBoundsException on the last pass.
            while (index < encoded.length) {
                block[0] = (char) (encoded[index] >> 16);
                block[1] = (char) encoded[index];
                block[2] = (char) (encoded[index + 1] >> 16);
                block[3] = (char) encoded[index + 1];
                BlockCipher.process(block, key, false);
                int position = index << 1;
                result[position] = block[0];
                result[position + 1] = block[1];
                result[position + 2] = block[2];
                result[position + 3] = block[3];
                index += 2;
                next = branchCounter + 5;
                branchToggle = next % 128;
            }
            // The length argument trims the cipher output; for example, 4 ints give 8 chars and a
            // length of 5 returns the first 5, while a length larger than 8 returns all 8.
            return new String(result, 0, Math.min(length, result.length));
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * Wraps an SDK skip-controller listener; the inner class keeps a reference to its adapter so
     * events can be dispatched with the stored completion context.
     */
    class SkipListener implements HyprMXSkipController.Listener, EventSink
    {
        private static char decodeMask = '\uc688';
        private static int branchToggle;
        private static int branchCounter = 1;
        private static int decodeOffset;
        private static long decodeKey;
        /**
         * Holds the adapter that created this wrapper, which is where every event this wrapper
         * sees is dispatched.
         */
        private AbstractHyprMXAdapter outer = AbstractHyprMXAdapter.this;

        private HyprMXSkipController.Listener listener;
        private AdConfig2 completion;

        SkipListener(HyprMXSkipController.Listener listener, AdConfig2 completion)
        {
            this.listener = listener;
            this.completion = completion;
        }

        /**
         * Reports the event before forwarding it, so dispatch runs even when no SDK listener is
         * wrapped; a null listener makes this a report-only callback.
         */
        @Override
        public void onSkipOffsetReached()
        {
            int next = branchCounter + 81;
            branchToggle = next % 128;
            outer.dispatch(this, completion,
                    decode('\0', "", 0, "", "").intern());
            if (listener != null) {
                next = branchCounter + 125;
                branchToggle = next % 128;
                listener.onSkipOffsetReached();
            }
            next = branchCounter + 21;
            branchToggle = next % 128;
        }

        /**
         * Returns the wrapped SDK listener, so code holding only an EventSink can reach the
         * original listener.
         */
        @Override
        public final Object getListener()
        {
            int start = branchCounter;
            int next = start + 113;
            branchToggle = next % 128;
            HyprMXSkipController.Listener result = listener;
            next = start + 1;
            branchToggle = next % 128;
            return result;
        }

        /**
         * Needs non-null state, keyText and data, since their arrays are cloned or measured
         * without checks; keyText must have at least three chars and state at least four. The
         * clones keep KeyStream.advance working on copies, so repeated calls start from the same
         * inputs; seed is XORed into the first state char and shift is added to the third key char
         * before the loop.
         */
        private static String decode(char seed, String state, int shift, String keyText, String data)
        {
            int next = branchCounter + 91;
            branchToggle = next % 128;
            char[] input = data != null ? data.toCharArray() : null;
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            char[] stateChars = null;
            if (state != null) {
                next = branchCounter + 119;
                branchToggle = next % 128;
                stateChars = state.toCharArray();
            }
            char[] mixed = stateChars.clone();
            char[] keys = keyChars.clone();
            mixed[0] = (char) (seed ^ mixed[0]);
            keys[2] += (char) shift;
            int length = input.length;
            char[] output = new char[length];
            int index = 0;
            while (index < length) {
                next = branchToggle + 125;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    KeyStream.advance(mixed, keys, index);
                    output[index] = (char) ((input[index] | mixed[(index << 3) * 3]) - decodeKey - decodeOffset ^ decodeMask);
                    index += 20;
                    continue;
                }
                KeyStream.advance(mixed, keys, index);
                // On this path, each char is XORed with the state char at (index + 3) % 4, for
                // example state char 3 at index 0 and state char 0 at index 1, and then with the
                // low bits of decodeKey, decodeOffset and decodeMask.
                output[index] = (char) (input[index] ^ mixed[(index + 3) % 4] ^ decodeKey ^ decodeOffset ^ decodeMask);
                index++;
            }
            return new String(output);
        }
    }

    /**
     * Wraps an SDK web-view-client listener. Each callback dispatches the event name and its
     * arguments through the adapter first, then calls the wrapped listener if there is one.
     */
    class WebViewClientListener implements HyprMXWebViewClient.HyprMXWebViewClientListener, EventSink
    {
        private static int branchCounter = 1;
        private static int branchToggle;
        private static long decodeKey = 1798514177361278723L;
        private AbstractHyprMXAdapter outer = AbstractHyprMXAdapter.this;

        private HyprMXWebViewClient.HyprMXWebViewClientListener listener;
        private AdConfig2 completion;

        WebViewClientListener(HyprMXWebViewClient.HyprMXWebViewClientListener listener, AdConfig2 completion)
        {
            this.listener = listener;
            this.completion = completion;
        }

        /**
         * Passes the WebView and the finished URL to dispatch, in the order the SDK callback gives
         * them.
         */
        @Override
        public void onWebViewClientPageFinished(WebView webView, String url)
        {
            outer.dispatch(this, completion,
                            decode("").intern(), webView, url);
            if (listener != null) {
                int next = branchCounter + 75;
                branchToggle = next % 128;
                listener.onWebViewClientPageFinished(webView, url);
            }
            int next = branchToggle + 15;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                int k = 35 / 0;
            }
        }

        /**
         * Dispatches all four error details (view, code, description and failing URL) before
         * forwarding them unchanged.
         */
        @Override
        public void onWebViewClientReceivedError(WebView webView, int errorCode, String description, String failingUrl)
        {
            int next = branchCounter + 51;
            branchToggle = next % 128;
            outer.dispatch(this, completion,
                            decode("").intern(), webView, errorCode, description, failingUrl);
            if (listener != null) {
                next = branchToggle + 51;
                branchCounter = next % 128;
                listener.onWebViewClientReceivedError(webView, errorCode, description, failingUrl);
                next = branchToggle + 113;
                branchCounter = next % 128;
            }
        }

        /**
         * The return value comes only from the wrapped listener; with no listener, the result is
         * false after the event has been dispatched.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url)
        {
            int next = branchCounter + 15;
            branchToggle = next % 128;
            outer.dispatch(this, completion,
                            decode("").intern(), webView, url);
            if (listener != null) {
                next = branchToggle + 65;
                branchCounter = next % 128;
                boolean result = listener.shouldOverrideUrlLoading(webView, url);
                next = branchCounter + 13;
                branchToggle = next % 128;
                if (next % 2 != 0) {
                    int k = 64 / 0;
                }
                return result;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap icon)
        {
            int next = branchCounter + 79;
            branchToggle = next % 128;
            if (next % 2 != 0) {
                Object[] v = new Object[5];
                v[1] = webView;
                v[1] = url;
                v[4] = icon;
                outer.dispatch(this, completion,
                        decode("").intern(), v);
                if (listener != null) listener.onPageStarted(webView, url, icon);
            } else {
                // Dispatches the view, URL and icon as three separate arguments, then forwards the
                // same values to the wrapped listener.
                outer.dispatch(this, completion,
                        decode("").intern(), webView, url, icon);
                if (listener != null) listener.onPageStarted(webView, url, icon);
            }
            next = branchToggle + 109;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        /**
         * Exposes the wrapped SDK listener through EventSink; the result can be null if the
         * wrapper was made without one.
         */
        @Override
        public final Object getListener()
        {
            int next = branchCounter + 29;
            int toggled = branchToggle = next % 128;
            HyprMXWebViewClient.HyprMXWebViewClientListener result = listener;
            next = toggled + 15;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }

        // the first four decoded chars seed the xor for the rest
        private static String decode(String encoded)
        {
            char[] chars = null;
            int next = branchCounter + 25;
            branchToggle = next % 128;
            if (next % 2 == 0) {
                if (encoded != null) {
                    chars = encoded.toCharArray();
                }
            } else {
                int k = 83 / 0;
                if (encoded != null) {
                    chars = encoded.toCharArray();
                }
            }
            // The first four chars of the permuted array act only as keys and are left out of the
            // result; if the array is shorter than four chars, the String constructor below throws
            // on the negative count.
            char[] decoded = CharPermuter.permute(decodeKey, chars);
            for (int index = 4; index < decoded.length; index++) {
                next = branchCounter + 65;
                branchToggle = next % 128;
                // At index 4 the product (index - 4) * decodeKey is zero, so only decoded[0] is
                // XORed in; at index 5, decoded[1] and the low 16 bits of decodeKey are XORed in.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    /**
     * Wraps an SDK offer-viewer handler listener; its single callback dispatches a message-timeout
     * event through the adapter and then forwards it to the wrapped listener.
     */
    class OfferViewerListener implements OfferViewerHandler.OfferViewerHandlerListener, EventSink
    {
        private static int branchToggle;
        private static int branchCounter = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 738507556436451682L;
        private AbstractHyprMXAdapter outer = AbstractHyprMXAdapter.this;

        private OfferViewerHandler.OfferViewerHandlerListener listener;
        private AdConfig2 completion;

        OfferViewerListener(OfferViewerHandler.OfferViewerHandlerListener listener, AdConfig2 completion)
        {
            this.listener = listener;
            this.completion = completion;
        }

        /**
         * The parity of branchToggle + 81 picks one of two key slices: the even path also passes a
         * one-element Object array to dispatch, and the odd path passes no extra arguments. Both
         * paths skip forwarding when no listener is wrapped.
         */
        @Override
        public void onHandleMessageTimeOut()
        {
            int next = branchToggle + 81;
            branchCounter = next % 128;
            if (next % 2 == 0) {
                outer.dispatch(this, completion,
                        decode(1, '\u4130', 21).intern(), new Object[1]);
                if (listener == null) return;
            } else {
                outer.dispatch(this, completion,
                        decode(0, '\u4130', 49).intern());
                if (listener == null) return;
            }
            listener.onHandleMessageTimeOut();
            next = branchCounter + 33;
            branchToggle = next % 128;
        }

        /**
         * Returns the wrapped listener so the caller can recover the object the SDK originally
         * supplied.
         */
        @Override
        public final Object getListener()
        {
            int next = branchToggle + 75;
            branchCounter = next % 128;
            OfferViewerHandler.OfferViewerHandlerListener result = listener;
            if (next % 2 == 0) {
                ((OfferViewerListener) null).superHashCode();
            }
            return result;
        }

        /**
         * Same table-slice decode as the adapter's own, using this class's table and key; an
         * offset past the end of the table returns an empty string because the length is clamped.
         */
        private static String decode(int offset, char mask, int length)
        {
            length = Math.max(0, Math.min(length, encodedChars.length - offset));
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                result[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                int next = branchCounter + 23;
                branchToggle = next % 128;
            }
            String decoded = new String(result);
            int next = branchCounter + 11;
            branchToggle = next % 128;
            return decoded;
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }
}
