package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdBridge extends ScriptBridge {

    static boolean isVideoNative(FlurryAdNative fan) {
        return fan.isVideoAd();
    }

    public FlurryAdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    public final String getTag() {
        final Matcher m = Pattern.compile(decodeString7(0, '\ud85d', 13).intern()).matcher(getName());
        if (!m.matches()) return null;

        String tag = m.group(1);
        if (TextUtils.isEmpty(tag)) return tag;

        if (Prode.isEnabled()) {

            return tag;
        }

        // Rewrite every Unicode digit as its plain ASCII value.
        char[] chars = tag.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (char ch : chars) {
            if (Character.isDigit(ch)) {
                builder.append(Character.getNumericValue(ch));
            } else {
                builder.append(ch);
            }
        }
        tag = builder.toString();

        return tag;
    }

    @Override
    public final String getName() {

        return FlurryAgent.getReleaseVersion();
    }

    @Override
    final Class findClass(String className) {
        Class k = null;
        // Match on the hash first, then confirm with the full name.
        switch (className.hashCode()) {
            case -1857627431:
                if (className.equals(decodeString7(254, '\u3a28', 14).intern())) {
                    k = FlurryAdBanner.class;
                }
                break;
            case -1833880442:
                if (className.equals(decodeString7(538, '\uf4f3', 24).intern())) {
                    k = NativeAdListenerWrapper.class;
                }
                break;
            case -1693513332:
                if (className.equals(decodeString7(352, '\0', 19).intern())) {
                    k = FlurryAdNativeAsset.class;
                }
                break;
            case -1513903164:
                if (className.equals(decodeString7(338, '\ub308', 14).intern())) {
                    k = FlurryAdNative.class;
                }
                break;
            case -1307213243:
                if (className.equals(decodeString7(45, '\ua98a', 51).intern())) {
                    k = FlurryFullscreenTakeoverActivity.class;
                }
                break;
            case -1050357608:
                if (className.equals(decodeString7(394, '\uf320', 22).intern())) {
                    k = FlurryAdNativeListener.class;
                }
                break;
            case -460046995:
                if (className.equals(decodeString7(96, '\0', 21).intern())) {
                    k = FlurryBrowserActivity.class;
                }
                break;
            case -87188927:
                if (className.equals(decodeString7(562, '\uc6a1', 21).intern())) {
                    k = AgentListenerWrapper.class;
                }
                break;
            case 14548751:
                if (className.equals(decodeString7(13, '\u1278', 32).intern())) {
                    k = FlurryFullscreenTakeoverActivity.class;
                }
                break;
            case 37709542:
                if (className.equals(decodeString7(371, '\u2634', 23).intern())) {
                    k = FlurryAdNativeAssetType.class;
                }
                break;
            case 87195291:
                if (className.equals(decodeString7(484, '\u5d4a', 24).intern())) {
                    k = BannerListenerWrapper.class;
                }
                break;
            case 521920656:
                if (className.equals(decodeString7(228, '\u1705', 16).intern())) {
                    k = FlurryAdSettings.class;
                }
                break;
            case 551798639:
                if (className.equals(decodeString7(448, '\0', 19).intern())) {
                    k = FlurryAgentListener.class;
                }
                break;
            case 735472027:
                if (className.equals(decodeString7(416, '\u4108', 11).intern())) {
                    k = FlurryAgent.class;
                }
                break;
            case 870718125:
                if (className.equals(decodeString7(268, '\u41f6', 22).intern())) {
                    k = FlurryAdBannerListener.class;
                }
                break;
            case 909025271:
                if (className.equals(decodeString7(117, '\u7af5', 40).intern())) {
                    k = FlurryBrowserActivity.class;
                }
                break;
            case 1201456731:
                if (className.equals(decodeString7(508, '\0', 30).intern())) {
                    k = InterstitialListenerWrapper.class;
                }
                break;
            case 1213505482:
                if (className.equals(decodeString7(157, '\uc182', 20).intern())) {
                    k = FlurryTileAdActivity.class;
                }
                break;
            case 1321485038:
                if (className.equals(decodeString7(216, '\0', 12).intern())) {
                    k = FlurryAdSize.class;
                }
                break;
            case 1639770386:
                if (className.equals(decodeString7(244, '\0', 10).intern())) {
                    k = AdCreative.class;
                }
                break;
            case 1676086208:
                if (className.equals(decodeString7(427, '\u3255', 21).intern())) {
                    k = FlurryInstallReceiver.class;
                }
                break;
            case 1750830317:
                if (className.equals(decodeString7(310, '\u71e9', 28).intern())) {
                    k = FlurryAdInterstitialListener.class;
                }
                break;
            case 1811858432:
                if (className.equals(decodeString7(177, '\0', 39).intern())) {
                    k = FlurryTileAdActivity.class;
                }
                break;
            case 2054327577:
                if (className.equals(decodeString7(290, '\ua4bd', 20).intern())) {
                    k = FlurryAdInterstitial.class;
                }
                break;
            case 2100296341:
                if (className.equals(decodeString7(467, '\ub137', 17).intern())) {
                    k = FlurryAdErrorType.class;
                }
                break;
            default:
                break;
        }

        return k;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        final Map<String, Handler2> handlers = new HashMap<>();

        handlers.put(decodeString7(583, '\0', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return isVideoNative((FlurryAdNative) args.get(0));
            }
        });
        handlers.put(decodeString7(602, '\ud63b', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return toAdSize((String) args.get(0));
            }
        });
        handlers.put(decodeString7(619, '\u495f', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getCreativeFormat((AdCreative) args.get(0));
            }
        });
        handlers.put(decodeString7(635, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getBannerAdSpace((FlurryAdBanner) args.get(0));
            }
        });
        handlers.put(decodeString7(652, '\u19ff', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                setBannerListener((FlurryAdBanner) args.get(0), (FlurryAdBannerListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString7(674, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getInterstitialAdSpace((FlurryAdInterstitial) args.get(0));
            }
        });
        handlers.put(decodeString7(697, '\uc28d', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                setInterstitialListener((FlurryAdInterstitial) args.get(0), (FlurryAdInterstitialListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString7(713, '\0', 13).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getNativeAdSpace((FlurryAdNative) args.get(0));
            }
        });
        handlers.put(decodeString7(726, '\u12f4', 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                setNativeListener((FlurryAdNative) args.get(0), (FlurryAdNativeListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString7(743, '\0', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getNativeAssets((FlurryAdNative) args.get(0));
            }
        });
        handlers.put(decodeString7(761, '\u6225', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getAssetName((FlurryAdNativeAsset) args.get(0));
            }
        });
        handlers.put(decodeString7(779, '\u990d', 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getAssetValue((FlurryAdNativeAsset) args.get(0));
            }
        });
        handlers.put(decodeString7(798, '\u214d', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return getAssetType((FlurryAdNativeAsset) args.get(0));
            }
        });
        handlers.put(decodeString7(816, '\uf568', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return toAssetType((String) args.get(0));
            }
        });
        handlers.put(decodeString7(838, '\u7107', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return toErrorType((String) args.get(0));
            }
        });
        handlers.put(decodeString7(856, '\ub10d', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                final FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(0);

                return new BannerListenerWrapper(listener, config);
            }
        });
        handlers.put(decodeString7(886, '\0', 36).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                final FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(0);

                return new InterstitialListenerWrapper(listener, config);
            }
        });
        handlers.put(decodeString7(922, '\u04a0', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                final FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(0);

                return new NativeAdListenerWrapper(listener, config);
            }
        });
        handlers.put(decodeString7(952, '\u5627', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                final FlurryAgentListener agentListener = (FlurryAgentListener) args.get(0);

                return new AgentListenerWrapper(agentListener, config);
            }
        });
        return handlers;
    }

    static Enum toAdSize(String name) {
        switch (name.hashCode()) {
            case -545295966:
                if (name.equals(decodeString7(979, '\uf062', 10).intern())) {
                    return FlurryAdSize.BANNER_TOP;
                }
                break;
            case -1860931938:
                if (name.equals(decodeString7(989, '\u1d02', 13).intern())) {
                    return FlurryAdSize.BANNER_BOTTOM;
                }
                break;
            case 595158971:
                if (name.equals(decodeString7(1002, '\ua1d1', 10).intern())) {
                    return FlurryAdSize.FULLSCREEN;
                }
                break;
            default:
                break;
        }
        return null;
    }

    static String getCreativeFormat(AdCreative creative) {
        return creative.getFormat();
    }

    static String getBannerAdSpace(FlurryAdBanner banner) {
        return banner.getAdSpace();
    }

    static void setBannerListener(FlurryAdBanner banner, FlurryAdBannerListener listener) {
        banner.setListener(listener);
    }

    static String getInterstitialAdSpace(FlurryAdInterstitial interstitial) {
        return interstitial.getAdSpace();
    }

    static void setInterstitialListener(FlurryAdInterstitial interstitial, FlurryAdInterstitialListener listener) {
        interstitial.setListener(listener);
    }

    static String getNativeAdSpace(FlurryAdNative fan) {
        return fan.getAdSpace();
    }

    static void setNativeListener(FlurryAdNative fan, FlurryAdNativeListener listener) {
        fan.setListener(listener);
    }

    static List getNativeAssets(FlurryAdNative fan) {
        return fan.getAssetList();
    }

    static String getAssetName(FlurryAdNativeAsset asset) {
        return asset.getName();
    }

    static String getAssetValue(FlurryAdNativeAsset asset) {
        return asset.getValue();
    }

    static FlurryAdNativeAssetType getAssetType(FlurryAdNativeAsset asset) {
        return asset.getType();
    }

    static Enum toAssetType(String name) {
        switch (name.hashCode()) {
            case 69775675:
                if (name.equals(decodeString7(1012, '\0', 5).intern())) {
                    return FlurryAdNativeAssetType.IMAGE;
                }
                break;
            case 2571565:
                if (name.equals(decodeString7(1017, '\0', 4).intern())) {
                    return FlurryAdNativeAssetType.TEXT;
                }
                break;
            default:
                break;
        }
        return null;
    }

    static Enum toErrorType(String name) {
        switch (name.hashCode()) {
            case 64212328:
                if (name.equals(decodeString7(1021, '\0', 5).intern())) {
                    return FlurryAdErrorType.CLICK;
                }
                break;
            case 66784922:
                if (name.equals(decodeString7(1026, '\0', 5).intern())) {
                    return FlurryAdErrorType.FETCH;
                }
                break;
            case -1881262698:
                if (name.equals(decodeString7(1031, '\u936b', 6).intern())) {
                    return FlurryAdErrorType.RENDER;
                }
                break;
            default:
                break;
        }
        return null;
    }

    class BannerListenerWrapper implements FlurryAdBannerListener, EventSink {
        private static int[] blockKey = {};
        private FlurryAdBridge owner;
        private FlurryAdBannerListener delegate;
        private AdConfig2 eventContext;

        public BannerListenerWrapper(FlurryAdBannerListener delegate, AdConfig2 eventContext) {
            this.owner = FlurryAdBridge.this;
            this.delegate = delegate;
            this.eventContext = eventContext;
        }

        @Override
        public final Object getListener() {

            return delegate;
        }

        @Override
        public void onFetched(FlurryAdBanner banner) {

            owner.dispatch(this, eventContext, decode(new int[]{}, 32).intern(), banner);

            if (delegate != null) delegate.onFetched(banner);
        }

        @Override
        public void onRendered(FlurryAdBanner banner) {

            owner.dispatch(this, eventContext, decode(new int[]{}, 33).intern(), banner);

            if (delegate != null) delegate.onRendered(banner);
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner banner) {
            owner.dispatch(this, eventContext, decode(new int[]{}, 39).intern(), banner);

            if (delegate != null) delegate.onShowFullscreen(banner);
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner banner) {
            owner.dispatch(this, eventContext, decode(new int[]{}, 40).intern(), banner);

            if (delegate != null) delegate.onCloseFullscreen(banner);
        }

        @Override
        public void onAppExit(FlurryAdBanner banner) {

            owner.dispatch(this, eventContext, decode(new int[]{}, 32).intern(), banner);

            if (delegate != null) delegate.onAppExit(banner);
        }

        @Override
        public void onClicked(FlurryAdBanner banner) {

            owner.dispatch(this, eventContext, decode(new int[]{}, 32).intern(), banner);

            if (delegate != null) delegate.onClicked(banner);
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner banner) {

            owner.dispatch(this, eventContext, decode(new int[]{}, 39).intern(), banner);

            if (delegate != null) delegate.onVideoCompleted(banner);
        }

        @Override
        public void onError(FlurryAdBanner banner, FlurryAdErrorType errorType, int i) {
            owner.dispatch(this, eventContext, decode(new int[]{}, 39).intern(), banner, errorType, i);

            if (delegate != null) delegate.onError(banner, errorType, i);
        }

        // Each pair of ints carries four chars, deciphered block by block.
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] key = blockKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                int next = i + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.process(block, key, false);
                int out = i << 1;
                output[out] = block[0];
                output[out + 1] = block[1];
                output[out + 2] = block[2];
                output[out + 3] = block[3];
            }
            return new String(output, 0, Math.min(length, output.length));
        }
    }

    class InterstitialListenerWrapper implements FlurryAdInterstitialListener, EventSink {
        private static char thirdKey = '\u2ef0';
        private static char fourthKey = '\u68b1';
        private static char secondKey = '\u45d4';
        private static char firstKey = '\u9ebb';
        private FlurryAdBridge owner;
        private FlurryAdInterstitialListener delegate;
        private AdConfig2 eventContext;

        public InterstitialListenerWrapper(FlurryAdInterstitialListener delegate, AdConfig2 eventContext) {
            this.owner = FlurryAdBridge.this;
            this.delegate = delegate;
            this.eventContext = eventContext;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        @Override
        public void onFetched(FlurryAdInterstitial interstitial) {

            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onFetched(interstitial);
        }

        @Override
        public void onRendered(FlurryAdInterstitial interstitial) {

            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onRendered(interstitial);
        }

        @Override
        public void onDisplay(FlurryAdInterstitial interstitial) {
            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onDisplay(interstitial);
        }

        @Override
        public void onClose(FlurryAdInterstitial interstitial) {
            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onClose(interstitial);
        }

        @Override
        public void onAppExit(FlurryAdInterstitial interstitial) {

            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onAppExit(interstitial);
        }

        @Override
        public void onClicked(FlurryAdInterstitial interstitial) {

            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onClicked(interstitial);
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial interstitial) {

            owner.dispatch(this, eventContext, decode("").intern(), interstitial);

            if (delegate != null) delegate.onVideoCompleted(interstitial);
        }

        @Override
        public void onError(FlurryAdInterstitial interstitial, FlurryAdErrorType errorType, int i) {
            owner.dispatch(this, eventContext, decode("").intern(), interstitial, errorType, Integer.valueOf(i));

            if (delegate != null) delegate.onError(interstitial, errorType, i);
        }

        // Deciphers two chars at a time; the first result char holds the length.
        private static String decode(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] output = new char[input.length];
            char[] block = new char[2];
            for (int i = 0; i < input.length; i += 2) {
                block[0] = input[i];
                int next = i + 1;
                block[1] = input[next];
                PairCipher.apply(block, firstKey, secondKey, thirdKey, fourthKey);
                output[i] = block[0];
                output[next] = block[1];
            }
            int length = output.length > 0 ? output[0] : 0;
            return new String(output, Math.min(1, output.length), length);
        }
    }

    class NativeAdListenerWrapper implements FlurryAdNativeListener, EventSink {
        private static long xorKey = 6702047150454084767L;
        private FlurryAdBridge owner;
        private FlurryAdNativeListener delegate;
        private AdConfig2 eventContext;

        public NativeAdListenerWrapper(FlurryAdNativeListener delegate, AdConfig2 eventContext) {
            this.owner = FlurryAdBridge.this;
            this.delegate = delegate;
            this.eventContext = eventContext;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        @Override
        public void onFetched(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onFetched(adNative);
        }

        @Override
        public void onShowFullscreen(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onShowFullscreen(adNative);
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onCloseFullscreen(adNative);
        }

        @Override
        public void onAppExit(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onAppExit(adNative);
        }

        @Override
        public void onClicked(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onClicked(adNative);
        }

        @Override
        public void onImpressionLogged(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onImpressionLogged(adNative);
        }

        @Override
        public void onExpanded(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onExpanded(adNative);
        }

        @Override
        public void onCollapsed(FlurryAdNative adNative) {

            owner.dispatch(this, eventContext, decode("").intern(), adNative);

            if (delegate != null) delegate.onCollapsed(adNative);
        }

        @Override
        public void onError(FlurryAdNative adNative, FlurryAdErrorType errorType, int i) {
            owner.dispatch(this, eventContext, decode("").intern(), adNative, errorType, Integer.valueOf(i));

            if (delegate != null) delegate.onError(adNative, errorType, i);
        }

        // The first char seeds the XOR applied to the remaining chars.
        private static String decode(String encoded) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char seed = input.length > 0 ? input[0] : 0;
            int length = input.length;
            char[] output = new char[Math.max(0, length - 1)];
            for (int i = 1; i < input.length; i++) {
                output[i - 1] = (char) (input[i] ^ i * seed ^ xorKey);
            }
            return new String(output);
        }
    }

    class AgentListenerWrapper implements FlurryAgentListener, EventSink {
        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private FlurryAdBridge owner;
        private FlurryAgentListener delegate;
        private AdConfig2 eventContext;

        public AgentListenerWrapper(FlurryAgentListener delegate, AdConfig2 eventContext) {
            this.owner = FlurryAdBridge.this;
            this.delegate = delegate;
            this.eventContext = eventContext;
        }

        @Override
        public final Object getListener() {
            return delegate;
        }

        @Override
        public void onSessionStarted() {
            owner.dispatch(this, eventContext, decode("", 36, (byte) 91).intern());

            if (delegate != null) delegate.onSessionStarted();
        }

        // Deciphers char pairs through the grid; equal pairs and an odd last char are only shifted.
        private static String decode(String encoded, int length, byte shift) {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            char[] table = alphabet;
            char key = gridKey;
            length = Math.min(length, input.length);
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = input[i];
                    int next = i + 1;
                    char second = input[next];
                    if (first == second) {
                        output[i] = (char) (first - shift);
                        output[next] = (char) (second - shift);
                    } else {
                        int firstRow = PlayfairGrid.row(first, key);
                        int firstColumn = PlayfairGrid.column(first, key);
                        int secondRow = PlayfairGrid.row(second, key);
                        int secondColumn = PlayfairGrid.column(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirstRow = PlayfairGrid.next(firstRow, key);
                            int shiftedSecondRow = PlayfairGrid.next(secondRow, key);
                            int firstIndex = PlayfairGrid.index(shiftedFirstRow, firstColumn, key);
                            int secondIndex = PlayfairGrid.index(shiftedSecondRow, secondColumn, key);
                            output[i] = table[firstIndex];
                            output[next] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int shiftedFirstColumn = PlayfairGrid.next(firstColumn, key);
                            int shiftedSecondColumn = PlayfairGrid.next(secondColumn, key);
                            int firstIndex = PlayfairGrid.index(firstRow, shiftedFirstColumn, key);
                            int secondIndex = PlayfairGrid.index(secondRow, shiftedSecondColumn, key);
                            output[i] = table[firstIndex];
                            output[next] = table[secondIndex];
                        } else {
                            int firstIndex = PlayfairGrid.index(firstRow, secondColumn, key);
                            int secondIndex = PlayfairGrid.index(secondRow, firstColumn, key);
                            output[i] = table[firstIndex];
                            output[next] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(output);
        }
    }


    private static char[] encodedChars;
    private static long charKey;

    static {
        try {
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] decoded = new char[Math.min(1037, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(decoded, 0, decoded.length);
            encodedChars = decoded;
            charKey = -1743158363494898599L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a slice of the shared character table.
    private static String decodeString7(int offset, char pass, int length) {
        length = Math.max(0, Math.min(length, encodedChars.length - offset));
        char[] chars = new char[length];
        for (int i = 0, xa = offset; i < length; i++)
            chars[i] = (char) (encodedChars[xa+i] ^ (charKey * i) ^ pass);
        return new String(chars);
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
