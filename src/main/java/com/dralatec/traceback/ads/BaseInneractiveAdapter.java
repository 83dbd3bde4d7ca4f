package com.dralatec.traceback.ads;

import android.view.ViewGroup;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoViewCore;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseInneractiveAdapter extends ScriptBridge {

    public BaseInneractiveAdapter(String adapterName, IAgent trace) {
        super(adapterName, trace);
    }

    public static class SpotAdapter extends BaseInneractiveAdapter {


        public SpotAdapter(String adapterName, IAgent trace) {
            super(adapterName, trace);
        }

        @Override
        public final String getTag() {
            return InneractiveAdManager.getVersion();
        }

        @Override
        Map<String, Handler2> createHandlers() {
            Map<String, Handler2> map = new HashMap<>();
            map.put(decodeString(960, '\0', 26).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return isFullscreenAd((InneractiveAdSpot) args.get(0));
                        }
                    });
            map.put(decodeString(986, '\ue051', 9).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return isVideoAd((InneractiveAdSpot) args.get(0));
                        }
                    });
            map.put(decodeString(995, '\0', 12).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getCurrentRequest((InneractiveAdSpot) args.get(0));
                        }
                    });
            map.put(decodeString(1007, '\0', 14).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getSpotId((InneractiveAdRequest) args.get(0));
                        }
                    });
            map.put(decodeString(1021, '\u19d5', 9).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getAdContent((InneractiveAdSpot) args.get(0));
                        }
                    });
            map.put(decodeString(1030, '\0', 18).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getClickThroughUrl((InneractiveAdSpot) args.get(0));
                        }
                    });
            map.put(decodeString(1048, '\u593c', 9).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getLayout((InneractiveFullscreenAdActivity) args.get(0));
                        }
                    });
            map.put(decodeString(1057, '\u27ef', 25).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getSelectedUnitController((InneractiveAdSpot) args.get(0));
                        }
                    });
            map.put(decodeString(1082, '\0', 28).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getSelectedContentController((InneractiveUnitController) args.get(0));
                        }
                    });
            map.put(decodeString(1110, '\0', 17).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getEventsListener((InneractiveFullscreenVideoContentController) args.get(0));
                        }
                    });
            map.put(decodeString(1127, '\0', 17).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            setEventsListener((InneractiveContentController) args.get(0),
                                    (InneractiveContentController.EventsListener) args.get(1));
                            return null;
                        }
                    });
            map.put(decodeString(1144, '\0', 9).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getAdSpot((InneractiveAdViewUnitController) args.get(0));
                        }
                    });
            map.put(decodeString(1153, '\u07c7', 22).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return parseUnitDisplayType((String) args.get(0));
                        }
                    });
            map.put(decodeString(1175, '\0', 20).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return getMraidWebViewId();
                        }
                    });
            SpotAdapter adapter = this;
            map.put(decodeString(1195, '\0', 45).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return adapter.new FullscreenListenerWrapper((InneractiveFullscreenAdEventsListener) args.get(0), context);
                        }
                    });
            map.put(decodeString(1240, '\0', 28).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return adapter.new VideoContentListenerWrapper((VideoContentListener) args.get(0), context);
                        }
                    });
            map.put(decodeString(1268, '\u2782', 31).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return adapter.new BrowserListenerWrapper((InneractiveInternalBrowserActivity.InternalBrowserListener) args.get(0), context);
                        }
                    });
            return map;
        }

        @Override
        Class findClass(String cn) {
            switch (cn.hashCode()) {
                case -2005361359:
                    if (cn.equals(decodeString(722, '\ud9fe', 25).intern())) {
                        return BrowserListenerWrapper.class;
                    }
                    break;
                case -1764994669:
                    if (cn.equals(decodeString(950, '\0', 10).intern())) {
                        return IAVideoKit.class;
                    }
                    break;
                case -1757761411:
                    if (cn.equals(decodeString(889, '\0', 27).intern())) {
                        return VideoContentListenerAdapter.class;
                    }
                    break;
                case -1751837367:
                    if (cn.equals(decodeString(105, '\u92d5', 31).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case -1661930846:
                    if (cn.equals(decodeString(247, '\0', 80).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case -1642705440:
                    if (cn.equals(decodeString(700, '\uedbd', 22).intern())) {
                        return VideoContentListenerWrapper.class;
                    }
                    break;
                case -1611796569:
                    if (cn.equals(decodeString(581, '\uf2b4', 37).intern())) {
                        return InneractiveFullscreenAdEventsListener.class;
                    }
                    break;
                case -1452673136:
                    if (cn.equals(decodeString(344, '\u8643', 20).intern())) {
                        return InneractiveAdRequest.class;
                    }
                    break;
                case -1416924679:
                    if (cn.equals(decodeString(661, '\u1760', 39).intern())) {
                        return FullscreenListenerWrapper.class;
                    }
                    break;
                case -1264220508:
                    if (cn.equals(decodeString(477, '\u5033', 31).intern())) {
                        return InneractiveAdViewUnitController.class;
                    }
                    break;
                case -1205203919:
                    if (cn.equals(decodeString(538, '\u1c69', 43).intern())) {
                        return InneractiveFullscreenVideoContentController.class;
                    }
                    break;
                case -1190251081:
                    if (cn.equals(decodeString(794, '\0', 35).intern())) {
                        return InneractiveFullscreenUnitController.class;
                    }
                    break;
                case -955341033:
                    if (cn.equals(decodeString(916, '\0', 10).intern())) {
                        return IAMraidKit.class;
                    }
                    break;
                case -758374370:
                    if (cn.equals(decodeString(829, '\0', 39).intern())) {
                        return InneractiveAdViewVideoContentController.class;
                    }
                    break;
                case -587023626:
                    if (cn.equals(decodeString(926, '\0', 24).intern())) {
                        return IAmraidWebViewController.class;
                    }
                    break;
                case -312786562:
                    if (cn.equals(decodeString(0, '\u53ba', 34).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case -50587944:
                    if (cn.equals(decodeString(508, '\0', 15).intern())) {
                        return UnitDisplayType.class;
                    }
                    break;
                case 82:
                    if (cn.equals(decodeString(537, '\u726d', 1).intern())) {
                        return R.class;
                    }
                    break;
                case 83843:
                    if (cn.equals(decodeString(747, '\0', 3).intern())) {
                        return Tap.class;
                    }
                    break;
                case 114221977:
                    if (cn.equals(decodeString(424, '\u8ab7', 28).intern())) {
                        return InneractiveContentController.class;
                    }
                    break;
                case 218220615:
                    if (cn.equals(decodeString(385, '\0', 24).intern())) {
                        return InneractiveMediationName.class;
                    }
                    break;
                case 294386593:
                    if (cn.equals(decodeString(327, '\ue345', 17).intern())) {
                        return InneractiveAdSpot.class;
                    }
                    break;
                case 598324252:
                    if (cn.equals(decodeString(452, '\u7fac', 25).intern())) {
                        return InneractiveUnitController.class;
                    }
                    break;
                case 652259752:
                    if (cn.equals(decodeString(750, '\u3f42', 44).intern())) {
                        return InneractiveFullscreenAdEventsListenerAdapter.class;
                    }
                    break;
                case 778319234:
                    if (cn.equals(decodeString(868, '\uda6c', 21).intern())) {
                        return InneractiveUnitController.EventsListenerAdapter.class;
                    }
                    break;
                case 809010015:
                    if (cn.equals(decodeString(638, '\ue57c', 23).intern())) {
                        return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
                    }
                    break;
                case 986039922:
                    if (cn.equals(decodeString(618, '\0', 20).intern())) {
                        return VideoContentListener.class;
                    }
                    break;
                case 996606931:
                    if (cn.equals(decodeString(409, '\0', 15).intern())) {
                        return IAConfigManager.class;
                    }
                    break;
                case 1840053850:
                    if (cn.equals(decodeString(34, '\ue09c', 71).intern())) {
                        return InneractiveInternalBrowserActivity.class;
                    }
                    break;
                case 1945237502:
                    if (cn.equals(decodeString(204, '\0', 43).intern())) {
                        return InneractiveRichMediaVideoPlayerActivityCore.class;
                    }
                    break;
                case 1956883725:
                    if (cn.equals(decodeString(523, '\u7c75', 14).intern())) {
                        return InneractiveUnitController.EventsListener.class;
                    }
                    break;
                case 2019288557:
                    if (cn.equals(decodeString(136, '\0', 68).intern())) {
                        return InneractiveFullscreenAdActivity.class;
                    }
                    break;
                case 2110184418:
                    if (cn.equals(decodeString(364, '\0', 21).intern())) {
                        return InneractiveAdRenderer.class;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        static boolean isFullscreenAd(InneractiveAdSpot spot) {
            return spot.getAdContent().isFullscreenAd();
        }

        static boolean isVideoAd(InneractiveAdSpot spot) {
            return spot.getAdContent().isVideoAd();
        }

        static InneractiveAdRequest getCurrentRequest(InneractiveAdSpot spot) {
            return spot.getCurrentProcessedRequest();
        }

        static String getSpotId(InneractiveAdRequest request) {
            return request.getSpotId();
        }

        static Object getAdContent(InneractiveAdSpot spot) {
            return spot.getAdContent();
        }

        static String getClickThroughUrl(InneractiveAdSpot spot) {
            return spot.getAdContent().getClickThroughUrl();
        }

        static Object getLayout(InneractiveFullscreenAdActivity activity) {
            ViewGroup layout = activity.getLayout();
            return layout;
        }

        static InneractiveUnitController getSelectedUnitController(InneractiveAdSpot spot) {
            return spot.getSelectedUnitController();
        }

        static Object getSelectedContentController(InneractiveUnitController controller) {
            return controller.getSelectedContentController();
        }

        static InneractiveContentController.EventsListener getEventsListener(InneractiveFullscreenVideoContentController controller) {
            return controller.getEventsListener();
        }

        static void setEventsListener(InneractiveContentController controller,
                                      InneractiveContentController.EventsListener listener) {
            controller.setEventsListener(listener);
        }

        static InneractiveAdSpot getAdSpot(InneractiveAdViewUnitController controller) {
            return controller.getAdSpot();
        }

        static Enum parseUnitDisplayType(String name) {
            switch (name.hashCode()) {
                case -2032180703:
                    if (name.equals(decodeString(1353, '\udf0f', 7).intern())) {
                        return UnitDisplayType.DEFAULT;
                    }
                    break;
                case -1841345251:
                    if (name.equals(decodeString(1339, '\uccaf', 6).intern())) {
                        return UnitDisplayType.SQUARE;
                    }
                    break;
                case -1372958932:
                    if (name.equals(decodeString(1299, '\0', 12).intern())) {
                        return UnitDisplayType.INTERSTITIAL;
                    }
                    break;
                case -1201514634:
                    if (name.equals(decodeString(1345, '\u123f', 8).intern())) {
                        return UnitDisplayType.VERTICAL;
                    }
                    break;
                case -77725029:
                    if (name.equals(decodeString(1311, '\0', 9).intern())) {
                        return UnitDisplayType.LANDSCAPE;
                    }
                    break;
                case 73622449:
                    if (name.equals(decodeString(1320, '\0', 5).intern())) {
                        return UnitDisplayType.MRECT;
                    }
                    break;
                case 543046670:
                    if (name.equals(decodeString(1331, '\0', 8).intern())) {
                        return UnitDisplayType.REWARDED;
                    }
                    break;
                case 1951953708:
                    if (name.equals(decodeString(1325, '\0', 6).intern())) {
                        return UnitDisplayType.BANNER;
                    }
                    break;
                default:
                    break;
            }
            return null;
        }

        static int getMraidWebViewId() {
            return R.id.inneractive_webview_mraid;
        }

        // Builds a string from a slice of the key table, masked per position.
        private static String decodeString(int offset, char mask, int length) {
            length = Math.max(0, Math.min(length, keyChars.length - offset));
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (keyChars[offset + n] ^ n * keySeed ^ mask);
            }
            return new String(chars);
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        class FullscreenListenerWrapper implements InneractiveFullscreenAdEventsListener, EventSink {
            private static char[] keyChars = {};
            private SpotAdapter owner = SpotAdapter.this;
            private InneractiveFullscreenAdEventsListener listener;
            private AdConfig2 callContext;

            FullscreenListenerWrapper(InneractiveFullscreenAdEventsListener listener,
                                      AdConfig2 context) {
                this.listener = listener;
                this.callContext = context;

            }


            @Override
            public void onAdImpression(com.fyber.inneractive.sdk.external.InneractiveAdSpot inneractiveAdSpot) {
                owner.dispatch(this, callContext, decodeString(new int[]{}, "", false).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdImpression(inneractiveAdSpot);
                }
            }

            @Override
            public void onAdClicked(com.fyber.inneractive.sdk.external.InneractiveAdSpot inneractiveAdSpot) {
                owner.dispatch(this, callContext, decodeString(new int[]{}, "", true).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdClicked(inneractiveAdSpot);
                }
            }

            @Override
            public void onAdWillCloseInternalBrowser(com.fyber.inneractive.sdk.external.InneractiveAdSpot inneractiveAdSpot) {
                owner.dispatch(this, callContext, decodeString(new int[]{}, "", true).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdWillCloseInternalBrowser(inneractiveAdSpot);
                }
            }

            @Override
            public void onAdDismissed(com.fyber.inneractive.sdk.external.InneractiveAdSpot inneractiveAdSpot) {
                owner.dispatch(this, callContext, decodeString(new int[]{}, "", true).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdDismissed(inneractiveAdSpot);
                }
            }

            @Override
            public void onAdWillOpenExternalApp(com.fyber.inneractive.sdk.external.InneractiveAdSpot inneractiveAdSpot) {
                owner.dispatch(this, callContext, decodeString(new int[]{}, "", true).intern(), inneractiveAdSpot);
                if (listener != null) {
                    listener.onAdWillOpenExternalApp(inneractiveAdSpot);
                }
            }

            @Override
            public void onAdEnteredErrorState(com.fyber.inneractive.sdk.external.InneractiveAdSpot inneractiveAdSpot,
                                              InneractiveUnitController.AdDisplayError adDispalyError) {
                owner.dispatch(this, callContext, decodeString(new int[]{}, "", false).intern(), inneractiveAdSpot, adDispalyError);
                if (listener != null) {
                    listener.onAdEnteredErrorState(inneractiveAdSpot, adDispalyError);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // params holds start, length, shift and rotation into the key table.
            private static String decodeString(int[] params, String flags, boolean reverse) {
                byte[] flagBytes = null;
                if (flags != null) {
                    try {
                        flagBytes = flags.getBytes("ISO-8859-1");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
                int start = params.length > 0 ? params[0] : 0;
                int length = params.length > 1 ? params[1] : 0;
                int shift = params.length > 2 ? params[2] : 0;
                int rotation = params.length > 3 ? params[3] : 0;
                char[] result = new char[length];
                System.arraycopy(keyChars, start, result, 0, length);
                if (flagBytes != null) {
                    char[] unpacked = new char[length];
                    char previous = '\0';
                    for (int n = 0; n < length; n++) {
                        if (flagBytes[n] == 1) {
                            unpacked[n] = (char) ((result[n] << 1) + 1 - previous);
                        } else {
                            unpacked[n] = (char) ((result[n] << 1) - previous);
                        }
                        previous = unpacked[n];
                    }
                    result = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    for (int n = 0; n < length; n++) {
                        reversed[n] = result[length - n - 1];
                    }
                    result = reversed;
                }
                if (shift > 0) {
                    for (int n = 0; n < length; n++) {
                        result[n] -= shift;
                    }
                }
                return new String(result);
            }
        }

        class VideoContentListenerWrapper implements VideoContentListener, EventSink {
            private static char keyA = '\u0005';
            private static char[] keyChars = {};
            private SpotAdapter owner = SpotAdapter.this;
            private VideoContentListener listener;
            private AdConfig2 callContext;

            VideoContentListenerWrapper(VideoContentListener listener, AdConfig2 context) {
                this.listener = listener;
                this.callContext = context;
            }

            @Override
            public void onProgress(int currentPosition, int duration) {

                owner.dispatch(this, callContext, decodeString("", 31, (byte) 15).intern(), currentPosition, duration);
                if (listener != null) {
                    listener.onProgress(currentPosition, duration);
                }
            }

            @Override
            public void onCompleted() {

                owner.dispatch(this, callContext, decodeString("", 32, (byte) 120).intern());
                if (listener != null) {
                    listener.onCompleted();
                }
            }

            @Override
            public void onPlayerError() {

                owner.dispatch(this, callContext, decodeString("", 34, (byte) 125).intern());
                if (listener != null) {
                    listener.onPlayerError();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes character pairs through a key grid; equal pairs are only shifted.
            private static String decodeString(String input, int length, byte shift) {
                char[] chars = input != null ? input.toCharArray() : null;
                char[] table = keyChars;
                char key = keyA;
                char[] result = new char[length];
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    for (int n = 0; n < length; n += 2) {
                        char first = chars[n];
                        char second = chars[n + 1];
                        if (first == second) {
                            result[n] = (char) (first - shift);
                            result[n + 1] = (char) (second - shift);
                        } else {
                            int row1 = CharMath.rowOf(first, key);
                            int col1 = CharMath.colOf(first, key);
                            int row2 = CharMath.rowOf(second, key);
                            int col2 = CharMath.colOf(second, key);
                            if (col1 == col2) {
                                int nextRow1 = CharMath.indexAt(row1, key);
                                int nextRow2 = CharMath.indexAt(row2, key);
                                result[n] = table[CharMath.pairIndex(nextRow1, col1, key)];
                                result[n + 1] = table[CharMath.pairIndex(nextRow2, col2, key)];
                            } else if (row1 == row2) {
                                int nextCol1 = CharMath.indexAt(col1, key);
                                int nextCol2 = CharMath.indexAt(col2, key);
                                result[n] = table[CharMath.pairIndex(row1, nextCol1, key)];
                                result[n + 1] = table[CharMath.pairIndex(row2, nextCol2, key)];
                            } else {
                                result[n] = table[CharMath.pairIndex(row1, col2, key)];
                                result[n + 1] = table[CharMath.pairIndex(row2, col1, key)];
                            }
                        }
                    }
                }
                return new String(result);
            }
        }

        class BrowserListenerWrapper implements InneractiveInternalBrowserActivity.InternalBrowserListener, EventSink {
            private static boolean flagA = true;
            private static boolean flagB = true;
            private static int keyA = 137;
            private static char[] keyChars = {};
            private SpotAdapter owner = SpotAdapter.this;
            private InneractiveInternalBrowserActivity.InternalBrowserListener listener;
            private AdConfig2 callContext;

            BrowserListenerWrapper(InneractiveInternalBrowserActivity.InternalBrowserListener listener,
                                   AdConfig2 context) {
                this.listener = listener;
                this.callContext = context;
            }

            @Override
            public void onApplicationInBackground() {

                owner.dispatch(this, callContext, decodeString(127, null, null, "").intern());
                if (listener != null) {
                    listener.onApplicationInBackground();
                }
            }

            @Override
            public void onInternalBrowserDismissed() {

                owner.dispatch(this, callContext, decodeString(127, null, null, "").intern());
                if (listener != null) {
                    listener.onInternalBrowserDismissed();
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Reads table entries in reverse order from bytes, chars or codes.
            private static String decodeString(int offset, int[] codes, String chars, String bytes) {
                byte[] byteInput = null;
                if (bytes != null) {
                    try {
                        byteInput = bytes.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        throw sneakyThrow(e);
                    }
                }
                char[] charInput = null;
                if (chars != null) {
                    charInput = chars.toCharArray();
                }
                char[] table = keyChars;
                int delta = keyA;
                if (flagB) {
                    int length = byteInput.length;
                    char[] result = new char[length];
                    for (int n = 0; n < length; n++) {
                        result[n] = (char) (table[byteInput[length - 1 - n] + offset] - delta);
                    }
                    return new String(result);
                }
                if (flagA) {
                    int length = charInput.length;
                    char[] result = new char[length];
                    for (int n = 0; n < length; n++) {
                        result[n] = (char) (table[charInput[length - 1 - n] - offset] - delta);
                    }
                    return new String(result);
                }
                int length = codes.length;
                char[] result = new char[length];
                for (int n = 0; n < length; n++) {
                    result[n] = (char) (table[codes[length - 1 - n] - offset] - delta);
                }
                return new String(result);
            }
        }


        private static char[] keyChars;
        private static long keySeed;

        static {
            try {
                byte[] raw = "".getBytes("ISO-8859-1");
                char[] chars = new char[Math.min(1360, raw.length / 2)];
                ByteBuffer.wrap(raw).asCharBuffer().get(chars, 0, chars.length);
                keyChars = chars;
                keySeed = -4414295689603533566L;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    }

    public static final class RichMediaAdapter extends SpotAdapter {
        private static int seedA = 113;
        private static byte[] byteKeys = {};
        private static int offset = 522514640;
        private static short[] shortKeys;
        private static int base = 1179059963;

        public RichMediaAdapter(String adapterName, IAgent trace) {
            super(adapterName, trace);
        }

        @Override
        final Map<String, Handler2> createHandlers() {
            Map<String, Handler2> map = super.createHandlers();
            RichMediaAdapter adapter = this;
            map.put(decodeString((short) 0, -114, (byte) 0, -1179059864, -522514576).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return adapter.new RichMediaListenerWrapper((IArichMediaVideoView.BaseVideoViewListener) args.get(0), context);
                        }
                    });
            return map;
        }

        @Override
        final Class findClass(String cn) {
            switch (cn.hashCode()) {
                case -2099265035:
                    if (cn.equals(decodeString((short) 0, -114, (byte) 0, -1179059879, -522514599).intern())) {
                        return RichMediaListenerWrapper.class;
                    }
                    break;
                case 334157136:
                    if (cn.equals(decodeString((short) 0, -114, (byte) 0, -1179059890, -522514640).intern())) {
                        return IArichMediaVideoView.class;
                    }
                    break;
                case 2082429859:
                    if (cn.equals(decodeString((short) 0, -114, (byte) 0, -1179059897, -522514620).intern())) {
                        return IArichMediaVideoView.BaseVideoViewListener.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClass(cn);
        }

        // Walks the key table backwards from index, accumulating character deltas.
        private static String decodeString(short delta, int lengthSeed, byte mask, int firstChar, int index) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + seedA;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                if (byteKeys != null) {
                    length = (byte) (byteKeys[offset + index] + seedA);
                } else {
                    length = (short) (shortKeys[offset + index] + seedA);
                }
            }
            if (length > 0) {
                int position = index + length - 2 + offset + (lengthFromTable ? 1 : 0);
                char current = (char) (firstChar + base);
                builder.append(current);
                for (int n = 1; n < length; n++) {
                    short step;
                    if (byteKeys != null) {
                        step = (byte) (byteKeys[position] + delta);
                    } else {
                        step = (short) (shortKeys[position] + delta);
                    }
                    position--;
                    current += step ^ mask;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        class RichMediaListenerWrapper implements IArichMediaVideoView.BaseVideoViewListener, EventSink {
            private static char keyA = '\u09b7';
            private static char keyB = '\u94da';
            private static char keyC = '\uabf0';
            private static char keyD = '\u1d30';
            private RichMediaAdapter owner = RichMediaAdapter.this;
            private IArichMediaVideoView.BaseVideoViewListener listener;
            private AdConfig2 callContext;

            RichMediaListenerWrapper(IArichMediaVideoView.BaseVideoViewListener l, AdConfig2 context) {
                listener = l;
                callContext = context;
            }

            @Override
            public void onVideoError(boolean finishedByUser) {

                owner.dispatch(this, callContext, decodeString("").intern(), finishedByUser);
                if (listener != null) {
                    listener.onVideoError(finishedByUser);
                }
            }

            @Override
            public void onVideoCompleted(boolean autoClosed) {

                owner.dispatch(this, callContext, decodeString("").intern(), autoClosed);
                if (listener != null) {
                    listener.onVideoCompleted(autoClosed);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes pairwise; the first decoded char holds the result length.
            private static String decodeString(String input) {
                char[] chars = input != null ? input.toCharArray() : null;
                char[] result = new char[chars.length];
                char[] pair = new char[2];
                for (int n = 0; n < chars.length; n += 2) {
                    pair[0] = chars[n];
                    pair[1] = chars[n + 1];
                    CharCipher.transform(pair, keyA, keyB, keyC, keyD);
                    result[n] = pair[0];
                    result[n + 1] = pair[1];
                }
                return new String(result, 1, result[0]);
            }
        }
    }

    public static final class VideoAdapter extends SpotAdapter {
        private static char[] keyChars = {};
        private static long keySeed = 5687375360902809505L;

        public VideoAdapter(String adapterName, IAgent trace) {
            super(adapterName, trace);
        }

        @Override
        final Map<String, Handler2> createHandlers() {
            Map<String, Handler2> map = super.createHandlers();
            VideoAdapter adapter = this;
            map.put(decodeString(68, '\u3124', 29).intern(),
                    new Handler2() {
                        @Override
                        public final Object handle(List<Object> args, AdConfig2 context) {
                            return adapter.new VideoListenerWrapper((IArichMediaVideoViewCore.BaseVideoViewListener) args.get(0), context);
                        }
                    });
            return map;
        }

        @Override
        final Class findClass(String cn) {
            switch (cn.hashCode()) {
                case -2099265035:
                    if (cn.equals(decodeString(45, '\0', 23).intern())) {
                        return VideoListenerWrapper.class;
                    }
                    break;
                case -855650033:
                    if (cn.equals(decodeString(0, '\0', 24).intern())) {
                        return IArichMediaVideoViewCore.class;
                    }
                    break;
                case 2082429859:
                    if (cn.equals(decodeString(24, '\0', 21).intern())) {
                        return IArichMediaVideoViewCore.BaseVideoViewListener.class;
                    }
                    break;
                default:
                    break;
            }
            return super.findClass(cn);
        }

        // Builds a string from a slice of the key table, masked per position.
        private static String decodeString(int offset, char mask, int length) {
            char[] chars = new char[length];
            for (int n = 0; n < length; n++) {
                chars[n] = (char) (keyChars[offset + n] ^ n * keySeed ^ mask);
            }
            return new String(chars);
        }

        class VideoListenerWrapper implements IArichMediaVideoViewCore.BaseVideoViewListener, EventSink {
            private static char keyA = '\u15de';
            private static char keyB = '\u32f1';
            private static char keyC = '\u35f3';
            private static char keyD = '\u774c';
            private VideoAdapter owner = VideoAdapter.this;
            private IArichMediaVideoViewCore.BaseVideoViewListener listener;
            private AdConfig2 callContext;

            VideoListenerWrapper(IArichMediaVideoViewCore.BaseVideoViewListener l, AdConfig2 context) {
                listener = l;
                callContext = context;
            }

            @Override
            public void onVideoError(boolean finishedByUser) {

                owner.dispatch(this, callContext, decodeString("").intern(), finishedByUser);
                if (listener != null) {
                    listener.onVideoError(finishedByUser);
                }
            }

            @Override
            public void onVideoCompleted(boolean autoClosed) {

                owner.dispatch(this, callContext, decodeString("").intern(), autoClosed);
                if (listener != null) {
                    listener.onVideoCompleted(autoClosed);
                }
            }

            @Override
            public final Object getListener() {
                return listener;
            }

            // Decodes pairwise; the first decoded char holds the result length.
            private static String decodeString(String input) {
                char[] chars = input != null ? input.toCharArray() : null;
                char[] result = new char[chars.length];
                char[] pair = new char[2];
                for (int n = 0; n < chars.length; n += 2) {
                    pair[0] = chars[n];
                    pair[1] = chars[n + 1];
                    CharCipher.transform(pair, keyA, keyB, keyC, keyD);
                    result[n] = pair[0];
                    result[n + 1] = pair[1];
                }
                return new String(result, 1, result[0]);
            }
        }
    }
}
