package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.AppInfo;
import com.millennialmedia.BidRequestErrorStatus;
import com.millennialmedia.BidRequestListener;
import com.millennialmedia.CreativeInfo;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMSDK;
import com.millennialmedia.TestInfo;
import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.AdContainer;
import com.millennialmedia.internal.AdMetadata;
import com.millennialmedia.internal.AdPlacement;
import com.millennialmedia.internal.AdPlacementMetadata;
import com.millennialmedia.internal.AdPlacementReporter;
import com.millennialmedia.internal.MMActivity;
import com.millennialmedia.internal.MMIntentWrapperActivity;
import com.millennialmedia.internal.MMWebView;
import com.millennialmedia.internal.PlayList;
import com.millennialmedia.internal.SizableStateManager;
import com.millennialmedia.internal.adadapters.InlineAdapter;
import com.millennialmedia.internal.adadapters.InterstitialAdapter;
import com.millennialmedia.internal.adcontrollers.AdController;
import com.millennialmedia.internal.adcontrollers.LightboxController;
import com.millennialmedia.internal.adcontrollers.VASTVideoController;
import com.millennialmedia.internal.adcontrollers.WebController;
import com.millennialmedia.internal.adwrapper.AdWrapper;
import com.millennialmedia.internal.video.InlineWebVideoView;
import com.millennialmedia.internal.video.LightboxView;
import com.millennialmedia.internal.video.MMVideoView;
import com.millennialmedia.internal.video.VASTParser;
import com.millennialmedia.internal.video.VASTVideoView;
import com.millennialmedia.internal.video.VPAIDWebView;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Exposes ad SDK state and listener hooks to scripts through named handlers. Most static helpers
 * below advance the shared counters before or after reading a value.
 * Only the Java class shown here returns from findClass; keys the lookup does not recognise yield
 * null.
 */
@SuppressWarnings("UnusedDeclaration")
public final class AdListenerBridge extends ScriptBridge {

    private String adUnitId;
    private static long __key_seed;
    private static char[] __key;

    // Loads the encoded character table and its seed.
    static {
        try {
            byte[] _b = "".getBytes("ISO-8859-1");
            char[] _k = new char[Math.min(2074, _b.length / 2)];
            ByteBuffer.wrap(_b).asCharBuffer().get(_k, 0, _k.length);
            keyTable = _k;
            keySeed = -5484564673839597062L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static int __i;
    static int __assSpot = 1;

	// counters stepped on every call; their parity picks a branch
	// Paired counters: sequence stays even and counterB odd, so the parity checks below never fire.
	/**
	 * Sequence and counterB are stepped on each call and reduced modulo 128, so from non-negative
	 * starts they stay in 0..127.
	 */
	static int sequence;
	/**
	 * Starts at 1, so the first createHandlers call computes 1 + 115 = 116, which is even.
	 */
	static int counterB = 1;
	private static long keySeed;
	private String name;

	public AdListenerBridge(String src, IAgent agent) {
		super(src, agent);
	}

	// Maps an encoded class name to the SDK or listener class it stands for.
	@Override
	final Class findClass(String name) {
		// Each call advances sequence from counterB, e.g. counterB 1 gives 1 + 11 = 12 and
		// sequence 12.
		int counter = counterB;
		// Eleven is only a starting value. A match that keeps it (the -2089473447 case) resolves
		// to MMWebView; any key that falls out of the switch is reset to -1 below.
		int index = 11;
		int next = counter + 11;
		sequence = next % 128;
		int parity = next % 2;
		int hashCode = name.hashCode();
		int miss = 8;
		int zero = 0;
		l1: {
			// The hash code only narrows the search. Each case still compares the full string,
			// because different names can share a hash.
			switch (hashCode) {
				case -2112796289:
					if (name.equals(decodeChars(928, '\u26e1', 19).intern())) {
						index = 58;
						break l1;
					}
					break;
				case -2089473447:
					if (name.equals(decodeChars(142, '\0', 9).intern())) {
						break l1;
					}
					break;
				case -2001045979:
					if (name.equals(decodeChars(720, '\0', 18).intern())) {
						index = 47;
						break l1;
					}
					break;
				case -1937827642:
					if (name.equals(decodeChars(530, '\ue2dc', 23).intern())) {
						index = 35;
						break l1;
					}
					break;
				case -1889281594:
					if (name.equals(decodeChars(442, '\0', 18).intern())) {
						index = 29;
						break l1;
					}
					break;
				case -1771346764:
					if ((name.equals(decodeChars(947, '\u67c1', 20).intern()) ? 70 : 85) != 85) {
						index = 59;
						break l1;
					}
					break;
				case -1716191362:
					if (name.equals(decodeChars(674, '\uc0be', 11).intern())) {
						index = 42;
						break l1;
					}
					break;
				case -1366746198:
					if (name.equals(decodeChars(151, '\uf9e9', 38).intern())) {
						index = 12;
						break l1;
					}
					break;
				case -1354498665:
					if (name.equals(decodeChars(685, '\u8722', 12).intern())) {
						index = 43;
						break l1;
					}
					break;
				case -1331404914:
					if (name.equals(decodeChars(877, '\u1bbd', 22).intern())) {
						index = 56;
						break l1;
					}
					break;
				case -1278033713:
					// The index is set before the comparison here. A mismatch breaks out to the -1
					// reset, so the early value never leaks.
					index = 1;
					if (name.equals(decodeChars(5, '\0', 10).intern())) {
						break l1;
					}
					break;
				case -1275452944:
					if ((!name.equals(decodeChars(797, '\uc3d5', 13).intern()) ? 1 : zero) != 1) {
						index = 52;
						break l1;
					}
					break;
				case -1170141121:
					if (name.equals(decodeChars(738, '\0', 12).intern())) {
						index = 48;
						break l1;
					}
					break;
				case -1082464128:
					if ((name.equals(decodeChars(503, '\u309d', 8).intern()) ? 44 : miss) != 44) {
						break;
					}
					index = 32;
					break l1;
				case -1059356248:
					if (name.equals(decodeChars(482, '\u4138', 21).intern())) {
						index = 31;
						break l1;
					}
					break;
				case -967881211:
					index = 14;
					if (name.equals(decodeChars(206, '\ub634', 16).intern())) {
						break l1;
					}
					break;
				case -946083846:
					if (name.equals(decodeChars(991, '\0', 23).intern())) {
						index = 61;
						break l1;
					}
					break;
				case -809080567:
					if ((name.equals(decodeChars(899, '\uca2d', 29).intern()) ? 34 : 48) != 48) {
						index = 57;
						break l1;
					}
					break;
				case -751072710:
					if (name.equals(decodeChars(810, '\u2f78', 28).intern())) {
						index = 53;
						break l1;
					}
					break;
				case -630655854:
					if (name.equals(decodeChars(520, '\0', 10).intern())) {
						index = 34;
						break l1;
					}
					break;
				case -616337818:
					if (name.equals(decodeChars(611, '\uef42', 12).intern())) {
						index = 38;
						break l1;
					}
					break;
				case -348325474:
					if (name.equals(decodeChars(15, '\u77aa', 39).intern())) {
						index = 2;
						break l1;
					}
					break;
				case -219241679:
					if (name.equals(decodeChars(655, '\0', 19).intern())) {
						index = 41;
						break l1;
					}
					break;
				case -196277021:
					if (name.equals(decodeChars(103, '\udf53', 19).intern())) {
						index = 8;
						break l1;
					}
					break;
				case -163796646:
					if (name.equals(decodeChars(708, '\0', 12).intern())) {
						index = 46;
						break l1;
					}
					break;
				case -150968480:
					if ((name.equals(decodeChars(697, '\ue2c3', 9).intern()) ? 1 : zero) != 1) {
						break;
					}
					index = 44;
					break l1;
				case -72887600:
					if (name.equals(decodeChars(511, '\0', 9).intern())) {
						index = 33;
						break l1;
					}
					break;
				case -1053043:
					if (name.equals(decodeChars(308, '\0', 14).intern())) {
						index = 21;
						break l1;
					}
					break;
				case 2115:
					if (name.equals(decodeChars(706, '\ue007', 2).intern())) {
						// The class for this key depends on the counter's parity. For example,
						// sequence 3 gives step 28, so counterB becomes 28 and the even step
						// selects VPAIDWebView (43); an odd step selects VASTParser.Ad (45).
						int step = sequence + 25;
						counterB = step % 128;
						if (step % 2 == 0) {
							index = 43;
							break l1;
						}
						index = 45;
						break l1;
					}
					break;
				case 73486970:
					if (name.equals(decodeChars(0, '\0', 5).intern())) {
						index = 0;
						break l1;
					}
					break;
				case 129944908:
					if (name.equals(decodeChars(274, '\0', 26).intern())) {
						index = 19;
						break l1;
					}
					break;
				case 164034560:
					if (name.equals(decodeChars(222, '\u404c', 11).intern())) {
						int step = sequence + 49;
						counterB = step % 128;
						if ((step % 2 == 0 ? 1 : 0) != 0) {
							index = 24;
							break l1;
						}
						index = 15;
						break l1;
					}
					break;
				case 320151695:
					if (name.equals(decodeChars(322, '\u6baa', 14).intern())) {
						int step = counterB + 21;
						sequence = step % 128;
						// An odd step picks 100, which has no entry in the second switch, so this
						// key then resolves to null.
						index = step % 2 != 0 ? 100 : 22;
						break l1;
					}
					break;
				case 409586876:
					if (name.equals(decodeChars(300, '\u71ed', 8).intern())) {
						int step = counterB + 59;
						sequence = step % 128;
						if (step % 2 != 0) {
							index = 33;
							break l1;
						}
						index = 20;
						break l1;
					}
					break;
				case 411121297:
					if (name.equals(decodeChars(750, '\0', 18).intern())) {
						index = 49;
						break l1;
					}
					break;
				case 487704034:
					if (name.equals(decodeChars(61, '\ud82f', 11).intern())) {
						index = 4;
						break l1;
					}
					break;
				case 607148630:
					if (name.equals(decodeChars(356, '\0', 13).intern())) {
						int step = sequence + 67;
						counterB = step % 128;
						if (step % 2 == 0) {
							index = 45;
							break l1;
						}
						index = 24;
						break l1;
					}
					break;
				case 632873600:
					if (name.equals(decodeChars(967, '\ue801', 24).intern())) {
						index = 60;
						break l1;
					}
					break;
				case 642436394:
					if (name.equals(decodeChars(369, '\u90ea', 21).intern())) {
						index = 25;
						break l1;
					}
					break;
				case 649032291:
					if (name.equals(decodeChars(390, '\0', 19).intern())) {
						index = 26;
						break l1;
					}
					break;
				case 732661815:
					if (name.equals(decodeChars(409, '\0', 27).intern())) {
						index = 27;
						break l1;
					}
					break;
				case 755708796:
					if (name.equals(decodeChars(854, '\0', 23).intern())) {
						index = 55;
						break l1;
					}
					break;
				case 777920635:
					if (name.equals(decodeChars(838, '\u8ca0', 16).intern())) {
						index = 54;
						break l1;
					}
					break;
				case 870380111:
					if (name.equals(decodeChars(54, '\ub18b', 7).intern())) {
						// The counter is advanced even though the parity it computes does not
						// change the result, which is always AppInfo.
						int step = sequence + 113;
						counterB = step % 128;
						int stepParity = step % 2;
						index = 3;
						break l1;
					}
					break;
				case 874390598:
					if (name.equals(decodeChars(635, '\u8295', 20).intern())) {
						index = 40;
						break l1;
					}
					break;
				case 1057517146:
					if (name.equals(decodeChars(256, '\uc792', 18).intern())) {
						index = 18;
						break l1;
					}
					break;
				case 1145503791:
					if (name.equals(decodeChars(72, '\u0bc1', 11).intern())) {
						index = 5;
						break l1;
					}
					break;
				case 1229221076:
					if (name.equals(decodeChars(233, '\0', 13).intern())) {
						index = 16;
						break l1;
					}
					break;
				case 1297340448:
					if (name.equals(decodeChars(336, '\0', 20).intern())) {
						index = 23;
						break l1;
					}
					break;
				case 1302943115:
					if (name.equals(decodeChars(246, '\u2c4d', 10).intern())) {
						index = 17;
						break l1;
					}
					break;
				case 1416396434:
					if (name.equals(decodeChars(460, '\0', 22).intern())) {
						index = 30;
						break l1;
					}
					break;
				case 1456502626:
					if ((name.equals(decodeChars(122, '\ueeaa', 12).intern()) ? 90 : zero) != 90) {
						break;
					}
					index = 9;
					break l1;
				case 1472587863:
					if (name.equals(decodeChars(553, '\ub215', 52).intern())) {
						index = 36;
						break l1;
					}
					break;
				case 1485629997:
					if (name.equals(decodeChars(189, '\0', 17).intern())) {
						index = 13;
						break l1;
					}
					break;
				case 1596126859:
					if ((name.equals(decodeChars(778, '\0', 19).intern()) ? 0 : 1) != 0) {
						break;
					}
					index = 51;
					break l1;
				case 1749748328:
					if (name.equals(decodeChars(623, '\0', 12).intern())) {
						index = 39;
						break l1;
					}
					break;
				case 1787536408:
					if (name.equals(decodeChars(768, '\0', 10).intern())) {
						int step = sequence + 49;
						counterB = step % 128;
						int stepParity = step % 2;
						index = 50;
						break l1;
					}
					break;
				case 1885066191:
					if ((name.equals(decodeChars(83, '\u6e22', 8).intern()) ? 98 : 62) != 62) {
						int step = counterB + 117;
						sequence = step % 128;
						if (step % 2 != 0) {
							index = 25;
							break l1;
						}
						index = 6;
						break l1;
					}
					break;
				case 1942105373:
					if (name.equals(decodeChars(91, '\0', 12).intern())) {
						index = 7;
						break l1;
					}
					break;
				case 1943165458:
					if (name.equals(decodeChars(134, '\u83c4', 8).intern())) {
						int step = sequence + 51;
						counterB = step % 128;
						int stepParity = step % 2;
						index = 10;
						break l1;
					}
					break;
				case 1989572116:
					if ((name.equals(decodeChars(605, '\u1fa6', 6).intern()) ? 23 : 28) != 28) {
						index = 37;
						break l1;
					}
					break;
				case 2001146706:
					if (name.equals(decodeChars(436, '\0', 6).intern())) {
						index = 28;
						break l1;
					}
					break;
				default:
					break;
			}
			// Reached only when no case matched both hash and string. It forces the default branch
			// and a null result.
			index = -1;
		}
		// Several indices share one class (1 and 2, 11 and 12, 35 and 36, and 6 and 18), so
		// distinct keys can resolve to the same class.
		switch (index) {
			case 0:
				return MMSDK.class;
			case 1:
			case 2:
				return MMActivity.class;
			case 3:
				return AppInfo.class;
			case 4:
				return AdPlacement.class;
			case 5:
				return VASTParser.CompanionAd.class;
			case 6:
				return VASTParser.Creative.class;
			case 7:
				return CreativeInfo.class;
			case 8:
				return AdPlacementReporter.class;
			case 9:
				return AdPlacement.RequestState.class;
			case 10:
				return PlayList.class;
			case 11:
			case 12:
				return MMWebView.class;
			case 13:
				return MMWebView.MMWebViewListener.class;
			case 14:
				return MMWebView.MMWebViewOptions.class;
			case 15:
				return MMVideoView.class;
			case 16:
				return VASTVideoView.class;
			case 17:
				return VASTParser.class;
			case 18:
				return VASTParser.Creative.class;
			case 19:
				return XIncentivizedEventListener.class;
			case 20:
				return InlineAd.class;
			case 21:
				return InlineAd.InlineListener.class;
			case 22:
				return InterstitialAd.class;
			case 23:
				return InterstitialAd.InterstitialListener.class;
			case 24:
				return InlineAdapter.class;
			case 25:
				return InlineAdapter.InlineAdapterListener.class;
			case 26:
				return InterstitialAdapter.class;
			case 27:
				return InterstitialAdapter.InterstitialAdapterListener.class;
			case 28:
				return VASTParser.Button.class;
			case 29:
				return BidRequestListener.class;
			case 30:
				return VPAIDWebView.VPAIDVideoViewListener.class;
			case 31:
				return VASTVideoView.VASTVideoViewListener.class;
			case 32:
				return TestInfo.class;
			case 33:
				return AdWrapper.class;
			case 34:
				return AdMetadata.class;
			case 35:
			case 36:
				return MMIntentWrapperActivity.class;
			case 37:
				return AdPlacementReporter.Bidder.class;
			case 38:
				return AdPlacementReporter.DemandSource.class;
			case 39:
				return AdPlacementReporter.SuperAuction.class;
			case 40:
				return AdPlacementReporter.PlayListItemReporter.class;
			case 41:
				return AdPlacementMetadata.class;
			case 42:
				return AdContainer.class;
			case 43:
				return VPAIDWebView.class;
			case 44:
				return VASTParser.MediaFile.class;
			case 45:
				return VASTParser.Ad.class;
			case 46:
				return LightboxView.class;
			case 47:
				return InlineWebVideoView.class;
			case 48:
				return AdController.class;
			case 49:
				return LightboxController.class;
			case 50:
				return LightboxController.LightboxAd.class;
			case 51:
				return VASTVideoController.class;
			case 52:
				return WebController.class;
			case 53:
				return IncentivizedListenerProxy.class;
			case 54:
				return InlineListenerProxy.class;
			case 55:
				return AdListenerForwarder.class;
			case 56:
				return InterstitialListener2.class;
			case 57:
				return InterstitialAdapterListener2.class;
			case 58:
				return WebViewListener.class;
			case 59:
				return AdListenerBridge.BidListener.class;
			case 60:
				return VpaidListener.class;
			case 61:
				return VastListener.class;
			// Unknown or unmapped indices, including -1 and 100, return null rather than throwing.
			default:
				return null;
		}
	}

	// First part of the name, up to the separator.
	@Override
	public final String getTag() {
		// Both branches return the same value; the counter parity only selects which path runs.
		int next = counterB + 21;
		sequence = next % 128;
		String s;
		int step;
		if (next % 2 != 0) {
			s = getName();
			int present;
			try {
				int trap = 89 / 0;
				present = s != null ? 1 : 0;
			} catch (Throwable t) {
				throw t;
			}
			if (present == 1) {
				step = sequence + 115;
				counterB = step % 128;
				int parity = step % 2;
				// String.split takes a regular expression, so the separator is read as a pattern.
				// With no separator present, element 0 is the whole name.
				return s.split(decodeChars(1014, '\0', 1).intern())[0];
			}
		} else {
			s = getName();
			if ((s != null ? 0 : 1) != 1) {
				step = sequence + 115;
				counterB = step % 128;
				int parity = step % 2;
				return s.split(decodeChars(1014, '\0', 1).intern())[0];
			}
		}
		// A null name gives a null tag, and the counter still advances.
		int last = sequence + 61;
		counterB = last % 128;
		int parity = last % 2;
		return null;
	}

	// Read once from the agent, then cached.
	@Override
	public final String getName() {
		// The cached name is returned without calling the agent again while it is non-null.
		int next = counterB + 27;
		sequence = next % 128;
		if ((next % 2 != 0 ? 62 : 34) != 34) {
			String s = name;
			int zero = 0;
			int missing;
			try {
				int trap = 45 / 0;
				missing = s == null ? 1 : zero;
			} catch (Throwable t) {
				throw t;
			}
			if (missing != 1) {
				return name;
			}
		} else if ((name == null ? 20 : 11) != 20) {
			return name;
		}
		// The fetch from the agent is stored in the field and passed to setName in one step. If
		// the agent yields null, the field stays null and the next call fetches again.
		setName(name = getAgent().getFirstString(MMSDK.class, decodeChars(1015, '\u7766', 17).intern()));
		// The counter advances after the fetch, e.g. counterB 5 gives step 12 and sequence 12.
		int step = counterB + 7;
		sequence = step % 128;
		int parity = step % 2;
		return name;
	}

    private static char[] keyTable;

    static int flowCounter;
    private static char[] keyChars;
    private static long keyMultiplier;
    private static char[] cipherTable;
    private static long cipherSeed;

    // maps each script-visible name to the handler that serves it
    @Override
    final Map<String, Handler2> createHandlers() {
        // Later puts with an equal key replace earlier ones, because HashMap keeps one handler per
        // key.
        Map<String, Handler2> handlers = new HashMap<>();
        // Each key is built by decodeChars from a start offset, a seed char and a length, then
        // interned. Equal arguments always yield an equal key.
        String intern = decodeChars(1032, '\u2114', 10).intern();
        handlers.put(intern, new CreativeInfoHandler());
        // Used only as the non-matching value of the parity test at the end of this method.
        int fallback = 0;
        String intern2 = decodeChars(1042, '\0', 9).intern();
        handlers.put(intern2, new CreativeIdHandler());
        String intern3 = decodeChars(1051, '\u6755', 14).intern();
        handlers.put(intern3, new SetInlineListenerHandler());
        String intern4 = decodeChars(1065, '\0', 15).intern();
        handlers.put(intern4, new IconClickThroughHandler());
        String intern5 = decodeChars(1080, '\u35f6', 13).intern();
        handlers.put(intern5, new BidderTypeHandler());
        String intern6 = decodeChars(1093, '\u48d8', 15).intern();
        handlers.put(intern6, new AuctionBiddersHandler());
        String intern7 = decodeChars(1108, '\0', 22).intern();
        handlers.put(intern7, new ItemIdHandler());
        String intern8 = decodeChars(1130, '\0', 14).intern();
        handlers.put(intern8, new AuctionDemandSourcesHandler());
        String intern9 = decodeChars(1144, '\0', 25).intern();
        handlers.put(intern9, new AdCreativesHandler());
        String intern10 = decodeChars(1169, '\u7a9c', 23).intern();
        handlers.put(intern10, new IsInterstitialHandler());
        String intern11 = decodeChars(1192, '\0', 23).intern();
        handlers.put(intern11, new SiteIdHandler());
        String intern12 = decodeChars(1215, '\u5319', 17).intern();
        handlers.put(intern12, new PlacementIdHandler());
        String intern13 = decodeChars(1232, '\0', 23).intern();
        handlers.put(intern13, new AppInfoHandler());
        // Captured by the anonymous handlers so that each wrapper is built as an inner instance of
        // this bridge.
        AdListenerBridge bridge = this;
        String intern14 = decodeChars(1255, '\0', 28).intern();
        handlers.put(intern14, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                // The first script argument must be the listener to wrap. An empty list throws
                // IndexOutOfBoundsException, and a wrong type throws ClassCastException.
                return AdListenerBridge.wrapIncentivizedListener(bridge, (XIncentivizedEventListener) list.get(0), context);
            }
        });
        String intern15 = decodeChars(1283, '\0', 22).intern();
        handlers.put(intern15, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapInlineListener(bridge, (InlineAd.InlineListener) list.get(0), context);
            }
        });
        String intern16 = decodeChars(1305, '\0', 29).intern();
        handlers.put(intern16, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapInlineAdapterListener(bridge, (InlineAdapter.InlineAdapterListener) list.get(0), context);
            }
        });
        String intern17 = decodeChars(1334, '\0', 28).intern();
        handlers.put(intern17, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapInterstitialListener(bridge, (InterstitialAd.InterstitialListener) list.get(0), context);
            }
        });
        String intern18 = decodeChars(1362, '\u7844', 35).intern();
        handlers.put(intern18, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapInterstitialAdapterListener(bridge, (InterstitialAdapter.InterstitialAdapterListener) list.get(0), context);
            }
        });
        String intern19 = decodeChars(1397, '\0', 25).intern();
        handlers.put(intern19, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapWebViewListener(bridge, (MMWebView.MMWebViewListener) list.get(0), context);
            }
        });
        String intern20 = decodeChars(1422, '\ud7fc', 26).intern();
        handlers.put(intern20, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapBidRequestListener(bridge, (BidRequestListener) list.get(0), context);
            }
        });
        String intern21 = decodeChars(1448, '\0', 30).intern();
        handlers.put(intern21, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapVpaidListener(bridge, (VPAIDWebView.VPAIDVideoViewListener) list.get(0), context);
            }
        });
        String intern22 = decodeChars(1478, '\0', 29).intern();
        handlers.put(intern22, new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdConfig2 context) {
                return AdListenerBridge.wrapVastListener(bridge, (VASTVideoView.VASTVideoViewListener) list.get(0), context);
            }
        });
        String intern23 = decodeChars(1507, '\0', 12).intern();
        handlers.put(intern23, new SetIncentivizedListenerHandler());
        String intern24 = decodeChars(1519, '\0', 11).intern();
        handlers.put(intern24, new PlacementReporterHandler());
        String intern25 = decodeChars(1530, '\0', 15).intern();
        handlers.put(intern25, new PlacementMetaDataHandler());
        String intern26 = decodeChars(1545, '\0', 26).intern();
        handlers.put(intern26, new IncentivizedListenerHandler());
        String intern27 = decodeChars(1571, '\0', 27).intern();
        handlers.put(intern27, new DemandSourceHandler());
        String intern28 = decodeChars(1598, '\0', 14).intern();
        handlers.put(intern28, new CreativesHandler());
        String intern29 = decodeChars(1612, '\0', 8).intern();
        handlers.put(intern29, new LinearAdHandler());
        String intern30 = decodeChars(1620, '\0', 13).intern();
        handlers.put(intern30, new CompanionAdsHandler());
        String intern31 = decodeChars(1633, '\0', 25).intern();
        handlers.put(intern31, new SetInterstitialListenerHandler());
        String intern32 = decodeChars(1658, '\0', 30).intern();
        handlers.put(intern32, new VideoClicksHandler());
        String intern33 = decodeChars(1688, '\0', 13).intern();
        handlers.put(intern33, new CompanionClickTrackingHandler());
        String intern34 = decodeChars(1701, '\0', 15).intern();
        handlers.put(intern34, new CompanionClickThroughHandler());
        String intern35 = decodeChars(1716, '\u9434', 26).intern();
        handlers.put(intern35, new IconsHandler());
        String intern36 = decodeChars(1742, '\u1bd9', 20).intern();
        handlers.put(intern36, new IconClicksHandler());
        String intern37 = decodeChars(1762, '\u4fde', 18).intern();
        handlers.put(intern37, new MediaFilesHandler());
        String intern38 = decodeChars(1780, '\uf154', 15).intern();
        handlers.put(intern38, new MediaFileUrlHandler());
        String intern39 = decodeChars(1795, '\u1302', 27).intern();
        handlers.put(intern39, new VideoClickThroughHandler());
        String intern40 = decodeChars(1822, '\0', 32).intern();
        handlers.put(intern40, new IconClickTrackingHandler());
        String intern41 = decodeChars(1822, '\0', 32).intern();
        handlers.put(intern41, new IconClickTrackingHandler());
        String intern42 = decodeChars(1854, '\uec0e', 13).intern();
        handlers.put(intern42, new VideoCustomClicksHandler());
        String intern43 = decodeChars(1867, '\0', 14).intern();
        handlers.put(intern43, new ButtonClickThroughHandler());
        String intern44 = decodeChars(1881, '\u2b12', 18).intern();
        handlers.put(intern44, new VideoClickTrackingHandler());
        String intern45 = decodeChars(1899, '\u66af', 19).intern();
        handlers.put(intern45, new ButtonClicksHandler());
        String intern46 = decodeChars(1918, '\0', 22).intern();
        handlers.put(intern46, new BidderPriceHandler());
        String intern47 = decodeChars(1940, '\u6a34', 28).intern();
        handlers.put(intern47, new ButtonClickTrackingHandler());
        String intern48 = decodeChars(1968, '\0', 29).intern();
        handlers.put(intern48, new DemandSourceTagHandler());
        String intern49 = decodeChars(1997, '\u04c4', 28).intern();
        handlers.put(intern49, new DemandSourceTypeHandler());
        String intern50 = decodeChars(2025, '\ub7c8', 35).intern();
        handlers.put(intern50, new ItemAuctionHandler());
        String intern51 = decodeChars(2060, '\u2edf', 14).intern();
        handlers.put(intern51, new ItemBuyerHandler());
        // Example: with counterB = 1, next = 116, so sequence becomes 116 and the even branch
        // returns the map directly.
        int next = counterB + 115;
        sequence = next % 128;
        // On an odd sum, dereferencing a null array throws NullPointerException. The catch
        // rethrows it, so the caller gets no map.
        if ((next % 2 == 0 ? 1 : fallback) != 1) {
            try {
                int length = ((Object[]) null).length;
                return handlers;
            } catch (Throwable t) {
                throw t;
            }
        }
        return handlers;
    }

    /**
     * Returns the interstitial flag of the options. A null options argument throws
     * NullPointerException.
     */
    static boolean isInterstitial(MMWebView.MMWebViewOptions options) {
        // The value from this step is not used. It only moves counterB forward.
        int previous = sequence + 83;
        counterB = previous % 128;
        int parity = previous % 2;
        boolean interstitial = options.interstitial;
        int previous2 = counterB + 1;
        sequence = previous2 % 128;
        // An odd sum takes the 79 path, which throws NullPointerException after the flag has been
        // read.
        if ((previous2 % 2 != 0 ? 79 : 95) != 95) {
            try {
                int length = ((Object[]) null).length;
                return interstitial;
            } catch (Throwable t) {
                throw t;
            }
        }
        return interstitial;
    }

    /**
     * Reads the app info from MMSDK. Both branches make the same call, and the even branch then
     * throws NullPointerException.
     */
    static AppInfo getAppInfo() {
        // Example: with sequence = 0, next = 117, which is odd. counterB becomes 117 and the value
        // is returned.
        int next = sequence + 117;
        counterB = next % 128;
        AppInfo appInfo;
        if ((next % 2 == 0 ? 21 : 61) != 21) {
            appInfo = MMSDK.getAppInfo();
        } else {
            appInfo = MMSDK.getAppInfo();
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = counterB + 7;
        sequence = next2 % 128;
        int parity = next2 % 2;
        return appInfo;
    }

    /**
     * The site id is read before the parity check, so the getter runs even on the branch that then
     * throws.
     */
    static String getSiteId(AppInfo info) {
        int next = counterB + 87;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        String siteId = info.getSiteId();
        if (branch != 0) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return siteId;
    }

    /**
     * Two parity checks run in turn. The result is returned only if both sums land on their
     * non-throwing side.
     */
    static String getPlacementId(AdPlacement placement) {
        int next = counterB + 41;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 28 : 49;
        String placementId = placement.placementId;
        if (branch == 28) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        // This second sum uses counterB, which the first step did not change. Example: with
        // counterB = 0, next = 41 (odd, so the first check throws), and next2 = 103 is also odd.
        int next2 = counterB + 103;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 93 : 42) != 93) {
            return placementId;
        }
        try {
            int length = ((Object[]) null).length;
            return placementId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An odd first sum throws ArithmeticException from the division by zero, which is rethrown.
     */
    static CreativeInfo getCreativeInfo(AdPlacement placement) {
        int next = counterB + 73;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        CreativeInfo creativeInfo = placement.getCreativeInfo();
        if (branch != 0) {
            try {
                int crash = 87 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        // This sum reads sequence, which was just set above, so the two checks are chained.
        int next2 = sequence + 65;
        counterB = next2 % 128;
        if ((next2 % 2 == 0 ? 52 : 43) != 43) {
            try {
                int crash = 67 / 0;
                return creativeInfo;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creativeInfo;
    }

    /**
     * Both sums start from the same counterB, so sequence ends as (counterB + 23) % 128. The first
     * result is overwritten.
     */
    static String getCreativeId(CreativeInfo info) {
        int next = counterB + 15;
        sequence = next % 128;
        int parity = next % 2;
        String creativeId = info.getCreativeId();
        int next2 = counterB + 23;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 71 : 99) != 71) {
            return creativeId;
        }
        try {
            ((AdListenerBridge) null).superHashCode();
            return creativeId;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Never throws on its own account. Only a null info argument fails.
     */
    static String getDemandSource(CreativeInfo info) {
        int next = counterB + 3;
        sequence = next % 128;
        int parity = next % 2;
        String demandSource = info.getDemandSource();
        int next2 = sequence + 95;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return demandSource;
    }

    /**
     * The reporter is fetched from the request state before the parity check, so the getter's side
     * effects always occur.
     */
    static AdPlacementReporter getAdPlacementReporter(AdPlacement.RequestState state) {
        int next = counterB + 101;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        AdPlacementReporter adPlacementReporter = state.getAdPlacementReporter();
        if (branch != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = sequence + 25;
        counterB = next2 % 128;
        int parity = next2 % 2;
        return adPlacementReporter;
    }

    /**
     * Returns the map as the placement gives it. An odd second sum raises ArithmeticException
     * instead.
     */
    static Map getAdPlacementMetaDataMap(AdPlacement placement) {
        int next = sequence + 43;
        counterB = next % 128;
        int parity = next % 2;
        Map adPlacementMetaDataMap = placement.getAdPlacementMetaDataMap();
        int next2 = counterB + 13;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 94 : 80) != 80) {
            try {
                int crash = 98 / 0;
                return adPlacementMetaDataMap;
            } catch (Throwable t) {
                throw t;
            }
        }
        return adPlacementMetaDataMap;
    }

    /**
     * Always returns the placement's listener. Both sums start from counterB, so only the second
     * one decides the final sequence.
     */
    static XIncentivizedEventListener getIncentivizedListener(AdPlacement placement) {
        int next = counterB + 105;
        sequence = next % 128;
        int parity = next % 2;
        XIncentivizedEventListener listener = placement.xGetIncentivizedListener();
        int next2 = counterB + 115;
        sequence = next2 % 128;
        int parity2 = next2 % 2;
        return listener;
    }

    /**
     * The listener is set before the check. On the branch that throws, the placement has already
     * been changed.
     */
    static void setIncentivizedListener(AdPlacement placement, XIncentivizedEventListener listener) {
        int next = sequence + 71;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 42 : 60;
        placement.xSetIncentivizedListener(listener);
        if (branch != 60) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * The ad's listener is replaced before any branch, so a later exception does not undo it.
     */
    static void setInlineListener(InlineAd ad, InlineAd.InlineListener listener) {
        int next = counterB + 61;
        sequence = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        int next2 = counterB + 105;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Same order as setInlineListener. The listener is already set when the even-sum path divides
     * by zero.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAd.InterstitialListener listener) {
        int next = sequence + 87;
        counterB = next % 128;
        int parity = next % 2;
        ad.setListener(listener);
        int next2 = counterB + 97;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 69 / 0;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }

    /**
     * Wraps the script's listener with its call context so that callbacks pass through this
     * bridge. Never throws after construction.
     */
    static XIncentivizedEventListener wrapIncentivizedListener(AdListenerBridge bridge, XIncentivizedEventListener listener, AdConfig2 context) {
        IncentivizedListenerProxy proxy = bridge.new IncentivizedListenerProxy(listener, context);
        int next = sequence + 43;
        counterB = next % 128;
        int parity = next % 2;
        return proxy;
    }

    /**
     * The proxy is created first. On an even sum, a NullPointerException is raised and the proxy
     * is discarded.
     */
    static Object wrapInlineListener(AdListenerBridge bridge, InlineAd.InlineListener listener, AdConfig2 context) {
        InlineListenerProxy proxy = bridge.new InlineListenerProxy(listener, context);
        int next = sequence + 57;
        counterB = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return proxy;
        }
        try {
            ((AdListenerBridge) null).superHashCode();
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * The inline adapter listener is wrapped by AdListenerForwarder. An odd sum returns it
     * directly.
     */
    static Object wrapInlineAdapterListener(AdListenerBridge bridge, InlineAdapter.InlineAdapterListener listener, AdConfig2 context) {
        AdListenerForwarder proxy = bridge.new AdListenerForwarder(listener, context);
        int next = sequence + 33;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An odd sum takes the 19 path and throws NullPointerException.
     */
    static Object wrapInterstitialListener(AdListenerBridge bridge, InterstitialAd.InterstitialListener listener, AdConfig2 context) {
        InterstitialListener2 proxy = bridge.new InterstitialListener2(listener, context);
        int next = counterB + 35;
        sequence = next % 128;
        if ((next % 2 != 0 ? 19 : 67) != 19) {
            return proxy;
        }
        try {
            int length = ((Object[]) null).length;
            return proxy;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An even sum divides by zero and throws ArithmeticException.
     */
    static Object wrapInterstitialAdapterListener(AdListenerBridge bridge, InterstitialAdapter.InterstitialAdapterListener listener, AdConfig2 context) {
        InterstitialAdapterListener2 proxy = bridge.new InterstitialAdapterListener2(listener, context);
        int next = sequence + 69;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int crash = 80 / 0;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * Always returns the proxy. The counter step has no effect on control flow.
     */
    static Object wrapWebViewListener(AdListenerBridge bridge, MMWebView.MMWebViewListener listener, AdConfig2 context) {
        WebViewListener proxy = bridge.new WebViewListener(listener, context);
        int next = counterB + 95;
        sequence = next % 128;
        int parity = next % 2;
        return proxy;
    }

    /**
     * The proxy is returned when the sum is odd. An even sum throws NullPointerException.
     */
    static Object wrapBidRequestListener(AdListenerBridge bridge, BidRequestListener listener, AdConfig2 context) {
        AdListenerBridge.BidListener proxy = bridge.new BidListener(listener, context);
        int next = sequence + 35;
        counterB = next % 128;
        if ((next % 2 == 0 ? 39 : 9) != 9) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * An even sum throws NullPointerException after the proxy is built.
     */
    static Object wrapVpaidListener(AdListenerBridge bridge, VPAIDWebView.VPAIDVideoViewListener listener, AdConfig2 context) {
        VpaidListener proxy = bridge.new VpaidListener(listener, context);
        int next = sequence + 77;
        counterB = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * An odd sum calls a method on a null reference and throws NullPointerException.
     */
    static Object wrapVastListener(AdListenerBridge bridge, VASTVideoView.VASTVideoViewListener listener, AdConfig2 context) {
        VastListener proxy = bridge.new VastListener(listener, context);
        int next = counterB + 9;
        sequence = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((AdListenerBridge) null).superHashCode();
                return proxy;
            } catch (Throwable t) {
                throw t;
            }
        }
        return proxy;
    }

    /**
     * Returns the ad's creatives list as stored, without copying it. An even sum throws.
     */
    static List getCreatives(VASTParser.Ad ad) {
        int next = sequence + 5;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 4 : 6;
        List creatives = ad.creatives;
        if (branch == 4) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return creatives;
    }

    /**
     * The linear ad may be whatever the creative holds, including null. An odd sum throws.
     */
    static VASTParser.LinearAd getLinearAd(VASTParser.Creative creative) {
        int next = counterB + 115;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 87 : 15;
        VASTParser.LinearAd linearAd = creative.linearAd;
        if (branch == 87) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable t) {
                throw t;
            }
        }
        return linearAd;
    }

    /**
     * Never throws on its own account. The second sum reuses sequence, so only it decides
     * counterB.
     */
    static List getCompanionAds(VASTParser.Creative creative) {
        int next = sequence + 59;
        counterB = next % 128;
        int parity = next % 2;
        List companionAds = creative.companionAds;
        int next2 = sequence + 47;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return companionAds;
    }

    /**
     * Returns the companion's click-through string as stored. Both sums read sequence.
     */
    static String getCompanionClickThrough(VASTParser.CompanionAd ad) {
        int next = sequence + 49;
        counterB = next % 128;
        int parity = next % 2;
        String companionClickThrough = ad.companionClickThrough;
        int next2 = sequence + 93;
        counterB = next2 % 128;
        int parity2 = next2 % 2;
        return companionClickThrough;
    }

    /**
     * An even first sum throws before the second counter update runs.
     */
    static List getCompanionClickTracking(VASTParser.CompanionAd ad) {
        int next = sequence + 113;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 1 : 0;
        List companionClickTracking = ad.companionClickTracking;
        if (branch == 1) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = counterB + 67;
        sequence = next2 % 128;
        int parity = next2 % 2;
        return companionClickTracking;
    }

    /**
     * Two chained checks, both dividing by zero on their odd side, so only even-even sums return a
     * value.
     */
    static VASTParser.VideoClicks getVideoClicks(VASTParser.LinearAd ad) {
        int next = counterB + 17;
        sequence = next % 128;
        int branch = next % 2 != 0 ? 1 : 0;
        VASTParser.VideoClicks videoClicks = ad.videoClicks;
        if (branch != 0) {
            try {
                int crash = 5 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
        int next2 = counterB + 1;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 34 : 52) != 52) {
            try {
                int crash = 65 / 0;
                return videoClicks;
            } catch (Throwable t) {
                throw t;
            }
        }
        return videoClicks;
    }

    /**
     * An even sum throws NullPointerException after the icons have been read.
     */
    static List getIcons(VASTParser.LinearAd ad) {
        int next = sequence + 19;
        counterB = next % 128;
        int branch = next % 2 == 0 ? 34 : 77;
        List icons = ad.icons;
        if (branch != 77) {
            try {
                ((AdListenerBridge) null).superHashCode();
            } catch (Throwable t) {
                throw t;
            }
        }
        return icons;
    }

    /**
     * The bridge forwards the VAST parser and placement reporter fields through static accessors, so
     * each accessor is a plain field read wrapped in counter updates.
     */
    static VASTParser.IconClicks getIconClicks(VASTParser.Icon icon) {
        // Even plus odd stays odd, and taking the value modulo 128 keeps parity, so counterB stays
        // odd. For example, 0 + 109 = 109.
        counterB = (sequence + 109) % 128;
        VASTParser.IconClicks iconClicks = icon.iconClicks;
        counterB = (sequence + 73) % 128;
        return iconClicks;
    }

    /**
     * Only the read of clicks.clickThrough matters; the counter steps around it must keep their
     * parity or the guarded branches would start throwing.
     */
    static String getIconClickThrough(VASTParser.IconClicks clicks) {
        // counterB is odd, so first is even. With counterB = 1, first = 72, sequence becomes 72
        // and the branch below is skipped.
        int first = counterB + 71;
        sequence = first % 128;
        String clickThrough = clicks.clickThrough;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // counterB is still odd, so second is even and the division by zero below stays unreached.
        int second = counterB + 29;
        sequence = second % 128;
        if (second % 2 != 0) {
            int quotient = 83 / 0;
        }
        return clickThrough;
    }

    static List getIconClickTrackingUrls(VASTParser.IconClicks clicks) {
        counterB = (sequence + 111) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        sequence = (counterB + 39) % 128;
        return clickTrackingUrls;
    }

    static List getMediaFiles(VASTParser.LinearAd ad) {
        // sequence is even, so step is odd, which leaves the even-only branch skipped. For
        // example, 0 + 113 = 113.
        int step = sequence + 113;
        counterB = step % 128;
        List mediaFiles = ad.mediaFiles;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return mediaFiles;
    }

    static String getMediaFileUrl(VASTParser.MediaFile file) {
        int step = counterB + 91;
        sequence = step % 128;
        String url = file.url;
        if (step % 2 != 0) {
            int quotient = 19 / 0;
        }
        return url;
    }

    static String getVideoClickThrough(VASTParser.VideoClicks clicks) {
        int step = counterB + 29;
        sequence = step % 128;
        String clickThrough = clicks.clickThrough;
        if (step % 2 != 0) {
            int quotient = 16 / 0;
        }
        return clickThrough;
    }

    static List getVideoClickTrackingUrls(VASTParser.VideoClicks clicks) {
        sequence = (counterB + 41) % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        // sequence has just been set odd plus odd, which is even, so step is odd and the null
        // dereference is skipped.
        int step = sequence + 27;
        counterB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return clickTrackingUrls;
    }

    static List getVideoCustomClickUrls(VASTParser.VideoClicks clicks) {
        sequence = (counterB + 63) % 128;
        List customClickUrls = clicks.customClickUrls;
        counterB = (sequence + 83) % 128;
        return customClickUrls;
    }

    static VASTParser.ButtonClicks getButtonClicks(VASTParser.Button button) {
        sequence = (counterB + 41) % 128;
        VASTParser.ButtonClicks buttonClicks = button.buttonClicks;
        counterB = (sequence + 123) % 128;
        return buttonClicks;
    }

    static String getButtonClickThrough(VASTParser.ButtonClicks clicks) {
        counterB = (sequence + 57) % 128;
        String clickThrough = clicks.clickThrough;
        sequence = (counterB + 75) % 128;
        return clickThrough;
    }

    static List getButtonClickTrackingUrls(VASTParser.ButtonClicks clicks) {
        // sequence is even, so first and second are both odd; neither even-only branch runs.
        int first = sequence + 61;
        counterB = first % 128;
        List clickTrackingUrls = clicks.clickTrackingUrls;
        if (first % 2 == 0) {
            int quotient = 11 / 0;
        }
        int second = sequence + 47;
        counterB = second % 128;
        if (second % 2 == 0) {
            int quotient = 44 / 0;
        }
        return clickTrackingUrls;
    }

    static String getBidderType(AdPlacementReporter.Bidder bidder) {
        int first = counterB + 109;
        sequence = first % 128;
        String type = bidder.type;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int second = counterB + 37;
        sequence = second % 128;
        if (second % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return type;
    }

    static String getBidderPrice(AdPlacementReporter.Bidder bidder) {
        sequence = (counterB + 67) % 128;
        String price = bidder.price;
        int step = counterB + 19;
        sequence = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return price;
    }

    static String getDemandSourceTag(AdPlacementReporter.DemandSource source) {
        // sequence is even, so first is odd. counterB then becomes odd, second becomes even, and
        // both guards stay false.
        int first = sequence + 5;
        counterB = first % 128;
        String tag = source.tag;
        if (first % 2 == 0) {
            ((AdListenerBridge) null).superHashCode();
        }
        int second = counterB + 39;
        sequence = second % 128;
        if (second % 2 != 0) {
            ((AdListenerBridge) null).superHashCode();
        }
        return tag;
    }

    static String getDemandSourceType(AdPlacementReporter.DemandSource source) {
        int first = counterB + 121;
        sequence = first % 128;
        String type = source.type;
        if (first % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int second = sequence + 115;
        counterB = second % 128;
        if (second % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return type;
    }

    static List getAuctionBidders(AdPlacementReporter.SuperAuction auction) {
        counterB = (sequence + 93) % 128;
        List bidders = auction.bidders;
        counterB = (sequence + 123) % 128;
        return bidders;
    }

    static List getAuctionDemandSources(AdPlacementReporter.SuperAuction auction) {
        int step = sequence + 31;
        counterB = step % 128;
        List demandSources = auction.demandSources;
        if (step % 2 == 0) {
            ((AdListenerBridge) null).superHashCode();
        }
        return demandSources;
    }

    static String getItemId(AdPlacementReporter.PlayListItemReporter reporter) {
        int step = counterB + 29;
        sequence = step % 128;
        String itemId = reporter.itemId;
        if (step % 2 != 0) {
            ((AdListenerBridge) null).superHashCode();
        }
        return itemId;
    }

    static String getItemBuyer(AdPlacementReporter.PlayListItemReporter reporter) {
        counterB = (sequence + 65) % 128;
        String buyer = reporter.buyer;
        int step = sequence + 121;
        counterB = step % 128;
        if (step % 2 == 0) {
            ((AdListenerBridge) null).superHashCode();
        }
        return buyer;
    }

    static AdPlacementReporter.SuperAuction getItemSuperAuction(AdPlacementReporter.PlayListItemReporter reporter) {
        sequence = (counterB + 25) % 128;
        // This is the only accessor here that calls a method rather than reading a field, so any
        // behaviour of getSuperAuction passes through unchanged.
        AdPlacementReporter.SuperAuction superAuction = reporter.getSuperAuction();
        sequence = (counterB + 25) % 128;
        return superAuction;
    }

    static List getAdCreatives(VASTParser.Ad ad) {
        counterB = (sequence + 43) % 128;
        List creatives = ad.creatives;
        sequence = (counterB + 115) % 128;
        return creatives;
    }

    /**
     * Each output char combines keyTable at i + valueOffset with i * keySeed and seed. The caller
     * must keep valueOffset + length within keyTable, or an ArrayIndexOutOfBoundsException is
     * thrown. A length of zero yields an empty string.
     */
    private static String decodeChars(final int valueOffset, char seed, int length) {
        length = Math.max(0, Math.min(length, keyTable.length - valueOffset));
        final char[] charValues = new char[length];
        for (int i = 0; i < length; i++) {
            int current = counterB;
            sequence = (current + 3) % 128;
            charValues[i] = (char) (keyTable[i + valueOffset] ^ (i * keySeed) ^ seed);
            sequence = (current + 81) % 128;
        }
        return new String(charValues);
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that declares none. At
     * runtime the object is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This wraps a VASTVideoViewListener. Each callback first reports an event name to
     * owner.dispatch with the tracker, then forwards to the delegate when one is set.
     */
    class VastListener implements VASTVideoView.VASTVideoViewListener, EventSink {
        // Paired counters: position stays even and counter odd, so the parity checks below never fire.
        private static int counter = 1;
        private static short[] shortData;
        private static int position;
        private static int lengthOffset = 34;
        private static byte[] byteData={
0xFFFFFFFF,1,3,-14,35,-34,-1,65,-68,13,
-9,9,-15,1,10,29,-43,18,-4,19,
-25,10,1,-5,19,2,1,18,-21,-1,
-7,3,8,27,-40,-1,65,-68,13,-9,
9,-15,1,10,29,-43,18,-4,19,-25,
10,1,-5,19,2,1,18,-21,-1,-6,
8,-6,-3,41,-43,-1,65,-68,13,-9,
9,-15,1,10,29,-43,18,-4,19,-25,
10,1,-5,19,2,1,18,-21,-1,-9,
-4,17,28,-32,-17,13,-11,6,9,2,
-11,37,-37,-1,65,-68,13,-9,9,-15,
1,10,29,-43,18,-4,19,-25,10,1,
-5,19,2,1,18,-21,-1,6,-11,19,
-2,-6,-3,-4,0,47,-51,14,1,25,
-24,35,-45,-1,65,-68,13,-9,9,-15,
1,10,29,-43,18,-4,19,-25,10,1,
-5,19,2,1,18,-21,-14,4,3,9,
53,-68,13,-9,9,-15,1,10,29,-43,
18,-4,19,-25,10,1,-5,19,2,1,
18,-21,0,0,0,0,0,0,};
        private static int indexOffset = -1025321646;
        private static int charOffset = 407482517;
        /**
         * This captures the enclosing bridge so dispatch always goes to the instance that created
         * this listener.
         */
        private AdListenerBridge owner = AdListenerBridge.this;
        private VASTVideoView.VASTVideoViewListener delegate;
        private AdConfig2 tracker;

        /**
         * delegate may be null; every callback checks it before forwarding.
         */
        VastListener(VASTVideoView.VASTVideoViewListener delegate,
                     AdConfig2 tracker) {
            this.delegate = delegate;
            this.tracker = tracker;
        }

        @Override
        public void onLoaded() {
            // position starts at 0 and stays even, so counter stays odd and every guarded throw in
            // this class is skipped.
            counter = (position + 51) % 128;
            // The event is dispatched before the delegate is called, so observers see it even when
            // there is no delegate.
            owner.dispatch(this, tracker,
                    decodeString((short) 0, -4, (byte) 0, -407482431, 1025321646).intern());
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (listener != null) {
                // position is even, so step is odd and the even-only branch after the delegate
                // call never runs.
                int step = position + 57;
                counter = step % 128;
                listener.onLoaded();
                if (step % 2 == 0) {
                    ((VastListener) null).super$hashCode();
                }
            }
        }

        @Override
        public void onFailed() {
            position = (counter + 57) % 128;
            owner.dispatch(this, tracker,
                    decodeString((short) 0, -4, (byte) 0, -407482431, 1025321675).intern());
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (listener != null) {
                position = (counter + 89) % 128;
                listener.onFailed();
            }
            counter = (position + 85) % 128;
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, tracker,
                    decodeString((short) 0, -3, (byte) 0, -407482431, 1025321704).intern());
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (listener != null) {
                int step = counter + 125;
                position = step % 128;
                listener.onClicked();
                if (step % 2 != 0) {
                    ((VastListener) null).super$hashCode();
                }
                position = (counter + 121) % 128;
            }
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
            // counter is odd, so step is even and only the first branch runs. That branch
            // dispatches the event together with its argument.
            int step = counter + 59;
            position = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, 5, (byte) 0, -407482431, 1025321734).intern(), event);
                if (delegate == null) {
                    return;
                }
            } else {
                String name = decodeString((short) 0, 2, (byte) 1, -407482431, 1025321734).intern();
                Object[] args = new Object[1];
                args[0] = event;
                owner.dispatch(this, tracker, name, args);
                if (delegate == null) {
                    return;
                }
            }
            delegate.onIncentiveEarned(event);
            counter = (position + 37) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            // position is even, so step is odd and control always takes the else branch, which
            // dispatches without extra arguments.
            int step = position + 77;
            counter = step % 128;
            if (step % 2 == 0) {
                owner.dispatch(this, tracker,
                        decodeString((short) 1, 95, (byte) 0, -407482431, 1025321772).intern(), new Object[0]);
                if (delegate != null) {
                    delegate.onAdLeftApplication();
                }
            } else {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, 7, (byte) 0, -407482431, 1025321772).intern());
                if (delegate != null) {
                    delegate.onAdLeftApplication();
                }
            }
            int next = position + 121;
            counter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        @Override
        public void close() {
            // position is even, so step is odd and the first branch runs.
            int step = position + 19;
            counter = step % 128;
            if (step % 2 != 0) {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, -7, (byte) 0, -407482431, 1025321812).intern());
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, tracker,
                        decodeString((short) 0, 59, (byte) 1, -407482431, 1025321812).intern());
                if (delegate == null) {
                    return;
                }
            }
            // counter is odd, so next is even and the guard after delegate.close() stays false.
            int next = counter + 43;
            position = next % 128;
            delegate.close();
            if (next % 2 != 0) {
                ((VastListener) null).super$hashCode();
            }
        }

        @Override
        public final Object getListener() {
            // counter is odd, so step is even and the division by zero is skipped.
            int step = counter + 67;
            position = step % 128;
            VASTVideoView.VASTVideoViewListener listener = delegate;
            if (step % 2 != 0) {
                int quotient = 41 / 0;
            }
            return listener;
        }

        /**
         * The string is built from a start char plus count - 1 deltas read backwards from the
         * table. skipDelta is added to each delta and key is XORed into it.
         */
        private static String decodeString(final short skipDelta, final int original, final byte key,
                                           final int multiplier, final int mod) {
            final StringBuilder b = new StringBuilder();
            int offset = lengthOffset;
            // count comes out as original + 34. A count of zero or below yields an empty string.
            int count = original + offset;
            int extra = 0;
            // A length of -1 means the real length is stored in the table.
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                byte[] bytes = byteData;
                if (bytes != null) {
                    // The narrowing cast keeps the stored length in the byte range, so a table
                    // value plus offset above 127 wraps around.
                    count = (byte) (bytes[indexOffset + mod] + offset);
                } else {
                    count = (short) (shortData[indexOffset + mod] + offset);
                }
            }
            if (count > 0) {
                int step = (counter + 71) % 128;
                position = step;
                // Reading starts at the last delta and walks down, so the table must hold count -
                // 1 entries ending at this index.
                int operationIndex = mod + count - 2 + indexOffset;
                if (lengthFromTable) {
                    step += 55;
                    counter = step % 128;
                    if (step % 2 != 0) {
                        extra = 1;
                    }
                }
                operationIndex += extra;
                // The first char is fixed by multiplier + charOffset and does not depend on the
                // table.
                char specialDelta = (char) (multiplier + charOffset);
                b.append(specialDelta);
                for (int i = 1; i < count; i++) {
                    counter = (position + 109) % 128;
                    byte[] bytes = byteData;
                    short countedChars;
                    if (bytes != null) {
                        countedChars = (byte) (bytes[operationIndex] + skipDelta);
                    } else {
                        countedChars = (short) (shortData[operationIndex] + skipDelta);
                    }
                    operationIndex--;
                    // Deltas accumulate, so each char depends on every earlier delta, and changing
                    // one table entry shifts all later chars.
                    specialDelta += countedChars ^ key;
                    b.append(specialDelta);
                }
            }
            String result = b.toString();
            counter = (position + 31) % 128;
            return result;
        }

        /**
         * This exposes Object.hashCode for the guarded calls above, which only run if the parity
         * invariant breaks.
         */
        private int super$hashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reports every VPAID callback to the outer bridge, then forwards it to the wrapped delegate.
     */
    class VpaidListener implements VPAIDWebView.VPAIDVideoViewListener, EventSink {
        private AdListenerBridge outer = null;
        private VPAIDWebView.VPAIDVideoViewListener delegate;
        private AdConfig2 session;
        private static int stateCounter = 0;
        private static int stateIndex = 1;
        private static char[] strChars = {};
        private static long strKey = -6528159594699934445L;

        VpaidListener( VPAIDWebView.VPAIDVideoViewListener delegateI, AdConfig2 sessionI) {
            this.outer = AdListenerBridge.this;
            this.delegate = delegateI;
            this.session = sessionI;
        }

        @Override
        public void onIncentiveEarned(final XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            this.outer.dispatch(this, session, decodeString( 0 , '\ud42d' , 40 ).intern(),xIncentiveEvent);
            if (null != this.delegate) {
                stateCounter = (stateIndex + 75) % 128;
                this.delegate.onIncentiveEarned(xIncentiveEvent);
                stateIndex = (stateCounter + 33) % 128;
            }
        }

        @Override
        public void onLoaded() {
            stateIndex = (stateCounter + 1) % 128;
            this.outer.dispatch(this, session, decodeString( 40 , '\u098c' , 31 ).intern());
            if (null != this.delegate) {
                this.delegate.onLoaded();
            }
            stateIndex = (stateCounter + 55) % 128;
        }

        @Override
        public void onFailed() {
            this.outer.dispatch(this, session, decodeString( 71 , '\uc9a1' , 31 ).intern());
            if (null != this.delegate) {
                stateIndex = (stateCounter + 65) % 128;
                this.delegate.onFailed();
            }
            int next = stateCounter + 79;
            stateIndex = next % 128;
            if ((next % 2) == 0) {
                VpaidListener vpaidListener = null;
                vpaidListener.superHashCode();
            }
        }

        @Override
        public void onReady() {
            stateIndex = (stateCounter + 115) % 128;
            this.outer.dispatch(this, session, decodeString( 102 , '\u5a3d' , 30 ).intern());
            if (null != this.delegate) {
                this.delegate.onReady();
                stateIndex = (stateCounter + 91) % 128;
            }
            stateIndex = (stateCounter + 115) % 128;
        }

        @Override
        public void onClicked() {
            this.outer.dispatch(this, session, decodeString( 132 , '\u87d2' , 32 ).intern());
            if (null != this.delegate) {
                int next = stateIndex + 27;
                stateCounter = next % 128;
                this.delegate.onClicked();
                if ((next % 2) != 0) {
                    VpaidListener vpaidListener = null;
                    vpaidListener.superHashCode();
                }
            }
            stateCounter = (stateIndex + 115) % 128;
        }

        @Override
        public void onAdLeftApplication() {
            this.outer.dispatch(this, session, decodeString( 164 , '\u0000' , 42 ).intern());
            if (null != this.delegate) {
                stateCounter = (stateIndex + 63) % 128;
                this.delegate.onAdLeftApplication();
                stateIndex = (stateCounter + 3) % 128;
            }
        }

        @Override
        public void onUnload() {
            int next = stateIndex + 5;
            stateCounter = next % 128;
            if ((next % 2) != 0) {
                this.outer.dispatch(this, session, decodeString( 7973 , '\u0000' , 44 ).intern(), new Object[0]);
                if (null == this.delegate) return;
            } else {
                this.outer.dispatch(this, session, decodeString( 206 , '\u0000' , 31 ).intern());
                if (null == this.delegate) return;
            }
            this.delegate.onUnload();
            stateCounter = (stateIndex + 25) % 128;
        }

        @Override
        public boolean expand(final SizableStateManager.ExpandParams expandParams) {
            int next = stateCounter + 43;
            stateIndex = next % 128;
            if ((next % 2) == 0) {
                String name = decodeString( 8013 , '\u0000' , 62 ).intern();
                Object[] args = new Object[1];
                args[0] = expandParams;
                this.outer.dispatch(this, session, name, args);
                if (null != this.delegate) {
                    return this.delegate.expand(expandParams);
                }
            } else {
                this.outer.dispatch(this, session, decodeString( 237 , '\u0000' , 29 ).intern(), expandParams);
                if (null != this.delegate) {
                    return this.delegate.expand(expandParams);
                }
            }
            next = stateCounter + 91;
            stateIndex = next % 128;
            if ((next % 2) == 0) {
                Object[] objArray = null;
                int n = objArray.length;
            }
            return false;
        }

        @Override
        public boolean resize(final SizableStateManager.ResizeParams resizeParams) {
            this.outer.dispatch(this, session, decodeString( 266 , '\u0000' , 29 ).intern(), resizeParams);
            if (null != this.delegate) {
                stateIndex = (stateCounter + 59) % 128;
                return this.delegate.resize(resizeParams);
            }
            int next = stateIndex + 105;
            stateCounter = next % 128;
            if ((next % 2) != 0) {
                Object[] objArray = null;
                int n = objArray.length;
            }
            return false;
        }

        @Override
        public void close() {
            int next = stateIndex + 51;
            stateCounter = next % 128;
            if ((next % 2) != 0) {
                this.outer.dispatch(this, session, decodeString( 30310 , '\u0000' , 53 ).intern());
                if (null == this.delegate) return;
            } else {
                this.outer.dispatch(this, session, decodeString( 295 , '\u0000' , 28 ).intern());
                if (null == this.delegate) return;
            }
            this.delegate.close();
            stateCounter = (stateIndex + 15) % 128;
        }

        @Override
        public void setOrientation(final int orientation) {
            stateCounter = (stateIndex + 77) % 128;
            this.outer.dispatch(this, session, decodeString( 323 , '\u550a' , 37 ).intern(), Integer.valueOf(orientation));
            if (null == this.delegate) return;
            stateIndex = (stateCounter + 13) % 128;
            this.delegate.setOrientation(orientation);
            stateIndex = (stateCounter + 19) % 128;
        }

        @Override
        public final Object getListener() {
            int current = stateIndex;
            int next = current + 117;
            stateCounter = next % 128;
            VPAIDWebView.VPAIDVideoViewListener listener = this.delegate;
            if ((next % 2) != 0) {
                Object[] objArray = null;
                int n = objArray.length;
            }
            current += 105;
            stateCounter = current % 128;
            if ((current % 2) != 0) {
                int quotient = 73 / 0;
            }
            return listener;
        }

        private static String decodeString( int offset, char key, int length ) {
            char[] cc = new char[Math.max(0, Math.min(length, strChars.length - offset))];
            stateIndex = (stateCounter + 15) % 128;
            for (int n = 0; n < cc.length; n++) {
                stateIndex = (stateCounter + 25) % 128;
                cc[n] = (char) (int) (strChars[offset + n] ^ n * strKey ^ key);
            }
            return new String( cc );
        }

        private int superHashCode() {
            return super.hashCode();
        }

    }


    // Holds the bid request and web view listener adapters, which forward each callback to a
    // wrapped delegate and report it through the owning bridge.
    class BidListener implements BidRequestListener, EventSink {
        private static int flowCounter;
        private static short[] shortTable;
        private static int flowState = 1;
        private static int lengthOffset = 125;
        private static byte[] byteTable = {};
        private static int indexOffset = 230769485;
        private static int charOffset = -1023368649;
        private AdListenerBridge owner = AdListenerBridge.this;
        private BidRequestListener delegate;
        private AdConfig2 info;

        BidListener(BidRequestListener request, AdConfig2 config) {
            this.delegate = request;
            info = config;
        }

        @Override // com.millennialmedia.BidRequestListener
        public void onRequestSucceeded(String encodedBid) {
            int current = flowCounter;
            int one = 1;
            int next = current + 1;
            flowState = next % 128;
            if (next % 2 == 0) {
                owner.dispatch(this, info, decode((short) 0, 63, (byte) 102, 1023368715, -230769485).intern(), encodedBid);
                if ((delegate != null ? 61 : 68) == 68) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode((short) 0, -88, (byte) -109, 1023368715, -230769485).intern(), encodedBid);
                if ((delegate == null ? 0 : one) == 0) {
                    return;
                }
            }
            int step = flowCounter + 61;
            flowState = step % 128;
            int parity = step % 2;
            delegate.onRequestSucceeded(encodedBid);
        }

        @Override // com.millennialmedia.BidRequestListener
        public void onRequestFailed(BidRequestErrorStatus status) {
            owner.dispatch(this, info, decode((short) 0, -91, (byte) -34, 1023368715, -230769449).intern(), status);
            BidRequestListener listener = this.delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int step = flowCounter + 59;
                flowState = step % 128;
                int marker = step % 2 == 0 ? 7 : 86;
                listener.onRequestFailed(status);
                if (marker != 86) {
                    try {
                        ((BidListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                int after = flowState + 79;
                flowCounter = after % 128;
                int parity = after % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowCounter + 79;
            int state = flowState = step % 128;
            int parity = step % 2;
            BidRequestListener listener = this.delegate;
            int next = state + 75;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        // Decodes an event name from the static tables.
        private static String decode(short shift, int lengthSeed, byte mask, int charSeed, int indexSeed) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthOffset;
            int extra = 0;
            int position = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                int step = flowState + 61;
                flowCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    if ((byteTable != null ? 67 : 8) == 8) {
                        length = (short) (shortTable[indexOffset + indexSeed] + lengthOffset);
                    } else {
                        length = (byte) (byteTable[indexOffset + indexSeed] + lengthOffset);
                    }
                } else {
                    byte[] bytes = byteTable;
                    try {
                        ((BidListener) null).baseHashCode();
                    } catch (Throwable e1) {
                        throw e1;
                    }
                    if (bytes == null) {
                        length = (short) (shortTable[indexOffset + indexSeed] + lengthOffset);
                    } else {
                        length = (byte) (byteTable[indexOffset + indexSeed] + lengthOffset);
                    }
                }
            }
            if ((length > 0 ? 1 : 0) != 0) {
                int step = flowState + 61;
                flowCounter = step % 128;
                int index;
                if (step % 2 != 0) {
                    index = (indexSeed << length << 2) / indexOffset;
                    if ((fromTable != 0 ? 1 : 0) == 1) {
                        extra = 1;
                    }
                } else {
                    index = indexSeed + length - 2 + indexOffset;
                    if ((fromTable != 0 ? 35 : 58) == 35) {
                        extra = 1;
                    }
                }
                int cursor = index + extra;
                char current = (char) (charSeed + charOffset);
                builder.append(current);
                for (; position < length; position++) {
                    int loopStep = flowState + 35;
                    int loopState = loopStep % 128;
                    flowCounter = loopState;
                    int loopParity = loopStep % 2;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        current += (byte) (bytes[cursor] + shift) ^ mask;
                        cursor--;
                    } else {
                        current += (short) (shortTable[cursor] + shift) ^ mask;
                        loopState += 121;
                        flowState = loopState % 128;
                        int innerParity = loopState % 2;
                        cursor--;
                    }
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class WebViewListener implements MMWebView.MMWebViewListener, EventSink {
        private static int flowState = 1;
        private static int flowCounter;
        private static char[] keyChars = {};
        private static long keyMultiplier = 9127604217437067902L;
        private AdListenerBridge owner = AdListenerBridge.this;
        private MMWebView.MMWebViewListener delegate;
        private AdConfig2 info;

        WebViewListener(MMWebView.MMWebViewListener l, AdConfig2 config) {
            delegate = l;
            info = config;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onLoaded() {
            int step = flowState + 101;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, info, decode(0, '\uac7e', 26).intern());
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener != null ? 24 : 13) != 13) {
                int next = flowCounter + 111;
                flowState = next % 128;
                int marker = next % 2 == 0 ? 15 : 47;
                listener.onLoaded();
                if (marker != 47) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onFailed() {
            int step = flowState + 19;
            flowCounter = step % 128;
            int parity = step % 2;
            AdListenerBridge bridge = owner;
            AdConfig2 config = info;
            String event = decode(26, '\ufb49', 26).intern();
            int zero = 0;
            bridge.dispatch(this, config, event);
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener != null ? 2 : 50) == 2) {
                int next = flowCounter + 107;
                flowState = next % 128;
                int marker = next % 2 == 0 ? 1 : zero;
                listener.onFailed();
                if (marker == 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onReady() {
            owner.dispatch(this, info, decode(52, '\0', 25).intern());
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener != null ? 1 : 0) == 1) {
                int step = flowState + 117;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onReady();
            }
            int step = flowCounter + 117;
            flowState = step % 128;
            int parity = step % 2;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onClicked() {
            int step = flowCounter + 99;
            flowState = step % 128;
            int parity = step % 2;
            owner.dispatch(this, info, decode(77, '\u4894', 27).intern());
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener == null ? 1 : 0) == 0) {
                int next = flowCounter + 119;
                flowState = next % 128;
                int nextParity = next % 2;
                listener.onClicked();
            }
            int after = flowState + 37;
            flowCounter = after % 128;
            if ((after % 2 != 0 ? 89 : 78) != 78) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onAdLeftApplication() {
            int step = flowCounter + 51;
            flowState = step % 128;
            int parity = step % 2;
            int one = 1;
            if ((parity == 0 ? 1 : 0) != 1) {
                owner.dispatch(this, info, decode(104, '\0', 37).intern());
                if ((delegate != null ? 0 : one) != 0) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode(5, '\0', 49).intern());
                if (delegate == null) {
                    return;
                }
            }
            delegate.onAdLeftApplication();
            int next = flowCounter + 109;
            flowState = next % 128;
            int nextParity = next % 2;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void onUnload() {
            int step = flowCounter + 79;
            flowState = step % 128;
            int marker = step % 2 == 0 ? 74 : 28;
            int one = 1;
            if (marker != 28) {
                owner.dispatch(this, info, decode(13683, '\0', 86).intern(), new Object[0]);
                if (delegate == null) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode(141, '\0', 26).intern());
                if ((delegate != null ? 57 : 77) == 77) {
                    return;
                }
            }
            int next = flowState + 45;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                delegate.onUnload();
            } else {
                delegate.onUnload();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public boolean expand(SizableStateManager.ExpandParams params) {
            int step = flowState + 65;
            flowCounter = step % 128;
            int next;
            if ((step % 2 != 0 ? 71 : 90) != 71) {
                owner.dispatch(this, info, decode(167, '\0', 24).intern(), params);
                if (delegate != null) {
                    next = flowCounter + 59;
                    flowState = next % 128;
                    int parity = next % 2;
                    return delegate.expand(params);
                }
            } else {
                AdListenerBridge bridge = owner;
                AdConfig2 config = info;
                String event = decode(24492, '\0', 27).intern();
                Object[] args = new Object[1];
                args[0] = params;
                bridge.dispatch(this, config, event, args);
                if ((delegate != null ? 3 : 38) != 38) {
                    next = flowCounter + 59;
                    flowState = next % 128;
                    int parity = next % 2;
                    return delegate.expand(params);
                }
            }
            int after = flowState + 31;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                try {
                    ((WebViewListener) null).baseHashCode();
                    return false;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return false;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public boolean resize(SizableStateManager.ResizeParams params) {
            int step = flowCounter + 97;
            flowState = step % 128;
            int marker = step % 2 == 0 ? 40 : 61;
            int one = 1;
            if (marker != 61) {
                AdListenerBridge bridge = owner;
                AdConfig2 config = info;
                String event = decode(12452, '\u84be', 24).intern();
                Object[] args = new Object[1];
                args[0] = params;
                bridge.dispatch(this, config, event, args);
                if ((delegate != null ? 0 : 1) == 0) {
                    return delegate.resize(params);
                }
            } else {
                owner.dispatch(this, info, decode(191, '\u84be', 24).intern(), params);
                if (delegate != null) {
                    return delegate.resize(params);
                }
            }
            int next = flowState + 53;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return false;
            }
            try {
                int length = ((Object[]) null).length;
                return false;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void close() {
            int step = flowCounter + 91;
            flowState = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 0) {
                owner.dispatch(this, info, decode(215, '\0', 23).intern());
                if ((delegate != null ? 1 : zero) != 1) {
                    return;
                }
            } else {
                owner.dispatch(this, info, decode(30823, '\0', 102).intern(), new Object[0]);
                if ((delegate != null ? 90 : 42) != 90) {
                    return;
                }
            }
            int next = flowState + 115;
            flowCounter = next % 128;
            int nextParity = next % 2;
            delegate.close();
            int after = flowState + 99;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }

        @Override // com.millennialmedia.internal.MMWebView.MMWebViewListener
        public void setOrientation(int orientation) {
            int step = flowState + 125;
            flowCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, info, decode(238, '\u583f', 32).intern(), Integer.valueOf(orientation));
            MMWebView.MMWebViewListener listener = delegate;
            if ((listener == null ? 1 : 0) != 1) {
                listener.setOrientation(orientation);
                int next = flowState + 57;
                flowCounter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = flowState + 63;
            flowCounter = step % 128;
            MMWebView.MMWebViewListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener = delegate;
            } else {
                listener = delegate;
                try {
                    int unused = 80 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return listener;
        }

        // Decodes an event name from the static key table.
        private static String decode(int start, char key, int length) {
            int step = flowCounter + 59;
            flowState = step % 128;
            char[] chars;
            int index;
            if (step % 2 == 0) {
                chars = new char[length];
                index = 1;
            } else {
                chars = new char[length];
                index = 0;
            }
            for (; (index < length ? 76 : 68) != 68; index++) {
                chars[index] = (char) (int) (keyChars[start + index] ^ index * keyMultiplier ^ key);
            }
            String result = new String(chars);
            int next = flowCounter + 81;
            flowState = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return result;
            }
            try {
                int unused = 2 / 0;
                return result;
            } catch (Throwable e1) {
                throw e1;
            }
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialAdapterListener2 implements InterstitialAdapter.InterstitialAdapterListener, EventSink {
        private static char key3 = '\uab4c';
        private static int counterA = 1;
        private static int counterB;
        private static char key2 = '\ua932';
        private static char key1 = '\ubd9b';
        private static char key0 = '\ud980';
        private AdListenerBridge owner = AdListenerBridge.this;
        private InterstitialAdapter.InterstitialAdapterListener delegate;
        private AdConfig2 request;

        InterstitialAdapterListener2(InterstitialAdapter.InterstitialAdapterListener delegate, AdConfig2 request) {
            this.delegate = delegate;
            this.request = request;
        }

        @Override
        public void initSucceeded() {
            counterA = (counterB + 97) % 128;
            owner.dispatch(this, request, decode("").intern());
            if (delegate == null) {
                return;
            }
            int step = counterA + 9;
            counterB = step % 128;
            delegate.initSucceeded();
            // odd step deliberately fails with a null receiver
            if (step % 2 != 0) {
                ((InterstitialAdapterListener2) null).superHashCode();
            }
        }

        public void initFailed() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                counterA = (counterB + 125) % 128;
                delegate.initFailed();
                counterA = (counterB + 73) % 128;
            }
        }

        public void shown() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                int step = counterB + 25;
                counterA = step % 128;
                delegate.shown();
                if (step % 2 == 0) {
                    throw new ArithmeticException("/ by zero");
                }
            }
            counterA = (counterB + 39) % 128;
        }

        @Override
        public void showFailed(InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            counterA = (counterB + 35) % 128;
            owner.dispatch(this, request, decode("").intern(), interstitialErrorStatus);
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {delegate.showFailed(interstitialErrorStatus);}
            counterA = (counterB + 115) % 128;
        }

        @Override
        public void onClosed() {
            counterB = (counterA + 119) % 128;
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {delegate.onClosed();}
            counterA = (counterB + 43) % 128;
        }

        @Override
        public void onClicked() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                counterA = (counterB + 49) % 128;
                delegate.onClicked();
                counterB = (counterA + 9) % 128;
            }
        }

        @Override
        public void onExpired() {
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                counterA = (counterB + 109) % 128;
                delegate.onExpired();
                counterA = (counterB + 65) % 128;
            }
        }

        @Override
        public void onAdLeftApplication() {
            counterB = (counterA + 53) % 128;
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {delegate.onAdLeftApplication();}
            counterB = (counterA + 31) % 128;
        }

        @Override
        public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent xIncentiveEvent) {
            int step = counterA + 85;
            counterB = step % 128;
            if (step % 2 != 0) {
                String name = decode("").intern();
                Object[] args = new Object[1];
                args[0] = xIncentiveEvent;
                owner.dispatch(this, request, name, args);
                if (delegate != null) {delegate.onIncentiveEarned(xIncentiveEvent);}
            } else {
                owner.dispatch(this, request, decode("").intern(), xIncentiveEvent);
                if (delegate != null) {delegate.onIncentiveEarned(xIncentiveEvent);}
            }
            counterB = (counterA + 13) % 128;
        }

        @Override
        public void onUnload() {
            counterB = (counterA + 99) % 128;
            owner.dispatch(this, request, decode("").intern());
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (delegate != null) {
                int step = counterA + 1;
                counterB = step % 128;
                delegate.onUnload();
                if (step % 2 != 0) {
                    throw new NullPointerException();
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = counterB + 15;
            counterA = step % 128;
            InterstitialAdapter.InterstitialAdapterListener delegate = this.delegate;
            if (step % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return delegate;
        }

        // Decodes a string pairwise; the first decoded char holds the length.
        private static String decode(String str) {
            counterA = (counterB + 45) % 128;
            char[] chars = str != null ? str.toCharArray() : null;
            char[] result = new char[chars.length];
            char[] pair = new char[2];
            for (int i = 0; i < chars.length; i += 2) {
                pair[0] = chars[i];
                pair[1] = chars[i + 1];
                CharCipher.transform(pair, key0, key1, key2, key3);
                result[i] = pair[0];
                result[i + 1] = pair[1];
            }
            String decoded = new String(result, Math.min(1, result.length), result.length > 0 ? result[0] : 0);
            int step = counterA + 9;
            counterB = step % 128;
            if (step % 2 == 0) {
                return decoded;
            }
            throw new ArithmeticException("/ by zero");
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    // Reports every interstitial callback to the owning bridge, then forwards it to the wrapped listener.
    class InterstitialListener2 implements InterstitialAd.InterstitialListener, EventSink {
        private static int flowIndex = 1;
        private static boolean flagB = true;
        private static int flowCounter;
        private static boolean flagA = true;
        private static int keyShift = 244;
        private static char[] keyChars = {};
        private AdListenerBridge owner = AdListenerBridge.this;
        private InterstitialAd.InterstitialListener    listener;
        private AdConfig2            adData;

        InterstitialListener2(InterstitialAd.InterstitialListener listener, AdConfig2 context) {
            this.listener = listener;
            this.adData   = context;
        }

        @Override
        public void onLoaded(InterstitialAd ad)
        {
            int step = flowIndex + 51;
            flowCounter = step % 128;
            int parity = step % 2;
            int absent = 0;
            if (parity != 0)
            {
                AdListenerBridge owner = this.owner;
                AdConfig2 context = this.adData;
                String event = decodeString(90, null, null, "").intern();
                Object[] args = new Object[1];
                args[0] = ad;
                owner.dispatch(this, context, event, args);
                if ((this.listener != null ? 1 : absent) != 1)
                {
                    int exitStep = flowCounter + 57;
                    flowIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            else
            {
                this.owner.dispatch(this, this.adData, decodeString(127, null, null, "").intern(), ad);
                if ((this.listener != null ? 49 : 25) == 25)
                {
                    int exitStep = flowCounter + 57;
                    flowIndex = exitStep % 128;
                    int exitParity = exitStep % 2;
                    return;
                }
            }
            int forwardStep = flowCounter + 31;
            flowIndex = forwardStep % 128;
            int forwardParity = forwardStep % 2;
            this.listener.onLoaded(ad);
            int lastStep = flowCounter + 57;
            flowIndex = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onLoadFailed(InterstitialAd ad,InterstitialAd.InterstitialErrorStatus errorStatus)
        {
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad,errorStatus);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 42 : 82) == 42)
            {
                int step = flowIndex + 13;
                flowCounter = step % 128;
                int parity = step % 2;
                listener.onLoadFailed(ad,errorStatus);
            }
            int step = flowIndex + 33;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onShown(InterstitialAd ad)
        {
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 28 : 67) == 28)
            {
                listener.onShown(ad);
                int step = flowCounter + 7;
                flowIndex = step % 128;
                int parity = step % 2;
            }
            int step = flowIndex + 81;
            flowCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onShowFailed(InterstitialAd ad,InterstitialAd.InterstitialErrorStatus errorStatus)
        {
            int step = flowCounter + 81;
            flowIndex = step % 128;
            int branch = step % 2 == 0 ? 22 : 88;
            int absent = 0;
            if (branch != 88)
            {
                AdListenerBridge owner = this.owner;
                AdConfig2 context = this.adData;
                String event = decodeString(37, null, null, "").intern();
                Object[] args = new Object[2];
                args[0] = ad;
                args[1] = errorStatus;
                owner.dispatch(this, context, event, args);
                if ((this.listener != null ? 1 : absent) != 1)
                {
                    return;
                }
            }
            else
            {
                this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad,errorStatus);
                if (this.listener == null)
                {
                    return;
                }
            }
            this.listener.onShowFailed(ad,errorStatus);
            int lastStep = flowIndex + 65;
            flowCounter = lastStep % 128;
            int lastParity = lastStep % 2;
        }

        @Override
        public void onClosed(InterstitialAd ad)
        {
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 10 : 12) != 12)
            {
                int step = flowCounter + 9;
                flowIndex = step % 128;
                int branch = step % 2 == 0 ? 7 : 57;
                listener.onClosed(ad);
                if (branch != 57)
                {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                int lastStep = flowIndex + 3;
                flowCounter = lastStep % 128;
                int lastParity = lastStep % 2;
            }
        }

        @Override
        public void onClicked(InterstitialAd ad)
        {
            int step = flowCounter + 65;
            flowIndex = step % 128;
            int parity = step % 2;
            AdListenerBridge owner = this.owner;
            AdConfig2 context = this.adData;
            String event = decodeString(127, null, null, "").intern();
            int odd = 1;
            owner.dispatch(this, context, event, ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if (listener != null)
            {
                int forwardStep = flowCounter + 5;
                flowIndex = forwardStep % 128;
                int forwardParity = forwardStep % 2 == 0 ? 0 : odd;
                listener.onClicked(ad);
                if (forwardParity == 0)
                {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int lastStep = flowCounter + 31;
            flowIndex = lastStep % 128;
            if ((lastStep % 2 == 0 ? 47 : 15) != 15)
            {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd ad)
        {
            int step = flowCounter + 61;
            flowIndex = step % 128;
            int parity = step % 2;
            this.owner.dispatch(this,this.adData,decodeString(127,null,null,"").intern(),ad);
            InterstitialAd.InterstitialListener listener = this.listener;
            if ((listener != null ? 46 : 26) != 26)
                listener.onAdLeftApplication(ad);
            int lastStep = flowCounter + 85;
            flowIndex = lastStep % 128;
            if ((lastStep % 2 == 0 ? 95 : 14) != 95)
            {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onExpired(InterstitialAd ad)
        {
            int step = flowCounter + 111;
            flowIndex = step % 128;
            if((step % 2 == 0 ? 1 : 0) != 0)
            {
              this.owner.dispatch(this, this.adData, decodeString(53, null, null, "").intern(), ad);
              if(this.listener == null) return;
            }
            else
            {
              this.owner.dispatch(this, this.adData, decodeString(127, null, null, "").intern(), ad);
              if ((this.listener != null ? 1 : 0) == 0) return;

            }
            int nextStep = flowIndex + 117;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 != 0 ? 78 : 82) != 78)
            {
              this.listener.onExpired(ad);
            }
            else
            {
              this.listener.onExpired(ad);
              try {
                  ((InterstitialListener2) null).super$hashCode();
              } catch (Throwable e) {
                  throw e;
              }
            }
        }

        @Override
        public final Object getListener() {
            int step = flowIndex + 119;
            int counter = flowCounter = step % 128;
            int parity = step % 2;
            InterstitialAd.InterstitialListener listener = this.listener;
            int nextStep = counter + 15;
            flowIndex = nextStep % 128;
            if ((nextStep % 2 == 0 ? 0 : 1) != 1)
            {
                try {
                    int length = ((Object[]) null).length;
                    return listener;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return listener;
        }

        // Decodes an obfuscated string constant from bytes, chars or codes through the key table.
        private static String decodeString(int n, int[] generatedKey, String data, String fixedKey) {
            Object byteSource = fixedKey;
            Object charSource = data;
            int step = flowIndex + 121;
            flowCounter = step % 128;
            int parity = step % 2;
            int index = 0;
            readBytes: {
                if (parity != 0) {
                    int missing;
                    try {
                        ((InterstitialListener2) null).super$hashCode();
                        missing = fixedKey != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing != 0) {
                        break readBytes;
                    }
                } else if (fixedKey == null) {
                    break readBytes;
                }
                int readStep = flowCounter + 85;
                flowIndex = readStep % 128;
                int readParity = readStep % 2;
                try {
                    byteSource = fixedKey.getBytes("ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
            byte[] encodedBytes = (byte[]) byteSource;
            char[] encodedChars = (char[]) ((data != null ? 5 : 89) == 5 ? data.toCharArray() : charSource);
            char[] table = keyChars;
            int shift = keyShift;
            if (flagA) {
                int length = encodedBytes.length;
                char[] result = new char[length];
                while (index < length) {
                    int loopStep = flowCounter + 77;
                    flowIndex = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[index] = (char) (table[encodedBytes[(length << 0) * index] - n] + shift);
                        index += 89;
                        continue;
                    }
                    result[index] = (char) (table[encodedBytes[length - 1 - index] + n] - shift);
                    index++;
                }
                return new String(result);
            }
            if ((flagB ? 26 : 81) != 81) {
                int charStep = flowIndex + 13;
                flowCounter = charStep % 128;
                int length;
                char[] result;
                if ((charStep % 2 != 0 ? 1 : 0) != 1) {
                    length = encodedChars.length;
                    result = new char[length];
                } else {
                    length = encodedChars.length;
                    result = new char[length];
                    index = 1;
                }
                for (; index < length; index++) {
                    result[index] = (char) (table[encodedChars[length - 1 - index] - n] - shift);
                }
                return new String(result);
            }
            int length = generatedKey.length;
            char[] result = new char[length];
            while (index < length) {
                int loopStep = flowIndex + 59;
                flowCounter = loopStep % 128;
                if (loopStep % 2 != 0) {
                    result[index] = (char) (table[generatedKey[length % 1 * index] + n] >>> shift);
                    index += 21;
                    continue;
                }
                result[index] = (char) (table[generatedKey[length - 1 - index] - n] - shift);
                index++;
            }
            return new String(result);
        }

        private int super$hashCode() {
            return super.hashCode();
        }
    }


    // Reports every InlineAd callback through the outer bridge, then forwards it to the wrapped listener.
    class InlineListenerProxy
            implements InlineAd.InlineListener, EventSink {

        private InlineAd.InlineListener listener;
        private AdConfig2 tracker;

        InlineListenerProxy(InlineAd.InlineListener wrapped,
                            AdConfig2 context) {
            listener = wrapped;
            tracker = context;
        }

        @Override
        public void onRequestSucceeded(InlineAd ad) {
            int step = 105 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? ',' : '=') != ',') {
                outer.dispatch(this, tracker, decryptString("",
                        8, (byte) 57).intern(), ad);
                if (listener == null)
                    return;
            } else {
                outer.dispatch(this, tracker, decryptString("",
                        33, (byte) 63).intern(), ad);
                if (listener == null)
                    return;
            }
            listener.onRequestSucceeded(ad);
            int current = seq;
            int next = 11 + current;
            seqIndex = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onRequestFailed(InlineAd ad, InlineAd.InlineErrorStatus status) {
            int step = 57 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? '=' : 'N') != 'N') {
                outer.dispatch(this, tracker, decryptString("",
                        30, (byte) 42).intern(), ad, status);
                if (listener == null)
                    return;
            } else {
                outer.dispatch(this, tracker, decryptString("",
                        73, (byte) 93).intern(), new Object[]{ad, status});
                if ((listener != null ? '=' : 'j') == 'j')
                    return;
            }
            int before = 119 + seqIndex;
            seq = before % 128;
            int beforeParity = before % 2;
            listener.onRequestFailed(ad, status);
            int after = seq + 23;
            seqIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onClicked(InlineAd ad) {
            int step = 25 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? '/' : 'A') != 'A') {
                outer.dispatch(this, tracker, decryptString("",
                        24, (byte) 66).intern(), ad);
                if ((listener != null ? '\001' : '\0') == 1)
                    listener.onClicked(ad);
            } else {
                Object[] args = new Object[1];
                args[0] = ad;
                outer.dispatch(this, tracker, decryptString("",
                        76, (byte) 76).intern(), args);
                if (listener != null)
                    listener.onClicked(ad);
            }
            int after = 99 + seq;
            seqIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onResize(InlineAd ad, int width, int height) {
            int step = seqIndex + 13;
            seq = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString("",
                    23, (byte) 53).intern(), new Object[] {ad, width, height});
            if ((listener != null ? '.' : '!') != '!') {
                int before = seqIndex + 107;
                seq = before % 128;
                int beforeParity = before % 2;
                listener.onResize(ad, width, height);
                int after = seq + 39;
                seqIndex = after % 128;
                int afterParity = after % 2;
            }
        }

        @Override
        public void onResized(InlineAd ad, int width, int height, boolean flag) {
            int step = 119 + seq;
            seqIndex = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString("",
                    24, (byte) 94).intern(), new Object[] {ad, width, height, flag});
            if ((listener != null ? '#' : '^') != '^') {
                listener.onResized(ad, width, height, flag);
            }
            int after = 117 + seq;
            seqIndex = after % 128;
            int afterParity = after % 2;
        }

        @Override
        public void onExpanded(InlineAd ad) {
            outer.dispatch(this, tracker, decryptString("",
                    25, (byte) 29).intern(), ad);
            if ((listener != null ? '\0' : '\001') == 0) {
                int before = 79 + seq;
                seqIndex = before % 128;
                int beforeParity = before % 2;
                listener.onExpanded(ad);
            }
            int after = seqIndex + 37;
            seq = after % 128;
            if ((after % 2 == 0 ? '<' : 'c') != '<')
                return;
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }

        @Override
        public void onCollapsed(InlineAd ad) {
            int step = 23 + seq;
            seqIndex = step % 128;
            if ((step % 2 == 0 ? '/' : 'A') != 'A') {
                outer.dispatch(this, tracker, decryptString("",
                        26, (byte) 53).intern(), ad);
                if (listener != null) {
                    listener.onCollapsed(ad);
                }
            } else {
                Object[] args = new Object[1];
                args[0] = ad;
                outer.dispatch(this, tracker, decryptString("",
                        50, (byte) 72).intern(), args);
                if ((listener != null ? '\036' : '>') != '>') {
                    listener.onCollapsed(ad);
                }
            }
            int after = 79 + seq;
            seqIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public void onAdLeftApplication(InlineAd ad) {
            int step = 121 + seqIndex;
            seq = step % 128;
            if ((step % 2 == 0 ? 'G' : '0') != 'G') {
                outer.dispatch(this, tracker, decryptString("",
                        34, (byte) 0).intern(), ad);
                if ((listener != null ? '-' : 'V') == 'V') {
                    return;
                }
            } else {
                outer.dispatch(this, tracker, decryptString("",
                        59, (byte) 1).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            int before = 53 + seq;
            seqIndex = before % 128;
            if ((before % 2 == 0 ? '4' : 'M') == 'M') {
                listener.onAdLeftApplication(ad);
                try {
                    ((InlineListenerProxy) null).superHashCode();
                } catch (Throwable throwable) {
                    throw throwable;
                }
            } else {
                listener.onAdLeftApplication(ad);
            }
            int after = 11 + seq;
            seqIndex = after % 128;
            int parity = after % 2;
        }

        @Override
        public final Object getListener() {
            int current = seqIndex;
            int step = current + 33;
            seq = step % 128;
            InlineAd.InlineListener wrapped;
            if ((step % 2 == 0 ? '\0' : '\001') != 0) {
                wrapped = listener;
            } else {
                wrapped = listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            int after = current + 11;
            seq = after % 128;
            int parity = after % 2;
            return wrapped;
        }

        // Decodes an encoded string constant pairwise through the character table.
        private static String decryptString(String s, int length, byte shift) {
            char[] input = (char[]) (s != null ? s.toCharArray() : s);
            char[] table = alphabet;
            char key = cipherKey;
            char[] output = new char[length];
            if (length % 2 != 0) {
                output[length -= 1] = (char) (input[length] - shift);
            }
            if ((length > 1 ? ',' : '\'') == '\'') {
                return new String(output);
            }
            int start = seq;
            seqIndex = (start + 111) % 128;
            for (int pos = 0; (pos < length ? 'T' : ')') == 'T'; pos += 2) {
                int base = seq;
                seqIndex = (base + 121) % 128;
                int parity = (base + 121) % 2;
                char first = input[pos];
                char second = input[pos + 1];
                if (first == second) {
                    int step = seq + 9;
                    seqIndex = step % 128;
                    if (step % 2 != 0) {
                        output[pos] = (char) (first << shift);
                        output[pos << 0] = (char) (second >> shift);
                    } else {
                        output[pos] = (char) (first - shift);
                        output[pos + 1] = (char) (second - shift);
                    }
                } else {
                    int firstRow = CharMath.row(first, key);
                    int firstCol = CharMath.column(first, key);
                    int secondRow = CharMath.row(second, key);
                    int secondCol = CharMath.column(second, key);
                    if (firstCol == secondCol) {
                        int current = seq;
                        seqIndex = (current + 121) % 128;
                        int currentParity = (current + 121) % 2;
                        firstRow = CharMath.wrap(firstRow, key);
                        secondRow = CharMath.wrap(secondRow, key);
                        firstCol = CharMath.combine(firstRow, firstCol, key);
                        secondCol = CharMath.combine(secondRow, secondCol, key);
                        output[pos] = table[firstCol];
                        output[pos + 1] = table[secondCol];
                    } else if (firstRow == secondRow) {
                        firstCol = CharMath.wrap(firstCol, key);
                        secondCol = CharMath.wrap(secondCol, key);
                        firstCol = CharMath.combine(firstRow, firstCol, key);
                        secondCol = CharMath.combine(secondRow, secondCol, key);
                        output[pos] = table[firstCol];
                        output[pos + 1] = table[secondCol];
                    } else {
                        int firstIndex = CharMath.combine(firstRow, secondCol, key);
                        int secondIndex = CharMath.combine(secondRow, firstCol, key);
                        output[pos] = table[firstIndex];
                        output[pos + 1] = table[secondIndex];
                    }
                }
            }
            return new String(output);
        }

        private int superHashCode() {
            return super.hashCode();
        }

        private AdListenerBridge outer;
        private static char alphabet[] = {};
        private static int seq = 1;
        private static int seqIndex;
        private static char cipherKey = '\u0006';


        {
            outer = AdListenerBridge.this;
        }
    }

    // Reports incentive callbacks through the outer bridge, then forwards them to the wrapped listener.
    class IncentivizedListenerProxy
            implements XIncentivizedEventListener, EventSink {

        private AdListenerBridge outer = AdListenerBridge.this;
        private XIncentivizedEventListener listener;
        private AdConfig2 tracker;
        private static short shortKeys[];
        private static byte byteKeys[] = {};
        private static int offset = -503886592;
        private static int mask = 593009872;
        private static int saltA = 85;
        private static int counter;
        private static int stateIndex = 1;

        IncentivizedListenerProxy(XIncentivizedEventListener wrapped,
                                  AdConfig2 context) {
            listener = wrapped;
            tracker = context;
        }

        @Override
        public boolean onVideoComplete() {
            int step = 105 + counter;
            stateIndex = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString((short) 110, -43, (byte) 0, -593009784, 503886592).intern());
            XIncentivizedEventListener wrapped = listener;
            if ((wrapped != null ? '(' : ';') != ';') {
                int next = stateIndex + 57;
                counter = next % 128;
                int nextParity = next % 2;
                return wrapped.onVideoComplete();
            }
            return false;
        }

        @Override
        public boolean onCustomEvent(XIncentivizedEventListener.XIncentiveEvent event) {
            int step = stateIndex + 83;
            counter = step % 128;
            int parity = step % 2;
            outer.dispatch(this, tracker, decryptString((short) 13, -45, (byte) 0, -593009784, 503886633).intern(), new Object[]{event});
            if ((listener != null ? '\001' : '\0') == 0) {
                int after = counter + 113;
                stateIndex = after % 128;
                int afterParity = after % 2;
                return false;
            }
            int next = stateIndex + 123;
            counter = next % 128;
            if ((next % 2 == 0 ? '3' : 't') == '3') {
                return listener.onCustomEvent(event);
            }
            boolean handled = listener.onCustomEvent(event);
            try {
                ((IncentivizedListenerProxy) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            return handled;
        }

        @Override
        public final Object getListener() {
            int current = stateIndex;
            int step = current + 37;
            counter = step % 128;
            int parity = step % 2;
            XIncentivizedEventListener wrapped = listener;
            int next = current + 53;
            counter = next % 128;
            if ((next % 2 == 0 ? '\0' : '\001') == 0) {
                return wrapped;
            }
            try {
                ((IncentivizedListenerProxy) null).superHashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
            return wrapped;
        }

        // Decodes an encoded string constant from the key tables.
        private static String decryptString(short delta, int lengthBias, byte xorKey, int firstChar, int start) {
            StringBuilder stringbuilder = new StringBuilder();
            int salt = saltA;
            int length = lengthBias + salt;
            int carry = 0;
            int index = 1;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteKeys;
                if (bytes != null) {
                    length = (byte) (bytes[offset + start] + salt);
                    int step = stateIndex + 41;
                    counter = step % 128;
                    int parity = step % 2;
                } else {
                    length = (short) (shortKeys[offset + start] + salt);
                }
            }
            if ((length > 0 ? 'a' : 'P') != 'P') {
                int step = counter + 49;
                stateIndex = step % 128;
                int position;
                if ((step % 2 == 0 ? '5' : '\007') != '5') {
                    position = start + length - 2 + offset;
                    if ((fromTable != 0 ? 'J' : '\005') == 'J') {
                        carry = 1;
                    }
                } else {
                    position = (start % length >> 3) % offset;
                    if ((fromTable != 0 ? '\001' : '\0') == '\001') {
                        carry = 1;
                    }
                }
                int cursor = position + carry;
                char current = (char) (firstChar + mask);
                stringbuilder.append(current);
                for (; (index < length ? '9' : '\037') != '\037'; index++) {
                    int loopStep = stateIndex + 25;
                    counter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    byte[] bytes = byteKeys;
                    int nextCursor;
                    short value;
                    if (bytes != null) {
                        nextCursor = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    } else {
                        short[] shorts = shortKeys;
                        nextCursor = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    }
                    current += value ^ xorKey;
                    cursor = nextCursor;
                    stringbuilder.append(current);
                }
            }
            return stringbuilder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // The handlers that createHandlers registers, each running one of the helpers above on the
    // script's arguments. Their order follows the helpers' order; the two registered under one
    // name serve one member.
    static final class IsInterstitialHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return isInterstitial((MMWebView.MMWebViewOptions) arguments.get(0));
        }
    }

    static final class AppInfoHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAppInfo();
        }
    }

    static final class SiteIdHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getSiteId((AppInfo) arguments.get(0));
        }
    }

    static final class PlacementIdHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getPlacementId((AdPlacement) arguments.get(0));
        }
    }

    static final class CreativeInfoHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCreativeInfo((AdPlacement) arguments.get(0));
        }
    }

    static final class CreativeIdHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCreativeId((CreativeInfo) arguments.get(0));
        }
    }

    static final class DemandSourceHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getDemandSource((CreativeInfo) arguments.get(0));
        }
    }

    static final class PlacementReporterHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAdPlacementReporter((AdPlacement.RequestState) arguments.get(0));
        }
    }

    static final class PlacementMetaDataHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAdPlacementMetaDataMap((AdPlacement) arguments.get(0));
        }
    }

    static final class IncentivizedListenerHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getIncentivizedListener((AdPlacement) arguments.get(0));
        }
    }

    static final class SetIncentivizedListenerHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            setIncentivizedListener((AdPlacement) arguments.get(0), (XIncentivizedEventListener) arguments.get(1));
            return null;
        }
    }

    static final class SetInlineListenerHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            setInlineListener((InlineAd) arguments.get(0), (InlineAd.InlineListener) arguments.get(1));
            return null;
        }
    }

    static final class SetInterstitialListenerHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            setInterstitialListener((InterstitialAd) arguments.get(0), (InterstitialAd.InterstitialListener) arguments.get(1));
            return null;
        }
    }

    static final class CreativesHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCreatives((VASTParser.Ad) arguments.get(0));
        }
    }

    static final class LinearAdHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getLinearAd((VASTParser.Creative) arguments.get(0));
        }
    }

    static final class CompanionAdsHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCompanionAds((VASTParser.Creative) arguments.get(0));
        }
    }

    static final class CompanionClickThroughHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCompanionClickThrough((VASTParser.CompanionAd) arguments.get(0));
        }
    }

    static final class CompanionClickTrackingHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getCompanionClickTracking((VASTParser.CompanionAd) arguments.get(0));
        }
    }

    static final class VideoClicksHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getVideoClicks((VASTParser.LinearAd) arguments.get(0));
        }
    }

    static final class IconsHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getIcons((VASTParser.LinearAd) arguments.get(0));
        }
    }

    static final class IconClicksHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getIconClicks((VASTParser.Icon) arguments.get(0));
        }
    }

    static final class IconClickThroughHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getIconClickThrough((VASTParser.IconClicks) arguments.get(0));
        }
    }

    static final class IconClickTrackingHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getIconClickTrackingUrls((VASTParser.IconClicks) arguments.get(0));
        }
    }

    static final class MediaFilesHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getMediaFiles((VASTParser.LinearAd) arguments.get(0));
        }
    }

    static final class MediaFileUrlHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getMediaFileUrl((VASTParser.MediaFile) arguments.get(0));
        }
    }

    static final class VideoClickThroughHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getVideoClickThrough((VASTParser.VideoClicks) arguments.get(0));
        }
    }

    static final class VideoClickTrackingHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getVideoClickTrackingUrls((VASTParser.VideoClicks) arguments.get(0));
        }
    }

    static final class VideoCustomClicksHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getVideoCustomClickUrls((VASTParser.VideoClicks) arguments.get(0));
        }
    }

    static final class ButtonClicksHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getButtonClicks((VASTParser.Button) arguments.get(0));
        }
    }

    static final class ButtonClickThroughHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getButtonClickThrough((VASTParser.ButtonClicks) arguments.get(0));
        }
    }

    static final class ButtonClickTrackingHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getButtonClickTrackingUrls((VASTParser.ButtonClicks) arguments.get(0));
        }
    }

    static final class BidderTypeHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getBidderType((AdPlacementReporter.Bidder) arguments.get(0));
        }
    }

    static final class BidderPriceHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getBidderPrice((AdPlacementReporter.Bidder) arguments.get(0));
        }
    }

    static final class DemandSourceTagHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getDemandSourceTag((AdPlacementReporter.DemandSource) arguments.get(0));
        }
    }

    static final class DemandSourceTypeHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getDemandSourceType((AdPlacementReporter.DemandSource) arguments.get(0));
        }
    }

    static final class AuctionBiddersHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAuctionBidders((AdPlacementReporter.SuperAuction) arguments.get(0));
        }
    }

    static final class AuctionDemandSourcesHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAuctionDemandSources((AdPlacementReporter.SuperAuction) arguments.get(0));
        }
    }

    static final class ItemIdHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getItemId((AdPlacementReporter.PlayListItemReporter) arguments.get(0));
        }
    }

    static final class ItemBuyerHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getItemBuyer((AdPlacementReporter.PlayListItemReporter) arguments.get(0));
        }
    }

    static final class ItemAuctionHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getItemSuperAuction((AdPlacementReporter.PlayListItemReporter) arguments.get(0));
        }
    }

    static final class AdCreativesHandler implements Handler2 {
        @Override
        public final Object handle(List<Object> arguments, AdConfig2 script) {
            return getAdCreatives((VASTParser.Ad) arguments.get(0));
        }
    }

    // Stands in the inline adapter's place for the script: no member of the inline adapter
    // listener is named in the SDK, so it has no callback to report; it keeps the listener it
    // replaced.
    class AdListenerForwarder implements InlineAdapter.InlineAdapterListener, EventSink {
        private InlineAdapter.InlineAdapterListener listener;
        private AdConfig2 tracker;

        AdListenerForwarder(InlineAdapter.InlineAdapterListener wrapped, AdConfig2 context) {
            listener = wrapped;
            tracker = context;
        }

        @Override
        public final Object getListener() {
            return listener;
        }
    }
}
