package com.dralatec.traceback.ads;

import android.os.Bundle;
import android.view.View;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

final public class AdBridge extends ScriptBridge {

    public AdBridge(String name, IAgent agent) {
        super(name, agent);
    }

    @Override
    final public String getName() {
        int i = sequenceCounter + 113;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        String version = AdRegistration.getVersion();
        int i3 = sequenceIndex + 35;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return version;
    }

    @Override
    final public String getTag() {
        int i = sequenceCounter + 67;
        sequenceIndex = i % 128;
        int i2 = i % 2;
        boolean nonMatch;
        Matcher matcher;
        if (i2 != 0) {
            String name = getName();
            matcher = Pattern.compile(decryptString(0, (char) 0, 59).intern()).matcher(name);

            if (!matcher.matches()) {
                nonMatch = true;
            } else {
                nonMatch = false;
            }

            if(nonMatch)
                return null;
        } else {
            String name = getName();
            matcher = Pattern.compile(decryptString(0, (char) 0, 13).intern()).matcher(name);
            if (!matcher.matches()) {
                i2 = 30;
            } else {
                i2 = 64;
            }

            if(i2 == 30)
                return null;
        }
        int i3 = sequenceIndex + 7;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return matcher.group(1);
    }

    static ExecutorWrapper wrapExecutor(AdBridge bridge, ThreadPoolExecutor executor, AdConfig2 config) {
        ExecutorWrapper wrapper = bridge.new ExecutorWrapper(executor, config);
        int i = sequenceIndex + 43;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        return wrapper;
    }

    static FetchManagerMap wrapFetchManagerMap(AdBridge bridge, HashMap map, AdConfig2 config) {
        FetchManagerMap wrapper = bridge.new FetchManagerMap(map, config);
        int i = sequenceIndex + 101;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        return wrapper;
    }

    @Override
    final Class findClass(String key) {
        int keyId = -1;
        switch (key.hashCode()) {
            case -2137858584:
                if (key.equals(decryptString(204, '\u195b', 11).intern()))
                    keyId = 8;
                break;
            case -1987686071:
                if (key.equals(decryptString(482, '\0', 13).intern()))
                    keyId = 24;
                break;
            case -1885106463:
                if (key.equals(decryptString(27, '\0', 11).intern()))
                    keyId = 1;
                break;
            case -1879113962:
                if (key.equals(decryptString(280, '\0', 9).intern())) {
                    int i = sequenceIndex + 95;
                    sequenceCounter = i % 128;
                    int i1 = i % 2;
                    keyId = 13;
                }
                break;
            case -1879025222:
                if (key.equals(decryptString(240, '\0', 9).intern()))
                    keyId = 11;
                break;
            case -1554728876:
                if (key.equals(decryptString(94, '\0', 45).intern()))
                    keyId = 4;
                break;
            case -1464660218:
                if (key.equals(decryptString(394, '\ue27b', 29).intern()))
                    keyId = 20;
                break;
            case -1358954558:
                if (key.equals(decryptString(311, '\0', 15).intern()))
                    keyId = 15;
                break;
            case -1350935358:
                if (key.equals(decryptString(543, '\0', 28).intern())) {
                    int i = sequenceCounter + 89;
                    sequenceIndex = i % 128;
                    if (i % 2 != 0) {
                        keyId = 42;
                    } else {
                        keyId = 28;
                    }
                }
                break;
            case -1293925587:
                if (key.equals(decryptString(71, '\ubc24', 23).intern())) {
                    int i = sequenceCounter + 75;
                    sequenceIndex = i % 128;
                    if (i % 2 != 0) {
                        keyId = 2;
                    } else {
                        keyId = 3;
                    }
                }
                break;
            case -1092884085:
                if (key.equals(decryptString(152, '\0', 35).intern())) {
                    int i = sequenceCounter + 57;
                    sequenceIndex = i % 128;
                    int i1 = i % 2;
                    keyId = 6;
                }
                break;
            case -1090060454:
                if (key.equals(decryptString(215, '\u5fa6', 12).intern())) {
                    int i = sequenceCounter + 65;
                    sequenceIndex = i % 128;
                    int i1 = i % 2;
                    keyId = 9;
                }
                break;
            case -832298225:
                if (key.equals(decryptString(611, '\u2988', 16).intern())) {
                    keyId = 31;
                    int i = sequenceCounter + 47;
                    sequenceIndex = i % 128;
                    int i1 = i % 2;
                }
                break;
            case -734530922:
                if (key.equals(decryptString(495, '\ube28', 12).intern()))
                    keyId = 25;
                break;
            case -723985259:
                if (key.equals(decryptString(341, '\0', 11).intern()))
                    keyId = 17;
                break;
            case -696695160:
                if (key.equals(decryptString(38, '\u22ad', 33).intern())) {
                    int i = sequenceIndex + 111;
                    sequenceCounter = i % 128;
                    if (i % 2 == 0) {
                        keyId = 5;
                    } else {
                        keyId = 2;
                    }
                }
                break;
            case -694845532:
                if (key.equals(decryptString(139, '\0', 13).intern())) {
                    int i = sequenceCounter + 95;
                    sequenceIndex = i % 128;
                    int i1 = i % 2;
                    keyId = 5;
                }
                break;
            case -466918522:
                if (key.equals(decryptString(371, '\0', 23).intern())) {
                    int i = sequenceCounter + 103;
                    sequenceIndex = i % 128;
                    int i1 = i % 2;
                    keyId = 19;
                }
                break;
            case -341719851:
                if (key.equals(decryptString(352, '\u1282', 19).intern()))
                    keyId = 18;
                break;
            case -300800492:
                if (key.equals(decryptString(627, '\ub40a', 17).intern()))
                    keyId = 32;
                break;
            case -27446238:
                if (key.equals(decryptString(436, '\0', 21).intern()))
                    keyId = 22;
                break;
            case 568188517:
                if (key.equals(decryptString(326, '\0', 15).intern()))
                    keyId = 16;
                break;
            case 620798166:
                if (key.equals(decryptString(227, '\uc207', 13).intern()))
                    keyId = 10;
                break;
            case 783849221:
                if (key.equals(decryptString(507, '\0', 12).intern()))
                    keyId = 26;
                break;
            case 788442690:
                if (key.equals(decryptString(589, '\0', 22).intern()))
                    keyId = 30;
                break;
            case 788901082:
                if (key.equals(decryptString(423, '\u2b53', 13).intern()))
                    keyId = 21;
                break;
            case 844399825:
                if (key.equals(decryptString(519, '\ub9bc', 24).intern()))
                    keyId = 27;
                break;
            case 1036908700:
                if (key.equals(decryptString(13, '\0', 14).intern()))
                    keyId = 0;
                break;
            case 1247792529:
                if (key.equals(decryptString(571, '\u9714', 18).intern()))
                    keyId = 29;
                break;
            case 1306698049:
                if (key.equals(decryptString(187, '\0', 17).intern())) {
                    int i = sequenceCounter + 19;
                    sequenceIndex = i % 128;
                    int i1 = i % 2;
                    keyId = 7;
                }
                break;
            case 1328085269:
                if (key.equals(decryptString(457, '\0', 25).intern()))
                    keyId = 23;
                break;
            case 2019413793:
                if (key.equals(decryptString(249, '\u9c30', 31).intern()))
                    keyId = 12;
                break;
            case 2144664800:
                if (key.equals(decryptString(289, '\ua8db', 22).intern()))
                    keyId = 14;
                break;
            default:
                break;

        }

        switch (keyId) {
            case 0:
                return AdRegistration.class;
            case 1:
                return DTBActivity.class;
            case 2:
                return DTBActivity.class;
            case 3:
                return DTBInterstitialActivity.class;
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
                return DTBAdActivity.class;
            case 6:
                return DTBAdActivity.class;
            case 7:
                return DTBAdInterstitial.class;
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
                return DTBAdView.class;
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                return DTBRenderer.class;
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                return AdCallbackWrapper.class;
            case 26:
                return AdListenerWrapper.class;
            case 27:
                return InterstitialListenerWrapper.class;
            case 28:
                return InterstitialBaseListenerWrapper.class;
            case 29:
                return BannerListenerWrapper.class;
            case 30:
                return BannerBaseListenerWrapper.class;
            case 31:
                return FetchManagerMap.class;
            case 32:
                return ExecutorWrapper.class;
            default:
                return null;
        }

    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlerMap = new HashMap<>();

        handlerMap.put(decryptString(644, '\u4df0', 9).intern(), new IsInterstitialHandler());

        handlerMap.put(decryptString(653, '\u4514', 23).intern(), new AppKeyHandler());

        handlerMap.put(decryptString(676, '\0', 18).intern(), new FetchFactoryHandler());

        handlerMap.put(decryptString(694, '\0', 23).intern(), new BidIdHandler());

        int i = 26;
        handlerMap.put(decryptString(717, '\uf77c', 26).intern(), new CridHandler());

        handlerMap.put(decryptString(743, '\ua8d2', 25).intern(), new ImpressionUrlHandler());

        handlerMap.put(decryptString(768, '\u9571', 28).intern(), new RenderingMapHandler());

        handlerMap.put(decryptString(796, '\0', 37).intern(), new RenderingBundleHandler());

        handlerMap.put(decryptString(833, '\u95b8', 16).intern(), new VideoCustomParamsHandler());

        handlerMap.put(decryptString(849, '\u9084', 23).intern(), new AdsHandler());

        handlerMap.put(decryptString(872, '\0', 17).intern(), new PricePointsHandler());

        handlerMap.put(decryptString(889, '\u7887', 15).intern(), new SlotUuidHandler());

        handlerMap.put(decryptString(904, '\0', 20).intern(), new AdTypeHandler());

        handlerMap.put(decryptString(924, '\0', 22).intern(), new PubSettingsHandler());

        AdBridge bridge = this;

        handlerMap.put(decryptString(946, '\u931d', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapCallback(bridge, (DTBAdCallback) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(964, '\u60ee', 18).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapAdListener(bridge, (DTBAdListener) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(982, '\0', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapInterstitialListener(bridge, (DTBAdInterstitialListener) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(1012, '\0', 34).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapInterstitialBaseListener(bridge, (DTBAdBaseInterstitialListener) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(1046, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapBannerListener(bridge, (DTBAdBannerListener) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(1070, '\ua868', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapBannerBaseListener(bridge, (DTBAdBaseBannerListener) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(1098, '\u0f9c', 30).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapFetchManagerMap(bridge, (HashMap) args.get(0), config);
            }
        });

        handlerMap.put(decryptString(1128, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 config) {
                return wrapExecutor(bridge, (ThreadPoolExecutor) args.get(0), config);
            }
        });

        int i1 = sequenceCounter + 19;
        sequenceIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 5 : i) != 5) {
            try {
                ((AdBridge) null).superHashCode();
                return handlerMap;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handlerMap;
    }

    static final class IsInterstitialHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return isInterstitialSize((DTBAdSize) arguments.get(0));
        }
    }

    static final class AppKeyHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAppKey();
        }
    }

    static final class FetchFactoryHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getFetchFactory();
        }
    }

    static final class BidIdHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getBidId((DTBAdResponse) arguments.get(0));
        }
    }

    static final class CridHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCrid((DTBAdResponse) arguments.get(0));
        }
    }

    static final class ImpressionUrlHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getImpressionUrl((DTBAdResponse) arguments.get(0));
        }
    }

    static final class RenderingMapHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getRenderingMap((DTBAdResponse) arguments.get(0));
        }
    }

    static final class RenderingBundleHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getRenderingBundle((DTBAdResponse) arguments.get(0));
        }
    }

    static final class VideoCustomParamsHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getVideoCustomParams((DTBAdResponse) arguments.get(0));
        }
    }

    static final class AdsHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAds((DTBAdResponse) arguments.get(0));
        }
    }

    static final class PricePointsHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getPricePoints((DTBAdResponse) arguments.get(0), (DTBAdSize) arguments.get(1));
        }
    }

    static final class SlotUuidHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getSlotUuid((DTBAdSize) arguments.get(0));
        }
    }

    static final class AdTypeHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAdType((DTBAdSize) arguments.get(0));
        }
    }

    static final class PubSettingsHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getPubSettings((DTBAdSize) arguments.get(0));
        }
    }

    static boolean isInterstitial(DTBAdSize adSize) {
        int i = sequenceIndex + 31;
        sequenceCounter = i % 128;
        int i2 = i % 2;
        boolean ret = adSize.isInterstitialAd();
        int i3 = sequenceCounter + 35;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return ret;
    }

    static boolean isInterstitialSize(DTBAdSize size) {
        int i = sequenceCounter + 105;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        boolean interstitial = isInterstitial(size);
        if (i1 != 0) {
            try {
                ((AdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = sequenceIndex + 31;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return interstitial;
    }

    static String getAppKey() {
        int i = sequenceCounter + 87;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        String appKey = AdRegistration.getAppKey();
        int i2 = sequenceCounter + 39;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return appKey;
    }

    static DTBFetchFactory getFetchFactory() {
        int i = sequenceCounter + 45;
        sequenceIndex = i % 128;
        DTBFetchFactory instance;
        if (i % 2 != 0) {
            instance = DTBFetchFactory.getInstance();
            try {
                ((AdBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        } else {
            instance = DTBFetchFactory.getInstance();
        }
        return instance;
    }

    static String getBidId(DTBAdResponse response) {
        int i = sequenceCounter + 49;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        String bidId = response.getBidId();
        if (i1 != 0) {
            try {
                int i2 = 18 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = sequenceCounter + 9;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return bidId;
    }

    static String getCrid(DTBAdResponse response) {
        int i = sequenceIndex + 111;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        String crid = response.getCrid();
        int i2 = sequenceCounter + 27;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((AdBridge) null).superHashCode();
                return crid;
            } catch (Throwable t) {
                throw t;
            }
        }
        return crid;
    }

    static String getImpressionUrl(DTBAdResponse response) {
        int i = sequenceIndex + 39;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        String impressionUrl = response.getImpressionUrl();
        int i2 = sequenceIndex + 53;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return impressionUrl;
    }

    static HashMap getRenderingMap(DTBAdResponse response) {
        int i = sequenceIndex + 51;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        HashMap renderingMap = response.getRenderingMap();
        int i2 = sequenceIndex + 101;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return renderingMap;
    }

    static Bundle getRenderingBundle(DTBAdResponse response) {
        int i = sequenceIndex + 5;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        Bundle renderingBundle = response.getRenderingBundle();
        int i2 = sequenceCounter + 15;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return renderingBundle;
    }

    static Map getVideoCustomParams(DTBAdResponse response) {
        int i = sequenceCounter + 1;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        Map params = response.getDefaultVideoAdsRequestCustomParams();
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return params;
    }

    static List getAds(DTBAdResponse response) {
        int i = sequenceCounter + 7;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        List ads = response.getDTBAds();
        int i2 = sequenceIndex + 41;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return ads;
    }

    static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        int i = sequenceCounter + 53;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        String pricePoints = response.getPricePoints(size);
        int i2 = sequenceIndex + 75;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        return pricePoints;
    }

    static String getSlotUuid(DTBAdSize size) {
        int i = sequenceIndex + 13;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        String slotUuid = size.getSlotUUID();
        if (i1 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int i2 = sequenceIndex + 43;
        sequenceCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return slotUuid;
        }
        try {
            int length = ((Object[]) null).length;
            return slotUuid;
        } catch (Throwable t) {
            throw t;
        }
    }

    static AdType getAdType(DTBAdSize size) {
        int i = sequenceIndex + 67;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        AdType adType = size.getDTBAdType();
        int i2 = sequenceCounter + 57;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return adType;
        }
        try {
            int length = ((Object[]) null).length;
            return adType;
        } catch (Throwable t) {
            throw t;
        }
    }

    static JSONObject getPubSettings(DTBAdSize size) {
        int i = sequenceCounter + 69;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        JSONObject pubSettings = size.getPubSettings();
        if (i1 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return pubSettings;
    }

    static AdCallbackWrapper wrapCallback(AdBridge bridge, DTBAdCallback callback, AdConfig2 config) {
        AdCallbackWrapper wrapper = bridge.new AdCallbackWrapper(callback, config);
        int i = sequenceCounter + 113;
        sequenceIndex = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 47 / 0;
                return wrapper;
            } catch (Throwable t) {
                throw t;
            }
        }
        return wrapper;
    }

    static AdListenerWrapper wrapAdListener(AdBridge bridge, DTBAdListener listener, AdConfig2 config) {
        AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, config);
        int i = sequenceIndex + 7;
        sequenceCounter = i % 128;
        if (i % 2 != 0) {
            return wrapper;
        }
        try {
            int i1 = 70 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static InterstitialListenerWrapper wrapInterstitialListener(AdBridge bridge, DTBAdInterstitialListener listener, AdConfig2 config) {
        InterstitialListenerWrapper wrapper = bridge.new InterstitialListenerWrapper(listener, config);
        int i = sequenceCounter + 77;
        sequenceIndex = i % 128;
        int i1 = i % 2;
        return wrapper;
    }

    static InterstitialBaseListenerWrapper wrapInterstitialBaseListener(AdBridge bridge, DTBAdBaseInterstitialListener listener, AdConfig2 config) {
        InterstitialBaseListenerWrapper wrapper = bridge.new InterstitialBaseListenerWrapper(listener, config);
        int i = sequenceIndex + 27;
        sequenceCounter = i % 128;
        int i1 = i % 2;
        return wrapper;
    }

    static BannerListenerWrapper wrapBannerListener(AdBridge bridge, DTBAdBannerListener listener, AdConfig2 config) {
        BannerListenerWrapper wrapper = bridge.new BannerListenerWrapper(listener, config);
        int i = sequenceCounter + 15;
        sequenceIndex = i % 128;
        if (i % 2 == 0) {
            return wrapper;
        }
        try {
            ((AdBridge) null).superHashCode();
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static BannerBaseListenerWrapper wrapBannerBaseListener(AdBridge bridge, DTBAdBaseBannerListener listener, AdConfig2 config) {
        BannerBaseListenerWrapper wrapper = bridge.new BannerBaseListenerWrapper(listener, config);
        int i = sequenceIndex + 111;
        sequenceCounter = i % 128;
        if (i % 2 != 0) {
            return wrapper;
        }
        try {
            int i1 = 1 / 0;
            return wrapper;
        } catch (Throwable t) {
            throw t;
        }
    }

    static int sequenceCounter = 1;
    private static long xorKey;
    static int sequenceIndex = 0;

    // Decodes a run of the obfuscated character table.
    private static String decryptString(int offset, char seed, int length) {
        int i = sequenceIndex + 105;
        sequenceCounter = i % 128;
        int i2 = i % 2;
        length = Math.max(0, Math.min(length, charTable.length - offset));
        char[] result = new char[length];
        int i4;
        for(i4 = 0; i4 < length; i4 ++) {
            char c = charTable[offset + i4];
            long l = (long)i4;
            result[i4] = (char)((int)(c ^ l * xorKey ^ (long)seed));
            int add = sequenceIndex + 21;
            sequenceCounter = add % 128;
            int mod = add % 2;
        }

        String rs = new String(result);
        int add = sequenceIndex + 65;
        sequenceCounter = add % 128;
        int mod = add % 2;
        return rs;
    }

    private static char[] charTable;

    static {
        try {
            byte[] bytes = "".getBytes("ISO-8859-1");
            char[] chars = new char[Math.min(1151, bytes.length / 2)];
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            CharBuffer charBuffer = buffer.asCharBuffer();
            charBuffer.get(chars, 0, chars.length);
            charTable = chars;
            xorKey = 5118794612167854724L;
        }
        catch(Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T)thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    class InterstitialListenerWrapper
            implements DTBAdInterstitialListener, EventSink {
        private static int counter = 1;
        private static int lastIndex;
        private static char keyChar = '\u0005';
        private static char[] keyTable = {};
        private AdBridge owner = AdBridge.this;
        private DTBAdInterstitialListener delegate;
        private AdConfig2 context;

        @Override
        public final Object getListener() {
            int i = counter + 51;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        public InterstitialListenerWrapper(DTBAdInterstitialListener listener, AdConfig2 config) {
            this.delegate = listener;
            this.context = config;
        }

        @Override
        public void onAdLoaded(View view) {
            int i = lastIndex + 25;
            counter = i % 128;
            int i1 = i % 2;
            if (i1 != 0) {
                this.owner.dispatch(this, this.context, decodeInterstitialTag("", 36, (byte) 17).intern(), view);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String tag = decodeInterstitialTag("", 107, (byte) 74).intern();
                Object[] args = new Object[1];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdLoaded(view);
            int i3 = lastIndex + 117;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdFailed(View view) {
            int i = lastIndex + 69;
            counter = i % 128;
            if (i % 2 != 0) {
                this.owner.dispatch(this, this.context, decodeInterstitialTag("", 36, (byte) 21).intern(), view);
                if (this.delegate == null) {
                    int i1 = lastIndex + 77;
                    counter = i1 % 128;
                    int i2 = i1 % 2;
                    return;
                }
            } else {
                String tag = decodeInterstitialTag("", 84, (byte) 114).intern();
                Object[] args = new Object[0];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate == null) {
                    int i1 = lastIndex + 77;
                    counter = i1 % 128;
                    int i2 = i1 % 2;
                    return;
                }
            }
            int i1 = counter + 69;
            lastIndex = i1 % 128;
            int i2 = i1 % 2;
            this.delegate.onAdFailed(view);
            int i3 = lastIndex + 77;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdClicked(View view) {
            String tag = decodeInterstitialTag("", 37, (byte) 107).intern();
            Object[] args = new Object[1];
            args[0] = view;
            this.owner.dispatch(this, this.context, tag, args);
            DTBAdInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i2 = counter + 87;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdClicked(view);
                if (i3 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i2 = lastIndex + 87;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            this.owner.dispatch(this, this.context, decodeInterstitialTag("", 45, (byte) 5).intern(), view);
            DTBAdInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i = counter + 55;
                lastIndex = i % 128;
                int i1 = i % 2;
                listener.onAdLeftApplication(view);
                if (i1 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int i2 = counter + 7;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdOpen(View view) {
            int i = counter + 75;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                String tag = decodeInterstitialTag("", 75, (byte) 13).intern();
                Object[] args = new Object[1];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.context, decodeInterstitialTag("", 34, (byte) 44).intern(), view);
                if (this.delegate == null) {
                    return;
                }
            }
            int i3 = counter + 89;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
            this.delegate.onAdOpen(view);
        }

        @Override
        public void onAdClosed(View view) {
            int i = lastIndex + 111;
            counter = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeInterstitialTag("", 36, (byte) 72).intern(), view);
            DTBAdInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i2 = lastIndex + 55;
                counter = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdClosed(view);
            }
        }

        @Override
        public void onImpressionFired(View view) {
            this.owner.dispatch(this, this.context, decodeInterstitialTag("", 43, (byte) 7).intern(), view);
            DTBAdInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i = lastIndex + 41;
                counter = i % 128;
                int i1 = i % 2;
                listener.onImpressionFired(view);
            }
            int i = lastIndex + 5;
            counter = i % 128;
            if (i % 2 == 0) {
                try {
                    int i1 = 95 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        // Decodes character pairs through the key table.
        private static String decodeInterstitialTag(String input, int length, byte shift) {
            char[] chars = input != null ? input.toCharArray() : null;
            char[] table = keyTable;
            char key = keyChar;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            int k = 1;
            if (length > 1) {
                int i2 = counter + 125;
                lastIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    k = 0;
                }
                for (; k < length; k += 2) {
                    int i3 = lastIndex + 13;
                    counter = i3 % 128;
                    int i4 = i3 % 2;
                    char first = chars[k];
                    int next = k + 1;
                    char second = chars[next];
                    if (first == second) {
                        result[k] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int row1 = CharMath.row(first, key);
                        int col1 = CharMath.column(first, key);
                        int row2 = CharMath.row(second, key);
                        int col2 = CharMath.column(second, key);
                        if (col1 != col2) {
                            if (row1 == row2) {
                                int shiftedCol1 = CharMath.wrap(col1, key);
                                int shiftedCol2 = CharMath.wrap(col2, key);
                                int index1 = CharMath.combine(row1, shiftedCol1, key);
                                int index2 = CharMath.combine(row2, shiftedCol2, key);
                                result[k] = table[index1];
                                result[next] = table[index2];
                            } else {
                                int index1 = CharMath.combine(row1, col2, key);
                                int index2 = CharMath.combine(row2, col1, key);
                                result[k] = table[index1];
                                result[next] = table[index2];
                            }
                        } else {
                            int i10 = lastIndex + 55;
                            counter = i10 % 128;
                            int i11 = i10 % 2;
                            int shiftedRow1 = CharMath.wrap(row1, key);
                            int shiftedRow2 = CharMath.wrap(row2, key);
                            int index1 = CharMath.combine(shiftedRow1, col1, key);
                            int index2 = CharMath.combine(shiftedRow2, col2, key);
                            result[k] = table[index1];
                            result[next] = table[index2];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class InterstitialBaseListenerWrapper
            extends DTBAdBaseInterstitialListener implements EventSink {
        private static int counter = 1;
        private static int lastIndex;
        private static short[] shortTable;
        private static int offset = 51;
        private static byte[] byteTable = {};
        private static int seedA = -1385315198;
        private static int seedB = 148192506;
        private AdBridge owner;
        private DTBAdBaseInterstitialListener delegate;
        private AdConfig2 context;

        @Override
        public final Object getListener() {
            int i = counter + 91;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    int i1 = 12 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        public InterstitialBaseListenerWrapper(DTBAdBaseInterstitialListener listener, AdConfig2 config) {
            super();
            this.owner = AdBridge.this;
            this.delegate = listener;
            this.context = config;
        }

        @Override
        public void onAdLoaded(View view) {
            int i = lastIndex + 97;
            counter = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                String tag = decodeInterstitialKey((short) 0, 40, (byte) 100, -148192438, 1385315198).intern();
                Object[] args = new Object[0];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(view);
                }
            } else {
                this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) 66, -148192438, 1385315198).intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(view);
                }
            }
            int i3 = lastIndex + 13;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onAdFailed(View view) {
            int i = counter + 79;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) 77, -148192438, 1385315238).intern(), view);
            DTBAdBaseInterstitialListener listener = this.delegate;
            if (listener != null) {
                listener.onAdFailed(view);
                int i2 = counter + 115;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            int i = lastIndex + 113;
            counter = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, 120, (byte) 1, -148192438, 1385315278).intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdLeftApplication(view);
                }
            } else {
                this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) 1, -148192438, 1385315278).intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdLeftApplication(view);
                }
            }
            int i3 = lastIndex + 117;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdClosed(View view) {
            int i = counter + 75;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) -90, -148192438, 1385315327).intern(), view);
            DTBAdBaseInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i3 = lastIndex + 55;
                counter = i3 % 128;
                int i4 = i3 % 2;
                listener.onAdClosed(view);
                if (i4 == 0) {
                    try {
                        int i5 = 4 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int i5 = lastIndex + 121;
                counter = i5 % 128;
                int i6 = i5 % 2;
            }
        }

        @Override
        public void onAdOpen(View view) {
            this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) -99, -148192438, 1385315367).intern(), view);
            DTBAdBaseInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i = lastIndex + 87;
                counter = i % 128;
                int i1 = i % 2;
                listener.onAdOpen(view);
                int i2 = counter + 53;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdClicked(View view) {
            int i = counter + 59;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) 49, -148192438, 1385315405).intern(), view);
            DTBAdBaseInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i2 = lastIndex + 61;
                counter = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdClicked(view);
                int i4 = lastIndex + 17;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        @Override
        public void onImpressionFired(View view) {
            int i = counter + 49;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeInterstitialKey((short) 0, -52, (byte) 14, -148192438, 1385315446).intern(), view);
            DTBAdBaseInterstitialListener listener = this.delegate;
            if (listener != null) {
                int i2 = lastIndex + 37;
                counter = i2 % 128;
                int i3 = i2 % 2;
                listener.onImpressionFired(view);
                if (i3 == 0) {
                    try {
                        ((InterstitialBaseListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        // Rebuilds a string from the seed character and the byte or short deltas.
        private static String decodeInterstitialKey(short adjust, int lengthDelta, byte mask, int firstChar, int index) {
            StringBuilder builder = new StringBuilder();
            int base = offset;
            int length = lengthDelta + base;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int i6 = counter + 73;
                int i7 = i6 % 128;
                lastIndex = i7;
                int i8 = i6 % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[seedA + index] + base);
                } else {
                    length = (short) (shortTable[seedA + index] + base);
                    i7 += 63;
                    counter = i7 % 128;
                    int i9 = i7 % 2;
                }
            }
            if (length > 0) {
                int position = index + length - 2 + seedA + (fromTable != 0 ? 1 : 0);
                char current = (char) (firstChar + seedB);
                builder.append(current);
                for (int k = 1; k < length; k++) {
                    byte[] bytes = byteTable;
                    int next;
                    int value;
                    if (bytes != null) {
                        int i10 = counter + 65;
                        lastIndex = i10 % 128;
                        if (i10 % 2 != 0) {
                            next = position + 51;
                            value = current >> ((byte) (bytes[position] + adjust) | mask);
                        } else {
                            next = position - 1;
                            short delta = (byte) (bytes[position] + adjust);
                            value = current + (delta ^ mask);
                        }
                    } else {
                        short[] shorts = shortTable;
                        next = position - 1;
                        short delta = (short) (shorts[position] + adjust);
                        value = current + (delta ^ mask);
                    }
                    current = (char) value;
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerBaseListenerWrapper
            extends DTBAdBaseBannerListener implements EventSink {
        private static int counter = 1;

        private static int lastIndex;

        private static short[] shortTable;

        private static int offset = 69;

        private static byte[] byteTable = {};

        private static int seedA = 1725413780;

        private static int seedB = 191238887;

        private AdBridge owner;

        private DTBAdBaseBannerListener delegate;

        private AdConfig2 context;

        @Override
        public final Object getListener()
        {
            int i = counter + 99;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    int i1 = 26 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        public BannerBaseListenerWrapper(DTBAdBaseBannerListener delegate, AdConfig2 context)
        {
            super();
            this.owner = AdBridge.this;
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onAdLoaded(View view)
        {
            int i = counter + 75;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeBannerKey((short) 76, -35, (byte) -118, -191238819, -1725413780).intern(), view);
            DTBAdBaseBannerListener listener = this.delegate;
            if (listener != null) {
                int i2 = lastIndex + 115;
                counter = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdLoaded(view);
            }
        }

        @Override
        public void onAdFailed(View view)
        {
            this.owner.dispatch(this, this.context, decodeBannerKey((short) 89, -35, (byte) -32, -191238819, -1725413747).intern(), view);
            DTBAdBaseBannerListener listener = this.delegate;
            if (listener != null) {
                int i = lastIndex + 65;
                counter = i % 128;
                int i1 = i % 2;
                listener.onAdFailed(view);
                if (i1 == 0) {
                    try {
                        int i2 = 43 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int i2 = counter + 77;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            int i = lastIndex + 103;
            counter = i % 128;
            int i1 = i % 2;
            String tag = decodeBannerKey((short) 39, -26, (byte) 101, -191238819, -1725413714).intern();
            Object[] args = new Object[1];
            args[0] = view;
            this.owner.dispatch(this, this.context, tag, args);
            DTBAdBaseBannerListener listener = this.delegate;
            if (listener != null) {
                listener.onAdLeftApplication(view);
            }
            int i3 = counter + 25;
            lastIndex = i3 % 128;
            if (i3 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdClosed(View view) {
            int i = lastIndex + 123;
            counter = i % 128;
            if (i % 2 != 0) {
                this.owner.dispatch(this, this.context, decodeBannerKey((short) 125, -35, (byte) -90, -191238819, -1725413672).intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdClosed(view);
                }
            } else {
                this.owner.dispatch(this, this.context, decodeBannerKey((short) 79, 23, (byte) 126, -191238819, -1725413672).intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdClosed(view);
                }
            }
            int i1 = counter + 49;
            lastIndex = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((BannerBaseListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdOpen(View view) {
            int i = counter + 93;
            lastIndex = i % 128;
            int i1 = i % 2;
            String tag = decodeBannerKey((short) -40, -37, (byte) 28, -191238819, -1725413639).intern();
            Object[] args = new Object[1];
            args[0] = view;
            this.owner.dispatch(this, this.context, tag, args);
            DTBAdBaseBannerListener listener = this.delegate;
            if (listener != null) {
                int i3 = counter + 67;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
                listener.onAdOpen(view);
                if (i4 != 0) {
                    try {
                        ((BannerBaseListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onAdClicked(View view) {
            int i = lastIndex + 19;
            counter = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeBannerKey((short) -60, -34, (byte) 3, -191238819, -1725413608).intern(), view);
            DTBAdBaseBannerListener listener = this.delegate;
            if (listener != null) {
                listener.onAdClicked(view);
                int i2 = counter + 77;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onImpressionFired(View view) {
            this.owner.dispatch(this, this.context, decodeBannerKey((short) 0, -28, (byte) 37, -191238819, -1725413574).intern(), view);
            DTBAdBaseBannerListener listener = this.delegate;
            if (listener != null) {
                int i1 = counter + 45;
                lastIndex = i1 % 128;
                int i2 = i1 % 2;
                listener.onImpressionFired(view);
            }
            int i1 = counter + 113;
            lastIndex = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    ((BannerBaseListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        // Rebuilds a string from the seed character and the byte or short deltas.
        private static String decodeBannerKey(short adjust, int lengthDelta, byte mask, int firstChar, int index)
        {
            StringBuilder builder = new StringBuilder();
            int base = offset;
            int length = lengthDelta + base;
            int extra = 0;
            int k = 1;
            int fromTable;
            if (length == -1) {
                int i8 = lastIndex + 23;
                counter = i8 % 128;
                if (i8 % 2 != 0) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int i8 = counter + 61;
                lastIndex = i8 % 128;
                int i9 = i8 % 2;
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[seedA + index] + base);
                } else {
                    length = (short) (shortTable[seedA + index] + base);
                }
            }
            if (length > 0) {
                int start = index + length - 2 + seedA;
                if (fromTable != 0) {
                    int i9 = lastIndex + 75;
                    counter = i9 % 128;
                    int i10 = i9 % 2;
                    extra = 1;
                }
                int position = start + extra;
                char current = (char) (firstChar + seedB);
                builder.append(current);
                for (; k < length; k++) {
                    byte[] bytes = byteTable;
                    int next;
                    short delta;
                    if (bytes != null) {
                        int i11 = lastIndex + 25;
                        counter = i11 % 128;
                        int i12 = i11 % 2;
                        next = position - 1;
                        delta = (byte) (bytes[position] + adjust);
                    } else {
                        short[] shorts = shortTable;
                        next = position - 1;
                        delta = (short) (shorts[position] + adjust);
                    }
                    current += delta ^ mask;
                    position = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerListenerWrapper
            implements DTBAdBannerListener, EventSink {
        private static int counter = 1;
        private static int lastIndex;
        private static char[] charTable = {};
        private AdBridge owner = AdBridge.this;
        private DTBAdBannerListener delegate;
        private AdConfig2 context;

        @Override
        public final Object getListener() {
            int i = lastIndex + 73;
            int i1 = counter = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 29;
            lastIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return this;
            }
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable t) {
                throw t;
            }
        }

        public BannerListenerWrapper(DTBAdBannerListener listener, AdConfig2 config) {
            this.delegate = listener;
            this.context = config;
        }

        @Override
        public void onAdLoaded(View view) {
            int i = counter + 63;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", false).intern(), view);
            DTBAdBannerListener listener = this.delegate;
            if (listener != null) {
                int i2 = lastIndex + 7;
                counter = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdLoaded(view);
            }
        }

        @Override
        public void onAdFailed(View view) {
            int i = lastIndex + 107;
            counter = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", true).intern(), view);
            DTBAdBannerListener listener = this.delegate;
            if (listener != null) {
                int i2 = lastIndex + 5;
                counter = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdFailed(view);
            }
            int i2 = counter + 31;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        @Override
        public void onAdClicked(View view) {
            int i = lastIndex + 43;
            counter = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                String tag = decodeBannerTag(new int[]{}, "", true).intern();
                Object[] args = new Object[0];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", false).intern(), view);
                if (this.delegate == null) {
                    return;
                }
            }
            int i3 = counter + 9;
            lastIndex = i3 % 128;
            if (i3 % 2 != 0) {
                this.delegate.onAdClicked(view);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.delegate.onAdClicked(view);
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", true).intern(), view);
            DTBAdBannerListener listener = this.delegate;
            if (listener != null) {
                int i1 = lastIndex + 79;
                counter = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdLeftApplication(view);
                if (i2 == 0) {
                    try {
                        int i3 = 93 / 0;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
                int i3 = lastIndex + 109;
                counter = i3 % 128;
                int i4 = i3 % 2;
            }
        }

        @Override
        public void onAdOpen(View view) {
            int i = counter + 25;
            lastIndex = i % 128;
            int i1 = i % 2;
            if (i1 != 0) {
                String tag = decodeBannerTag(new int[]{}, "", false).intern();
                Object[] args = new Object[0];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate == null) {
                    return;
                }
            } else {
                this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", true).intern(), view);
                if (this.delegate == null) {
                    return;
                }
            }
            this.delegate.onAdOpen(view);
            int i3 = counter + 101;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdClosed(View view) {
            int i = counter + 125;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", false).intern(), view);
            DTBAdBannerListener listener = this.delegate;
            if (listener != null) {
                int i2 = counter + 79;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
                listener.onAdClosed(view);
                if (i3 != 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }

        @Override
        public void onImpressionFired(View view) {
            int i = lastIndex + 9;
            counter = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeBannerTag(new int[]{}, "", true).intern(), view);
            DTBAdBannerListener listener = this.delegate;
            if (listener != null) {
                int i2 = counter + 103;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
                listener.onImpressionFired(view);
                int i4 = counter + 69;
                lastIndex = i4 % 128;
                int i5 = i4 % 2;
            }
        }

        // Reads a slice of the char table, then applies bit, rotation, reversal and shift steps.
        private static String decodeBannerTag(int[] values, String input, boolean reversed) {
            Object o = input;
            if (input != null) {
                int i = counter + 95;
                lastIndex = i % 128;
                try {
                    if (i % 2 != 0) {
                        o = input.getBytes("");
                        try {
                            int length = ((Object[]) null).length;
                        } catch (Throwable t) {
                            throw t;
                        }
                    } else {
                        o = input.getBytes("");
                    }
                } catch (UnsupportedEncodingException e) {
                    throw rethrow(e);
                }
            }
            byte[] bytes = (byte[]) o;
            int start = values[0];
            int count = values[1];
            int shift = values[2];
            int rotation = values[3];
            char[] table = BannerListenerWrapper.charTable;
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            if (bytes != null) {
                char[] decoded = new char[count];
                char previous = '\0';
                for (int k = 0; k < count; k++) {
                    if (bytes[k] == 1) {
                        decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                    } else {
                        decoded[k] = (char) ((chars[k] << 1) - previous);
                    }
                    previous = decoded[k];
                }
                int i4 = counter + 21;
                lastIndex = i4 % 128;
                int i5 = i4 % 2;
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            if (reversed) {
                char[] copy = new char[count];
                for (int k = 0; k < count; k++) {
                    copy[k] = chars[count - k - 1];
                }
                chars = copy;
            }
            if (shift > 0) {
                int i4 = counter + 117;
                lastIndex = i4 % 128;
                int i5 = i4 % 2;
                for (int k = 0; k < count; k++) {
                    int i7 = counter + 97;
                    lastIndex = i7 % 128;
                    int i8 = i7 % 2;
                    chars[k] -= values[2];
                }
            }
            return new String(chars);
        }
    }

    class ExecutorWrapper
            extends ThreadPoolExecutor implements EventSink {
        private static char keyD = '\u1bc7';
        private static int counter = 1;
        private static int lastIndex;
        private static char keyA = '\uf2c4';
        private static char keyC = '\u4f74';
        private static char keyB = '\uaa02';
        private AdBridge owner;
        private AdConfig2 context;

        @Override
        public final Object getListener() {
            int i = counter + 121;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                try {
                    ((ExecutorWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        public ExecutorWrapper(ThreadPoolExecutor executor, AdConfig2 config) {
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(), executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            this.owner = AdBridge.this;
            this.context = config;
        }

        @Override
        public void execute(Runnable command) {
            int i = lastIndex + 93;
            counter = i % 128;
            if (i % 2 == 0) {
                this.owner.dispatch(this, this.context, decodeExecutorKey("").intern(), command);
            } else {
                this.owner.dispatch(this, this.context, decodeExecutorKey("").intern(), command);
            }
            super.execute(command);
        }

        // Decodes the input two characters at a time with the class keys.
        private static String decodeExecutorKey(String input) {
            Object o = input;
            int i = lastIndex + 77;
            counter = i % 128;
            int i1 = i % 2;
            if (input != null) {
                o = input.toCharArray();
                int i2 = lastIndex + 13;
                counter = i2 % 128;
                int i3 = i2 % 2;
            }
            char[] chars = (char[]) o;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            int i2 = counter + 1;
            lastIndex = i2 % 128;
            int i3 = i2 % 2;
            for (int k = 0; k < chars.length; k += 2) {
                pair[0] = chars[k];
                int next = k + 1;
                pair[1] = chars[next];
                CharCipher.transform(pair, keyA, keyB, keyC, keyD);
                result[k] = pair[0];
                result[next] = pair[1];
            }
            char length = result[0];
            return new String(result, 1, length);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class FetchManagerMap
            extends HashMap implements EventSink {
        private static int counter = 1;
        private static int lastIndex;
        private static char keyD = '\u4544';
        private static char keyB = '\uf1e1';
        private static char keyA = '\u9263';
        private static char keyC = '\ua613';
        private AdBridge owner;
        private AdConfig2 context;

        @Override
        public Object put(Object keyObj, Object valObj)
        {
            int i = lastIndex + 57;
            counter = i % 128;
            int i1 = i % 2;
            String key = (String)keyObj;
            DTBFetchManager value = (DTBFetchManager)valObj;
            this.owner.dispatch(this, this.context, decodeMapKey("").intern(), key, value);
            DTBFetchManager previous = (DTBFetchManager) super.put(key, value);
            int i2 = counter + 99;
            lastIndex = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int i3 = 65 / 0;
                    return previous;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return previous;
        }

        @Override
        public final Object getListener()
        {
            int i = counter;
            int i1 = i + 11;
            lastIndex = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            i += 99;
            lastIndex = i % 128;
            int i2 = i % 2;
            return this;
        }

        public FetchManagerMap(HashMap<String, DTBFetchManager> castMap, AdConfig2 context)
        {
            super(castMap);
            this.owner = AdBridge.this;
            this.context = context;
        }

        // Decodes the input two characters at a time with the class keys.
        private static String decodeMapKey(String keyStr)
        {
            Object o = keyStr;
            int i = lastIndex;
            int i1 = i + 77;
            counter = i1 % 128;
            int i2 = i1 % 2;
            if (keyStr != null) {
                i += 75;
                counter = i % 128;
                int i4 = i % 2;
                o = keyStr.toCharArray();
            }
            char[] keyChars = (char[]) o;
            char[] result = new char[keyChars.length];
            char[] encChars = new char[2];
            for (int k = 0; k < keyChars.length; k += 2) {
                encChars[0] = keyChars[k];
                int next = k + 1;
                encChars[1] = keyChars[next];
                CharCipher.transform(encChars, keyA, keyB, keyC, keyD);
                result[k] = encChars[0];
                result[next] = encChars[1];
            }
            char length = result[0];
            String s = new String(result, 1, length);
            int i4 = counter + 111;
            lastIndex = i4 % 128;
            if (i4 % 2 != 0) {
                try {
                    int i5 = 86 / 0;
                    return s;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return s;
        }
    }

    class AdListenerWrapper
            implements DTBAdListener, EventSink {
        private static int counter = 1;
        private static int lastIndex;
        private static char keyChar = '\u723f';
        private static long keyNumber;
        private static int keyValue;
        private AdBridge owner = AdBridge.this;
        private DTBAdListener delegate;
        private AdConfig2 context;

        @Override
        public final Object getListener() {
            int i = counter + 67;
            int i1 = lastIndex = i % 128;
            int i2 = i % 2;
            int i3 = i1 + 83;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                return this;
            }
            try {
                int length = ((Object[]) null).length;
                return this;
            } catch (Throwable t) {
                throw t;
            }
        }

        public AdListenerWrapper(DTBAdListener listener, AdConfig2 config) {
            this.delegate = listener;
            this.context = config;
        }

        @Override
        public void onAdLoaded(View view) {
            int i = counter + 95;
            lastIndex = i % 128;
            int i1 = i % 2;
            if (i1 == 0) {
                this.owner.dispatch(this, this.context, decodeAdKey('\0', "", 0, "", "").intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(view);
                }
            } else {
                String tag = decodeAdKey('\0', "", 1, "", "").intern();
                Object[] args = new Object[0];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate != null) {
                    this.delegate.onAdLoaded(view);
                }
            }
            int i3 = lastIndex + 15;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onAdFailed(View view) {
            this.owner.dispatch(this, this.context, decodeAdKey('\0', "", 0, "", "").intern(), view);
            DTBAdListener listener = this.delegate;
            if (listener != null) {
                int i = counter + 121;
                lastIndex = i % 128;
                int i1 = i % 2;
                listener.onAdFailed(view);
                int i2 = counter + 31;
                lastIndex = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        @Override
        public void onAdClicked(View view) {
            int i = counter + 105;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeAdKey('\0', "", -610391275, "", "").intern(), view);
            DTBAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdClicked(view);
            }
            int i2 = counter + 11;
            lastIndex = i2 % 128;
            if (i2 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdLeftApplication(View view) {
            int i = counter + 49;
            lastIndex = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeAdKey('\0', "", 429976187, "", "").intern(), view);
            DTBAdListener listener = this.delegate;
            if (listener != null) {
                listener.onAdLeftApplication(view);
            }
            int i3 = lastIndex + 23;
            counter = i3 % 128;
            if (i3 % 2 == 0) {
                try {
                    ((AdListenerWrapper) null).superHashCode();
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
        }

        @Override
        public void onAdOpen(View view) {
            this.owner.dispatch(this, this.context, decodeAdKey('\0', "", 0, "", "").intern(), view);
            DTBAdListener listener = this.delegate;
            if (listener != null) {
                int i1 = lastIndex + 117;
                counter = i1 % 128;
                int i2 = i1 % 2;
                listener.onAdOpen(view);
                if (i2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
            int i1 = lastIndex + 7;
            counter = i1 % 128;
            int i2 = i1 % 2;
        }

        @Override
        public void onAdClosed(View view) {
            int i = counter + 7;
            lastIndex = i % 128;
            if (i % 2 != 0) {
                String tag = decodeAdKey('\0', "", 1, "", "").intern();
                Object[] args = new Object[1];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate != null) {
                    this.delegate.onAdClosed(view);
                }
            } else {
                this.owner.dispatch(this, this.context, decodeAdKey('\0', "", 0, "", "").intern(), view);
                if (this.delegate != null) {
                    this.delegate.onAdClosed(view);
                }
            }
            int i3 = counter + 51;
            lastIndex = i3 % 128;
            int i4 = i3 % 2;
        }

        @Override
        public void onImpressionFired(View view) {
            int i = lastIndex + 1;
            counter = i % 128;
            if (i % 2 != 0) {
                this.owner.dispatch(this, this.context, decodeAdKey('\u482a', "", -258184256, "", "").intern(), view);
                if (this.delegate == null) {
                    return;
                }
            } else {
                String tag = decodeAdKey('\u482a', "", -258184256, "", "").intern();
                Object[] args = new Object[0];
                args[1] = view;
                this.owner.dispatch(this, this.context, tag, args);
                if (this.delegate == null) {
                    return;
                }
            }
            int i1 = lastIndex + 109;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                this.delegate.onImpressionFired(view);
                try {
                    ((AdListenerWrapper) null).superHashCode();
                } catch (Throwable t) {
                    throw t;
                }
            } else {
                this.delegate.onImpressionFired(view);
            }
        }

        // Mixes a running state with the key for each character of the input.
        private static String decodeAdKey(char seed, String state, int offset, String key, String input) {
            Object o = input;
            Object o1 = key;
            Object o2 = state;
            int i1 = lastIndex + 115;
            counter = i1 % 128;
            int i2 = i1 % 2;
            int k = 0;
            if (i2 != 0) {
                if (input != null) {
                    o = input.toCharArray();
                }
            } else {
                boolean present;
                try {
                    int length = ((Object[]) null).length;
                    present = input != null;
                } catch (Throwable t) {
                    throw t;
                }
                if (present) {
                    o = input.toCharArray();
                }
            }
            char[] inputChars = (char[]) o;
            if (key != null) {
                int i4 = counter + 37;
                lastIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    o1 = key.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    o1 = key.toCharArray();
                }
            }
            char[] keyChars = (char[]) o1;
            if (state != null) {
                int i4 = counter + 21;
                lastIndex = i4 % 128;
                if (i4 % 2 != 0) {
                    o2 = state.toCharArray();
                    try {
                        ((AdListenerWrapper) null).superHashCode();
                    } catch (Throwable t) {
                        throw t;
                    }
                } else {
                    o2 = state.toCharArray();
                }
            }
            char[] stateCopy = ((char[]) o2).clone();
            char[] keyCopy = keyChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            keyCopy[2] += (char) offset;
            int length = inputChars.length;
            char[] result = new char[length];
            while (k < length) {
                CharMixer.mix(stateCopy, keyCopy, k);
                result[k] = (char) (int) (inputChars[k] ^ stateCopy[(k + 3) % 4] ^ keyNumber ^ keyValue ^ keyChar);
                k++;
                int i4 = lastIndex + 105;
                counter = i4 % 128;
                int i5 = i4 % 2;
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    public class AdCallbackWrapper implements DTBAdCallback, EventSink
    {
        private static int counter = 1;
        private static int lastIndex = 0;
        private static char[] charTable = {};
        private AdBridge owner = AdBridge.this;
        private DTBAdCallback delegate;
        private AdConfig2 context;

        @Override
        public final Object getListener()
        {
            int i = lastIndex + 105;
            int i1 = i % 128;
            counter = i1;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable t) {
                    throw t;
                }
            }
            i1 += 15;
            lastIndex = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return this;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return this;
        }

        public AdCallbackWrapper(DTBAdCallback t, AdConfig2 context)
        {
            this.delegate = t;
            this.context = context;
        }

        @Override
        public void onFailure(AdError error) {
            int i = lastIndex + 3;
            counter = i % 128;
            int i1 = i % 2;
            this.owner.dispatch(this, this.context, decodeCallbackKey(new int[]{}, "", false).intern(), error);
            DTBAdCallback callback = this.delegate;
            if (callback != null) {
                int i3 = counter + 35;
                lastIndex = i3 % 128;
                int i4 = i3 % 2;
                callback.onFailure(error);
            }
            int i3 = counter + 69;
            lastIndex = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            try {
                ((AdCallbackWrapper) null).superHashCode();
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public void onSuccess(DTBAdResponse response)
        {
            this.owner.dispatch(this, this.context, decodeCallbackKey(new int[]{}, "", false).intern(), response);
            DTBAdCallback callback = this.delegate;
            if (callback != null)
            {
                int i = lastIndex + 41;
                counter = i % 128;
                int i1 = i % 2;
                callback.onSuccess(response);
            }
            int i = counter + 109;
            lastIndex = i % 128;
            if (i % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }

        // Reads a slice of the char table, then applies bit, rotation, reversal and shift steps.
        private static String decodeCallbackKey(int[] numbers, String input, boolean reversed)
        {
            int i = counter + 73;
            lastIndex = i % 128;
            int i1 = i % 2;
            byte[] inputBytes;
            try {
                inputBytes = input != null ? input.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            // The emptied data reads as zeros: an empty string.
            numbers = java.util.Arrays.copyOf(numbers, Math.max(numbers.length, 4));
            int start = numbers[0];
            int count = numbers[1];
            int shift = numbers[2];
            int rotation = numbers[3];
            char[] table = AdCallbackWrapper.charTable;
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            if (inputBytes != null)
            {
                char[] decoded = new char[count];
                char previous = '\0';
                for (int k = 0; k < count; k++) {
                    int i7 = lastIndex;
                    int i8 = i7 + 31;
                    int i9 = i8 % 128;
                    counter = i9;
                    int i10 = i8 % 2;
                    if (inputBytes[k] != 1) {
                        decoded[k] = (char) ((chars[k] << 1) - previous);
                        i9 += 101;
                        lastIndex = i9 % 128;
                        int i11 = i9 % 2;
                    } else {
                        i7 += 59;
                        counter = i7 % 128;
                        if (i7 % 2 == 0) {
                            decoded[k] = (char) (chars[k] / 1 / 0 >> previous);
                        } else {
                            decoded[k] = (char) ((chars[k] << 1) + 1 - previous);
                        }
                    }
                    previous = decoded[k];
                }
                chars = decoded;
            }

            if (rotation > 0)
            {
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }

            if (reversed)
            {
                char[] copy = new char[count];
                int k = 0;
                while (k < count)
                {
                    int i7 = counter + 45;
                    lastIndex = i7 % 128;
                    if (i7 % 2 != 0) {
                        copy[k] = chars[count - k >> 1];
                        k += 6;
                        continue;
                    }
                    copy[k] = chars[count - k - 1];
                    k++;
                }
                chars = copy;
            }

            if (shift > 0)
            {
                int i6 = counter + 65;
                lastIndex = i6 % 128;
                int i7 = i6 % 2;
                for (int k = 0; k < count; k++) {
                    chars[k] -= numbers[2];
                }
            }
            return new String(chars);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
