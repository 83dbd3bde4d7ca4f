/*
 * Re-runs overlay attachment for one view group whenever a layout change is reported on a view
 * this listener is registered with. It keeps the tracker and group given at construction and hands
 * both, plus itself, to TouchTracker.attachOverlay, which skips groups that already hold an
 * overlay. Any failure there is logged through ErrorReporter instead of being thrown back into the
 * layout pass.
 */
package com.dralatec.traceback.ads;

import android.view.View;
import android.view.ViewGroup;

import java.io.UnsupportedEncodingException;

final class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {

	/**
	 * Tracker whose overlay map and touch state the attached overlay reports into; fixed at
	 * construction.
	 */
	private TouchTracker manager;
	private static int counter = 1;
	private static int previousCounter;
	/**
	 * Group that receives the overlay; it is the same group the tracker resolved when it created
	 * this listener.
	 */
	private ViewGroup group;
	private static boolean decodeBytes = true;
	private static boolean decodeChars = true;
	private static int charShift = 33;
	private static char[] alphabet = {};

	LayoutChangeListener(TouchTracker touchTracker, ViewGroup viewGroup) {
		manager = touchTracker;
		group = viewGroup;
	}

	@Override
	public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int step = previousCounter + 71;
		counter = step % 128;
		try {
			// Runs on every layout pass of the watched view, so it relies on the OVERLAY_ID lookup
			// inside attachOverlay to keep a second overlay out of the same group.
			TouchTracker.attachOverlay(manager, group, this);
			if (step % 2 == 0) {
				int trap = 23 / 0;
			}
		} catch (Throwable th) {
			try {
				ErrorReporter.logFull(decodeString(127, null, null, "").intern(),
						decodeString(127, null, null, "").intern(), th);
			} catch (UnsupportedEncodingException e) {
				// Only a failure to encode the log text escapes, wrapped as unchecked; the layout
				// error that led here is then not logged.
				throw new RuntimeException(e);
			}
		}
	}

	private static String decodeString(int offset, int[] codes, String chars, String bytesText) throws UnsupportedEncodingException {
		int step = previousCounter + 93;
		counter = step % 128;
		byte[] bytes = bytesText != null ? bytesText.getBytes("ISO-8859-1") : null;
		char[] charCodes = chars != null ? chars.toCharArray() : null;
		char[] table = alphabet;
		int shift = charShift;
		if (!decodeBytes) {
			if (decodeChars) {
				int length = charCodes.length;
				char[] result = new char[length];
				for (int i = 0; i < length; i++) {
					result[i] = (char) (table[charCodes[length - 1 - i] - offset] - shift);
				}
				return new String(result);
			}
			int length = codes.length;
			char[] result = new char[length];
			int intStep = previousCounter + 7;
			counter = intStep % 128;
			for (int i = 0; i < length; i++) {
				result[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
			}
			return new String(result);
		}
		int byteStep = previousCounter + 27;
		counter = byteStep % 128;
		int length = bytes.length;
		char[] result = new char[length];
		for (int i = 0; i < length; i++) {
			result[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
		}
		return new String(result);
	}

}
