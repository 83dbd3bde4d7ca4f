/*
 * Connects the Tapjoy SDK to the script layer inherited from ScriptBridge. findClass turns
 * accepted names into SDK classes or into this file's proxy classes, getTag returns the SDK
 * version, and createHandlers registers named callbacks that read SDK fields or wrap an SDK
 * listener. Each proxy implements an SDK interface plus EventSink. On each SDK call it first sends
 * an event name and the call's arguments to its bridge's dispatch, together with its AdConfig2
 * responder, and then forwards the call to the wrapped object if there is one. Every name and
 * event string is rebuilt at run time from static tables by decode routines.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyBridge extends ScriptBridge {
    // Rolling state; its parity selects between otherwise equivalent branches.
    static int counter = 1;
    /**
     * Paired with counter. Each update in this class sets one of the two from the other plus an
     * odd constant, reduced modulo 128. After the first write, both therefore stay within 0..127,
     * and the low bit of each sum is what the parity tests read.
     */
    static int mirror;
    // Scrambled character table read by unscramble().
    private static char[] table;
    /**
     * Multiplied by each character's position inside unscramble, so the same table character
     * decodes differently at different positions. Only the low 16 bits of each product reach the
     * final char.
     */
    private static long tableKey;

    static {
        // Runs once, when the class is initialized. findClass and createHandlers both call
        // unscramble, which reads table and tableKey, so every name lookup depends on this block
        // having completed.
        try {
            // ISO-8859-1 turns each char from 0 to 255 into exactly one byte of the same value, so
            // the literal's chars come out as raw bytes.
            byte[] raw = "".getBytes("ISO-8859-1");
            // Two bytes make one char, so the table holds half the byte count, capped at 927.
            // Integer division drops an odd trailing byte: 1,001 bytes give min(927, 500) = 500
            // chars.
            char[] cs = new char[Math.min(927, raw.length / 2)];
            // asCharBuffer uses ByteBuffer's default big-endian order, so byte 2k becomes the high
            // half and byte 2k+1 the low half of char k. The bulk get copies exactly cs.length
            // chars, which never exceeds what the buffer holds.
            ByteBuffer.wrap(raw).asCharBuffer().get(cs, 0, cs.length);
            table = cs;
            tableKey = 7427936678242450038L;
        } catch (Throwable thrown) {
            // A checked exception from getBytes leaves through sneakyThrow unchanged. Because it
            // is thrown from a static initializer, the JVM delivers a non-Error throwable wrapped
            // in ExceptionInInitializerError, and the class then stays unusable.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Passes both values straight to ScriptBridge. This class declares no instance fields of its
     * own, so the rest of its state is static.
     */
    public TapjoyBridge(String universeName, IAgent agent) {
        super(universeName, agent);
    }

    /**
     * Resolves a name in two stages. A switch on the name's hash picks at most one candidate, and
     * an equals test against that case's rebuilt name confirms it and sets index. A second switch
     * then maps index to a Class. Names that match nothing give null.
     */
    @Override
    final Class findClass(String name) {
        // The hash only narrows the search. Every case still compares the name with equals, so a
        // different string that happens to share a hash falls through to the not-found result.
        int hashCode = name.hashCode();
        // 23 is the value kept when a case leaves the block without assigning index. Only the case
        // for hash -593336436 does this, so that name maps to TJAwardCurrencyListener.
        int index = 23;
        // Constants 1 and 0 used inside the ternary tests below. They never change, so each test
        // reduces to a plain equals check or its negation.
        int flagOn = 1;
        int flagOff = 0;
        // Each match leaves this labeled block with break resolved, which skips the index = -1
        // line below. A plain break out of the switch means no match.
        resolved: {
            switch (hashCode) {
                case -2068051531:
                    // intern() returns the canonical pooled copy of the rebuilt name. The match
                    // itself still relies on equals, so interning does not change which case wins.
                    if (name.equals(unscramble(441, '\0', 21).intern())) {
                        int step = counter + 111;
                        mirror = step % 128;
                        // Both arms of the ternary give 24. The parity worked out just above
                        // therefore only changes mirror, not the class returned.
                        index = (step % 2 != 0 ? 0 : flagOn) != 0 ? 24 : 24;
                        break resolved;
                    }
                    break;
                case -1983375197:
                    // The test reads inverted: the ternary gives 0 when the name is equal, and 0
                    // != 1 takes the match branch, so this is an ordinary equality test.
                    if ((!name.equals(unscramble(403, '\u8c5d', 15).intern()) ? 1 : flagOff) != 1) {
                        index = 22;
                        break resolved;
                    }
                    break;
                case -1982331486:
                    if (name.equals(unscramble(518, '\u24cf', 25).intern())) {
                        index = 28;
                        break resolved;
                    }
                    break;
                case -1687314074:
                    if (name.equals(unscramble(158, '\0', 29).intern())) {
                        int step = counter + 69;
                        mirror = step % 128;
                        int parity = step % 2;
                        index = 8;
                        break resolved;
                    }
                    break;
                case -1640254126:
                    if (name.equals(unscramble(43, '\0', 17).intern())) {
                        index = 2;
                        break resolved;
                    }
                    break;
                case -1628534628:
                    // Breaks out on a mismatch. On a match, execution continues to the index = 9
                    // assignment after the if.
                    if ((name.equals(unscramble(187, '\0', 9).intern()) ? 1 : flagOff) != 1) {
                        break;
                    }
                    index = 9;
                    break resolved;
                case -1429063965:
                    if (name.equals(unscramble(264, '\0', 19).intern())) {
                        int step = mirror + 39;
                        counter = step % 128;
                        index = step % 2 == 0 ? 14 : 14;
                        break resolved;
                    }
                    break;
                case -1414965228:
                    // 33 is produced only on equality, so comparing against 55 keeps this an
                    // equality test.
                    if ((name.equals(unscramble(103, '\u4f17', 13).intern()) ? 33 : 55) != 55) {
                        index = 5;
                        break resolved;
                    }
                    break;
                case -1147119309:
                    // Equality yields flagOn, which passes the != 0 test. A mismatch yields 0 and
                    // falls through to break.
                    if ((!name.equals(unscramble(236, '\uf192', 20).intern()) ? 0 : flagOn) != 0) {
                        int step = mirror + 13;
                        counter = step % 128;
                        int parity = step % 2;
                        index = 12;
                        break resolved;
                    }
                    break;
                case -1018346002:
                    if (name.equals(unscramble(566, '\0', 26).intern())) {
                        index = 30;
                        break resolved;
                    }
                    break;
                case -872754855:
                    if (name.equals(unscramble(88, '\0', 15).intern())) {
                        index = 4;
                        break resolved;
                    }
                    break;
                case -721136035:
                    if (name.equals(unscramble(256, '\0', 8).intern())) {
                        index = 13;
                        break resolved;
                    }
                    break;
                case -714673333:
                    if (name.equals(unscramble(501, '\u36ce', 17).intern())) {
                        int step = counter + 53;
                        mirror = step % 128;
                        // Both parities assign 27, so this case always resolves to
                        // VideoListenerProxy once the name matches.
                        if (step % 2 != 0) {
                            index = 27;
                            break resolved;
                        }
                        index = 27;
                        break resolved;
                    }
                    break;
                case -668579974:
                    // Here a mismatch yields 1 and breaks out, while equality yields 0 and
                    // continues to index = 10.
                    if ((name.equals(unscramble(196, '\u71ed', 31).intern()) ? 0 : flagOn) != 0) {
                        break;
                    }
                    index = 10;
                    break resolved;
                case -593336436:
                    if (name.equals(unscramble(418, '\u6652', 23).intern())) {
                        // This match leaves index at its initial 23 because nothing assigns it
                        // before the break.
                        break resolved;
                    }
                    break;
                case -217417742:
                    if (name.equals(unscramble(116, '\u3edb', 35).intern())) {
                        index = 6;
                        break resolved;
                    }
                    break;
                case 178410181:
                    if (name.equals(unscramble(476, '\u8db6', 25).intern())) {
                        index = 26;
                        break resolved;
                    }
                    break;
                case 206635148:
                    if (name.equals(unscramble(0, '\u1f76', 16).intern())) {
                        int step = counter + 19;
                        mirror = step % 128;
                        int parity = step % 2;
                        index = 0;
                        break resolved;
                    }
                    break;
                case 268330895:
                    if (name.equals(unscramble(366, '\u0708', 16).intern())) {
                        index = 19;
                        break resolved;
                    }
                    break;
                case 327820672:
                    if (name.equals(unscramble(342, '\0', 24).intern())) {
                        int step = mirror + 25;
                        counter = step % 128;
                        index = step % 2 == 0 ? 18 : 18;
                        break resolved;
                    }
                    break;
                case 689972341:
                    if (name.equals(unscramble(592, '\u95cc', 17).intern())) {
                        index = 31;
                        break resolved;
                    }
                    break;
                case 705136807:
                    // The same inverted form as the earlier case: equality skips the break and
                    // continues to index = 20.
                    if ((name.equals(unscramble(382, '\ue2e3', 10).intern()) ? 0 : flagOn) != 0) {
                        break;
                    }
                    index = 20;
                    break resolved;
                case 741045788:
                    {
                        if ((name.equals(unscramble(16, '\0', 27).intern()) ? 1 : 0) != 1) {
                            break;
                        }
                        int step = counter + 121;
                        mirror = step % 128;
                        // An odd step gives 72 and chooses index 0, an even step gives 78 and
                        // chooses 1. Both indexes return TJAdUnitActivity, so parity does not
                        // change the answer.
                        if ((step % 2 != 0 ? 72 : 78) != 78) {
                            index = 0;
                            break resolved;
                        }
                        index = 1;
                        break resolved;
                    }
                case 832039888:
                    if (name.equals(unscramble(298, '\u4180', 23).intern())) {
                        int step = mirror + 85;
                        counter = step % 128;
                        int parity = step % 2;
                        index = 16;
                        break resolved;
                    }
                    break;
                case 887259486:
                    // Equality gives 64 and skips the break. Anything else gives 36 and exits the
                    // switch without a match.
                    if ((name.equals(unscramble(609, '\0', 25).intern()) ? 64 : 36) != 64) {
                        break;
                    }
                    index = 32;
                    break resolved;
                case 906946425:
                    if (name.equals(unscramble(283, '\0', 15).intern())) {
                        index = 15;
                        break resolved;
                    }
                    break;
                case 1317517621:
                    if (name.equals(unscramble(462, '\ue8cf', 14).intern())) {
                        index = 25;
                        break resolved;
                    }
                    break;
                case 1504750787:
                    if (name.equals(unscramble(227, '\0', 9).intern())) {
                        index = 11;
                        break resolved;
                    }
                    break;
                case 1519750415:
                    if (name.equals(unscramble(392, '\uce45', 11).intern())) {
                        index = 21;
                        break resolved;
                    }
                    break;
                case 1815593736:
                    if (name.equals(unscramble(151, '\0', 7).intern())) {
                        index = 7;
                        break resolved;
                    }
                    break;
                case 1891461874:
                    if (name.equals(unscramble(321, '\u7805', 21).intern())) {
                        int step = mirror + 73;
                        counter = step % 128;
                        // As in the earlier parity split, both arms assign the same index, 17.
                        if (step % 2 == 0) {
                            index = 17;
                            break resolved;
                        }
                        index = 17;
                        break resolved;
                    }
                    break;
                case 2004734276:
                    if (name.equals(unscramble(543, '\0', 23).intern())) {
                        index = 29;
                        break resolved;
                    }
                    break;
                case 2041573826:
                    if (name.equals(unscramble(60, '\u4458', 28).intern())) {
                        index = 3;
                        break resolved;
                    }
                    break;
                default:
                    break;
            }
            // Reached only after a plain break from the switch: either the hash has no case, or
            // the hash matched but the equals check failed. -1 then reaches the default below, and
            // the method returns null.
            index = -1;
        }
        // Pairs such as 0 and 1, or 25 and 26, share a class, so two different accepted names can
        // resolve to the same type. Indexes 24 and 27 to 32 return this file's nested proxy
        // classes. The others return SDK types.
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10:
                return MraidView.class;
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
                return PlacementListenerProxy.class;
            case 25:
            case 26:
                return TJSplitWebView.class;
            case 27:
                return VideoListenerProxy.class;
            case 28:
                return WebViewListenerProxy.class;
            case 29:
                return AdUnitVideoProxy.class;
            case 30:
                return PlacementVideoProxy.class;
            case 31:
                return ActionRequestProxy.class;
            case 32:
                return AwardCurrencyProxy.class;
            // Only -1 reaches this line, because every index from 0 to 32 is listed above. A name
            // accepted by the first switch therefore never returns null.
            default:
                return null;
        }
    }

    /**
     * Returns the string reported by Tapjoy.getVersion(). The counter and mirror writes around the
     * call do not feed into the returned value.
     */
    @Override
    public final String getTag() {
        int step = counter + 117;
        mirror = step % 128;
        int parity = step % 2;
        String version = Tapjoy.getVersion();
        int next = counter + 93;
        mirror = next % 128;
        int nextParity = next % 2;
        return version;
    }

    /**
     * Builds a new map on each call, keyed by names rebuilt through unscramble. Each handler takes
     * its inputs from args by position and casts them, so too few items or items of the wrong type
     * raise IndexOutOfBoundsException or ClassCastException. The first eight handlers read or set
     * SDK fields and ignore responder. The last seven wrap a listener in a proxy bound to this
     * bridge and the given responder.
     */
    @Override
    final Map<String, Handler2> createHandlers() {
        Map<String, Handler2> handlers = new HashMap<>();
        // The key offsets run back to back: each one starts where the previous slice ended. For
        // example, 634 + 16 = 650 for the next key, and the last key covers 896 to 927, which is
        // the table cap.
        handlers.put(unscramble(634, '\u319b', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return placementNameOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(unscramble(650, '\0', 6).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return urlOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(unscramble(656, '\0', 15).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return httpResponseOf((TJPlacementData) args.get(0));
            }
        });
        handlers.put(unscramble(671, '\uaa01', 7).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return nameOf((TJPlacement) args.get(0));
            }
        });
        handlers.put(unscramble(678, '\0', 11).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return listenerOf((TJPlacement) args.get(0));
            }
        });
        handlers.put(unscramble(689, '\0', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return videoListenerOf((TJPlacement) args.get(0));
            }
        });
        // The only handler that reads two arguments. It sets the placement's video listener and
        // returns null, since there is no value to report.
        handlers.put(unscramble(705, '\u7a12', 16).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                assignVideoListener((TJPlacement) args.get(0), (TJPlacementVideoListener) args.get(1));
                return null;
            }
        });
        // Takes a TJSplitWebView rather than placement data. The URL comes from the view's own
        // getLastUrl.
        handlers.put(unscramble(721, '\0', 10).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return lastUrlOf((TJSplitWebView) args.get(0));
            }
        });

        // Captured so that the anonymous handlers below can pass the enclosing bridge to the
        // static factories. Inside those classes, this refers to the Handler2 instance, not the
        // bridge.
        final TapjoyBridge self = this;

        handlers.put(unscramble(731, '\u4fa1', 27).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                // Calls made directly to the original listener bypass dispatch. Only calls that
                // reach the returned proxy are reported before being forwarded.
                return TapjoyBridge.createPlacementListenerProxy(self, (TJPlacementListener) args.get(0), responder);
            }
        });
        handlers.put(unscramble(758, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return TapjoyBridge.createVideoListenerProxy(self, (TJVideoListener) args.get(0), responder);
            }
        });
        handlers.put(unscramble(781, '\0', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return TapjoyBridge.createWebViewListenerProxy(self, (TJAdUnit.TJAdUnitWebViewListener) args.get(0), responder);
            }
        });
        handlers.put(unscramble(812, '\ub32f', 29).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return TapjoyBridge.createAdUnitVideoProxy(self, (TJAdUnit.TJAdUnitVideoListener) args.get(0), responder);
            }
        });
        handlers.put(unscramble(841, '\u5e30', 32).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return TapjoyBridge.createPlacementVideoProxy(self, (TJPlacementVideoListener) args.get(0), responder);
            }
        });
        handlers.put(unscramble(873, '\0', 23).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return TapjoyBridge.createActionRequestProxy(self, (TJActionRequest) args.get(0), responder);
            }
        });
        handlers.put(unscramble(896, '\ue05a', 31).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> args, AdConfig2 responder) {
                return TapjoyBridge.createAwardCurrencyProxy(self, (TJAwardCurrencyListener) args.get(0), responder);
            }
        });
        int step = counter + 3;
        mirror = step % 128;
        int parity = step % 2;
        return handlers;
    }

    /**
     * Reads the placement name from the data object. A null data argument throws
     * NullPointerException at the getter call.
     */
    static String placementNameOf(TJPlacementData data) {
        int step = counter + 71;
        mirror = step % 128;
        int branch = step % 2 != 0 ? 36 : 57;
        String placementName = data.getPlacementName();
        if (branch != 57) {
            try {
                ((TapjoyBridge) null).baseHashCode();
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return placementName;
    }

    /**
     * Returns data.getUrl() exactly as the SDK reports it, including null. The shared counter and
     * mirror writes do not alter the value.
     */
    static String urlOf(TJPlacementData data) {
        int step = counter + 81;
        mirror = step % 128;
        int parity = step % 2;
        String url = data.getUrl();
        int next = mirror + 15;
        counter = next % 128;
        int nextParity = next % 2;
        return url;
    }

    /**
     * Returns the placement data's raw HTTP response string as the SDK holds it.
     */
    static String httpResponseOf(TJPlacementData data) {
        int step = mirror + 35;
        counter = step % 128;
        int parity = step % 2;
        String httpResponse = data.getHttpResponse();
        int next = counter + 87;
        mirror = next % 128;
        int nextParity = next % 2;
        return httpResponse;
    }

    /**
     * Returns the placement's name. A null placement fails at the getName call with
     * NullPointerException.
     */
    static String nameOf(TJPlacement placement) {
        int step = mirror + 3;
        counter = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        String name = placement.getName();
        if (branch == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        int next = counter + 65;
        mirror = next % 128;
        int nextParity = next % 2;
        return name;
    }

    /**
     * Returns the listener object currently stored on the placement, as the SDK reports it.
     */
    static TJPlacementListener listenerOf(TJPlacement placement) {
        int step = mirror + 107;
        counter = step % 128;
        int parity = step % 2;
        TJPlacementListener listener = placement.getListener();
        int next = counter + 75;
        mirror = next % 128;
        int nextParity = next % 2;
        return listener;
    }

    /**
     * Returns the placement's current video listener. No wrapping is done here, so the caller
     * receives whatever object the SDK holds.
     */
    static TJPlacementVideoListener videoListenerOf(TJPlacement placement) {
        int step = counter + 111;
        mirror = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int next = mirror + 115;
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return videoListener;
        }
        try {
            ((TapjoyBridge) null).baseHashCode();
            return videoListener;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Replaces the placement's video listener. Passing a PlacementVideoProxy here means that later
     * video callbacks on that placement run through dispatch before reaching the wrapped listener.
     */
    static void assignVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = counter + 51;
        mirror = step % 128;
        int parity = step % 2;
        placement.setVideoListener(listener);
        int next = counter + 99;
        mirror = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Returns the split web view's last URL, read straight from the view.
     */
    static String lastUrlOf(TJSplitWebView view) {
        int step = counter + 59;
        mirror = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        String lastUrl = view.getLastUrl();
        if (branch != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return lastUrl;
    }

    /**
     * bridge.new makes the given bridge the proxy's enclosing instance, and the proxy's bridge
     * field captures it through TapjoyBridge.this. Dispatch therefore goes to that bridge,
     * whichever object called this method.
     */
    static PlacementListenerProxy createPlacementListenerProxy(TapjoyBridge bridge, TJPlacementListener listener, AdConfig2 responder) {
        PlacementListenerProxy proxy = bridge.new PlacementListenerProxy(listener, responder);
        int step = mirror + 101;
        counter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Same construction for a TJVideoListener. The responder is stored unchanged and passed along
     * with every event this proxy reports.
     */
    static VideoListenerProxy createVideoListenerProxy(TapjoyBridge bridge, TJVideoListener listener, AdConfig2 responder) {
        VideoListenerProxy proxy = bridge.new VideoListenerProxy(listener, responder);
        int step = counter + 35;
        mirror = step % 128;
        if ((step % 2 != 0 ? 38 : 27) != 27) {
            try {
                ((TapjoyBridge) null).baseHashCode();
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    /**
     * Builds a web-view listener proxy whose onContentReady, onClosed and onClick each report an
     * event before forwarding.
     */
    static WebViewListenerProxy createWebViewListenerProxy(TapjoyBridge bridge, TJAdUnit.TJAdUnitWebViewListener listener, AdConfig2 responder) {
        WebViewListenerProxy proxy = bridge.new WebViewListenerProxy(listener, responder);
        int step = counter + 61;
        mirror = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                ((TapjoyBridge) null).baseHashCode();
                return proxy;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }
        return proxy;
    }

    /**
     * Builds the proxy for ad-unit video callbacks, which carry no placement argument.
     */
    static AdUnitVideoProxy createAdUnitVideoProxy(TapjoyBridge bridge, TJAdUnit.TJAdUnitVideoListener listener, AdConfig2 responder) {
        AdUnitVideoProxy proxy = bridge.new AdUnitVideoProxy(listener, responder);
        int step = mirror + 101;
        counter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Builds the proxy for placement video callbacks. The result is the kind of object
     * assignVideoListener can install on a placement.
     */
    static PlacementVideoProxy createPlacementVideoProxy(TapjoyBridge bridge, TJPlacementVideoListener listener, AdConfig2 responder) {
        PlacementVideoProxy proxy = bridge.new PlacementVideoProxy(listener, responder);
        int step = counter + 87;
        mirror = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Wraps an action request rather than a listener. The proxy reports requestId and token reads
     * as well as completed and cancelled.
     */
    static ActionRequestProxy createActionRequestProxy(TapjoyBridge bridge, TJActionRequest request, AdConfig2 responder) {
        ActionRequestProxy proxy = bridge.new ActionRequestProxy(request, responder);
        int step = mirror + 55;
        counter = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Builds the proxy for currency award results. Its success callback reports the currency name
     * and balance together.
     */
    static AwardCurrencyProxy createAwardCurrencyProxy(TapjoyBridge bridge, TJAwardCurrencyListener listener, AdConfig2 responder) {
        AwardCurrencyProxy proxy = bridge.new AwardCurrencyProxy(listener, responder);
        int step = counter + 75;
        mirror = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Rebuilds a string from a slice of table: char i is table[offset + i] XOR (i * tableKey) XOR
     * mask, keeping the low 16 bits. At i = 0 the product is zero, so the first char depends only
     * on the table entry and the mask. A mask of '\0' leaves only the positional term.
     */
    private static String unscramble(int offset, char mask, int length) {
        // Clamps the length so the slice never reads past the table. With 927 chars, offset 920
        // and length 16 become min(16, 7) = 7. An offset beyond the end gives max(0, negative) = 0
        // chars.
        length = Math.max(0, Math.min(length, table.length - offset));
        int step = counter + 17;
        mirror = step % 128;
        if (step % 2 != 0) {}
        char[] cs = new char[length];
        int index = 0;
        while ((index < length ? 1 : 0) == 1) {
            // The product is a long that wraps on overflow, and the char cast keeps only the low
            // 16 bits of the combined XOR.
            cs[index] = (char) (int) (table[offset + index] ^ index * tableKey ^ mask);
            index++;
            int next = counter + 95;
            mirror = next % 128;
            int parity = next % 2;
        }
        return new String(cs);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable leaves as it is. The declared RuntimeException return type lets
        // callers write throw sneakyThrow(...) as a statement.
        throw (T) thrown;
    }


    /**
     * Wraps a TJActionRequest. Each of its four interface methods first reports an event to the
     * owning bridge and then delegates to the wrapped request when it is non-null. getRequestId
     * and getToken return null instead of calling through when there is no request.
     */
    class ActionRequestProxy implements EventSink, TJActionRequest {
        /**
         * These static fields belong to this nested class and hide the outer counter and mirror,
         * so updates here never touch TapjoyBridge's own pair.
         */
        private static int counter = 1;
        private static int mirror;
        /**
         * Round keys for BlockCipher. decode clones the array before each use, so changes made
         * during one call never reach this shared array.
         */
        private static int[] cipherKey = {};
        /**
         * The bridge that created this proxy through bridge.new. Every dispatch from this proxy
         * goes to it.
         */
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJActionRequest request;
        private AdConfig2 responder;

        public ActionRequestProxy(TJActionRequest request, AdConfig2 responder) {
            this.request = request;
            this.responder = responder;
        }

        @Override
        public String getRequestId() {
            int step = mirror + 77;
            counter = step % 128;
            int parity = step % 2;
            int flagOn = 1;
            int flagOff = 0;
            // Both parity branches dispatch and then test for a null request. They differ only in
            // the length passed to decode.
            if (parity == 0) {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 56)
                        .intern());
                if ((request == null ? 0 : flagOn) == 0) {
                    return null;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 28)
                        .intern());
                if ((request == null ? 1 : flagOff) == 1) {
                    return null;
                }
            }
            // Reached only when request is non-null, so the getter call cannot meet a missing
            // request.
            String requestId = request.getRequestId();
            int next = counter + 121;
            mirror = next % 128;
            int nextParity = next % 2;
            return requestId;
        }

        @Override
        public String getToken() {
            int step = mirror + 35;
            counter = step % 128;
            int parity = step % 2;
            int flagOff = 0;
            // The event is dispatched before the null test, so a token read is reported even when
            // there is no request to answer it.
            if (parity == 0) {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 29).intern(), new Object[0]);
                if ((request != null ? 0 : 1) != 0) {
                    return null;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 24).intern());
                if ((request != null ? 73 : 91) != 73) {
                    return null;
                }
            }
            int next = mirror + 5;
            counter = next % 128;
            String token;
            if ((next % 2 == 0 ? 1 : flagOff) != 1) {
                token = request.getToken();
            } else {
                token = request.getToken();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return token;
        }

        @Override
        public void completed() {
            bridge.dispatch(this, responder,
                    decode(new int[]{}, 25).intern());
            // Copied into a local so the null test and the call below use the same reference.
            TJActionRequest request = this.request;
            if ((request != null ? 77 : 86) == 77) {
                int step = mirror + 37;
                counter = step % 128;
                int parity = step % 2;
                request.completed();
            }
            int step = mirror + 39;
            counter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void cancelled() {
            int step = counter + 37;
            mirror = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 1) {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 25).intern());
                if ((request != null ? 1 : 18) != 1) {
                    return;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 111)
                        .intern());
                if ((request != null ? 45 : 57) == 57) {
                    return;
                }
            }
            // Reached only after one of the branches has confirmed that request is non-null.
            int next = mirror + 103;
            counter = next % 128;
            int parity = next % 2;
            request.cancelled();
        }

        /**
         * Exposes the wrapped TJActionRequest, possibly null, through EventSink.
         */
        @Override
        public final Object getListener() {
            int step = mirror + 51;
            counter = step % 128;
            TJActionRequest request;
            if ((step % 2 == 0 ? 89 : 42) != 89) {
                request = this.request;
            } else {
                request = this.request;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return request;
        }

        /**
         * Decrypts packed data. Each pair of ints holds four 16-bit chars, taken as the high half
         * then the low half of each int. BlockCipher.process rewrites the four-char block using
         * the cloned round keys, and the block is copied out at twice the int index. The result
         * keeps the first length chars, so length may not exceed 2 * data.length. data.length must
         * be even, or the second read of the last pair goes out of range.
         */
        private static String decode(int[] data, int length) {
            int step = counter + 77;
            mirror = step % 128;
            int parity = step % 2;
            char[] block = new char[4];
            // Each int yields two chars, so out holds exactly 2 * data.length chars: 6 ints give
            // 12.
            char[] out = new char[data.length << 1];
            int[] roundKeys = cipherKey.clone();
            int index = 0;
            while ((index < data.length ? 1 : 0) == 1) {
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                BlockCipher.process(block, roundKeys, false);
                // position is twice index, so the pair at ints 2 and 3 fills chars 4 to 7.
                int position = index << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
                index += 2;
                int next = mirror + 13;
                counter = next % 128;
                int nextParity = next % 2;
            }
            // String(char[], int, int) throws IndexOutOfBoundsException if length exceeds
            // out.length.
            return new String(out, 0, length);
        }
    }


    /**
     * Wraps a TJPlacementVideoListener. Start, error and completion are each reported to the
     * bridge with the placement, plus the error text for errors, and are then passed to the
     * wrapped listener when it is non-null.
     */
    class PlacementVideoProxy implements EventSink, TJPlacementVideoListener {
        /**
         * Mode switches for decode. With useBytes set, the byte path runs. Otherwise useChars
         * decides: true takes the char path and false takes the int-code path.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;
        private static int mirror;
        private static int counter = 1;
        /**
         * Subtracted from every alphabet char that decode looks up.
         */
        private static int charOffset = 294;
        /**
         * Lookup table indexed by each input unit adjusted by the call's shift.
         */
        private static char[] alphabet = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJPlacementVideoListener listener;
        private AdConfig2 responder;

        public PlacementVideoProxy(TJPlacementVideoListener listener, AdConfig2 responder) {
            this.listener = listener;
            this.responder = responder;
        }

        @Override
        public void onVideoStart(TJPlacement placement) {
            int step = mirror + 73;
            counter = step % 128;
            int parity = step % 2;
            // The event is reported before the wrapped listener runs, so dispatch sees every start
            // even when no listener was supplied.
            bridge.dispatch(this, responder,
                    decode(127, null, null,
                    "")
                    .intern(), placement);
            TJPlacementVideoListener listener = this.listener;
            if ((listener == null ? 1 : 0) == 0) {
                int inner = counter + 45;
                mirror = inner % 128;
                int innerParity = inner % 2;
                listener.onVideoStart(placement);
            }
            int next = counter + 1;
            mirror = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoError(TJPlacement placement, String error) {
            int step = mirror + 95;
            counter = step % 128;
            // Both branches dispatch the placement and the error, then return early when no
            // listener exists. They differ only in the shift given to decode.
            if ((step % 2 == 0 ? 81 : 22) != 22) {
                bridge.dispatch(this, responder,
                        decode(106, null, null,
                        "")
                        .intern(), placement, error);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(127, null, null,
                        "")
                        .intern(), placement, error);
                if ((listener != null ? 23 : 8) != 23) {
                    return;
                }
            }
            int next = mirror + 13;
            counter = next % 128;
            // Both parities pass the error on to the wrapped listener with the same arguments.
            if (next % 2 == 0) {
                listener.onVideoError(placement, error);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener.onVideoError(placement, error);
            }
        }

        @Override
        public void onVideoComplete(TJPlacement placement) {
            bridge.dispatch(this, responder,
                    decode(127, null, null,
                    "")
                    .intern(), placement);
            // Copied into a local so the null check and the call use the same listener reference.
            TJPlacementVideoListener listener = this.listener;
            if ((listener != null ? 65 : 7) == 65) {
                int step = counter + 29;
                mirror = step % 128;
                int parity = step % 2;
                listener.onVideoComplete(placement);
                int next = counter + 47;
                mirror = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Returns the wrapped listener, possibly null, through EventSink.
         */
        @Override
        public final Object getListener() {
            int step = counter + 87;
            int current = mirror = step % 128;
            int parity = step % 2;
            TJPlacementVideoListener listener = this.listener;
            int next = current + 13;
            counter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                return listener;
            }
            try {
                ((PlacementVideoProxy) null).baseHashCode();
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Maps input units through alphabet in reverse: output i comes from input element length -
         * 1 - i, so the last unit becomes the first char. In the byte path each byte is
         * sign-extended before shift is added, so byte 0xF0 (-16) with shift 127 reads
         * alphabet[111]. The int-code path subtracts shift instead. Every looked-up char then has
         * charOffset subtracted.
         */
        private static String decode(int shift, int[] codes, String chars, String bytes) {
            byte[] bs;
            try {
                // A null bytes argument passes through as null. Otherwise each char below 256
                // becomes one byte.
                bs = (byte[]) (bytes != null ? bytes.getBytes("ISO-8859-1") : bytes);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
            char[] cs = (char[]) (chars != null ? chars.toCharArray() : chars);
            char[] symbols = alphabet;
            int offset = charOffset;
            // 18 selects the byte path. 94 skips it and leaves the choice to useChars.
            int mode = useBytes ? 18 : 94;
            int index = 0;
            if (mode != 94) {
                int step = counter + 7;
                mirror = step % 128;
                int parity = step % 2;
                int length = bs.length;
                char[] out = new char[length];
                while (index < length) {
                    // With 3 bytes, out[0] is built from bs[2] and out[2] from bs[0].
                    out[index] = (char) (symbols[bs[length - 1 - index] + shift] - offset);
                    index++;
                    int next = mirror + 125;
                    counter = next % 128;
                    int nextParity = next % 2;
                }
                return new String(out);
            }
            if ((useChars ? 81 : 48) != 81) {
                int length = codes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    out[index] = (char) (symbols[codes[length - 1 - index] - shift] - offset);
                }
                return new String(out);
            }
            int length = cs.length;
            char[] out = new char[length];
            int position = 0;
            while (position < length) {
                int step = counter + 9;
                mirror = step % 128;
                if ((step % 2 != 0 ? 1 : 0) != 1) {
                    out[position] = (char) (symbols[cs[length - 1 - position] - shift] - offset);
                    position++;
                    continue;
                }
                out[position] = (char) (symbols[cs[length / 0 - position] / shift] >> offset);
                position += 4;
            }
            return new String(out);
        }

        /**
         * Calls Object's hashCode directly, giving the identity hash even if this class overrides
         * hashCode.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }


    /**
     * Wraps a TJAdUnit.TJAdUnitVideoListener. Video start, completion and error are reported to
     * the bridge, with the error text for errors, and then forwarded when a listener exists.
     */
    class AdUnitVideoProxy implements EventSink, TJAdUnit.TJAdUnitVideoListener {
        private static int counter = 1;
        private static int mirror;
        /**
         * Source chars that decode slices by start and count.
         */
        private static char[] alphabet = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitVideoListener listener;
        private AdConfig2 responder;

        public AdUnitVideoProxy(TJAdUnit.TJAdUnitVideoListener listener, AdConfig2 responder) {
            this.listener = listener;
            this.responder = responder;
        }

        @Override
        public void onVideoStart() {
            int step = counter + 61;
            mirror = step % 128;
            int parity = step % 2;
            // Reports the start before forwarding, so the event is sent even with no wrapped
            // listener.
            bridge.dispatch(this, responder,
                    decode(new int[]{},
                    "",
                    false).intern());
            TJAdUnit.TJAdUnitVideoListener listener = this.listener;
            if ((listener != null ? 1 : 0) != 0) {
                int inner = mirror + 117;
                counter = inner % 128;
                int innerParity = inner % 2;
                listener.onVideoStart();
                int next = mirror + 1;
                counter = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onVideoCompleted() {
            int step = mirror + 97;
            counter = step % 128;
            int parity = step % 2;
            bridge.dispatch(this, responder,
                    decode(new int[]{},
                    "",
                    true).intern());
            TJAdUnit.TJAdUnitVideoListener listener = this.listener;
            if ((listener != null ? 23 : 56) == 23) {
                listener.onVideoCompleted();
            }
            int next = counter + 43;
            mirror = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoError(String error) {
            // The only event in this class that passes null for bits, so decode skips the flag
            // unpacking step when building this event name.
            bridge.dispatch(this, responder, decode(new int[]{}, null, true).intern(), error);
            TJAdUnit.TJAdUnitVideoListener listener = this.listener;
            if ((listener != null ? 1 : 0) == 1) {
                int step = mirror + 101;
                counter = step % 128;
                int parity = step % 2;
                listener.onVideoError(error);
                int next = counter + 65;
                mirror = next % 128;
                int nextParity = next % 2;
            }
        }

        /**
         * Returns the wrapped listener, possibly null, through EventSink.
         */
        @Override
        public final Object getListener() {
            int step = counter + 81;
            mirror = step % 128;
            TJAdUnit.TJAdUnitVideoListener listener;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                listener = this.listener;
            } else {
                listener = this.listener;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * Rebuilds a string from a slice of alphabet described by header: start, count, an amount
         * to subtract and a rotation. The steps run in a fixed order: optional bit unpacking
         * driven by bits, left rotation, optional reversal, then subtraction. Changing that order
         * changes the output. header must hold at least four entries.
         */
        private static String decode(int[] header, String bits, boolean reverse) {
            Object raw = bits;
            int step = mirror + 43;
            counter = step % 128;
            if (step % 2 == 0) {
                try {
                    int quotient = 38 / 0;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (bits != null) {
                    try {
                        raw = bits.getBytes("");
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            } else if (bits != null) {
                try {
                    raw = bits.getBytes("");
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
            byte[] flags = (byte[]) raw;
            int start = header[0];
            int count = header[1];
            int subtract = header[2];
            int rotate = header[3];
            char[] source = alphabet;
            char[] chars = new char[count];
            // Copies count chars from index start onward. If start + count runs past the alphabet,
            // System.arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, count);
            // When flags exist, each char is doubled, its flag bit added and the previous decoded
            // char subtracted. Chars 5 and 7 with flags 1 and 0 give 2*5+1-0 = 11, then 2*7-11 =
            // 3.
            if ((flags != null ? 1 : 0) == 1) {
                int inner = mirror + 19;
                counter = inner % 128;
                char[] decoded;
                int index;
                char previous;
                if ((inner % 2 == 0 ? 6 : 46) != 6) {
                    decoded = new char[count];
                    index = 0;
                    previous = '\0';
                } else {
                    decoded = new char[count];
                    previous = '\0';
                    index = 1;
                }
                // flags must be at least count long, because it is read at every index the loop
                // visits.
                for (; (index < count ? 0 : 1) != 1; index++) {
                    if (flags[index] == 1) {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            // Rotates left by rotate. With count 5 and rotate 2, abcde becomes cdeab: copy[2..4]
            // moves to the front and copy[0..1] to positions 3 and 4. A rotate larger than count
            // makes split negative and arraycopy throws.
            if (rotate > 0) {
                int inner = mirror + 113;
                counter = inner % 128;
                int parity = inner % 2;
                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                int split = count - rotate;
                System.arraycopy(copy, 0, chars, split, rotate);
                System.arraycopy(copy, rotate, chars, 0, split);
            }
            // Reversal runs after rotation, so rotating abcde by 2 and then reversing gives baedc.
            if (reverse) {
                char[] reversed = new char[count];
                for (int index = 0; (index < count ? 97 : 9) == 97; index++) {
                    reversed[index] = chars[count - index - 1];
                }
                chars = reversed;
            }
            // Subtracts header[2] from every char last of all. The compound assignment narrows to
            // char, so 3 minus 5 wraps to 65534.
            if (subtract > 0) {
                int inner = counter + 17;
                mirror = inner % 128;
                int parity = inner % 2;
                for (int index = 0; (index < count ? 0 : 1) != 1; index++) {
                    chars[index] -= header[2];
                }
            }
            return new String(chars);
        }
    }


    /**
     * Wraps a TJAwardCurrencyListener. A successful award is reported with the currency name and
     * balance, and a failure with its error text, before each is forwarded to the wrapped listener
     * when present.
     */
    class AwardCurrencyProxy implements EventSink, TJAwardCurrencyListener {
        private static int counter = 1;
        private static int mirror;
        /**
         * This class's own round keys, cloned by decode before each use.
         */
        private static int[] cipherKey = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJAwardCurrencyListener listener;
        private AdConfig2 responder;

        public AwardCurrencyProxy(TJAwardCurrencyListener listener, AdConfig2 responder) {
            this.listener = listener;
            this.responder = responder;
        }

        @Override
        public void onAwardCurrencyResponse(String currencyName, int balance) {
            TapjoyBridge bridge = this.bridge;
            AdConfig2 responder = this.responder;
            // The event name is built first. The two callback values are then packed into an array
            // by hand, with balance autoboxed to Integer so it fits in Object[].
            String event = decode(new int[]{}, 47).intern();
            Object[] args = new Object[2];
            int flagOff = 0;
            args[0] = currencyName;
            args[1] = balance;
            bridge.dispatch(this, responder, event, args);
            TJAwardCurrencyListener listener = this.listener;
            // Forwarded only when a listener was supplied. The dispatch above has already run
            // either way.
            if ((listener != null ? 39 : 12) == 39) {
                int step = mirror + 111;
                counter = step % 128;
                int parity = step % 2;
                listener.onAwardCurrencyResponse(currencyName, balance);
                if (parity == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
                int next = mirror + 35;
                counter = next % 128;
                int nextParity = next % 2;
            }
            int step = mirror + 11;
            counter = step % 128;
            if ((step % 2 != 0 ? 1 : flagOff) != 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            int step = mirror + 111;
            counter = step % 128;
            int parity = step % 2;
            int flagOn = 1;
            // Both branches report the error and return when no listener exists. One builds the
            // argument array by hand, and the two pass different lengths to decode.
            if ((parity == 0 ? 0 : 1) != 0) {
                this.bridge.dispatch(this, responder,
                        decode(new int[]{}, 54).intern(), error);
                if (listener == null) {
                    return;
                }
            } else {
                TapjoyBridge bridge = this.bridge;
                AdConfig2 responder = this.responder;
                String event = decode(new int[]{}, 26).intern();
                Object[] args = new Object[1];
                args[0] = error;
                bridge.dispatch(this, responder, event, args);
                if ((listener == null ? 0 : flagOn) == 0) {
                    return;
                }
            }
            // Reached only after a branch has confirmed the listener is non-null.
            listener.onAwardCurrencyResponseFailure(error);
            int next = counter + 123;
            mirror = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped listener, possibly null. The counter and mirror writes do not affect
         * the result.
         */
        @Override
        public final Object getListener() {
            int step = counter + 27;
            int current = mirror = step % 128;
            int parity = step % 2;
            TJAwardCurrencyListener listener = this.listener;
            int next = current + 93;
            counter = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        /**
         * Decrypts ints in pairs, four chars per pair, using this class's cipherKey and
         * BlockCipher.process. It returns the first length chars of the output.
         */
        private static String decode(int[] data, int length) {
            int step = mirror + 89;
            counter = step % 128;
            char[] block;
            char[] out;
            Object keyCopy;
            if ((step % 2 == 0 ? 41 : 63) != 63) {
                block = new char[2];
                out = new char[data.length * 0];
                keyCopy = cipherKey.clone();
            } else {
                block = new char[4];
                out = new char[data.length << 1];
                keyCopy = cipherKey.clone();
            }
            // The cloned key array, so BlockCipher.process never changes the shared cipherKey.
            int[] roundKeys = (int[]) keyCopy;
            for (int index = 0; (index < data.length ? 43 : 1) != 1; index += 2) {
                int inner = counter + 105;
                mirror = inner % 128;
                int parity = inner % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                BlockCipher.process(block, roundKeys, false);
                int position = index << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
            }
            String s = new String(out, 0, length);
            int next = mirror + 35;
            counter = next % 128;
            int parity = next % 2;
            return s;
        }
    }


    /**
     * Wraps a TJAdUnit.TJAdUnitWebViewListener. Content-ready, closed and click are each reported
     * to the bridge with no arguments and then forwarded when a listener exists.
     */
    class WebViewListenerProxy implements EventSink, TJAdUnit.TJAdUnitWebViewListener {
        private static int counter = 1;
        private static int mirror;
        private static int[] cipherKey = {};
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJAdUnit.TJAdUnitWebViewListener listener;
        private AdConfig2 responder;

        public WebViewListenerProxy(TJAdUnit.TJAdUnitWebViewListener listener, AdConfig2 responder) {
            this.listener = listener;
            this.responder = responder;
        }

        @Override
        public void onContentReady() {
            int step = counter + 107;
            mirror = step % 128;
            // Both branches dispatch and then forward onContentReady when a listener exists. Only
            // the length passed to decode differs.
            if ((step % 2 != 0 ? 61 : 60) != 60) {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 52)
                        .intern());
                if ((listener != null ? 62 : 34) == 62) {
                    listener.onContentReady();
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 38)
                        .intern());
                if (listener != null) {
                    listener.onContentReady();
                }
            }
            int next = counter + 45;
            mirror = next % 128;
            if (next % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onClosed() {
            int step = counter + 17;
            mirror = step % 128;
            int branch = step % 2 != 0 ? 66 : 18;
            int flagOn = 1;
            int flagOff = 0;
            // Either branch reports the close and returns early without a listener. onClosed is
            // forwarded only after that check.
            if (branch != 18) {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 31).intern());
                if ((listener != null ? 0 : flagOn) != 0) {
                    return;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 32).intern());
                if ((listener != null ? 1 : flagOff) != 1) {
                    return;
                }
            }
            listener.onClosed();
            int next = counter + 85;
            mirror = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onClick() {
            int step = mirror + 65;
            counter = step % 128;
            // Both branches send the click event and stop when no listener is attached. They
            // differ only in the decode length.
            if ((step % 2 == 0 ? 92 : 44) != 44) {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 100).intern());
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode(new int[]{}, 31).intern());
                if ((listener != null ? 92 : 50) != 92) {
                    return;
                }
            }
            listener.onClick();
            int next = mirror + 51;
            counter = next % 128;
            int parity = next % 2;
        }

        /**
         * Returns the wrapped web-view listener, possibly null, through EventSink.
         */
        @Override
        public final Object getListener() {
            int step = counter + 17;
            mirror = step % 128;
            TJAdUnit.TJAdUnitWebViewListener listener;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                listener = this.listener;
                try {
                    ((WebViewListenerProxy) null).baseHashCode();
                } catch (Throwable thrown) {
                    throw thrown;
                }
            } else {
                listener = this.listener;
            }
            int next = counter + 55;
            mirror = next % 128;
            if ((next % 2 != 0 ? 57 : 0) != 0) {
                try {
                    int quotient = 72 / 0;
                    return listener;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
            return listener;
        }

        /**
         * Decrypts packed int pairs like the other block decoders, but with this class's own
         * cipherKey. length must not exceed 2 * data.length.
         */
        private static String decode(int[] data, int length) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] roundKeys = cipherKey.clone();
            int index = 0;
            while ((index < data.length ? 1 : 0) != 0) {
                int step = mirror + 51;
                counter = step % 128;
                int parity = step % 2;
                block[0] = (char) (data[index] >> 16);
                block[1] = (char) data[index];
                int second = index + 1;
                block[2] = (char) (data[second] >> 16);
                block[3] = (char) data[second];
                BlockCipher.process(block, roundKeys, false);
                int position = index << 1;
                out[position] = block[0];
                out[position + 1] = block[1];
                out[position + 2] = block[2];
                out[position + 3] = block[3];
                index += 2;
                int next = mirror + 29;
                counter = next % 128;
                int nextParity = next % 2;
            }
            return new String(out, 0, length);
        }

        /**
         * Returns Object's identity hash, bypassing any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }


    /**
     * Wraps a TJVideoListener. Start, error with its int code, and completion are reported to the
     * bridge and then forwarded when a listener exists.
     */
    class VideoListenerProxy implements EventSink, TJVideoListener {
        private static short[] shortTable;
        private static int mirror;
        private static int counter = 1;
        /**
         * Added to lengthSeed in decode to form the output length, and to lengths read from the
         * tables.
         */
        private static int lengthBias = 34;
        private static byte[] byteTable = {};
        /**
         * Added to each call's position when decode indexes into byteTable or shortTable.
         */
        private static int tableOffset = 1803334933;
        /**
         * Added to charSeed in decode to form the first output char.
         */
        private static int charBase = 1147336817;
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJVideoListener listener;
        private AdConfig2 responder;

        public VideoListenerProxy(TJVideoListener listener, AdConfig2 responder) {
            this.listener = listener;
            this.responder = responder;
        }

        @Override
        public void onVideoStart() {
            int step = mirror + 71;
            counter = step % 128;
            if ((step % 2 == 0 ? 1 : 0) != 0) {
                // Both branches report the start and forward it only when a listener exists. They
                // pass different salt, length and mask values to decode.
                bridge.dispatch(this, responder, decode((short) 88, 82, (byte) 83, -1147336733, -1803334933).intern(), new Object[0]);
                if ((listener != null ? 2 : 98) != 98) {
                    listener.onVideoStart();
                }
            } else {
                bridge.dispatch(this, responder, decode((short) -45, -6, (byte) 78, -1147336733, -1803334933).intern());
                if (listener != null) {
                    listener.onVideoStart();
                }
            }
            int next = mirror + 35;
            counter = next % 128;
            if ((next % 2 == 0 ? 65 : 20) != 20) {
                try {
                    ((VideoListenerProxy) null).baseHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onVideoError(int error) {
            int step = counter + 71;
            mirror = step % 128;
            int parity = step % 2;
            // The int error code is boxed with Integer.valueOf so it can travel with the event.
            bridge.dispatch(this, responder, decode((short) -35, -6, (byte) -7, -1147336733, -1803334906).intern(), Integer.valueOf(error));
            TJVideoListener listener = this.listener;
            if ((listener == null ? 0 : 1) != 0) {
                listener.onVideoError(error);
            }
            int next = counter + 87;
            mirror = next % 128;
            int nextParity = next % 2;
        }

        @Override
        public void onVideoComplete() {
            TapjoyBridge bridge = this.bridge;
            AdConfig2 responder = this.responder;
            // The event name is decoded before dispatch. Completion is reported even when no
            // listener is attached.
            String event = decode((short) -6, -3, (byte) 87, -1147336733, -1803334879).intern();
            int flagOff = 0;
            bridge.dispatch(this, responder, event);
            TJVideoListener listener = this.listener;
            if ((listener != null ? 49 : 57) != 57) {
                int step = counter + 107;
                mirror = step % 128;
                int branch = step % 2 == 0 ? 1 : flagOff;
                listener.onVideoComplete();
                if (branch != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step = mirror + 1;
            counter = step % 128;
            if (step % 2 == 0) {
                try {
                    ((VideoListenerProxy) null).baseHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        /**
         * Returns the wrapped listener, possibly null, through EventSink.
         */
        @Override
        public final Object getListener() {
            int step = mirror + 61;
            int current = counter = step % 128;
            int parity = step % 2;
            TJVideoListener listener = this.listener;
            int next = current + 51;
            mirror = next % 128;
            if ((next % 2 != 0 ? 27 : 86) != 27) {
                return listener;
            }
            try {
                int quotient = 79 / 0;
                return listener;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        /**
         * Builds a string one char at a time from a running value. The first char is charSeed +
         * charBase, and each later char is derived from the previous one and the table entry at
         * cursor, combined with salt and mask. The length is lengthSeed + lengthBias, unless that
         * sum is -1, in which case it is read from the table. A length of 0 or less yields an
         * empty string.
         */
        private static String decode(short salt, int lengthSeed, byte mask, int charSeed, int position) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int length = lengthSeed + bias;
            int flagOff = 0;
            int index = 1;
            int fromTable;
            // -1 is the marker that sends the length lookup to the table: lengthSeed -35 with bias
            // 34 gives -1.
            if ((length == -1 ? 0 : 1) != 0) {
                fromTable = 0;
            } else {
                int step = mirror + 83;
                counter = step % 128;
                int parity = step % 2;
                fromTable = 1;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                if (bytes != null) {
                    int step = counter + 17;
                    mirror = step % 128;
                    int parity = step % 2;
                    // The byte is sign-extended, biased and cast back to byte, so a table-read
                    // length always falls in -128..127. The short path below allows -32768..32767.
                    length = (byte) (bytes[tableOffset + position] + bias);
                } else {
                    length = (short) (shortTable[tableOffset + position] + bias);
                }
            }
            if ((length > 0 ? 84 : 56) != 56) {
                // cursor starts at position + tableOffset + length - 2, plus one when the length
                // was read from the table. The additive branches then walk it down one entry per
                // char.
                int cursor = position + length - 2 + tableOffset + (fromTable != 0 ? 1 : flagOff);
                char current = (char) (charSeed + charBase);
                builder.append(current);
                for (; (index < length ? 78 : 8) != 8; index++) {
                    byte[] bytes = byteTable;
                    int nextCursor;
                    int value;
                    if (bytes != null) {
                        int step = counter + 73;
                        mirror = step % 128;
                        if (step % 2 != 0) {
                            nextCursor = cursor + 61;
                            value = current >>> ((byte) (bytes[cursor] / salt) & mask);
                        } else {
                            nextCursor = cursor - 1;
                            // With current 100, table byte 3, salt 2 and mask 1: (3 + 2) ^ 1 = 4,
                            // so the next char is 104.
                            value = current + ((byte) (bytes[cursor] + salt) ^ mask);
                        }
                    } else {
                        short[] shorts = shortTable;
                        nextCursor = cursor - 1;
                        value = current + ((short) (shorts[cursor] + salt) ^ mask);
                    }
                    // The cast to char makes sums above 65535 wrap before the char is appended and
                    // reused as the base for the next step.
                    current = (char) value;
                    cursor = nextCursor;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        /**
         * Returns Object's identity hash, bypassing any override.
         */
        private int baseHashCode() {
            return super.hashCode();
        }
    }


    /**
     * Wraps a TJPlacementListener. Each of its eight callbacks reports an event with all of its
     * arguments to the bridge and then forwards the call to the wrapped listener when it is
     * non-null.
     */
    class PlacementListenerProxy implements EventSink, TJPlacementListener {
        private static int counter = 1;
        private static int mirror;
        /**
         * charSeed, longSeed and modulus are mixed into every output char produced by decode.
         */
        private static char charSeed;
        private static long longSeed;
        private static int modulus = 910226489;
        private TapjoyBridge bridge = TapjoyBridge.this;
        private TJPlacementListener listener;
        private AdConfig2 responder;

        /**
         * The only proxy constructor here without public access. createPlacementListenerProxy
         * reaches it from within this file.
         */
        PlacementListenerProxy(TJPlacementListener listener, AdConfig2 responder) {
            this.listener = listener;
            this.responder = responder;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int step = mirror + 41;
            counter = step % 128;
            // Both branches send the same event with the placement and forward only when a
            // listener exists. One builds the argument array by hand.
            if ((step % 2 == 0 ? 85 : 64) != 85) {
                bridge.dispatch(this, responder,
                        decode('\0', "", 0, "\0\0\0\0",
                        "")
                        .intern(), placement);
                if (listener != null) {
                    listener.onRequestSuccess(placement);
                }
            } else {
                TapjoyBridge bridge = this.bridge;
                AdConfig2 responder = this.responder;
                String event = decode('\0', "", 0, "\0\0\0\0",
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[0] = placement;
                bridge.dispatch(this, responder, event, args);
                if ((listener != null ? 70 : 27) != 27) {
                    listener.onRequestSuccess(placement);
                }
            }
            int next = counter + 49;
            mirror = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            int step = mirror + 29;
            counter = step % 128;
            // Both branches send the placement and the error. They differ only in the increment
            // passed to decode, 1 versus 0.
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                TapjoyBridge bridge = this.bridge;
                AdConfig2 responder = this.responder;
                String event = decode('\0', "", 1, "\0\0\0\0",
                        "")
                        .intern();
                Object[] args = new Object[2];
                args[0] = placement;
                args[1] = error;
                bridge.dispatch(this, responder, event, args);
                if (listener != null) {
                    listener.onRequestFailure(placement, error);
                }
            } else {
                bridge.dispatch(this, responder,
                        decode('\0', "", 0, "\0\0\0\0",
                        "")
                        .intern(), placement, error);
                if (listener != null) {
                    listener.onRequestFailure(placement, error);
                }
            }
            int next = mirror + 49;
            counter = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int quotient = 79 / 0;
                return;
            } catch (Throwable thrown) {
                throw thrown;
            }
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            int step = mirror + 121;
            counter = step % 128;
            int parity = step % 2;
            int flagOff = 0;
            // The labeled block lets either branch skip the forwarding call with break forwarded
            // when no listener exists, while still running the code after the block.
            forwarded: {
                if ((parity == 0 ? 0 : 1) != 1) {
                    TapjoyBridge bridge = this.bridge;
                    AdConfig2 responder = this.responder;
                    String event = decode('\0', "", 1, "\0\0\0\0",
                            "")
                            .intern();
                    Object[] args = new Object[1];
                    args[0] = placement;
                    bridge.dispatch(this, responder, event, args);
                    if ((listener == null ? 1 : flagOff) != 0) {
                        break forwarded;
                    }
                } else {
                    bridge.dispatch(this, responder,
                            decode('\0', "", 0, "\0\0\0\0",
                            "")
                            .intern(), placement);
                    if ((listener != null ? 4 : 68) == 68) {
                        break forwarded;
                    }
                }
                int inner = mirror + 67;
                counter = inner % 128;
                int innerParity = inner % 2;
                listener.onContentReady(placement);
            }
            int next = mirror + 47;
            counter = next % 128;
            if (next % 2 == 0) {
                try {
                    ((PlacementListenerProxy) null).baseHashCode();
                    return;
                } catch (Throwable thrown) {
                    throw thrown;
                }
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int step = mirror + 93;
            counter = step % 128;
            if (step % 2 == 0) {
                // Both branches make the same dispatch and the same null test, so onContentShow
                // behaves identically on either parity.
                bridge.dispatch(this, responder,
                        decode('\0', "", 1984235947, "\0\0\0\0",
                        "")
                        .intern(), placement);
                if (listener == null) {
                    return;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode('\0', "", 1984235947, "\0\0\0\0",
                        "")
                        .intern(), placement);
                if ((listener != null ? 14 : 28) == 28) {
                    return;
                }
            }
            listener.onContentShow(placement);
            int next = mirror + 113;
            counter = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int step = mirror + 91;
            counter = step % 128;
            // Either branch reports the dismissal first, then returns before forwarding if the
            // listener is null.
            if ((step % 2 == 0 ? 78 : 48) != 78) {
                bridge.dispatch(this, responder,
                        decode('\0', "", 0, "\0\0\0\0",
                        "")
                        .intern(), placement);
                if (listener == null) {
                    return;
                }
            } else {
                TapjoyBridge bridge = this.bridge;
                AdConfig2 responder = this.responder;
                String event = decode('\0', "", 0, "\0\0\0\0",
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[0] = placement;
                bridge.dispatch(this, responder, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onContentDismiss(placement);
            int next = counter + 105;
            mirror = next % 128;
            int parity = next % 2;
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String productID) {
            int step = counter + 73;
            mirror = step % 128;
            int parity = step % 2;
            // Three values travel with a purchase event: placement, request and product id, in the
            // same order as the callback's parameters.
            bridge.dispatch(this, responder,
                    decode('\0', "", -335595681, "\0\0\0\0",
                    "")
                    .intern(), placement, request, productID);
            TJPlacementListener listener = this.listener;
            if ((listener == null ? 4 : 3) != 4) {
                listener.onPurchaseRequest(placement, request, productID);
                int next = counter + 37;
                mirror = next % 128;
                int nextParity = next % 2;
            }
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemID, int quantity) {
            // quantity is boxed with Integer.valueOf. The reward event is sent before the listener
            // check, so it is reported even with no listener attached.
            bridge.dispatch(this, responder,
                    decode('\0', "", 710111078, "\0\0\0\0",
                    "")
                    .intern(), placement, request, itemID, Integer.valueOf(quantity));
            TJPlacementListener listener = this.listener;
            if ((listener != null ? 0 : 1) != 1) {
                int step = counter + 49;
                mirror = step % 128;
                int branch = step % 2 != 0 ? 86 : 51;
                listener.onRewardRequest(placement, request, itemID, quantity);
                if (branch == 86) {
                    try {
                        int quotient = 44 / 0;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                }
            }
            int step = mirror + 101;
            counter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onClick(TJPlacement placement) {
            int step = counter + 9;
            mirror = step % 128;
            int parity = step % 2;
            int flagOff = 0;
            if (parity != 0) {
                // Both branches are identical: same event, same argument, same null test.
                bridge.dispatch(this, responder,
                        decode('\u1e0f', "", -1414871686, "\0\0\0\0",
                        "")
                        .intern(), placement);
                if ((listener != null ? 40 : 38) != 40) {
                    return;
                }
            } else {
                bridge.dispatch(this, responder,
                        decode('\u1e0f', "", -1414871686, "\0\0\0\0",
                        "")
                        .intern(), placement);
                if ((listener != null ? 1 : flagOff) == 0) {
                    return;
                }
            }
            listener.onClick(placement);
            int next = counter + 33;
            mirror = next % 128;
            int nextParity = next % 2;
        }

        /**
         * Returns the wrapped listener, possibly null. The counter and mirror writes do not affect
         * the result.
         */
        @Override
        public final Object getListener() {
            int step = mirror + 5;
            int current = counter = step % 128;
            int parity = step % 2;
            TJPlacementListener listener = this.listener;
            int next = current + 65;
            mirror = next % 128;
            int nextParity = next % 2;
            return listener;
        }

        /**
         * Produces one char per input char. On the per-char branch, CharMixer.mix advances the key
         * and state copies with the index, and the output is input XOR key[(index + 3) % 4] XOR
         * longSeed XOR modulus XOR charSeed, keeping the low 16 bits. Before the loop, the first
         * key char is XORed with seed and state[2] gets increment added. keyChars must supply at
         * least four chars and stateChars at least three.
         */
        private static String decode(char seed, String keyChars, int increment, String stateChars, String data) {
            Object dataChars = data;
            Object stateSource = stateChars;
            Object keySource = keyChars;
            int step = mirror + 79;
            counter = step % 128;
            if (step % 2 == 0) {
                int marker;
                try {
                    int quotient = 34 / 0;
                    marker = data != null ? 83 : 64;
                } catch (Throwable thrown) {
                    throw thrown;
                }
                if (marker == 83) {
                    dataChars = data.toCharArray();
                }
            } else if (data != null) {
                dataChars = data.toCharArray();
            }
            char[] input = (char[]) dataChars;
            char[] state = (char[]) (stateChars != null ? stateChars.toCharArray() : stateSource);
            if (keyChars != null) {
                int inner = mirror + 99;
                counter = inner % 128;
                if (inner % 2 == 0) {
                    keySource = keyChars.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable thrown) {
                        throw thrown;
                    }
                } else {
                    keySource = keyChars.toCharArray();
                }
            }
            // Both arrays are copied, so CharMixer.mix and the setup steps work on private arrays
            // and the caller's strings stay unchanged.
            char[] keyCopy = (char[]) ((char[]) keySource).clone();
            char[] stateCopy = state.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            // Compound assignment narrows increment to char, so only its low 16 bits count: 65537
            // adds the same as 1.
            stateCopy[2] += (char) increment;
            int length = input.length;
            char[] out = new char[length];
            int next = mirror + 9;
            counter = next % 128;
            int parity = next % 2;
            int index = 0;
            while ((index < length ? 1 : 0) != 0) {
                int loop = counter + 37;
                mirror = loop % 128;
                if ((loop % 2 != 0 ? 42 : 15) != 15) {
                    CharMixer.mix(keyCopy, stateCopy, index);
                    out[index] = (char) (int) (((input[index] & keyCopy[(index - 4) * 5]) + longSeed) % modulus * charSeed);
                    index += 79;
                    continue;
                }
                CharMixer.mix(keyCopy, stateCopy, index);
                out[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ longSeed ^ modulus ^ charSeed);
                index++;
            }
            return new String(out);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Calls the inherited hashCode from ScriptBridge's chain directly, bypassing any override in
     * this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
