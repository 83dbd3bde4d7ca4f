/*
 * Turns a received broadcast into a JSON event and passes it, keyed by the intent's action, to the
 * dispatcher that TracebackSdk holds.
 */
package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the SDK's broadcast action and hands it, with its extras, to the SDK's event dispatcher.
 */
final class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        EventDispatcher dispatcher = TracebackSdk.getInstance().eventDispatcher;
        // Without a dispatcher, the broadcast is dropped.
        if (dispatcher == null) {
            return;
        }
        JSONObject data = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    // Each extra is stored as its string form, so an int 3 arrives as "3" and a
                    // null extra as "null"; a key that put rejects is skipped.
                    data.put(key, String.valueOf(extras.get(key)));
                } catch (JSONException ignored) {
                }
            }
        }
        dispatcher.dispatch(intent.getAction(), data);
    }
}
