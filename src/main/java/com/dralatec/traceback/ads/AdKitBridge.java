/*
 * Exposes a fixed set of Snap AdKit classes, getters and listener wrappers to a caller working
 * through ScriptBridge and an IAgent. findClass turns an alias name into one of those classes, and
 * createHandlers builds a name-to-handler map; each handler casts its list arguments and calls one
 * static helper that reads a single AdKit value. The two inner forwarders wrap AdKit listeners so
 * that each callback is first reported through the owner's dispatch with a decoded event name and
 * then passed on to the wrapped listener when one exists. Every alias, handler key and event name
 * is produced at run time from static character tables, so none of them appear as literals. The
 * static counters stepIndex and stepIndexAlt are shared by nearly every method, and their parity
 * chooses between branches.
 */
package com.dralatec.traceback.ads;

import com.snap.adkit.adprovider.AdKitAdProvider;
import com.snap.adkit.adprovider.AdKitMediaResolver;
import com.snap.adkit.adprovider.AdKitViewReceiptStoreApi;
import com.snap.adkit.adregister.AdEndCardAffordance;
import com.snap.adkit.adregister.AdKitPreference;
import com.snap.adkit.adregister.AdRegisterer;
import com.snap.adkit.adsession.AdKitInteraction;
import com.snap.adkit.adsession.AdKitSession;
import com.snap.adkit.adsession.BannerInteraction;
import com.snap.adkit.adsession.BottomSnapInteraction;
import com.snap.adkit.adsource.AdKitSourceDataStore;
import com.snap.adkit.config.AdKitConfigurationProvider;
import com.snap.adkit.config.AdKitConstants;
import com.snap.adkit.config.AdKitTweakData;
import com.snap.adkit.dagger.AdKitApplication;
import com.snap.adkit.dagger.AdKitSessionComponent;
import com.snap.adkit.dagger.DaggerAdKitComponent;
import com.snap.adkit.external.AdKitAd;
import com.snap.adkit.external.AdKitMediaAssets;
import com.snap.adkit.external.AdMediaMetaData;
import com.snap.adkit.external.AppInstallMediaMetaData;
import com.snap.adkit.external.BOLTMediaSource;
import com.snap.adkit.external.BannerView;
import com.snap.adkit.external.BannerView_MembersInjector;
import com.snap.adkit.external.InterstitialAdsActivity;
import com.snap.adkit.external.InterstitialAdsActivity_MembersInjector;
import com.snap.adkit.external.MediaSource;
import com.snap.adkit.external.SnapAdEventListener;
import com.snap.adkit.external.SnapAdKit;
import com.snap.adkit.external.SnapAdKitEvent;
import com.snap.adkit.external.SnapAdKit_Factory;
import com.snap.adkit.external.SnapAdSize;
import com.snap.adkit.external.ThreeVMediaMetaData;
import com.snap.adkit.external.WebViewMediaMetaData;
import com.snap.adkit.external.ZIPMediaSource;
import com.snap.adkit.mediadownloader.AdKitMediaSourceFactory;
import com.snap.adkit.playback.AdPlayback;
import com.snap.adkit.playback.AdPlaybackModel;
import com.snap.adkit.playback.PlayerEventListener;
import com.snap.adkit.player.AdKitPlayer;
import com.snap.adkit.player.AppInstallAdPlayer;
import com.snap.adkit.player.ThreeVAdPlayer;
import com.snap.adkit.player.WebViewAdPlayer;
import com.snap.adkit.presenter.BannerPresenter;
import com.snap.adkit.presenter.BannerPresenterImpl;
import com.snap.adkit.repository.AdKitRepository;
import com.snap.adkit.ui.URLBar;
import com.snap.adkit.ui.WebPageView;
import com.snap.openview.viewgroup.OpenLayout;
import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;
import com.snapchat.kit.sdk.playback.api.ui.MediaErrorListener;
import com.snapchat.kit.sdk.playback.api.ui.MediaState;
import com.snapchat.kit.sdk.playback.api.ui.MediaStateListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventListener;
import com.snapchat.kit.sdk.playback.api.ui.PageEventTrigger;
import com.snapchat.kit.sdk.playback.api.ui.PlaybackCorePlayerEventListener;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdKitBridge extends ScriptBridge {
    /**
     * Shared step counters rewritten by most methods in this class. Every update takes a
     * non-negative sum modulo 128, so both stay within 0..127, and their parity picks the branch
     * in several methods. stepIndex starts at 1 and stepIndexAlt at 0.
     */
    static int stepIndex = 1;
    static int stepIndexAlt;
    /**
     * Packed characters that decodeString slices by offset and length; it is filled once in the
     * static initializer and only read afterwards.
     */
    private static char[] stringTable;
    private static long decodeKey;

    static {
        try {
            // ISO-8859-1 maps each char of the literal to exactly one byte, so the byte array has
            // the same length as the literal.
            byte[] raw = "".getBytes("ISO-8859-1");
            // Two bytes form one char, so the table holds half as many chars as there are bytes,
            // rounded down and capped at 1451; an odd trailing byte is dropped, and bytes beyond
            // 2902 are never read.
            char[] table = new char[Math.min(1451, raw.length / 2)];
            // ByteBuffer's char view is big-endian by default, so the first byte of each pair
            // becomes the high half of the char.
            ByteBuffer.wrap(raw).asCharBuffer().get(table, 0, table.length);
            stringTable = table;
            // Multiplied by each character's position in decodeString, so every position within a
            // slice gets its own mask.
            decodeKey = -3521958685402140787L;
        } catch (Throwable e) {
            // Any failure while building the table is rethrown unchecked, so class loading fails
            // rather than leaving the table unset.
            throw rethrow(e);
        }
    }

    /**
     * Only passes name and agent to ScriptBridge; getTag later reads the agent back through
     * getAgent.
     */
    public AdKitBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Asks the agent for the first String held by AdKitConstants that matches a name decoded from
     * the start of the table, and returns it. The slice length depends on the parity of stepIndex
     * + 17, which is also stored into stepIndexAlt. For example, stepIndex 1 gives 18, which is
     * even, so 12 chars are decoded and stepIndexAlt becomes 18; stepIndex 2 gives 19, which is
     * odd, so 86 chars are decoded.
     */
    @Override
    public final String getTag() {
        int next = stepIndex + 17;
        stepIndexAlt = next % 128;
        IAgent agent;
        Class<AdKitConstants> cls;
        int length;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            agent = getAgent();
            cls = AdKitConstants.class;
            length = 12;
        } else {
            agent = getAgent();
            cls = AdKitConstants.class;
            length = 86;
        }
        // Interning makes equal decoded names share one String instance each time they are
        // produced.
        return agent.getFirstString(cls, decodeString(0, '\0', length).intern());
    }

    // Maps an encoded class alias to the AdKit class it stands for.
    @Override
    final Class findClass(String name) {
        // The alias is first matched by its String hash and then confirmed by equals against a
        // decoded name, so two names that only share a hash cannot select the wrong class.
        int hashCode = name.hashCode();
        // Fallback results for the cases that leave the block without setting index. Case
        // 1326182655 keeps index 15, which maps to MediaSource, and case -201689816 copies
        // candidate 47, which maps to WebPageView.
        int candidate = 47;
        int index = 15;
        int one = 1;
        int zero = 0;
        // Leaving this block with break matched skips the index = -1 step below. A plain break
        // only leaves the switch, so an unknown hash, or a known hash whose name fails equals,
        // ends up at -1.
        matched: {
            switch (hashCode) {
                case -2126688259:
                    if (name.equals(decodeString(811, '\0', 15).intern())) {
                        index = 44;
                        break matched;
                    }
                    break;
                case -2109817014:
                    candidate = 14;
                    if (name.equals(decodeString(304, '\0', 15).intern())) {
                        index = candidate;
                        break matched;
                    }
                    break;
                case -2096164375:
                    candidate = 9;
                    if (name.equals(decodeString(240, '\u47a3', 9).intern())) {
                        index = candidate;
                        break matched;
                    }
                    break;
                case -2073569779:
                    if (name.equals(decodeString(982, '\ue2c3', 16).intern())) {
                        index = 54;
                        break matched;
                    }
                    break;
                case -1802285260:
                    {
                        // The marker comparison holds only when equals returned true, so it
                        // behaves the same as the plain equals test in the other cases.
                        if ((name.equals(decodeString(462, '\0', 26).intern()) ? 74 : 84) != 74) {
                            break;
                        }
                        // A match here also advances stepIndexAlt; the parity value it computes is
                        // not used to choose the index.
                        int next = stepIndex + 9;
                        stepIndexAlt = next % 128;
                        int parity = next % 2;
                        index = 23;
                        break matched;
                    }
                case -1783430076:
                    if (name.equals(decodeString(1025, '\0', 6).intern())) {
                        index = 57;
                        break matched;
                    }
                    break;
                case -1731226317:
                    if (name.equals(decodeString(871, '\u5c77', 31).intern())) {
                        index = 48;
                        break matched;
                    }
                    break;
                case -1684464679:
                    if (name.equals(decodeString(581, '\ueebc', 24).intern())) {
                        index = 30;
                        break matched;
                    }
                    break;
                case -1677512771:
                    if (name.equals(decodeString(135, '\0', 16).intern())) {
                        index = 4;
                        break matched;
                    }
                    break;
                case -1425534770:
                    if ((!name.equals(decodeString(521, '\u663b', 15).intern()) ? 0 : one) != 0) {
                        index = 26;
                        break matched;
                    }
                    break;
                case -1387661185:
                    if ((name.equals(decodeString(605, '\ue2a7', 16).intern()) ? 66 : 70) != 66) {
                        break;
                    }
                    index = 31;
                    break matched;
                case -1367858988:
                    if (name.equals(decodeString(406, '\0', 20).intern())) {
                        index = 20;
                        break matched;
                    }
                    break;
                case -1261496803:
                    if (name.equals(decodeString(660, '\ua31e', 21).intern())) {
                        index = 35;
                        break matched;
                    }
                    break;
                case -1169195042:
                    if (name.equals(decodeString(701, '\ucbe6', 23).intern())) {
                        // This match moves stepIndex instead of stepIndexAlt; the resulting index
                        // is 37 either way.
                        int next = stepIndexAlt + 51;
                        stepIndex = next % 128;
                        int parity = next % 2;
                        index = 37;
                        break matched;
                    }
                    break;
                case -1085070881:
                    if (name.equals(decodeString(965, '\u0b78', 17).intern())) {
                        int next = stepIndexAlt + 97;
                        stepIndex = next % 128;
                        int parity = next % 2;
                        index = 53;
                        break matched;
                    }
                    break;
                case -896212616:
                    if (name.equals(decodeString(920, '\0', 18).intern())) {
                        int next = stepIndex + 47;
                        stepIndexAlt = next % 128;
                        int parity = next % 2;
                        index = 50;
                        break matched;
                    }
                    break;
                case -853548972:
                    if (name.equals(decodeString(768, '\0', 11).intern())) {
                        index = 41;
                        break matched;
                    }
                    break;
                case -833893477:
                    if (name.equals(decodeString(353, '\0', 19).intern())) {
                        int next = stepIndexAlt + 11;
                        stepIndex = next % 128;
                        index = next % 2 == 0 ? 104 : 17;
                        break matched;
                    }
                    break;
                case -794378402:
                    if (name.equals(decodeString(779, '\0', 18).intern())) {
                        index = 42;
                        break matched;
                    }
                    break;
                case -556347570:
                    candidate = 33;
                    if (name.equals(decodeString(638, '\u8188', 10).intern())) {
                        index = candidate;
                        break matched;
                    }
                    break;
                case -536992407:
                    if (name.equals(decodeString(681, '\ucee4', 20).intern())) {
                        index = 36;
                        break matched;
                    }
                    break;
                case -421170436:
                    if (name.equals(decodeString(121, '\u2f35', 14).intern())) {
                        index = 3;
                        break matched;
                    }
                    break;
                case -372732115:
                    if (name.equals(decodeString(955, '\u0b63', 10).intern())) {
                        index = 52;
                        break matched;
                    }
                    break;
                case -201689816:
                    if (name.equals(decodeString(860, '\0', 11).intern())) {
                        index = candidate;
                        break matched;
                    }
                    break;
                case -201085129:
                    if (name.equals(decodeString(563, '\ua60e', 18).intern())) {
                        index = 29;
                        break matched;
                    }
                    break;
                case -166923364:
                    if (name.equals(decodeString(797, '\ucdd7', 14).intern())) {
                        index = 43;
                        break matched;
                    }
                    break;
                case -13086977:
                    if ((name.equals(decodeString(938, '\0', 17).intern()) ? 6 : 5) != 6) {
                        break;
                    }
                    index = 51;
                    break matched;
                case 638213:
                    if (name.equals(decodeString(1052, '\uda9c', 33).intern())) {
                        index = 59;
                        break matched;
                    }
                    break;
                case 52344163:
                    if (name.equals(decodeString(488, '\ud311', 14).intern())) {
                        index = 24;
                        break matched;
                    }
                    break;
                case 53459531:
                    if (name.equals(decodeString(734, '\0', 15).intern())) {
                        index = 39;
                        break matched;
                    }
                    break;
                case 209813236:
                    if (name.equals(decodeString(273, '\0', 16).intern())) {
                        int next = stepIndexAlt + 97;
                        stepIndex = next % 128;
                        // Both parities set index 12, so AdKitMediaAssets is returned whatever
                        // stepIndexAlt held.
                        if (next % 2 == 0) {
                            index = 12;
                            break matched;
                        }
                        index = 12;
                        break matched;
                    }
                    break;
                case 238711447:
                    if (name.equals(decodeString(502, '\u107c', 19).intern())) {
                        index = 25;
                        break matched;
                    }
                    break;
                case 315977966:
                    if (name.equals(decodeString(998, '\0', 17).intern())) {
                        index = 55;
                        break matched;
                    }
                    break;
                case 493617942:
                    if ((name.equals(decodeString(266, '\ubbbe', 7).intern()) ? 0 : one) != 0) {
                        break;
                    }
                    index = 11;
                    break matched;
                case 532059322:
                    if ((name.equals(decodeString(426, '\u3ee0', 21).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 21;
                    break matched;
                case 568679262:
                    if (name.equals(decodeString(392, '\0', 14).intern())) {
                        int next = stepIndex + 93;
                        stepIndexAlt = next % 128;
                        int parity = next % 2;
                        index = 19;
                        break matched;
                    }
                    break;
                case 617466675:
                    if (name.equals(decodeString(536, '\0', 12).intern())) {
                        int next = stepIndexAlt + 33;
                        stepIndex = next % 128;
                        index = next % 2 == 0 ? 67 : 27;
                        break matched;
                    }
                    break;
                case 802159391:
                    if (name.equals(decodeString(195, '\0', 26).intern())) {
                        index = 7;
                        break matched;
                    }
                    break;
                case 812288148:
                    if (name.equals(decodeString(249, '\0', 17).intern())) {
                        index = 10;
                        break matched;
                    }
                    break;
                case 819383394:
                    if (name.equals(decodeString(161, '\ud4f4', 34).intern())) {
                        index = 6;
                        break matched;
                    }
                    break;
                case 961844241:
                    if (name.equals(decodeString(151, '\0', 10).intern())) {
                        index = 5;
                        break matched;
                    }
                    break;
                case 983488578:
                    if (name.equals(decodeString(35, '\0', 47).intern())) {
                        index = 1;
                        break matched;
                    }
                    break;
                case 1072184065:
                    if ((name.equals(decodeString(902, '\u2e15', 18).intern()) ? 1 : zero) != 1) {
                        break;
                    }
                    index = 49;
                    break matched;
                case 1144294352:
                    if (name.equals(decodeString(289, '\0', 15).intern())) {
                        index = 13;
                        break matched;
                    }
                    break;
                case 1167652647:
                    if ((name.equals(decodeString(548, '\0', 15).intern()) ? 73 : 64) != 73) {
                        break;
                    }
                    index = 28;
                    break matched;
                case 1170621222:
                    if (name.equals(decodeString(621, '\0', 17).intern())) {
                        index = 32;
                        break matched;
                    }
                    break;
                case 1326182655:
                    if (name.equals(decodeString(319, '\u2412', 11).intern())) {
                        // Leaves index at its starting value 15, so a confirmed match here returns
                        // MediaSource.
                        break matched;
                    }
                    break;
                case 1370090684:
                    if (name.equals(decodeString(826, '\0', 15).intern())) {
                        index = 45;
                        break matched;
                    }
                    break;
                case 1483942803:
                    if ((name.equals(decodeString(1031, '\u3cb5', 21).intern()) ? 3 : 37) != 37) {
                        index = 58;
                        break matched;
                    }
                    break;
                case 1565525244:
                    if (name.equals(decodeString(841, '\0', 19).intern())) {
                        index = 46;
                        break matched;
                    }
                    break;
                case 1579485465:
                    if (name.equals(decodeString(330, '\uaa1d', 23).intern())) {
                        index = 16;
                        break matched;
                    }
                    break;
                case 1621796865:
                    if (name.equals(decodeString(82, '\0', 39).intern())) {
                        index = 2;
                        break matched;
                    }
                    break;
                case 1685783514:
                    if (name.equals(decodeString(372, '\0', 20).intern())) {
                        index = 18;
                        break matched;
                    }
                    break;
                case 1698516862:
                    if (name.equals(decodeString(724, '\0', 10).intern())) {
                        index = 38;
                        break matched;
                    }
                    break;
                case 1788341123:
                    if (name.equals(decodeString(648, '\ufc47', 12).intern())) {
                        index = 34;
                        break matched;
                    }
                    break;
                case 1939424499:
                    if (name.equals(decodeString(12, '\u7e80', 23).intern())) {
                        int next = stepIndex + 123;
                        stepIndexAlt = next % 128;
                        // The parity of stepIndex + 123 decides between index 1 and index 0, and
                        // both map to InterstitialAdsActivity, so the returned class is the same.
                        // For example, stepIndex 1 gives 124, which is even, so index 0 is chosen.
                        if ((next % 2 != 0 ? 0 : 1) != 1) {
                            index = 1;
                            break matched;
                        }
                        index = 0;
                        break matched;
                    }
                    break;
                case 1985097533:
                    if (name.equals(decodeString(447, '\0', 15).intern())) {
                        index = 22;
                        break matched;
                    }
                    break;
                case 2005087213:
                    if (name.equals(decodeString(749, '\u807f', 19).intern())) {
                        index = 40;
                        break matched;
                    }
                    break;
                case 2122930369:
                    if (name.equals(decodeString(221, '\0', 19).intern())) {
                        index = 8;
                        break matched;
                    }
                    break;
                case 2124319284:
                    if (name.equals(decodeString(1015, '\0', 10).intern())) {
                        int next = stepIndex + 73;
                        stepIndexAlt = next % 128;
                        int parity = next % 2;
                        index = 56;
                        break matched;
                    }
                    break;
                default:
                    break;
            }
            // Reached only through a plain break out of the switch, which marks the alias as
            // unmatched.
            index = -1;
        }
        // Maps the chosen index to a class constant. Several indices can share a class, such as 0
        // and 1, or 5 and 6.
        switch (index) {
            case 0:
            case 1:
                return InterstitialAdsActivity.class;
            case 2:
                return InterstitialAdsActivity_MembersInjector.class;
            case 3:
                return AdKitConstants.class;
            case 4:
                return AdKitApplication.class;
            case 5:
            case 6:
                return BannerView.class;
            case 7:
                return BannerView_MembersInjector.class;
            case 8:
                return SnapAdEventListener.class;
            case 9:
                return SnapAdKit.class;
            case 10:
                return SnapAdKit_Factory.class;
            case 11:
                return AdKitAd.class;
            case 12:
                return AdKitMediaAssets.class;
            case 13:
                return AdMediaMetaData.class;
            case 14:
                return BOLTMediaSource.class;
            case 15:
                return MediaSource.class;
            case 16:
                return AppInstallMediaMetaData.class;
            case 17:
                return ThreeVMediaMetaData.class;
            case 18:
                return WebViewMediaMetaData.class;
            case 19:
                return ZIPMediaSource.class;
            case 20:
                return DaggerAdKitComponent.class;
            case 21:
                return AdKitSessionComponent.class;
            case 22:
                return AdKitRepository.class;
            case 23:
                return AdKitConfigurationProvider.class;
            case 24:
                return AdKitTweakData.class;
            case 25:
                return AdEndCardAffordance.class;
            case 26:
                return AdKitPreference.class;
            case 27:
                return AdRegisterer.class;
            case 28:
                return AdKitAdProvider.class;
            case 29:
                return AdKitMediaResolver.class;
            case 30:
                return AdKitViewReceiptStoreApi.class;
            case 31:
                return AdKitInteraction.class;
            case 32:
                return BannerInteraction.class;
            case 33:
                return SnapAdSize.class;
            case 34:
                return AdKitSession.class;
            case 35:
                return BottomSnapInteraction.class;
            case 36:
                return AdKitSourceDataStore.class;
            case 37:
                return AdKitMediaSourceFactory.class;
            case 38:
                return AdPlayback.class;
            case 39:
                return AdPlaybackModel.class;
            case 40:
                return PlayerEventListener.class;
            case 41:
                return AdKitPlayer.class;
            case 42:
                return AppInstallAdPlayer.class;
            case 43:
                return ThreeVAdPlayer.class;
            case 44:
                return WebViewAdPlayer.class;
            case 45:
                return BannerPresenter.class;
            case 46:
                return BannerPresenterImpl.class;
            case 47:
                return WebPageView.class;
            case 48:
                return PlaybackCorePlayerEventListener.class;
            case 49:
                return MediaStateListener.class;
            case 50:
                return MediaErrorListener.class;
            case 51:
                return PageEventListener.class;
            case 52:
                return MediaState.class;
            case 53:
                return PlaybackPageModel.class;
            case 54:
                return PageEventTrigger.class;
            case 55:
                return NavigateDirection.class;
            case 56:
                return OpenLayout.class;
            case 57:
                return URLBar.class;
            case 58:
                return SnapEventForwarder.class;
            case 59:
                return PlaybackEventForwarder.class;
            // Any index without a case here, including -1, returns null, so callers must expect
            // null for names they did not register.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap each call, keyed by decoded names. Thirteen handlers call the static
     * helpers, and two anonymous ones wrap a listener in a forwarder bound to this bridge. Two
     * keys that decode to the same text would leave only the handler put last.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        handlers.put(decodeString(1085, '\0', 27).intern(), new SnapAdKitHandler());
        handlers.put(decodeString(1112, '\0', 31).intern(), new AppHeadlineHandler());
        handlers.put(decodeString(1143, '\0', 16).intern(), new PackageIdHandler());
        handlers.put(decodeString(1159, '\0', 12).intern(), new AppTitleHandler());
        handlers.put(decodeString(1171, '\u1fb3', 23).intern(), new BrandNameHandler());
        handlers.put(decodeString(1194, '\uff8d', 22).intern(), new AssetsHandler());
        handlers.put(decodeString(1216, '\0', 21).intern(), new UrlHandler());
        handlers.put(decodeString(1237, '\0', 29).intern(), new WebHeadlineHandler());
        handlers.put(decodeString(1266, '\u4c7b', 24).intern(), new ListenerSetupHandler());
        handlers.put(decodeString(1290, '\uf68a', 18).intern(), new PublisherSlotIdHandler());
        handlers.put(decodeString(1308, '\0', 31).intern(), new PlaybackHandler());
        handlers.put(decodeString(1339, '\ue1fe', 24).intern(), new RewardedVideoHandler());
        handlers.put(decodeString(1363, '\uee7b', 22).intern(), new AdMediaMetaDataHandler());
        // The anonymous handlers need the enclosing instance so that each forwarder they create
        // reports to this bridge's dispatch.
        AdKitBridge bridge = this;
        handlers.put(decodeString(1385, '\uc7e7', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // The first argument must be a SnapAdEventListener, and the call context is kept
                // so that events can be dispatched with it later.
                return AdKitBridge.newSnapEventForwarder(bridge, (SnapAdEventListener) list.get(0), callContext);
            }
        });
        handlers.put(decodeString(1412, '\ud012', 39).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 callContext) {
                // Same as the handler above, but wraps a PlaybackCorePlayerEventListener in a
                // PlaybackEventForwarder.
                return AdKitBridge.newPlaybackEventForwarder(bridge, (PlaybackCorePlayerEventListener) list.get(0), callContext);
            }
        });
        // Advances the shared counter before the map is returned.
        int next = stepIndex + 29;
        stepIndexAlt = next % 128;
        if ((next % 2 != 0 ? 94 : 55) != 55) {
            try {
                int junk = 42 / 0;
                return handlers;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handlers;
    }

    /**
     * Returns whether the tweak data asks for rewarded video ads. stepIndex becomes (stepIndexAlt
     * + 5) % 128 before the value is read, so stepIndexAlt 0 leaves stepIndex at 5.
     */
    static boolean loadsRewardedVideoAd(AdKitTweakData data) {
        int next = stepIndexAlt + 5;
        stepIndex = next % 128;
        int marker = next % 2 == 0 ? 70 : 78;
        boolean result = isLoadRewardedVideo(data);
        if (marker == 70) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Reads the rewarded-video flag and moves both counters in turn: stepIndexAlt 0 gives
     * stepIndex 11, and then stepIndexAlt becomes 94.
     */
    private static boolean isLoadRewardedVideo(AdKitTweakData adKitTweakData) {
        int next = stepIndexAlt + 11;
        stepIndex = next % 128;
        int parity = next % 2;
        boolean loadRewardedVideoAd = adKitTweakData.getLoadRewardedVideoAd();
        int after = stepIndex + 83;
        stepIndexAlt = after % 128;
        int afterParity = after % 2;
        return loadRewardedVideoAd;
    }

    /**
     * Returns the publisher slot id string exactly as AdKitTweakData reports it; stepIndexAlt is
     * set from stepIndex + 45 first.
     */
    static String getPublisherSlotId(AdKitTweakData data) {
        int next = stepIndex + 45;
        stepIndexAlt = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        String publisherSlotId = data.getPublisherSlotId();
        if (marker != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return publisherSlotId;
    }

    /**
     * Returns the AdPlayback held by the given player. For example, stepIndexAlt 0 sets stepIndex
     * to 49 and then stepIndexAlt to 28.
     */
    static AdPlayback getPlayback(AdKitPlayer player) {
        int next = stepIndexAlt + 49;
        stepIndex = next % 128;
        int parity = next % 2;
        AdPlayback playback = player.getPlayback();
        int after = stepIndex + 107;
        stepIndexAlt = after % 128;
        int afterParity = after % 2;
        return playback;
    }

    /**
     * Fetches the process-wide SnapAdKit from AdKitApplication; the getter is called on both
     * parity branches, so the returned instance does not depend on the counters.
     */
    static SnapAdKit getSnapAdKit() {
        int next = stepIndex + 111;
        stepIndexAlt = next % 128;
        SnapAdKit snapAdKit;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            snapAdKit = AdKitApplication.getSnapAdKit();
        } else {
            snapAdKit = AdKitApplication.getSnapAdKit();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return snapAdKit;
    }

    /**
     * Returns the ad's media metadata; the value is read before the counter branch runs.
     */
    static AdMediaMetaData getAdMediaMetaData(AdKitAd ad) {
        int next = stepIndex + 53;
        stepIndexAlt = next % 128;
        int marker = next % 2 != 0 ? 47 : 75;
        AdMediaMetaData adMediaMetaData = ad.getAdMediaMetaData();
        if (marker == 47) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return adMediaMetaData;
    }

    /**
     * Returns the package id of an app-install ad. stepIndex is written twice, both times from the
     * unchanged stepIndexAlt, so only the second value remains.
     */
    static String getPackageId(AppInstallMediaMetaData data) {
        int next = stepIndexAlt + 117;
        stepIndex = next % 128;
        int parity = next % 2;
        String packageId = data.getPackageId();
        int after = stepIndexAlt + 51;
        stepIndex = after % 128;
        if ((after % 2 == 0 ? 96 : 29) != 29) {
            try {
                int length = ((Object[]) null).length;
                return packageId;
            } catch (Throwable e) {
                throw e;
            }
        }
        return packageId;
    }

    /**
     * Returns the app title of an app-install ad; stepIndexAlt is set from stepIndex + 67 and then
     * from stepIndex + 69.
     */
    static String getAppTitle(AppInstallMediaMetaData data) {
        int next = stepIndex + 67;
        stepIndexAlt = next % 128;
        int parity = next % 2;
        String appTitle = data.getAppTitle();
        int after = stepIndex + 69;
        stepIndexAlt = after % 128;
        int afterParity = after % 2;
        return appTitle;
    }

    /**
     * Returns the brand headline of an app-install ad. Its web-view counterpart is
     * getWebBrandHeadlineMsg, and separate handler keys pick between the two.
     */
    static String getAppBrandHeadlineMsg(AppInstallMediaMetaData data) {
        int next = stepIndexAlt + 23;
        stepIndex = next % 128;
        int parity = next % 2;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        int after = stepIndex + 79;
        stepIndexAlt = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return brandHeadlineMsg;
        }
        try {
            int length = ((Object[]) null).length;
            return brandHeadlineMsg;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the brand name from web-view metadata, then sets stepIndex from stepIndexAlt + 49.
     */
    static String getBrandName(WebViewMediaMetaData data) {
        int next = stepIndex + 77;
        stepIndexAlt = next % 128;
        int marker = next % 2 != 0 ? 1 : 0;
        String brandName = data.getBrandName();
        if (marker != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stepIndexAlt + 49;
        stepIndex = after % 128;
        int afterParity = after % 2;
        return brandName;
    }

    /**
     * Returns the landing URL from web-view metadata; the URL is read before the counter branch.
     */
    static String getUrl(WebViewMediaMetaData data) {
        int next = stepIndex + 17;
        stepIndexAlt = next % 128;
        int marker = next % 2 != 0 ? 4 : 43;
        String url = data.getUrl();
        if (marker != 43) {
            try {
                int junk = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return url;
    }

    /**
     * Returns the brand headline from web-view metadata; the parity of stepIndex + 123 is stored
     * into stepIndexAlt before returning.
     */
    static String getWebBrandHeadlineMsg(WebViewMediaMetaData data) {
        int next = stepIndexAlt + 59;
        stepIndex = next % 128;
        int parity = next % 2;
        String brandHeadlineMsg = data.getBrandHeadlineMsg();
        int after = stepIndex + 123;
        stepIndexAlt = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 0) {
            return brandHeadlineMsg;
        }
        try {
            int junk = 65 / 0;
            return brandHeadlineMsg;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the media assets typed as Object, since a handler's result is an Object in any case.
     */
    static Object getAssets(AdMediaMetaData data) {
        int next = stepIndex + 47;
        stepIndexAlt = next % 128;
        int parity = next % 2;
        AdKitMediaAssets assets = data.getAssets();
        int after = stepIndex + 45;
        stepIndexAlt = after % 128;
        int afterParity = after % 2;
        return assets;
    }

    /**
     * Registers the listener with the kit, so AdKit reports its events to that listener from then
     * on. Both counters move, and nothing is returned.
     */
    static void setupListener(SnapAdKit kit, SnapAdEventListener listener) {
        int next = stepIndex + 121;
        stepIndexAlt = next % 128;
        int marker = next % 2 != 0 ? 60 : 57;
        kit.setupListener(listener);
        if (marker != 57) {
            try {
                ((AdKitBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = stepIndexAlt + 75;
        stepIndex = after % 128;
        if ((after % 2 == 0 ? 86 : 85) != 85) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Creates the forwarder with a qualified inner-class creation, so its owner field refers to
     * the given bridge rather than to any bridge in scope.
     */
    static SnapEventForwarder newSnapEventForwarder(AdKitBridge bridge, SnapAdEventListener listener, AdConfig2 callContext) {
        SnapEventForwarder forwarder = bridge.new SnapEventForwarder(listener, callContext);
        int next = stepIndex + 111;
        stepIndexAlt = next % 128;
        int parity = next % 2;
        return forwarder;
    }

    /**
     * Same construction as newSnapEventForwarder for playback listeners; the forwarder is built
     * before either counter changes.
     */
    static PlaybackEventForwarder newPlaybackEventForwarder(AdKitBridge bridge, PlaybackCorePlayerEventListener listener, AdConfig2 callContext) {
        PlaybackEventForwarder forwarder = bridge.new PlaybackEventForwarder(listener, callContext);
        int next = stepIndex + 95;
        stepIndexAlt = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return forwarder;
        }
        try {
            ((AdKitBridge) null).superHashCode();
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a slice of the packed string table.
    private static String decodeString(int offset, char key, int length) {
        // Clamps the slice to the chars left in the table from offset. With a 1451-char table,
        // offset 1412 and length 39 keep 39, offset 1450 and length 5 keep 1, and an offset past
        // the end gives 0 and an empty string.
        length = Math.max(0, Math.min(length, stringTable.length - offset));
        // Moves stepIndex from stepIndexAlt; the empty parity block has no effect.
        int next = stepIndexAlt + 91;
        stepIndex = next % 128;
        if (next % 2 == 0) {}
        char[] chars = new char[length];
        int i = 0;
        // The loop runs while i < length; the 0/1 marker only restates that test.
        while ((i < length ? 0 : 1) != 1) {
            // The long product i * decodeKey is XORed in and the sum is cut to its low 16 bits by
            // the casts, so the first char is only table[offset] XOR key. A key of '\0' leaves
            // that XOR without effect.
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * decodeKey ^ key);
            i++;
            int step = stepIndex + 11;
            // Each iteration writes stepIndexAlt from the unchanged stepIndex, so after the loop
            // it equals stepIndex + 11 modulo 128.
            stepIndexAlt = step % 128;
            int parity = step % 2;
        }
        return new String(chars);
    }

    // The handlers that createHandlers registers, each running one of the helpers above on the
    // script's arguments.
    private static final class RewardedVideoHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            // Each handler expects its typed value at list index 0; a wrong type fails the cast
            // with ClassCastException, and an empty list fails in get.
            return loadsRewardedVideoAd((AdKitTweakData) args.get(0));
        }
    }

    private static final class PublisherSlotIdHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getPublisherSlotId((AdKitTweakData) args.get(0));
        }
    }

    private static final class PlaybackHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getPlayback((AdKitPlayer) args.get(0));
        }
    }

    private static final class SnapAdKitHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            // Ignores its arguments, so a call with an empty list still returns the SnapAdKit.
            return getSnapAdKit();
        }
    }

    private static final class AdMediaMetaDataHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getAdMediaMetaData((AdKitAd) args.get(0));
        }
    }

    private static final class PackageIdHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getPackageId((AppInstallMediaMetaData) args.get(0));
        }
    }

    private static final class AppTitleHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getAppTitle((AppInstallMediaMetaData) args.get(0));
        }
    }

    private static final class AppHeadlineHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getAppBrandHeadlineMsg((AppInstallMediaMetaData) args.get(0));
        }
    }

    private static final class BrandNameHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getBrandName((WebViewMediaMetaData) args.get(0));
        }
    }

    private static final class UrlHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getUrl((WebViewMediaMetaData) args.get(0));
        }
    }

    private static final class WebHeadlineHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getWebBrandHeadlineMsg((WebViewMediaMetaData) args.get(0));
        }
    }

    private static final class AssetsHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            return getAssets((AdMediaMetaData) args.get(0));
        }
    }

    private static final class ListenerSetupHandler implements Handler2 {
        @Override
        public Object handle(List<Object> args, AdConfig2 script) {
            // Needs two arguments in this order, the kit and then the listener. It returns null
            // because setupListener yields no value.
            setupListener((SnapAdKit) args.get(0), (SnapAdEventListener) args.get(1));
            return null;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is never checked at run time, so a checked exception passes
        // through without being declared. The RuntimeException return type lets callers write
        // throw rethrow(e) although the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Wraps an AdKit event listener: each event is reported to the owning bridge through EventSink
     * before the wrapped listener sees it. getListener exposes the wrapped listener to whoever
     * holds the sink.
     */
    class SnapEventForwarder implements SnapAdEventListener, EventSink {
        /**
         * These statics hide the outer counters, so the code in this class moves its own pair and
         * never AdKitBridge.stepIndex or stepIndexAlt.
         */
        private static int stepIndex = 1;
        private static int stepIndexAlt;
        private static char[] charTable = {};
        /**
         * Bound at construction to the enclosing bridge; newSnapEventForwarder picks that bridge
         * through bridge.new.
         */
        private AdKitBridge owner = AdKitBridge.this;
        private SnapAdEventListener wrappedListener;
        private AdConfig2 context;

        SnapEventForwarder(SnapAdEventListener listener, AdConfig2 callContext) {
            wrappedListener = listener;
            context = callContext;
        }

        @Override
        public void onEvent(SnapAdKitEvent snapAdKitEvent, String detail) {
            // Dispatch runs first, so the bridge sees the event even when no listener is wrapped
            // or the wrapped listener throws.
            owner.dispatch(this, context,
                    decodeEventString(new int[]{},
                    "",
                    false).intern(), snapAdKitEvent, detail);
            SnapAdEventListener listener = wrappedListener;
            // A null wrapped listener is allowed; the event is then only dispatched.
            if ((listener != null ? 59 : 98) != 98) {
                int next = stepIndex + 1;
                stepIndexAlt = next % 128;
                int parity = next % 2;
                listener.onEvent(snapAdKitEvent, detail);
                int after = stepIndexAlt + 23;
                stepIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        /**
         * Returns the wrapped listener, which may be null; both parity branches read the same
         * field.
         */
        @Override
        public final Object getListener() {
            int next = stepIndex + 107;
            stepIndexAlt = next % 128;
            SnapAdEventListener listener;
            if ((next % 2 != 0 ? 70 : 85) != 85) {
                listener = wrappedListener;
                try {
                    ((SnapEventForwarder) null).eventHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = wrappedListener;
            }
            return listener;
        }

        // Decodes an event name from the table; spec holds offset, length, shift and rotation.
        private static String decodeEventString(int[] spec, String flags, boolean reversed) {
            // Null flags skip the per-char pass below; otherwise each char of flags is taken as
            // one ISO-8859-1 byte that steers the pass at the same position.
            Object flagsValue = flags;
            if ((flags != null ? 17 : 48) != 48) {
                int next = stepIndexAlt + 105;
                stepIndex = next % 128;
                int parity = next % 2;
                try {
                    flagsValue = flags.getBytes("ISO-8859-1");
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }
            byte[] flagBytes = (byte[]) flagsValue;
            int position = 0;
            // Missing spec entries default to 0, so a shorter spec leaves the later steps turned
            // off.
            int offset = spec.length > 0 ? spec[0] : 0;
            int length = spec.length > 1 ? spec[1] : 0;
            int shift = spec.length > 2 ? spec[2] : 0;
            int rotation = spec.length > 3 ? spec[3] : 0;
            char[] table = charTable;
            char[] chars = new char[length];
            // Copies length chars starting at offset; a range past the table's end throws from
            // System.arraycopy.
            System.arraycopy(table, offset, chars, 0, length);
            if (flagBytes != null) {
                int next = stepIndexAlt + 79;
                stepIndex = next % 128;
                char[] decoded;
                int index;
                // An odd counter sum starts the pass at 0 with previous 0; an even one starts at 1
                // with previous 1 and leaves decoded[0] as '\0'.
                if (next % 2 == 0) {
                    decoded = new char[length];
                    index = 1;
                } else {
                    decoded = new char[length];
                    index = 0;
                }
                int previous = index;
                for (; index < length; index++) {
                    int step = stepIndexAlt + 115;
                    int stepMod = step % 128;
                    stepIndex = stepMod;
                    int parity = step % 2;
                    // A flag byte of 1 picks one of two formulas by the parity of the inner
                    // counter; any other byte value uses the plain formula below.
                    if (flagBytes[index] == 1) {
                        stepMod += 11;
                        stepIndexAlt = stepMod % 128;
                        if ((stepMod % 2 != 0 ? 0 : 1) != 1) {
                            decoded[index] = (char) (chars[index] << 1 << 1 >> previous);
                        } else {
                            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                        }
                    } else {
                        // Doubles the char and subtracts the previous result. For example, 'A'
                        // (65) with previous 0 gives 130, and the next char then subtracts 130.
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    // Each output depends on the one before it, so the chars must be handled in
                    // order and a change at one position shifts every later one.
                    previous = decoded[index];
                }
                chars = decoded;
            }
            // Rotates left by rotation positions: with length 5 and rotation 2, "abcde" becomes
            // "cdeab". A rotation larger than length would make split negative and fail in
            // arraycopy.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the chars only when reversed is true; the marker comparison restates that
            // test.
            if ((reversed ? 0 : 1) != 1) {
                char[] copy = new char[length];
                for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                    copy[index] = chars[length - index - 1];
                }
                chars = copy;
            }
            // Subtracts spec[2] from every char, applied after rotation and reversal. The value is
            // read from spec rather than from the shift local, which holds the same number.
            if ((shift > 0 ? 70 : 91) == 70) {
                for (; position < length; position++) {
                    chars[position] -= spec[2];
                }
            }
            return new String(chars);
        }

        /**
         * Returns Object's identity hash for this forwarder, since its only superclass is Object.
         */
        private int eventHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Wraps a playback listener and reports each of its callbacks to the owning bridge through
     * EventSink, with the callback's own arguments, before passing the call on. Each callback
     * decodes its event name with decodePlaybackString, using its own mask and step.
     */
    class PlaybackEventForwarder implements PlaybackCorePlayerEventListener, EventSink {
        private static int stepIndex = 1;
        private static int stepIndexAlt;
        /**
         * Seeds XORed into every decoded char together with mixKey and decodeCounter; all three
         * are shared by every instance.
         */
        private static char xorSeed = '\u06da';
        private static int decodeCounter;
        private static long mixKey;
        /**
         * Bound to the enclosing bridge, whose dispatch receives every callback.
         */
        private AdKitBridge owner = AdKitBridge.this;
        private PlaybackCorePlayerEventListener wrappedListener;
        private AdConfig2 context;

        PlaybackEventForwarder(PlaybackCorePlayerEventListener listener, AdConfig2 context) {
            wrappedListener = listener;
            this.context = context;
        }

        @Override
        public void onMediaStateUpdate(String mediaId, MediaState mediaState) {
            int next = stepIndexAlt + 23;
            stepIndex = next % 128;
            int parity = next % 2;
            // The event name is decoded and interned on every call, and the mediaId and MediaState
            // follow it as arguments.
            owner.dispatch(this, context,
                    decodePlaybackString('\0', "", 0, "\0\0\0\0",
                    "")
                    .intern(), mediaId, mediaState);
            PlaybackCorePlayerEventListener listener = wrappedListener;
            // The state update reaches the wrapped listener only when one is set; otherwise it is
            // only dispatched.
            if ((listener != null ? 49 : 90) == 49) {
                int after = stepIndexAlt + 93;
                stepIndex = after % 128;
                int afterParity = after % 2;
                listener.onMediaStateUpdate(mediaId, mediaState);
            }
        }

        @Override
        public void onPageHidden(PlaybackPageModel playbackPageModel, PageEventTrigger pageEventTrigger, MediaState mediaState) {
            int next = stepIndex + 105;
            stepIndexAlt = next % 128;
            int parity = next % 2;
            owner.dispatch(this, context,
                    decodePlaybackString('\u294c', "", 0, "\0\0\0\0",
                    "")
                    .intern(), playbackPageModel, pageEventTrigger, mediaState);
            PlaybackCorePlayerEventListener listener = wrappedListener;
            if ((listener != null ? 1 : 0) == 1) {
                listener.onPageHidden(playbackPageModel, pageEventTrigger, mediaState);
                int after = stepIndexAlt + 27;
                stepIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onPageVisible(PlaybackPageModel playbackPageModel, PageEventTrigger pageEventTrigger, MediaState mediaState) {
            // The large step only counts through its low 16 bits, because decodePlaybackString
            // casts it to char before adding it to the counter.
            owner.dispatch(this, context,
                    decodePlaybackString('\u6cfe', "", 1000433419, "\0\0\0\0",
                    "")
                    .intern(), playbackPageModel, pageEventTrigger, mediaState);
            PlaybackCorePlayerEventListener listener = wrappedListener;
            if ((listener == null ? 1 : 0) != 1) {
                int next = stepIndexAlt + 125;
                stepIndex = next % 128;
                int parity = next % 2;
                listener.onPageVisible(playbackPageModel, pageEventTrigger, mediaState);
                int after = stepIndex + 53;
                stepIndexAlt = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onRequestClosePlayer() {
            int next = stepIndexAlt + 89;
            stepIndex = next % 128;
            // The parity of stepIndexAlt + 89 picks which dispatch form runs; both forms dispatch
            // before telling the wrapped listener to close.
            if ((next % 2 == 0 ? 60 : 63) != 63) {
                owner.dispatch(this, context,
                        decodePlaybackString('\uab4d', "", 0, "\0\0\0\0",
                        "")
                        .intern(), new Object[1]);
                if (wrappedListener != null) {
                    wrappedListener.onRequestClosePlayer();
                }
            } else {
                owner.dispatch(this, context,
                        decodePlaybackString('\uab4d', "", 0, "\0\0\0\0",
                        "")
                        .intern());
                if ((wrappedListener != null ? 25 : 12) == 25) {
                    wrappedListener.onRequestClosePlayer();
                }
            }
            int after = stepIndex + 77;
            stepIndexAlt = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onMediaError(String mediaId, Throwable error) {
            owner.dispatch(this, context,
                    decodePlaybackString('\ub2da', "", 0, "\0\0\0\0",
                    "")
                    .intern(), mediaId, error);
            PlaybackCorePlayerEventListener listener = wrappedListener;
            if ((listener != null ? 95 : 17) != 17) {
                int next = stepIndex + 79;
                stepIndexAlt = next % 128;
                int parity = next % 2;
                listener.onMediaError(mediaId, error);
                int after = stepIndexAlt + 13;
                stepIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onPageChanging(PlaybackPageModel playbackPageModel, PlaybackPageModel nextPageModel, PageEventTrigger pageEventTrigger,
                NavigateDirection navigateDirection, MediaState mediaState, long value) {
            int next = stepIndex + 103;
            stepIndexAlt = next % 128;
            int parity = next % 2;
            // The primitive long is boxed with Long.valueOf so that it can be passed with the
            // other object arguments.
            owner.dispatch(this, context,
                    decodePlaybackString('\0', "", 0, "\0\0\0\0",
                    "")
                    .intern(), playbackPageModel, nextPageModel, pageEventTrigger, navigateDirection, mediaState, Long.valueOf(value));
            PlaybackCorePlayerEventListener listener = wrappedListener;
            if ((listener != null ? 1 : 0) == 1) {
                int step = stepIndexAlt + 69;
                stepIndex = step % 128;
                int marker = step % 2 == 0 ? 34 : 10;
                listener.onPageChanging(playbackPageModel, nextPageModel, pageEventTrigger, navigateDirection, mediaState, value);
                if (marker != 10) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = stepIndexAlt + 49;
            stepIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onPlaylistCompleted() {
            int next = stepIndex + 29;
            stepIndexAlt = next % 128;
            int parity = next % 2;
            // Dispatches the completion event with no arguments beyond its name.
            owner.dispatch(this, context,
                    decodePlaybackString('\0', "", 300488774, "\0\0\0\0",
                    "")
                    .intern());
            PlaybackCorePlayerEventListener listener = wrappedListener;
            if ((listener != null ? 1 : 0) != 0) {
                int step = stepIndex + 47;
                stepIndexAlt = step % 128;
                int marker = step % 2 != 0 ? 1 : 0;
                listener.onPlaylistCompleted();
                if (marker == 1) {
                    try {
                        int junk = 1 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int after = stepIndexAlt + 63;
            stepIndex = after % 128;
            if ((after % 2 == 0 ? 51 : 5) != 51) {
                return;
            }
            try {
                ((PlaybackEventForwarder) null).playbackHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        /**
         * Returns the wrapped playback listener, which may be null; both branches read the same
         * field.
         */
        @Override
        public final Object getListener() {
            int next = stepIndex + 73;
            stepIndexAlt = next % 128;
            PlaybackCorePlayerEventListener listener;
            if ((next % 2 != 0 ? 47 : 81) != 81) {
                listener = wrappedListener;
                try {
                    int junk = 74 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                listener = wrappedListener;
            }
            return listener;
        }

        // Decodes an event name by mixing a 4-char key with a 4-char counter.
        private static String decodePlaybackString(char mask, String key, int step, String counter, String data) {
            // Each input is turned into a char array when it is not null; otherwise the original
            // reference is kept and then cast below.
            Object dataValue = data;
            Object counterValue = counter;
            Object keyValue = key;
            if ((data != null ? 75 : 52) != 52) {
                int next = stepIndexAlt + 101;
                stepIndex = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 1) {
                    dataValue = data.toCharArray();
                } else {
                    dataValue = data.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] dataChars = (char[]) dataValue;
            if (counter != null) {
                int next = stepIndex + 123;
                stepIndexAlt = next % 128;
                int parity = next % 2;
                counterValue = counter.toCharArray();
            }
            char[] counterChars = (char[]) counterValue;
            // Works on copies of the key and counter, so the mixing writes nothing into arrays
            // that other calls share.
            char[] keyChars = (char[]) ((char[]) (key != null ? key.toCharArray() : keyValue)).clone();
            char[] counterCopy = counterChars.clone();
            // The mask changes only the first key char, so different callbacks produce different
            // names from the same key.
            keyChars[0] = (char) (mask ^ keyChars[0]);
            // step is cut to 16 bits by the char cast and added to counter position 2, so counter
            // needs at least three chars.
            counterCopy[2] += (char) step;
            int length = dataChars.length;
            char[] result = new char[length];
            int next = stepIndexAlt + 49;
            stepIndex = next % 128;
            int parity = next % 2;
            // CharMixer updates the key and counter copies before each char is produced, so each
            // output depends on every earlier position.
            for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
                CharMixer.mix(keyChars, counterCopy, index);
                // Key positions are read in the cycle 3, 0, 1, 2: index 0 uses keyChars[3], and
                // index 1 uses keyChars[0].
                result[index] = (char) (int) (dataChars[index] ^ keyChars[(index + 3) % 4] ^ mixKey ^ decodeCounter ^ xorSeed);
            }
            return new String(result);
        }

        private int playbackHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Returns the hashCode inherited through ScriptBridge, since this class does not override
     * hashCode itself.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
