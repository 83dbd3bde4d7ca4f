/*
 * Invisible layout layer that records touches passing through it without consuming them. Each
 * intercepted event becomes a TouchInfo with rounded raw screen coordinates and both wall-clock
 * and elapsed-realtime timestamps. That TouchInfo is stored on the owning TouchTracker as its last
 * touch and then handed to notifyListeners, both of which lock the tracker.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlay extends RelativeLayout {

	private TouchTracker manager;
	private static int counter=1;
	private static int previousCounter=0;
	private static char key1 = '\u1151';
	private static char key2 = '\u9aa9';
	private static char key3 = '\u73e0';
	private static char key4 = '\u710a';


	TouchOverlay(TouchTracker manager, Context context) {
		super(context);
		this.manager = manager;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			// Raw coordinates are relative to the screen, so the recorded position does not depend
			// on where the overlay sits; Math.round turns 120.6 into 121.
			TouchInfo createdInfo = new TouchInfo(Math.round(ev.getRawX()), Math.round(ev.getRawY()),
					StringUtils.getCalendarTimeMillis(), StringUtils.getElapsedRealtime());
			manager.setLastTouch(createdInfo);
			manager.notifyListeners(createdInfo);
		} catch (Throwable ex) {
			ErrorReporter.logFull(decodeString("").intern(), decodeString("").intern(), ex);
			// Both paths return the superclass result, so recording, whether it succeeds or fails,
			// does not change which view gets the gesture.
			return super.onInterceptTouchEvent(ev);
		}
		int step = previousCounter + 111;
		counter = step % 128;
		return super.onInterceptTouchEvent(ev);
	}


	private static  String decodeString(String value) {
		int step = counter + 97;
		previousCounter = step % 128;
		if (step % 2 != 0) {
			((TouchOverlay) null).hashCode();
		}
		char[] vals = null;
		if (value != null) {
			vals = value.toCharArray();
			int converted = counter + 23;
			previousCounter = converted % 128;
		}
		char[] cipher = new char[vals.length];
		int index =0;

		char[] pair;
		for(pair = new char[2]; index < cipher.length; index += 2) {
			pair[0] = vals[index];
			pair[1] = vals[index + 1];
			CharCipher.transform(pair,key4,key3,key2,key1);
			cipher[index] = pair[0];
			cipher[index + 1] = pair[1];
		}

		return new String(cipher, Math.min(1, cipher.length), cipher.length > 0 ? cipher[0] : 0);
	}

}
