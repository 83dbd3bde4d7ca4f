/*
 * Turns activity lifecycle callbacks into ad events on an AdEventRouter. onResume and onPause each
 * decode a short name with decodeWords and pass it to reportNewActivity. reportNewActivity asks
 * AdEventRouter.shouldHandleActivity whether the activity matches the stored ids and, if so, fires
 * the prefixed event twice: once right away, then again from a task run through
 * runOnConnectorThread. decodeWords unpacks int pairs into chars and runs each four-char block
 * through BlockCipher.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.SafeRunnable;

import java.util.Collections;
import java.util.List;

final class ActivityEventHandler implements ActivityListener {
  final AdEventRouter router;
  /**
   * Ids from the constructor, passed unchanged to every reportNewActivity call as the filter for
   * shouldHandleActivity.
   */
  private List pendingNames;
  private static int sequenceNext = 0;
  private static int sequence = 1;
  private static int[] codePage = {};

  ActivityEventHandler(AdEventRouter router, List ids) {
    this.router = router;
    this.pendingNames = ids;
  }

  @Override
  public final void onResume(Activity activity) {
    int counter = sequence + 35;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    this.reportNewActivity(decodeWords(new int[]{}, 11).intern(), activity, this.pendingNames);
    int nextCounter = sequenceNext + 13;
    sequence = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  @Override
  public final void onPause(Activity activity) {
    int counter = sequence + 23;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    this.reportNewActivity(decodeWords(new int[]{}, 15).intern(), activity, this.pendingNames);
    int nextCounter = sequence + 7;
    sequenceNext = nextCounter % 128;
    if ((nextCounter % 2 != 0 ? 1 : 0) != 0) {
      try {
        ((ActivityEventHandler) null).superHashCode();
        return;
      } catch (Throwable e) {
        throw e;
      }
    }
  }

  private void reportNewActivity(final String name, final Activity activity, List<String> ids) {
    int counter = sequence + 99;
    sequenceNext = counter % 128;
    int parity = counter % 2;
    // An activity the router rejects produces no event at all.
    if (AdEventRouter.shouldHandleActivity(activity, ids)) {
      final String eventName = decodeWords(new int[]{}, 17).intern() + name;
      // Fires on the calling thread first, with the second flag true and a one-element list
      // holding the activity.
      this.router.fireAdEvent(eventName, true, false, Collections.singletonList(((Object) activity)));
      // The task fires the same name and activity again with the flag false; it is posted only
      // after the direct fire has returned.
      this.router.runOnConnectorThread(new SafeRunnable() {
        @Override
        public final void safeRun() throws Exception {
          router.fireAdEvent(eventName, false, false, Collections.singletonList(((Object) activity)));
        }
      });
    }
    int nextCounter = sequenceNext + 71;
    sequence = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  // Unpacks each pair of ints into four chars and runs them through the block cipher.
  private static String decodeWords(int[] words, int length) {
    char[] block = new char[4];
    int wordCount = words.length;
    int enabled = 1;
    char[] output = new char[wordCount << 1];
    // Works on a clone, so whatever BlockCipher.process does to its key argument leaves the shared
    // codePage unchanged.
    int[] key = ActivityEventHandler.codePage.clone();
    for (int i = 0; (i < words.length ? 35 : 84) != 84; i += 2) {
      int counter = sequence + 125;
      sequenceNext = counter % 128;
      int parity = counter % 2;
      // Each int carries two chars, high 16 bits first, so words i and i+1 fill the four block
      // chars and the array length must be even.
      block[0] = (char) (words[i] >> 16);
      block[1] = (char) words[i];
      int next = i + 1;
      block[2] = (char) (words[next] >> 16);
      block[3] = (char) words[next];
      BlockCipher.process(block, key, false);
      // The output index is i*2 because every two words yield four chars; for i = 2 the block
      // lands in output[4..7].
      int position = i << 1;
      output[position] = block[0];
      output[position + 1] = block[1];
      output[position + 2] = block[2];
      output[position + 3] = block[3];
    }
    // Keeps only the first length chars, so length must not exceed twice words.length.
    String result = new String(output, 0, length);
    int nextCounter = sequenceNext + 77;
    sequence = nextCounter % 128;
    if ((nextCounter % 2 != 0 ? 0 : enabled) != 0) {
      try {
        int fault = ((Object[]) null).length;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    }
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
