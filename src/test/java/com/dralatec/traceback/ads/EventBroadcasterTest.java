/*
 * Registers a receiver for "ad.shown" and sends to it through EventBroadcaster, idling the main
 * looper after each send because delivery runs there. The receiver records the payload's "ad"
 * value with its extra arguments. It keeps receiving after one of its calls throws, and gets
 * nothing once unregistered.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Local events sent through the broadcaster: payload and arguments, a failing receiver, unregistering. */
@RunWith(RobolectricTestRunner.class)
public class EventBroadcasterTest {

    static final class Receiver extends LocalEvent {
        final List<String> heard = new ArrayList<>();
        boolean fail;

        @Override
        public void onEvent(JSONObject json, Object... args) {
            heard.add(json.optString("ad") + Arrays.asList(args));
            if (fail) {
                // Throws after recording, so the record shows the event arrived before the fault.
                throw new IllegalStateException("receiver fault");
            }
        }
    }

    @Test
    public void receiverGetsPayloadAndArgumentsSurvivesItsOwnFaultAndStopsWhenUnregistered() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Receiver receiver = new Receiver();
        EventBroadcaster.registerEventReceiver(context, "ad.shown", receiver);
        Object view = new Object();

        EventBroadcaster.sendEvent(context, "ad.shown", new JSONObject().put("ad", "banner"), view, "extra");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("banner" + List.of(view, "extra")), receiver.heard);

        receiver.fail = true;
        EventBroadcaster.sendEvent(context, "ad.shown", new JSONObject().put("ad", "second"));
        shadowOf(Looper.getMainLooper()).idle();
        receiver.fail = false;
        EventBroadcaster.sendEvent(context, "ad.shown", new JSONObject().put("ad", "third"));
        shadowOf(Looper.getMainLooper()).idle();
        // The third send is heard, so the receiver's exception was caught and the receiver stayed
        // registered; with no extra arguments the list prints as [].
        assertEquals(List.of("second[]", "third[]"), receiver.heard.subList(1, 3));

        EventBroadcaster.unregisterEventReceiver(context, receiver);
        EventBroadcaster.sendEvent(context, "ad.shown", new JSONObject().put("ad", "fourth"));
        shadowOf(Looper.getMainLooper()).idle();
        // "fourth" is not recorded after unregistering.
        assertEquals(3, receiver.heard.size());
    }
}
