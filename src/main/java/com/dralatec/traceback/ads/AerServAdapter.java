package com.dralatec.traceback.ads;

import com.aerserv.sdk.AerServBanner;
import com.aerserv.sdk.AerServConfig;
import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.aerserv.sdk.AerServInterstitial;
import com.aerserv.sdk.AerServSettings;
import com.aerserv.sdk.AerServTransactionInformation;
import com.aerserv.sdk.AerServVirtualCurrency;
import com.aerserv.sdk.controller.AdManager;
import com.aerserv.sdk.controller.listener.AerServEventListenerLocator;
import com.aerserv.sdk.controller.listener.ExecutePlacementListener;
import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.controller.listener.ProviderListener;
import com.aerserv.sdk.model.Placement;
import com.aerserv.sdk.model.ad.AdType;
import com.aerserv.sdk.model.ad.ProviderAd;
import com.aerserv.sdk.model.ad.VASTProviderAd;
import com.aerserv.sdk.model.vast.Ad;
import com.aerserv.sdk.model.vast.CompanionAd;
import com.aerserv.sdk.model.vast.InLine;
import com.aerserv.sdk.model.vast.MediaFile;
import com.aerserv.sdk.model.vast.VAST;
import com.aerserv.sdk.model.vast.Vpaid;
import com.aerserv.sdk.model.vast.Wrapper;
import com.aerserv.sdk.utils.UrlBuilder;
import com.aerserv.sdk.view.ASInterstitialActivity;
import com.aerserv.sdk.view.ASWebviewInterstitialActivity;
import com.aerserv.sdk.view.component.ASMraidWebView;
import com.aerserv.sdk.view.vastplayer.CompanionAdListener;
import com.aerserv.sdk.view.vastplayer.VastPlayerListener;
import com.aerserv.sdk.view.vastplayer.VpaidPlayerListener;
import com.dralatec.traceback.IAgent;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final public class AerServAdapter extends ScriptBridge {
    static int rotationB = 1;
    static int rotationA = 0;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        try {
            char[] chars = new char[Math.min(1562, "".length() / 2)];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
            encodedChars = chars;
            decodeKey = -6811361161473666036L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AerServAdapter(final String logTag, final IAgent agent) {
        super(logTag, agent);
    }

    @Override
    public final String getTag() {
        rotationB = (rotationA + 95) % 128;
        if (!hasName()) {
            rotationB = (rotationA + 101) % 128;
            setName(getAgent().getFirstString(UrlBuilder.class, decodeString(0, '\0', 6).intern()));
        }
        return getName();
    }

    // Looks up the SDK class that stands for the given name.
    @Override
    final Class findClass(final String str) {
        int index = 6;
        found: {
            switch (str.hashCode()) {
                case -2145002398:
                    if (str.equals(decodeString(71, '\0', 29).intern())) {
                        index = 2;
                        break found;
                    }
                    break;
                case -2139192457:
                    if (str.equals(decodeString(514, '\u4ae8', 19).intern())) {
                        index = 30;
                        break found;
                    }
                    break;
                case -2101083431:
                    if (str.equals(decodeString(420, '\0', 6).intern())) {
                        index = 23;
                        break found;
                    }
                    break;
                case -2096352748:
                    if (str.equals(decodeString(353, '\0', 10).intern())) {
                        index = 15;
                        break found;
                    }
                    break;
                case -1967064123:
                    if (str.equals(decodeString(163, '\ub4f2', 29).intern())) {
                        index = 5;
                        break found;
                    }
                    break;
                case -1712420349:
                    if (str.equals(decodeString(495, '\u3497', 19).intern())) {
                        index = 29;
                        break found;
                    }
                    break;
                case -1643303964:
                    if (str.equals(decodeString(267, '\0', 24).intern())) {
                        rotationB = (rotationA + 51) % 128;
                        index = 10;
                        break found;
                    }
                    break;
                case -1282298320:
                    if (str.equals(decodeString(150, '\u7a28', 13).intern())) {
                        index = 4;
                        break found;
                    }
                    break;
                case -1240747450:
                    if (str.equals(decodeString(310, '\uc39c', 13).intern())) {
                        index = 12;
                        break found;
                    }
                    break;
                case -1034806157:
                    if (str.equals(decodeString(426, '\0', 7).intern())) {
                        index = 24;
                        break found;
                    }
                    break;
                case -833135126:
                    if (str.equals(decodeString(258, '\0', 9).intern())) {
                        index = 9;
                        break found;
                    }
                    break;
                case -789838358:
                    if (str.equals(decodeString(460, '\0', 20).intern())) {
                        final int step = rotationA + 25;
                        rotationB = step % 128;
                        index = step % 2 == 0 ? 19 : 26;
                        break found;
                    }
                    break;
                case -672202323:
                    if (str.equals(decodeString(6, '\0', 22).intern())) {
                        index = 0;
                        break found;
                    }
                    break;
                case -637584857:
                    if (str.equals(decodeString(243, '\0', 15).intern())) {
                        rotationB = (rotationA + 73) % 128;
                        index = 8;
                        break found;
                    }
                    break;
                case -539360191:
                    if (str.equals(decodeString(533, '\u4061', 18).intern())) {
                        index = 31;
                        break found;
                    }
                    break;
                case -498060603:
                    if (str.equals(decodeString(363, '\0', 9).intern())) {
                        index = 16;
                        break found;
                    }
                    break;
                case -453618922:
                    if (str.equals(decodeString(406, '\0', 12).intern())) {
                        index = 21;
                        break found;
                    }
                    break;
                case -421425361:
                    if (str.equals(decodeString(632, '\0', 20).intern())) {
                        index = 36;
                        break found;
                    }
                    break;
                case -334374924:
                    if (str.equals(decodeString(339, '\ubad1', 14).intern())) {
                        index = 14;
                        break found;
                    }
                    break;
                case -150968480:
                    if (str.equals(decodeString(486, '\0', 9).intern())) {
                        index = 28;
                        break found;
                    }
                    break;
                case -95337680:
                    if (str.equals(decodeString(291, '\0', 19).intern())) {
                        index = 11;
                        break found;
                    }
                    break;
                case 2115:
                    if (str.equals(decodeString(418, '\u237a', 2).intern())) {
                        rotationA = (rotationB + 111) % 128;
                        index = 22;
                        break found;
                    }
                    break;
                case 2627148:
                    if (str.equals(decodeString(386, '\u931e', 4).intern())) {
                        index = 18;
                        break found;
                    }
                    break;
                case 82855970:
                    if (str.equals(decodeString(390, '\0', 5).intern())) {
                        index = 19;
                        break found;
                    }
                    break;
                case 179997675:
                    if (str.equals(decodeString(28, '\0', 43).intern())) {
                        rotationA = (rotationB + 13) % 128;
                        index = 1;
                        break found;
                    }
                    break;
                case 470489714:
                    if (str.equals(decodeString(214, '\u278e', 29).intern())) {
                        index = 7;
                        break found;
                    }
                    break;
                case 766767204:
                    if (str.equals(decodeString(100, '\0', 50).intern())) {
                        index = 3;
                        break found;
                    }
                    break;
                case 876383576:
                    if (str.equals(decodeString(568, '\0', 22).intern())) {
                        index = 33;
                        break found;
                    }
                    break;
                case 1014149590:
                    if (str.equals(decodeString(551, '\u520b', 17).intern())) {
                        index = 32;
                        break found;
                    }
                    break;
                case 1022340536:
                    if (str.equals(decodeString(192, '\uc400', 22).intern())) {
                        final int step = rotationB + 51;
                        rotationA = step % 128;
                        if (step % 2 != 0) {
                            index = 39;
                        }
                        break found;
                    }
                    break;
                case 1145503791:
                    if (str.equals(decodeString(395, '\u17d5', 11).intern())) {
                        index = 20;
                        break found;
                    }
                    break;
                case 1282791776:
                    if (str.equals(decodeString(372, '\uc454', 14).intern())) {
                        rotationA = (rotationB + 43) % 128;
                        index = 17;
                        break found;
                    }
                    break;
                case 1516787273:
                    if (str.equals(decodeString(611, '\0', 21).intern())) {
                        rotationA = (rotationB + 15) % 128;
                        index = 35;
                        break found;
                    }
                    break;
                case 1588319052:
                    if (str.equals(decodeString(433, '\0', 27).intern())) {
                        index = 25;
                        break found;
                    }
                    break;
                case 1710690600:
                    if (str.equals(decodeString(652, '\u5a67', 19).intern())) {
                        final int step = rotationA + 55;
                        rotationB = step % 128;
                        index = step % 2 == 0 ? 108 : 37;
                        break found;
                    }
                    break;
                case 1838608869:
                    if (str.equals(decodeString(323, '\0', 16).intern())) {
                        final int step = rotationA + 87;
                        rotationB = step % 128;
                        index = step % 2 == 0 ? 46 : 13;
                        break found;
                    }
                    break;
                case 1943559381:
                    if (str.equals(decodeString(590, '\0', 21).intern())) {
                        index = 34;
                        break found;
                    }
                    break;
                case 1955869213:
                    if (str.equals(decodeString(480, '\u5538', 6).intern())) {
                        index = 27;
                        break found;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return ASInterstitialActivity.class;
            case 2:
            case 3:
                return ASWebviewInterstitialActivity.class;
            case 4:
            case 5:
                return AerServBanner.class;
            case 6:
                return AerServVirtualCurrency.class;
            case 7:
                return AerServTransactionInformation.class;
            case 8:
                return AerServSettings.class;
            case 9:
                return AdManager.class;
            case 10:
                return ExecutePlacementListener.class;
            case 11:
                return AerServInterstitial.class;
            case 12:
                return AerServConfig.class;
            case 13:
                return ProviderListener.class;
            case 14:
                return ASMraidWebView.class;
            case 15:
                return ProviderAd.class;
            case 16:
                return Placement.class;
            case 17:
                return VASTProviderAd.class;
            case 18:
                return VAST.class;
            case 19:
                return Vpaid.class;
            case 20:
                return CompanionAd.class;
            case 21:
                return AerServEvent.class;
            case 22:
                return Ad.class;
            case 23:
                return InLine.class;
            case 24:
                return Wrapper.class;
            case 25:
                return AerServEventListenerLocator.class;
            case 26:
                return AerServEventListener.class;
            case 27:
                return AdType.class;
            case 28:
                return MediaFile.class;
            case 29:
                return CompanionAdListener.class;
            case 30:
                return VpaidPlayerListener.class;
            case 31:
                return VastPlayerListener.class;
            case 32:
                return PlayPauseListener.class;
            case 33:
                return EventListenerProxy.class;
            case 34:
                return CompanionListenerProxy.class;
            case 35:
                return VpaidListenerProxy.class;
            case 36:
                return VastListenerProxy.class;
            case 37:
                return PlayPauseProxy.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        final Map<String, Handler2> hm = new HashMap<>();
        hm.put(decodeString(671, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return checkCurrencyEnabled((AerServVirtualCurrency) list.get(0));
            }
        });
        hm.put(decodeString(695, '\0', 22).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getCurrencyName((AerServVirtualCurrency) list.get(0));
            }
        });
        hm.put(decodeString(717, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getCurrencyAmount((AerServVirtualCurrency) list.get(0));
            }
        });
        hm.put(decodeString(741, '\uab2a', 27).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getBuyerName((AerServVirtualCurrency) list.get(0));
            }
        });
        hm.put(decodeString(768, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getBuyerPrice((AerServVirtualCurrency) list.get(0));
            }
        });
        hm.put(decodeString(796, '\u1023', 15).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getAdSourceName((AerServTransactionInformation) list.get(0));
            }
        });
        hm.put(decodeString(811, '\0', 9).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return readSiteId();
            }
        });
        hm.put(decodeString(820, '\ua79c', 16).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getPlacementCode((AerServConfig) list.get(0));
            }
        });
        hm.put(decodeString(836, '\0', 7).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getVast((VASTProviderAd) list.get(0));
            }
        });
        hm.put(decodeString(843, '\0', 17).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getTrackingEvents((Placement) list.get(0));
            }
        });
        hm.put(decodeString(860, '\0', 10).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getVastAds((VAST) list.get(0));
            }
        });
        hm.put(decodeString(870, '\uaa8c', 23).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getInLineImpressions((InLine) list.get(0));
            }
        });
        hm.put(decodeString(893, '\0', 24).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getWrapperImpressions((Wrapper) list.get(0));
            }
        });
        hm.put(decodeString(917, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                registerEventListener((String) list.get(0), (EventListenerProxy) list.get(1));
                return null;
            }
        });
        final AerServAdapter adapter = this;
        hm.put(decodeString(945, '\0', 28).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return wrapEventListener(adapter, (AerServEventListener) list.get(0), adConfig2);
            }
        });
        hm.put(decodeString(973, '\0', 26).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return wrapVastListener(adapter, (VastPlayerListener) list.get(0), adConfig2);
            }
        });
        hm.put(decodeString(999, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return wrapVpaidListener(adapter, (VpaidPlayerListener) list.get(0), adConfig2);
            }
        });
        hm.put(decodeString(1026, '\0', 27).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return wrapCompanionListener(adapter, (CompanionAdListener) list.get(0), adConfig2);
            }
        });
        hm.put(decodeString(1053, '\u0f3b', 25).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return wrapPlayPauseListener(adapter, (PlayPauseListener) list.get(0), adConfig2);
            }
        });
        hm.put(decodeString(1078, '\u79b4', 19).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return eventForName((String) list.get(0));
            }
        });
        hm.put(decodeString(1097, '\udf3e', 20).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return adTypeForName((String) list.get(0));
            }
        });
        hm.put(decodeString(1117, '\0', 11).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getAdMarkup((Placement) list.get(0));
            }
        });
        hm.put(decodeString(1128, '\u8f0d', 9).intern(), new Handler2() {
            @Override
            public final Object handle(final List<Object> list, final AdConfig2 adConfig2) {
                return getAdType((ProviderAd) list.get(0));
            }
        });
        rotationB = (rotationA + 59) % 128;
        return hm;
    }

    static boolean isCurrencyEnabled(final AerServVirtualCurrency aerServVirtualCurrency) {
        rotationA = (rotationB + 113) % 128;
        final boolean enabled = aerServVirtualCurrency.isEnabled();
        final int step = rotationB + 39;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int quotient = 97 / 0;
        }
        return enabled;
    }

    private static boolean checkCurrencyEnabled(final AerServVirtualCurrency currency) {
        rotationA = (rotationB + 11) % 128;
        final boolean enabled = isCurrencyEnabled(currency);
        final int step = rotationA + 45;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return enabled;
    }

    private static String getCurrencyName(final AerServVirtualCurrency currency) {
        final int first = rotationA + 63;
        rotationB = first % 128;
        final String name = currency.getName();
        if (first % 2 == 0) {
            ((AerServAdapter) null).hashCode();
        }
        final int second = rotationA + 89;
        rotationB = second % 128;
        if (second % 2 == 0) {
            ((AerServAdapter) null).hashCode();
        }
        return name;
    }

    private static BigDecimal getCurrencyAmount(final AerServVirtualCurrency currency) {
        rotationB = (rotationA + 125) % 128;
        final BigDecimal amount = currency.getAmount();
        final int step = rotationA + 87;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return amount;
    }

    private static String getBuyerName(final AerServVirtualCurrency currency) {
        rotationA = (rotationB + 33) % 128;
        final String buyerName = currency.getBuyerName();
        final int step = rotationB + 57;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int quotient = 64 / 0;
        }
        return buyerName;
    }

    private static BigDecimal getBuyerPrice(final AerServVirtualCurrency currency) {
        rotationA = (rotationB + 55) % 128;
        final BigDecimal buyerPrice = currency.getBuyerPrice();
        rotationB = (rotationA + 25) % 128;
        return buyerPrice;
    }

    private static String getAdSourceName(final AerServTransactionInformation information) {
        final int step = rotationB + 51;
        rotationA = step % 128;
        final String adSourceName = information.getAdSourceName();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return adSourceName;
    }

    private static String readSiteId() {
        rotationA = (rotationB + 85) % 128;
        final String siteId = AerServSettings.getSiteId();
        final int step = rotationB + 95;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int quotient = 7 / 0;
        }
        return siteId;
    }

    private static String getPlacementCode(final AerServConfig config) {
        rotationA = (rotationB + 37) % 128;
        final String plc = config.getPlc();
        rotationB = (rotationA + 21) % 128;
        return plc;
    }

    private static VAST getVast(final VASTProviderAd ad) {
        final int step = rotationB + 117;
        rotationA = step % 128;
        final VAST vast = ad.getVast();
        if (step % 2 != 0) {
            ((AerServAdapter) null).hashCode();
        }
        return vast;
    }

    private static Map getTrackingEvents(final Placement placement) {
        rotationA = (rotationB + 79) % 128;
        final Map trackingEvents = placement.getTrackingEvents();
        rotationA = (rotationB + 59) % 128;
        return trackingEvents;
    }

    private static TreeSet getVastAds(final VAST vast) {
        final TreeSet ads = vast.getAds();
        new ArrayList<>(ads);
        final TreeSet currentAds = vast.getAds();
        rotationB = (rotationA + 81) % 128;
        return currentAds;
    }

    private static List getInLineImpressions(final InLine line) {
        final int first = rotationA + 87;
        rotationB = first % 128;
        final List impressionUris = line.getImpressionUris();
        if (first % 2 == 0) {
            ((AerServAdapter) null).hashCode();
        }
        final int second = rotationB + 87;
        rotationA = second % 128;
        if (second % 2 != 0) {
            ((AerServAdapter) null).hashCode();
        }
        return impressionUris;
    }

    private static List getWrapperImpressions(final Wrapper wrapper) {
        final int step = rotationA + 89;
        rotationB = step % 128;
        final List impressionUris = wrapper.getImpressionUris();
        if (step % 2 == 0) {
            int quotient = 6 / 0;
        }
        return impressionUris;
    }

    private static void registerEventListener(final String name, final EventListenerProxy listener) {
        final int first = rotationA + 109;
        rotationB = first % 128;
        AerServEventListenerLocator.register(name, listener);
        if (first % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        final int second = rotationB + 123;
        rotationA = second % 128;
        if (second % 2 != 0) {
            int quotient = 26 / 0;
        }
    }

    private static EventListenerProxy wrapEventListener(final AerServAdapter adapter, final AerServEventListener listener, final AdConfig2 adConfig) {
        final EventListenerProxy proxy = adapter.new EventListenerProxy(listener, adConfig);
        final int step = rotationA + 29;
        rotationB = step % 128;
        if (step % 2 == 0) {
            ((AerServAdapter) null).hashCode();
        }
        return proxy;
    }

    private static VastListenerProxy wrapVastListener(final AerServAdapter adapter, final VastPlayerListener listener, final AdConfig2 adConfig) {
        final VastListenerProxy proxy = adapter.new VastListenerProxy(listener, adConfig);
        rotationB = (rotationA + 7) % 128;
        return proxy;
    }

    private static VpaidListenerProxy wrapVpaidListener(final AerServAdapter adapter, final VpaidPlayerListener listener, final AdConfig2 adConfig) {
        final VpaidListenerProxy proxy = adapter.new VpaidListenerProxy(listener, adConfig);
        final int step = rotationA + 95;
        rotationB = step % 128;
        if (step % 2 == 0) {
            int quotient = 93 / 0;
        }
        return proxy;
    }

    private static CompanionListenerProxy wrapCompanionListener(final AerServAdapter adapter, final CompanionAdListener listener, final AdConfig2 adConfig) {
        final CompanionListenerProxy proxy = adapter.new CompanionListenerProxy(listener, adConfig);
        rotationA = (rotationB + 103) % 128;
        return proxy;
    }

    private static PlayPauseProxy wrapPlayPauseListener(final AerServAdapter adapter, final PlayPauseListener listener, final AdConfig2 adConfig) {
        final PlayPauseProxy proxy = adapter.new PlayPauseProxy(listener, adConfig);
        final int step = rotationB + 73;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int quotient = 51 / 0;
        }
        return proxy;
    }

    private static Enum eventForName(final String str) {
        int index = -1;
        switch (str.hashCode()) {
            case -1470942470:
                if (str.equals(decodeString(1450, '\u8b5e', 31).intern())) {
                    rotationA = (rotationB + 51) % 128;
                    index = 24;
                }
                break;
            case -955110644:
                if (str.equals(decodeString(1481, '\0', 23).intern())) {
                    index = 25;
                }
                break;
            case -845849998:
                if (str.equals(decodeString(1422, '\0', 28).intern())) {
                    final int step = rotationB + 7;
                    rotationA = step % 128;
                    index = step % 2 != 0 ? 104 : 23;
                }
                break;
            case -676018323:
                if (str.equals(decodeString(1264, '\u4b13', 12).intern())) {
                    index = 11;
                }
                break;
            case -415285198:
                if (str.equals(decodeString(1365, '\u6538', 10).intern())) {
                    rotationB = (rotationA + 101) % 128;
                    index = 19;
                }
                break;
            case -393887112:
                if (str.equals(decodeString(1403, '\0', 19).intern())) {
                    index = 22;
                }
                break;
            case -235886777:
                if (str.equals(decodeString(1172, '\0', 15).intern())) {
                    final int step = rotationB + 121;
                    rotationA = step % 128;
                    index = step % 2 != 0 ? 3 : 4;
                }
                break;
            case -135316847:
                if (str.equals(decodeString(1210, '\0', 10).intern())) {
                    index = 6;
                }
                break;
            case -9607259:
                if (str.equals(decodeString(1229, '\0', 13).intern())) {
                    index = 8;
                }
                break;
            case -130832:
                if (str.equals(decodeString(1342, '\0', 11).intern())) {
                    final int step = rotationB + 121;
                    rotationA = step % 128;
                    index = step % 2 != 0 ? 68 : 17;
                }
                break;
            case 13499547:
                if (str.equals(decodeString(1304, '\u27ab', 11).intern())) {
                    index = 15;
                }
                break;
            case 64297602:
                if (str.equals(decodeString(1353, '\0', 12).intern())) {
                    index = 18;
                }
                break;
            case 159734622:
                if (str.equals(decodeString(1137, '\0', 11).intern())) {
                    index = 0;
                }
                break;
            case 274259832:
                if (str.equals(decodeString(1375, '\uea64', 16).intern())) {
                    index = 20;
                }
                break;
            case 419027100:
                if (str.equals(decodeString(1391, '\u74bc', 12).intern())) {
                    index = 21;
                }
                break;
            case 433067360:
                if (str.equals(decodeString(1293, '\u4ee4', 11).intern())) {
                    index = 14;
                }
                break;
            case 873238260:
                if (str.equals(decodeString(1315, '\0', 27).intern())) {
                    index = 16;
                }
                break;
            case 1078581701:
                if (str.equals(decodeString(1187, '\0', 23).intern())) {
                    index = 5;
                }
                break;
            case 1400436715:
                if (str.equals(decodeString(1242, '\0', 10).intern())) {
                    index = 9;
                }
                break;
            case 1506385881:
                if (str.equals(decodeString(1276, '\0', 9).intern())) {
                    index = 12;
                }
                break;
            case 1688656241:
                if (str.equals(decodeString(1285, '\0', 8).intern())) {
                    index = 13;
                }
                break;
            case 1690844065:
                if (str.equals(decodeString(1220, '\ubd92', 9).intern())) {
                    index = 7;
                }
                break;
            case 1934044327:
                if (str.equals(decodeString(1148, '\ufaca', 8).intern())) {
                    index = 1;
                }
                break;
            case 1934044415:
                if (str.equals(decodeString(1156, '\u7f4a', 8).intern())) {
                    rotationB = (rotationA + 47) % 128;
                    index = 2;
                }
                break;
            case 1934044482:
                if (str.equals(decodeString(1164, '\u3ed2', 8).intern())) {
                    index = 3;
                }
                break;
            case 2056550671:
                if (str.equals(decodeString(1252, '\0', 12).intern())) {
                    index = 10;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AerServEvent.VIDEO_START;
            case 1:
                return AerServEvent.VIDEO_25;
            case 2:
                return AerServEvent.VIDEO_50;
            case 3:
                return AerServEvent.VIDEO_75;
            case 4:
                return AerServEvent.VIDEO_COMPLETED;
            case 5: {
                final AerServEvent event = AerServEvent.INTERNAL_PRECACHE_READY;
                rotationB = (rotationA + 3) % 128;
                return event;
            }
            case 6:
                return AerServEvent.AD_ATTEMPT;
            case 7:
                return AerServEvent.AD_LOADED;
            case 8:
                return AerServEvent.AD_IMPRESSION;
            case 9:
                return AerServEvent.AD_CLICKED;
            case 10:
                return AerServEvent.AD_COMPLETED;
            case 11:
                return AerServEvent.AD_DISMISSED;
            case 12:
                return AerServEvent.AD_FAILED;
            case 13:
                return AerServEvent.VC_READY;
            case 14:
                return AerServEvent.VC_REWARDED;
            case 15:
                return AerServEvent.MRAID_READY;
            case 16:
                return AerServEvent.MRAID_CREATE_CALENDAR_EVENT;
            case 17:
                return AerServEvent.MRAID_CLOSE;
            case 18:
                return AerServEvent.MRAID_EXPAND;
            case 19:
                return AerServEvent.MRAID_OPEN;
            case 20:
                return AerServEvent.MRAID_PLAY_VIDEO;
            case 21:
                return AerServEvent.MRAID_RESIZE;
            case 22:
                return AerServEvent.MRAID_STORE_PICTURE;
            case 23:
                return AerServEvent.INTERNAL_AD_FAILED_TO_RENDER;
            case 24:
                return AerServEvent.INTERNAL_END_CARD_VIDEO_CLICKED;
            case 25:
                return AerServEvent.INTERNAL_SHOW_ATTEMPTED;
            default:
                return null;
        }
    }

    private static Enum adTypeForName(final String str) {
        int index = -1;
        switch (str.hashCode()) {
            case -1756551599:
                if (str.equals(decodeString(1524, '\0', 14).intern())) {
                    final int step = rotationA + 33;
                    rotationB = step % 128;
                    index = step % 2 == 0 ? 3 : 4;
                }
                break;
            case -786382386:
                if (str.equals(decodeString(1508, '\u9722', 11).intern())) {
                    rotationB = (rotationA + 95) % 128;
                    index = 2;
                }
                break;
            case 2228139:
                if (str.equals(decodeString(1504, '\0', 4).intern())) {
                    index = 0;
                }
                break;
            case 2627148:
                if (str.equals(decodeString(386, '\u931e', 4).intern())) {
                    rotationA = (rotationB + 43) % 128;
                    index = 1;
                }
                break;
            case 73618775:
                if (str.equals(decodeString(1519, '\uc06e', 5).intern())) {
                    index = 3;
                }
                break;
            case 81665115:
                if (str.equals(decodeString(1538, '\0', 5).intern())) {
                    index = 5;
                }
                break;
            case 1456182921:
                if (str.equals(decodeString(1543, '\u56f4', 19).intern())) {
                    rotationB = (rotationA + 73) % 128;
                    index = 6;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return AdType.HTML;
            case 1:
                return AdType.VAST;
            case 2:
                return AdType.THIRD_PARTY;
            case 3:
                return AdType.MRAID;
            case 4:
                return AdType.EXPANDED_MRAID;
            case 5:
                return AdType.VIDEO;
            case 6:
                return AdType.VIDEO_WITH_END_CARD;
            default:
                return null;
        }
    }

    private static String getAdMarkup(final Placement placement) {
        rotationA = (rotationB + 117) % 128;
        final String adMarkup = placement.getAdMarkup();
        final int step = rotationA + 29;
        rotationB = step % 128;
        if (step % 2 == 0) {
            ((AerServAdapter) null).hashCode();
        }
        return adMarkup;
    }

    private static Object getAdType(final ProviderAd ad) {
        rotationB = (rotationA + 43) % 128;
        final AdType adType = ad.getAdType();
        final int step = rotationB + 19;
        rotationA = step % 128;
        if (step % 2 != 0) {
            int quotient = 97 / 0;
        }
        return adType;
    }

    // Decodes a string from the packed character table.
    static String decodeString(final int offset, final char mask, final int length) {
        rotationA = (rotationB + 43) % 128;
        final char[] chars = new char[Math.max(0, Math.min(length, encodedChars.length - offset))];
        for (int index = 0; index < chars.length; index++) {
            rotationA = (rotationB + 115) % 128;
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
        }
        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    class CompanionListenerProxy implements CompanionAdListener, EventSink {
        private static int rotationA = 0;
        private static int rotationB = 1;
        private static long decodeKey = -2636148470179242423L;
        private final AdConfig2 adConfig;
        private CompanionAdListener wrapped;

        CompanionListenerProxy(final CompanionAdListener wrapped, final AdConfig2 adConfig) {
            this.wrapped = wrapped;
            this.adConfig = adConfig;
        }

        @Override
        public void onComplete() {
            final int step = rotationB + 119;
            rotationA = step % 128;
            if (step % 2 == 0) {
                AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern());
                if (this.wrapped != null) {
                    this.wrapped.onComplete();
                }
            } else {
                AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(), new Object[1]);
                if (this.wrapped != null) {
                    this.wrapped.onComplete();
                }
            }
            final int next = rotationB + 31;
            rotationA = next % 128;
            if (next % 2 != 0) {
                ((CompanionListenerProxy) null).hashCode();
            }
        }

        @Override
        public void onTouched() {
            rotationA = (rotationB + 13) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern());
            if (this.wrapped != null) {
                this.wrapped.onTouched();
            }
            final int step = rotationA + 87;
            rotationB = step % 128;
            if (step % 2 == 0) {
                ((CompanionListenerProxy) null).hashCode();
            }
        }

        @Override
        public final Object getListener() {
            rotationB = (rotationA + 43) % 128;
            final CompanionAdListener wrapped = this.wrapped;
            final int step = rotationA + 13;
            rotationB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return wrapped;
        }

        private static String decode(final String s) {
            final char[] chars = s != null ? s.toCharArray() : null;
            final char[] decoded = CharPermuter.permute(decodeKey, chars);
            int index = 4;
            while (index < decoded.length) {
                rotationA = (rotationB + 123) % 128;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                index++;
                rotationB = (rotationA + 113) % 128;
            }
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    class VpaidListenerProxy implements VpaidPlayerListener, EventSink {
        private static int rotationA = 0;
        private static int rotationB = 1;
        private static char[] encodedChars = {};
        private static long decodeKey = 2732116799794181617L;
        private final AdConfig2 adConfig;
        private VpaidPlayerListener wrapped;

        VpaidListenerProxy(final VpaidPlayerListener wrapped, final AdConfig2 adConfig) {
            this.wrapped = wrapped;
            this.adConfig = adConfig;
        }

        @Override
        public void onStop() {
            AerServAdapter.this.dispatch(this, this.adConfig, decode(0, '\u3c49', 26).intern());
            if (this.wrapped != null) {
                rotationB = (rotationA + 79) % 128;
                this.wrapped.onStop();
                rotationB = (rotationA + 39) % 128;
            }
        }

        @Override
        public void onComplete() {
            AerServAdapter.this.dispatch(this, this.adConfig, decode(26, '\0', 30).intern());
            if (this.wrapped != null) {
                final int step = rotationA + 75;
                rotationB = step % 128;
                this.wrapped.onComplete();
                if (step % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                rotationB = (rotationA + 69) % 128;
            }
        }

        @Override
        public void onFailure() {
            AerServAdapter.this.dispatch(this, this.adConfig, decode(56, '\0', 29).intern());
            if (this.wrapped != null) {
                final int step = rotationA + 67;
                rotationB = step % 128;
                this.wrapped.onFailure();
                if (step % 2 == 0) {
                    int quotient = 29 / 0;
                }
                rotationA = (rotationB + 109) % 128;
            }
            final int next = rotationB + 11;
            rotationA = next % 128;
            if (next % 2 != 0) {
                int quotient = 20 / 0;
            }
        }

        @Override
        public void onAerServEvent(final AerServEvent aerServEvent) {
            rotationA = (rotationB + 7) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode(85, '\ud480', 34).intern(), aerServEvent);
            if (this.wrapped != null) {
                rotationB = (rotationA + 119) % 128;
                this.wrapped.onAerServEvent(aerServEvent);
            }
        }

        @Override
        public void onTime(final int position, final int duration, final Integer extra) {
            rotationB = (rotationA + 101) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode(119, '\0', 26).intern(),
                    Integer.valueOf(position), Integer.valueOf(duration), extra);
            if (this.wrapped != null) {
                final int step = rotationA + 13;
                rotationB = step % 128;
                this.wrapped.onTime(position, duration, extra);
                if (step % 2 == 0) {
                    ((VpaidListenerProxy) null).hashCode();
                }
            }
        }

        @Override
        public void onPlayPauseListenerCreated(final PlayPauseListener playPauseListener) {
            rotationB = (rotationA + 81) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode(145, '\u5f88', 46).intern(), playPauseListener);
            if (this.wrapped != null) {
                rotationA = (rotationB + 17) % 128;
                this.wrapped.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        @Override
        public final Object getListener() {
            final int step = rotationA + 89;
            rotationB = step % 128;
            Object o;
            if (step % 2 == 0) {
                o = this.wrapped;
                final int length = ((Object[]) null).length;
            }
            else {
                o = this.wrapped;
            }
            rotationA = (rotationB + 47) % 128;
            return o;
        }

        private static String decode(final int offset, final char mask, final int length) {
            rotationB = (rotationA + 65) % 128;
            final char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                final int current = rotationB;
                rotationA = (current + 43) % 128;
                chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
                rotationA = (current + 5) % 128;
            }
            return new String(chars);
        }
    }

    class VastListenerProxy implements VastPlayerListener, EventSink {
        private static int rotationA = 0;
        private static int rotationB = 1;
        private static long decodeKey = 1932056584670527777L;
        private final AdConfig2 adConfig;
        private VastPlayerListener wrapped;

        VastListenerProxy(final VastPlayerListener wrapped, final AdConfig2 adConfig) {
            this.wrapped = wrapped;
            this.adConfig = adConfig;
        }

        @Override
        public void onPrepared() {
            rotationA = (rotationB + 17) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern());
            if (this.wrapped != null) {
                this.wrapped.onPrepared();
            }
            final int step = rotationA + 119;
            rotationB = step % 128;
            if (step % 2 == 0) {
                final int length = ((Object[]) null).length;
            }
        }

        @Override
        public void onSuccess(final boolean b) {
            rotationA = (rotationB + 119) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(), Boolean.valueOf(b));
            if (this.wrapped != null) {
                final int step = rotationB + 91;
                rotationA = step % 128;
                this.wrapped.onSuccess(b);
                if (step % 2 != 0) {
                    int quotient = 32 / 0;
                }
            }
        }

        @Override
        public void onTouch() {
            rotationA = (rotationB + 95) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern());
            if (this.wrapped != null) {
                rotationB = (rotationA + 119) % 128;
                this.wrapped.onTouch();
            }
        }

        @Override
        public void onFailure(final String s) {
            final int step = rotationA + 43;
            rotationB = step % 128;
            if (step % 2 == 0) {
                final String name = decode("").intern();
                final Object[] args = new Object[0];
                args[0] = s;
                AerServAdapter.this.dispatch(this, this.adConfig, name, args);
                if (this.wrapped == null) {
                    return;
                }
            }
            else {
                AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(), s);
                if (this.wrapped == null) {
                    return;
                }
            }
            this.wrapped.onFailure(s);
            rotationB = (rotationA + 13) % 128;
        }

        @Override
        public void onTime(final int position, final int duration) {
            final int step = rotationB + 69;
            rotationA = step % 128;
            if (step % 2 == 0) {
                AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(),
                        Integer.valueOf(position), Integer.valueOf(duration));
                if (this.wrapped == null) {
                    return;
                }
            }
            else {
                final String name = decode("").intern();
                final Object[] args = new Object[3];
                args[1] = position;
                args[1] = duration;
                AerServAdapter.this.dispatch(this, this.adConfig, name, args);
                if (this.wrapped == null) {
                    return;
                }
            }
            rotationA = (rotationB + 91) % 128;
            this.wrapped.onTime(position, duration);
        }

        @Override
        public void onPlayPauseListenerCreated(final PlayPauseListener playPauseListener) {
            rotationB = (rotationA + 13) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(), playPauseListener);
            if (this.wrapped != null) {
                rotationA = (rotationB + 85) % 128;
                this.wrapped.onPlayPauseListenerCreated(playPauseListener);
            }
        }

        @Override
        public void onMediaFileFound(final MediaFile mediaFile) {
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(), mediaFile);
            if (this.wrapped != null) {
                final int step = rotationA + 87;
                rotationB = step % 128;
                this.wrapped.onMediaFileFound(mediaFile);
                if (step % 2 == 0) {
                    int quotient = 89 / 0;
                }
                rotationB = (rotationA + 25) % 128;
            }
        }

        @Override
        public void onExpanded() {
            rotationA = (rotationB + 57) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern());
            if (this.wrapped != null) {
                final int step = rotationB + 51;
                rotationA = step % 128;
                this.wrapped.onExpanded();
                if (step % 2 != 0) {
                    final int length = ((Object[]) null).length;
                }
            }
        }

        @Override
        public void onCollapsed() {
            rotationB = (rotationA + 15) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern());
            if (this.wrapped != null) {
                rotationA = (rotationB + 27) % 128;
                this.wrapped.onCollapsed();
            }
            rotationA = (rotationB + 57) % 128;
        }

        @Override
        public final Object getListener() {
            rotationA = (rotationB + 47) % 128;
            final VastPlayerListener wrapped = this.wrapped;
            rotationA = (rotationB + 39) % 128;
            return wrapped;
        }

        private static String decode(final String s) {
            final char[] chars = s != null ? s.toCharArray() : null;
            final char[] decoded = CharPermuter.permute(decodeKey, chars);
            rotationA = (rotationB + 81) % 128;
            int index = 4;
            while (index < decoded.length) {
                final int step = rotationB + 117;
                rotationA = step % 128;
                if (step % 2 != 0) {
                    decoded[index] = (char) (int) (decoded[index] ^ decoded[index * 5] | index * 2 % decodeKey);
                    index += 47;
                    continue;
                }
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
                index++;
            }
            final String result = new String(decoded, 4, decoded.length - 4);
            rotationA = (rotationB + 113) % 128;
            return result;
        }
    }

    class EventListenerProxy implements AerServEventListener, EventSink {
        private static int rotationA = 0;
        private static int rotationB = 1;
        private static long decodeKey = -8280844319113675465L;
        private final AdConfig2 adConfig;
        private AerServEventListener wrapped;

        EventListenerProxy(final AerServEventListener wrapped, final AdConfig2 adConfig) {
            this.wrapped = wrapped;
            this.adConfig = adConfig;
        }

        @Override
        public void onAerServEvent(final AerServEvent aerServEvent, final List<Object> list) {
            rotationB = (rotationA + 31) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("").intern(), aerServEvent, list);
            if (this.wrapped != null) {
                rotationA = (rotationB + 95) % 128;
                this.wrapped.onAerServEvent(aerServEvent, list);
            }
        }

        @Override
        public final Object getListener() {
            rotationB = (rotationA + 75) % 128;
            final AerServEventListener wrapped = this.wrapped;
            rotationA = (rotationB + 51) % 128;
            return wrapped;
        }

        private static String decode(final String s) {
            rotationB = (rotationA + 81) % 128;
            char[] chars = null;
            if (s != null) {
                rotationA = (rotationB + 111) % 128;
                chars = s.toCharArray();
            }
            final char[] decoded = CharPermuter.permute(decodeKey, chars);
            for (int index = 4; index < decoded.length; index++) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * decodeKey);
            }
            return new String(decoded, Math.min(4, decoded.length), Math.max(0, decoded.length - 4));
        }
    }

    class PlayPauseProxy implements PlayPauseListener, EventSink {
        private static int rotationA;
        private static int rotationB = 1;
        private static char gridKey = '\u0004';
        private static char[] alphabet = {};
        private final AdConfig2 adConfig;
        private PlayPauseListener wrapped;

        PlayPauseProxy(final PlayPauseListener wrapped, final AdConfig2 adConfig) {
            this.wrapped = wrapped;
            this.adConfig = adConfig;
        }

        @Override
        public void onPause() {
            rotationA = (rotationB + 103) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("", 25, (byte) 28).intern());
            if (this.wrapped != null) {
                rotationB = (rotationA + 29) % 128;
                this.wrapped.onPause();
                rotationB = (rotationA + 77) % 128;
            }
        }

        @Override
        public void onPlay() {
            AerServAdapter.this.dispatch(this, this.adConfig, decode("", 24, (byte) 81).intern());
            if (this.wrapped != null) {
                this.wrapped.onPlay();
                rotationB = (rotationA + 25) % 128;
            }
            rotationB = (rotationA + 61) % 128;
        }

        @Override
        public void onCleanup() {
            rotationA = (rotationB + 27) % 128;
            AerServAdapter.this.dispatch(this, this.adConfig, decode("", 27, (byte) 13).intern());
            if (this.wrapped != null) {
                rotationA = (rotationB + 21) % 128;
                this.wrapped.onCleanup();
            }
        }

        @Override
        public final Object getListener() {
            rotationA = (rotationB + 61) % 128;
            final PlayPauseListener wrapped = this.wrapped;
            rotationB = (rotationA + 111) % 128;
            return wrapped;
        }

        // Decodes pairs of characters through the key grid.
        private static String decode(final String s, int length, final byte shift) {
            char[] input = null;
            if (s != null) {
                rotationA = (rotationB + 15) % 128;
                input = s.toCharArray();
            }
            final char[] table = alphabet;
            final char key = gridKey;
            final char[] output = new char[length];
            if (length % 2 != 0) {
                final int step = rotationB + 5;
                rotationA = step % 128;
                if (step % 2 == 0) {
                    length--;
                    output[length] = (char) (input[length] - shift);
                } else {
                    length += 23;
                    output[length] = (char) (input[length] / shift);
                }
            }
            if (length > 1) {
                int pos = 0;
                while (pos < length) {
                    rotationB = (rotationA + 59) % 128;
                    final char first = input[pos];
                    final int nextPos = pos + 1;
                    final char second = input[nextPos];
                    if (first == second) {
                        output[pos] = (char) (first - shift);
                        output[nextPos] = (char) (second - shift);
                    } else {
                        final int firstRow = CharMath.row(first, key);
                        final int firstColumn = CharMath.column(first, key);
                        final int secondRow = CharMath.row(second, key);
                        final int secondColumn = CharMath.column(second, key);
                        if (firstColumn == secondColumn) {
                            rotationB = (rotationA + 85) % 128;
                            final int shiftedFirst = CharMath.wrap(firstRow, key);
                            final int shiftedSecond = CharMath.wrap(secondRow, key);
                            output[pos] = table[CharMath.combine(shiftedFirst, firstColumn, key)];
                            output[nextPos] = table[CharMath.combine(shiftedSecond, secondColumn, key)];
                        } else if (firstRow == secondRow) {
                            rotationA = (rotationB + 3) % 128;
                            final int shiftedFirst = CharMath.wrap(firstColumn, key);
                            final int shiftedSecond = CharMath.wrap(secondColumn, key);
                            output[pos] = table[CharMath.combine(firstRow, shiftedFirst, key)];
                            output[nextPos] = table[CharMath.combine(secondRow, shiftedSecond, key)];
                        } else {
                            output[pos] = table[CharMath.combine(firstRow, secondColumn, key)];
                            output[nextPos] = table[CharMath.combine(secondRow, firstColumn, key)];
                        }
                    }
                    pos += 2;
                    rotationB = (rotationA + 41) % 128;
                }
            }
            return new String(output);
        }
    }
}
