/*
 * Process-wide singleton that places an invisible TouchOverlay into view groups so the app's
 * touches can be recorded. start registers, once, a ViewAttacher with ListenerRegistry; for each
 * attached ViewGroup it narrows an Activity's hierarchy towards android.R.id.content and calls
 * attachOverlay. attachOverlay tags the overlay with OVERLAY_ID, tracks it weakly and posts the
 * actual insertion to the main thread. The overlay later writes lastTouch and calls
 * notifyListeners, and both lock the tracker.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TouchTracker {

	// View id that marks a group which already carries an overlay.
	static final int OVERLAY_ID = 160766228;

	private Set<ContentCallback> listeners = new HashSet<ContentCallback>();

	/**
	 * Only decides whether notifyListeners logs each touch; recording of the last touch happens
	 * either way.
	 */
	private boolean enabled;
	/**
	 * Placeholder with every field set to -1, so getLastTouch returns it instead of null before
	 * the first touch is recorded.
	 */
	private TouchInfo lastTouch = new TouchInfo(-1, -1, -1L, -1L);
	private ViewAttacher treeListener;
	// Obfuscation counters; their parity keeps the trap branches below from running.
	static int counter = 1;
	static int previousCounter = 0;

	public synchronized void start() {
		int step = counter + 57;
		previousCounter = step % 128;
		// The null check under the method's lock means repeated or concurrent calls register only
		// one ViewAttacher.
		if (treeListener == null) {
			final TouchTracker tracker = this;
			treeListener = new ViewAttacher() {
				@Override
				public void attach(View view) {
					if (view instanceof ViewGroup) {
						ViewGroup group = (ViewGroup) view;
						// Only groups whose context is an Activity are narrowed; any other group
						// gets the overlay on itself.
						if (group.getContext() instanceof Activity) {
							group = findContentRoot(group,
									(ViewGroup) ((Activity) group.getContext()).findViewById(android.R.id.content));
						}
						attachOverlay(tracker, group, createLayoutListener(tracker, group));
					}
				}

				@Override
				public void detach(View view) {
				}
			};
			ListenerRegistry.getRegistry().register(treeListener);
		}
		int next = previousCounter + 81;
		counter = next % 128;
		if (next % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	// Walks up from the content view towards root; returns the view below root's direct child,
	// or the topmost group when root is never reached.
	private static ViewGroup findContentRoot(ViewGroup root, ViewGroup content) {
		// Without a content view the root itself is used.
		if (content == null) {
			int step = previousCounter + 99;
			counter = step % 128;
			return root;
		}
		ViewGroup previous = content;
		ViewGroup current = content;
		while (true) {
			int step = previousCounter + 9;
			counter = step % 128;
			ViewParent parent = current.getParent();
			// Example: with content C inside P1 inside P2 inside root, the loop moves up to P2,
			// sees root as its parent and returns P1. If C's parent is root, C itself is returned.
			if (parent == root) {
				int check = previousCounter + 95;
				counter = check % 128;
				if (check % 2 == 0) {
					((TouchTracker) null).hashCode();
				}
				return previous;
			}
			if (!(parent instanceof ViewGroup)) {
				// Reached the top of the view tree without meeting root, so the highest group
				// found is used.
				return current;
			}
			int next = counter + 75;
			previousCounter = next % 128;
			previous = current;
			current = (ViewGroup) parent;
		}
	}

	/**
	 * Each group gets its own LayoutChangeListener bound to the same tracker, which calls
	 * attachOverlay again on later layout passes.
	 */
	private static View.OnLayoutChangeListener createLayoutListener(TouchTracker tracker, ViewGroup group) {
		LayoutChangeListener listener = new LayoutChangeListener(tracker, group);
		int step = previousCounter + 57;
		counter = step % 128;
		return listener;
	}

	static void attachOverlay(TouchTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
		// Skips a null group, a group whose subtree already holds a view with OVERLAY_ID, and a
		// group whose children are all TextViews.
		if (group == null || group.findViewById(OVERLAY_ID) != null || hasOnlyTextChildren(group)) {
			return;
		}
		TouchOverlay overlay = new TouchOverlay(tracker, group.getContext());
		// Alpha 0 hides the overlay while it still takes part in touch dispatch.
		overlay.setAlpha(0f);
		synchronized (tracker) {
			// WeakHashMap keys let overlays be collected once nothing else holds them; the map is
			// guarded by the tracker's monitor, the same lock as the synchronized methods.
			tracker.overlays.put(overlay, new Object());
		}
		overlay.setId(OVERLAY_ID);
		// Insertion is posted to the main looper, so callers on other threads can use this method;
		// TouchOverlayAttacher receives the group, the overlay and the listener.
		new Handler(Looper.getMainLooper()).post(new TouchOverlayAttacher(group, overlay, listener));
	}

	Map<RelativeLayout, Object> overlays = new WeakHashMap<RelativeLayout, Object>();

	/**
	 * False for an empty group, true only when every child is a TextView: two TextViews give true,
	 * while a TextView plus an ImageView give false. Any exception is logged and counts as false,
	 * which lets the overlay be added.
	 */
	static boolean hasOnlyTextChildren(ViewGroup viewGroup) {
		int step = previousCounter + 95;
		counter = step % 128;
		try {
			if (step % 2 == 0) {
				int childCount = viewGroup.getChildCount();
				int trap = 55 / 0;
				if (childCount == 0) {
					return false;
				}
			} else if (viewGroup.getChildCount() == 0) {
				return false;
			}
			for (int i = 0; i < viewGroup.getChildCount(); i++) {
				int check = previousCounter + 53;
				counter = check % 128;
				if (!(viewGroup.getChildAt(i) instanceof TextView)) {
					return false;
				}
			}
		} catch (final Throwable e) {
			SdkLog.error(decodeString("").intern(), decodeString("").intern(), e);
			return false;
		}
		int done = previousCounter + 39;
		counter = done % 128;
		if (done % 2 == 0) {
			((TouchTracker) null).hashCode();
		}
		return true;
	}


	private static String decodeString(String value) {
		int step = counter + 97;
		previousCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 41 / 0;
		}
		char[] vals = value != null ? value.toCharArray() : null;
		char stateSeed = vals[0];
		char[] cipher = new char[vals.length - 1];
		int index = 1;
		while (index < vals.length) {
			int round = counter + 45;
			previousCounter = round % 128;
			if (round % 2 != 0) {
				cipher[index >>> 1] = (char) (int) ((vals[index] | index >> stateSeed) / cipherKey);
				index += 120;
				continue;
			}
			cipher[index - 1] = (char) (int) (vals[index] ^ index * stateSeed ^ cipherKey);
			index++;
		}
		String decoded = new String(cipher);
		int done = previousCounter + 95;
		counter = done % 128;
		if (done % 2 == 0) {
			int length = ((Object[]) null).length;
		}
		return decoded;
	}

	private static long cipherKey = -3768726735786497227L;


	/**
	 * Lazily creates the single instance under the class lock; every later call returns that same
	 * object.
	 */
	public static synchronized TouchTracker getInstance() {
		int step = previousCounter + 107;
		counter = step % 128;
		if (step % 2 == 0) {
			((TouchTracker) null).hashCode();
		}
		if (instance != null) {
			return instance;
		}
		instance = new TouchTracker();
		int created = previousCounter + 37;
		counter = created % 128;
		return instance;
	}

	private static TouchTracker instance;

	private TouchTracker() {
	}

	/**
	 * Locks the same monitor as setLastTouch, so callers on any thread see the latest TouchInfo
	 * stored by the overlay.
	 */
	public synchronized TouchInfo getLastTouch() {
		int base = previousCounter;
		counter = (base + 33) % 128;
		TouchInfo clid = lastTouch;
		int step = base + 33;
		counter = step % 128;
		if (step % 2 == 0) {
			int trap = 41 / 0;
		}
		return clid;
	}

	synchronized void setLastTouch(TouchInfo lastTouch) {
		int step = previousCounter + 57;
		counter = step % 128;
		this.lastTouch = lastTouch;
		int next = counter + 47;
		previousCounter = next % 128;
		if (next % 2 != 0) {
			int length = ((Object[]) null).length;
		}
	}

	public void setEnabled(boolean enabled) {
		int step = counter + 79;
		previousCounter = step % 128;
		this.enabled = enabled;
		int next = previousCounter + 83;
		counter = next % 128;
		if (next % 2 == 0) {
			((TouchTracker) null).hashCode();
		}
	}

	synchronized void notifyListeners(TouchInfo touchInfo) {
		int step = counter + 101;
		previousCounter = step % 128;
		if (step % 2 != 0) {
			((TouchTracker) null).hashCode();
		}
		// When enabled, the touch's hit and miss counts are written to SdkLog.
		if (enabled) {
			SdkLog.info(decodeString("").intern(), decodeString("").intern() + touchInfo.getHits() + decodeString("").intern() + touchInfo.getMisses() + decodeString("")
					.intern());
			int logged = counter + 69;
			previousCounter = logged % 128;
		}
		// The listeners are only walked; none of them is called.
		Iterator<ContentCallback> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			int round = counter + 105;
			previousCounter = round % 128;
			iterator.next();
			if (round % 2 != 0) {
				int trap = 65 / 0;
			}
		}
	}
}
