/*
 * Turns callbacks about an ad's WebView (shown, message, clicked, closed, update, added, change,
 * removed) into events on an AdEventRouter. Each callback comes in two forms: a handle* method
 * taking Object parameters that it casts to WebView and View, and an on* method with typed
 * parameters. Each form decodes an event-name suffix with decodeChars and hands it to
 * dispatchEvent, which adds a decoded prefix and calls owner.fireAdEvent. Several methods choose
 * one of two decodeChars argument sets by the parity of the static counters sequenceIndex and
 * sequenceNext. Every call advances those counters modulo 128, so the choice depends on earlier
 * calls.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Instances differ only in owner and reportFlag; all decoding state is static and shared by every
 * instance.
 */
final class WebViewEventHandler extends BridgeEventBase {
  private AdEventRouter owner;
  /**
   * Passed as the second argument to fireAdEvent for every event this handler sends.
   */
  private boolean reportFlag;
  private static int sequenceNext = 0;
  private static int sequenceIndex = 1;
  /**
   * Subtracted from every char in decodeChars after the per-call offset is added.
   */
  private static int charShift = 102;

  WebViewEventHandler(AdEventRouter owner, boolean reportFlag) {
    this.owner = owner;
    this.reportFlag = reportFlag;
  }

  @Override
  public final void handleViewShown(JSONObject ad, Object webView, Object container) {
    int counter = sequenceNext + 3;
    sequenceIndex = counter % 128;
    // The argument set (16, 204, 14, false) on this branch is the same one onViewShown uses on its
    // else branch.
    if ((counter % 2 == 0 ? 51 : 75) != 75) {
      // These casts throw ClassCastException if the caller passes objects that are not a WebView
      // and a View; null passes through the cast.
      WebView view = (WebView) webView;
      View containerView = (View) container;
      this.dispatchEvent(decodeChars(13, 14564, 98, true, "").intern(), ad, view, null, containerView);
    } else {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      this.dispatchEvent(decodeChars(16, 204, 14, false, "").intern(), ad, view, null, containerView);
    }
  }

  @Override
  public final void handleViewMessage(JSONObject ad, Object webView, Object arg, Object container) {
    int counter = sequenceNext + 43;
    sequenceIndex = counter % 128;
    if ((counter % 2 == 0 ? 0 : 1) != 0) {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      // arg becomes the third list element; callbacks without one pass null there, so the list
      // always has four entries in the same order.
      this.dispatchEvent(decodeChars(20, 204, 12, false, "").intern(), ad, view, arg, containerView);
    } else {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      this.dispatchEvent(decodeChars(52, 6008, 110, false, "").intern(), ad, view, arg, containerView);
    }
    int nextCounter = sequenceNext + 67;
    sequenceIndex = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public final void handleViewClicked(JSONObject ad, Object webView, Object container) {
    int counter = sequenceIndex + 55;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    WebView view = (WebView) webView;
    View containerView = (View) container;
    // Uses the same arguments as onViewClicked, so both forms of the click callback send the same
    // event name.
    this.dispatchEvent(decodeChars(8, 201, 3, true, "").intern(), ad, view, null, containerView);
    int nextCounter = sequenceNext + 91;
    sequenceIndex = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public final void handleViewClosed(JSONObject ad, Object webView, Object container) {
    int counter = sequenceIndex + 41;
    sequenceNext = counter % 128;
    if ((counter % 2 != 0 ? 0 : 1) != 0) {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      // (12, 205, 2, true) matches the branch onViewClosed takes when its counter is even.
      this.dispatchEvent(decodeChars(12, 205, 2, true, "").intern(), ad, view, null, containerView);
    } else {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      this.dispatchEvent(decodeChars(88, 13533, 5, true, "").intern(), ad, view, null, containerView);
    }
    int nextCounter = sequenceIndex + 9;
    sequenceNext = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public final void handleViewUpdate(JSONObject ad, Object webView, Object arg, Object container) {
    int counter = sequenceNext + 69;
    sequenceIndex = counter % 128;
    if ((counter % 2 == 0 ? 1 : 0) != 0) {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      this.dispatchEvent(decodeChars(80, 182, 20, true, "").intern(), ad, view, arg, containerView);
    } else {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      // Same arguments as the fallback in onViewUpdate.
      this.dispatchEvent(decodeChars(9, 200, 7, true, "").intern(), ad, view, arg, containerView);
    }
  }

  @Override
  public final void handleViewAdded(JSONObject ad, Object webView, Object container) {
    int counter = sequenceIndex + 25;
    sequenceNext = counter % 128;
    if ((counter % 2 != 0 ? 97 : 82) != 82) {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      this.dispatchEvent(decodeChars(113, 26389, 46, false, "").intern(), ad, view, null, containerView);
    } else {
      WebView view = (WebView) webView;
      View containerView = (View) container;
      // (11, 204, 8, false) also appears in handleViewAdded's other branch and in onViewAdded, so
      // every added callback can reach this name.
      this.dispatchEvent(decodeChars(11, 204, 8, false, "").intern(), ad, view, null, containerView);
    }
  }

  @Override
  public final void handleViewChange(JSONObject ad, Object webView, Object arg, Object container) {
    int counter = sequenceIndex + 71;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    WebView view = (WebView) webView;
    View containerView = (View) container;
    // Same single argument set as onViewChange's odd-parity branch.
    this.dispatchEvent(decodeChars(15, 200, 6, false, "").intern(), ad, view, arg, containerView);
    int nextCounter = sequenceIndex + 51;
    sequenceNext = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public final void handleViewRemoved(JSONObject ad, Object webView, Object container) {
    int counter = sequenceIndex + 105;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    WebView view = (WebView) webView;
    View containerView = (View) container;
    // Matches onViewRemoved, which also decodes (11, 209, 6, true).
    this.dispatchEvent(decodeChars(11, 209, 6, true, "").intern(), ad, view, null, containerView);
    int nextCounter = sequenceIndex + 29;
    sequenceNext = nextCounter % 128;
    if ((nextCounter % 2 != 0 ? 34 : 48) != 34) {
      return;
    }
    try {
      int fault = 49 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final void onViewAdded(JSONObject ad, WebView webView, View container) {
    int counter = sequenceIndex + 37;
    sequenceNext = counter % 128;
    // Picks one of two argument sets inline: odd counter selects the first set, even selects the
    // one shared with handleViewAdded.
    this.dispatchEvent(((counter % 2 != 0 ? 81 : 4) != 4
        ? decodeChars(127, 21460, 95, true, "")
        : decodeChars(11, 204, 8, false, "")).intern(),
        ad, webView, null, container);
    int nextCounter = sequenceIndex + 79;
    sequenceNext = nextCounter % 128;
    if ((nextCounter % 2 != 0 ? 0 : 1) != 0) {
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
  public final void onViewShown(JSONObject ad, WebView webView, View container) {
    int counter = sequenceNext + 51;
    sequenceIndex = counter % 128;
    int length;
    int offset;
    int rotation;
    // Chooses length, offset and rotation first and then decodes once; an odd counter gives the
    // set shared with handleViewShown.
    if ((counter % 2 == 0 ? 78 : 20) != 20) {
      length = 10;
      offset = 21413;
      rotation = 54;
    } else {
      length = 16;
      offset = 204;
      rotation = 14;
    }
    this.dispatchEvent(decodeChars(length, offset, rotation, false, "").intern(), ad, webView, null, container);
  }

  @Override
  public final void onViewUpdate(JSONObject ad, WebView webView, Object arg, View container) {
    int counter = sequenceNext + 21;
    sequenceIndex = counter % 128;
    // An even counter selects the first set; otherwise the set shared with handleViewUpdate.
    this.dispatchEvent(((counter % 2 == 0 ? 1 : 0) != 0
        ? decodeChars(127, 29640, 61, false, "")
        : decodeChars(9, 200, 7, true, "")).intern(),
        ad, webView, arg, container);
    int nextCounter = sequenceNext + 77;
    sequenceIndex = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public final void onViewChange(JSONObject ad, WebView webView, Object arg, View container) {
    int counter = sequenceNext + 53;
    sequenceIndex = counter % 128;
    int parity = counter % 2;
    int disabled = 0;
    int length;
    int offset;
    int rotation;
    // An odd parity selects the set shared with handleViewChange.
    if ((parity == 0 ? 0 : 1) != 0) {
      length = 15;
      offset = 200;
      rotation = 6;
    } else {
      length = 105;
      offset = 14711;
      rotation = 25;
    }
    this.dispatchEvent(decodeChars(length, offset, rotation, false, "").intern(), ad, webView, arg, container);
    int nextCounter = sequenceIndex + 67;
    sequenceNext = nextCounter % 128;
    if ((nextCounter % 2 != 0 ? 1 : disabled) != 1) {
      return;
    }
    try {
      ((WebViewEventHandler) null).superHashCode();
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final void onViewClicked(JSONObject ad, WebView webView, View container) {
    int counter = sequenceNext + 107;
    sequenceIndex = counter % 128;
    int parity = counter % 2;
    // Same arguments as handleViewClicked.
    this.dispatchEvent(decodeChars(8, 201, 3, true, "").intern(), ad, webView, null, container);
    int nextCounter = sequenceNext + 39;
    sequenceIndex = nextCounter % 128;
    if ((nextCounter % 2 == 0 ? 0 : 1) != 0) {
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
  public final void onViewClosed(JSONObject ad, WebView webView, View container) {
    int counter = sequenceIndex + 9;
    sequenceNext = counter % 128;
    // Odd counter selects the first set; even selects the one shared with handleViewClosed.
    this.dispatchEvent(((counter % 2 != 0 ? 37 : 57) != 57
        ? decodeChars(78, 22867, 5, true, "")
        : decodeChars(12, 205, 2, true, "")).intern(),
        ad, webView, null, container);
  }

  @Override
  public final void onViewMessage(JSONObject ad, WebView webView, Object arg, View container) {
    int counter = sequenceNext + 57;
    sequenceIndex = counter % 128;
    int parity = counter % 2;
    // Same arguments as handleViewMessage's odd branch.
    this.dispatchEvent(decodeChars(20, 204, 12, false, "").intern(), ad, webView, arg, container);
    int nextCounter = sequenceNext + 101;
    sequenceIndex = nextCounter % 128;
    if ((nextCounter % 2 == 0 ? 1 : 0) != 0) {
      try {
        int length = ((Object[]) null).length;
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  @Override
  public final void onViewRemoved(JSONObject ad, WebView webView, View container) {
    int counter = sequenceIndex + 95;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    // Same arguments as handleViewRemoved.
    this.dispatchEvent(decodeChars(11, 209, 6, true, "").intern(), ad, webView, null, container);
    int nextCounter = sequenceNext + 23;
    sequenceIndex = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  private void dispatchEvent(String eventName, JSONObject ad, WebView webView, Object arg, View container) {
    // The full name is a fixed decoded prefix followed by the per-callback suffix. Arrays.asList
    // gives a fixed-size list that accepts the null arg and container slots. The third fireAdEvent
    // argument is always false here.
    this.owner.fireAdEvent(decodeChars(17, 200, 10, false, "").intern() + eventName, reportFlag, false, Arrays.asList(ad, webView, arg, container));
    int counter = sequenceIndex + 125;
    sequenceNext = counter % 128;
    if ((counter % 2 != 0 ? 66 : 25) != 66) {
      return;
    }
    try {
      int length = ((Object[]) null).length;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Shifts each character, rotates the result and optionally reverses it.
  private static String decodeChars(int length, int offset, int rotation, boolean reverse, String encoded) {
    // Index for the reverse loop, declared up front and advanced only there.
    int index = 0;
    char[] source = (char[]) ((encoded != null ? 1 : 0) == 1 ? encoded.toCharArray() : encoded);
    // Reads only the first length chars of the source, so the source must hold at least that many.
    char[] decoded = new char[length];
    int counter = sequenceNext + 111;
    sequenceIndex = counter % 128;
    int parity = counter % 2;
    for (int i = 0; i < length; i++) {
      // Each char becomes source + offset − charShift, wrapped to 16 bits. For example, 97 + 204 −
      // 102 gives 199.
      decoded[i] = (char) (source[i] + offset);
      decoded[i] -= charShift;
    }
    // A positive rotation moves the first rotation chars to the end, a left rotation. With "abcde"
    // and rotation 2, split is 3, so copy[0..2) goes to positions 3 and 4 and copy[2..5) goes to 0
    // to 2, giving "cdeab". The rotation must not exceed length, or split turns negative and
    // arraycopy throws.
    if ((rotation > 0 ? 53 : 45) == 53) {
      char[] copy = new char[length];
      System.arraycopy(decoded, 0, copy, 0, length);
      int split = length - rotation;
      System.arraycopy(copy, 0, decoded, split, rotation);
      System.arraycopy(copy, rotation, decoded, 0, split);
    }
    // Reversal comes after rotation, so "cdeab" becomes "baedc"; swapping the two steps would give
    // a different string.
    if (reverse) {
      char[] reversed = new char[length];
      for (; index < length; index++) {
        int loopCounter = sequenceNext + 115;
        sequenceIndex = loopCounter % 128;
        int loopParity = loopCounter % 2;
        reversed[index] = decoded[length - index - 1];
      }
      decoded = reversed;
    }
    String result = new String(decoded);
    int nextCounter = sequenceNext + 15;
    sequenceIndex = nextCounter % 128;
    int nextParity = nextCounter % 2;
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
