/*
 * Connects a script-driven agent to the MoPub ads SDK: it resolves MoPub class names to Class
 * objects, derives a tag from the SDK version string, and builds a map of named handlers that read
 * values from MoPub ad objects or install listeners on them. The wrap handlers create inner
 * listener wrappers bound to this bridge and to an AdConfig2 tracker, and their callbacks hand an
 * event name and the callback's arguments to the inherited dispatch before passing the call on to
 * the wrapped listener, if there is one. For banners, interstitials, rewarded videos and native
 * ads, the set handler casts its argument to the wrapper type, so the matching wrap call has to
 * come first. ViewTrackingMap does the same for a WeakHashMap of views and reports each put. Most
 * static helpers and the wrappers step small static counters kept between 0 and 127, and class
 * names, handler keys and event names are built at run time by the decode methods.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.mopub.common.AdReport;
import com.mopub.common.Constants;
import com.mopub.common.IntentActions;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubBrowser;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.AdAlertGestureListener;
import com.mopub.mobileads.BaseHtmlWebView;
import com.mopub.mobileads.BaseVideoPlayerActivity;
import com.mopub.mobileads.BaseWebViewViewability;
import com.mopub.mobileads.CustomEventInterstitial;
import com.mopub.mobileads.EventForwardingBroadcastReceiver;
import com.mopub.mobileads.FullscreenAdAdapter;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.HtmlBannerWebView;
import com.mopub.mobileads.MoPubActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubFullscreenActivity;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubRewardedVideo;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;
import com.mopub.mobileads.MraidActivity;
import com.mopub.mobileads.MraidVideoPlayerActivity;
import com.mopub.mobileads.ResponseBodyInterstitial;
import com.mopub.mobileads.RewardedMraidActivity;
import com.mopub.mobileads.VastAbsoluteProgressTracker;
import com.mopub.mobileads.VastTracker;
import com.mopub.mobileads.VastVideoConfig;
import com.mopub.mobileads.VastVideoView;
import com.mopub.mobileads.ViewGestureDetector;
import com.mopub.mraid.MraidBridge;
import com.mopub.mraid.MraidController;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.ClickInterface;
import com.mopub.nativeads.ImpressionInterface;
import com.mopub.nativeads.MediaLayout;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubCustomEventVideoNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.MoPubVideoNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeClickHandler;
import com.mopub.network.AdResponse;
import com.mopub.network.ImpressionData;
import com.mopub.network.ImpressionListener;
import com.mopub.network.ImpressionsEmitter;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * Provides callback bridge for mopub events.
 */
public final class MoPubEventBridge extends ScriptBridge {
    // Opaque branch counters shared by the static helpers of this class.
    static int state;
    /**
     * Each update stores (the other counter plus an odd constant) % 128, and every operand is
     * non-negative, so both fields stay between 0 and 127. For example, state 120 plus 17 gives
     * 137, which stores 9 in seed. The parity of the sum chooses between two code paths in many of
     * the methods below.
     */
    static int seed = 1;
    // Encoded character table read by decodeString.
    private static char[] charTable;
    /**
     * Set once in the static initializer. decodeString multiplies it by the character position i,
     * so each decoded char depends on its index as well as on the per-call key.
     */
    private static long charKey;

    static {
        // Fills charTable from the ISO-8859-1 bytes of a literal. asCharBuffer reads the bytes in
        // big-endian pairs, so n bytes give n / 2 chars, an odd last byte is dropped, and the
        // table holds at most 2344 chars. For example, 10 bytes yield a 5-char table.
        try {
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] table = new char[Math.min(2344, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(table, 0, table.length);
            charTable = table;
            charKey = 5999899923943948524L;
        } catch (Throwable thrown) {
            // The throwable is passed on unwrapped. Because this runs during class initialization,
            // the JVM reports any non-Error throwable as ExceptionInInitializerError, and later
            // uses of the class fail with NoClassDefFoundError.
            throw rethrow(thrown);
        }
    }

    /**
     * Handler target that reports whether a BaseHtmlWebView has recorded a click, by way of
     * isWebViewClicked. The counters step first (seed + 39 goes into state). A null view throws
     * NullPointerException in the helper.
     */
    static boolean wasClicked(BaseHtmlWebView view) {
        int step = seed + 39;
        state = step % 128;
        int branch = step % 2 != 0 ? 60 : 22;
        boolean clicked = isWebViewClicked(view);
        if (branch != 22) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return clicked;
    }

    /**
     * Handler target that gives back VastVideoConfig.isRewardedVideo() through isRewardedConfig.
     * It steps state into seed before and after the read, and a null config fails with
     * NullPointerException in the helper.
     */
    static boolean isRewardedVideo(VastVideoConfig config) {
        int step = state + 17;
        seed = step % 128;
        int branch = step % 2 == 0 ? 64 : 36;
        boolean rewarded = isRewardedConfig(config);
        if (branch == 64) {
            try {
                int trap = 88 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = state + 17;
        seed = after % 128;
        if ((after % 2 == 0 ? 33 : 60) != 33) {
            return rewarded;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return rewarded;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Handler target that gives back ViewGestureDetector.isClicked() through isDetectorClicked.
     * Apart from that read, only the shared counters change.
     */
    static boolean isClicked(ViewGestureDetector detector) {
        int step = seed + 91;
        state = step % 128;
        int parity = step % 2;
        boolean clicked = isDetectorClicked(detector);
        int after = state + 25;
        seed = after % 128;
        int afterParity = after % 2;
        return clicked;
    }

    /**
     * Passes both arguments unchanged to the ScriptBridge constructor. This class sets no instance
     * state of its own here.
     */
    public MoPubEventBridge(String appKey, IAgent agent) {
        super(appKey, agent);
    }

    /**
     * Builds the tag from MoPub's SDK version string. readSdkVersionField supplies the string, and
     * the text before the first match of a decoded separator pattern is returned. When no version
     * string can be read, the method returns null, so callers must accept a null tag.
     */
    @Override
    public final String getTag() {
        int step = state + 111;
        seed = step % 128;
        int parity = step % 2;
        int one = 1;
        versionLookup: {
            String sdkVersion;
            if (parity == 0) {
                sdkVersion = readSdkVersionField();
                int found;
                try {
                    int trap = 65 / 0;
                    found = sdkVersion != null ? 1 : 0;
                } catch (Throwable t) {
                    throw t;
                }
                if (found != 1) {
                    break versionLookup;
                }
            } else {
                sdkVersion = readSdkVersionField();
                if (sdkVersion == null) {
                    break versionLookup;
                }
            }
            // String.split takes a regular expression. Element 0 is the text before the first
            // match, or the whole string when nothing matches, and it is an empty string when the
            // version starts with a match. A version made only of separator matches gives an empty
            // array, and [0] then throws ArrayIndexOutOfBoundsException.
            String prefix = sdkVersion.split(decodeString(0, '\0', 2).intern())[0];
            int after = state + 39;
            seed = after % 128;
            if ((after % 2 == 0 ? 0 : one) != 0) {
                return prefix;
            }
            try {
                int trap = 54 / 0;
                return prefix;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seed + 83;
        state = after % 128;
        if (after % 2 != 0) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return null;
            } catch (Throwable t) {
                throw t;
            }
        }
        // Reached when the field read produced null, so no prefix can be taken.
        return null;
    }

    /**
     * Reads a static String field of MoPub by reflection, trying one of two decoded field names
     * depending on counter parity. Field.get(null) only works for a static field. A missing field,
     * an access error or a non-String value all end in the catch block below.
     */
    private String readSdkVersionField() {
        int step = state + 79;
        seed = step % 128;
        int parity = step % 2;
        int zero = 0;
        int branch = parity == 0 ? 0 : 1;
        String sdkVersion;
        try {
            sdkVersion = (String) (branch != 1 ? MoPub.class.getDeclaredField(decodeString(3, '\0', 117).intern())
                    : MoPub.class.getDeclaredField(decodeString(2, '\0', 11).intern())).get(null);
        } catch (Exception e) {
            // Falls back to the first public static final String field of MoPub.
            try {
                return (String) getAgent().getFirstFieldOfType(MoPub.class, String.class, 25, 0).get(null);
            } catch (IllegalAccessException accessError) {
                // Only IllegalAccessException from the fallback read becomes null. Any other
                // exception from that path propagates to the caller of getTag.
                return null;
            }
        }
        int after = state + 115;
        seed = after % 128;
        if ((after % 2 == 0 ? 1 : zero) != 1) {
            return sdkVersion;
        }
        try {
            int trap = ((Object[]) null).length;
            return sdkVersion;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Maps a class name to a Class in two stages. The first switch compares the name's hashCode
     * with fixed values, confirms a candidate with equals against a decoded name and sets index.
     * The second switch turns index into a MoPub type or one of the wrapper classes declared
     * below. An unknown name ends at index -1 and yields null.
     */
    @Override
    final Class findClass(String className) {
        int step = state + 95;
        seed = step % 128;
        // index starts at 2 and candidate at 23. The case for hash 527300157 leaves the labelled
        // block without assigning index, so a match there returns BaseHtmlWebView. The first case
        // copies candidate and so returns RewardedMraidActivity.
        int index = 2;
        int parity = step % 2;
        // className must not be null, because hashCode on null throws NullPointerException before
        // any lookup.
        int hashCode = className.hashCode();
        int candidate = 23;
        int zero = 0;
        lookup: {
            // Different strings can share a hash, so each case repeats the equals test. A failed
            // test breaks out to index = -1 rather than trying another case.
            switch (hashCode) {
                case -1957496808:
                    if (className.equals(decodeString(489, '\0', 21).intern())) {
                        index = candidate;
                        break lookup;
                    }
                    break;
                case -1859121126:
                    if (className.equals(decodeString(574, '\0', 43).intern())) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1843648026:
                    if (className.equals(decodeString(322, '\0', 33).intern())) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -1681077417:
                    if (className.equals(decodeString(13, '\0', 8).intern())) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case -1546580470:
                    if (className.equals(decodeString(263, '\u8d91', 13).intern())) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case -1523939670:
                    if (className.equals(decodeString(151, '\0', 19).intern())) {
                        index = 8;
                        break lookup;
                    }
                    break;
                case -1519949615:
                    if (className.equals(decodeString(1281, '\0', 18).intern())) {
                        index = 62;
                        break lookup;
                    }
                    break;
                case -1459653372:
                    // candidate is reassigned only on this path, so a match here yields index 1,
                    // which is AdAlertGestureListener.
                    candidate = 1;
                    if (className.equals(decodeString(21, '\0', 22).intern())) {
                        index = candidate;
                        break lookup;
                    }
                    break;
                case -1346252346:
                    if (className.equals(decodeString(906, '\0', 26).intern())) {
                        index = 42;
                        break lookup;
                    }
                    break;
                case -1282232751:
                    if (className.equals(decodeString(1299, '\ua607', 24).intern())) {
                        index = 63;
                        break lookup;
                    }
                    break;
                case -1192098278:
                    if ((className.equals(decodeString(961, '\u03fc', 18).intern()) ? 47 : 72) != 72) {
                        index = 45;
                        break lookup;
                    }
                    break;
                case -1115843213:
                    if (className.equals(decodeString(1104, '\u92cd', 14).intern())) {
                        index = 53;
                        break lookup;
                    }
                    break;
                case -1083279462:
                    if (className.equals(decodeString(1173, '\u09b4', 22).intern())) {
                        index = 57;
                        break lookup;
                    }
                    break;
                case -860477833:
                    if (className.equals(decodeString(999, '\0', 19).intern())) {
                        index = 48;
                        break lookup;
                    }
                    break;
                case -837791748:
                    if ((className.equals(decodeString(1351, '\ue8c6', 18).intern()) ? 1 : 0) != 0) {
                        index = 65;
                        break lookup;
                    }
                    break;
                case -775612325:
                    if (className.equals(decodeString(1256, '\ube60', 25).intern())) {
                        index = 61;
                        break lookup;
                    }
                    break;
                case -691970563:
                    if (className.equals(decodeString(1136, '\0', 18).intern())) {
                        index = 55;
                        break lookup;
                    }
                    break;
                case -680569736:
                    {
                        if ((className.equals(decodeString(510, '\u36df', 41).intern()) ? 0 : 1) != 0) {
                            break;
                        }
                        int inner = seed + 31;
                        state = inner % 128;
                        index = (inner % 2 != 0 ? 49 : 4) != 4 ? 96 : 24;
                        break lookup;
                    }
                case -640810531:
                    if (className.equals(decodeString(75, '\ube35', 22).intern())) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case -625390662:
                    if (className.equals(decodeString(551, '\u3c83', 23).intern())) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case -600124587:
                    if (className.equals(decodeString(707, '\0', 23).intern())) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case -599487321:
                    if (className.equals(decodeString(830, '\u2741', 17).intern())) {
                        index = 38;
                        break lookup;
                    }
                    break;
                case -574035733:
                    if (className.equals(decodeString(1369, '\u5f42', 20).intern())) {
                        index = 66;
                        break lookup;
                    }
                    break;
                case -520974940:
                    if (className.equals(decodeString(212, '\u45b8', 10).intern())) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case -498709917:
                    if (className.equals(decodeString(847, '\0', 22).intern())) {
                        index = 39;
                        break lookup;
                    }
                    break;
                case -490747286:
                    if (className.equals(decodeString(276, '\0', 33).intern())) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case -378856365:
                    if (className.equals(decodeString(815, '\0', 15).intern())) {
                        index = 37;
                        break lookup;
                    }
                    break;
                case -333998703:
                    if ((className.equals(decodeString(617, '\0', 15).intern()) ? 96 : 10) != 10) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -304951039:
                    if (className.equals(decodeString(1211, '\ufafe', 22).intern())) {
                        int inner = seed + 79;
                        state = inner % 128;
                        int innerParity = inner % 2;
                        index = 59;
                        break lookup;
                    }
                    break;
                case -243642137:
                    if (className.equals(decodeString(1195, '\0', 16).intern())) {
                        index = 58;
                        break lookup;
                    }
                    break;
                case -127988960:
                    if (className.equals(decodeString(97, '\0', 9).intern())) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -125315287:
                    if (className.equals(decodeString(730, '\0', 31).intern())) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case 263549601:
                    if (className.equals(decodeString(793, '\ub48a', 13).intern())) {
                        index = 35;
                        break lookup;
                    }
                    break;
                case 268785273:
                    if (className.equals(decodeString(943, '\u67d7', 18).intern())) {
                        int inner = seed + 43;
                        state = inner % 128;
                        index = inner % 2 != 0 ? 76 : 44;
                        break lookup;
                    }
                    break;
                case 359345632:
                    if (className.equals(decodeString(1233, '\0', 23).intern())) {
                        index = 60;
                        break lookup;
                    }
                    break;
                case 466311110:
                    {
                        if ((className.equals(decodeString(1051, '\uf1b1', 27).intern()) ? 0 : 1) != 0) {
                            break;
                        }
                        int inner = seed + 79;
                        state = inner % 128;
                        if (inner % 2 != 0) {
                            index = 20;
                            break lookup;
                        }
                        index = 51;
                        break lookup;
                    }
                case 527300157:
                    if ((className.equals(decodeString(43, '\0', 15).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    break lookup;
                case 539257967:
                    if (className.equals(decodeString(670, '\0', 24).intern())) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case 540740779:
                    if (className.equals(decodeString(979, '\u0bc2', 12).intern())) {
                        index = 46;
                        break lookup;
                    }
                    break;
                case 683297969:
                    if (className.equals(decodeString(1018, '\0', 14).intern())) {
                        index = 49;
                        break lookup;
                    }
                    break;
                case 690391429:
                    if (className.equals(decodeString(378, '\u73ec', 43).intern())) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 708658381:
                    if ((!className.equals(decodeString(222, '\0', 12).intern()) ? 84 : zero) != 0) {
                        break;
                    }
                    index = 13;
                    break lookup;
                case 719491988:
                    if (className.equals(decodeString(421, '\u783f', 24).intern())) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 757310401:
                    if (className.equals(decodeString(869, '\uacfd', 19).intern())) {
                        index = 40;
                        break lookup;
                    }
                    break;
                case 786280612:
                    if (className.equals(decodeString(1118, '\0', 18).intern())) {
                        index = 54;
                        break lookup;
                    }
                    break;
                case 920318205:
                    if (className.equals(decodeString(1078, '\0', 26).intern())) {
                        index = 52;
                        break lookup;
                    }
                    break;
                case 959583554:
                    if (className.equals(decodeString(58, '\0', 17).intern())) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 1044810434:
                    if (className.equals(decodeString(181, '\0', 12).intern())) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1100362096:
                    if (className.equals(decodeString(234, '\0', 29).intern())) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case 1112966158:
                    if (className.equals(decodeString(932, '\0', 11).intern())) {
                        index = 43;
                        break lookup;
                    }
                    break;
                case 1128553268:
                    if (className.equals(decodeString(445, '\0', 44).intern())) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 1207910417:
                    if (className.equals(decodeString(1154, '\u6afa', 19).intern())) {
                        int inner = state + 99;
                        seed = inner % 128;
                        if (inner % 2 == 0) {
                            index = 43;
                            break lookup;
                        }
                        index = 56;
                        break lookup;
                    }
                    break;
                case 1395486086:
                    if (className.equals(decodeString(309, '\u9feb', 13).intern())) {
                        int inner = seed + 15;
                        state = inner % 128;
                        index = inner % 2 != 0 ? 126 : 17;
                        break lookup;
                    }
                    break;
                case 1505622627:
                    if (className.equals(decodeString(135, '\0', 16).intern())) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case 1581691183:
                    if (className.equals(decodeString(806, '\u6dc9', 9).intern())) {
                        index = 36;
                        break lookup;
                    }
                    break;
                case 1588054472:
                    if (className.equals(decodeString(643, '\0', 27).intern())) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case 1694993196:
                    if (className.equals(decodeString(632, '\udc8d', 11).intern())) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case 1698534580:
                    if ((className.equals(decodeString(694, '\u194a', 13).intern()) ? 70 : 29) != 29) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 1745091856:
                    if (className.equals(decodeString(1032, '\u5dbc', 19).intern())) {
                        index = 50;
                        break lookup;
                    }
                    break;
                case 1775957888:
                    if (className.equals(decodeString(106, '\uedea', 29).intern())) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 1839941554:
                    if (className.equals(decodeString(1389, '\u54c9', 25).intern())) {
                        index = 67;
                        break lookup;
                    }
                    break;
                case 1924121893:
                    if (className.equals(decodeString(355, '\0', 23).intern())) {
                        int inner = seed + 61;
                        state = inner % 128;
                        int innerParity = inner % 2;
                        index = 19;
                        break lookup;
                    }
                    break;
                case 1937356948:
                    if (className.equals(decodeString(193, '\uf3fa', 19).intern())) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 2006398329:
                    if (className.equals(decodeString(761, '\0', 32).intern())) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 2067697332:
                    if (className.equals(decodeString(1323, '\ub2a3', 28).intern())) {
                        int inner = state + 11;
                        seed = inner % 128;
                        int innerParity = inner % 2;
                        index = 64;
                        break lookup;
                    }
                    break;
                case 2077118400:
                    if ((className.equals(decodeString(170, '\ua08d', 11).intern()) ? 0 : 1) != 0) {
                        break;
                    }
                    index = 9;
                    break lookup;
                case 2102639346:
                    if (className.equals(decodeString(888, '\ub08a', 18).intern())) {
                        int inner = state + 23;
                        seed = inner % 128;
                        index = inner % 2 == 0 ? 98 : 41;
                        break lookup;
                    }
                    break;
                case 2110329530:
                    if (className.equals(decodeString(991, '\u1476', 8).intern())) {
                        index = 47;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            // Every plain break out of the switch lands here and marks the name as unknown.
            index = -1;
        }
        // Several pairs of indices (5 and 6, 13 and 14, 15 and 16, and so on) return the same
        // class, so two accepted names can resolve to one type. Indices 62 to 67 return the inner
        // wrapper classes of this file.
        switch (index) {
            case 0:
                return AdReport.class;
            case 1:
                return AdAlertGestureListener.class;
            case 2:
                return BaseHtmlWebView.class;
            case 3:
                return HtmlBannerWebView.class;
            case 4:
                return BaseWebViewViewability.class;
            case 5:
            case 6:
                return MoPubView.class;
            case 7:
                return MoPubView.BannerAdListener.class;
            case 8:
                return ViewGestureDetector.class;
            case 9:
                return MraidBridge.class;
            case 10:
                return MraidBridge.MraidWebView.class;
            case 11:
                return MraidBridge.MraidBridgeListener.class;
            case 12:
                return AdResponse.class;
            case 13:
            case 14:
                return MoPubBrowser.class;
            case 15:
            case 16:
                return MoPubActivity.class;
            case 17:
            case 18:
                return MraidActivity.class;
            case 19:
            case 20:
                return MoPubFullscreenActivity.class;
            case 21:
            case 22:
                return MraidVideoPlayerActivity.class;
            case 23:
            case 24:
                return RewardedMraidActivity.class;
            case 25:
            case 26:
                return BaseVideoPlayerActivity.class;
            case 27:
                return VastVideoConfig.class;
            case 28:
                return VastTracker.class;
            case 29:
                return VastAbsoluteProgressTracker.class;
            case 30:
                return ResponseBodyInterstitial.class;
            case 31:
                return VastVideoView.class;
            case 32:
                return CustomEventInterstitial.class;
            case 33:
                return CustomEventInterstitial.CustomEventInterstitialListener.class;
            case 34:
                return EventForwardingBroadcastReceiver.class;
            case 35:
                return IntentActions.class;
            case 36:
                return Constants.class;
            case 37:
                return MraidController.class;
            case 38:
                return MoPubInterstitial.class;
            case 39:
                return MoPubInterstitial.InterstitialAdListener.class;
            case 40:
                return MoPubRewardedVideos.class;
            case 41:
                return MoPubRewardedVideo.class;
            case 42:
                return MoPubRewardedVideoListener.class;
            case 43:
                return MediaLayout.class;
            case 44:
                return NativeClickHandler.class;
            case 45:
                return MoPubCustomEventVideoNative.MoPubVideoNativeAd.class;
            case 46:
                return BaseNativeAd.class;
            case 47:
                return NativeAd.class;
            case 48:
                return BaseNativeAd.NativeEventListener.class;
            case 49:
                return ClickInterface.class;
            case 50:
                return ImpressionInterface.class;
            case 51:
                return MoPubStaticNativeAdRenderer.class;
            case 52:
                return MoPubVideoNativeAdRenderer.class;
            case 53:
                return ImpressionData.class;
            case 54:
                return ImpressionsEmitter.class;
            case 55:
                return ImpressionListener.class;
            case 56:
                return FullscreenAdAdapter.class;
            case 57:
                return FullscreenAdController.class;
            case 58:
                return MoPubRewardedAds.class;
            case 59:
                return MoPubRewardedAdManager.class;
            case 60:
                return MoPubRewardedAdListener.class;
            case 61:
                return MoPubRewardedVideoManager.class;
            case 62:
                return BannerListenerWrapper.class;
            case 63:
                return InterstitialListenerWrapper.class;
            case 64:
                return RewardedVideoListenerWrapper.class;
            case 65:
                return NativeEventListenerWrapper.class;
            case 66:
                return ImpressionListenerWrapper.class;
            case 67:
                return RewardedAdListenerWrapper.class;
            // Any index without a case, including -1, gives null.
            default:
                return null;
        }
    }

    /**
     * Builds a new name-to-handler map on each call, with interned keys from decodeString. Each
     * Handler2 takes its arguments from the list by position and casts them, so callers must
     * supply the expected types in order. A wrong type throws ClassCastException, and a short list
     * throws IndexOutOfBoundsException. If two keys decode to the same text, the later put
     * replaces the earlier handler.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        // The static wrap helpers need an explicit bridge to build inner-class instances with
        // bridge.new. This local carries the enclosing instance into the anonymous handlers.
        final MoPubEventBridge bridge = this;
        Map<String, Handler2> handlers = new HashMap<>();
        // Parameter 0 must be a BaseHtmlWebView. The boolean result is boxed to Boolean for the
        // Object return type.
        handlers.put(decodeString(1414, '\u941b', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.wasClicked((BaseHtmlWebView) parameters.get(0));
            }
        });
        handlers.put(decodeString(1431, '\u96b2', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.isRewardedVideo((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1455, '\u040d', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.isClicked((ViewGestureDetector) parameters.get(0));
            }
        });
        handlers.put(decodeString(1466, '\u494c', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // The AdReport handlers pass MoPub's string values through as they are, null
                // included. The handler itself adds no conversion.
                return MoPubEventBridge.getResponseString((AdReport) parameters.get(0));
            }
        });
        handlers.put(decodeString(1492, '\0', 14).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getReportDspCreativeId((AdReport) parameters.get(0));
            }
        });
        handlers.put(decodeString(1506, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // The AdResponse handlers from here on read one getter each from parameter 0. A
                // null response fails with NullPointerException in the helper.
                return MoPubEventBridge.getResponseAdUnitId((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1515, '\uaa97', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getResponseDspCreativeId((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1528, '\u16d4', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getNetworkType((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1547, '\0', 20).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getAdType((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1567, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getStringBody((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1591, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getClickTrackingUrl((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1616, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getClickTrackingUrls((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1633, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getImpressionTrackingUrl((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1658, '\u85a8', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getImpressionTrackingUrls((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1673, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // Gives back the ImpressionData object itself. The handler keyed further below can
                // then turn it into JSON through getJsonRepresentation.
                return MoPubEventBridge.getImpressionData((AdResponse) parameters.get(0));
            }
        });
        handlers.put(decodeString(1704, '\0', 36).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getVastDspCreativeId((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1740, '\0', 34).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getImpressionTrackers((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1774, '\0', 34).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getAbsoluteTrackers((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1808, '\u6efd', 33).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getCompleteTrackers((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1841, '\uc8bd', 37).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getClickThroughUrl((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1878, '\u00de', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getNetworkMediaFileUrl((VastVideoConfig) parameters.get(0));
            }
        });
        handlers.put(decodeString(1893, '\u7b87', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getBaseNativeAd((NativeAd) parameters.get(0));
            }
        });
        handlers.put(decodeString(1910, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getNativeAdUnitId((NativeAd) parameters.get(0));
            }
        });
        handlers.put(decodeString(1936, '\ufec9', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // The int from getImpressionMinTimeViewed is boxed to Integer. Parameter 0 can be
                // any ImpressionInterface, not only a NativeAd.
                return MoPubEventBridge.getImpressionMinTimeViewed((ImpressionInterface) parameters.get(0));
            }
        });
        handlers.put(decodeString(1960, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getMoPubAdRenderer((NativeAd) parameters.get(0));
            }
        });
        handlers.put(decodeString(1988, '\0', 21).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // addImpressionListener is void, so this handler answers null after registering.
                MoPubEventBridge.addImpressionListener((ImpressionListener) parameters.get(0));
                return null;
            }
        });
        handlers.put(decodeString(2009, '\u29de', 26).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // The tracker given to handle becomes the wrapper's tracker, and the wrapper's
                // callbacks report to this bridge.
                return MoPubEventBridge.wrapImpressionListener(bridge, (ImpressionListener) parameters.get(0), tracker);
            }
        });
        handlers.put(decodeString(2035, '\u354f', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.getJsonRepresentation((ImpressionData) parameters.get(0));
            }
        });
        handlers.put(decodeString(2063, '\u55a3', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.wrapBannerAdListener(bridge, (MoPubView.BannerAdListener) parameters.get(0), tracker);
            }
        });
        handlers.put(decodeString(2087, '\u4f13', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // Parameter 1 is cast to BannerListenerWrapper, so it must come from the banner
                // wrap handler. A plain BannerAdListener fails with ClassCastException.
                MoPubEventBridge.setBannerAdListener((MoPubView) parameters.get(0), (BannerListenerWrapper) parameters.get(1));
                return null;
            }
        });
        handlers.put(decodeString(2106, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.wrapInterstitialAdListener(bridge, (MoPubInterstitial.InterstitialAdListener) parameters.get(0), tracker);
            }
        });
        handlers.put(decodeString(2136, '\ua4bf', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // As with banners, parameter 1 must be an InterstitialListenerWrapper from the
                // interstitial wrap handler.
                MoPubEventBridge.setInterstitialAdListener((MoPubInterstitial) parameters.get(0), (InterstitialListenerWrapper) parameters.get(1));
                return null;
            }
        });
        handlers.put(decodeString(2161, '\0', 34).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.wrapRewardedVideoListener(bridge, (MoPubRewardedVideoListener) parameters.get(0), tracker);
            }
        });
        handlers.put(decodeString(2195, '\u3922', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // A single-parameter handler, because MoPubRewardedVideos.setRewardedVideoListener
                // is a static call that involves no ad object. Parameter 0 must be a
                // RewardedVideoListenerWrapper.
                MoPubEventBridge.setRewardedVideoListener((RewardedVideoListenerWrapper) parameters.get(0));
                return null;
            }
        });
        handlers.put(decodeString(2219, '\ue9c7', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.wrapNativeEventListener(bridge, (BaseNativeAd.NativeEventListener) parameters.get(0), tracker);
            }
        });
        handlers.put(decodeString(2243, '\ubf86', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // Parameter 0 is the BaseNativeAd to receive the listener, typically taken from
                // getBaseNativeAd, and parameter 1 must be a NativeEventListenerWrapper.
                MoPubEventBridge.setNativeEventListener((BaseNativeAd) parameters.get(0), (NativeEventListenerWrapper) parameters.get(1));
                return null;
            }
        });
        handlers.put(decodeString(2265, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // Returns a new ViewTrackingMap that holds the same entries as parameter 0, typed
                // as WeakHashMap. The map passed in is only read.
                return MoPubEventBridge.wrapViewTrackingMap(bridge, (WeakHashMap) parameters.get(0), tracker);
            }
        });
        handlers.put(decodeString(2292, '\ua37f', 21).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                // Unlike the other set handlers, this one accepts any MoPubRewardedAdListener,
                // wrapped or not.
                MoPubEventBridge.setRewardedAdListener((MoPubRewardedAdListener) parameters.get(0));
                return null;
            }
        });
        handlers.put(decodeString(2313, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> parameters, AdConfig2 tracker) {
                return MoPubEventBridge.wrapRewardedAdListener(bridge, (MoPubRewardedAdListener) parameters.get(0), tracker);
            }
        });
        // Only the counters step here. The map is returned as built.
        int step = state + 119;
        seed = step % 128;
        int parity = step % 2;
        return handlers;
    }

    /**
     * Reads BaseHtmlWebView.wasClicked() once and returns that value. A null webView throws
     * NullPointerException at the call.
     */
    private static boolean isWebViewClicked(BaseHtmlWebView webView) {
        int step = seed + 7;
        state = step % 128;
        int parity = step % 2;
        boolean wasClicked = webView.wasClicked();
        int after = state + 93;
        seed = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return wasClicked;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wasClicked;
    }

    /**
     * Returns VastVideoConfig.isRewardedVideo(). The parity of state + 89 is worked out before the
     * read.
     */
    static boolean isRewardedConfig(VastVideoConfig vastConfig) {
        int step = state + 89;
        seed = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        boolean rewardedVideo = vastConfig.isRewardedVideo();
        if (branch == 0) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return rewardedVideo;
    }

    /**
     * Returns ViewGestureDetector.isClicked(). seed is written twice, and the second write
     * overwrites the first.
     */
    private static boolean isDetectorClicked(ViewGestureDetector viewGestureDetector) {
        int step = state + 89;
        seed = step % 128;
        int parity = step % 2;
        boolean clicked = viewGestureDetector.isClicked();
        int after = state + 17;
        seed = after % 128;
        int afterParity = after % 2;
        return clicked;
    }

    /**
     * Passes AdReport.getResponseString() back without any conversion.
     */
    static String getResponseString(AdReport report) {
        int step = state + 21;
        seed = step % 128;
        int branch = step % 2 == 0 ? 74 : 4;
        String responseString = report.getResponseString();
        if (branch == 74) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seed + 57;
        state = after % 128;
        int afterParity = after % 2;
        return responseString;
    }

    /**
     * Returns the report's DSP creative id as MoPub gives it, which may be null.
     */
    static String getReportDspCreativeId(AdReport report) {
        int step = seed + 85;
        state = step % 128;
        int parity = step % 2;
        String dspCreativeId = report.getDspCreativeId();
        int after = state + 1;
        seed = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            try {
                int trap = ((Object[]) null).length;
                return dspCreativeId;
            } catch (Throwable t) {
                throw t;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns AdResponse.getAdUnitId(). A null response throws NullPointerException before the
     * counters' parity is used.
     */
    static String getResponseAdUnitId(AdResponse response) {
        int step = seed + 17;
        state = step % 128;
        int branch = step % 2 != 0 ? 79 : 86;
        String adUnitId = response.getAdUnitId();
        if (branch == 79) {
            try {
                int trap = 25 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adUnitId;
    }

    /**
     * Returns the creative id from the AdResponse, as distinct from the AdReport variant above.
     */
    static String getResponseDspCreativeId(AdResponse response) {
        int step = seed + 15;
        state = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        String dspCreativeId = response.getDspCreativeId();
        if (branch != 1) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return dspCreativeId;
    }

    /**
     * Returns AdResponse.getNetworkType(). The handler map exposes it under its own decoded key.
     */
    static String getNetworkType(AdResponse response) {
        int step = state + 41;
        seed = step % 128;
        int parity = step % 2;
        String networkType = response.getNetworkType();
        int after = state + 97;
        seed = after % 128;
        if ((after % 2 == 0 ? 3 : 87) != 87) {
            try {
                int trap = 12 / 0;
                return networkType;
            } catch (Throwable t) {
                throw t;
            }
        }
        return networkType;
    }

    /**
     * Returns AdResponse.getAdType(). Both counter steps here read seed and write state.
     */
    static String getAdType(AdResponse response) {
        int step = seed + 91;
        state = step % 128;
        int parity = step % 2;
        String adType = response.getAdType();
        int after = seed + 125;
        state = after % 128;
        int afterParity = after % 2;
        return adType;
    }

    /**
     * Returns the response's string body as MoPub holds it.
     */
    static String getStringBody(AdResponse response) {
        int step = seed + 35;
        state = step % 128;
        int parity = step % 2;
        String stringBody = response.getStringBody();
        int after = state + 57;
        seed = after % 128;
        int afterParity = after % 2;
        return stringBody;
    }

    /**
     * Returns the single click-tracking URL. getClickTrackingUrls below gives the list form.
     */
    static String getClickTrackingUrl(AdResponse response) {
        int step = seed + 33;
        state = step % 128;
        int parity = step % 2;
        String clickTrackingUrl = response.getClickTrackingUrl();
        int after = seed + 99;
        state = after % 128;
        int afterParity = after % 2;
        return clickTrackingUrl;
    }

    /**
     * Returns the raw List from getClickTrackingUrls. This method makes no copy, so changes the
     * caller makes act on the list MoPub handed back.
     */
    static List getClickTrackingUrls(AdResponse response) {
        int step = state + 17;
        seed = step % 128;
        int parity = step % 2;
        List clickTrackingUrls = response.getClickTrackingUrls();
        int after = seed + 25;
        state = after % 128;
        int afterParity = after % 2;
        return clickTrackingUrls;
    }

    /**
     * Returns the single impression-tracking URL of the response.
     */
    static String getImpressionTrackingUrl(AdResponse response) {
        int step = seed + 23;
        state = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        String impressionTrackingUrl = response.getImpressionTrackingUrl();
        if (branch == 1) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return impressionTrackingUrl;
    }

    /**
     * Returns the list of impression-tracking URLs without wrapping it.
     */
    static List getImpressionTrackingUrls(AdResponse response) {
        int step = seed + 109;
        state = step % 128;
        int branch = step % 2 != 0 ? 81 : 49;
        List impressionTrackingUrls = response.getImpressionTrackingUrls();
        if (branch == 81) {
            try {
                int trap = 35 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        return impressionTrackingUrls;
    }

    /**
     * Returns the ImpressionData attached to the response, which the JSON handler can then
     * convert.
     */
    static ImpressionData getImpressionData(AdResponse response) {
        int step = state + 81;
        seed = step % 128;
        int parity = step % 2;
        ImpressionData impressionData = response.getImpressionData();
        int after = seed + 55;
        state = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return impressionData;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return impressionData;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the DSP creative id of a VAST configuration.
     */
    static String getVastDspCreativeId(VastVideoConfig config) {
        int step = state + 83;
        seed = step % 128;
        int parity = step % 2;
        String dspCreativeId = config.getDspCreativeId();
        int after = state + 1;
        seed = after % 128;
        int afterParity = after % 2;
        return dspCreativeId;
    }

    /**
     * Returns the VAST impression trackers list as given.
     */
    static List getImpressionTrackers(VastVideoConfig config) {
        int step = state + 115;
        seed = step % 128;
        int branch = step % 2 == 0 ? 0 : 1;
        List impressionTrackers = config.getImpressionTrackers();
        if (branch != 1) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = seed + 97;
        state = after % 128;
        int afterParity = after % 2;
        return impressionTrackers;
    }

    /**
     * getAbsoluteTrackers is typed ArrayList here and widened to List on return.
     */
    static List getAbsoluteTrackers(VastVideoConfig config) {
        int step = state + 57;
        seed = step % 128;
        int parity = step % 2;
        ArrayList absoluteTrackers = config.getAbsoluteTrackers();
        int after = seed + 23;
        state = after % 128;
        if ((after % 2 != 0 ? 84 : 11) != 84) {
            return absoluteTrackers;
        }
        try {
            int trap = ((Object[]) null).length;
            return absoluteTrackers;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the VAST completion trackers.
     */
    static List getCompleteTrackers(VastVideoConfig config) {
        int step = seed + 71;
        state = step % 128;
        int parity = step % 2;
        List completeTrackers = config.getCompleteTrackers();
        int after = state + 23;
        seed = after % 128;
        int afterParity = after % 2;
        return completeTrackers;
    }

    /**
     * Returns the VAST click-through URL.
     */
    static String getClickThroughUrl(VastVideoConfig config) {
        int step = seed + 31;
        state = step % 128;
        int parity = step % 2;
        String clickThroughUrl = config.getClickThroughUrl();
        int after = seed + 23;
        state = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 1) {
            return clickThroughUrl;
        }
        try {
            int trap = 17 / 0;
            return clickThroughUrl;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the network media file URL from the VAST configuration.
     */
    static String getNetworkMediaFileUrl(VastVideoConfig config) {
        int step = state + 65;
        seed = step % 128;
        int parity = step % 2;
        String networkMediaFileUrl = config.getNetworkMediaFileUrl();
        int after = seed + 75;
        state = after % 128;
        int afterParity = after % 2;
        return networkMediaFileUrl;
    }

    /**
     * Unwraps a NativeAd into its BaseNativeAd. That object is what setNativeEventListener expects
     * as its target.
     */
    static BaseNativeAd getBaseNativeAd(NativeAd ad) {
        int step = state + 75;
        seed = step % 128;
        int parity = step % 2;
        BaseNativeAd baseNativeAd = ad.getBaseNativeAd();
        int after = state + 73;
        seed = after % 128;
        int afterParity = after % 2;
        return baseNativeAd;
    }

    /**
     * Returns the ad unit id of a native ad.
     */
    static String getNativeAdUnitId(NativeAd ad) {
        int step = state + 27;
        seed = step % 128;
        int parity = step % 2;
        String adUnitId = ad.getAdUnitId();
        int after = seed + 45;
        state = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return adUnitId;
        }
        try {
            int trap = 55 / 0;
            return adUnitId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns an int. The handler boxes it, and a null argument fails with NullPointerException.
     */
    static int getImpressionMinTimeViewed(ImpressionInterface impressionInterface) {
        int step = seed + 67;
        state = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        int impressionMinTimeViewed = impressionInterface.getImpressionMinTimeViewed();
        if (branch != 1) {
            try {
                ((MoPubEventBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return impressionMinTimeViewed;
    }

    /**
     * Returns the renderer attached to the native ad.
     */
    static MoPubAdRenderer getMoPubAdRenderer(NativeAd ad) {
        int step = state + 37;
        seed = step % 128;
        int parity = step % 2;
        MoPubAdRenderer moPubAdRenderer = ad.getMoPubAdRenderer();
        int after = seed + 57;
        state = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return moPubAdRenderer;
        }
        try {
            int trap = 77 / 0;
            return moPubAdRenderer;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Returns the JSON form that ImpressionData builds.
     */
    static JSONObject getJsonRepresentation(ImpressionData data) {
        int step = state + 107;
        seed = step % 128;
        int branch = step % 2 == 0 ? 83 : 46;
        JSONObject jsonRepresentation = data.getJsonRepresentation();
        if (branch == 83) {
            try {
                int trap = 30 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = state + 35;
        seed = after % 128;
        if ((after % 2 == 0 ? 69 : 80) != 69) {
            return jsonRepresentation;
        }
        try {
            int trap = 63 / 0;
            return jsonRepresentation;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Registers the listener on the static ImpressionsEmitter, with no bridge instance involved.
     * Registering a wrapper from wrapImpressionListener makes its onImpression report to the
     * bridge that created it.
     */
    static void addImpressionListener(ImpressionListener listener) {
        int step = seed + 7;
        state = step % 128;
        int branch = step % 2 != 0 ? 82 : 80;
        ImpressionsEmitter.addListener(listener);
        if (branch != 80) {
            try {
                int trap = 97 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * bridge.new creates the inner instance on the given bridge, so its owner field, and therefore
     * every dispatch it makes, refers to that bridge rather than to any other instance.
     */
    static ImpressionListenerWrapper wrapImpressionListener(MoPubEventBridge bridge, ImpressionListener listener, AdConfig2 tracker) {
        ImpressionListenerWrapper wrapper = bridge.new ImpressionListenerWrapper(listener, tracker);
        int step = state + 77;
        seed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            try {
                int trap = 9 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * Same pattern for banners: the wrapper is tied to bridge and tracker and is returned without
     * being installed.
     */
    static BannerListenerWrapper wrapBannerAdListener(MoPubEventBridge bridge, MoPubView.BannerAdListener listener, AdConfig2 tracker) {
        BannerListenerWrapper wrapper = bridge.new BannerListenerWrapper(listener, tracker);
        int step = seed + 87;
        state = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Installs the wrapper on the view. From then on, banner callbacks from this view go through
     * the wrapper and then on to the delegate it holds.
     */
    static void setBannerAdListener(MoPubView view, BannerListenerWrapper wrapper) {
        int step = state + 59;
        seed = step % 128;
        int parity = step % 2;
        view.setBannerAdListener(wrapper);
        int after = seed + 109;
        state = after % 128;
        if ((after % 2 != 0 ? 93 : 66) != 93) {
            return;
        }
        try {
            int trap = 49 / 0;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Builds an interstitial wrapper bound to bridge and tracker. It is installed later through
     * setInterstitialAdListener.
     */
    static InterstitialListenerWrapper wrapInterstitialAdListener(MoPubEventBridge bridge, MoPubInterstitial.InterstitialAdListener listener, AdConfig2 tracker) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, tracker);
        int step = state + 93;
        seed = step % 128;
        if ((step % 2 == 0 ? 6 : 46) != 6) {
            return wrapper;
        }
        try {
            int trap = ((Object[]) null).length;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Puts the wrapper on one MoPubInterstitial object. Other interstitial instances are not
     * affected.
     */
    static void setInterstitialAdListener(MoPubInterstitial interstitial, InterstitialListenerWrapper wrapper) {
        int step = state + 123;
        seed = step % 128;
        int parity = step % 2;
        interstitial.setInterstitialAdListener(wrapper);
        int after = state + 13;
        seed = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Builds a rewarded-video wrapper bound to bridge and tracker.
     */
    static RewardedVideoListenerWrapper wrapRewardedVideoListener(MoPubEventBridge bridge, MoPubRewardedVideoListener listener, AdConfig2 tracker) {
        RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, tracker);
        int step = state + 3;
        seed = step % 128;
        if ((step % 2 == 0 ? 1 : 57) != 57) {
            try {
                int trap = ((Object[]) null).length;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    /**
     * A static registration on MoPubRewardedVideos rather than on an ad object.
     */
    static void setRewardedVideoListener(RewardedVideoListenerWrapper wrapper) {
        int step = seed + 121;
        state = step % 128;
        int parity = step % 2;
        MoPubRewardedVideos.setRewardedVideoListener(wrapper);
        int after = state + 85;
        seed = after % 128;
        if ((after % 2 == 0 ? 52 : 50) != 50) {
            try {
                int trap = 33 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Builds a native event wrapper bound to bridge and tracker.
     */
    static NativeEventListenerWrapper wrapNativeEventListener(MoPubEventBridge bridge, BaseNativeAd.NativeEventListener listener, AdConfig2 tracker) {
        NativeEventListenerWrapper wrapper = bridge.new NativeEventListenerWrapper(listener, tracker);
        int step = state + 49;
        seed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return wrapper;
        }
        try {
            ((MoPubEventBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Attaches the wrapper to one BaseNativeAd. The handler map supplies that ad, typically taken
     * from getBaseNativeAd.
     */
    static void setNativeEventListener(BaseNativeAd ad, NativeEventListenerWrapper wrapper) {
        int step = state + 93;
        seed = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        ad.setNativeEventListener(wrapper);
        if (branch == 1) {
            try {
                int trap = 49 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int after = state + 105;
        seed = after % 128;
        if ((after % 2 == 0 ? 46 : 35) != 35) {
            try {
                ((MoPubEventBridge) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Copies the entries of map into a new ViewTrackingMap bound to bridge. map keeps its own
     * entries, and later puts into the new map are reported.
     */
    static WeakHashMap wrapViewTrackingMap(MoPubEventBridge bridge, WeakHashMap map, AdConfig2 tracker) {
        ViewTrackingMap trackingMap = bridge.new ViewTrackingMap(map, tracker);
        int step = seed + 37;
        state = step % 128;
        int parity = step % 2;
        return trackingMap;
    }

    /**
     * Static registration on MoPubRewardedAds. The listener is used as given and is not wrapped
     * here.
     */
    static void setRewardedAdListener(MoPubRewardedAdListener listener) {
        int step = state + 117;
        seed = step % 128;
        int branch = step % 2 == 0 ? 40 : 36;
        MoPubRewardedAds.setRewardedAdListener(listener);
        if (branch == 40) {
            try {
                int trap = 25 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Builds a rewarded-ad wrapper bound to bridge and tracker.
     */
    static RewardedAdListenerWrapper wrapRewardedAdListener(MoPubEventBridge bridge, MoPubRewardedAdListener listener, AdConfig2 tracker) {
        RewardedAdListenerWrapper wrapper = bridge.new RewardedAdListenerWrapper(listener, tracker);
        int step = state + 89;
        seed = step % 128;
        int parity = step % 2;
        return wrapper;
    }

    /**
     * Decodes a string from the embedded character table.
     */
    private static String decodeString(int offset, char key, int length) {
        // Clamps length to what the table holds past offset. For a 100-char table, offset 98 with
        // length 5 gives 2 chars. An offset at or beyond the end gives 0 chars and an empty result
        // instead of an exception.
        length = Math.max(0, Math.min(length, charTable.length - offset));
        int step = state + 31;
        seed = step % 128;
        int parity = step % 2;
        int i = 0;
        char[] output = new char[length];
        while (i < length) {
            int current = state;
            int loopStep = current + 117;
            seed = loopStep % 128;
            if ((loopStep % 2 == 0 ? 62 : 44) != 62) {
                // i * charKey is long arithmetic and both chars widen to long. The cast to char
                // keeps only the low 16 bits of the result.
                output[i] = (char) (int) (charTable[offset + i] ^ i * charKey ^ key);
                i++;
            } else {
                output[i] = (char) (int) (charTable[offset - i] - (i ^ charKey) - key);
                i += 59;
            }
            current += 101;
            seed = current % 128;
            int loopParity = current % 2;
        }
        return new String(output);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps the rewarded ad listener.
     */
    class RewardedAdListenerWrapper implements MoPubRewardedAdListener, EventSink {
        /**
         * Counters private to this wrapper and separate from the outer class's state and seed.
         * They follow the same (other + odd constant) % 128 rule.
         */
        private static int seed = 1;
        private static int state;
        /**
         * Subtracted from each char decode produces, after the per-call shift has been added.
         */
        private static int charOffset = 184;
        /**
         * Bound to the enclosing bridge when the wrapper is created. Each callback reports through
         * this bridge's dispatch.
         */
        private MoPubEventBridge owner = MoPubEventBridge.this;
        /**
         * Receives each callback after it has been reported. It may be null, in which case only
         * the report happens.
         */
        private MoPubRewardedAdListener delegate;
        /**
         * Passed unchanged as the second argument of every dispatch this wrapper makes.
         */
        private AdConfig2 tracker;

        RewardedAdListenerWrapper(MoPubRewardedAdListener delegate, AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        /**
         * Reports the click with the ad unit id, then forwards it to the delegate if one is set.
         * The report goes out even when there is no delegate.
         */
        @Override
        public void onRewardedAdClicked(String adUnitId) {
            int step = state + 41;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(1, 26513, 35, true,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = adUnitId;
                bridge.dispatch(this, tracker, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode(43, 282, 22, false,
                        "")
                        .intern(), adUnitId);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            }
            // Reached only after a non-null delegate check on the chosen path, so the report
            // always comes before the forward.
            delegate.onRewardedAdClicked(adUnitId);
            int after = state + 31;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the close, then forwards it when a delegate exists. Here the null check wraps
         * the forward instead of returning early, so the closing counter step runs in both cases.
         */
        @Override
        public void onRewardedAdClosed(String adUnitId) {
            int step = state + 59;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(85, 27961, 116, false,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = adUnitId;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate == null ? 1 : zero) == 0) {
                    delegate.onRewardedAdClosed(adUnitId);
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode(42, 282, 33, true,
                        "")
                        .intern(), adUnitId);
                if ((delegate != null ? 1 : zero) != 0) {
                    delegate.onRewardedAdClosed(adUnitId);
                }
            }
            int after = seed + 81;
            state = after % 128;
            if (after % 2 != 0) {
                try {
                    ((RewardedAdListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the set of ad unit ids and the reward as two dispatch arguments, then passes the
         * same two values to the delegate.
         */
        @Override
        public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) {
            int step = seed + 41;
            state = step % 128;
            if (step % 2 != 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(109, 18886, 73, true,
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[0] = adUnitIds;
                args[0] = reward;
                bridge.dispatch(this, tracker, event, args);
                if (delegate == null) {
                    int inner = state + 111;
                    seed = inner % 128;
                    int innerParity = inner % 2;
                    return;
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode(45, 283, 25, true,
                        "")
                        .intern(), adUnitIds, reward);
                if ((delegate != null ? 11 : 20) != 11) {
                    int inner = state + 111;
                    seed = inner % 128;
                    int innerParity = inner % 2;
                    return;
                }
            }
            delegate.onRewardedAdCompleted(adUnitIds, reward);
            int after = state + 47;
            seed = after % 128;
            int afterParity = after % 2;
            int last = state + 111;
            seed = last % 128;
            int lastParity = last % 2;
        }

        /**
         * Has a single path: it reports the ad unit id and error code, then forwards the same pair
         * to the delegate if one is present.
         */
        @Override
        public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            owner.dispatch(this, tracker,
                    decode(47, 282, 34, false,
                    "")
                    .intern(), adUnitId, errorCode);
            MoPubRewardedAdListener listener = delegate;
            if ((listener != null ? 46 : 56) == 46) {
                int inner = seed + 45;
                state = inner % 128;
                int branch = inner % 2 != 0 ? 63 : 73;
                listener.onRewardedAdLoadFailure(adUnitId, errorCode);
                if (branch != 73) {
                    try {
                        int trap = 94 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int after = seed + 3;
            state = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the load success with the ad unit id, then forwards it to a non-null delegate.
         */
        @Override
        public void onRewardedAdLoadSuccess(String adUnitId) {
            int step = state + 11;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(2, 11386, 124, false,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[0] = adUnitId;
                bridge.dispatch(this, tracker, event, args);
                if (delegate != null) {
                    delegate.onRewardedAdLoadSuccess(adUnitId);
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode(47, 283, 15, true,
                        "")
                        .intern(), adUnitId);
                if ((delegate != null ? 0 : 1) == 0) {
                    delegate.onRewardedAdLoadSuccess(adUnitId);
                }
            }
            int after = state + 15;
            seed = after % 128;
            if ((after % 2 != 0 ? 1 : zero) != 1) {
                try {
                    ((RewardedAdListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the show error with the ad unit id and error code, then returns early when there
         * is no delegate.
         */
        @Override
        public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) {
            int step = seed + 75;
            state = step % 128;
            if ((step % 2 != 0 ? 8 : 19) != 19) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(112, 6694, 85, false,
                        "")
                        .intern();
                Object[] args = new Object[4];
                args[0] = adUnitId;
                args[1] = errorCode;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate != null ? 14 : 29) == 29) {
                    return;
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode(45, 283, 29, true,
                        "")
                        .intern(), adUnitId, errorCode);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRewardedAdShowError(adUnitId, errorCode);
            int after = seed + 59;
            state = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the start, returns when the delegate is null, and otherwise steps the counters
         * before forwarding.
         */
        @Override
        public void onRewardedAdStarted(String adUnitId) {
            int step = state + 3;
            seed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(100, 26993, 45, false,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = adUnitId;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate != null ? 88 : 72) == 72) {
                    return;
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode(43, 283, 23, true,
                        "")
                        .intern(), adUnitId);
                if ((delegate != null ? 97 : 9) != 97) {
                    return;
                }
            }
            int middle = state + 17;
            seed = middle % 128;
            int middleParity = middle % 2;
            delegate.onRewardedAdStarted(adUnitId);
            int after = seed + 101;
            state = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Exposes the wrapped listener through EventSink, returned exactly as given to the
         * constructor, null included.
         */
        @Override
        public final Object getListener() {
            int step = seed + 37;
            state = step % 128;
            MoPubRewardedAdListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                listener = delegate;
                try {
                    int trap = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener = delegate;
            }
            return listener;
        }

        /**
         * Adds shift to each of the first length chars of source and subtracts charOffset. It then
         * rotates the result left by rotation places when rotation is positive, and reverses it
         * when reverse is true, in that order.
         */
        private static String decode(int length, int shift, int rotation, boolean reverse, String source) {
            Object chars = source;
            int step = state + 117;
            int next = step % 128;
            seed = next;
            int parity = step % 2;
            int index = 0;
            convert: {
                if (parity == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                    if (source == null) {
                        break convert;
                    }
                } else if (source == null) {
                    break convert;
                }
                next += 93;
                state = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    chars = source.toCharArray();
                } else {
                    chars = source.toCharArray();
                    try {
                        int trap = 79 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            // A null source leaves chars null, so with a positive length the read of input[i]
            // throws NullPointerException. source must also hold at least length chars, or the
            // loop throws ArrayIndexOutOfBoundsException.
            char[] input = (char[]) chars;
            char[] output = new char[length];
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                int loopStep = seed + 109;
                state = loopStep % 128;
                int loopParity = loopStep % 2;
                // The sum is an int narrowed to char, and the compound subtraction narrows again,
                // so values wrap modulo 65536. For example, 'A' (65) with shift 282 gives 347, and
                // minus 184 gives 163.
                output[i] = (char) (input[i] + shift);
                output[i] -= charOffset;
            }
            // A left rotation by rotation places: with length 4 and rotation 1, [a, b, c, d]
            // becomes [b, c, d, a]. A rotation larger than length makes split negative, and
            // System.arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, output, split, rotation);
                System.arraycopy(copy, rotation, output, 0, split);
            }
            // Reversal happens after rotation, so the two steps do not commute. [b, c, d, a]
            // reversed becomes [a, d, c, b], whereas reversing first and then rotating gives [c,
            // b, a, d].
            if (reverse) {
                char[] reversed = new char[length];
                while (index < length) {
                    int loopStep = seed + 65;
                    state = loopStep % 128;
                    if ((loopStep % 2 != 0 ? 80 : 91) != 80) {
                        reversed[index] = output[length - index - 1];
                        index++;
                        continue;
                    }
                    reversed[index] = output[(length << index) - 1];
                    index += 52;
                }
                output = reversed;
            }
            return new String(output);
        }

        /**
         * Calls Object.hashCode through super, which gives the identity-based hash of this
         * wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the impression listener.
     */
    class ImpressionListenerWrapper implements ImpressionListener, EventSink {
        private static int seed = 1;
        /**
         * XORed into each decoded char. The final char cast keeps only its low 16 bits.
         */
        private static long xorKey = -4171193030167613077L;
        private static int state;
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private ImpressionListener delegate;
        private AdConfig2 tracker;

        ImpressionListenerWrapper(ImpressionListener delegate, AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        /**
         * Reports the ad unit id and impression data, then forwards both to the delegate when one
         * exists.
         */
        @Override
        public void onImpression(String adUnitId, ImpressionData impressionData) {
            int step = seed + 89;
            state = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode("")
                    .intern(), adUnitId, impressionData);
            ImpressionListener listener = delegate;
            if ((listener != null ? 69 : 6) != 6) {
                listener.onImpression(adUnitId, impressionData);
                int after = seed + 5;
                state = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped ImpressionListener as stored, null included.
         */
        @Override
        public final Object getListener() {
            int step = seed + 59;
            state = step % 128;
            ImpressionListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                listener = delegate;
                try {
                    ((ImpressionListenerWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener = delegate;
            }
            int after = seed + 61;
            state = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        /**
         * Treats the first char as a per-string key. Output char i - 1 is src[i] XOR (i * src[0])
         * XOR xorKey, cut to 16 bits, so the result is one char shorter than the input. For input
         * [k, p, q], the output is [p ^ k ^ xorKey, q ^ (2 * k) ^ xorKey] in the low bits. src[0]
         * is read unconditionally, so the input needs at least one char.
         */
        private static String decode(String str) {
            Object chars = str;
            if (str != null) {
                int step = seed + 117;
                state = step % 128;
                int parity = step % 2;
                chars = str.toCharArray();
            }
            char[] src = (char[]) chars;
            char x = src[0];
            char[] dest = new char[src.length - 1];
            int i = 1;
            while (true) {
                if ((i < src.length ? 10 : 54) != 10) {
                    String result = new String(dest);
                    int after = seed + 67;
                    state = after % 128;
                    if ((after % 2 != 0 ? 1 : 0) != 1) {
                        return result;
                    }
                    try {
                        int trap = 16 / 0;
                        return result;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                dest[i - 1] = (char) (int) (src[i] ^ i * x ^ xorKey);
                i++;
            }
        }

        /**
         * Gives the identity hash from Object, ignoring any hashCode a subclass might add.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * View map that reports every view put into it.
     */
    final class ViewTrackingMap extends WeakHashMap implements EventSink {
        private static int state;
        private static int seed = 1;
        /**
         * Round key that decode copies for each call and passes to BlockCipher.process, so the
         * static array itself is never given to the cipher.
         */
        private static int[] cipherKey = {};
        /**
         * Set in the constructor before the initial copy of entries, together with tracker.
         */
        private MoPubEventBridge owner;
        private AdConfig2 tracker;

        /**
         * Reports the view and its value, then stores them through WeakHashMap.put and returns the
         * previous value for that key, or null, as the Map contract requires. A key that is not a
         * View fails the cast with ClassCastException before anything is reported or stored. A
         * null key passes the cast, and WeakHashMap accepts it.
         */
        @Override
        public final Object put(Object key, Object value) {
            int step = state + 27;
            seed = step % 128;
            View view;
            if ((step % 2 == 0 ? 55 : 30) != 30) {
                view = (View) key;
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(new int[]{}, 72).intern();
                Object[] args = new Object[2];
                args[1] = view;
                args[0] = value;
                bridge.dispatch(this, tracker, event, args);
            } else {
                view = (View) key;
                owner.dispatch(this, tracker,
                        decode(new int[]{}, 23).intern(), view, value);
            }
            // The store happens after the report, so a failing dispatch leaves the map unchanged.
            Object previous = super.put(view, value);
            int after = seed + 9;
            state = after % 128;
            if ((after % 2 != 0 ? 82 : 38) != 38) {
                try {
                    int trap = 19 / 0;
                    return previous;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return previous;
        }

        /**
         * Unlike the listener wrappers, this returns the map itself, because the map is the
         * observed object.
         */
        @Override
        public final Object getListener() {
            int current = state;
            int step = current + 113;
            seed = step % 128;
            int parity = step % 2;
            int after = current + 19;
            seed = after % 128;
            if ((after % 2 == 0 ? 73 : 79) != 73) {
                return this;
            }
            try {
                int trap = 73 / 0;
                return this;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Starts empty, records the bridge and tracker, then copies every entry of map. Both maps
         * then hold the same views, each holding them weakly. A null map throws
         * NullPointerException at putAll.
         */
        public ViewTrackingMap(WeakHashMap<View, Object> map, AdConfig2 tracker) {
            super();
            owner = MoPubEventBridge.this;
            this.tracker = tracker;
            super.putAll(map);
        }

        /**
         * Each pair of ints holds four 16-bit chars: the high half, then the low half, of each
         * int. These are run through BlockCipher.process with a copy of cipherKey, written to
         * output starting at i * 2, and the first length chars become the string. encoded needs an
         * even count, or encoded[i + 1] goes out of bounds.
         */
        private static String decode(int[] encoded, int length) {
            int step = state + 53;
            seed = step % 128;
            char[] block;
            char[] output;
            Object key;
            if ((step % 2 == 0 ? 0 : 1) != 0) {
                block = new char[4];
                output = new char[encoded.length << 1];
                key = cipherKey.clone();
            } else {
                block = new char[2];
                output = new char[encoded.length << 0];
                key = cipherKey.clone();
            }
            int[] roundKey = (int[]) key;
            for (int i = 0; (i < encoded.length ? 0 : 1) == 0; i += 2) {
                // >> 16 takes the high 16 bits, and the plain char cast keeps the low 16. For
                // example, 0x00410042 gives 'A' and then 'B'.
                block[0] = (char) (encoded[i] >> 16);
                block[1] = (char) encoded[i];
                int next = i + 1;
                block[2] = (char) (encoded[next] >> 16);
                block[3] = (char) encoded[next];
                BlockCipher.process(block, roundKey, false);
                // Pair i (i even) fills chars i * 2 to i * 2 + 3: ints 0 and 1 fill chars 0 to 3,
                // and ints 2 and 3 fill chars 4 to 7.
                int offset = i << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
            }
            // length must not exceed the output size, or the String constructor throws
            // StringIndexOutOfBoundsException.
            String result = new String(output, 0, length);
            int after = seed + 33;
            state = after % 128;
            int afterParity = after % 2;
            return result;
        }
    }

    /**
     * Wraps the native event listener.
     */
    class NativeEventListenerWrapper implements BaseNativeAd.NativeEventListener, EventSink {
        private static int seed = 1;
        private static int state;
        /**
         * Source table that decode copies its window from, starting at key[0].
         */
        private static char[] encodedChars = {};
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private BaseNativeAd.NativeEventListener delegate;
        private AdConfig2 tracker;

        NativeEventListenerWrapper(BaseNativeAd.NativeEventListener delegate, AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        /**
         * Reports the impression with an empty argument array, then forwards to the delegate if
         * one is set.
         */
        @Override
        public void onAdImpressed() {
            owner.dispatch(this, tracker, decode(new int[]{}, null, true).intern(), new Object[0]);
            BaseNativeAd.NativeEventListener listener = delegate;
            if ((listener != null ? 93 : 68) == 93) {
                int inner = seed + 25;
                state = inner % 128;
                int innerParity = inner % 2;
                listener.onAdImpressed();
                int after = seed + 97;
                state = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Reports the click with no arguments. The two parity paths differ only in the reverse
         * flag passed to decode, and both forward to a non-null delegate.
         */
        @Override
        public void onAdClicked() {
            int step = state + 37;
            seed = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                owner.dispatch(this, tracker,
                        decode(new int[]{},
                        "",
                        false).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onAdClicked();
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(new int[]{},
                        "",
                        true).intern(), new Object[0]);
                if ((delegate == null ? 0 : one) != 0) {
                    delegate.onAdClicked();
                }
            }
            int after = state + 89;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Returns the wrapped native listener. Only the counters change.
         */
        @Override
        public final Object getListener() {
            int current = state;
            int step = current + 109;
            seed = step % 128;
            int parity = step % 2;
            BaseNativeAd.NativeEventListener listener = delegate;
            int after = current + 119;
            seed = after % 128;
            if ((after % 2 == 0 ? 1 : 0) != 0) {
                try {
                    ((NativeEventListenerWrapper) null).superHashCode();
                    return listener;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return listener;
        }

        /**
         * key holds four ints: the start position in encodedChars, the char count, a value to
         * subtract from each char, and a left-rotation count. The window is copied, an optional
         * running transform driven by the bytes of debug is applied, and then rotation, optional
         * reversal and the subtraction follow in that order.
         */
        private static String decode(int[] key, String debug, boolean reverse) {
            Object bytes = debug;
            int index = 0;
            if ((debug != null ? 1 : 0) != 0) {
                int step = state + 115;
                seed = step % 128;
                if (step % 2 == 0) {
                    try {
                        bytes = debug.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                    try {
                        ((NativeEventListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    try {
                        bytes = debug.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw rethrow(e);
                    }
                }
            }
            byte[] src = (byte[]) bytes;
            int code = key[0];
            int length = key[1];
            int subtrahend = key[2];
            int offset = key[3];
            char[] table = encodedChars;
            char[] buff = new char[length];
            System.arraycopy(table, code, buff, 0, length);
            // Each char is doubled, plus one when the matching byte equals 1, minus the previous
            // output char. For chars 10 and then 5 with bytes 1 and 0, this gives 21 and then 10 -
            // 21 = -11, stored as 65525 because char wraps. src must hold at least length bytes.
            if (src != null) {
                char[] plainDest = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    int loopStep = state + 37;
                    seed = loopStep % 128;
                    // Both parity paths test the same condition, src[i] == 1, so the counter value
                    // does not change the result here.
                    if ((loopStep % 2 == 0 ? 0 : 1) != 1 ? (src[i] == 1 ? 8 : 22) != 22 : src[i] == 1) {
                        plainDest[i] = (char) ((buff[i] << 1) + 1 - previous);
                    } else {
                        plainDest[i] = (char) ((buff[i] << 1) - previous);
                    }
                    previous = plainDest[i];
                }
                buff = plainDest;
            }
            // Left rotation by key[3] places: for length 5 and offset 2, [a, b, c, d, e] becomes
            // [c, d, e, a, b].
            if (offset > 0) {
                char[] tmp = new char[length];
                System.arraycopy(buff, 0, tmp, 0, length);
                int newLength = length - offset;
                System.arraycopy(tmp, 0, buff, newLength, offset);
                System.arraycopy(tmp, offset, buff, 0, newLength);
            }
            if (reverse) {
                char[] tmp = new char[length];
                for (int i = 0; (i < length ? 29 : 30) == 29; i++) {
                    int loopStep = state + 45;
                    seed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    tmp[i] = buff[length - i - 1];
                }
                buff = tmp;
            }
            // When key[2] is positive, it is subtracted from each char, and values wrap below zero
            // modulo 65536.
            if ((subtrahend > 0 ? 91 : 43) == 91) {
                while (index < length) {
                    int loopStep = state + 41;
                    seed = loopStep % 128;
                    if ((loopStep % 2 == 0 ? 9 : 78) != 78) {
                        buff[index] /= key[2];
                        index += 122;
                        continue;
                    }
                    buff[index] -= key[2];
                    index++;
                }
            }
            return new String(buff);
        }

        /**
         * Identity hash from Object, reached without going through any override.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Tracks rewarded video clicks, completes and closes.
     */
    class RewardedVideoListenerWrapper implements MoPubRewardedVideoListener, EventSink {
        /**
         * Choose decode's input: the bytes of s when useBytes is set, otherwise the chars of dest
         * when useChars is set, otherwise the codes array.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int state;
        private static int seed = 1;
        /**
         * Subtracted from each table char that decode looks up.
         */
        private static int charOffset = 238;
        /**
         * Lookup table that decode indexes with each input element offset by key.
         */
        private static char[] encodedChars = {};
        /**
         * Enclosing bridge that receives every rewarded-video report from this wrapper.
         */
        private MoPubEventBridge owner = MoPubEventBridge.this;
        private MoPubRewardedVideoListener delegate;
        private AdConfig2 tracker;

        RewardedVideoListenerWrapper(MoPubRewardedVideoListener delegate, AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        /**
         * Reports the load success with the ad unit id, then forwards it to the delegate when
         * present.
         */
        @Override
        public void onRewardedVideoLoadSuccess(String adUnitId) {
            int step = state + 101;
            seed = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode(127, null, null,
                    "")
                    .intern(), adUnitId);
            MoPubRewardedVideoListener delegate = this.delegate;
            if ((delegate == null ? 1 : 0) != 1) {
                int inner = seed + 35;
                state = inner % 128;
                int branch = inner % 2 != 0 ? 20 : 44;
                delegate.onRewardedVideoLoadSuccess(adUnitId);
                if (branch == 20) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Reports the load failure with the ad unit id and error code, then forwards both to the
         * delegate.
         */
        @Override
        public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            int step = seed + 19;
            state = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode(127, null, null,
                    "")
                    .intern(), adUnitId, errorCode);
            MoPubRewardedVideoListener delegate = this.delegate;
            if ((delegate != null ? 60 : 19) != 19) {
                int inner = state + 61;
                seed = inner % 128;
                int branch = inner % 2 == 0 ? 0 : 1;
                delegate.onRewardedVideoLoadFailure(adUnitId, errorCode);
                if (branch != 1) {
                    try {
                        int trap = 94 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Reports the start, returns early without a delegate, and otherwise forwards the ad unit
         * id.
         */
        @Override
        public void onRewardedVideoStarted(String adUnitId) {
            int step = state + 41;
            seed = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(93, null, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = adUnitId;
                bridge.dispatch(this, tracker, event, args);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(127, null, null,
                        "")
                        .intern(), adUnitId);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onRewardedVideoStarted(adUnitId);
            int after = seed + 101;
            state = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the playback error with the ad unit id and code, then forwards the same pair.
         */
        @Override
        public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            int step = seed + 121;
            state = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode(127, null, null,
                    "")
                    .intern(), adUnitId, errorCode);
            MoPubRewardedVideoListener delegate = this.delegate;
            if ((delegate != null ? 1 : 0) == 1) {
                int inner = seed + 59;
                state = inner % 128;
                int branch = inner % 2 != 0 ? 28 : 57;
                delegate.onRewardedVideoPlaybackError(adUnitId, errorCode);
                if (branch == 28) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        /**
         * Reports the close first. The delegate, if any, gets the call next, and the final counter
         * step runs either way.
         */
        @Override
        public void onRewardedVideoClosed(String adUnitId) {
            owner.dispatch(this, tracker,
                    decode(127, null, null,
                    "")
                    .intern(), adUnitId);
            MoPubRewardedVideoListener delegate = this.delegate;
            if ((delegate != null ? 0 : 1) == 0) {
                delegate.onRewardedVideoClosed(adUnitId);
                int inner = state + 85;
                seed = inner % 128;
                int innerParity = inner % 2;
            }
            int after = seed + 101;
            state = after % 128;
            if ((after % 2 != 0 ? 53 : 13) != 13) {
                try {
                    int trap = 49 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the completed ad unit ids and the reward, then passes both to the delegate
         * unless it is null.
         */
        @Override
        public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
            int step = seed + 27;
            state = step % 128;
            int branch = step % 2 != 0 ? 68 : 73;
            int zero = 0;
            if (branch != 68) {
                owner.dispatch(this, tracker,
                        decode(127, null, null,
                        "")
                        .intern(), adUnitIds, reward);
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(121, null, null,
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[1] = adUnitIds;
                args[1] = reward;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate != null ? 1 : zero) == 0) {
                    return;
                }
            }
            delegate.onRewardedVideoCompleted(adUnitIds, reward);
            int after = state + 125;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the click and forwards it when a delegate exists. Nothing else is done
         * afterwards.
         */
        @Override
        public void onRewardedVideoClicked(String adUnitId) {
            int step = state + 91;
            seed = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode(127, null, null,
                    "")
                    .intern(), adUnitId);
            MoPubRewardedVideoListener delegate = this.delegate;
            if ((delegate != null ? 0 : 1) == 0) {
                int inner = seed + 107;
                state = inner % 128;
                int innerParity = inner % 2;
                delegate.onRewardedVideoClicked(adUnitId);
            }
        }

        /**
         * Returns the wrapped rewarded-video listener as stored.
         */
        @Override
        public final Object getListener() {
            int step = seed + 117;
            state = step % 128;
            MoPubRewardedVideoListener delegate;
            if ((step % 2 != 0 ? 20 : 15) != 15) {
                delegate = this.delegate;
                try {
                    ((RewardedVideoListenerWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                delegate = this.delegate;
            }
            int after = state + 7;
            seed = after % 128;
            int afterParity = after % 2;
            return delegate;
        }

        /**
         * Reads the chosen input back to front and maps each element through encodedChars. For
         * bytes, output char i is encodedChars[bytes[length - 1 - i] + key] - charOffset. Bytes
         * are signed, so -3 with key 127 indexes 124. For bytes [3, 5] and key 127, the output is
         * [table[132] - 238, table[130] - 238].
         */
        private static String decode(int key, int[] codes, String dest, String s) {
            Object byteSource = s;
            Object charSource = dest;
            if (s != null) {
                int step = state + 123;
                seed = step % 128;
                int parity = step % 2;
                try {
                    byteSource = s.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
                int after = seed + 5;
                state = after % 128;
                int afterParity = after % 2;
            }
            // With useBytes set, a null s leaves byteSource null, and encrypted.length throws
            // NullPointerException.
            byte[] encrypted = (byte[]) byteSource;
            // The chars of dest when dest is given, otherwise null, which the char path would then
            // fail on.
            char[] src = (char[]) (dest != null ? dest.toCharArray() : charSource);
            char[] table = encodedChars;
            int shift = charOffset;
            int mode = useBytes ? 58 : 32;
            int i = 0;
            // mode is 58 when useBytes is set and 32 otherwise. Only 32 goes on to the char or
            // codes input.
            if (mode != 32) {
                int length = encrypted.length;
                char[] des = new char[length];
                for (; i < length; i++) {
                    des[i] = (char) (table[encrypted[length - 1 - i] + key] - shift);
                }
                return new String(des);
            }
            // Same reverse lookup as the byte path, but key is subtracted from each char instead
            // of added.
            if (useChars) {
                int length = src.length;
                char[] des = new char[length];
                for (; i < length; i++) {
                    des[i] = (char) (table[src[length - 1 - i] - key] - shift);
                }
                return new String(des);
            }
            int length = codes.length;
            char[] des = new char[length];
            int index = 0;
            while ((index < length ? 0 : 1) != 1) {
                int loopStep = seed + 61;
                state = loopStep % 128;
                if (loopStep % 2 != 0) {
                    des[index] = (char) (table[codes[length / 1 + index] + key] >> shift);
                    index += 7;
                    continue;
                }
                des[index] = (char) (table[codes[length - 1 - index] - key] - shift);
                index++;
            }
            return new String(des);
        }

        /**
         * Object's identity hash for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Tracks interstitial flow - delegate methods via the interstitial.
     */
    class InterstitialListenerWrapper implements MoPubInterstitial.InterstitialAdListener, EventSink {
        private static int seed = 1;
        private static int state;
        /**
         * Round key, cloned by decode on each call and passed to BlockCipher.process.
         */
        private static int[] cipherKey = {};
        /**
         * Enclosing bridge that receives every interstitial report.
         */
        private MoPubEventBridge owner = MoPubEventBridge.this;
        /**
         * Listener that gets each interstitial callback after it has been reported. It may be
         * null.
         */
        private MoPubInterstitial.InterstitialAdListener delegate;
        private AdConfig2 tracker;

        InterstitialListenerWrapper(MoPubInterstitial.InterstitialAdListener delegate, AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        /**
         * Reports the loaded interstitial, then forwards it to the delegate when one exists.
         */
        @Override
        public void onInterstitialLoaded(MoPubInterstitial interstitial) {
            int step = seed + 109;
            state = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity != 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(new int[]{},
                        121).intern();
                Object[] args = new Object[1];
                args[1] = interstitial;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate == null ? 1 : zero) == 0) {
                    delegate.onInterstitialLoaded(interstitial);
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(new int[]{},
                        43).intern(), interstitial);
                if ((delegate != null ? 60 : 76) != 76) {
                    delegate.onInterstitialLoaded(interstitial);
                }
            }
            int after = seed + 69;
            state = after % 128;
            if ((after % 2 != 0 ? 87 : 82) != 87) {
                return;
            }
            try {
                ((InterstitialListenerWrapper) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Reports the interstitial and error code, then forwards the same pair to a non-null
         * delegate.
         */
        @Override
        public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
            int step = state + 13;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            if (parity == 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode(new int[]{},
                        22).intern();
                Object[] args = new Object[4];
                args[0] = interstitial;
                args[1] = errorCode;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate != null ? 15 : 74) != 74) {
                    delegate.onInterstitialFailed(interstitial, errorCode);
                }
            } else {
                owner.dispatch(this, tracker,
                        decode(new int[]{},
                        43).intern(), interstitial, errorCode);
                if ((delegate != null ? 1 : zero) == 1) {
                    delegate.onInterstitialFailed(interstitial, errorCode);
                }
            }
            int after = seed + 15;
            state = after % 128;
            if ((after % 2 != 0 ? 42 : 12) != 42) {
                return;
            }
            try {
                int trap = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Reports the shown interstitial, then forwards it and steps the counters only when a
         * delegate exists.
         */
        @Override
        public void onInterstitialShown(MoPubInterstitial interstitial) {
            int step = seed + 29;
            state = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode(new int[]{}, 42).intern(),
                    interstitial);
            MoPubInterstitial.InterstitialAdListener delegate = this.delegate;
            if ((delegate != null ? 68 : 65) == 68) {
                int inner = seed + 41;
                state = inner % 128;
                int innerParity = inner % 2;
                delegate.onInterstitialShown(interstitial);
                int after = state + 35;
                seed = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Reports the click with the interstitial as the only argument before the delegate sees
         * it.
         */
        @Override
        public void onInterstitialClicked(MoPubInterstitial interstitial) {
            MoPubEventBridge bridge = owner;
            AdConfig2 tracker = this.tracker;
            String event = decode(new int[]{}, 44)
                    .intern();
            int one = 1;
            bridge.dispatch(this, tracker, event, interstitial);
            MoPubInterstitial.InterstitialAdListener delegate = this.delegate;
            if ((delegate != null ? 1 : 0) != 0) {
                int inner = state + 111;
                seed = inner % 128;
                int branch = inner % 2 == 0 ? 0 : one;
                delegate.onInterstitialClicked(interstitial);
                if (branch == 0) {
                    try {
                        ((InterstitialListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int after = state + 121;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the dismissal, then forwards it to the delegate when present.
         */
        @Override
        public void onInterstitialDismissed(MoPubInterstitial interstitial) {
            owner.dispatch(this, tracker,
                    decode(new int[]{}, 46).intern(), interstitial);
            MoPubInterstitial.InterstitialAdListener delegate = this.delegate;
            if ((delegate != null ? 77 : 82) == 77) {
                int inner = state + 117;
                seed = inner % 128;
                int branch = inner % 2 == 0 ? 65 : 63;
                delegate.onInterstitialDismissed(interstitial);
                if (branch == 65) {
                    try {
                        int trap = 84 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int after = seed + 109;
                state = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped interstitial listener as stored, null included.
         */
        @Override
        public final Object getListener() {
            int current = state;
            int step = current + 79;
            seed = step % 128;
            int parity = step % 2;
            int zero = 0;
            MoPubInterstitial.InterstitialAdListener delegate;
            if ((parity == 0 ? 0 : 1) != 0) {
                delegate = this.delegate;
            } else {
                delegate = this.delegate;
                try {
                    int trap = 1 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            current += 49;
            seed = current % 128;
            if ((current % 2 == 0 ? 1 : zero) != 1) {
                return delegate;
            }
            try {
                ((InterstitialListenerWrapper) null).superHashCode();
                return delegate;
            } catch (Throwable t) {
                throw t;
            }
        }

        /**
         * Uses the same pairwise scheme as ViewTrackingMap.decode: each pair of ints becomes four
         * chars through BlockCipher.process with a copy of cipherKey. k needs an even count, or
         * k[index + 1] goes out of bounds.
         */
        private static String decode(int[] k, int debug) {
            char[] src = new char[4];
            char[] dest = new char[k.length << 1];
            int[] tmp = cipherKey.clone();
            int index = 0;
            while ((index < k.length ? 62 : 47) != 47) {
                src[0] = (char) (k[index] >> 16);
                src[1] = (char) k[index];
                int next = index + 1;
                src[2] = (char) (k[next] >> 16);
                src[3] = (char) k[next];
                BlockCipher.process(src, tmp, false);
                int j = index << 1;
                dest[j] = src[0];
                dest[j + 1] = src[1];
                dest[j + 2] = src[2];
                dest[j + 3] = src[3];
                index += 2;
                int loopStep = state + 15;
                seed = loopStep % 128;
                int loopParity = loopStep % 2;
            }
            // The result is cut to at most debug chars. For 4 ints, dest holds 8 chars, so 43
            // yields 8 and 3 yields 3. A negative debug makes the String constructor throw.
            String result = new String(dest, 0, Math.min(debug, dest.length));
            int after = state + 1;
            seed = after % 128;
            int afterParity = after % 2;
            return result;
        }

        /**
         * Object's identity hash for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps the banner ad listener.
     */
    class BannerListenerWrapper implements MoPubView.BannerAdListener, EventSink {
        /**
         * xorChar, xorLong and xorInt are each XORed into every output char of decode, and the
         * final char cast keeps the low 16 bits.
         */
        private static char xorChar;
        private static int state;
        private static int seed = 1;
        private static long xorLong;
        private static int xorInt = -1477809122;
        /**
         * Enclosing bridge that receives every banner report.
         */
        private MoPubEventBridge owner = MoPubEventBridge.this;
        /**
         * Banner listener that each callback is forwarded to after reporting. It may be null.
         */
        private MoPubView.BannerAdListener delegate;
        private AdConfig2 tracker;

        BannerListenerWrapper(MoPubView.BannerAdListener delegate, AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        /**
         * Reports the loaded banner in a one-element argument array, then forwards it to the
         * delegate if set.
         */
        @Override
        public void onBannerLoaded(MoPubView banner) {
            MoPubEventBridge bridge = owner;
            AdConfig2 tracker = this.tracker;
            String event = decode('\u5648', "", 655544641, "",
                    "")
                    .intern();
            Object[] args = new Object[1];
            int zero = 0;
            args[0] = banner;
            bridge.dispatch(this, tracker, event, args);
            MoPubView.BannerAdListener listener = delegate;
            if ((listener != null ? 6 : 14) != 14) {
                int inner = state + 123;
                seed = inner % 128;
                int branch = inner % 2 == 0 ? 1 : zero;
                listener.onBannerLoaded(banner);
                if (branch == 1) {
                    try {
                        ((BannerListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int after = state + 41;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the banner and error code, then forwards the same pair to a non-null delegate.
         */
        @Override
        public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
            owner.dispatch(this, tracker,
                    decode('\u5bfc', "", 1426858759, "",
                    "")
                    .intern(), banner, errorCode);
            MoPubView.BannerAdListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int inner = state + 29;
                seed = inner % 128;
                int innerParity = inner % 2;
                listener.onBannerFailed(banner, errorCode);
                if (innerParity == 0) {
                    try {
                        int trap = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int after = state + 89;
            seed = after % 128;
            if ((after % 2 == 0 ? 98 : 58) != 58) {
                try {
                    ((BannerListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        /**
         * Reports the click and returns early without a delegate. Otherwise it forwards the
         * banner.
         */
        @Override
        public void onBannerClicked(MoPubView banner) {
            int step = state + 49;
            seed = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 0) {
                MoPubEventBridge bridge = owner;
                AdConfig2 tracker = this.tracker;
                String event = decode('\uff46', "", 1, "",
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = banner;
                bridge.dispatch(this, tracker, event, args);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            } else {
                owner.dispatch(this, this.tracker,
                        decode('\uff46', "", 0, "",
                        "")
                        .intern(), banner);
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            }
            delegate.onBannerClicked(banner);
            int after = state + 75;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the expansion, then forwards it when a delegate exists.
         */
        @Override
        public void onBannerExpanded(MoPubView banner) {
            int step = state + 29;
            seed = step % 128;
            int parity = step % 2;
            owner.dispatch(this, tracker,
                    decode('\0', "", 1109334110, "",
                    "")
                    .intern(), banner);
            MoPubView.BannerAdListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                listener.onBannerExpanded(banner);
                int inner = state + 27;
                seed = inner % 128;
                int innerParity = inner % 2;
            }
            int after = state + 105;
            seed = after % 128;
            int afterParity = after % 2;
        }

        /**
         * Reports the collapse, then forwards it when a delegate exists.
         */
        @Override
        public void onBannerCollapsed(MoPubView banner) {
            owner.dispatch(this, tracker,
                    decode('\0', "", 0, "",
                    "")
                    .intern(), banner);
            MoPubView.BannerAdListener listener = delegate;
            if ((listener != null ? 1 : 0) != 0) {
                int inner = seed + 119;
                state = inner % 128;
                int innerParity = inner % 2;
                listener.onBannerCollapsed(banner);
                int after = state + 95;
                seed = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped banner listener as stored.
         */
        @Override
        public final Object getListener() {
            int step = state + 63;
            seed = step % 128;
            MoPubView.BannerAdListener listener;
            if ((step % 2 == 0 ? 43 : 91) != 91) {
                listener = delegate;
                try {
                    ((BannerListenerWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                listener = delegate;
            }
            int after = seed + 33;
            state = after % 128;
            int afterParity = after % 2;
            return listener;
        }

        /**
         * Two state arrays are made from the chars of s1, with the first XORed with c, and the
         * chars of x1, with the third raised by i. CharMixer.mix updates them once per position,
         * and output char n is s2[n] XOR s3[(n + 3) % 4] XOR the three static values. s1 needs at
         * least four chars and x1 at least three, or the indexing throws.
         */
        private static String decode(char c, String s1, int i, String x1, String s2) {
            Object counterSource = x1;
            Object keySource = s1;
            // A null s2 leaves src2 null, and src2.length below throws NullPointerException.
            char[] src2 = (char[]) (s2 != null ? s2.toCharArray() : s2);
            if ((x1 != null ? 79 : 40) == 79) {
                int step = seed + 113;
                state = step % 128;
                int parity = step % 2;
                counterSource = x1.toCharArray();
                int after = seed + 85;
                state = after % 128;
                int afterParity = after % 2;
            }
            char[] counterChars = (char[]) counterSource;
            int index = 0;
            if ((s1 != null ? 1 : 0) == 1) {
                int inner = seed + 51;
                state = inner % 128;
                int innerParity = inner % 2;
                keySource = s1.toCharArray();
            }
            char[] s3 = ((char[]) keySource).clone();
            char[] s4 = counterChars.clone();
            s3[0] = (char) (c ^ s3[0]);
            // Only the low 16 bits of i are added and the sum wraps, so i = 65537 adds 1.
            s4[2] += (char) i;
            int len = src2.length;
            char[] res = new char[len];
            int loopStep = state + 113;
            seed = loopStep % 128;
            int loopParity = loopStep % 2;
            // Positions read s3 in a cycle of four: position 0 reads s3[3], position 1 reads
            // s3[0], and position 4 reads s3[3] again, after mix has changed it.
            for (; index < len; index++) {
                CharMixer.mix(s3, s4, index);
                res[index] = (char) (int) (src2[index] ^ s3[(index + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
            }
            return new String(res);
        }

        /**
         * Object's identity hash for this wrapper.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override declared in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
