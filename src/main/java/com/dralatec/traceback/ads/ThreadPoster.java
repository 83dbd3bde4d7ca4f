/*
 * Routes Runnables either to the main thread or to one background HandlerThread. The main handler
 * is created in the static initializer. The worker handler is created on first use under the class
 * lock, and all later worker posts reuse it. The shown code never stops its thread.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.dralatec.traceback.SafeRunnable;

public final class ThreadPoster {

	/**
	 * Subtracted from every character in decodeText.
	 */
	private static int decodeKey;
	private static Handler workerHandler;
	private static Handler mainHandler;

	static {
		decodeKey = 103;
		mainHandler = new Handler(Looper.getMainLooper());
	}

	public static Handler getMainHandler() {
		return mainHandler;
	}

	// use main looper to post
	public static void runOnMainThread(Runnable runnable) {
		// Threads without a looper return null here, which also differs from the main looper, so
		// they post.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			mainHandler.post(runnable);
		}
		else {
			// On the main thread the runnable runs synchronously, before this method returns.
			runnable.run();
		}
	}

	public static void postToMain(Runnable runnable) {
		mainHandler.post(runnable);
	}

	public static void postToMainDelayed(SafeRunnable runnable, long delayMillis) {
		mainHandler.postDelayed(runnable, delayMillis);
	}

	// use worker looper to post
	public static void postToWorker(Runnable runnable) {
		getWorkerHandler().post(runnable);
	}

	public static void postToWorkerDelayed(Runnable runnable, long delayMillis) {
		getWorkerHandler().postDelayed(runnable, delayMillis);
	}

	/**
	 * The class lock ensures concurrent first callers create only one HandlerThread.
	 */
	private static synchronized Handler getWorkerHandler() {
		if (workerHandler == null) {

			// setup background thread
			final HandlerThread handlerThread = new HandlerThread(decodeText("", 191, 9, true, 10).intern());
			// The thread must be started before getLooper, which waits until the thread's looper
			// exists.
			handlerThread.start();
			workerHandler = new Handler(handlerThread.getLooper());
		}

		return workerHandler;
	}

	// Shifts each char, rotates the result left by the given amount and optionally reverses it
	private static String decodeText(String text, int shift, int rotation, boolean reverse, int length) {
		char[] source = text != null ? text.toCharArray() : null;
		// Both length and rotation are clamped, so the copies below stay in bounds.
		length = Math.min(length, source.length);
		rotation = Math.min(rotation, length);
		char[] result = new char[length];

		for (int i = 0; i < length; i++) {
			// For example, a char value of 200 with shift 191 and key 103 becomes 200+191-103=288.
			result[i] = (char) (source[i] + shift);
			result[i] -= decodeKey;
		}

		// Rotates left: with length 5 and rotation 2, "abcde" becomes "cdeab".
		if (rotation > 0) {
			char[] copy = new char[length];
			System.arraycopy(result, 0, copy, 0, length);
			int split = length - rotation;
			System.arraycopy(copy, 0, result, split, rotation);
			System.arraycopy(copy, rotation, result, 0, split);
		}

		// Reversal happens after rotation, so "cdeab" would become "baedc".
		if (reverse) {
			char[] reversed = new char[length];
			for (int i = 0; i < length; i++) {
				reversed[i] = result[length - i - 1];
			}
			result = reversed;
		}

		return new String(result);
	}
}
