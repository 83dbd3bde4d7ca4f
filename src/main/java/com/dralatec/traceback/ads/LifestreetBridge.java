package com.dralatec.traceback.ads;

import android.view.View;

import com.lifestreet.android.lsmsdk.AdType;
import com.lifestreet.android.lsmsdk.BannerAdapter;
import com.lifestreet.android.lsmsdk.IntegrationType;
import com.lifestreet.android.lsmsdk.InterstitialAdapter;
import com.lifestreet.android.lsmsdk.InterstitialAdapterController;
import com.lifestreet.android.lsmsdk.InterstitialAdapterListener;
import com.lifestreet.android.lsmsdk.InterstitialSlot;
import com.lifestreet.android.lsmsdk.SlotContext;
import com.lifestreet.android.lsmsdk.SlotController;
import com.lifestreet.android.lsmsdk.SlotListener;
import com.lifestreet.android.lsmsdk.SlotResponse;
import com.lifestreet.android.lsmsdk.SlotType;
import com.lifestreet.android.lsmsdk.SlotView;
import com.lifestreet.android.lsmsdk.VideoPlayerActivity;
import com.lifestreet.android.lsmsdk.ads.AbstractAdActivity;
import com.lifestreet.android.lsmsdk.ads.AdListener;
import com.lifestreet.android.lsmsdk.ads.AdView;
import com.lifestreet.android.lsmsdk.ads.AdWebView;
import com.lifestreet.android.lsmsdk.ads.InterstitialAdActivity;
import com.lifestreet.android.lsmsdk.commons.StringUtils;
import com.lifestreet.android.lsmsdk.commons.Utils;
import com.lifestreet.android.lsmsdk.exceptions.AdapterException;
import com.lifestreet.android.lsmsdk.mraid.MRAIDController;
import com.lifestreet.android.lsmsdk.mraid.MRAIDInterstitialActivity;
import com.lifestreet.android.lsmsdk.mraid.MRAIDView;
import com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener;
import com.lifestreet.android.lsmsdk.mraid.MRAIDWebView;
import com.lifestreet.android.lsmsdk.vast.VASTVideoViewController;
import com.lifestreet.android.lsmsdk.vast.representation.VASTAdRepresentation;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifestreetBridge extends ScriptBridge {

    public LifestreetBridge(String rev, IAgent agent) {
        super(rev, agent);
    }

    @Override
    public final String getTag() {
        return getAgent().getFirstString(SlotController.class, decode(0,'\uadd1',16).intern());
    }

    @Override
    final Class findClass(String name) {
        switch(name.hashCode()) {
        case -2091081886: {
            if (name.equals(decode(578,'\u3816',61).intern())) return MRAIDInterstitialActivity.class;
            break;
        }
        case -1988973374: {
            if (name.equals(decode(941,'\ue006',19).intern())) return MRAIDListenerBridge.class;
            break;
        }
        case -1815178558: {
            if (name.equals(decode(708,'\ue2cc',12).intern())) return MRAIDWebView.class;
            break;
        }
        case -1597683118: {
            if (name.equals(decode(553,'\uc74d',25).intern())) return MRAIDInterstitialActivity.class;
            break;
        }
        case -1571318934: {
            if (name.equals(decode(423,'\u050b',16).intern())) return InterstitialSlot.class;
            break;
        }
        case -1246480821: {
            if (name.equals(decode(86,'\uc182',19).intern())) return VideoPlayerActivity.class;
            break;
        }
        case -1244359940: {
            if (name.equals(decode(330,'\0',38).intern())) return SlotView.class;
            break;
        }
        case -1106933518: {
            if (name.equals(decode(439,'\u071d',12).intern())) return SlotListener.class;
            break;
        }
        case -1021894024: {
            if (name.equals(decode(368,'\0',8).intern())) return SlotType.class;
            break;
        }
        case -1021850141: {
            if (name.equals(decode(322,'\0',8).intern())) return SlotView.class;
            break;
        }
        case -963432161: {
            if (name.equals(decode(823,'\u9c88',43).intern())) return AdWebView.class;
            break;
        }
        case -844922724: {
            if (name.equals(decode(654,'\0',9).intern())) return MRAIDView.class;
            break;
        }
        case -839731829: {
            if (name.equals(decode(34,'\0',52).intern())) return AbstractAdActivity.class;
            break;
        }
        case -834087372: {
            if (name.equals(decode(16,'\ub36e',18).intern())) return AbstractAdActivity.class;
            break;
        }
        case -809080567: {
            if (name.equals(decode(960,'\0',29).intern())) return InterstitialListenerBridge.class;
            break;
        }
        case -626900046: {
            if (name.equals(decode(720,'\ue113',48).intern())) return MRAIDWebView.class;
            break;
        }
        case -524969048: {
            if (name.equals(decode(866,'\u8196',18).intern())) return MRAIDController.MRAIDPlacementType.class;
            break;
        }
        case -523611553: {
            if (name.equals(decode(501,'\u0d6f',29).intern())) return InterstitialAdapterController.class;
            break;
        }
        case -444924330: {
            if (name.equals(decode(814,'\u521f',9).intern())) return AdWebView.class;
            break;
        }
        case -371084400: {
            if (name.equals(decode(232,'\u5bf5',23).intern())) return VASTVideoViewController.class;
            break;
        }
        case 82059409: {
            if (name.equals(decode(306,'\0',5).intern())) return Utils.class;
            break;
        }
        case 148294400: {
            if (name.equals(decode(311,'\0',11).intern())) return StringUtils.class;
            break;
        }
        case 219434084: {
            if (name.equals(decode(275,'\0',31).intern())) return VASTVideoViewController.VASTVideoViewControllerListener.class;
            break;
        }
        case 649032291: {
            if (name.equals(decode(404,'\0',19).intern())) return InterstitialAdapter.class;
            break;
        }
        case 732661815: {
            if (name.equals(decode(474,'\0',27).intern())) return InterstitialAdapterListener.class;
            break;
        }
        case 794130622: {
            if (name.equals(decode(154,'\0',22).intern())) return InterstitialAdActivity.class;
            break;
        }
        case 806364942: {
            if (name.equals(decode(389,'\0',15).intern())) return IntegrationType.class;
            break;
        }
        case 934279740: {
            if (name.equals(decode(255,'\0',20).intern())) return VASTAdRepresentation.class;
            break;
        }
        case 970310243: {
            if (name.equals(decode(376,'\ucc7c',13).intern())) return BannerAdapter.class;
            break;
        }
        case 1151799386: {
            if (name.equals(decode(884,'\0',14).intern())) return SlotController.class;
            break;
        }
        case 1165508119: {
            if (name.equals(decode(898,'\0',10).intern())) return AdListener.class;
            break;
        }
        case 1250301011: {
            if (name.equals(decode(639,'\uac8e',15).intern())) return MRAIDController.class;
            break;
        }
        case 1288040881: {
            if (name.equals(decode(463,'\0',11).intern())) return SlotContext.class;
            break;
        }
        case 1363789663: {
            if (name.equals(decode(774,'\0',40).intern())) return AdView.class;
            break;
        }
        case 1486052960: {
            if (name.equals(decode(989,'\u3e4e',14).intern())) return SlotListenerBridge.class;
            break;
        }
        case 1501550719: {
            if (name.equals(decode(451,'\0',12).intern())) return SlotResponse.class;
            break;
        }
        case 1609452912: {
            if (name.equals(decode(536,'\0',17).intern())) return MRAIDViewListener.class;
            break;
        }
        case 1764160940: {
            if (name.equals(decode(663,'\u7b40',45).intern())) return MRAIDView.class;
            break;
        }
        case 1779660690: {
            if (name.equals(decode(105,'\0',49).intern())) return VideoPlayerActivity.class;
            break;
        }
        case 1951298614: {
            if (name.equals(decode(908,'\ud9db',33).intern())) return VASTListenerBridge.class;
            break;
        }
        case 1955869213: {
            if (name.equals(decode(530,'\ua9fd',6).intern())) return AdType.class;
            break;
        }
        case 1955913096: {
            if (name.equals(decode(768,'\0',6).intern())) return AdView.class;
            break;
        }
        case 2109854869: {
            if (name.equals(decode(176,'\0',56).intern())) return InterstitialAdActivity.class;
            break;
        }
    }
        return null;
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<String, Handler2>();

        handlers.put(decode(1003,'\u3916',15).intern(), new Handler5());
        handlers.put(decode(1018,'\0',19).intern(), new Handler14());
        handlers.put(decode(1037,'\0',18).intern(), new Handler11());
        handlers.put(decode(1055,'\0',15).intern(), new Handler12());
        handlers.put(decode(1070,'\0',22).intern(), new Handler19());
        handlers.put(decode(1092,'\0',22).intern(), new Handler17());
        handlers.put(decode(1114,'\0',13).intern(), new Handler16());
        handlers.put(decode(1127,'\u2799',19).intern(), new Handler18());
        handlers.put(decode(1146,'\0',31).intern(), new Handler20());
        handlers.put(decode(1177,'\0',21).intern(), new InterstitialCheckHandler());
        handlers.put(decode(1198,'\0',17).intern(), new Handler4());
        handlers.put(decode(1215,'\0',17).intern(), new Handler1());
        handlers.put(decode(1232,'\0',18).intern(), new Handler3());
        handlers.put(decode(1250,'\u4ecf',17).intern(), new Handler6());
        handlers.put(decode(1267,'\ufddb',17).intern(), new Handler7());
        handlers.put(decode(1284,'\0',25).intern(), new Handler9());
        LifestreetBridge bridge = this;
        handlers.put(decode(1309,'\0',39).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                    return newVastListenerBridge(bridge, (VASTVideoViewController.VASTVideoViewControllerListener) args.get(0), context);
            }
        });
        handlers.put(decode(1348,'\0',25).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                    return newMraidListenerBridge(bridge, (MRAIDViewListener) args.get(0), context);
            }
        });
        handlers.put(decode(1373,'\0',35).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                    return newInterstitialListenerBridge(bridge, (InterstitialAdapterListener) args.get(0), context);
            }
        });
        handlers.put(decode(1408,'\ue68f',20).intern(), new Handler2() {

            @Override
            public final Object handle(List<Object> args, AdConfig2 context) {
                    return newSlotListenerBridge(bridge, (SlotListener) args.get(0), context);
            }
        });


        return handlers;
    }


    private static boolean containsText(String where, String that) {
        return StringUtils.containsIgnoreCase(where, that);
    }

    private static boolean isInterstitialController(MRAIDController c) {
        return c.isInterstitial();
    }

    static boolean containsIgnoreCase(String where, String that) {
        return containsText(where, that);
    }

    static boolean isInterstitial(MRAIDController controller) {
        return isInterstitialController(controller);
    }

    static String getClickThrough(VASTAdRepresentation representation) {
        return representation.getClickThrough();
    }

    static String decompress(byte[] data) {
        return Utils.decompress(data);
    }

    static Enum toSlotType(String name) {
        switch (name.hashCode()) {
        case -1986416409: {
            if (name.equals(decode(1428,'\ufedf',6).intern())) return SlotType.NORMAL;
            break;
        }
        case -1372958932: {
            if (name.equals(decode(1434,'\0',12).intern())) return SlotType.INTERSTITIAL;
            break;
        }
    }
        return null;
    }

    static Enum toIntegrationType(String name) {
        switch (name.hashCode()) {
        case 62131165: {
            if (name.equals(decode(1446,'\0',5).intern())) return IntegrationType.ADMOB;
            break;
        }
        case 2016710633: {
            if (name.equals(decode(1451,'\0',6).intern())) return IntegrationType.DIRECT;
            break;
        }
    }
        return null;
    }

    static String getSlotTag(InterstitialSlot slot) {
        return slot.getSlotTag();
    }

    static Enum toAdType(String name) {
        switch (name.hashCode()) {
        case -1372958932: {
            if (name.equals(decode(1434,'\0',12).intern())) return AdType.INTERSTITIAL;
            break;
        }
        case 62628790: {
            if (name.equals(decode(1468,'\u5846',5).intern())) return AdType.AUDIO;
            break;
        }
        case 81665115: {
            if (name.equals(decode(1463,'\0',5).intern())) return AdType.VIDEO;
            break;
        }
        case 1951953708: {
            if (name.equals(decode(1457,'\0',6).intern())) return AdType.BANNER;
            break;
        }
    }
        return null;
    }

    static MRAIDController.MRAIDPlacementType getPlacementType(MRAIDController controller) {
        return controller.getPlacementType();
    }

    static Enum toPlacementType(String name) {
        switch (name.hashCode()) {
        case -2130667879: {
            if (name.equals(decode(1473,'\uf7bc',6).intern())) return MRAIDController.MRAIDPlacementType.INLINE;
            break;
        }
        case -524969048: {
            if (name.equals(decode(866,'\u8196',18).intern())) return MRAIDController.MRAIDPlacementType.MRAIDPlacementType;
            break;
        }
        case -1372958932: {
            if (name.equals(decode(1434,'\0',12).intern())) return MRAIDController.MRAIDPlacementType.INTERSTITIAL;
            break;
        }
    }
        return null;
    }

    static AdListener getListener(AdView view) {
        return view.getListener();
    }

    static void setListener(AdView view, AdListener listener) {
        view.setListener(listener);
    }

    static SlotType getSlotType(SlotContext context) {
        return context.getSlotType();
    }

    static String getSlotUrl(SlotContext context) {
        return context.getSlotUrl();
    }

    static String getContextSlotTag(SlotContext context) {
        return context.getSlotTag();
    }

    static Map getSlotQueryParams(SlotContext context) {
        return context.getSlotQueryParams();
    }

    static VASTListenerBridge newVastListenerBridge(LifestreetBridge bridge, VASTVideoViewController.VASTVideoViewControllerListener listener, AdConfig2 context) {
        return bridge.new VASTListenerBridge(listener, context);
    }

    static MRAIDListenerBridge newMraidListenerBridge(LifestreetBridge bridge, MRAIDViewListener listener, AdConfig2 context) {
        return bridge.new MRAIDListenerBridge(listener, context);
    }

    static InterstitialListenerBridge newInterstitialListenerBridge(LifestreetBridge bridge, InterstitialAdapterListener listener, AdConfig2 context) {
        return bridge.new InterstitialListenerBridge(listener, context);
    }

    static SlotListenerBridge newSlotListenerBridge(LifestreetBridge bridge, SlotListener listener, AdConfig2 context) {
        return bridge.new SlotListenerBridge(listener, context);
    }

    class InterstitialListenerBridge implements InterstitialAdapterListener, EventSink {

        private InterstitialAdapterListener delegate;
        private AdConfig2 context;

        InterstitialListenerBridge(InterstitialAdapterListener delegate, AdConfig2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveInterstitialAd(Object adapter) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapter);
            if (null == delegate) return;
            delegate.onReceiveInterstitialAd(adapter);
        }

        @Override
        public void onFailedToReceiveInterstitialAd(Object adapter) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapter);
            if (null == delegate) return;
            delegate.onFailedToReceiveInterstitialAd(adapter);
        }

        @Override
        public void onPresentInterstitialScreen(Object adapter) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapter);
            if (null == delegate) return;
            delegate.onPresentInterstitialScreen(adapter);
        }

        @Override
        public void onDismissInterstitialScreen(Object adapter) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapter);
            if (null == delegate) return;
            delegate.onDismissInterstitialScreen(adapter);
        }

        @Override
        public void onLeaveApplicationInterstitial(Object adapter) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapter);
            if (null == delegate) return;
            delegate.onLeaveApplicationInterstitial(adapter);
        }

        @Override
        public void onClickInterstitialAd(Object adapter) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapter);
            if (null == delegate) return;
            delegate.onClickInterstitialAd(adapter);
        }

        @Override
        public void onReceiveCustomMethod(String eventName, String eventData) throws AdapterException {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), eventName, eventData);
            if (null == delegate) return;
            delegate.onReceiveCustomMethod(eventName, eventData);
        }

        @Override
        public void onDestroyCustomEventAdapter(String adapterName) {
            dispatch(this, context, decodeInterstitialEvent(127, null, null, "").intern(), adapterName);
            if (null == delegate) return;
            delegate.onDestroyCustomEventAdapter(adapterName);
        }

        @Override
        public final Object getListener() {
            return ( delegate);
        }

        private static boolean interstitialByteMode = true;
        private static boolean interstitialCharMode = true;
        private static int interstitialShift = 147;
        private static char[] interstitialTable = {};

        // Reads the code units from the salt bytes, the key chars or the table, in reverse order.
        private static String decodeInterstitialEvent(int encoded, int[] table, String key, String salt) {
            byte[] saltBytes = null;
            if (salt != null) {
                try {
                    saltBytes = salt.getBytes("ISO-8859-1");
                }
                catch (UnsupportedEncodingException ex) {
                    throw rethrow(ex);
                }
            }
            char[] keyChars = (key != null ? key.toCharArray() : null);

            char[] encodedChars = interstitialTable;
            int shift = interstitialShift;

            if (interstitialByteMode) {
                char[] result = new char[saltBytes.length];
                for (int i = 0; i < saltBytes.length; i++) {
                    result[i] = (char)(encodedChars[(saltBytes[saltBytes.length - 1 - i] + encoded)] - shift);
                }

                return new String(result);
            }
            else {
                if (interstitialCharMode) {
                    char[] result = new char[keyChars.length];
                    for (int i = 0; i < keyChars.length; i++) {
                        result[i] = (char)(encodedChars[(keyChars[keyChars.length - 1 - i] - encoded)] - shift);
                    }

                    return new String(result);
                }
                else {
                    char[] result = new char[table.length];
                    for (int i = 0; i < table.length; i++) {
                        result[i] = (char)(encodedChars[(table[table.length - 1 - i] - encoded)] - shift);
                    }

                    return new String(result);
                }
            }
        }
    }





    class MRAIDListenerBridge implements MRAIDViewListener, EventSink {

        private MRAIDViewListener delegate;
        private AdConfig2 context;

        MRAIDListenerBridge(MRAIDViewListener delegate, AdConfig2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onReceiveAd(MRAIDView adView) {
            dispatch(this, context, decodeMraidEvent(127, null, null, "").intern(), adView);
            if (null == delegate) return;
            delegate.onReceiveAd(adView);
        }

        @Override
        public void onFailedToReceiveAd(MRAIDView adView) {
            dispatch(this, context, decodeMraidEvent(127, null, null, "").intern(), adView);
            if (null == delegate) return;
            delegate.onFailedToReceiveAd(adView);
        }

        @Override
        public void onLeaveApplication(MRAIDView adView) {
            dispatch(this, context, decodeMraidEvent(127, null, null, "").intern(), adView);
            if (null == delegate) return;
            delegate.onLeaveApplication(adView);
        }

        @Override
        public void onClick(MRAIDView adView) {
            dispatch(this, context, decodeMraidEvent(127, null, null, "").intern(), adView);
            if (null == delegate) return;
            delegate.onClick(adView);
        }

        @Override
        public void onExpand(MRAIDView adView) {
            dispatch(this, context, decodeMraidEvent(127, null, null, "").intern(), adView);
            if (null == delegate) return;
            delegate.onExpand(adView);
        }

        @Override
        public void onClose(MRAIDView adView) {
            dispatch(this, context, decodeMraidEvent(127, null, null, "").intern(), adView);
            if (null == delegate) return;
            delegate.onClose(adView);
        }

        @Override
        public final Object getListener() {
            return ( delegate);
        }

        private static boolean mraidByteMode = true;
        private static boolean mraidCharMode = true;
        private static int mraidShift = 241;
        private static char[] mraidTable = {};

        // Reads the code units from the salt bytes, the key chars or the table, in reverse order.
        private static String decodeMraidEvent(int encoded, int[] table, String key, String salt) {
            byte[] saltBytes = null;
            if (salt != null) {
                try {
                    saltBytes = salt.getBytes("");
                }
                catch (UnsupportedEncodingException ex) {
                    throw rethrow(ex);
                }
            }
            char[] keyChars = (key != null ? key.toCharArray() : null);

            char[] encodedChars = mraidTable;
            int shift = mraidShift;

            if (!mraidByteMode) {
                if (mraidCharMode) {
                    char[] result = new char[keyChars.length];
                    for (int i = 0; i < keyChars.length; i++) {
                        result[i] = (char)(encodedChars[(keyChars[keyChars.length-1-i] - encoded)] - shift);
                    }

                    return new String(result);
                }
                else {
                    char[] result = new char[table.length];
                    for (int i = 0; i < table.length; i++) {
                        result[i] = (char)(encodedChars[(table[table.length - 1 - i] - encoded)] - shift);
                    }

                    return new String(result);
                }
            }
            else {
                char[] result = new char[saltBytes.length];
                for (int i = 0; i < saltBytes.length; i++) {
                    result[i] = (char)(encodedChars[(saltBytes[saltBytes.length - 1 - i] + encoded)] - shift);
                }

                return new String(result);
            }
        }
    }


    class VASTListenerBridge implements VASTVideoViewController.VASTVideoViewControllerListener, EventSink {

        private VASTVideoViewController.VASTVideoViewControllerListener delegate;
        private AdConfig2 context;

        VASTListenerBridge(VASTVideoViewController.VASTVideoViewControllerListener delegate, AdConfig2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onSetContentView(View view) {
            dispatch(this, context, decodeChars("").intern(), view);
            if (null == delegate) return;
            delegate.onSetContentView(view);
        }

        @Override
        public void onSetRequestedOrientation(final int requestedOrientation) {
            dispatch(this, context, decodeChars("").intern(), requestedOrientation);
            if (null == delegate) return;
            delegate.onSetRequestedOrientation(requestedOrientation);
        }

        @Override
        public void onStartActivity() {
            dispatch(this, context, decodeChars("").intern());
            if (null == delegate) return;
            delegate.onStartActivity();
        }

        @Override
        public void onClick() {
            dispatch(this, context, decodeChars("").intern());
            if (null == delegate) return;
            delegate.onClick();
        }

        @Override
        public void onFinish() {
            dispatch(this, context, decodeChars("").intern());
            if (null == delegate) return;
            delegate.onFinish();
        }

        @Override
        public void onFail() {
            dispatch(this, context, decodeChars("").intern());
            if (null == delegate) return;
            delegate.onFail();
        }

        @Override
        public final Object getListener() {
            return ( delegate);
        }

        private static char keyHigh = '\u89b4';
        private static char keyLow = '\u6837';
        private static char keyA = '\ufdb0';
        private static char keyB = '\u2565';


        // Deciphers the chars pairwise; the first decoded char holds the length of the result.
        private static String decodeChars(String characterString) {
            char[] characters = (null==characterString ? null : characterString.toCharArray());
            char[] decodedChars = new char[characters.length];

            char[] chars = new char[2];

            for (int i = 0 ; i < characters.length; i+=2) {

                chars[0] = characters[i];
                chars[1] = characters[i+1];

                CharCipher.transform(chars, keyB, keyA, keyHigh, keyLow);

                decodedChars[i]=chars[0];
                decodedChars[i+1]=chars[1];
            }

            return new String(decodedChars, 1, decodedChars[0]);
        }

    }

    class SlotListenerBridge implements SlotListener, EventSink {

        private SlotListener delegate;
        private AdConfig2 context;

        SlotListenerBridge(SlotListener delegate, AdConfig2 context) {
            this.delegate = delegate;
            this.context = context;
        }

        @Override
        public void onFailedToLoadSlotView(SlotView view) {
            dispatch(this, context, decodeSlotEvent(0, '\u8a82', 35).intern(), view);
            if (null == delegate) return;
            delegate.onFailedToLoadSlotView(view);
        }

        @Override
        public void onReceiveAd(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(35, '\u1777', 24).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onReceiveAd(adapter, view);
        }

        @Override
        public void onFailedToReceiveAd(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(59, '\uafda', 32).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onFailedToReceiveAd(adapter, view);
        }

        @Override
        public void onPresentScreen(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(91, '\u617a', 28).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onPresentScreen(adapter, view);
        }

        @Override
        public void onDismissScreen(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(119, '\0', 28).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onDismissScreen(adapter, view);
        }

        @Override
        public void onLeaveApplication(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(147, '\u82df', 31).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onLeaveApplication(adapter, view);
        }

        @Override
        public void onClick(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(178, '\0', 20).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onClick(adapter, view);
        }

        @Override
        public void onClose(BannerAdapter<?> adapter, View view) {
            dispatch(this, context, decodeSlotEvent(198, '\0', 20).intern(), adapter, view);
            if (null == delegate) return;
            delegate.onClose(adapter, view);
        }

        @Override
        public void onDestroyCustomEventBannerAdapter(BannerAdapter<?> adapter, String key) {
            dispatch(this, context, decodeSlotEvent(218, '\0', 46).intern(), adapter, key);
            if (null == delegate) return;
            delegate.onDestroyCustomEventBannerAdapter(adapter, key);
        }

        @Override
        public void onReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object event) {
            dispatch(this, context, decodeSlotEvent(264, '\0', 36).intern(), adapter, event);
            if (null == delegate) return;
            delegate.onReceiveInterstitialAd(adapter, event);
        }

        @Override
        public void onFailedToReceiveInterstitialAd(InterstitialAdapter<?> adapter, Object event) {
            dispatch(this, context, decodeSlotEvent(300, '\0', 44).intern(), adapter, event);
            if (null == delegate) return;
            delegate.onFailedToReceiveInterstitialAd(adapter, event);
        }

        @Override
        public void onPresentInterstitialScreen(InterstitialAdapter<?> adapter, Object event) {
            dispatch(this, context, decodeSlotEvent(344, '\u024d', 40).intern(), adapter, event);
            if (null == delegate) return;
            delegate.onPresentInterstitialScreen(adapter, event);
        }

        @Override
        public void onDismissInterstitialScreen(InterstitialAdapter<?> adapter, Object event) {
            dispatch(this, context, decodeSlotEvent(384, '\u8ed9', 40).intern(), adapter, event);
            if (null == delegate) return;
            delegate.onDismissInterstitialScreen(adapter, event);
        }

        @Override
        public void onLeaveApplicationInterstitial(InterstitialAdapter<?> adapter, Object event) {
            dispatch(this, context, decodeSlotEvent(424, '\u0a62', 43).intern(), adapter, event);
            if (null == delegate) return;
            delegate.onLeaveApplicationInterstitial(adapter, event);
        }

        @Override
        public void onClickInterstitialAd(InterstitialAdapter<?> adapter, Object event) {
            dispatch(this, context, decodeSlotEvent(467, '\0', 34).intern(), adapter, event);
            if (null == delegate) return;
            delegate.onClickInterstitialAd(adapter, event);
        }

        @Override
        public void onDestroyCustomEventInterstitialAdapter(InterstitialAdapter<?> adapter, String key) {
            dispatch(this, context, decodeSlotEvent(501, '\u4b05', 52).intern(), adapter, key);
            if (null == delegate) return;
            delegate.onDestroyCustomEventInterstitialAdapter(adapter, key);
        }

        @Override
        public final Object getListener() {
            return ( delegate);
        }

        private static char[] slotEventData;
        private static long slotEventKey;

        static {
            try {
                final int DATA_LENGTH = 553;
                char[] chars = new char[DATA_LENGTH];
                ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(chars, 0, DATA_LENGTH);
                slotEventData = chars;
                slotEventKey = 3629229266372727676L;
            }
            catch (Throwable t) {
                throw rethrow(t);
            }
        }


        private static String decodeSlotEvent(int encoded, char salt, int byte_string_length) {
            char[] bytes = new char[byte_string_length];
            for (int i = 0; (i < byte_string_length ? 0 : 1) == 0; i++) {
                bytes[i] = (char)(slotEventData[(encoded + i)] ^ (slotEventKey * i) ^ salt);
            }

            return new String(bytes);
        }


    }

    private static char[] stringData;
    private static long stringKey;

    static {
        try {
            final int DATA_LENGTH = 1479;
            byte[] raw = "".getBytes("ISO-8859-1");
            char[] chars = new char[Math.min(DATA_LENGTH, raw.length / 2)];
            ByteBuffer.wrap(raw).asCharBuffer().get(chars, 0, chars.length);
            stringData = chars;
            stringKey = -6713507834508078833L;
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    static String decode(int encoded, char salt, int byte_string_length) {
        byte_string_length = Math.max(0, Math.min(byte_string_length, stringData.length - encoded));
        char[] bytes = new char[byte_string_length];
        for (int i = 0; (i < byte_string_length ? 0 : 1) == 0; i++) {
            bytes[i] = (char)(stringData[(encoded + i)] ^ (stringKey * i) ^ salt);
        }

        return new String(bytes);
    }

    // The handlers that createHandlers registers, each running one of the helpers above on the
    // script's arguments.
    private static final class Handler1 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return containsIgnoreCase((String) args.get(0), (String) args.get(1));
        }
    }

    private static final class InterstitialCheckHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return isInterstitial((MRAIDController) args.get(0));
        }
    }

    private static final class Handler3 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getClickThrough((VASTAdRepresentation) args.get(0));
        }
    }

    private static final class Handler4 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return decompress((byte[]) args.get(0));
        }
    }

    private static final class Handler5 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return toSlotType((String) args.get(0));
        }
    }

    private static final class Handler6 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return toIntegrationType((String) args.get(0));
        }
    }

    private static final class Handler7 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getSlotTag((InterstitialSlot) args.get(0));
        }
    }

    private static final class Handler9 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return toAdType((String) args.get(0));
        }
    }

    private static final class Handler11 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getPlacementType((MRAIDController) args.get(0));
        }
    }

    private static final class Handler12 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return toPlacementType((String) args.get(0));
        }
    }

    private static final class Handler14 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getListener((AdView) args.get(0));
        }
    }

    private static final class Handler16 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            setListener((AdView) args.get(0), (AdListener) args.get(1));
            return null;
        }
    }

    private static final class Handler17 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getSlotType((SlotContext) args.get(0));
        }
    }

    private static final class Handler18 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getSlotUrl((SlotContext) args.get(0));
        }
    }

    private static final class Handler19 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getContextSlotTag((SlotContext) args.get(0));
        }
    }

    private static final class Handler20 implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getSlotQueryParams((SlotContext) args.get(0));
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
