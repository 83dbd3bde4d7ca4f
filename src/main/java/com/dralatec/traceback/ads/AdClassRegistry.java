package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.Correlator;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.CustomRenderedAd;
import com.google.android.gms.ads.doubleclick.OnCustomRenderedAdLoadedListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAdViewHolder;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.instream.InstreamAd;
import com.google.android.gms.ads.instream.InstreamAdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdClassRegistry extends ScriptBridge {

    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[2643];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, 2643);
            encodedChars = chars;
            decodeKey = 8996063662146117693L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AdClassRegistry(String aTag, IAgent agent) {
        super(aTag, agent);
    }

    @Override
    final Class findClass(String name) {
        // the hash picks the candidate, the decoded name confirms it
        switch (name.hashCode()) {
            case -2053609852:
                if (name.equals(decodeString(276, '\0', 15).intern())) {
                    return NativeAdOptions.class;
                }
                break;
            case -1844074954:
                if (name.equals(decodeString(57, '\0', 8).intern())) {
                    return AdLoader.class;
                }
                break;
            case -1836618638:
                if (name.equals(decodeString(0, '\u9a97', 10).intern())) {
                    return AdActivity.class;
                }
                break;
            case -1833847803:
                if (name.equals(decodeString(418, '\u5b5f', 15).intern())) {
                    return NativeContentAd.class;
                }
                break;
            case -1802090343:
                if (name.equals(decodeString(339, '\u898e', 22).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case -1714595807:
                if (name.equals(decodeString(726, '\0', 32).intern())) {
                    return OnCustomRenderedAdLoadedListener.class;
                }
                break;
            case -1685705975:
                if (name.equals(decodeString(1371, '\uf925', 12).intern())) {
                    return com.google.android.gms.ads.nativead.MediaView.class;
                }
                break;
            case -1666698098:
                if (name.equals(decodeString(143, '\0', 9).intern())) {
                    return MobileAds.class;
                }
                break;
            case -1662939813:
                if (name.equals(decodeString(1383, '\u79df', 45).intern())) {
                    return com.google.android.gms.ads.nativead.MediaView.class;
                }
                break;
            case -1585374524:
                if (name.equals(decodeString(213, '\ub760', 23).intern())) {
                    return RewardedVideoAdListener.class;
                }
                break;
            case -1582185333:
                if (name.equals(decodeString(1350, '\0', 21).intern())) {
                    return com.google.android.gms.ads.nativead.NativeAdViewHolder.class;
                }
                break;
            case -1560815060:
                if (name.equals(decodeString(581, '\uca23', 15).intern())) {
                    return UnifiedNativeAd.class;
                }
                break;
            case -1516937499:
                if (name.equals(decodeString(506, '\0', 22).intern())) {
                    return NativeCustomTemplateAd.class;
                }
                break;
            case -1423359538:
                if (name.equals(decodeString(86, '\0', 33).intern())) {
                    return AdView.class;
                }
                break;
            case -1361464557:
                if (name.equals(decodeString(985, '\0', 23).intern())) {
                    return RewardedVideoListenerWrapper.class;
                }
                break;
            case -1232310845:
                if (name.equals(decodeString(186, '\u4038', 12).intern())) {
                    return VideoOptions.class;
                }
                break;
            case -1204391573:
                if (name.equals(decodeString(845, '\uc7b5', 23).intern())) {
                    return PublisherInterstitialAd.class;
                }
                break;
            case -1155082166:
                if (name.equals(decodeString(433, '\0', 19).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case -1138076343:
                if (name.equals(decodeString(119, '\0', 10).intern())) {
                    return Correlator.class;
                }
                break;
            case -1089508755:
                if (name.equals(decodeString(1302, '\u9791', 48).intern())) {
                    return com.google.android.gms.ads.nativead.NativeAdView.class;
                }
                break;
            case -957596542:
                if (name.equals(decodeString(1438, '\ub545', 13).intern())) {
                    return com.google.android.gms.ads.rewarded.RewardItem.class;
                }
                break;
            case -921146360:
                if (name.equals(decodeString(1170, '\u5fb8', 10).intern())) {
                    return InstreamAd.class;
                }
                break;
            case -909742738:
                if (name.equals(decodeString(868, '\0', 9).intern())) {
                    return AppOpenAd.class;
                }
                break;
            case -838208757:
                if (name.equals(decodeString(303, '\uc3df', 18).intern())) {
                    return NativeAdViewHolder.class;
                }
                break;
            case -796191954:
                if (name.equals(decodeString(1507, '\0', 14).intern())) {
                    return AdLoadCallback.class;
                }
                break;
            case -750705548:
                if (name.equals(decodeString(246, '\u06b8', 13).intern())) {
                    return AdChoicesView.class;
                }
                break;
            case -711408129:
                if (name.equals(decodeString(1287, '\u7b7e', 15).intern())) {
                    return com.google.android.gms.ads.nativead.NativeAdView.class;
                }
                break;
            case -630683932:
                if (name.equals(decodeString(1116, '\0', 35).intern())) {
                    return AdManagerInterstitialAdLoadCallback.class;
                }
                break;
            case -613689744:
                if (name.equals(decodeString(758, '\0', 18).intern())) {
                    return PublisherAdRequest.class;
                }
                break;
            case -610604286:
                if (name.equals(decodeString(236, '\0', 10).intern())) {
                    return RewardItem.class;
                }
                break;
            case -609786639:
                if (name.equals(decodeString(1428, '\0', 10).intern())) {
                    return RewardedAd.class;
                }
                break;
            case -572702516:
                if (name.equals(decodeString(65, '\0', 9).intern())) {
                    return AdRequest.class;
                }
                break;
            case -543102915:
                if (name.equals(decodeString(1451, '\0', 22).intern())) {
                    return RewardedInterstitialAd.class;
                }
                break;
            case -488370215:
                if (name.equals(decodeString(877, '\0', 21).intern())) {
                    return AppOpenAd.AppOpenAdLoadCallback.class;
                }
                break;
            case -475749390:
                if (name.equals(decodeString(1026, '\uabc3', 15).intern())) {
                    return AdManagerAdView.class;
                }
                break;
            case -473979458:
                if (name.equals(decodeString(528, '\0', 31).intern())) {
                    return OnPublisherAdViewLoadedListener.class;
                }
                break;
            case -467386952:
                if (name.equals(decodeString(10, '\0', 37).intern())) {
                    return AdActivity.class;
                }
                break;
            case -443364764:
                if (name.equals(decodeString(776, '\0', 15).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case -427212412:
                if (name.equals(decodeString(596, '\0', 25).intern())) {
                    return UnifiedNativeAdAssetNames.class;
                }
                break;
            case -375097813:
                if (name.equals(decodeString(923, '\uafdf', 23).intern())) {
                    return AppOpenLoadCallbackWrapper.class;
                }
                break;
            case -329974567:
                if (name.equals(decodeString(640, '\u7557', 54).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case -249438719:
                if (name.equals(decodeString(152, '\uf718', 19).intern())) {
                    return NativeExpressAdView.class;
                }
                break;
            case -150492023:
                if (name.equals(decodeString(259, '\uaab5', 9).intern())) {
                    return MediaView.class;
                }
                break;
            case -105717264:
                if (name.equals(decodeString(198, '\0', 15).intern())) {
                    return RewardedVideoAd.class;
                }
                break;
            case 36061767:
                if (name.equals(decodeString(791, '\0', 54).intern())) {
                    return PublisherAdView.class;
                }
                break;
            case 60955002:
                if (name.equals(decodeString(1261, '\u65e2', 26).intern())) {
                    return InterstitialAdLoadCallback.class;
                }
                break;
            case 320151695:
                if (name.equals(decodeString(129, '\0', 14).intern())) {
                    return InterstitialAd.class;
                }
                break;
            case 501334569:
                if (name.equals(decodeString(710, '\0', 16).intern())) {
                    return CustomRenderedAd.class;
                }
                break;
            case 731105901:
                if (name.equals(decodeString(1151, '\0', 19).intern())) {
                    return com.google.android.gms.ads.admanager.AppEventListener.class;
                }
                break;
            case 759931860:
                if (name.equals(decodeString(321, '\u28f0', 18).intern())) {
                    return NativeAppInstallAd.class;
                }
                break;
            case 770485104:
                if (name.equals(decodeString(1194, '\0', 50).intern())) {
                    return InstreamAdView.class;
                }
                break;
            case 783849221:
                if (name.equals(decodeString(973, '\u28e7', 12).intern())) {
                    return AdListenerWrapper.class;
                }
                break;
            case 871099991:
                if (name.equals(decodeString(171, '\0', 15).intern())) {
                    return VideoController.class;
                }
                break;
            case 911527523:
                if (name.equals(decodeString(898, '\0', 25).intern())) {
                    return FullScreenContentCallback.class;
                }
                break;
            case 983558690:
                if (name.equals(decodeString(1008, '\u8c7b', 18).intern())) {
                    return AdManagerAdRequest.class;
                }
                break;
            case 1165508119:
                if (name.equals(decodeString(47, '\0', 10).intern())) {
                    return AdListener.class;
                }
                break;
            case 1213576625:
                if (name.equals(decodeString(361, '\ub954', 57).intern())) {
                    return NativeAppInstallAdView.class;
                }
                break;
            case 1321847848:
                if (name.equals(decodeString(1473, '\0', 34).intern())) {
                    return RewardedInterstitialAdLoadCallback.class;
                }
                break;
            case 1376752369:
                if (name.equals(decodeString(621, '\0', 19).intern())) {
                    return UnifiedNativeAdView.class;
                }
                break;
            case 1431624953:
                if (name.equals(decodeString(1093, '\u30bd', 23).intern())) {
                    return AdManagerInterstitialAd.class;
                }
                break;
            case 1433158194:
                if (name.equals(decodeString(452, '\0', 54).intern())) {
                    return NativeContentAdView.class;
                }
                break;
            case 1784787471:
                if (name.equals(decodeString(1244, '\u87aa', 17).intern())) {
                    return com.google.android.gms.ads.interstitial.InterstitialAd.class;
                }
                break;
            case 1816828826:
                if (name.equals(decodeString(559, '\0', 22).intern())) {
                    return PublisherAdViewOptions.class;
                }
                break;
            case 1872484045:
                if (name.equals(decodeString(1180, '\ua5d9', 14).intern())) {
                    return InstreamAdView.class;
                }
                break;
            case 1883459112:
                if (name.equals(decodeString(1041, '\uc7d0', 52).intern())) {
                    return AdManagerAdView.class;
                }
                break;
            case 1955824356:
                if (name.equals(decodeString(74, '\0', 6).intern())) {
                    return AdSize.class;
                }
                break;
            case 1955913096:
                if (name.equals(decodeString(80, '\0', 6).intern())) {
                    return AdView.class;
                }
                break;
            case 1965398253:
                if (name.equals(decodeString(694, '\u0c19', 16).intern())) {
                    return AppEventListener.class;
                }
                break;
            case 2035668095:
                if (name.equals(decodeString(291, '\0', 12).intern())) {
                    return NativeAdView.class;
                }
                break;
            case 2110329530:
                if (name.equals(decodeString(268, '\u3579', 8).intern())) {
                    return NativeAd.class;
                }
                break;
            case 2130033589:
                if (name.equals(decodeString(946, '\u6421', 27).intern())) {
                    return FullScreenCallbackWrapper.class;
                }
                break;
            default:
                break;
        }
        return null;
    }


    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> h = new HashMap<>();
        h.put(decodeString(1521, '\u691f', 26).intern(), new AdClassRegistry$2());
        h.put(decodeString(1547, '\u4a51', 26).intern(), new AdClassRegistry$13());
        h.put(decodeString(1573, '\0', 26).intern(), new AdClassRegistry$21());
        h.put(decodeString(1599, '\u614b', 26).intern(), new AdClassRegistry$31());
        h.put(decodeString(1625, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 config) {
                return new RewardedVideoListenerWrapper(
                        (RewardedVideoAdListener) as(list, 0, RewardedVideoAdListener.class), config);
            }
        });
        h.put(decodeString(1654, '\0', 17).intern(), new AdClassRegistry$48());
        h.put(decodeString(1671, '\0', 19).intern(), new AdClassRegistry$49());
        h.put(decodeString(1690, '\u66c7', 24).intern(), new AdClassRegistry$46());
        h.put(decodeString(1714, '\u3e6a', 15).intern(), new AdClassRegistry$50());
        h.put(decodeString(1729, '\0', 17).intern(), new AdClassRegistry$4());
        h.put(decodeString(1746, '\0', 19).intern(), new AdClassRegistry$1());
        h.put(decodeString(1765, '\ufcbf', 19).intern(), new AdClassRegistry$5());
        h.put(decodeString(1784, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 config) {
                return new AdListenerWrapper((AdListener) as(list, 0, AdListener.class), config);
            }
        });
        h.put(decodeString(1808, '\0', 33).intern(), new AdClassRegistry$6());
        h.put(decodeString(1841, '\uf7fc', 24).intern(), new AdClassRegistry$9());
        h.put(decodeString(1865, '\0', 26).intern(), new AdClassRegistry$7());
        h.put(decodeString(1891, '\u8cbe', 28).intern(), new AdClassRegistry$8());
        h.put(decodeString(1919, '\u0d6d', 28).intern(), new AdClassRegistry$10());
        h.put(decodeString(1947, '\uaab6', 26).intern(), new AdClassRegistry$15());
        h.put(decodeString(1973, '\u9b5b', 18).intern(), new AdClassRegistry$14());
        h.put(decodeString(1991, '\0', 22).intern(), new AdClassRegistry$12());
        h.put(decodeString(2013, '\u0c07', 18).intern(), new AdClassRegistry$11());
        h.put(decodeString(2031, '\u5ee0', 19).intern(), new AdClassRegistry$18());
        h.put(decodeString(2050, '\ufc28', 19).intern(), new AdClassRegistry$17());
        h.put(decodeString(2069, '\0', 19).intern(), new AdClassRegistry$19());
        h.put(decodeString(2088, '\ud1a6', 19).intern(), new AdClassRegistry$20());
        h.put(decodeString(2107, '\0', 24).intern(), new AdClassRegistry$16());
        h.put(decodeString(2131, '\0', 25).intern(), new AdClassRegistry$23());
        h.put(decodeString(2156, '\ue7cc', 17).intern(), new AdClassRegistry$25());
        h.put(decodeString(2173, '\0', 21).intern(), new AdClassRegistry$22());
        h.put(decodeString(2194, '\u4af3', 17).intern(), new AdClassRegistry$24());
        h.put(decodeString(2211, '\0', 18).intern(), new AdClassRegistry$27());
        h.put(decodeString(2229, '\u6fab', 23).intern(), new AdClassRegistry$30());
        h.put(decodeString(2252, '\0', 18).intern(), new AdClassRegistry$28());
        h.put(decodeString(2270, '\u4be8', 25).intern(), new AdClassRegistry$29());
        h.put(decodeString(2295, '\0', 17).intern(), new AdClassRegistry$26());
        h.put(decodeString(2312, '\u54f9', 21).intern(), new AdClassRegistry$35());
        h.put(decodeString(2333, '\ua550', 17).intern(), new AdClassRegistry$32());
        h.put(decodeString(2350, '\ue002', 18).intern(), new AdClassRegistry$34());
        h.put(decodeString(2368, '\u5c8c', 18).intern(), new AdClassRegistry$33());
        h.put(decodeString(2386, '\ucd59', 18).intern(), new AdClassRegistry$38());
        h.put(decodeString(2404, '\u01d0', 18).intern(), new AdClassRegistry$40());
        h.put(decodeString(2422, '\u062c', 23).intern(), new AdClassRegistry$39());
        h.put(decodeString(2445, '\0', 23).intern(), new AdClassRegistry$37());
        h.put(decodeString(2468, '\u8e58', 24).intern(), new AdClassRegistry$36());
        h.put(decodeString(2492, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 config) {
                return new AppOpenLoadCallbackWrapper((AppOpenAd.AppOpenAdLoadCallback) as(list, 0,
                        AppOpenAd.AppOpenAdLoadCallback.class), config);
            }
        });
        h.put(decodeString(2521, '\0', 33).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 config) {
                return new FullScreenCallbackWrapper(
                        (FullScreenContentCallback) as(list, 0, FullScreenContentCallback.class), config);
            }
        });
        h.put(decodeString(2554, '\u3b88', 26).intern(), new AdClassRegistry$44());
        h.put(decodeString(2580, '\0', 28).intern(), new AdClassRegistry$42());
        h.put(decodeString(2608, '\0', 28).intern(), new AdClassRegistry$47());
        return h;
    }

    @Override
    public final String getBridgeName() {
        return decodeString(2636, '\u63d5', 7).intern();
    }

    // reads a run of the shared character table and unmasks it
    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];
        for (int j = 0; j < length; j++) {
            chars[j] = (char) (encodedChars[offset + j] ^ j * decodeKey ^ mask);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AppOpenLoadCallbackWrapper extends AppOpenAd.AppOpenAdLoadCallback implements EventSink {

        private static int[] cipherKey = {};
        private AppOpenAd.AppOpenAdLoadCallback delegate;
        private AdClassRegistry registry;
        private AdConfig2 context;

        public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback t, AdConfig2 config) {
            registry = AdClassRegistry.this;
            this.delegate = t;
            context = config;
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            registry.dispatch(this, context, decode(new int[]{}, 32).intern(), ad);
            if (delegate != null) {
                delegate.onAdLoaded(ad);
            }
        }

        @Override
        public void onAppOpenAdLoaded(AppOpenAd appOpenAd) {
            registry.dispatch(this, context, decode(new int[]{}, 39).intern(), appOpenAd);
            if (delegate != null) {
                delegate.onAppOpenAdLoaded(appOpenAd);
            }
        }

        @Override
        public void onAppOpenAdFailedToLoad(int i) {
            registry.dispatch(this, context, decode(new int[]{}, 45).intern(), new Object[]{i});
            if (delegate != null) {
                delegate.onAppOpenAdFailedToLoad(i);
            }
        }

        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError adError) {
            registry.dispatch(this, context, decode(new int[]{}, 54).intern(), adError);
            if (delegate != null) {
                delegate.onAppOpenAdFailedToLoad(adError);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            registry.dispatch(this, context, decode(new int[]{}, 38).intern(), adError);
            if (delegate != null) {
                delegate.onAdFailedToLoad(adError);
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // each int holds two chars; blocks of four chars are deciphered with the key
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] key = cipherKey.clone();
            for (int i = 0; i < data.length; i += 2) {
                block[0] = (char) (data[i] >> 16);
                block[1] = (char) data[i];
                block[2] = (char) (data[i + 1] >> 16);
                block[3] = (char) data[i + 1];
                BlockCipher.process(block, key, false);
                int pos = i << 1;
                out[pos] = block[0];
                out[pos + 1] = block[1];
                out[pos + 2] = block[2];
                out[pos + 3] = block[3];
            }
            return new String(out, 0, length);
        }
    }

    class FullScreenCallbackWrapper extends FullScreenContentCallback implements EventSink {

        private static char gridKey = '\u0005';
        private static char[] alphabet = {};
        private FullScreenContentCallback delegate;
        private AdClassRegistry registry;
        private AdConfig2 context;

        public FullScreenCallbackWrapper(FullScreenContentCallback t, AdConfig2 config) {
            registry = AdClassRegistry.this;
            this.delegate = t;
            context = config;
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            registry.dispatch(this, context, decode("", 59, (byte) 72).intern(), adError);
            if (delegate != null) {
                delegate.onAdFailedToShowFullScreenContent(adError);
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            registry.dispatch(this, context, decode("", 53, (byte) 37).intern());
            if (delegate != null) {
                delegate.onAdShowedFullScreenContent();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            registry.dispatch(this, context, decode("", 56, (byte) 47).intern());
            if (delegate != null) {
                delegate.onAdDismissedFullScreenContent();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // deciphers character pairs on a grid; an odd trailing character is only shifted
        private static String decode(String s, int length, byte shift) {
            char[] chars = s != null ? s.toCharArray() : null;
            char[] table = alphabet;
            char key = gridKey;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = chars[i];
                    char second = chars[i + 1];
                    if (first == second) {
                        out[i] = (char) (first - shift);
                        out[i + 1] = (char) (second - shift);
                    } else {
                        int firstRow = CharMath.rowOf(first, key);
                        int firstColumn = CharMath.colOf(first, key);
                        int secondRow = CharMath.rowOf(second, key);
                        int secondColumn = CharMath.colOf(second, key);
                        if (firstColumn == secondColumn) {
                            int shiftedFirst = CharMath.indexAt(firstRow, key);
                            int shiftedSecond = CharMath.indexAt(secondRow, key);
                            out[i] = table[CharMath.pairIndex(shiftedFirst, firstColumn, key)];
                            out[i + 1] = table[CharMath.pairIndex(shiftedSecond, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            int shiftedFirst = CharMath.indexAt(firstColumn, key);
                            int shiftedSecond = CharMath.indexAt(secondColumn, key);
                            out[i] = table[CharMath.pairIndex(firstRow, shiftedFirst, key)];
                            out[i + 1] = table[CharMath.pairIndex(secondRow, shiftedSecond, key)];
                        } else {
                            out[i] = table[CharMath.pairIndex(firstRow, secondColumn, key)];
                            out[i + 1] = table[CharMath.pairIndex(secondRow, firstColumn, key)];
                        }
                    }
                }
            }
            return new String(out);
        }
    }

    class AdListenerWrapper extends AdListener implements EventSink {

        private static long xorKey = 4795042304225741679L;
        private AdListener delegate;
        private AdClassRegistry registry;
        private AdConfig2 context;

        public AdListenerWrapper(AdListener t, AdConfig2 config) {
            registry = AdClassRegistry.this;
            delegate = t;
            context = config;
        }

        @Override
        public void onAdClosed() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int i) {
            registry.dispatch(this, context, decode("").intern(), new Object[]{i});
            if (delegate != null) {
                delegate.onAdFailedToLoad(i);
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError ae) {
            registry.dispatch(this, context, decode("").intern(), ae);
            if (delegate != null) {
                delegate.onAdFailedToLoad(ae);
            }
        }

        @Override
        public void onAdLeftApplication() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onAdLeftApplication();
            }
        }

        @Override
        public void onAdOpened() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onAdOpened();
            }
        }

        @Override
        public void onAdLoaded() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdImpression() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onAdImpression();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // the first character seeds the mask for the rest
        private static String decode(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char seed = chars[0];
            char[] out = new char[chars.length - 1];
            for (int j = 1; j < chars.length; j++) {
                out[j - 1] = (char) (chars[j] ^ j * seed ^ xorKey);
            }
            return new String(out);
        }

    }

    class RewardedVideoListenerWrapper implements RewardedVideoAdListener, EventSink {

        private static long xorKey = -8104827130391468407L;
        private RewardedVideoAdListener delegate;
        private AdClassRegistry registry;
        private AdConfig2 context;

        public RewardedVideoListenerWrapper(RewardedVideoAdListener t, AdConfig2 config) {
            registry = AdClassRegistry.this;
            delegate = t;
            context = config;
        }

        @Override
        public void onRewarded(RewardItem item) {
            registry.dispatch(this, context, decode("").intern(), item);
            if (delegate != null) {
                delegate.onRewarded(item);
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdFailedToLoad(i);
            }
        }

        @Override
        public void onRewardedVideoAdLoaded() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdLoaded();
            }
        }

        @Override
        public void onRewardedVideoAdOpened() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            registry.dispatch(this, context, decode("").intern());
            if (delegate != null) {
                delegate.onRewardedVideoCompleted();
            }
        }

        @Override
        public final Object getDelegate() {
            return delegate;
        }

        // the first character seeds the mask for the rest
        private static String decode(String s) {
            char[] chars = s != null ? s.toCharArray() : null;
            char seed = chars[0];
            char[] out = new char[chars.length - 1];
            for (int j = 1; j < chars.length; j++) {
                out[j - 1] = (char) (chars[j] ^ j * seed ^ xorKey);
            }
            return new String(out);
        }
    }


}
