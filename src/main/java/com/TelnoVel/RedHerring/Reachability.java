/*
 * Tracks whether any network is active and reports it to native code through
 * triggerNetworkChangeEvent, passing the bridge address saved by the two-argument constructor.
 * That constructor records the address, checks connectivity once and posts an initial report to
 * the GL thread. onReceive repeats the check for each broadcast it gets and posts a later report
 * the same way. Because the address is static, every instance reports with the address from the
 * most recent two-argument construction, including instances the system builds with the
 * no-argument constructor.
 */
package com.TelnoVel.RedHerring;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class Reachability extends BroadcastReceiver {
    /**
     * Static so that instances created by the system, which get no address, still pass the one set
     * by the two-argument constructor.
     */
    private static long oBridgeAddress;
    public boolean isConnected = false;

    //All receivers must have a public constructor with no required arguments.
    public Reachability() {
    }

    // Keep the bridge's address -> long
    // When requested, call that bridge function sending it the long address.
    public Reachability(Context context, long p_oBridgeAddress) {
        Log.d("RedHerring", "Reachability constructor");

        oBridgeAddress = p_oBridgeAddress;

        // Connected here means only that some active network is reported, not that any host can be
        // reached.
        if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        // The runnable reads isConnected when it runs on the GL thread, not when it is posted, so
        // a later change to the field can be what gets reported.
        App.it.oRedHerring.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Log.d("RedHerring", "Reachability triggerNetworkChangeEvent. isConnected=" + isConnected + ". Initial " + oBridgeAddress);
                triggerNetworkChangeEvent(isConnected, oBridgeAddress);
            }
        });
    }

    private native void triggerNetworkChangeEvent(boolean networkReachable, long p_oBridgeAddress);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null)
            return;

        try {
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();

            isConnected = info != null;

            App.it.oRedHerring.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("RedHerring", "Reachability triggerNetworkChangeEvent. isConnected=" + isConnected + ". Later " + oBridgeAddress);
                    triggerNetworkChangeEvent(isConnected, oBridgeAddress);
                }
            });
        } catch (Exception e) {
            // Any failure from the service lookup or the posting is logged and swallowed, so no
            // report is sent for this broadcast.
            Log.d("RedHerring", "Reachability triggerNetworkChangeEvent crashed!  " + isConnected + " Later " + oBridgeAddress);
        }

    }
}
