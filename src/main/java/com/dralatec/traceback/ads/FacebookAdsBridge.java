/*
 * Resolves Facebook Audience Network SDK classes and this bridge's own wrapper classes from
 * encoded identifiers, and builds a table of named handlers that read placement data, obtain the
 * SDK's dynamic loader, and install wrappers around ad listeners. Each wrapper (rewarded video,
 * native, interstitial, banner, and the view-reference map) first reports a callback to the owning
 * bridge's dispatch with an event name and the callback's arguments, then forwards it to the
 * wrapped listener when that listener is non-null. All event and handler names are decoded at run
 * time from static character, byte or short tables. The wrapping handlers must run before the
 * matching setter handlers, because each setter takes the wrapper the wrapping handler returned.
 * The static counters in the bridge and in each nested class are shared by every call and every
 * instance, and they pick between branches at run time.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
  * A bridge between Traceback and the Facebook Audience Network SDK: resolves SDK classes and wraps its ad listeners.
  */

public final class FacebookAdsBridge extends ScriptBridge {

  // Sequence counters that drive the opaque branches below.
  static int sequenceB;
  /**
   * Both counters are always rewritten as a sum taken modulo 128. Starting from 1 and 0, they
   * therefore stay in the range 0 to 127.
   */
  static int sequenceA = 1;

  /**
   * Filled once by the static initializer. decodeString reads slices of it by offset and length,
   * so every decoded name shares this one table.
   */
  private static char[] decodeTable;

  /**
   * Mixed into each decoded character together with the character's index. A different key changes
   * every decoded name except the character at index 0.
   */
  private static long decodeKey;

  static {
    // ByteBuffer reads the bytes as big-endian UTF-16, two bytes to each char. The char count is
    // therefore half the byte count, capped at 826 so the table never exceeds that size.
    try {
      char[] chars = new char[Math.min(826, "".length() / 2)];
      ByteBuffer.wrap(""
              .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, chars.length);
      decodeTable = chars;
      decodeKey = -108852497165425037L;
    } catch (Throwable t) {
      // rethrow passes the original Throwable out unchanged, so class initialization fails instead
      // of leaving decodeTable null for later lookups.
      throw rethrow(t);
    }
  }

  /**
   * Hands the identifier and agent to ScriptBridge. The agent is later used by getTag for its
   * reflective field reads.
   */
  public FacebookAdsBridge(String identifier, IAgent agent) {
    super(identifier, agent);
  }

  // Resolves an SDK or wrapper class from its encoded identifier.
  @Override
  final Class findClass(String identifier) {
    // Lookup has two stages. The hash code picks a case, and an equals check against the decoded
    // name guards against another string that happens to share the hash. A match sets an index,
    // and a mismatch sets -1, which the second switch turns into null.
    int hashCode = identifier.hashCode();
    int miss = 8;
    // The default of 15 matters: a case that matches but assigns no index of its own, such as hash
    // 2035065003, keeps 15 and so resolves to NativeAdBase.
    int index = 15;
    int zero = 0;
    switch (hashCode) {
      case -2107186802:
        // The ternary-then-compare forms here and in later cases amount to a plain equals test.
        // For example, a true equals gives 1, 1 != 0 fails, and index becomes 19.
        if ((!identifier.equals(decodeString(294, '\u5f09', 16).intern()) ? 1 : zero) != 0) {
          index = -1;
          break;
        }
        index = 19;
        break;
      case -1585374524:
        if ((identifier.equals(decodeString(127, '\0', 23).intern()) ? 5 : 96) != 5) {
          index = -1;
          break;
        }
        index = 10;
        break;
      case -1513928064:
        if (identifier.equals(decodeString(188, '\ua071', 40).intern())) {
          index = 13;
          break;
        }
        index = -1;
        break;
      case -1282232751:
        index = 22;
        if (identifier.equals(decodeString(342, '\0', 24).intern())) {
          // Counter updates inside a matched case change only the shared counters. The index
          // assigned just before, here 22, is what selects the class.
          int step = sequenceB + 61;
          sequenceA = step % 128;
          int parity = step % 2;
          break;
        }
        index = -1;
        break;
      case -1256969519:
        index = 20;
        if (identifier.equals(decodeString(310, '\0', 20).intern())) {
          break;
        }
        index = -1;
        break;
      case -837791748:
        if ((identifier.equals(decodeString(366, '\u295e', 18).intern()) ? 1 : zero) != 1) {
          index = -1;
          break;
        }
        index = 23;
        break;
      case -501313640:
        if (identifier.equals(decodeString(228, '\0', 20).intern())) {
          index = 14;
          break;
        }
        index = -1;
        break;
      case -498709917:
        if (identifier.equals(decodeString(91, '\0', 22).intern())) {
          int step = sequenceB + 41;
          sequenceA = step % 128;
          int parity = step % 2;
          index = 8;
          break;
        }
        index = -1;
        break;
      case -105717264:
        if (identifier.equals(decodeString(150, '\0', 15).intern())) {
          int step = sequenceB + 23;
          sequenceA = step % 128;
          int parity = step % 2;
          index = 11;
          break;
        }
        index = -1;
        break;
      case -104778602:
        // Here the index is assigned before the test and reset to -1 on a mismatch. The outcome is
        // the same as in the cases that test first.
        index = 25;
        if ((identifier.equals(decodeString(405, '\0', 25).intern()) ? 67 : miss) != 67) {
          index = -1;
        }
        break;
      case 2115:
        if ((identifier.equals(decodeString(0, '\0', 2).intern()) ? 1 : 0) != 1) {
          index = -1;
          break;
        }
        index = 0;
        break;
      case 289409084:
        if (identifier.equals(decodeString(57, '\u6729', 15).intern())) {
          index = 6;
          break;
        }
        index = -1;
        break;
      case 320151695:
        if (identifier.equals(decodeString(113, '\0', 14).intern())) {
          index = 9;
          break;
        }
        index = -1;
        break;
      case 435867927:
        if (identifier.equals(decodeString(430, '\0', 21).intern())) {
          index = 26;
          break;
        }
        index = -1;
        break;
      case 488344453:
        if (identifier.equals(decodeString(11, '\0', 7).intern())) {
          index = 2;
          break;
        }
        index = -1;
        break;
      case 535330969:
        if ((identifier.equals(decodeString(165, '\0', 23).intern()) ? 46 : 32) != 46) {
          index = -1;
          break;
        }
        index = 12;
        break;
      case 553704929:
        if (identifier.equals(decodeString(72, '\ua120', 19).intern())) {
          index = 7;
          break;
        }
        index = -1;
        break;
      case 783849221:
        if (identifier.equals(decodeString(330, '\0', 12).intern())) {
          index = 21;
          break;
        }
        index = -1;
        break;
      case 1165508119:
        if (identifier.equals(decodeString(18, '\ub03c', 10).intern())) {
          int step = sequenceA + 17;
          sequenceB = step % 128;
          // Both parity outcomes assign 3, so the counter value cannot change which class is
          // returned.
          if ((step % 2 == 0 ? 1 : zero) != 0) {
            index = 3;
            break;
          }
          index = 3;
          break;
        }
        index = -1;
        break;
      case 1237162638:
        if (identifier.equals(decodeString(384, '\0', 21).intern())) {
          index = 24;
          break;
        }
        index = -1;
        break;
      case 1476063628:
        if (identifier.equals(decodeString(2, '\u1509', 9).intern())) {
          index = 1;
          break;
        }
        index = -1;
        break;
      case 1838933446:
        if (identifier.equals(decodeString(260, '\u71f3', 14).intern())) {
          int counter = sequenceA;
          int step = counter + 123;
          sequenceB = step % 128;
          // Both sides of the ternary are 16, so this identifier always resolves to
          // NativeBannerAd.
          index = step % 2 != 0 ? 16 : 16;
          counter += 103;
          sequenceB = counter % 128;
          int parity = counter % 2;
          break;
        }
        index = -1;
        break;
      case 1908493505:
        if (identifier.equals(decodeString(34, '\u2736', 23).intern())) {
          index = 5;
          break;
        }
        index = -1;
        break;
      case 1955913096:
        if (identifier.equals(decodeString(28, '\u5cba', 6).intern())) {
          index = 4;
          break;
        }
        index = -1;
        break;
      case 2035065003:
        if (identifier.equals(decodeString(248, '\0', 12).intern())) {
          // No assignment on a match, so index keeps its initial 15.
          break;
        }
        index = -1;
        break;
      case 2035668095:
        if (identifier.equals(decodeString(282, '\u959b', 12).intern())) {
          index = 18;
          break;
        }
        index = -1;
        break;
      case 2110329530:
        if (identifier.equals(decodeString(274, '\u6771', 8).intern())) {
          index = 17;
          break;
        }
        index = -1;
        break;
      default:
        index = -1;
        break;
    }
    // Two indices can share a class: 4 and 5 both return AdView, and 12 and 13 both return
    // AudienceNetworkActivity. Unknown identifiers and every -1 fall to the default and return
    // null.
    switch (index) {
      case 0:
        return Ad.class;
      case 1:
        return AdAdapter.class;
      case 2:
        return AdError.class;
      case 3:
        return AdListener.class;
      case 4:
      case 5:
        return AdView.class;
      case 6:
        return AdPlacementType.class;
      case 7:
        return DisplayAdController.class;
      case 8:
        return InterstitialAdListener.class;
      case 9:
        return InterstitialAd.class;
      case 10:
        return RewardedVideoAdListener.class;
      case 11:
        return RewardedVideoAd.class;
      case 12:
      case 13:
        return AudienceNetworkActivity.class;
      case 14:
        return DynamicLoaderFactory.class;
      case 15:
        return NativeAdBase.class;
      case 16:
        return NativeBannerAd.class;
      case 17:
        return NativeAd.class;
      case 18:
        return NativeAdView.class;
      case 19:
        return NativeAdListener.class;
      case 20:
        return CircularProgressView.class;
      case 21:
        return AdListenerWrapper.class;
      case 22:
        return InterstitialAdListenerWrapper.class;
      case 23:
        {
          int step = sequenceA + 93;
          sequenceB = step % 128;
          int parity = step % 2;
          return NativeAdListenerWrapper.class;
        }
      case 24:
        return ViewReferenceMap.class;
      case 25:
        return RewardedVideoListenerWrapper.class;
      case 26:
        // Index 26 is the only case that returns a class computed at run time rather than a class
        // literal.
        return ReceiverHelper.loadReceiverClass();
      default:
        return null;
    }
  }

  @Override
  final Map<String, Handler2> createHandlers() {
    // A new HashMap is built on every call, keyed by interned decoded names. Each handler casts
    // its positional arguments, so a caller passing the wrong type or order gets a
    // ClassCastException, and a caller passing too few arguments gets an
    // IndexOutOfBoundsException.
    Map<String, Handler2> map = new HashMap<>();
    map.put(decodeString(451, '\u230b', 24).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Expects an AdView at position 0 and returns its placement id. config is ignored.
          return adViewPlacementId((AdView) args.get(0));
        }
    });
    map.put(decodeString(475, '\0', 20).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Accepts any Ad, so it covers ad types beyond AdView.
          return adPlacementId((Ad) args.get(0));
        }
    });
    // The bridge is captured so the static wrap helpers can create inner-class wrappers bound to
    // this bridge, which then becomes each wrapper's owner for dispatch.
    FacebookAdsBridge bridge = this;
    map.put(decodeString(495, '\u7f26', 18).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // The returned wrapper must be passed back as argument 1 of the setter handler below for
          // its callbacks to be reported.
          return wrapAdListener(bridge, (AdListener) args.get(0), config);
        }
    });
    map.put(decodeString(513, '\u627c', 13).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Installs the wrapper as the AdView's listener and returns null, so callers get no
          // value back from this handler.
          setAdViewListener((AdView) args.get(0), (AdListenerWrapper) args.get(1));
          return null;
        }
    });
    map.put(decodeString(526, '\0', 37).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Ignores both args and config, and returns a decoded string chosen by counter parity.
          return decodeHandlerName();
        }
    });
    map.put(decodeString(563, '\ufe6b', 42).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Also independent of its arguments, like the handler above.
          return decodeHandlerLabel();
        }
    });
    map.put(decodeString(605, '\uef48', 30).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Same pattern as the banner wrapper: create first, then install through the
          // interstitial setter handler.
          return wrapInterstitialListener(bridge, (InterstitialAdListener) args.get(0), config);
        }
    });
    map.put(decodeString(635, '\0', 24).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Argument 0 must be an InterstitialAd and argument 1 an InterstitialAdListenerWrapper
          // created by the handler above.
          setInterstitialListener((InterstitialAd) args.get(0), (InterstitialAdListenerWrapper) args.get(1));
          return null;
        }
    });
    map.put(decodeString(659, '\0', 16).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Returns the SDK's DynamicLoader and takes no arguments.
          return obtainDynamicLoader();
        }
    });
    map.put(decodeString(675, '\0', 16).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Reads the placement type from an SDK adapter object, not from a public ad class.
          return adapterPlacementType((AdAdapter) args.get(0));
        }
    });
    map.put(decodeString(691, '\u9cc5', 24).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Native wrappers have no setter handler in this map, so installing the returned wrapper
          // happens elsewhere.
          return wrapNativeListener(bridge, (NativeAdListener) args.get(0), config);
        }
    });
    map.put(decodeString(715, '\0', 27).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Replaces a WeakHashMap of views with a ViewReferenceMap holding the same entries, so
          // later put calls are reported through dispatch.
          return wrapViewMap(bridge, (WeakHashMap) args.get(0), config);
        }
    });
    map.put(decodeString(742, '\u46eb', 31).intern(), new Handler2() {
        @Override
        public final Object handle(List<Object> args, AdConfig2 config) {
          // Wraps a rewarded video listener with the same report-then-forward behavior as the
          // other wrappers.
          return wrapRewardedVideoListener(bridge, (RewardedVideoAdListener) args.get(0), config);
        }
    });
    int step = sequenceA + 49;
    sequenceB = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 0) {
      try {
        int quotient = 43 / 0;
        return map;
      } catch (Throwable t) {
        throw t;
      }
    }
    return map;
  }

  // Reads the Audience Network SDK version, falling back to a BuildConfig string.
  @Override
  public final String getTag() {
    // The version is read from the first String field of AdSdkVersion through the agent. get(null)
    // reads that field as a static, so no instance is needed.
    int step = sequenceA + 77;
    sequenceB = step % 128;
    int parity = step % 2;
    String fallback = null;
    String version;
    try {
      version = (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
    } catch (Throwable ignored) {
      // On a failure the identical read is attempted once more, and its result is returned
      // directly without the counter checks below.
      try {
        return (String) getAgent().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
      } catch (Throwable t2) {
        try {
          // The last resort looks up a named string on the SDK's BuildConfig. If that also throws,
          // fallback stays null and the method returns null.
          fallback = getAgent().getFirstString(BuildConfig.class, decodeString(773, '\ubb6a', 11).intern());
        } catch (Throwable ignored2) {
        }
        return fallback;
      }
    }
    int next = sequenceA + 113;
    sequenceB = next % 128;
    if ((next % 2 != 0 ? 29 : 54) != 29) {
      return version;
    }
    try {
      int size = ((Object[]) null).length;
      return version;
    } catch (Throwable t) {
      throw t;
    }
  }

  /**
   * Reads the placement id straight from the AdView. The counter updates around the read do not
   * change the returned value, and a null view throws NullPointerException.
   */
  static String adViewPlacementId(AdView view) {
    int step = sequenceB + 39;
    sequenceA = step % 128;
    int parity = step % 2;
    String placementId = view.getPlacementId();
    int next = sequenceB + 85;
    sequenceA = next % 128;
    int nextParity = next % 2;
    return placementId;
  }

  /**
   * Reads the placement id through the general Ad interface, so any ad type can be queried.
   */
  static String adPlacementId(Ad ad) {
    int step = sequenceB + 99;
    sequenceA = step % 128;
    int parity = step % 2;
    int zero = 0;
    int failFirst = parity == 0 ? 1 : 0;
    String placementId = ad.getPlacementId();
    if (failFirst == 1) {
      try {
        int size = ((Object[]) null).length;
      } catch (Throwable t) {
        throw t;
      }
    }
    int next = sequenceA + 41;
    sequenceB = next % 128;
    if ((next % 2 == 0 ? 1 : zero) != 0) {
      return placementId;
    }
    try {
      int size = ((Object[]) null).length;
      return placementId;
    } catch (Throwable t) {
      throw t;
    }
  }

  /**
   * The wrapper is created with bridge.new, so its owner is that bridge rather than whichever
   * bridge called the handler. A null listener is allowed, and the wrapper then only reports
   * events.
   */
  static AdListenerWrapper wrapAdListener(FacebookAdsBridge bridge, AdListener listener, AdConfig2 config) {
    AdListenerWrapper wrapper = bridge.new AdListenerWrapper(listener, config);
    int step = sequenceB + 47;
    sequenceA = step % 128;
    int parity = step % 2;
    return wrapper;
  }

  /**
   * After this call the SDK delivers banner callbacks to the wrapper, which reports them and then
   * calls the original listener it holds.
   */
  static void setAdViewListener(AdView view, AdListenerWrapper wrapper) {
    int step = sequenceA + 107;
    sequenceB = step % 128;
    int parity = step % 2;
    view.setAdListener(wrapper);
    int next = sequenceB + 17;
    sequenceA = next % 128;
    if ((next % 2 == 0 ? 56 : 39) != 39) {
      try {
        int size = ((Object[]) null).length;
        return;
      } catch (Throwable t) {
        throw t;
      }
    }
  }

  /**
   * The table slice is chosen by the parity of the updated counter, so successive calls can decode
   * from different offsets and lengths.
   */
  static String decodeHandlerName() {
    int step = sequenceB + 79;
    sequenceA = step % 128;
    int parity = step % 2;
    int one = 1;
    int offset;
    int length;
    if ((parity == 0 ? 0 : 1) != 0) {
      offset = 784;
      length = 8;
    } else {
      offset = 23474;
      length = 99;
    }
    // decodeString clamps length to the part of the table that remains after offset. An offset
    // past the table's end therefore yields a zero-length result rather than an exception.
    String name = decodeString(offset, '\0', length).intern();
    int next = sequenceA + 77;
    sequenceB = next % 128;
    if ((next % 2 != 0 ? 0 : one) != 0) {
      return name;
    }
    try {
      int size = ((Object[]) null).length;
      return name;
    } catch (Throwable t) {
      throw t;
    }
  }

  /**
   * Same shape as decodeHandlerName, but with a fixed xor key and its own pair of slices.
   */
  static String decodeHandlerLabel() {
    int step = sequenceB + 57;
    sequenceA = step % 128;
    int offset;
    int length;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      offset = 24886;
      length = 19;
    } else {
      offset = 792;
      length = 34;
    }
    String label = decodeString(offset, '\uf4b7', length).intern();
    int next = sequenceA + 41;
    sequenceB = next % 128;
    int parity = next % 2;
    return label;
  }

  /**
   * Binds the interstitial wrapper to bridge, and its owner is used for every later dispatch.
   */
  static InterstitialAdListenerWrapper wrapInterstitialListener(FacebookAdsBridge bridge, InterstitialAdListener listener, AdConfig2 config) {
    InterstitialAdListenerWrapper wrapper = bridge.new InterstitialAdListenerWrapper(listener, config);
    int step = sequenceA + 89;
    sequenceB = step % 128;
    int parity = step % 2;
    return wrapper;
  }

  /**
   * Replaces the InterstitialAd's listener with the wrapper. The original listener is reached only
   * through the wrapper from then on.
   */
  static void setInterstitialListener(InterstitialAd ad, InterstitialAdListenerWrapper wrapper) {
    int step = sequenceA + 125;
    sequenceB = step % 128;
    int parity = step % 2;
    ad.setAdListener(wrapper);
    int next = sequenceB + 79;
    sequenceA = next % 128;
    int nextParity = next % 2;
  }

  /**
   * Both parity branches fetch the loader from DynamicLoaderFactory.
   */
  static DynamicLoader obtainDynamicLoader() {
    int step = sequenceA + 47;
    sequenceB = step % 128;
    DynamicLoader loader;
    if ((step % 2 != 0 ? 86 : 15) != 86) {
      loader = DynamicLoaderFactory.getDynamicLoader();
    } else {
      loader = DynamicLoaderFactory.getDynamicLoader();
      try {
        int size = ((Object[]) null).length;
      } catch (Throwable t) {
        throw t;
      }
    }
    int next = sequenceA + 29;
    sequenceB = next % 128;
    int parity = next % 2;
    return loader;
  }

  /**
   * Returns the adapter's placement type as the SDK reports it, with no mapping applied.
   */
  static AdPlacementType adapterPlacementType(AdAdapter adapter) {
    int step = sequenceB + 67;
    sequenceA = step % 128;
    int parity = step % 2;
    AdPlacementType placementType = adapter.getPlacementType();
    int next = sequenceA + 123;
    sequenceB = next % 128;
    int nextParity = next % 2;
    return placementType;
  }

  /**
   * The native wrapper is only built and returned here, with no listener installed on an ad.
   */
  static NativeAdListenerWrapper wrapNativeListener(FacebookAdsBridge bridge, NativeAdListener listener, AdConfig2 config) {
    NativeAdListenerWrapper wrapper = bridge.new NativeAdListenerWrapper(listener, config);
    int step = sequenceB + 111;
    sequenceA = step % 128;
    if ((step % 2 == 0 ? 78 : 15) != 78) {
      return wrapper;
    }
    try {
      ((FacebookAdsBridge) null).superHashCode();
      return wrapper;
    } catch (Throwable t) {
      throw t;
    }
  }

  /**
   * WeakHashMap's copy constructor brings over the entries of map. callback is assigned after that
   * constructor returns, so later put calls carry it.
   */
  static WeakHashMap wrapViewMap(FacebookAdsBridge bridge, WeakHashMap map, AdConfig2 config) {
    ViewReferenceMap viewMap = bridge.new ViewReferenceMap(map, config);
    int step = sequenceA + 15;
    sequenceB = step % 128;
    int parity = step % 2;
    return viewMap;
  }

  /**
   * Creates the rewarded video wrapper bound to bridge.
   */
  static RewardedVideoListenerWrapper wrapRewardedVideoListener(FacebookAdsBridge bridge, RewardedVideoAdListener listener, AdConfig2 config) {
    RewardedVideoListenerWrapper wrapper = bridge.new RewardedVideoListenerWrapper(listener, config);
    int step = sequenceA + 45;
    sequenceB = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      return wrapper;
    }
    try {
      ((FacebookAdsBridge) null).superHashCode();
      return wrapper;
    } catch (Throwable t) {
      throw t;
    }
  }

  // Decodes a string from the shared character table.
  private static String decodeString(int arrayOffset, char xorKey, int length) {
    // Clamps length to the characters left after arrayOffset and never below 0. For example, with
    // an 826-char table, offset 820 and length 24 give min(24, 6) = 6.
    length = Math.max(0, Math.min(length, decodeTable.length - arrayOffset));
    int step = sequenceB + 19;
    int stepMod = step % 128;
    sequenceA = stepMod;
    char[] string;
    int j;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      string = new char[length];
      j = 0;
    } else {
      string = new char[length];
      j = 1;
    }
    stepMod += 79;
    sequenceB = stepMod % 128;
    int parity = stepMod % 2;
    // The loop runs while j is below the clamped length, filling string from index j upward.
    while ((j < length ? 0 : 1) != 1) {
      int tick = sequenceB + 125;
      sequenceA = tick % 128;
      if ((tick % 2 == 0 ? 0 : 1) != 0) {
        // Each char is the table char XOR (j times the long key) XOR xorKey, and the cast keeps
        // only the low 16 bits. At j = 0 the key term is 0, so with xorKey '\0' the table char is
        // copied unchanged.
        string[j] = (char) (int) (decodeTable[arrayOffset + j] ^ j * decodeKey ^ xorKey);
        j++;
        continue;
      }
      string[j] = (char) (int) ((decodeTable[arrayOffset * j] ^ j & decodeKey) + xorKey);
      j += 76;
    }
    return new String(string);
  }

  /**
   * The unchecked cast to the type variable lets a checked Throwable be thrown without a throws
   * clause. The RuntimeException return type lets callers write throw rethrow(t); the method never
   * actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }

  /**
   * Stands in for a RewardedVideoAdListener. Each callback reports first through owner.dispatch
   * and then forwards to the wrapped listener when that listener is non-null. If dispatch throws,
   * the wrapped listener is not called.
   */
  class RewardedVideoListenerWrapper implements RewardedVideoAdListener, EventSink {
    /**
     * The static counters are shared by every instance of this wrapper, so callbacks on different
     * ads advance the same values.
     */
    private static int counterA = 1;
    private static int counterB;
    /**
     * Source table for decodeText. It is copied from by offset, so each offset and length passed
     * in must fit within its size.
     */
    private static char[] decodeTable = {};
    /**
     * Set to the enclosing bridge at construction. It receives every dispatch from this wrapper.
     */
    private FacebookAdsBridge owner;
    private RewardedVideoAdListener listener;
    /**
     * The configuration passed to every dispatch call, identifying which setup this wrapper
     * reports for.
     */
    private AdConfig2 callback;

    RewardedVideoListenerWrapper(RewardedVideoAdListener listener, AdConfig2 callback) {
      super();
      this.owner = FacebookAdsBridge.this;
      this.listener = listener;
      this.callback = callback;
    }

    @Override
    public void onRewardedVideoCompleted() {
      int step = counterA + 11;
      counterB = step % 128;
      forward: {
        if ((step % 2 != 0 ? 26 : 2) != 2) {
          owner.dispatch(this, callback,
                  decodeText(new int[]{},
                  "",
                  false).intern());
          if ((listener != null ? 82 : 90) == 90) {
            break forward;
          }
        } else {
          owner.dispatch(this, callback,
                  decodeText(new int[]{},
                  "",
                  false).intern());
          if (listener == null) {
            break forward;
          }
        }
        // This line is reached only when listener is non-null, because both null checks above
        // leave the labeled block.
        listener.onRewardedVideoCompleted();
        int next = counterA + 73;
        counterB = next % 128;
        int parity = next % 2;
      }
      int last = counterB + 105;
      counterA = last % 128;
      if (last % 2 == 0) {
        try {
          ((RewardedVideoListenerWrapper) null).superHashCode();
          return;
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      int step = counterB + 71;
      counterA = step % 128;
      int parity = step % 2;
      owner.dispatch(this, callback,
              decodeText(new int[]{},
              "",
              true).intern(), ad, adError);
      RewardedVideoAdListener delegate = listener;
      if ((delegate != null ? 97 : 64) == 97) {
        int next = counterA + 45;
        counterB = next % 128;
        int nextParity = next % 2;
        delegate.onError(ad, adError);
      }
    }

    @Override
    public void onAdLoaded(Ad ad) {
      int step = counterA + 109;
      counterB = step % 128;
      int parity = step % 2;
      int zero = 0;
      if ((parity != 0 ? 0 : 1) != 0) {
        owner.dispatch(this, callback,
                decodeText(new int[]{},
                "",
                false).intern(), ad);
        if ((listener == null ? 1 : zero) == 1) {
          return;
        }
      } else {
        owner.dispatch(this, callback,
                decodeText(new int[]{},
                "",
                true).intern(), ad);
        if ((listener == null ? 1 : zero) == 1) {
          return;
        }
      }
      int next = counterB + 39;
      counterA = next % 128;
      int nextParity = next % 2;
      listener.onAdLoaded(ad);
      int last = counterB + 95;
      counterA = last % 128;
      int lastParity = last % 2;
    }

    @Override
    public void onAdClicked(Ad ad) {
      int step = counterA + 31;
      counterB = step % 128;
      if (step % 2 != 0) {
        FacebookAdsBridge bridge = owner;
        AdConfig2 config = callback;
        String event = decodeText(new int[]{},
                "",
                false).intern();
        Object[] args = new Object[1];
        args[0] = ad;
        bridge.dispatch(this, config, event, args);
        if ((listener != null ? 97 : 17) != 97) {
          return;
        }
      } else {
        owner.dispatch(this, callback,
                decodeText(new int[]{},
                "",
                true).intern(), ad);
        if ((listener != null ? 76 : 71) == 71) {
          return;
        }
      }
      listener.onAdClicked(ad);
      int next = counterB + 47;
      counterA = next % 128;
      int parity = next % 2;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      int step = counterB + 63;
      counterA = step % 128;
      if (step % 2 == 0) {
        owner.dispatch(this, callback,
                decodeText(new int[]{},
                "",
                true).intern(), ad);
        if ((listener != null ? 3 : 31) != 3) {
          return;
        }
      } else {
        owner.dispatch(this, callback,
                decodeText(new int[]{},
                "",
                false).intern(), ad);
        if (listener == null) {
          return;
        }
      }
      listener.onLoggingImpression(ad);
      int next = counterB + 63;
      counterA = next % 128;
      int parity = next % 2;
    }

    @Override
    public void onRewardedVideoClosed() {
      int step = counterA + 47;
      counterB = step % 128;
      int parity = step % 2;
      int zero = 0;
      forward: {
        if (parity != 0) {
          owner.dispatch(this, callback,
                  decodeText(new int[]{},
                  "",
                  false).intern());
          if (listener == null) {
            break forward;
          }
        } else {
          owner.dispatch(this, callback,
                  decodeText(new int[]{},
                  "",
                  true).intern());
          if ((listener == null ? 1 : zero) != 0) {
            break forward;
          }
        }
        listener.onRewardedVideoClosed();
        int next = counterA + 103;
        counterB = next % 128;
        int nextParity = next % 2;
      }
      int last = counterA + 59;
      counterB = last % 128;
      if ((last % 2 != 0 ? 28 : 92) != 92) {
        try {
          int size = ((Object[]) null).length;
          return;
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public final Object getListener() {
      int counter = RewardedVideoListenerWrapper.counterB;
      int step = counter + 73;
      counterA = step % 128;
      RewardedVideoAdListener current;
      if ((step % 2 == 0 ? 1 : 0) != 0) {
        current = listener;
        try {
          int quotient = 45 / 0;
        } catch (Throwable t) {
          throw t;
        }
      } else {
        current = listener;
      }
      counter += 113;
      counterA = counter % 128;
      int parity = counter % 2;
      return current;
    }

    /**
     * offsets holds four values: start offset, length, a value to subtract, and a rotation. The
     * slice is copied out of decodeTable, then optionally differenced, rotated, reversed and
     * shifted. offsets needs at least four entries.
     */
    private static String decodeText(int[] offsets, String encoded, boolean reverse) {
      int position = 0;
      byte[] bytes;
      try {
        bytes = (byte[]) ((encoded != null ? 1 : 0) == 1 ? encoded.getBytes("") : encoded);
      } catch (UnsupportedEncodingException e) {
        throw rethrow(e);
      }
      int offset = offsets[0];
      int length = offsets[1];
      int number = offsets[2];
      int rotation = offsets[3];
      char[] table = decodeTable;
      char[] result = new char[length];
      System.arraycopy(table, offset, result, 0, length);
      if ((bytes != null ? 25 : 9) == 25) {
        char[] decodedText = new char[length];
        char previous = '\0';
        for (int i = 0; i < length; i++) {
          int counter = RewardedVideoListenerWrapper.counterB;
          int step = counter + 45;
          counterA = step % 128;
          int parity = step % 2;
          if ((bytes[i] == 1 ? 61 : 47) != 61) {
            // Each output char is twice the table char, plus the flag bit, minus the previous
            // output char. For example, table char 0x41, bit 0 and previous 0x10 give 0x82 - 0x10
            // = 0x72.
            decodedText[i] = (char) ((result[i] << 1) - previous);
          } else {
            decodedText[i] = (char) ((result[i] << 1) + 1 - previous);
            counter += 29;
            counterA = counter % 128;
            int nextParity = counter % 2;
          }
          // The running previous value means every char depends on all chars decoded before it in
          // this pass.
          previous = decodedText[i];
        }
        int step = counterA + 91;
        RewardedVideoListenerWrapper.counterB = step % 128;
        int parity = step % 2;
        result = decodedText;
      }
      if (rotation > 0) {
        int step = RewardedVideoListenerWrapper.counterB + 103;
        counterA = step % 128;
        if (step % 2 == 0) {
          char[] temp = new char[length];
          System.arraycopy(result, 0, temp, 1, length);
          System.arraycopy(temp, 0, result, length % rotation, rotation);
          System.arraycopy(temp, rotation, result, 0, length << rotation);
        } else {
          // This branch rotates the array left by rotation places. For example, length 5 and
          // rotation 2 copy temp[0..2) to the end and temp[2..5) to the front, so abcde becomes
          // cdeab.
          char[] temp = new char[length];
          System.arraycopy(result, 0, temp, 0, length);
          int split = length - rotation;
          System.arraycopy(temp, 0, result, split, rotation);
          System.arraycopy(temp, rotation, result, 0, split);
        }
      }
      if ((reverse ? 53 : 51) == 53) {
        // Builds the reversed copy in a new array, so result is read unchanged while the copy is
        // filled.
        char[] reversedResult = new char[length];
        int i2 = 0;
        while (i2 < length) {
          int counter = RewardedVideoListenerWrapper.counterB;
          int step = counter + 7;
          counterA = step % 128;
          int parity = step % 2;
          reversedResult[i2] = result[length - i2 - 1];
          i2++;
          int next = counter + 61;
          counterA = next % 128;
          int nextParity = next % 2;
        }
        result = reversedResult;
      }
      // Subtracts the third offset value from every char. Char arithmetic wraps modulo 65536
      // instead of going negative.
      if (number > 0) {
        for (; position < length; position++) {
          result[position] -= offsets[2];
        }
      }
      return new String(result);
    }

    /**
     * Exposes Object.hashCode of this wrapper, bypassing any override.
     */
    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * A WeakHashMap of views to weak references that reports every put to the bridge before storing
   * it. Keys are held weakly, so entries disappear after their views are garbage collected.
   */
  class ViewReferenceMap extends WeakHashMap implements EventSink {
    private static int counterA = 1;
    private static short[] shortTable;
    private static int counterB;
    /**
     * Added to lengthOffset to give the string length. A sum of exactly -1 switches to reading the
     * length from a table.
     */
    private static int offsetBase = 125;
    private static byte[] byteTable = {};
    /**
     * saltA plus tableOffset gives the table index used for lookups, and saltB plus seed gives the
     * first character.
     */
    private static int saltA = -302382425;
    private static int saltB = 988929397;
    private AdConfig2 callback;

    @Override
    public Object put(Object key, Object value) {
      int step = counterA + 79;
      counterB = step % 128;
      int parity = step % 2;
      View view = (View) key;
      WeakReference reference = (WeakReference) value;
      // dispatch runs before super.put, so the pair is reported even when put replaces an existing
      // entry for the same view.
      FacebookAdsBridge.this.dispatch(this, callback, decodeShortText((short) 0, -102, (byte) 75, -988929319, 302382425).intern(), view, reference);
      // super.put returns the value previously mapped to this view, or null when the view is new.
      // The method returns that value as well.
      WeakReference previous = (WeakReference) super.put(view, reference);
      int next = counterA + 101;
      counterB = next % 128;
      if ((next % 2 != 0 ? 1 : 0) != 1) {
        return previous;
      }
      try {
        ((ViewReferenceMap) null).superHashCode();
        return previous;
      } catch (Throwable t) {
        throw t;
      }
    }

    @Override
    public final Object getListener() {
      int counter = counterA;
      int step = counter + 45;
      counterB = step % 128;
      int parity = step % 2;
      int next = counter + 55;
      counterB = next % 128;
      int nextParity = next % 2;
      return this;
    }

    public ViewReferenceMap(WeakHashMap<View, WeakReference<Object>> map, AdConfig2 callback) {
      // WeakHashMap's copy constructor copies the given entries into this map.
      super(map);
      this.callback = callback;
    }

    /**
     * The length is lengthOffset plus offsetBase. For example, -126 + 125 = -1, and that sum makes
     * the length come from the byte table, or from the short table when the byte table is null.
     */
    private static String decodeShortText(short shift, int lengthOffset, byte mask, int seed, int tableOffset) {
      StringBuilder sb = new StringBuilder();
      int count = lengthOffset + offsetBase;
      int zero = 0;
      int index = 1;
      int fromTable;
      if (count == -1) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      lookup: {
        if ((fromTable != 0 ? 88 : 99) != 99) {
          int step = counterA + 109;
          counterB = step % 128;
          if (step % 2 != 0) {
            byte[] bytes = byteTable;
            try {
              ((ViewReferenceMap) null).superHashCode();
            } catch (Throwable t) {
              throw t;
            }
            if (bytes == null) {
              count = (short) (shortTable[saltA + tableOffset] + offsetBase);
              break lookup;
            }
          } else if (byteTable == null) {
            count = (short) (shortTable[saltA + tableOffset] + offsetBase);
            break lookup;
          }
          count = (byte) (byteTable[saltA + tableOffset] + offsetBase);
          int next = counterA + 113;
          counterB = next % 128;
          int parity = next % 2;
        }
      }
      if (count > 0) {
        // Reading starts near the end of the segment and moves backward. When the length came from
        // a table, the start moves up by one to step past that length entry.
        int position = tableOffset + count - 2 + saltA + (fromTable != 0 ? 1 : zero);
        // The first character comes from seed + saltB, truncated to 16 bits by the cast.
        char current = (char) (seed + saltB);
        sb.append(current);
        for (; (index < count ? 6 : 28) == 6; index++) {
          byte[] bytes = byteTable;
          int nextPosition;
          short delta;
          if (bytes != null) {
            nextPosition = position - 1;
            delta = (byte) (bytes[position] + shift);
          } else {
            short[] shorts = shortTable;
            nextPosition = position - 1;
            delta = (short) (shorts[position] + shift);
          }
          // Each later character adds the table delta plus shift, XORed with mask, to the previous
          // character. A single wrong table entry therefore shifts every character after it.
          current += delta ^ mask;
          position = nextPosition;
          sb.append(current);
        }
      }
      return sb.toString();
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  class NativeAdListenerWrapper implements NativeAdListener, EventSink {
    /**
     * These four chars are the key that CharCipher.transform applies to every pair of encoded
     * characters.
     */
    private static char charA = '\ua2cc';
    private static int counterA = 1;
    private static int counterB;
    private static char charB = '\u223f';
    private static char charC = '\u8c2a';
    private static char charD = '\u6053';
    private FacebookAdsBridge owner;
    private NativeAdListener listener;
    private AdConfig2 callback;

    NativeAdListenerWrapper(NativeAdListener listener, AdConfig2 callback) {
      super();
      this.owner = FacebookAdsBridge.this;
      this.listener = listener;
      this.callback = callback;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
      int step = counterB + 125;
      counterA = step % 128;
      if ((step % 2 == 0 ? 1 : 0) != 0) {
        FacebookAdsBridge bridge = this.owner;
        AdConfig2 config = callback;
        String event = decodeChars("")
                .intern();
        Object[] args = new Object[1];
        args[0] = ad;
        bridge.dispatch(this, config, event, args);
        if ((listener != null ? 25 : 6) == 6) {
          return;
        }
      } else {
        this.owner.dispatch(this, callback,
                decodeChars("")
                .intern(), ad);
        if (listener == null) {
          return;
        }
      }
      int next = counterB + 63;
      counterA = next % 128;
      if ((next % 2 == 0 ? 1 : 24) != 1) {
        listener.onMediaDownloaded(ad);
      } else {
        listener.onMediaDownloaded(ad);
        try {
          ((NativeAdListenerWrapper) null).superHashCode();
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      owner.dispatch(this, callback,
              decodeChars("")
              .intern(), ad, adError);
      NativeAdListener delegate = listener;
      if ((delegate != null ? 16 : 92) == 16) {
        int step = counterB + 85;
        counterA = step % 128;
        int parity = step % 2;
        delegate.onError(ad, adError);
      }
      int step = counterA + 83;
      counterB = step % 128;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
        return;
      }
      try {
        int quotient = 56 / 0;
        return;
      } catch (Throwable t) {
        throw t;
      }
    }

    @Override
    public void onAdLoaded(Ad ad) {
      owner.dispatch(this, callback,
              decodeChars("")
              .intern(), ad);
      NativeAdListener delegate = listener;
      if ((delegate != null ? 58 : 24) == 58) {
        int step = counterA + 39;
        counterB = step % 128;
        int parity = step % 2;
        delegate.onAdLoaded(ad);
        int next = counterB + 7;
        counterA = next % 128;
        int nextParity = next % 2;
      }
      int step = counterB + 101;
      counterA = step % 128;
      int parity = step % 2;
    }

    @Override
    public void onAdClicked(Ad ad) {
      int step = counterA + 55;
      counterB = step % 128;
      int parity = step % 2;
      int one = 1;
      if ((parity != 0 ? 44 : 1) != 1) {
        FacebookAdsBridge bridge = this.owner;
        AdConfig2 config = callback;
        String event = decodeChars("")
                .intern();
        Object[] args = new Object[1];
        args[0] = ad;
        bridge.dispatch(this, config, event, args);
        if (listener != null) {
          listener.onAdClicked(ad);
        }
      } else {
        this.owner.dispatch(this, callback,
                decodeChars("")
                .intern(), ad);
        if (listener != null) {
          listener.onAdClicked(ad);
        }
      }
      int next = counterA + 95;
      counterB = next % 128;
      if ((next % 2 != 0 ? 0 : one) != 0) {
        return;
      }
      try {
        ((NativeAdListenerWrapper) null).superHashCode();
        return;
      } catch (Throwable t) {
        throw t;
      }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      int step = counterA + 121;
      counterB = step % 128;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
        this.owner.dispatch(this, callback,
                decodeChars("")
                .intern(), ad);
        if ((listener != null ? 37 : 27) == 27) {
          return;
        }
      } else {
        FacebookAdsBridge bridge = this.owner;
        AdConfig2 config = callback;
        String event = decodeChars("")
                .intern();
        Object[] args = new Object[1];
        args[0] = ad;
        bridge.dispatch(this, config, event, args);
        if ((listener != null ? 59 : 97) != 59) {
          return;
        }
      }
      int next = counterA + 61;
      counterB = next % 128;
      int parity = next % 2;
      listener.onLoggingImpression(ad);
      int last = counterA + 125;
      counterB = last % 128;
      int lastParity = last % 2;
    }

    @Override
    public final Object getListener() {
      int counter = counterB;
      int step = counter + 121;
      counterA = step % 128;
      int parity = step % 2;
      NativeAdListener current = listener;
      int next = counter + 123;
      counterA = next % 128;
      int nextParity = next % 2;
      return current;
    }

    /**
     * encoded must be non-null and of even length, because chars are processed in pairs and in[i +
     * 1] is read for each pair.
     */
    private static String decodeChars(String encoded) {
      Object value = encoded;
      if ((encoded != null ? 21 : 14) == 21) {
        int step = counterB + 73;
        counterA = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
          value = encoded.toCharArray();
        } else {
          value = encoded.toCharArray();
          try {
            ((NativeAdListenerWrapper) null).superHashCode();
          } catch (Throwable t) {
            throw t;
          }
        }
      }
      char[] in = (char[]) value;
      char[] out = new char[in.length];
      char[] xor = new char[2];
      for (int i = 0; i < in.length; i += 2) {
        int step = counterB + 103;
        counterA = step % 128;
        int parity = step % 2;
        xor[0] = in[i];
        int next = i + 1;
        xor[1] = in[next];
        // Each pair is transformed in place inside the reusable two-element buffer, then copied
        // into out at the same positions.
        CharCipher.transform(xor, charD, charC, charB, charA);
        out[i] = xor[0];
        out[next] = xor[1];
      }
      // The first decoded char holds the count of characters that follow. For example, out of
      // length 6 with out[0] = 3 yields the characters at positions 1 to 3.
      char length = out[0];
      return new String(out, 1, length);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  class InterstitialAdListenerWrapper implements InterstitialAdListener, EventSink {
    private static int counterB;
    private static short[] shortTable;
    private static int counterA = 1;
    private static int offsetBase = 71;
    private static byte[] byteTable = {};
    private static int saltA = 1369185216;
    private static int saltB = -766070849;
    private FacebookAdsBridge owner;
    private InterstitialAdListener listener;
    private AdConfig2 callback;

    InterstitialAdListenerWrapper(InterstitialAdListener listener, AdConfig2 callback) {
      super();
      this.owner = FacebookAdsBridge.this;
      this.listener = listener;
      this.callback = callback;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
      int step = counterA + 103;
      counterB = step % 128;
      int parity = step % 2;
      int one = 1;
      if ((parity != 0 ? 0 : 1) != 0) {
        // Each callback passes its own tableOffset. saltA plus this offset, 1369185216 -
        // 1369185216, gives table index 0 here, while the dismissal's offset gives 46.
        owner.dispatch(this, callback, decodeText((short) 0, -72, (byte) 0, 766070922, -1369185216).intern(), ad);
        if ((listener != null ? 79 : 53) != 79) {
          return;
        }
      } else {
        FacebookAdsBridge bridge = owner;
        AdConfig2 config = callback;
        // This branch decodes with lengthOffset 126 rather than -72, so the two parity paths read
        // strings of different lengths from the same table position.
        String event = decodeText((short) 1, 126, (byte) 0, 766070922, -1369185216).intern();
        Object[] args = new Object[1];
        args[0] = ad;
        bridge.dispatch(this, config, event, args);
        if ((listener == null ? 0 : one) == 0) {
          return;
        }
      }
      listener.onInterstitialDisplayed(ad);
      int next = counterA + 105;
      counterB = next % 128;
      int nextParity = next % 2;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
      int step = counterA + 15;
      counterB = step % 128;
      int parity = step % 2;
      int zero = 0;
      // Both branches decode from the same tableOffset but with different shift, length and mask
      // arguments.
      if (parity != 0) {
        FacebookAdsBridge bridge = owner;
        AdConfig2 config = callback;
        String event = decodeText((short) 0, 55, (byte) 1, 766070922, -1369185170).intern();
        Object[] args = new Object[1];
        args[0] = ad;
        bridge.dispatch(this, config, event, args);
        if ((listener != null ? 65 : 61) == 61) {
          int next = counterA + 17;
          counterB = next % 128;
          int nextParity = next % 2;
          return;
        }
      } else {
        owner.dispatch(this, callback, decodeText((short) 0, -72, (byte) 0, 766070922, -1369185170).intern(), ad);
        if ((listener == null ? 34 : zero) != 0) {
          int next = counterA + 17;
          counterB = next % 128;
          int nextParity = next % 2;
          return;
        }
      }
      listener.onInterstitialDismissed(ad);
      int next = counterA + 75;
      counterB = next % 128;
      int nextParity = next % 2;
      int last = counterA + 17;
      counterB = last % 128;
      int lastParity = last % 2;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      int step = counterA + 111;
      counterB = step % 128;
      int parity = step % 2;
      // The error report goes out unconditionally, and the wrapped listener's onError follows only
      // when one is held.
      owner.dispatch(this, callback, decodeText((short) 0, -72, (byte) 0, 766070922, -1369185124).intern(), ad, adError);
      InterstitialAdListener delegate = listener;
      if ((delegate == null ? 1 : 0) == 0) {
        int next = counterB + 43;
        counterA = next % 128;
        int nextParity = next % 2;
        delegate.onError(ad, adError);
        int last = counterB + 109;
        counterA = last % 128;
        int lastParity = last % 2;
      }
    }

    @Override
    public void onAdLoaded(Ad ad) {
      int step = counterA + 29;
      counterB = step % 128;
      int parity = step % 2;
      int one = 1;
      forward: {
        // Parity selects between two decode argument sets. A null listener leaves the labeled
        // block without forwarding.
        if ((parity != 0 ? 0 : 1) != 1) {
          FacebookAdsBridge bridge = owner;
          AdConfig2 config = callback;
          String event = decodeText((short) 1, 12, (byte) 1, 766070922, -1369185094).intern();
          Object[] args = new Object[1];
          args[0] = ad;
          bridge.dispatch(this, config, event, args);
          if ((listener != null ? 0 : one) != 0) {
            break forward;
          }
        } else {
          owner.dispatch(this, callback, decodeText((short) 0, -72, (byte) 0, 766070922, -1369185094).intern(), ad);
          if (listener == null) {
            break forward;
          }
        }
        int next = counterB + 29;
        counterA = next % 128;
        if (next % 2 == 0) {
          listener.onAdLoaded(ad);
          try {
            int size = ((Object[]) null).length;
          } catch (Throwable t) {
            throw t;
          }
        } else {
          listener.onAdLoaded(ad);
        }
      }
      int last = counterA + 123;
      counterB = last % 128;
      if (last % 2 != 0) {
        try {
          int quotient = 33 / 0;
          return;
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public void onAdClicked(Ad ad) {
      int step = counterA + 75;
      counterB = step % 128;
      if (step % 2 != 0) {
        owner.dispatch(this, callback, decodeText((short) 0, 38, (byte) 0, 766070922, -1369185061).intern(), ad);
        if (listener == null) {
          return;
        }
      } else {
        owner.dispatch(this, callback, decodeText((short) 0, -72, (byte) 0, 766070922, -1369185061).intern(), ad);
        if ((listener != null ? 96 : 16) == 16) {
          return;
        }
      }
      listener.onAdClicked(ad);
      int next = counterB + 119;
      counterA = next % 128;
      int parity = next % 2;
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      // Impressions are reported without any prior counter update, then forwarded when a listener
      // exists.
      owner.dispatch(this, callback, decodeText((short) 0, -72, (byte) 0, 766070922, -1369185027).intern(), ad);
      InterstitialAdListener delegate = listener;
      if ((delegate != null ? 66 : 59) != 59) {
        int step = counterA + 51;
        counterB = step % 128;
        int parity = step % 2;
        delegate.onLoggingImpression(ad);
        int next = counterA + 97;
        counterB = next % 128;
        int nextParity = next % 2;
      }
    }

    @Override
    public final Object getListener() {
      int counter = counterA;
      int step = counter + 1;
      counterB = step % 128;
      InterstitialAdListener current;
      if ((step % 2 != 0 ? 1 : 0) != 0) {
        current = listener;
        try {
          int quotient = 33 / 0;
        } catch (Throwable t) {
          throw t;
        }
      } else {
        current = listener;
      }
      counter += 7;
      counterB = counter % 128;
      int parity = counter % 2;
      return current;
    }

    /**
     * Same scheme as ViewReferenceMap's decoder, but with its own tables and salts. A table index
     * past the byte table's end gives a count of 0 and an empty result instead of an exception.
     */
    private static String decodeText(short shift, int lengthOffset, byte mask, int seed, int tableOffset) {
      StringBuilder sb = new StringBuilder();
      int base = offsetBase;
      // With offsetBase 71, a lengthOffset of -72 gives -1 and switches to a table-supplied
      // length. A lengthOffset of 55 gives 126 characters.
      int count = lengthOffset + base;
      int adjust = 0;
      int index = 1;
      int fromTable;
      if ((count == -1 ? 88 : 97) != 97) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      if (fromTable != 0) {
        byte[] bytes = byteTable;
        if ((bytes != null ? 0 : 1) != 1) {
          count = saltA + tableOffset < bytes.length ? (byte) (bytes[saltA + tableOffset] + base) : 0;
        } else {
          count = (short) (shortTable[saltA + tableOffset] + base);
        }
      }
      if (count > 0) {
        int step = counterB + 121;
        int stepMod = step % 128;
        counterA = stepMod;
        int parity = step % 2;
        // The start position is computed from tableOffset, the count and saltA. The extra one from
        // adjust applies only when the count came from a table.
        int start = tableOffset + count - 2 + saltA;
        if (fromTable != 0) {
          adjust = 1;
        } else {
          stepMod += 65;
          counterB = stepMod % 128;
          int nextParity = stepMod % 2;
        }
        int position = start + adjust;
        char current = (char) (seed + saltB);
        sb.append(current);
        for (; index < count; index++) {
          int tick = counterA + 107;
          counterB = tick % 128;
          int tickParity = tick % 2;
          byte[] bytes = byteTable;
          int nextPosition;
          short delta;
          if ((bytes != null ? 51 : 77) != 77) {
            nextPosition = position - 1;
            delta = (byte) (bytes[position] + shift);
          } else {
            short[] shorts = shortTable;
            nextPosition = position - 1;
            delta = (short) (shorts[position] + shift);
          }
          // Characters accumulate from the seed-derived first char, reading table entries backward
          // one position per step.
          current += delta ^ mask;
          position = nextPosition;
          sb.append(current);
        }
      }
      return sb.toString();
    }
  }

  class AdListenerWrapper implements AdListener, EventSink {
    private static int counterB;
    private static int counterA = 1;
    /**
     * flagB takes precedence in decodeSegments. When it is true, the byte path is used whatever
     * flagA holds.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    /**
     * Subtracted from every table character that decodeSegments produces.
     */
    private static int saltA = 12;
    private static char[] charTable = {};
    private FacebookAdsBridge owner;
    private AdListener listener;
    private AdConfig2 callback;

    AdListenerWrapper(AdListener listener, AdConfig2 callback) {
      super();
      owner = FacebookAdsBridge.this;
      this.listener = listener;
      this.callback = callback;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
      int step = counterA + 103;
      counterB = step % 128;
      int parity = step % 2;
      int one = 1;
      forward: {
        if (parity != 0) {
          FacebookAdsBridge bridge = owner;
          AdConfig2 config = callback;
          String event = decodeSegments(117, null, null,
                  "")
                  .intern();
          Object[] args = new Object[2];
          args[0] = ad;
          args[1] = adError;
          bridge.dispatch(this, config, event, args);
          if (listener == null) {
            break forward;
          }
        } else {
          owner.dispatch(this, callback,
                  decodeSegments(127, null, null,
                  "")
                  .intern(), ad, adError);
          if ((listener != null ? 49 : 24) == 24) {
            break forward;
          }
        }
        listener.onError(ad, adError);
        int next = counterA + 121;
        counterB = next % 128;
        int nextParity = next % 2;
      }
      int last = counterB + 29;
      counterA = last % 128;
      if ((last % 2 == 0 ? 0 : one) != 0) {
        return;
      }
      try {
        int size = ((Object[]) null).length;
        return;
      } catch (Throwable t) {
        throw t;
      }
    }

    @Override
    public void onAdLoaded(Ad ad) {
      FacebookAdsBridge bridge = owner;
      AdConfig2 config = callback;
      String event = decodeSegments(127, null, null,
              "")
              .intern();
      Object[] args = new Object[1];
      int zero = 0;
      args[0] = ad;
      bridge.dispatch(this, config, event, args);
      AdListener delegate = listener;
      if ((delegate != null ? 1 : 0) != 0) {
        int step = counterA + 7;
        counterB = step % 128;
        int even = step % 2 == 0 ? 1 : zero;
        delegate.onAdLoaded(ad);
        if (even != 1) {
          try {
            ((AdListenerWrapper) null).superHashCode();
          } catch (Throwable t) {
            throw t;
          }
        }
      }
      int next = counterB + 43;
      counterA = next % 128;
      int parity = next % 2;
    }

    @Override
    public void onAdClicked(Ad ad) {
      int step = counterA + 87;
      counterB = step % 128;
      int parity = step % 2;
      owner.dispatch(this, callback,
              decodeSegments(127, null, null,
              "")
              .intern(), ad);
      AdListener delegate = listener;
      if ((delegate != null ? 1 : 0) == 1) {
        delegate.onAdClicked(ad);
        int next = counterB + 107;
        counterA = next % 128;
        int nextParity = next % 2;
      }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
      owner.dispatch(this, callback,
              decodeSegments(127, null, null,
              "")
              .intern(), ad);
      AdListener delegate = listener;
      if ((delegate != null ? 97 : 82) != 82) {
        int step = counterA + 45;
        counterB = step % 128;
        int marker = step % 2 != 0 ? 34 : 68;
        delegate.onLoggingImpression(ad);
        if (marker != 68) {
          try {
            ((AdListenerWrapper) null).superHashCode();
          } catch (Throwable t) {
            throw t;
          }
        }
      }
      int step = counterB + 39;
      counterA = step % 128;
      if ((step % 2 == 0 ? 14 : 93) != 93) {
        try {
          ((AdListenerWrapper) null).superHashCode();
          return;
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public final Object getListener() {
      int step = counterA + 71;
      int stepMod = step % 128;
      counterB = stepMod;
      AdListener current;
      if ((step % 2 != 0 ? 1 : 0) != 1) {
        current = listener;
      } else {
        current = listener;
        try {
          int quotient = 94 / 0;
        } catch (Throwable t) {
          throw t;
        }
      }
      stepMod += 33;
      counterA = stepMod % 128;
      int parity = stepMod % 2;
      return current;
    }

    /**
     * Produces text from one of three sources: the bytes of encodedBytes when flagB is set,
     * otherwise indices when flagA is false, otherwise the chars of encodedChars. Each source is
     * read back to front.
     */
    private static String decodeSegments(int shift, int[] indices, String encodedChars, String encodedBytes) {
      Object bytesValue = encodedBytes;
      Object charsValue = encodedChars;
      int index = 0;
      if ((encodedBytes != null ? 1 : 0) != 0) {
        int step = counterA + 97;
        counterB = step % 128;
        try {
          if (step % 2 != 0) {
            bytesValue = encodedBytes.getBytes("");
            try {
              int quotient = 60 / 0;
            } catch (Throwable t) {
              throw t;
            }
          } else {
            // ISO-8859-1 maps each char to one byte. Java bytes are signed, so values of 128 and
            // above become negative.
            bytesValue = encodedBytes.getBytes("ISO-8859-1");
          }
        } catch (UnsupportedEncodingException e) {
          throw rethrow(e);
        }
      }
      byte[] bytes = (byte[]) bytesValue;
      char[] chars = (char[]) (encodedChars != null ? encodedChars.toCharArray() : charsValue);
      char[] table = charTable;
      int salt = saltA;
      if (flagB) {
        int length = bytes.length;
        char[] buf = new char[length];
        for (int j = 0; (j < length ? 1 : 0) != 0; j++) {
          // The table index is the signed byte plus shift. For example, byte 0xE0 reads as -32,
          // and -32 + 127 gives index 95. salt is then subtracted from the table char.
          buf[j] = (char) (table[bytes[length - 1 - j] + shift] - salt);
        }
        String decoded = new String(buf);
        int step = counterB + 125;
        counterA = step % 128;
        if (step % 2 == 0) {
          try {
            int quotient = 6 / 0;
            return decoded;
          } catch (Throwable t) {
            throw t;
          }
        }
        return decoded;
      }
      if ((flagA ? 80 : 20) != 80) {
        int length = indices.length;
        char[] buf = new char[length];
        for (; index < length; index++) {
          // In this path shift is subtracted from each index rather than added.
          buf[index] = (char) (table[indices[length - 1 - index] - shift] - salt);
        }
        return new String(buf);
      }
      int step = counterB + 111;
      counterA = step % 128;
      int parity = step % 2;
      int length = chars.length;
      char[] buf = new char[length];
      for (; (index < length ? 16 : 85) == 16; index++) {
        // The char path mirrors the index path: reverse order, minus shift, then minus salt.
        buf[index] = (char) (table[chars[length - 1 - index] - shift] - salt);
      }
      return new String(buf);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

  /**
   * Exposes Object.hashCode for the bridge itself, bypassing any override in ScriptBridge.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
