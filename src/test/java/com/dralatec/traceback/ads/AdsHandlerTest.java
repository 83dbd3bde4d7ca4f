/*
 * Tests AbstractAdsHandler through a subclass built on a Connector that borrows the running app's
 * ads agent, so whatever the handler sends goes through the same ad event sender the tests listen
 * on. The tests never call the subclass's initialize, yet its pause registration fires, so the
 * base class runs it. The tests cover three cases: a paused activity delivered off the main thread
 * and sent out, an ad event whose data is cut down to the connector's ad fields before the custom
 * data callback, and getObject's field lookup with its default. Each test ends by calling
 * clearActivityAdHandlers and unregisterFromAllEvents.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.DralatecConnector;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An ad handler over the running app's agent: its activity events and the ad events it sends. */
@RunWith(RobolectricTestRunner.class)
public class AdsHandlerTest {

    /** The connector a network's handler is built on: the app's agent, a key, a user, ad fields. */
    static final class Connector implements DralatecConnector {
        final Context context;
        final IAgent agent;
        /**
         * Every params object passed to the custom data callback, in call order; a copy-on-write
         * list lets a callback on another thread append while the test reads.
         */
        final List<JSONObject> customDataAsked = new CopyOnWriteArrayList<>();

        Connector(RunningApp app) {
            context = app.activity.getApplicationContext();
            agent = app.sdk.getAdsProvider().agent;
        }

        public Context getContext() { return context; }
        public IAgent getAgent() { return agent; }
        /**
         * Fixed values; the first test expects appKey "net", userIdKey "user1" and sdkVersionKey
         * "1.0" in the sent payload.
         */
        public String getAppKey() { return "net"; }
        public String getUserId() { return "user1"; }
        public String getFullSdkVersion() { return "1.0"; }
        /**
         * Only "placement" is an ad field, which is why the second test's "other" key never
         * reaches the custom data.
         */
        public List<String> getAdFields() { return Arrays.asList("placement"); }
        public String getWebViewJs() { return null; }
        public JSONObject getRemoteConfig() { return new JSONObject(); }
        public JSONObject getIntegrationInfo() { return null; }

        public DralatecAdsCustomData getAdsCustomData() {
            // Records the params it is given and answers {"level":3}, which the second test then
            // finds in the sent event.
            return (network, type, params) -> {
                customDataAsked.add(params);
                return new JSONObject(java.util.Map.of("level", 3));
            };
        }
    }

    /** A network's handler: follows the activities and the pause event. */
    static final class Handler extends AbstractAdsHandler {
        final List<String> paused = new CopyOnWriteArrayList<>();

        Handler(DralatecConnector connector) {
            super(connector);
        }

        @Override
        protected void initialize() {
            setupActivityAdHandler(new JSONObject(), null);
            registerForEvent(EventKeys.activityPausedEvent, new LocalEvent() {
                @Override
                public void onEvent(JSONObject json, Object... args) {
                    // Each entry is the event's arguments followed by where the callback ran; any
                    // thread not on the main looper, including one with no looper, counts as
                    // connector. The callback reads paused only when the event fires, so the field
                    // is set even if initialize runs during construction.
                    paused.add(Arrays.asList(args) + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " connector"));
                }
            });
        }

        public void fireAdEvent(String name, boolean immediate, boolean deferred, List args) { }
        public String getCacheKey() { return null; }
        public Scope getRuleEvaluator() { return null; }
    }

    private static List<String> sentEvents(Connector connector) {
        List<String> sent = new CopyOnWriteArrayList<>();
        // Each sent event becomes its name, a space and its first argument; the tests call this
        // before building the handler so that no event the handler sends is missed.
        connector.agent.getAdEventSender().addListener((name, args) -> sent.add(name + " " + args.get(0)));
        return sent;
    }

    @Test
    public void pausedActivityReachesTheRegisteredEventOnTheConnectorThreadAndIsSent() {
        RunningApp app = new RunningApp();
        Connector connector = new Connector(app);
        List<String> sent = sentEvents(connector);
        Handler handler = new Handler(connector);

        app.controller.pause();
        // Delivery happens on another thread, so the test polls instead of asserting straight
        // after the pause.
        RunningApp.waitFor(() -> !handler.paused.isEmpty());

        // The arguments are the paused activity and a null, and the callback ran off the main
        // thread.
        assertEquals(List.of("[" + app.activity + ", null] connector"), handler.paused);
        // The activity key is hidden, "" here; the pause goes out, on the connector thread, as the
        // ad event tracker's skip-prompt event, whose name is hidden too.
        RunningApp.waitFor(() -> !sent.isEmpty());
        assertEquals(List.of(" {\"appKey\":\"net\",\"userIdKey\":\"user1\",\"sdkVersionKey\":\"1.0\",\"\":\""
                + app.activity.getClass().getName() + "\"}"), sent);
        handler.clearActivityAdHandlers();
        handler.unregisterFromAllEvents();
    }

    @Test
    public void adEventHandsOnlyTheConnectorsAdFieldsToTheCustomDataAndOtherNamesSendNothing() throws Exception {
        RunningApp app = new RunningApp();
        Connector connector = new Connector(app);
        List<String> sent = sentEvents(connector);
        Handler handler = new Handler(connector);

        handler.sendEvent(EventKeys.adEvent, new JSONObject().put("placement", "p1").put("other", 2));
        handler.sendEvent("unknown", new JSONObject().put("placement", "p2"));

        // Read without waiting: the callback saw only the placement field, the connector's sole ad
        // field, with "other" removed.
        assertEquals("{\"placement\":\"p1\"}", connector.customDataAsked.get(0).toString());
        RunningApp.waitFor(() -> !sent.isEmpty());
        // Exactly one event went out; the "unknown" name sent nothing.
        assertEquals(1, sent.size());
        assertNotEquals(-1, sent.get(0).indexOf("\"placement\":\"p1\""));
        // The custom data's key is hidden, "" here.
        assertNotEquals(-1, sent.get(0).indexOf("\"\":{\"level\":3}"));
        handler.clearActivityAdHandlers();
        handler.unregisterFromAllEvents();
    }

    /** An SDK object whose field a handler reads. */
    static final class Holder {
        private final String name = "inner";
    }

    @Test
    public void getObjectReadsTheFieldTheKeyDescribesAndGivesTheDefaultWhenNoneOrOnError() {
        RunningApp app = new RunningApp();
        Handler handler = new Handler(new Connector(app));
        // Each FieldDef gives only a target class; Holder has a String field but no List field, so
        // the second lookup finds nothing and falls back to the default.
        FieldDef stringField = new FieldDef.Builder().withTargetClass(String.class).build();
        FieldDef listField = new FieldDef.Builder().withTargetClass(List.class).build();

        assertEquals("inner", handler.getObject(Holder.class, new Holder(), stringField, "none"));
        assertEquals("none", handler.getObject(Holder.class, new Holder(), listField, "none"));
        // No class to look in: the agent fails, the handler reports it and gives the default.
        assertEquals("none", handler.getObject(null, new Holder(), stringField, "none"));
        handler.clearActivityAdHandlers();
        handler.unregisterFromAllEvents();
    }
}
