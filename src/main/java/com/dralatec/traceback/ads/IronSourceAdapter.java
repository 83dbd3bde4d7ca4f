package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSourceAdapter extends ScriptBridge {
    // Counters stepped on every call; their parity selects the branch taken.
    static int flowCounter = 1;
    static int flowParity;
    private static char[] charTable;
    private static long charKey;

    static {
        try {
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] table = new char[Math.min(1107, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(table, 0, table.length);
            charTable = table;
            charKey = -3949242372789132100L;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public IronSourceAdapter(String id, IAgent agent) {
        super(id, agent);
    }

    static Object lookupExistingAdapter(String flow) {
        int i = flowCounter + 109;
        flowParity = i % 128;
        Object adapter = findExistingAdapter(flow);
        int i2 = flowCounter + 69;
        flowParity = i2 % 128;
        return adapter;
    }

    static String decodeNameOf(Placement placement) {
        int i = flowParity + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            ((IronSourceAdapter) null).superHashCode();
            if (placement == null) {
                return null;
            }
        } else if (placement == null) {
            return null;
        }
        String placementName = placement.getPlacementName();
        int i1 = flowParity + 61;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((IronSourceAdapter) null).superHashCode();
        }
        return placementName;
    }

    @Override
    public final Class findClass(String cls) {
        int index = -1;
        switch (cls.hashCode()) {
            case -2009063700:
                if (cls.equals(decodeString(432, '\ubc45', 9).intern())) {
                    int i3 = flowCounter + 93;
                    flowParity = i3 % 128;
                    index = i3 % 2 != 0 ? 87 : 19;
                }
                break;
            case -1831359017:
                if (cls.equals(decodeString(409, '\u97ea', 23).intern())) {
                    index = 18;
                }
                break;
            case -1704786309:
                if (cls.equals(decodeString(141, '\u9558', 20).intern())) {
                    index = 7;
                }
                break;
            case -1678289205:
                if (cls.equals(decodeString(93, '\ue34c', 48).intern())) {
                    index = 6;
                }
                break;
            case -1627944928:
                if (cls.equals(decodeString(441, '\u3287', 14).intern())) {
                    int i3 = flowCounter + 119;
                    flowParity = i3 % 128;
                    index = i3 % 2 != 0 ? 90 : 20;
                }
                break;
            case -1564436952:
                if (cls.equals(decodeString(511, '\u0ff4', 19).intern())) {
                    int i3 = flowCounter + 109;
                    flowParity = i3 % 128;
                    index = i3 % 2 != 0 ? 41 : 24;
                }
                break;
            case -1474736959:
                if (cls.equals(decodeString(567, '\0', 21).intern())) {
                    index = 27;
                }
                break;
            case -1406023077:
                if (cls.equals(decodeString(161, '\u1a73', 50).intern())) {
                    index = 8;
                }
                break;
            case -1361464557:
                if (cls.equals(decodeString(657, '\0', 23).intern())) {
                    index = 31;
                }
                break;
            case -1338888511:
                if (cls.equals(decodeString(373, '\0', 13).intern())) {
                    int i3 = flowCounter + 121;
                    flowParity = i3 % 128;
                    index = 15;
                }
                break;
            case -1331404914:
                if (cls.equals(decodeString(616, '\u4cd8', 22).intern())) {
                    index = 29;
                }
                break;
            case -1323215337:
                if (cls.equals(decodeString(397, '\u1f03', 12).intern())) {
                    index = 17;
                }
                break;
            case -1275452944:
                if (cls.equals(decodeString(228, '\u2c7c', 13).intern())) {
                    index = 10;
                }
                break;
            case -976025963:
                if (cls.equals(decodeString(471, '\ue464', 21).intern())) {
                    index = 22;
                }
                break;
            case -862753561:
                if (cls.equals(decodeString(717, '\u771d', 23).intern())) {
                    index = 34;
                }
                break;
            case -848971250:
                if (cls.equals(decodeString(701, '\u6746', 16).intern())) {
                    index = 33;
                }
                break;
            case -755171110:
                if (cls.equals(decodeString(550, '\0', 17).intern())) {
                    index = 26;
                }
                break;
            case -643050252:
                if (cls.equals(decodeString(256, '\u9e8f', 45).intern())) {
                    index = 12;
                }
                break;
            case -498060603:
                if (cls.equals(decodeString(31, '\0', 9).intern())) {
                    index = 2;
                }
                break;
            case -250254864:
                if (cls.equals(decodeString(386, '\0', 11).intern())) {
                    index = 16;
                }
                break;
            case -184312970:
                if (cls.equals(decodeString(211, '\0', 17).intern())) {
                    index = 9;
                }
                break;
            case -58630100:
                if (cls.equals(decodeString(638, '\0', 19).intern())) {
                    index = 30;
                }
                break;
            case 316692546:
                if (cls.equals(decodeString(15, '\0', 16).intern())) {
                    int i3 = flowCounter + 107;
                    flowParity = i3 % 128;
                    index = 1;
                }
                break;
            case 545913556:
                if (cls.equals(decodeString(588, '\0', 28).intern())) {
                    index = 28;
                }
                break;
            case 663296747:
                if (cls.equals(decodeString(75, '\u4c4f', 18).intern())) {
                    index = 5;
                }
                break;
            case 779287609:
                if (cls.equals(decodeString(301, '\u9379', 22).intern())) {
                    int i3 = flowParity + 89;
                    flowCounter = i3 % 128;
                    index = 13;
                }
                break;
            case 1017732589:
                if (cls.equals(decodeString(40, '\0', 16).intern())) {
                    index = 3;
                }
                break;
            case 1180349927:
                if (cls.equals(decodeString(323, '\u4131', 50).intern())) {
                    index = 14;
                }
                break;
            case 1271231894:
                if (cls.equals(decodeString(740, '\u52e4', 21).intern())) {
                    index = 35;
                }
                break;
            case 1287862011:
                if (cls.equals(decodeString(56, '\0', 19).intern())) {
                    index = 4;
                }
                break;
            case 1297340448:
                if (cls.equals(decodeString(530, '\0', 20).intern())) {
                    index = 25;
                }
                break;
            case 1304950957:
                if (cls.equals(decodeString(0, '\u3bb4', 15).intern())) {
                    index = 0;
                }
                break;
            case 1382613175:
                if (cls.equals(decodeString(455, '\uac54', 16).intern())) {
                    int i3 = flowCounter + 101;
                    flowParity = i3 % 128;
                    index = 21;
                }
                break;
            case 1517126868:
                if (cls.equals(decodeString(241, '\uccd8', 15).intern())) {
                    index = 11;
                }
                break;
            case 1910219460:
                if (cls.equals(decodeString(492, '\0', 19).intern())) {
                    index = 23;
                }
                break;
            case 2091542778:
                if (cls.equals(decodeString(680, '\0', 21).intern())) {
                    index = 32;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return IronSourceObject.class;
            case 2:
                return Placement.class;
            case 3:
                return RewardedVideoApi.class;
            case 4:
                return RewardedVideoHelper.class;
            case 5:
            case 6:
                return ControllerActivity.class;
            case 7:
            case 8:
                return InterstitialActivity.class;
            case 9:
                return IronSourceWebView.class;
            case 10:
                return WebController.class;
            case 11:
            case 12:
                return OpenUrlActivity.class;
            case 13:
            case 14:
                return IronSourceBannerLayout.class;
            case 15:
                return BannerManager.class;
            case 16:
                return BannerSmash.class;
            case 17:
                return ISBannerSize.class;
            case 18:
                return BannerCallbackThrottler.class;
            case 19:
                return ISNAdView.class;
            case 20:
                return BannerListener.class;
            case 21:
                return BannerAdapterApi.class;
            case 22:
                return BannerManagerListener.class;
            case 23:
                return BannerSmashListener.class;
            case 24:
                return VideoEventsListener.class;
            case 25:
                return InterstitialListener.class;
            case 26:
                return OfferwallListener.class;
            case 27:
                return RewardedVideoListener.class;
            case 28:
                return RewardedVideoManagerListener.class;
            case 29:
                return InterstitialListenerWrapper.class;
            case 30:
                return OfferwallListenerWrapper.class;
            case 31:
                return RewardedVideoListenerWrapper.class;
            case 32:
                return VideoEventsListenerWrapper.class;
            case 33: {
                int i3 = flowParity + 123;
                flowCounter = i3 % 128;
                return BannerListenerWrapper.class;
            }
            case 34:
                return BannerManagerListenerWrapper.class;
            case 35:
                return BannerSmashListenerWrapper.class;
            default:
                return null;
        }
    }

    @Override
    public final String getTag() {
        int i = flowParity + 111;
        flowCounter = i % 128;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return sdkVersion;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decodeString(761, '\0', 19).intern(), new AbstractAdapterHandler());
        handlers.put(decodeString(780, '\0', 8).intern(), new PlacementHandler());
        handlers.put(decodeString(788, '\0', 10).intern(), new WebControllerHandler());
        handlers.put(decodeString(798, '\0', 16).intern(), new ControllerActivityHandler());
        handlers.put(decodeString(814, '\ua20e', 35).intern(), new InterstitialActivityHandler());
        IronSourceAdapter adapter = this;
        handlers.put(decodeString(849, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                applyVideoEventsListener(adapter, (WebView) args.get(0), (VideoEventsListener) args.get(1));
                return null;
            }
        });
        handlers.put(decodeString(871, '\u05b5', 15).intern(), new IronSourceWebviewHandler());
        handlers.put(decodeString(886, '\0', 28).intern(), new OpenUrlActivityHandler());
        handlers.put(decodeString(914, '\u42fd', 28).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createInterstitialWrapper(adapter, (InterstitialListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(942, '\0', 25).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createOfferwallWrapper(adapter, (OfferwallListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(967, '\0', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createRewardedVideoWrapper(adapter, (RewardedVideoListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(996, '\u3baa', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createVideoEventsWrapper(adapter, (VideoEventsListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1023, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createBannerWrapper(adapter, (BannerListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1045, '\u9fa3', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createBannerManagerWrapper(adapter, (BannerManagerListener) args.get(0), ctx);
            }
        });
        handlers.put(decodeString(1074, '\u7d3f', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 ctx) {
                return createBannerSmashWrapper(adapter, (BannerSmashListener) args.get(0), ctx);
            }
        });
        int i = flowParity + 125;
        flowCounter = i % 128;
        return handlers;
    }

    static Object findExistingAdapter(String flow) {
        int i = flowParity + 101;
        flowCounter = i % 128;
        AbstractAdapter existingAdapter;
        try {
            existingAdapter = IronSourceObject.getInstance().getExistingAdapter(flow);
        } catch (Throwable th) {
            return null;
        }
        int i2 = flowParity + 53;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 35 / 0;
        }
        return existingAdapter;
    }

    static IronSourceObject getIronSourceObject() {
        int i = flowParity + 57;
        flowCounter = i % 128;
        IronSourceObject instance = IronSourceObject.getInstance();
        int i2 = flowCounter + 111;
        flowParity = i2 % 128;
        return instance;
    }

    static String getAppKey() {
        int i = flowCounter + 5;
        flowParity = i % 128;
        String ironSourceAppKey = IronSourceObject.getInstance().getIronSourceAppKey();
        int i2 = flowParity + 93;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return ironSourceAppKey;
        }
        int length = ((Object[]) null).length;
        return ironSourceAppKey;
    }

    static String getHelperPlacementName(RewardedVideoHelper helper) {
        int i = flowCounter + 21;
        int i1 = i % 128;
        flowParity = i1;
        if (helper == null) {
            i1 += 31;
            flowCounter = i1 % 128;
            return null;
        }
        return helper.getPlacementName();
    }

    static void applyVideoEventsListener(IronSourceAdapter adapter, WebView view, VideoEventsListener listener) {
        int i = flowParity + 47;
        flowCounter = i % 128;
        if (StringUtils.compareVersions(adapter.getTag(), decodeString(1101, '\u1ff9', 6).intern()) >= 0) {
            ((WebController) (Object) view).setVideoEventsListener(listener);
            int i2 = flowCounter + 105;
            flowParity = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        int i2 = flowParity + 119;
        flowCounter = i2 % 128;
        ((IronSourceWebView) (Object) view).setVideoEventsListener(listener);
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    static Object getAdvertiserId(Context context) {
        int i = flowCounter + 39;
        flowParity = i % 128;
        String advertiserId = IronSourceObject.getInstance().getAdvertiserId(context);
        int i2 = flowCounter + 17;
        flowParity = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return advertiserId;
    }

    static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int i = flowParity + 75;
        flowCounter = i % 128;
        String placementName = layout.getPlacementName();
        if (i % 2 == 0) {
            int i4 = 34 / 0;
        }
        int i4 = flowParity + 107;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            return placementName;
        }
        int length = ((Object[]) null).length;
        return placementName;
    }

    static InterstitialListenerWrapper createInterstitialWrapper(IronSourceAdapter adapter, InterstitialListener listener, AdConfig2 ctx) {
        InterstitialListenerWrapper wrapper = adapter.new InterstitialListenerWrapper(listener, ctx);
        int i = flowCounter + 53;
        flowParity = i % 128;
        return wrapper;
    }

    static OfferwallListenerWrapper createOfferwallWrapper(IronSourceAdapter adapter, OfferwallListener listener, AdConfig2 ctx) {
        OfferwallListenerWrapper wrapper = adapter.new OfferwallListenerWrapper(listener, ctx);
        int i = flowCounter + 91;
        flowParity = i % 128;
        if (i % 2 != 0) {
            ((IronSourceAdapter) null).superHashCode();
        }
        return wrapper;
    }

    static RewardedVideoListenerWrapper createRewardedVideoWrapper(IronSourceAdapter adapter, RewardedVideoListener listener, AdConfig2 ctx) {
        RewardedVideoListenerWrapper wrapper = adapter.new RewardedVideoListenerWrapper(listener, ctx);
        int i = flowParity + 45;
        flowCounter = i % 128;
        return wrapper;
    }

    static VideoEventsListenerWrapper createVideoEventsWrapper(IronSourceAdapter adapter, VideoEventsListener listener, AdConfig2 ctx) {
        VideoEventsListenerWrapper wrapper = adapter.new VideoEventsListenerWrapper(listener, ctx);
        int i = flowParity + 79;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return wrapper;
        }
        int length = ((Object[]) null).length;
        return wrapper;
    }

    static BannerListenerWrapper createBannerWrapper(IronSourceAdapter adapter, BannerListener listener, AdConfig2 ctx) {
        BannerListenerWrapper wrapper = adapter.new BannerListenerWrapper(listener, ctx);
        int i = flowParity + 21;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return wrapper;
        }
        int i1 = 92 / 0;
        return wrapper;
    }

    static BannerManagerListenerWrapper createBannerManagerWrapper(IronSourceAdapter adapter, BannerManagerListener listener, AdConfig2 ctx) {
        BannerManagerListenerWrapper wrapper = adapter.new BannerManagerListenerWrapper(listener, ctx);
        int i = flowCounter + 85;
        flowParity = i % 128;
        if (i % 2 == 0) {
            return wrapper;
        }
        int i1 = 41 / 0;
        return wrapper;
    }

    static BannerSmashListenerWrapper createBannerSmashWrapper(IronSourceAdapter adapter, BannerSmashListener listener, AdConfig2 ctx) {
        BannerSmashListenerWrapper wrapper = adapter.new BannerSmashListenerWrapper(listener, ctx);
        int i = flowCounter + 15;
        flowParity = i % 128;
        if (i % 2 == 0) {
            return wrapper;
        }
        int i1 = 31 / 0;
        return wrapper;
    }

    // Decodes a string from the packed character table.
    private static String decodeString(int offset, char key, int length) {
        length = Math.max(0, Math.min(length, charTable.length - offset));
        int i2 = flowParity + 115;
        flowCounter = i2 % 128;
        char[] chars = new char[length];
        int index = 0;
        while (index < length) {
            int i5 = flowParity + 41;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                chars[index] = (char) (charTable[offset + index] ^ index * charKey ^ key);
                index++;
                continue;
            }
            chars[index] = (char) (charTable[offset << index] % (index - charKey) & key);
            index += 69;
        }
        return new String(chars);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class BannerSmashListenerWrapper implements BannerSmashListener, EventSink {
        private static int flowCounter = 1;
        private static int flowParity;
        private static int[] keySchedule = {};
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private BannerSmashListener listener;
        private AdConfig2 context;

        BannerSmashListenerWrapper(BannerSmashListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onBannerInitSuccess() {
            int i = flowCounter + 3;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString(new int[]{}, 39).intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onBannerInitSuccess();
                int i2 = flowCounter + 41;
                flowParity = i2 % 128;
            }
        }

        @Override
        public void onBannerInitFailed(IronSourceError error) {
            int i = flowParity + 109;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 38).intern(), error);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 9).intern(), error);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onBannerInitFailed(error);
            int i3 = flowParity + 77;
            flowCounter = i3 % 128;
        }

        @Override
        public void onBannerAdLoaded(View view, FrameLayout.LayoutParams params) {
            adapter.dispatch(this, this.context, decodeString(new int[]{}, 36).intern(), view, params);
            if (this.listener != null) {
                int i = flowCounter + 71;
                flowParity = i % 128;
                this.listener.onBannerAdLoaded(view, params);
            }
            int i = flowCounter + 57;
            flowParity = i % 128;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int i = flowParity + 25;
            flowCounter = i % 128;
            adapter.dispatch(this, this.context, decodeString(new int[]{}, 40).intern(), error);
            if (this.listener != null) {
                int i2 = flowCounter + 93;
                flowParity = i2 % 128;
                this.listener.onBannerAdLoadFailed(error);
            }
        }

        @Override
        public void onBannerAdClicked() {
            int i = flowParity + 1;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 37).intern(), new Object[0]);
                if (this.listener == null) {
                    int i1 = flowCounter + 41;
                    flowParity = i1 % 128;
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 125).intern(), new Object[1]);
                if (this.listener == null) {
                    int i1 = flowCounter + 41;
                    flowParity = i1 % 128;
                    return;
                }
            }
            int i1 = flowParity + 93;
            flowCounter = i1 % 128;
            this.listener.onBannerAdClicked();
            int i3 = flowCounter + 41;
            flowParity = i3 % 128;
        }

        @Override
        public void onBannerAdScreenPresented() {
            int i = flowParity + 107;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 109).intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onBannerAdScreenPresented();
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 45).intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onBannerAdScreenPresented();
                }
            }
            int i1 = flowCounter + 95;
            flowParity = i1 % 128;
            if (i1 % 2 != 0) {
                int i2 = 98 / 0;
            }
        }

        @Override
        public void onBannerAdScreenDismissed() {
            int i = flowCounter + 71;
            flowParity = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 45).intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 97).intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            }
            int i1 = flowCounter + 51;
            flowParity = i1 % 128;
            this.listener.onBannerAdScreenDismissed();
        }

        @Override
        public void onBannerAdLeftApplication() {
            int i = flowCounter + 89;
            flowParity = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 92).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 45).intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            }
            int i1 = flowCounter + 101;
            flowParity = i1 % 128;
            this.listener.onBannerAdLeftApplication();
        }

        @Override
        public void onBannerAdShown() {
            int i = flowParity + 27;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 25).intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(new int[]{}, 35).intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onBannerAdShown();
            int i4 = flowCounter + 39;
            flowParity = i4 % 128;
        }

        @Override
        public final Object getListener() {
            int i = flowCounter + 113;
            int i1 = flowParity = i % 128;
            BannerSmashListener bannerSmashListener = this.listener;
            int i3 = i1 + 13;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return bannerSmashListener;
            }
            int length = ((Object[]) null).length;
            return bannerSmashListener;
        }

        // Decodes a string from packed int pairs, four characters per block.
        private static String decodeString(int[] data, int length) {
            char[] block = new char[4];
            char[] buffer = new char[data.length << 1];
            int[] key = keySchedule.clone();
            int index = 0;
            while (index < data.length) {
                int i2 = flowParity + 11;
                flowCounter = i2 % 128;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int next = index + 1;
                block[2] = (char) (data[next] >> 16);
                block[3] = (char) data[next];
                BlockCipher.process(block, key, false);
                int position = index << 1;
                buffer[position] = block[0];
                buffer[position + 1] = block[1];
                buffer[position + 2] = block[2];
                buffer[position + 3] = block[3];
                index += 2;
                int i6 = flowParity + 23;
                flowCounter = i6 % 128;
            }
            return new String(buffer, 0, length);
        }
    }

    class BannerManagerListenerWrapper implements BannerManagerListener, EventSink {
        private static int flowCounter = 1;
        private static int flowParity;
        private static char[] charTable = {};
        private static long charKey = -5720750102434763560L;
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private BannerManagerListener listener;
        private AdConfig2 context;

        BannerManagerListenerWrapper(BannerManagerListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onBannerAdLoaded(BannerSmash smash, View view, FrameLayout.LayoutParams params) {
            int i = flowCounter + 7;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString(0, '\ue7ab', 38).intern(), smash, view, params);
            if (this.listener != null) {
                int i2 = flowCounter + 81;
                flowParity = i2 % 128;
                this.listener.onBannerAdLoaded(smash, view, params);
                if (i2 % 2 != 0) {
                    ((BannerManagerListenerWrapper) null).superHashCode();
                }
            }
            int i2 = flowParity + 71;
            flowCounter = i2 % 128;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error, BannerSmash smash, boolean flag) {
            int i = flowParity + 21;
            flowCounter = i % 128;
            adapter.dispatch(this, this.context, decodeString(38, '\0', 42).intern(), error, smash, Boolean.valueOf(flag));
            if (this.listener != null) {
                int i2 = flowCounter + 13;
                flowParity = i2 % 128;
                this.listener.onBannerAdLoadFailed(error, smash, flag);
            }
        }

        @Override
        public void onBannerAdReloaded(BannerSmash smash, View view, FrameLayout.LayoutParams params, boolean flag) {
            int i = flowCounter + 5;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString(80, '\0', 48).intern(), smash, view, params, Boolean.valueOf(flag));
            if (this.listener != null) {
                int i2 = flowParity + 55;
                flowCounter = i2 % 128;
                this.listener.onBannerAdReloaded(smash, view, params, flag);
                if (i2 % 2 == 0) {
                    int i4 = 83 / 0;
                }
            }
        }

        @Override
        public void onBannerAdReloaded(BannerSmash smash) {
            int i = flowParity + 85;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(128, '\0', 40).intern(), smash);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(12031, '\0', 90).intern(), smash);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onBannerAdReloaded(smash);
            int i3 = flowCounter + 35;
            flowParity = i3 % 128;
        }

        @Override
        public void onBannerAdReloadFailed(IronSourceError error, BannerSmash smash, boolean flag) {
            int i = flowCounter + 99;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString(168, '\0', 44).intern(), error, smash, Boolean.valueOf(flag));
            if (this.listener != null) {
                int i2 = flowParity + 69;
                flowCounter = i2 % 128;
                this.listener.onBannerAdReloadFailed(error, smash, flag);
            }
            int i2 = flowCounter + 5;
            flowParity = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 80 / 0;
            }
        }

        @Override
        public void onBannerAdClicked(BannerSmash smash) {
            int i = flowCounter + 107;
            flowParity = i % 128;
            if (i % 2 != 0) {
                String event = decodeString(9027, '\0', 92).intern();
                Object[] args = new Object[0];
                args[1] = smash;
                adapter.dispatch(this, this.context, event, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(212, '\0', 39).intern(), smash);
                if (this.listener == null) {
                    return;
                }
            }
            int i1 = flowParity + 35;
            flowCounter = i1 % 128;
            this.listener.onBannerAdClicked(smash);
            if (i1 % 2 == 0) {
                ((BannerManagerListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onBannerAdScreenDismissed(BannerSmash smash) {
            adapter.dispatch(this, this.context, decodeString(251, '\0', 47).intern(), smash);
            if (this.listener != null) {
                int i = flowParity + 27;
                flowCounter = i % 128;
                this.listener.onBannerAdScreenDismissed(smash);
                if (i % 2 == 0) {
                    int i2 = 18 / 0;
                }
            }
            int i = flowCounter + 15;
            flowParity = i % 128;
        }

        @Override
        public void onBannerAdScreenPresented(BannerSmash smash) {
            int i = flowParity + 69;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(298, '\ud0ea', 47).intern(), smash);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(9190, '\ud0ea', 35).intern(), smash);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onBannerAdScreenPresented(smash);
            int i1 = flowCounter + 91;
            flowParity = i1 % 128;
        }

        @Override
        public void onBannerAdLeftApplication(BannerSmash smash) {
            int i = flowParity + 67;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(345, '\0', 47).intern(), smash);
                if (this.listener == null) {
                    int i3 = flowCounter + 21;
                    flowParity = i3 % 128;
                    return;
                }
            } else {
                String event = decodeString(29222, '\0', 42).intern();
                Object[] args = new Object[1];
                args[1] = smash;
                adapter.dispatch(this, this.context, event, args);
                if (this.listener == null) {
                    int i3 = flowCounter + 21;
                    flowParity = i3 % 128;
                    return;
                }
            }
            int i3 = flowCounter + 35;
            flowParity = i3 % 128;
            this.listener.onBannerAdLeftApplication(smash);
            if (i3 % 2 != 0) {
                ((BannerManagerListenerWrapper) null).superHashCode();
            }
            int i4 = flowCounter + 21;
            flowParity = i4 % 128;
        }

        @Override
        public void onBannerAdShown(BannerSmash smash) {
            adapter.dispatch(this, this.context, decodeString(392, '\ueedc', 37).intern(), smash);
            if (this.listener != null) {
                int i = flowCounter + 91;
                flowParity = i % 128;
                this.listener.onBannerAdShown(smash);
            }
            int i = flowCounter + 71;
            flowParity = i % 128;
        }

        @Override
        public final Object getListener() {
            int i = flowCounter + 51;
            int i1 = flowParity = i % 128;
            BannerManagerListener bannerManagerListener = this.listener;
            int i3 = i1 + 17;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                return bannerManagerListener;
            }
            int length = ((Object[]) null).length;
            return bannerManagerListener;
        }

        // Decodes a string from the packed character table.
        private static String decodeString(int offset, char key, int length) {
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int i3 = flowCounter + 31;
                flowParity = i3 % 128;
                if (i3 % 2 != 0) {
                    chars[index] = (char) ((charTable[offset * index] - index * charKey) * key);
                    index += 18;
                    continue;
                }
                chars[index] = (char) (charTable[offset + index] ^ index * charKey ^ key);
                index++;
            }
            String result = new String(chars);
            int i3 = flowParity + 91;
            flowCounter = i3 % 128;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class BannerListenerWrapper implements BannerListener, EventSink {
        private static int flowCounter = 1;
        private static int flowParity;
        private static long charKey = -5140011656901319632L;
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private BannerListener listener;
        private AdConfig2 context;

        BannerListenerWrapper(BannerListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onBannerAdLoaded() {
            adapter.dispatch(this, this.context, decodeString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowCounter + 105;
                flowParity = i % 128;
                this.listener.onBannerAdLoaded();
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int i = flowParity + 85;
            flowCounter = i % 128;
        }

        @Override
        public void onBannerAdLoadFailed(IronSourceError error) {
            int i = flowParity + 85;
            flowCounter = i % 128;
            adapter.dispatch(this, this.context, decodeString("").intern(), error);
            if (this.listener != null) {
                this.listener.onBannerAdLoadFailed(error);
                int i2 = flowParity + 15;
                flowCounter = i2 % 128;
            }
        }

        @Override
        public void onBannerAdClicked() {
            int i = flowParity + 125;
            flowCounter = i % 128;
            adapter.dispatch(this, this.context, decodeString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i2 = flowCounter + 1;
                flowParity = i2 % 128;
                this.listener.onBannerAdClicked();
            }
        }

        @Override
        public void onBannerAdScreenPresented() {
            adapter.dispatch(this, this.context, decodeString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowCounter + 21;
                flowParity = i % 128;
                this.listener.onBannerAdScreenPresented();
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            int i = flowParity + 111;
            flowCounter = i % 128;
        }

        @Override
        public void onBannerAdScreenDismissed() {
            int i = flowParity + 3;
            flowCounter = i % 128;
            adapter.dispatch(this, this.context, decodeString("").intern(), new Object[0]);
            if (this.listener != null) {
                int i2 = flowParity + 101;
                flowCounter = i2 % 128;
                this.listener.onBannerAdScreenDismissed();
            }
        }

        @Override
        public void onBannerAdLeftApplication() {
            int i = flowParity + 109;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString("").intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString("").intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            }
            int i3 = flowParity + 103;
            flowCounter = i3 % 128;
            this.listener.onBannerAdLeftApplication();
            if (i3 % 2 == 0) {
                int i4 = 46 / 0;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowParity + 73;
            flowCounter = i % 128;
            BannerListener bannerListener = this.listener;
            if (i % 2 == 0) {
                ((BannerListenerWrapper) null).superHashCode();
            }
            return bannerListener;
        }

        // Decodes a string whose first character is the key for the rest.
        private static String decodeString(String text) {
            Object value = text;
            if (text != null) {
                int i = flowCounter + 57;
                flowParity = i % 128;
                value = text.toCharArray();
                if (i % 2 != 0) {
                    int i1 = 13 / 0;
                }
            }
            char[] chars = (char[]) value;
            char first = chars[0];
            char[] charBuffer = new char[chars.length - 1];
            for (int i = 1; i < chars.length; i++) {
                int i1 = flowParity + 29;
                flowCounter = i1 % 128;
                charBuffer[i - 1] = (char) (chars[i] ^ i * first ^ charKey);
            }
            String result = new String(charBuffer);
            int i = flowCounter + 109;
            flowParity = i % 128;
            if (i % 2 != 0) {
                ((BannerListenerWrapper) null).superHashCode();
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class RewardedVideoListenerWrapper implements RewardedVideoListener, EventSink {
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int flowParity;
        private static int flowCounter = 1;
        private static int charOffset = 180;
        private static char[] charTable = {};
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private RewardedVideoListener listener;
        private AdConfig2 context;

        RewardedVideoListenerWrapper(RewardedVideoListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoAdOpened() {
            int i = flowParity + 39;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString(104, null, null,
                        "")
                        .intern(), new Object[1]);
                if (this.listener == null) {
                    int i3 = flowCounter + 59;
                    flowParity = i3 % 128;
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(127, null, null,
                        "")
                        .intern(), new Object[0]);
                if (this.listener == null) {
                    int i3 = flowCounter + 59;
                    flowParity = i3 % 128;
                    return;
                }
            }
            this.listener.onRewardedVideoAdOpened();
            int i3 = flowParity + 15;
            flowCounter = i3 % 128;
            int i5 = flowCounter + 59;
            flowParity = i5 % 128;
        }

        @Override
        public void onRewardedVideoAdClosed() {
            int i = flowCounter + 13;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString(127, null, null,
                    "")
                    .intern(), new Object[0]);
            if (this.listener != null) {
                int i3 = flowCounter + 23;
                flowParity = i3 % 128;
                this.listener.onRewardedVideoAdClosed();
                if (i3 % 2 != 0) {
                    int i5 = 98 / 0;
                }
            }
        }

        @Override
        public void onRewardedVideoAvailabilityChanged(boolean available) {
            adapter.dispatch(this, this.context, decodeString(127, null, null,
                    "")
                    .intern(), Boolean.valueOf(available));
            if (this.listener != null) {
                int i1 = flowParity + 81;
                flowCounter = i1 % 128;
                this.listener.onRewardedVideoAvailabilityChanged(available);
            }
            int i1 = flowParity + 123;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardedVideoAdStarted() {
            int i = flowCounter + 37;
            flowParity = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString(97, null, null,
                        "")
                        .intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onRewardedVideoAdStarted();
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(127, null, null,
                        "")
                        .intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onRewardedVideoAdStarted();
                }
            }
            int i3 = flowCounter + 103;
            flowParity = i3 % 128;
            if (i3 % 2 != 0) {
                ((RewardedVideoListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onRewardedVideoAdEnded() {
            int i = flowParity + 109;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString(111, null, null,
                        "")
                        .intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString(127, null, null,
                        "")
                        .intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            }
            int i1 = flowParity + 17;
            flowCounter = i1 % 128;
            this.listener.onRewardedVideoAdEnded();
            if (i1 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onRewardedVideoAdRewarded(Placement placement) {
            int i = flowCounter + 71;
            flowParity = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString(127, null, null,
                        "")
                        .intern(), placement);
                if (this.listener != null) {
                    this.listener.onRewardedVideoAdRewarded(placement);
                }
            } else {
                String event = decodeString(117, null, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = placement;
                adapter.dispatch(this, this.context, event, args);
                if (this.listener != null) {
                    this.listener.onRewardedVideoAdRewarded(placement);
                }
            }
            int i1 = flowParity + 23;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 88 / 0;
            }
        }

        @Override
        public void onRewardedVideoAdShowFailed(IronSourceError error) {
            adapter.dispatch(this, this.context, decodeString(127, null, null,
                    "")
                    .intern(), error);
            if (this.listener != null) {
                int i = flowCounter + 73;
                flowParity = i % 128;
                this.listener.onRewardedVideoAdShowFailed(error);
                int i2 = flowParity + 79;
                flowCounter = i2 % 128;
            }
        }

        @Override
        public void onRewardedVideoAdClicked(Placement placement) {
            int i = flowParity + 113;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                String event = decodeString(5, null, null,
                        "")
                        .intern();
                Object[] args = new Object[0];
                args[1] = placement;
                adapter.dispatch(this, this.context, event, args);
            } else {
                adapter.dispatch(this, this.context, decodeString(127, null, null,
                        "")
                        .intern(), placement);
            }
            if (this.listener != null) {
                int i3 = flowCounter + 95;
                flowParity = i3 % 128;
                this.listener.onRewardedVideoAdClicked(placement);
            }
            int i3 = flowCounter + 29;
            flowParity = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowParity + 47;
            flowCounter = i % 128;
            RewardedVideoListener rewardedVideoListener = this.listener;
            if (i % 2 == 0) {
                int i1 = 0 / 0;
            }
            return rewardedVideoListener;
        }

        // Decodes a string by reverse lookup in the character table, from bytes, chars or ints.
        private static String decodeString(int offset, int[] codes, String chars, String bytes) {
            int i1 = flowParity + 65;
            flowCounter = i1 % 128;
            byte[] data;
            try {
                data = bytes != null ? bytes.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
            char[] text = chars != null ? chars.toCharArray() : null;
            char[] table = charTable;
            int shift = charOffset;
            if (useBytes) {
                int length = data.length;
                char[] result = new char[length];
                for (int index = 0; index < length; index++) {
                    int i5 = flowParity + 55;
                    flowCounter = i5 % 128;
                    result[index] = (char) (table[data[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            if (useChars) {
                int i4 = flowParity + 33;
                flowCounter = i4 % 128;
                int length = text.length;
                char[] result = new char[length];
                int index = i4 % 2 == 0 ? 1 : 0;
                for (; index < length; index++) {
                    result[index] = (char) (table[text[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class OfferwallListenerWrapper implements OfferwallListener, EventSink {
        private static short[] shortTable;
        private static int flowCounter = 1;
        private static int flowParity;
        private static int lengthBias = 52;
        private static byte[] byteTable = {};
        private static int tableOffset = 1915071228;
        private static int charBias = -305529447;
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private OfferwallListener listener;
        private AdConfig2 context;

        OfferwallListenerWrapper(OfferwallListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onOfferwallAvailable(boolean available) {
            int i = flowCounter + 17;
            flowParity = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString((short) 1, 63, (byte) 45, 305529526, -1915071228).intern(), Boolean.valueOf(available));
                if (this.listener != null) {
                    this.listener.onOfferwallAvailable(available);
                }
            } else {
                adapter.dispatch(this, this.context, decodeString((short) 0, -14, (byte) 65, 305529526, -1915071228).intern(), Boolean.valueOf(available));
                if (this.listener != null) {
                    this.listener.onOfferwallAvailable(available);
                }
            }
            int i1 = flowCounter + 81;
            flowParity = i1 % 128;
        }

        @Override
        public void onOfferwallOpened() {
            adapter.dispatch(this, this.context, decodeString((short) 0, -17, (byte) -114, 305529526, -1915071191).intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowCounter + 53;
                flowParity = i % 128;
                this.listener.onOfferwallOpened();
            }
            int i = flowParity + 17;
            flowCounter = i % 128;
        }

        @Override
        public void onOfferwallShowFailed(IronSourceError error) {
            int i = flowCounter + 75;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString((short) 0, -13, (byte) 63, 305529526, -1915071157).intern(), error);
            if (this.listener != null) {
                int i2 = flowCounter + 89;
                flowParity = i2 % 128;
                this.listener.onOfferwallShowFailed(error);
            }
            int i2 = flowCounter + 101;
            flowParity = i2 % 128;
        }

        @Override
        public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean flag) {
            adapter.dispatch(this, this.context, decodeString((short) 0, -13, (byte) -107, 305529526, -1915071119).intern(), Integer.valueOf(credits),
                    Integer.valueOf(totalCredits), Boolean.valueOf(flag));
            if (this.listener == null) {
                int i3 = flowCounter + 23;
                flowParity = i3 % 128;
                if (i3 % 2 != 0) {
                    ((OfferwallListenerWrapper) null).superHashCode();
                }
                return false;
            }
            int i3 = flowParity + 7;
            flowCounter = i3 % 128;
            boolean handled = this.listener.onOfferwallAdCredited(credits, totalCredits, flag);
            if (i3 % 2 != 0) {
                return handled;
            }
            ((OfferwallListenerWrapper) null).superHashCode();
            return handled;
        }

        @Override
        public void onGetOfferwallCreditsFailed(IronSourceError error) {
            int i = flowParity + 59;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                String event = decodeString((short) 1, 46, (byte) 22, 305529526, -1915071081).intern();
                Object[] args = new Object[1];
                args[1] = error;
                adapter.dispatch(this, this.context, event, args);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString((short) 0, -7, (byte) 80, 305529526, -1915071081).intern(), error);
                if (this.listener == null) {
                    return;
                }
            }
            int i3 = flowCounter + 45;
            flowParity = i3 % 128;
            this.listener.onGetOfferwallCreditsFailed(error);
            if (i3 % 2 != 0) {
                ((OfferwallListenerWrapper) null).superHashCode();
            }
            int i4 = flowParity + 121;
            flowCounter = i4 % 128;
        }

        @Override
        public void onOfferwallClosed() {
            adapter.dispatch(this, this.context, decodeString((short) 0, -17, (byte) -69, 305529526, -1915071037).intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowParity + 13;
                flowCounter = i % 128;
                this.listener.onOfferwallClosed();
                int i2 = flowCounter + 15;
                flowParity = i2 % 128;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowParity + 39;
            int i1 = i % 128;
            flowCounter = i1;
            OfferwallListener offerwallListener = this.listener;
            if (i % 2 == 0) {
                int i2 = 34 / 0;
            }
            i1 += 13;
            flowParity = i1 % 128;
            return offerwallListener;
        }

        // Decodes a string as running deltas read backwards from the byte or short table.
        private static String decodeString(short shift, int lengthOffset, byte mask, int firstChar, int position) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int length = lengthOffset + bias;
            boolean fromTable;
            if (length == -1) {
                int i7 = flowParity + 85;
                flowCounter = i7 % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    length = (byte) (bytes[tableOffset + position] + bias);
                } else {
                    length = (short) (shortTable[tableOffset + position] + bias);
                }
            }
            if (length > 0) {
                int counter = flowCounter;
                int i8 = counter + 71;
                flowParity = i8 % 128;
                int start = position + length - 2 + tableOffset;
                int extra = 0;
                if (fromTable) {
                    counter += 125;
                    flowParity = counter % 128;
                    extra = 1;
                }
                int cursor = start + extra;
                char current = (char) (firstChar + charBias);
                builder.append(current);
                for (int index = 1; index < length; index++) {
                    byte[] bytes = byteTable;
                    int next;
                    short delta;
                    if (bytes != null) {
                        next = cursor - 1;
                        delta = (byte) (bytes[cursor] + shift);
                    } else {
                        short[] shorts = shortTable;
                        next = cursor - 1;
                        delta = (short) (shorts[cursor] + shift);
                    }
                    current += delta ^ mask;
                    cursor = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerWrapper implements InterstitialListener, EventSink {
        private static short[] shortTable;
        private static int flowCounter = 1;
        private static int flowParity;
        private static int lengthBias = 50;
        private static byte[] byteTable = {};
        private static int tableOffset = 1900636441;
        private static int charBias = 964782326;
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private InterstitialListener listener;
        private AdConfig2 context;

        InterstitialListenerWrapper(InterstitialListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialAdReady() {
            int i = flowCounter + 109;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString((short) -6, -51, (byte) 0, -964782253, -1900636441).intern(), new Object[0]);
            if (this.listener != null) {
                int i2 = flowParity + 93;
                flowCounter = i2 % 128;
                this.listener.onInterstitialAdReady();
            }
        }

        @Override
        public void onInterstitialAdLoadFailed(IronSourceError error) {
            int i = flowParity + 3;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                String event = decodeString((short) 59, 107, (byte) 0, -964782253, -1900636399).intern();
                Object[] args = new Object[1];
                args[1] = error;
                adapter.dispatch(this, this.context, event, args);
                if (this.listener != null) {
                    this.listener.onInterstitialAdLoadFailed(error);
                }
            } else {
                adapter.dispatch(this, this.context, decodeString((short) -81, -51, (byte) 0, -964782253, -1900636399).intern(), error);
                if (this.listener != null) {
                    this.listener.onInterstitialAdLoadFailed(error);
                }
            }
            int i1 = flowCounter + 69;
            flowParity = i1 % 128;
        }

        @Override
        public void onInterstitialAdOpened() {
            adapter.dispatch(this, this.context, decodeString((short) -100, -51, (byte) 0, -964782253, -1900636352).intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowParity + 119;
                flowCounter = i % 128;
                this.listener.onInterstitialAdOpened();
                if (i % 2 == 0) {
                    ((InterstitialListenerWrapper) null).superHashCode();
                }
            }
            int i = flowParity + 61;
            flowCounter = i % 128;
        }

        @Override
        public void onInterstitialAdClosed() {
            adapter.dispatch(this, this.context, decodeString((short) 102, -51, (byte) 0, -964782253, -1900636309).intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowParity + 11;
                flowCounter = i % 128;
                this.listener.onInterstitialAdClosed();
                if (i % 2 == 0) {
                    int i2 = 67 / 0;
                }
            }
            int i = flowCounter + 123;
            flowParity = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onInterstitialAdShowSucceeded() {
            int i = flowParity + 81;
            flowCounter = i % 128;
            adapter.dispatch(this, this.context, decodeString((short) 76, -51, (byte) 0, -964782253, -1900636266).intern(), new Object[0]);
            if (this.listener != null) {
                int i3 = flowCounter + 117;
                flowParity = i3 % 128;
                this.listener.onInterstitialAdShowSucceeded();
            }
            int i3 = flowParity + 113;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                ((InterstitialListenerWrapper) null).superHashCode();
            }
        }

        @Override
        public void onInterstitialAdShowFailed(IronSourceError error) {
            int i = flowCounter + 77;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString((short) 49, -51, (byte) 0, -964782253, -1900636216).intern(), error);
            if (this.listener != null) {
                this.listener.onInterstitialAdShowFailed(error);
                int i2 = flowCounter + 55;
                flowParity = i2 % 128;
            }
        }

        @Override
        public void onInterstitialAdClicked() {
            adapter.dispatch(this, this.context, decodeString((short) 90, -51, (byte) 0, -964782253, -1900636169).intern(), new Object[0]);
            if (this.listener != null) {
                int i = flowCounter + 13;
                flowParity = i % 128;
                this.listener.onInterstitialAdClicked();
                int i2 = flowParity + 13;
                flowCounter = i2 % 128;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowCounter + 43;
            int i1 = i % 128;
            flowParity = i1;
            InterstitialListener interstitialListener = this.listener;
            if (i % 2 != 0) {
                int i2 = 23 / 0;
            }
            i1 += 103;
            flowCounter = i1 % 128;
            return interstitialListener;
        }

        // Decodes a string as running deltas read backwards from the byte or short table.
        private static String decodeString(short shift, int lengthOffset, byte mask, int firstChar, int position) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int length = lengthOffset + bias;
            boolean fromTable;
            if (length == -1) {
                int i8 = flowParity + 115;
                flowCounter = i8 % 128;
                fromTable = true;
            } else {
                fromTable = false;
            }
            if (fromTable) {
                byte[] bytes = byteTable;
                if (bytes == null) {
                    length = (short) (shortTable[tableOffset + position] + bias);
                } else {
                    int i8 = flowParity + 75;
                    int i9 = flowCounter = i8 % 128;
                    length = (byte) (bytes.length == 0 ? 0 : bytes[tableOffset + position] + bias);
                    int i11 = i9 + 35;
                    flowParity = i11 % 128;
                }
            }
            if (length > 0) {
                int cursor = position + length - 2 + tableOffset + (fromTable ? 1 : 0);
                char current = (char) (firstChar + charBias);
                builder.append(current);
                for (int index = 1; index < length; index++) {
                    byte[] bytes = byteTable;
                    int next;
                    if (bytes != null) {
                        next = cursor - 1;
                        current += (byte) (bytes[cursor] + shift) ^ mask;
                    } else {
                        short[] shorts = shortTable;
                        next = cursor - 1;
                        current += (short) (shorts[cursor] + shift) ^ mask;
                        int i10 = flowCounter + 55;
                        flowParity = i10 % 128;
                    }
                    cursor = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    class VideoEventsListenerWrapper implements VideoEventsListener, EventSink {
        private static int flowCounter = 1;
        private static int flowParity;
        private static char gridKey = '\u0005';
        private static char[] charTable = {};
        private IronSourceAdapter adapter = IronSourceAdapter.this;
        private VideoEventsListener listener;
        private AdConfig2 context;

        VideoEventsListenerWrapper(VideoEventsListener listener, AdConfig2 context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onVideoStarted() {
            int i = flowCounter + 41;
            flowParity = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString("",
                        34, (byte) 49).intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onVideoStarted();
                }
            } else {
                adapter.dispatch(this, this.context, decodeString("",
                        35, (byte) 19).intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onVideoStarted();
                }
            }
            int i1 = flowCounter + 45;
            flowParity = i1 % 128;
        }

        @Override
        public void onVideoPaused() {
            int i = flowParity + 117;
            flowCounter = i % 128;
            if (i % 2 == 0) {
                adapter.dispatch(this, this.context, decodeString("",
                        71, (byte) 19).intern(), new Object[1]);
                if (this.listener != null) {
                    this.listener.onVideoPaused();
                }
            } else {
                adapter.dispatch(this, this.context, decodeString("",
                        33, (byte) 54).intern(), new Object[0]);
                if (this.listener != null) {
                    this.listener.onVideoPaused();
                }
            }
            int i3 = flowParity + 23;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 92 / 0;
            }
        }

        @Override
        public void onVideoResumed() {
            adapter.dispatch(this, this.context, decodeString("",
                    34, (byte) 8).intern(), new Object[0]);
            if (this.listener != null) {
                int i1 = flowParity + 101;
                flowCounter = i1 % 128;
                this.listener.onVideoResumed();
                if (i1 % 2 == 0) {
                    ((VideoEventsListenerWrapper) null).superHashCode();
                }
            }
            int i1 = flowParity + 113;
            flowCounter = i1 % 128;
        }

        @Override
        public void onVideoEnded() {
            int i = flowCounter + 77;
            flowParity = i % 128;
            if (i % 2 != 0) {
                adapter.dispatch(this, this.context, decodeString("",
                        61, (byte) 88).intern(), new Object[1]);
                if (this.listener == null) {
                    return;
                }
            } else {
                adapter.dispatch(this, this.context, decodeString("",
                        32, (byte) 62).intern(), new Object[0]);
                if (this.listener == null) {
                    return;
                }
            }
            this.listener.onVideoEnded();
            int i1 = flowCounter + 61;
            flowParity = i1 % 128;
        }

        @Override
        public void onVideoStopped() {
            int i = flowCounter + 97;
            flowParity = i % 128;
            adapter.dispatch(this, this.context, decodeString("",
                    34, (byte) 64).intern(), new Object[0]);
            if (this.listener != null) {
                this.listener.onVideoStopped();
            }
            int i3 = flowCounter + 31;
            flowParity = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public final Object getListener() {
            int i = flowParity + 71;
            flowCounter = i % 128;
            VideoEventsListener videoEventsListener = this.listener;
            if (i % 2 == 0) {
                ((VideoEventsListenerWrapper) null).superHashCode();
            }
            int i1 = flowParity + 47;
            flowCounter = i1 % 128;
            return videoEventsListener;
        }

        // Decodes a string two characters at a time through the character grid.
        private static String decodeString(String text, int length, byte shift) {
            Object value = text;
            int i1 = flowParity + 55;
            flowCounter = i1 % 128;
            if (i1 % 2 == 0) {
                int nullLength = ((Object[]) null).length;
                if (text != null) {
                    value = text.toCharArray();
                }
            } else if (text != null) {
                value = text.toCharArray();
            }
            char[] chars = (char[]) value;
            char[] table = charTable;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                for (int index = 0; index < length; index += 2) {
                    int i3 = flowCounter + 85;
                    flowParity = i3 % 128;
                    char first = chars[index];
                    int pair = index + 1;
                    char second = chars[pair];
                    if (first != second) {
                        int firstRow = CharMath.rowOf(first, key);
                        int firstColumn = CharMath.colOf(first, key);
                        int secondRow = CharMath.rowOf(second, key);
                        int secondColumn = CharMath.colOf(second, key);
                        if (firstColumn == secondColumn) {
                            int nextFirstRow = CharMath.indexAt(firstRow, key);
                            int nextSecondRow = CharMath.indexAt(secondRow, key);
                            int firstCell = CharMath.pairIndex(nextFirstRow, firstColumn, key);
                            int secondCell = CharMath.pairIndex(nextSecondRow, secondColumn, key);
                            result[index] = table[firstCell];
                            result[pair] = table[secondCell];
                            int i14 = flowCounter + 43;
                            flowParity = i14 % 128;
                        } else if (firstRow == secondRow) {
                            int i10 = flowParity + 57;
                            flowCounter = i10 % 128;
                            int nextFirstColumn = CharMath.indexAt(firstColumn, key);
                            int nextSecondColumn = CharMath.indexAt(secondColumn, key);
                            int firstCell = CharMath.pairIndex(firstRow, nextFirstColumn, key);
                            int secondCell = CharMath.pairIndex(secondRow, nextSecondColumn, key);
                            result[index] = table[firstCell];
                            result[pair] = table[secondCell];
                        } else {
                            int firstCell = CharMath.pairIndex(firstRow, secondColumn, key);
                            int secondCell = CharMath.pairIndex(secondRow, firstColumn, key);
                            result[index] = table[firstCell];
                            result[pair] = table[secondCell];
                        }
                    } else {
                        result[index] = (char) (first - shift);
                        result[pair] = (char) (second - shift);
                    }
                }
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
