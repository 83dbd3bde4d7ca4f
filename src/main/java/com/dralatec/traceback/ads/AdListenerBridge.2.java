package com.dralatec.traceback.ads;

import com.millennialmedia.AppInfo;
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
import com.dralatec.traceback.IAgent;

/**
 * Only the Java class shown here returns from findClass; keys the lookup does not recognise yield
 * null.
 */
public final class AdListenerBridge extends ScriptBridge {
	/**
	 * Sequence and counterB are stepped on each call and reduced modulo 128, so from non-negative
	 * starts they stay in 0..127.
	 */
	static int sequence;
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
				return IncentivizedEventListenerProxy.class;
			case 54:
				return InlineListenerProxy.class;
			case 55:
				return InlineAdapterListenerProxy.class;
			case 56:
				return InterstitialListenerProxy.class;
			case 57:
				return InterstitialAdapterListenerProxy.class;
			case 58:
				return WebViewListenerProxy.class;
			case 59:
				return AdListenerBridge.BidRequestListenerProxy.class;
			case 60:
				return VpaidVideoViewListenerProxy.class;
			case 61:
				return VastVideoViewListenerProxy.class;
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
}
