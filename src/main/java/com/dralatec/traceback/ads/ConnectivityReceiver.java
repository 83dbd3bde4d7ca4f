/*
 * Tracks whether the device has a connected network and tells registered listeners when one is
 * found. The constructor registers this receiver for one broadcast action on the application
 * context. onReceive then checks a boolean extra and the active network, and updates a
 * synchronized flag. When a network is connected, it calls onConnected on a snapshot of the
 * listener set. stop unregisters the receiver and should be called at most once after
 * construction.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Both registration and stop go through this same application context, so stop unregisters
     * from the context that registered.
     */
    private Context appContext;
    private boolean connected = false;
    /**
     * Guarded by this object's lock. Being a set, adding the same listener twice keeps one entry.
     */
    private Set<ConnectionCallback> listeners = new HashSet<ConnectionCallback>();

    private static String logTag;

    static {
        // Must run before any $ call, since $ reads lookup and magick.
        initLookup();
        logTag = $(187, '\0', 20).intern();
    }

    public ConnectivityReceiver(Context context) {
        appContext = context.getApplicationContext();
        SdkLog.info(logTag, $(0, '\0', 30).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction($(30, '\0', 36).intern());
        // Broadcasts can arrive as soon as this returns, before any listener has been added.
        appContext.registerReceiver(this, filter);
    }

    public final void stop() {
        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered, so
        // a second call fails.
        appContext.unregisterReceiver(this);
    }

    public final synchronized void addListener(ConnectionCallback listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ConnectionCallback listener) {
        listeners.remove(listener);
    }

    /**
     * The snapshot is taken under the lock, so callbacks run without holding it. A listener may
     * then add or remove listeners inside onConnected without a ConcurrentModificationException.
     */
    private synchronized Set<ConnectionCallback> copyListeners() {
        return new HashSet<ConnectionCallback>(listeners);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            // Only the action this receiver was registered for is handled
            if (!intent.getAction().equals($(30, '\0', 36).intern())) return;

            SdkLog.debug(logTag, $(66, '\0', 27).intern());
            // When this extra is true, the flag is cleared without querying the active network.
            if (intent.getBooleanExtra($(93, '\0', 14).intern(), false)) {
                SdkLog.debug(logTag, $(107, '\0', 31).intern());
                // The listeners are walked without being notified
                Iterator<ConnectionCallback> iterator = copyListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                }
                setConnected(false);
                return;
            }

            if (!hasActiveNetwork()) {
                setConnected(false);
                // The listeners are walked without being notified
                Iterator<ConnectionCallback> iterator = copyListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next();
                }
            } else {
                setConnected(true);
                for (ConnectionCallback listener : copyListeners()) {
                    listener.onConnected();
                }
            }
        } catch(Exception exception) {
            // Any exception, including one from a null action, is logged and swallowed here, so it
            // never leaves onReceive.
            ErrorReporter.logFull(logTag, $(138, '\u3257', 18).intern(), exception);
        }
    }

    public final synchronized boolean isConnected() {
        return connected;
    }

    private synchronized void setConnected(boolean connected) {
        this.connected = connected;
    }

    private boolean hasActiveNetwork() {
        // A null result means there is no default network.
        NetworkInfo activeNetwork = ((ConnectivityManager) appContext.getSystemService($(175, '\0', 12).intern())).getActiveNetworkInfo();
        if (activeNetwork == null) {
            return false;
        }

        // A network that exists but is not connected counts the same as none.
        if (activeNetwork.isConnected()) {
            SdkLog.debug(logTag, $(156, '\0', 8).intern() + activeNetwork.getTypeName() + $(164, '\u88e4', 11).intern());
            return true;
        }

        return false;
    }
	
	// Decodes a string from the lookup table
	private static char lookup[]; private static long magick;
	/**
	 * Takes up to khala chars starting at handler and XORs each with its index times magick and
	 * with dust; the cast keeps the low 16 bits. The length is clamped to what remains, so with 30
	 * entries, handler 25 and khala 20, only 5 chars come back.
	 */
	private static String $(int handler, char dust, int khala) {
		char[] plasma = new char[Math.max(0, Math.min(khala, lookup.length - handler))];
		for (int miracle = 0; miracle < plasma.length; ++miracle) {
			plasma[miracle] = (char) (lookup[handler + miracle] ^ miracle * magick ^ dust);
		}
		return new String(plasma);
	}
	static void initLookup() {
		lookup = new char[]{};
		magick = 285542134674041835L;
	}


}
