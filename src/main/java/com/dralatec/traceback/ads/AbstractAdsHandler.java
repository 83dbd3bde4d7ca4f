/*
 * Routes ad events, view events and activity lifecycle events from an Android app to a connector's
 * event sender and to locally registered callbacks. AbstractAdsHandler is built around a
 * DralatecConnector: it takes the agent's ad event sender once, registers itself with the
 * ActivityTracker singleton, and lets subclasses finish setup in initialize(). The setup methods
 * wrap the caller's handlers in listener objects and store them in an AdHandlerRegistry. sendEvent
 * turns an event name plus JSON into one call on the sender. Callbacks stored in registeredEvents
 * are fired by the lifecycle methods and by the static view dispatchers, which the handler classes
 * in this package call. The post and run helpers move work between the main thread and the
 * connector handler's thread.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.LocalEvent;
import com.dralatec.traceback.SafeRunnable;
import com.dralatec.traceback.DralatecConnector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractAdsHandler implements ActivityLifecycleListener, ActivityCallback, AdEventRouter {
    // Alternately updated counters; the parity checks on them select which branch runs.
    static int flipCounter = 0;
    /**
     * Each method reads one of the two counters, adds a constant and stores the result mod 128 in
     * the other. Both start non-negative and the additions are positive, so every update made in
     * this class leaves them between 0 and 127.
     */
    static int flipState = 1;
    /**
     * decodeString reads its characters from this table. The identifier key, the log texts, the
     * activity-name key and the separator used by the view dispatchers all come from slices of it.
     */
    private static char[] decodeTable = {};
    /**
     * decodeString mixes this into every output character, together with the char argument of each
     * call.
     */
    private static long decodeKey = -5287315649038185087L;
    /**
     * Written only by setCurrentJson, from the agent's copyJSONObject result, and read back only
     * through a further copyJSONObject call in getCurrentJson. It stays null until the first
     * setCurrentJson.
     */
    private JSONObject currentJson;
    private DralatecConnector connector;
    /**
     * Taken once in the constructor from the connector's agent, and every recognised branch of
     * sendEvent calls it. addEventExpander does not use this field; it asks the agent for its
     * sender again.
     */
    private EventSender adEventSender;
    /**
     * Local callbacks keyed by event name. Lifecycle events use the bare EventKeys name, while
     * view events use the event name, a separator and a listener id joined into one key. Because
     * it is a HashMap with one value per key, a new registration under an existing key replaces
     * the old one. The register and unregister methods hold the instance lock while they change
     * it.
     */
    Map<String, LocalEvent> registeredEvents;
    /**
     * Holds the activity, window and view listeners built by the setup methods. Each clear method
     * calls only the matching clear on it, so clearing one group leaves the other two in place.
     */
    private AdHandlerRegistry listenerRegistry;

    /**
     * Returns the connector given to the constructor. The constructor already calls
     * connector.getAgent(), so once construction succeeds this is never null unless a subclass
     * changes it.
     */
    public DralatecConnector getConnector() {
        int i = flipState + 47;
        int i1 = flipCounter = i % 128;
        int i2 = i % 2;
        DralatecConnector dralatecConnector = this.connector;
        int i3 = i1 + 85;
        flipState = i3 % 128;
        if (i3 % 2 != 0) {
            return dralatecConnector;
        }
        try {
            int length = ((Object[]) null).length;
            return dralatecConnector;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Asks the connector for the context on every call; nothing is cached here.
     */
    public Context getContext() {
        int i = flipCounter + 85;
        flipState = i % 128;
        int i1 = i % 2;
        Context context = getConnector().getContext();
        int i2 = flipState + 87;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
        return context;
    }

    /**
     * Asks the connector for its agent on every call, instead of keeping one the way adEventSender
     * is kept. The connector thread, the JSON copies and the config lookups all reach the agent
     * through this method.
     */
    public IAgent getAgent() {
        IAgent agent;
        int i = flipState + 95;
        flipCounter = i % 128;
        if (i % 2 != 0) {
            agent = getConnector().getAgent();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            agent = getConnector().getAgent();
        }
        int i1 = flipCounter + 41;
        flipState = i1 % 128;
        int i2 = i1 % 2;
        return agent;
    }

    /**
     * Goes through getAgent().getAdEventSender() at call time rather than the adEventSender field
     * taken at construction.
     */
    public void addEventExpander(EventExpander expander) {
        int i = flipState + 39;
        flipCounter = i % 128;
        if (i % 2 == 0) {
            getAgent().getAdEventSender().addEventExpander(expander);
        } else {
            getAgent().getAdEventSender().addEventExpander(expander);
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flipCounter + 65;
        flipState = i1 % 128;
        int i2 = i1 % 2;
    }

    @Deprecated
    public void setupActivityListener(JSONObject data) {
        // optString returns an empty identifier when data lacks the key, rather than throwing. The
        // identifier becomes the listener-id suffix in dispatchViewEvent lookups.
        String identifier = data.optString(decodeString(0, '\ua698', 14).intern());
        // The WebViewActivityHandler goes in the second handler slot, so the three-argument setup
        // places it first when it builds the ActivityEventListener, and the first slot receives a
        // fresh default handler.
        setupActivityAdHandler(data, null, new WebViewActivityHandler(this, identifier));
        int i = flipState + 61;
        flipCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Ignores data and calls clearActivityAdHandlers, which takes no key, so data cannot select
     * which registration is removed.
     */
    @Deprecated
    public void removeActivityListener(JSONObject data) {
        int i = flipState + 23;
        flipCounter = i % 128;
        int i1 = i % 2;
        clearActivityAdHandlers();
        int i2 = flipState + 69;
        flipCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Reads the same identifier as setupActivityListener. The WebViewViewHandler fills the
     * view-handler slot, and the window-handler slot falls back to a plain BridgeEventBase.
     */
    @Deprecated
    public void setupWindowViewListener(JSONObject data) {
        String identifier = data.optString(decodeString(0, '\ua698', 14).intern());
        setupWindowViewAdHandler(data, null, new WebViewViewHandler(this, identifier));
        int i = flipCounter + 37;
        flipState = i % 128;
        if (i % 2 == 0) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * data is unused here as well; the whole window group of the registry is cleared.
     */
    @Deprecated
    public void removeWindowViewListener(JSONObject data) {
        int i = flipState + 23;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        clearWindowViewAdHandlers();
        if (!z) {
            return;
        }
        int i1 = 41 / 0;
    }

    /**
     * Same as the two-argument form with no ViewAdsCallback.
     */
    @Deprecated
    public void setupViewListeners(JSONObject data) {
        int i = flipCounter + 3;
        flipState = i % 128;
        int i1 = i % 2;
        setupViewListeners(data, null);
        int i2 = flipCounter + 65;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Deprecated
    public void setupViewListeners(JSONObject data, ViewAdsCallback callback) {
        // The ViewActivityHandler goes in the activityHandler position of the four-argument
        // setupViewAdsHandler. createViewAdsListener therefore calls it directly on the calling
        // thread, and only a default BaseEventHandler runs on the connector thread.
        String identifier = data.optString(decodeString(0, '\ua698', 14).intern());
        setupViewAdsHandler(data, null, new ViewActivityHandler(this, identifier), callback);
        int i = flipCounter + 35;
        flipState = i % 128;
        if (i % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * params is ignored; the whole view group of the registry is cleared.
     */
    @Deprecated
    public void removeViewListeners(JSONObject params) {
        int i = flipState + 89;
        flipCounter = i % 128;
        int i1 = i % 2;
        clearViewAdsHandlers();
        int i2 = flipState + 121;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Frame listeners are held by the agent, not by this handler or its registry.
     */
    public void setupFrameListener(FrameListener listener) {
        int i = flipCounter + 95;
        flipState = i % 128;
        int i1 = i % 2;
        getAgent().setupFrameListener(listener);
        int i2 = flipCounter + 35;
        flipState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Removal also goes through the agent, so it must receive the same listener object that was
     * set up.
     */
    public void removeFrameListener(FrameListener listener) {
        int i = flipState + 7;
        flipCounter = i % 128;
        if (i % 2 == 0) {
            getAgent().removeFrameListener(listener);
        } else {
            getAgent().removeFrameListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flipState + 97;
        flipCounter = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The order of steps matters. The sender is read first. The map and registry are created
     * before this handler is given to ActivityTracker, because lifecycle callbacks read
     * registeredEvents. initialize runs last, so it sees every field here set. Since it runs
     * inside this constructor, fields initialised in a subclass's own declarations have not been
     * assigned yet when initialize runs.
     */
    protected AbstractAdsHandler(DralatecConnector connector) {
        this.connector = connector;
        this.adEventSender = connector.getAgent().getAdEventSender();
        this.registeredEvents = new HashMap();
        this.listenerRegistry = new AdHandlerRegistry();
        // From here ActivityTracker holds this handler. unregisterFromAllEvents is the only method
        // in this class that calls removeCallback.
        ActivityTracker.getInstance().addCallback(this);
        initialize();
    }

    /**
     * The handler's own setup, run once its connector, sender and registry are in place.
     */
    protected abstract void initialize();

    /**
     * The caller's handler goes in the first slot, and the three-argument form creates a default
     * for the second slot.
     */
    public void setupActivityAdHandler(JSONObject data, ActivityAdHandler activityHandler) {
        int i = flipState + 13;
        flipCounter = i % 128;
        boolean z = i % 2 == 0;
        setupActivityAdHandler(data, activityHandler, null);
        if (!z) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flipCounter + 37;
        flipState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * A null handler is replaced by a new ActivityAdHandler, so ActivityEventListener always
     * receives two non-null handlers.
     */
    public void setupActivityAdHandler(JSONObject data, ActivityAdHandler activityHandler, ActivityAdHandler activityHandler2) {
        AdHandlerRegistry adHandlerRegistry = this.listenerRegistry;
        if (activityHandler == null) {
            activityHandler = new ActivityAdHandler();
        }
        if (activityHandler2 == null) {
            activityHandler2 = new ActivityAdHandler();
            int i = flipCounter + 35;
            flipState = i % 128;
            int i1 = i % 2;
        }
        // ActivityEventListener receives activityHandler2 before activityHandler, the reverse of
        // this method's parameter order. The ResumePauseHandler registered with it turns activity
        // pause and resume into ad events through sendEvent.
        adHandlerRegistry.registerActivity(data, new ActivityEventListener(this, activityHandler2, activityHandler), new ResumePauseHandler(this));
        int i = flipState + 65;
        flipCounter = i % 128;
        if (i % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Calls clearActivity on the registry and does nothing else.
     */
    public void clearActivityAdHandlers() {
        int i = flipCounter + 55;
        flipState = i % 128;
        int i1 = i % 2;
        this.listenerRegistry.clearActivity();
        int i2 = flipCounter + 123;
        flipState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Passes windowHandler on and leaves the view slot null, so the three-argument form fills it
     * with an empty BridgeEventBase.
     */
    public void setupWindowViewAdHandler(JSONObject data, BridgeEventBase windowHandler) {
        int i = flipCounter + 83;
        flipState = i % 128;
        int i1 = i % 2;
        setupWindowViewAdHandler(data, windowHandler, null);
        int i2 = flipState + 65;
        flipCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 42 / 0;
        }
    }

    /**
     * A missing handler in either slot is replaced by an empty BridgeEventBase, so
     * WindowEventListener always gets two handlers.
     */
    public void setupWindowViewAdHandler(JSONObject data, BridgeEventBase windowHandler, BridgeEventBase viewHandler) {
        AdHandlerRegistry adHandlerRegistry;
        int i = flipCounter + 73;
        flipState = i % 128;
        if (i % 2 == 0) {
            adHandlerRegistry = this.listenerRegistry;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            adHandlerRegistry = this.listenerRegistry;
        }
        if (windowHandler == null) {
            windowHandler = new BridgeEventBase();
            int i1 = flipCounter + 9;
            flipState = i1 % 128;
            int i2 = i1 % 2;
        }
        if (viewHandler == null) {
            viewHandler = new BridgeEventBase();
            int i1 = flipState + 23;
            flipCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        // WindowEventListener takes the view handler before the window handler, the reverse of
        // this method's parameters.
        adHandlerRegistry.registerWindow(data, new WindowEventListener(this, viewHandler, windowHandler));
    }

    /**
     * Calls clearWindow on the registry; the activity and view groups stay as they are.
     */
    public void clearWindowViewAdHandlers() {
        int i = flipState + 97;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        this.listenerRegistry.clearWindow();
        if (z) {
            try {
                int i1 = 28 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Casting null to BaseEventHandler selects the overload whose third parameter is a second
     * handler rather than the one taking a ViewAdsCallback. Without the cast, the call would be
     * ambiguous.
     */
    public void setupViewAdsHandler(JSONObject data, BaseEventHandler viewHandler) {
        int i = flipState + 61;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        setupViewAdsHandler(data, viewHandler, (BaseEventHandler) null);
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Registers the combined listener from createViewAdsListener through registerView, without any
     * callback.
     */
    public void setupViewAdsHandler(JSONObject data, BaseEventHandler viewHandler, BaseEventHandler activityHandler) {
        int i = flipState + 107;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        this.listenerRegistry.registerView(data, createViewAdsListener(viewHandler, activityHandler));
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flipCounter + 123;
        flipState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Passes a null activity handler, which createViewAdsListener replaces with an empty
     * BaseEventHandler.
     */
    public void setupViewAdsHandler(JSONObject data, BaseEventHandler viewHandler, ViewAdsCallback viewsAdListener) {
        int i = flipState + 71;
        flipCounter = i % 128;
        int i1 = i % 2;
        setupViewAdsHandler(data, viewHandler, null, viewsAdListener);
        int i2 = flipCounter + 3;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Uses registerViewWithCallback instead of registerView, so the registry also receives
     * viewsAdListener along with the combined listener.
     */
    public void setupViewAdsHandler(JSONObject data, BaseEventHandler viewHandler, BaseEventHandler activityHandler, ViewAdsCallback viewsAdListener) {
        int i = flipState + 65;
        flipCounter = i % 128;
        if (i % 2 != 0) {
            this.listenerRegistry.registerViewWithCallback(data, createViewAdsListener(viewHandler, activityHandler), viewsAdListener);
            int i1 = 89 / 0;
            return;
        }
        this.listenerRegistry.registerViewWithCallback(data, createViewAdsListener(viewHandler, activityHandler), viewsAdListener);
    }

    /**
     * Calls clearView on the registry; activity and window registrations stay.
     */
    public void clearViewAdsHandlers() {
        int i = flipState + 75;
        flipCounter = i % 128;
        int i1 = i % 2;
        this.listenerRegistry.clearView();
        int i2 = flipCounter + 109;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Hands out the agent's copyJSONObject result, never the field itself. Before any
     * setCurrentJson call, the null field is what reaches copyJSONObject.
     */
    public JSONObject getCurrentJson() {
        int i = flipState + 75;
        flipCounter = i % 128;
        int i1 = i % 2;
        JSONObject copyJSONObject = getAgent().copyJSONObject(this.currentJson);
        int i2 = flipState + 53;
        flipCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 82 / 0;
                return copyJSONObject;
            } catch (Throwable th) {
                throw th;
            }
        }
        return copyJSONObject;
    }

    /**
     * The boolean given to copyJSONObject depends only on the parity of flipCounter + 3. With
     * flipCounter at 0, i is 3, which is odd, so true is passed; with flipCounter at 1, i is 4 and
     * false is passed. Two calls with the same json can therefore pass different flags.
     */
    public void setCurrentJson(JSONObject json) {
        int i = flipCounter + 3;
        flipState = i % 128;
        boolean z = i % 2 != 0;
        JSONObject copyJSONObject;
        if (z) {
            copyJSONObject = getAgent().copyJSONObject(json, true);
        } else {
            copyJSONObject = getAgent().copyJSONObject(json, false);
        }
        this.currentJson = copyJSONObject;
        int i1 = flipState + 59;
        flipCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 8 / 0;
        }
    }

    /**
     * Builds the payload once with buildEventJson and an agent copy, then compares event with the
     * EventKeys names in order and calls exactly one sender method. An event that matches none of
     * them is dropped without any log. A null event fails at the first equals call.
     */
    public void sendEvent(String event, JSONObject params) {
        JSONObject buildEventJson = getAgent().copyJSONObject(buildEventJson(params));
        // The start event sends no payload: only markStart is called, and the JSON built above is
        // discarded.
        if (event.equals(EventKeys.startEvent)) {
            int i = flipCounter + 103;
            flipState = i % 128;
            int i1 = i % 2;
            this.adEventSender.markStart();
        } else if (event.equals(EventKeys.adEvent)) {
            try {
                if (getConnector() != null && getConnector().getAdsCustomData() != null) {
                    JSONObject conData = null;
                    // A missing ad type reaches AdType.fromInt as -1.
                    Advertising.AdType aType = Advertising.AdType.fromInt(buildEventJson.optInt(EventKeys.adTypeKey, -1));
                    String nm = buildEventJson.optString(EventKeys.appKey);
                    List<String> adFields = getConnector().getAdFields();
                    // When the connector has no ad fields, getImpressionCustomData is never
                    // called, conData stays null and nothing is attached.
                    if (adFields != null && !adFields.isEmpty()) {
                        JSONObject filteredParams = new JSONObject();
                        int i = flipCounter + 27;
                        flipState = i % 128;
                        int i1 = i % 2;
                        for (String key : adFields) {
                            // opt returns null for keys the payload lacks, and those keys are
                            // skipped. For example, adFields [a, b] with a payload that holds only
                            // a produces filteredParams holding a alone.
                            Object paramValue = buildEventJson.opt(key);
                            if (paramValue != null) {
                                filteredParams.put(key, paramValue);
                            }
                        }
                        conData = getConnector().getAdsCustomData().getImpressionCustomData(nm, aType, filteredParams);
                    }
                    if (conData != null && conData.length() > 0) {
                        // Attached under a key taken from decodeString. The check above already
                        // rules out null and empty results.
                        buildEventJson.putOpt(decodeString(14, '\0', 3).intern(), conData);
                    }
                }
            } catch (JSONException e) {
                // A JSONException only drops the custom data; the event itself is still sent on
                // the next line.
                SdkLog.error(decodeString(17, '\uf311', 27).intern(), decodeString(44, '\0', 44).intern() + e.getMessage());
            }
            // Runs whether or not custom data was attached, and also when the connector or its
            // custom-data source is absent.
            this.adEventSender.onAdEvent(buildEventJson);
        } else if (event.equals(EventKeys.adUpdateEvent)) {
            int i = flipCounter + 73;
            flipState = i % 128;
            int i1 = i % 2;
            this.adEventSender.onAdUpdate(buildEventJson);
        } else if (event.equals(EventKeys.adLoadedEvent)) {
            this.adEventSender.onAdLoaded(buildEventJson);
        } else if (event.equals(EventKeys.scheduledEvent)) {
            this.adEventSender.scheduleEvent(buildEventJson);
        } else if (event.equals(EventKeys.adRequestEvent)) {
            this.adEventSender.onAdRequest(buildEventJson);
        } else if (event.equals(EventKeys.adShowLimitEvent)) {
            this.adEventSender.onAdShowLimit(buildEventJson);
            int i = flipState + 101;
            flipCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = 6 / 0;
            }
        } else if (event.equals(EventKeys.adClickedEvent)) {
            this.adEventSender.onAdClicked(buildEventJson);
        } else if (event.equals(EventKeys.adRemovedEvent)) {
            int i = flipCounter + 79;
            flipState = i % 128;
            int i1 = i % 2;
            this.adEventSender.onAdRemoved(buildEventJson);
        } else if (event.equals(EventKeys.adTimedOutEvent)) {
            this.adEventSender.onAdTimedOut(buildEventJson);
        } else if (event.equals(EventKeys.adFailedEvent)) {
            this.adEventSender.onAdFailed(buildEventJson);
            int i = flipCounter + 25;
            flipState = i % 128;
            int i1 = i % 2;
        } else if (event.equals(EventKeys.adCompletedEvent)) {
            this.adEventSender.onAdCompleted(buildEventJson);
        } else if (event.equals(EventKeys.adStartedEvent)) {
            this.adEventSender.onAdStarted(buildEventJson);
        } else if (event.equals(EventKeys.adClosedEvent)) {
            this.adEventSender.onAdClosed(buildEventJson);
        } else if (event.equals(EventKeys.adShownEvent)) {
            int i = flipState + 117;
            flipCounter = i % 128;
            int i1 = i % 2;
            this.adEventSender.onAdShown(buildEventJson);
        } else if (event.equals(EventKeys.adLimitReachedEvent)) {
            this.adEventSender.onAdLimitReached(buildEventJson);
        } else if (event.equals(EventKeys.adFetchedEvent)) {
            this.adEventSender.onAdFetched(buildEventJson);
        } else if (event.equals(EventKeys.adPlayedEvent)) {
            this.adEventSender.onAdPlayed(buildEventJson);
        } else if (event.equals(EventKeys.adResumedEvent)) {
            this.adEventSender.onAdResumed(buildEventJson);
        } else if (event.equals(EventKeys.adDisplayedEvent)) {
            this.adEventSender.onAdDisplayed(buildEventJson);
        } else if (event.equals(EventKeys.adPreparedEvent)) {
            this.adEventSender.onAdPrepared(buildEventJson);
        } else if (event.equals(EventKeys.adUnmutedEvent)) {
            this.adEventSender.onAdUnmuted(buildEventJson);
        } else if (event.equals(EventKeys.adReplayedEvent)) {
            this.adEventSender.onAdReplayed(buildEventJson);
        } else if (event.equals(EventKeys.adSeekedEvent)) {
            this.adEventSender.onAdSeeked(buildEventJson);
        } else if (event.equals(EventKeys.adBufferedEvent)) {
            this.adEventSender.onAdBuffered(buildEventJson);
        } else if (event.equals(EventKeys.adActivityResumedEvent)) {
            // Activity resume events, which ResumePauseHandler sends, reach the sender as
            // onAdStalled.
            this.adEventSender.onAdStalled(buildEventJson);
        } else if (event.equals(EventKeys.adActivityPausedEvent)) {
            int i = flipState + 123;
            flipCounter = i % 128;
            int i1 = i % 2;
            // Activity pause events reach the sender as onAdSkipPrompt.
            this.adEventSender.onAdSkipPrompt(buildEventJson);
        } else if (event.equals(EventKeys.adExpandedEvent)) {
            int i = flipState + 123;
            flipCounter = i % 128;
            if (i % 2 != 0) {
                this.adEventSender.onAdExpanded(buildEventJson);
                int i1 = 70 / 0;
                return;
            }
            this.adEventSender.onAdExpanded(buildEventJson);
        } else if (event.equals(EventKeys.adCollapsedEvent)) {
            int i = flipCounter + 49;
            flipState = i % 128;
            int i1 = i % 2;
            this.adEventSender.onAdCollapsed(buildEventJson);
        } else if (event.equals(EventKeys.adMetaUpdatedEvent)) {
            this.adEventSender.onAdMetaUpdated(buildEventJson);
        } else if (event.equals(EventKeys.adLoadedExtraEvent)) {
            this.adEventSender.onAdLoadedExtra(buildEventJson);
        }
    }

    /**
     * Starts with the app key, user id and full SDK version from the connector, then has the agent
     * copy data's entries into the same object. The base fields are therefore present even when
     * data is empty.
     */
    public JSONObject buildEventJson(JSONObject data) {
        JSONObject json = new JSONObject();
        try {
            json.put(EventKeys.appKey, getConnector().getAppKey());
            json.put(EventKeys.userIdKey, getConnector().getUserId());
            json.put(EventKeys.sdkVersionKey, getConnector().getFullSdkVersion());
        } catch (JSONException e) {
            // A JSONException skips the base fields not yet written, is logged as a warning, and
            // the entries of data are still copied below.
            SdkLog.warn(decodeString(17, '\uf311', 27).intern(), decodeString(88, '\u9a17', 27).intern() + e.getLocalizedMessage());
        }
        getAgent().copyJSONEntries(json, data);
        int i = flipCounter + 43;
        flipState = i % 128;
        if (i % 2 != 0) {
            return json;
        }
        try {
            ((AbstractAdsHandler) null).superHashCode();
            return json;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Stores a RegisteredEventRunnable wrapping localEvent, not localEvent itself. The method it
     * calls only stores the entry and does not switch threads.
     */
    public void registerForEvent(String event, LocalEvent localEvent) {
        registerForEventOnMainThread(event, new RegisteredEventRunnable(this, localEvent));
        int i = flipCounter + 113;
        flipState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Synchronized on this handler. A second registration for the same event name replaces the
     * first.
     */
    public synchronized void registerForEventOnMainThread(String event, LocalEvent localEvent) {
        int i = flipCounter + 49;
        flipState = i % 128;
        int i1 = i % 2;
        this.registeredEvents.put(event, localEvent);
        int i2 = flipState + 99;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Empties every callback and detaches from ActivityTracker in one locked step. A lifecycle
     * dispatch that still arrives afterwards finds no entry and does nothing.
     */
    public synchronized void unregisterFromAllEvents() {
        int i = flipCounter + 87;
        flipState = i % 128;
        if (i % 2 == 0) {
            this.registeredEvents.clear();
            ActivityTracker.getInstance().removeCallback(this);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.registeredEvents.clear();
            ActivityTracker.getInstance().removeCallback(this);
        }
        int i1 = flipState + 87;
        flipCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 59 / 0;
        }
    }

    /**
     * Posts straight to the connector thread, without first going through the main thread.
     */
    public void onCallbackReceived(AdRunnable runnable) {
        int i = flipCounter + 49;
        flipState = i % 128;
        int i1 = i % 2;
        onCallbackReceived(runnable, false);
        int i2 = flipCounter + 75;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * With onMainThread true, the runnable takes two steps: it is posted to the main thread, and
     * from there posted to the connector thread. Otherwise it is posted to the connector thread
     * directly. In both cases it runs later, never inside this call.
     */
    public void onCallbackReceived(final AdRunnable runnable, boolean onMainThread) {
        int i = flipCounter + 45;
        flipState = i % 128;
        int i1 = i % 2 == 0 ? 92 : 73;
        try {
            if (i1 == 92) {
                int i2 = 43 / 0;
            }
            if (onMainThread) {
                postOnMainThread(new SafeRunnable() {
                    @Override
                    public final void safeRun() {
                        AbstractAdsHandler.this.postOnConnectorThread(runnable);
                    }
                });
                return;
            }
            postOnConnectorThread(runnable);
        } catch (Throwable th) {
            throw th;
        }
        int i3 = flipCounter + 121;
        flipState = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Uses ThreadPoster.runOnMainThread, whereas postOnMainThread uses postToMain. Every replace*
     * method below goes through this method.
     */
    public void runOnMainThread(SafeRunnable runnable) {
        int i = flipCounter + 79;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        ThreadPoster.runOnMainThread(runnable);
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i1 = flipCounter + 37;
        flipState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 25 / 0;
        }
    }

    /**
     * Hands runnable to ThreadPoster.postToMain.
     */
    public void postOnMainThread(SafeRunnable runnable) {
        int i = flipCounter + 113;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        ThreadPoster.postToMain(runnable);
        if (z) {
            int i1 = 73 / 0;
        }
        int i2 = flipCounter + 75;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Makes the same call as postDelayedOnMainThread: runnable and delay go to
     * ThreadPoster.postToMainDelayed.
     */
    @Deprecated
    public void postDeplayedOnMainThread(SafeRunnable runnable, long delay) {
        int i = flipCounter + 83;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        ThreadPoster.postToMainDelayed(runnable, delay);
        if (z) {
            int i1 = 32 / 0;
        }
        int i2 = flipCounter + 77;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    public void postDelayedOnMainThread(SafeRunnable runnable, long delay) {
        int i = flipCounter + 13;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        ThreadPoster.postToMainDelayed(runnable, delay);
        if (z) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Runs the runnable inline when the current thread's Looper is the connector handler's Looper,
     * and posts it otherwise. On a thread without a Looper, myLooper returns null, which never
     * equals the handler's Looper, so the runnable is posted.
     */
    public void runOnConnectorThread(SafeRunnable runnable) {
        int i = flipCounter + 115;
        flipState = i % 128;
        int i1 = i % 2;
        if (Looper.myLooper() != getAgent().getConnectorHandler().getLooper()) {
            postOnConnectorThread(runnable);
            int i2 = flipCounter + 107;
            flipState = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i2 = flipCounter + 11;
        flipState = i2 % 128;
        boolean z = i2 % 2 == 0;
        runnable.run();
        if (!z) {
            return;
        }
        int i5 = 55 / 0;
    }

    /**
     * Handler.post always queues, even when called from the connector thread; runOnConnectorThread
     * is the method that runs inline there.
     */
    public void postOnConnectorThread(SafeRunnable runnable) {
        int i = flipState + 125;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        getAgent().getConnectorHandler().post(runnable);
        if (z) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * delay is in milliseconds, as Handler.postDelayed expects.
     */
    public void postDelayedOnConnectorThread(SafeRunnable runnable, long delay) {
        int i = flipState + 7;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        getAgent().getConnectorHandler().postDelayed(runnable, delay);
        if (z) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Read from the connector on every call.
     */
    public String getWebViewJs() {
        int i = flipState + 11;
        flipCounter = i % 128;
        int i1 = i % 2;
        String webViewJs = getConnector().getWebViewJs();
        int i2 = flipState + 105;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
        return webViewJs;
    }

    /**
     * Fetched from the connector again on every call. The config helpers below call this several
     * times each, so every access sees whatever the connector returns at that moment.
     */
    public JSONObject getRemoteConfig() {
        int i = flipCounter + 61;
        flipState = i % 128;
        int i1 = i % 2;
        JSONObject remoteConfig = getConnector().getRemoteConfig();
        int i2 = flipCounter + 99;
        flipState = i2 % 128;
        int i3 = i2 % 2;
        return remoteConfig;
    }

    /**
     * Returns a new empty object when the regex section is missing, so callers can call has and
     * opt without a null check. If the key exists but its value is not an object, optJSONObject
     * returns null instead.
     */
    public JSONObject getConfigRegexJson() {
        if (!getRemoteConfig().has(EventKeys.regexConfigKey)) {
            JSONObject empty = new JSONObject();
            int i = flipCounter + 21;
            flipState = i % 128;
            if (i % 2 != 0) {
                return empty;
            }
            try {
                ((AbstractAdsHandler) null).superHashCode();
                return empty;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i = flipCounter + 121;
        flipState = i % 128;
        int i1 = i % 2;
        return getRemoteConfig().optJSONObject(EventKeys.regexConfigKey);
    }

    /**
     * An absent key yields a new empty array. A key present with a non-array value yields null
     * from optJSONArray.
     */
    public JSONArray getConfigRegexArray(String key) {
        int i = flipState + 17;
        flipCounter = i % 128;
        int i1 = i % 2;
        if (getConfigRegexJson().has(key)) {
            JSONArray optJSONArray;
            int i2 = flipState + 15;
            flipCounter = i2 % 128;
            if (i2 % 2 != 0) {
                optJSONArray = getConfigRegexJson().optJSONArray(key);
                try {
                    ((AbstractAdsHandler) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                optJSONArray = getConfigRegexJson().optJSONArray(key);
            }
            return optJSONArray;
        }
        return new JSONArray();
    }

    /**
     * Follows the same pattern as getConfigRegexJson, for the query-parameter section: a missing
     * section gives a new empty object.
     */
    public JSONObject getConfigQueryParamsJson() {
        int i = flipCounter + 23;
        flipState = i % 128;
        if (i % 2 == 0) {
            boolean has = getRemoteConfig().has(EventKeys.queryParamsConfigKey);
            try {
                int i1 = 10 / 0;
            } catch (Throwable th) {
                throw th;
            }
            if (has) {
                return getRemoteConfig().optJSONObject(EventKeys.queryParamsConfigKey);
            }
        } else if (getRemoteConfig().has(EventKeys.queryParamsConfigKey)) {
            return getRemoteConfig().optJSONObject(EventKeys.queryParamsConfigKey);
        }
        JSONObject empty = new JSONObject();
        int i1 = flipState + 3;
        flipCounter = i1 % 128;
        int i2 = i1 % 2;
        return empty;
    }

    /**
     * An absent queryParamKey yields an empty array; a present key whose value is not an array
     * yields null.
     */
    public JSONArray getConfigQueryParamArray(String queryParamKey) {
        int i = flipCounter + 65;
        flipState = i % 128;
        int i1 = i % 2;
        if (getConfigQueryParamsJson().has(queryParamKey)) {
            int i2 = flipState + 19;
            flipCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return getConfigQueryParamsJson().optJSONArray(queryParamKey);
            }
            JSONArray optJSONArray = getConfigQueryParamsJson().optJSONArray(queryParamKey);
            int i3 = 71 / 0;
            return optJSONArray;
        }
        JSONArray empty = new JSONArray();
        int i2 = flipCounter + 81;
        flipState = i2 % 128;
        if (i2 % 2 != 0) {
            return empty;
        }
        try {
            int i4 = 91 / 0;
            return empty;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Reads the keys section and falls back to a new empty object when it is missing.
     */
    public JSONObject getConfigKeysJson() {
        int i = flipCounter + 53;
        flipState = i % 128;
        int i1 = i % 2;
        if (getRemoteConfig().has(EventKeys.keysConfigKey)) {
            int i2 = flipCounter + 27;
            flipState = i2 % 128;
            int i3 = i2 % 2;
            JSONObject optJSONObject = getRemoteConfig().optJSONObject(EventKeys.keysConfigKey);
            int i4 = flipState + 1;
            flipCounter = i4 % 128;
            int i5 = i4 % 2;
            return optJSONObject;
        }
        return new JSONObject();
    }

    /**
     * Returns the configured list of candidate names for key, or an empty array when the keys
     * section lacks key.
     */
    public JSONArray getConfigKeyArray(String key) {
        if (getConfigKeysJson().has(key)) {
            JSONArray optJSONArray = getConfigKeysJson().optJSONArray(key);
            int i = flipCounter + 51;
            flipState = i % 128;
            if (i % 2 == 0) {
                try {
                    ((AbstractAdsHandler) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            return optJSONArray;
        }
        JSONArray empty = new JSONArray();
        int i = flipState + 13;
        flipCounter = i % 128;
        int i1 = i % 2;
        return empty;
    }

    /**
     * The agent's getFirstKey picks one name from the candidates configured under key, and that
     * name is read from configRegexJson. If the chosen name has no value there, optString returns
     * an empty string.
     */
    public String getFirstValueForArrayKey(JSONObject configRegexJson, String key) {
        int i = flipCounter + 95;
        flipState = i % 128;
        int i1 = i % 2;
        String firstKey = getAgent().getFirstKey(configRegexJson, getConfigKeyArray(key));
        String optString = configRegexJson.optString(firstKey);
        int i2 = flipState + 47;
        flipCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return optString;
        }
        try {
            int i3 = 91 / 0;
            return optString;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Tests firstOf against the regex list configured under key; that list is empty when the key
     * is not configured.
     */
    public String getFirstMatchForRegexArrayKey(String firstOf, String key) {
        int i = flipState + 65;
        flipCounter = i % 128;
        int i1 = i % 2;
        String firstRegexMatch = getAgent().getFirstRegexMatch(firstOf, getConfigRegexArray(key));
        int i2 = flipCounter + 49;
        flipState = i2 % 128;
        int i3 = i2 % 2;
        return firstRegexMatch;
    }

    /**
     * compare names the regex array and key is the value tested. optJSONArray can hand matchesOne
     * a null here, whereas getConfigRegexArray would give an empty array for a missing name.
     */
    public boolean matchesOneFromRegexJson(String key, String compare) {
        int i = flipCounter + 21;
        flipState = i % 128;
        int i1 = i % 2;
        boolean matchesOne = getAgent().matchesOne(key, getConfigRegexJson().optJSONArray(compare));
        int i2 = flipCounter + 29;
        flipState = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return matchesOne;
            } catch (Throwable th) {
                throw th;
            }
        }
        return matchesOne;
    }

    /**
     * Looks queryParam up against the names configured under key in the query-parameter section.
     */
    public String getFirstQueryParamForArrayKey(String queryParam, String key) {
        String firstQueryParam;
        int i = flipCounter + 13;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        if (!z) {
            firstQueryParam = getAgent().getFirstQueryParam(queryParam, getConfigQueryParamArray(key));
        } else {
            firstQueryParam = getAgent().getFirstQueryParam(queryParam, getConfigQueryParamArray(key));
            try {
                int i2 = 56 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = flipState + 49;
        flipCounter = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        return firstQueryParam;
    }

    /**
     * ClickReplaceRunnable makes the replacement, run through runOnMainThread.
     */
    public void replaceOnClickListener(View view, View.OnClickListener onClickListener) {
        runOnMainThread(new ClickReplaceRunnable(this, view, onClickListener));
        int i = flipCounter + 69;
        flipState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Like replaceOnClickListener, but for touch listeners, through TouchReplaceRunnable.
     */
    public void replaceOnTouchListener(View view, View.OnTouchListener onTouchListener) {
        runOnMainThread(new TouchReplaceRunnable(this, view, onTouchListener));
        int i = flipCounter + 49;
        flipState = i % 128;
        if (i % 2 == 0) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * View-based form. ViewMediaCompletionRunnable does the work on the main thread.
     */
    @Deprecated
    public void replaceOnMediaCompletionListener(View view, MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new ViewMediaCompletionRunnable(this, view, onCompletionListener));
        int i = flipState + 87;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            int i1 = 46 / 0;
        }
    }

    /**
     * Player-based form. MediaCompletionRunnable does the work on the main thread.
     */
    public void replaceOnMediaCompletionListener(MediaPlayer mediaPlayer, MediaPlayer.OnCompletionListener onCompletionListener) {
        runOnMainThread(new MediaCompletionRunnable(this, mediaPlayer, onCompletionListener));
        int i = flipState + 43;
        flipCounter = i % 128;
        if (i % 2 != 0) {
            int i1 = 22 / 0;
        }
    }

    /**
     * View-based form of the prepared-listener replacement.
     */
    @Deprecated
    public void replaceOnMediaPreparedListener(View view, MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new ViewMediaPreparedRunnable(this, view, onPreparedListener));
        int i = flipCounter + 55;
        flipState = i % 128;
        boolean z = i % 2 != 0;
        if (!z) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Player-based form of the prepared-listener replacement.
     */
    public void replaceOnMediaPreparedListener(MediaPlayer mediaPlayer, MediaPlayer.OnPreparedListener onPreparedListener) {
        runOnMainThread(new MediaPreparedRunnable(this, mediaPlayer, onPreparedListener));
        int i = flipState + 81;
        flipCounter = i % 128;
        int i1 = i % 2;
    }

    /**
     * Has only a player-based form; MediaInfoRunnable makes the replacement.
     */
    public void replaceOnMediaInfoListener(MediaPlayer mediaPlayer, MediaPlayer.OnInfoListener onInfoListener) {
        runOnMainThread(new MediaInfoRunnable(this, mediaPlayer, onInfoListener));
        int i = flipCounter + 79;
        flipState = i % 128;
        if (i % 2 == 0) {
            int i1 = 34 / 0;
        }
    }

    /**
     * The agent obtains the player from the VideoView; nothing is cached here.
     */
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        MediaPlayer mediaPlayer;
        int i = flipState + 61;
        flipCounter = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            mediaPlayer = getAgent().getMediaPlayer(videoView);
        }
        return mediaPlayer;
    }

    /**
     * The overloads chain down to the four-argument form; a missing target object or fallback
     * becomes null.
     */
    public <T> T getObject(Class expected, FieldDef key) {
        int i = flipCounter + 35;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        Object object = getObject(expected, key, (Object) null);
        if (z) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return (T) object;
    }

    /**
     * Passes a null target object, which leaves the agent to resolve key without an instance.
     */
    public <T> T getObject(Class expected, FieldDef key, T t) {
        int i = flipCounter + 67;
        flipState = i % 128;
        int i1 = i % 2;
        Object object = getObject(expected, null, key, t);
        int i2 = flipCounter + 109;
        flipState = i2 % 128;
        int i3 = i2 % 2;
        return (T) object;
    }

    /**
     * Passes a null fallback, so a failed lookup returns null.
     */
    public <T> T getObject(Class expected, Object obj, FieldDef key) {
        int i = flipCounter + 11;
        flipState = i % 128;
        int i1 = i % 2;
        Object object = getObject(expected, obj, key, null);
        int i2 = flipState + 105;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
        return (T) object;
    }

    /**
     * Asks the agent for the value. If that throws any Exception, an integration error naming
     * key's target class and the expected type is sent, together with the connector's integration
     * info, and the fallback t is returned.
     */
    public <T> T getObject(Class expected, Object obj, FieldDef key, T t) {
        int i = flipCounter + 77;
        flipState = i % 128;
        boolean z = i % 2 != 0;
        Exception e;
        try {
            if (z) {
                return getAgent().getObject(expected, obj, key, t);
            }
            Object object = getAgent().getObject(expected, obj, key, t);
            ((AbstractAdsHandler) null).superHashCode();
            return (T) object;
        } catch (Exception e2) {
            e = e2;
        }
        getAgent().sendErrorForIntegration(decodeString(17, '\uf311', 27).intern(), decodeString(115, '\0', 14).intern() + key.getTargetClass() + decodeString(129, '\0', 11).intern() + expected + decodeString(140, '\0', 6).intern(), getConnector().getIntegrationInfo(), e);
        return t;
    }

    /**
     * A null handler is replaced by an empty BaseEventHandler. The returned listener's handle*
     * methods cast their Object arguments and pass them to its on* methods, so a registry that
     * supplies other types causes a ClassCastException there.
     */
    private BaseEventHandler createViewAdsListener(BaseEventHandler viewHandler, BaseEventHandler activityHandler) {
        int i = flipState + 97;
        flipCounter = i % 128;
        int i1 = i % 2;
        if (viewHandler == null) {
            viewHandler = new BaseEventHandler();
        }
        if (activityHandler == null) {
            activityHandler = new BaseEventHandler();
            int i2 = flipCounter + 25;
            flipState = i2 % 128;
            int i3 = i2 % 2;
        }
        final BaseEventHandler finalViewHandler = viewHandler;
        final BaseEventHandler finalActivityHandler = activityHandler;
        // Each event goes to the activity handler at once and to the view handler on the connector thread.
        return new BaseEventHandler() {
            @Override
            public final void handleViewShown(JSONObject eventJson, Object id, Object key) {
                // id becomes the View and key becomes the Activity.
                onViewShown(eventJson, (View) id, (Activity) key);
            }

            @Override
            public final void handleViewClicked(JSONObject eventJson, Object id, Object key) {
                onViewClicked(eventJson, (View) id, (Activity) key);
            }

            @Override
            public final void handleViewClosed(JSONObject eventJson, Object id, Object key) {
                onViewClosed(eventJson, (View) id, (Activity) key);
            }

            @Override
            public final void handleViewUpdate(JSONObject eventJson, Object id, Object key, Object subView) {
                // For update and change events, the third argument stays an untyped Object and the
                // fourth is the Activity.
                onViewUpdate(eventJson, (View) id, key, (Activity) subView);
            }

            @Override
            public final void handleViewAdded(JSONObject eventJson, Object id, Object key) {
                onViewAdded(eventJson, (View) id, (Activity) key);
            }

            @Override
            public final void handleViewChange(JSONObject eventJson, Object id, Object key, Object subView) {
                onViewChange(eventJson, (View) id, key, (Activity) subView);
            }

            @Override
            public final void handleViewRemoved(JSONObject eventJson, Object id, Object key) {
                onViewRemoved(eventJson, (View) id, (Activity) key);
            }

            @Override
            public final void onViewAdded(JSONObject eventJson, View v, Activity activity) {
                finalActivityHandler.onViewAdded(eventJson, v, activity);
                // The activity handler always runs first, on the calling thread. The view handler
                // runs inline after it when the caller is already on the connector thread, and is
                // posted there otherwise.
                AbstractAdsHandler.this.runOnConnectorThread(new ViewAddedTask(finalViewHandler, eventJson, v, activity));
            }

            @Override
            public final void onViewShown(JSONObject eventJson, View v, Activity activity) {
                finalActivityHandler.onViewShown(eventJson, v, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewShownTask(finalViewHandler, eventJson, v, activity));
            }

            @Override
            public final void onViewUpdate(JSONObject eventJson, View v, Object obj, Activity activity) {
                finalActivityHandler.onViewUpdate(eventJson, v, obj, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewUpdateTask(finalViewHandler, eventJson, v, obj, activity));
            }

            @Override
            public final void onViewChange(JSONObject eventJson, View v, Object obj, Activity activity) {
                finalActivityHandler.onViewChange(eventJson, v, obj, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewChangeTask(finalViewHandler, eventJson, v, obj, activity));
            }

            @Override
            public final void onViewClicked(JSONObject eventJson, View v, Activity activity) {
                finalActivityHandler.onViewClicked(eventJson, v, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewClickedTask(finalViewHandler, eventJson, v, activity));
            }

            @Override
            public final void onViewClosed(JSONObject eventJson, View v, Activity activity) {
                finalActivityHandler.onViewClosed(eventJson, v, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewClosedTask(finalViewHandler, eventJson, v, activity));
            }

            @Override
            public final void onViewMessage(JSONObject eventJson, View v, Object obj, Activity activity) {
                finalActivityHandler.onViewMessage(eventJson, v, obj, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewMessageTask(finalViewHandler, eventJson, v, obj, activity));
            }

            @Override
            public final void onViewRemoved(JSONObject eventJson, View v, Activity activity) {
                finalActivityHandler.onViewRemoved(eventJson, v, activity);
                AbstractAdsHandler.this.runOnConnectorThread(new ViewRemovedTask(finalViewHandler, eventJson, v, activity));
            }
        };
    }

    /**
     * Looks up a callback under the bare event key and, if there is one, calls it with a new empty
     * JSON object, the activity and the bundle. With no registration the event is dropped.
     */
    private void dispatchActivityEvent(String eventKey, Activity activity, Bundle bundle) {
        int i = flipState + 107;
        flipCounter = i % 128;
        int i1 = i % 2;
        LocalEvent localEvent = this.registeredEvents.get(eventKey);
        if (localEvent != null) {
            JSONObject eventJson = new JSONObject();
            localEvent.onEvent(eventJson, activity, bundle);
            int i2 = flipState + 29;
            flipCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        int i2 = flipState + 21;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Backgrounding uses the same lookup as activity lifecycle events and passes no bundle.
     */
    @Override
    public void onAppSentToBackground(Activity activity) {
        int i = flipState + 93;
        flipCounter = i % 128;
        if (i % 2 != 0) {
            dispatchActivityEvent(EventKeys.appSentToBackgroundEvent, activity, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            dispatchActivityEvent(EventKeys.appSentToBackgroundEvent, activity, null);
        }
        int i1 = flipCounter + 109;
        flipState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Return to the foreground uses the same lookup and passes no bundle.
     */
    @Override
    public void onAppReturnedToForeground(Activity activity) {
        int i = flipCounter + 75;
        flipState = i % 128;
        if (i % 2 == 0) {
            dispatchActivityEvent(EventKeys.appReturnedToForegroundEvent, activity, null);
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            dispatchActivityEvent(EventKeys.appReturnedToForegroundEvent, activity, null);
        }
        int i1 = flipCounter + 41;
        flipState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Only create and save-state pass a Bundle; every other lifecycle callback here passes null.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int i = flipCounter + 9;
        flipState = i % 128;
        int i1 = i % 2;
        dispatchActivityEvent(EventKeys.activityCreatedEvent, activity, savedInstanceState);
        int i2 = flipCounter + 97;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Each lifecycle callback maps to one EventKeys name and fires at most one registered
     * callback.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        int i = flipCounter + 97;
        flipState = i % 128;
        int i1 = i % 2;
        dispatchActivityEvent(EventKeys.activityStartedEvent, activity, null);
        int i2 = flipCounter + 61;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int i = flipState + 125;
        flipCounter = i % 128;
        int i1 = i % 2;
        dispatchActivityEvent(EventKeys.activityResumedEvent, activity, null);
        int i2 = flipState + 43;
        flipCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int i = flipCounter + 67;
        flipState = i % 128;
        if (i % 2 != 0) {
            dispatchActivityEvent(EventKeys.activityPausedEvent, activity, null);
        } else {
            dispatchActivityEvent(EventKeys.activityPausedEvent, activity, null);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        int i = flipCounter + 37;
        flipState = i % 128;
        int i1 = i % 2;
        dispatchActivityEvent(EventKeys.activityStoppedEvent, activity, null);
        int i2 = flipCounter + 3;
        flipState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int i = flipCounter + 7;
        flipState = i % 128;
        int i1 = i % 2;
        // outState reaches the callback as the bundle argument.
        dispatchActivityEvent(EventKeys.activitySaveInstanceStateEvent, activity, outState);
        int i2 = flipState + 59;
        flipCounter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                ((AbstractAdsHandler) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Destroy also fires the callback, if one is registered; it does not remove any registration.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        int i = flipState + 39;
        flipCounter = i % 128;
        int i1 = i % 2;
        dispatchActivityEvent(EventKeys.activityDestroyedEvent, activity, null);
        int i2 = flipState + 79;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Writes the same base fields as buildEventJson, plus the activity's class name under a key
     * from decodeString. A JSONException is logged and the fields already written are kept.
     */
    private JSONObject buildActivityJson(Activity activity) {
        JSONObject json = new JSONObject();
        try {
            json.put(EventKeys.appKey, getConnector().getAppKey());
            json.put(EventKeys.userIdKey, getConnector().getUserId());
            json.put(EventKeys.sdkVersionKey, getConnector().getFullSdkVersion());
            json.put(decodeString(147, '\ub72c', 7).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            SdkLog.warn(decodeString(17, '\uf311', 27).intern(), decodeString(162, '\0', 30).intern());
        }
        int i1 = flipState + 105;
        flipCounter = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return json;
            } catch (Throwable th) {
                throw th;
            }
        }
        return json;
    }

    /**
     * Lets ResumePauseHandler, which only holds a handler reference, reach the private builder.
     */
    static JSONObject buildActivityJsonFor(AbstractAdsHandler handler, Activity activity) {
        int i = flipCounter + 69;
        flipState = i % 128;
        boolean z = i % 2 == 0;
        JSONObject json = handler.buildActivityJson(activity);
        if (z) {
            try {
                int i2 = 21 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = flipState + 65;
        flipCounter = i2 % 128;
        int i3 = i2 % 2;
        return json;
    }

    /**
     * The lookup key is eventName, a separator from decodeString and listenerId, joined in that
     * order, so a registration must use the same combined key. With no match nothing happens. The
     * view and subView reach the callback either as two arguments or packed together in a
     * two-element array.
     */
    static void dispatchViewEvent(AbstractAdsHandler instance, String eventName, String listenerId, JSONObject eventJson, View view, Object subView) {
        LocalEvent localEvent = instance.registeredEvents.get(eventName + decodeString(146, '\udf39', 1).intern() + listenerId);
        if (localEvent != null) {
            int i = flipState + 53;
            flipCounter = i % 128;
            if (i % 2 == 0) {
                localEvent.onEvent(eventJson, view, subView);
            } else {
                Object[] eventVarArgs = new Object[2];
                eventVarArgs[0] = view;
                eventVarArgs[1] = subView;
                localEvent.onEvent(eventJson, eventVarArgs);
            }
        }
    }

    /**
     * Same lookup as dispatchViewEvent, but three values go to the callback: view, subView and
     * extra. The handler classes pass the extra value as subView and the activity or inline view
     * as extra.
     */
    static void dispatchViewEventWithExtra(AbstractAdsHandler instance, String eventName, String listenerId, JSONObject eventJson, View view, Object subView, Object extra) {
        LocalEvent localEvent = instance.registeredEvents.get(eventName + decodeString(146, '\udf39', 1).intern() + listenerId);
        if (localEvent != null) {
            int i = flipState + 19;
            flipCounter = i % 128;
            if (i % 2 != 0) {
                Object[] eventVarArgs = new Object[3];
                eventVarArgs[0] = view;
                eventVarArgs[1] = subView;
                eventVarArgs[2] = extra;
                localEvent.onEvent(eventJson, eventVarArgs);
            } else {
                localEvent.onEvent(eventJson, view, subView, extra);
            }
        }
        int i = flipState + 9;
        flipCounter = i % 128;
        int i1 = i % 2;
    }

    // Decodes an obfuscated string from the shared table.
    private static String decodeString(int j, char index, int size) {
        int i2 = flipCounter + 53;
        flipState = i2 % 128;
        if (i2 % 2 == 0) {}
        // The output length is clamped to the table: size characters starting at j, cut short at
        // the table's end and never negative. For example, a 20-character table with j 14 and size
        // 10 gives 6 characters.
        char[] length = new char[Math.max(0, Math.min(size, decodeTable.length - j))];
        int i = 0;
        while (i < length.length) {
            int i4 = flipState + 17;
            flipCounter = i4 % 128;
            if (i4 % 2 != 0) {
                length[i] = (char) (int) ((decodeTable[j * i] + (i & decodeKey)) / index);
                i += 103;
                continue;
            }
            // Each output character is the table character at j + i, XORed with i times decodeKey
            // and with index, then narrowed to a char.
            length[i] = (char) (int) (decodeTable[j + i] ^ i * decodeKey ^ index);
            i++;
        }
        String str = new String(length);
        int i3 = flipCounter + 31;
        flipState = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        try {
            int i5 = 2 / 0;
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Has no fields and no methods. The byte constructor only forwards to the private one, and as
     * an inner class each instance is tied to an AbstractAdsHandler.
     */
    final class ViewRemovedDispatcher<K, T> {
        private ViewRemovedDispatcher() {
        }

        ViewRemovedDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewMessageDispatcher<K, T> {
        private ViewMessageDispatcher() {
        }

        ViewMessageDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewClosedDispatcher<K, T> {
        private ViewClosedDispatcher() {
        }

        ViewClosedDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewClickedDispatcher<K, T> {
        private ViewClickedDispatcher() {
        }

        ViewClickedDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewChangeDispatcher<K, T> {
        private ViewChangeDispatcher() {
        }

        ViewChangeDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewUpdateDispatcher<K, T> {
        private ViewUpdateDispatcher() {
        }

        ViewUpdateDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewShownDispatcher<K, T> {
        private ViewShownDispatcher() {
        }

        ViewShownDispatcher(byte b) {
            this();
        }
    }

    /**
     * Same empty shape as ViewRemovedDispatcher.
     */
    final class ViewAddedDispatcher<K, T> {
        private ViewAddedDispatcher() {
        }

        ViewAddedDispatcher(byte b) {
            this();
        }
    }

    /**
     * Returns Object's identity hashCode through super, bypassing any hashCode override in
     * subclasses.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
