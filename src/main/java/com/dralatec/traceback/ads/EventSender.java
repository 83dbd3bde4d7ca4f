/*
 * The calls through which ad events reach the sender. First come setup calls: listeners, the app's
 * ad listener and expanders. Then a start mark, a scheduled event, and one method for each kind of
 * ad event. Every event method takes its event as a JSONObject, so the caller builds the payload.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.AdListener;

import org.json.JSONObject;

/**
 * The agent's ad event sender, as its handlers, the provider and the app's own ad reports use it.
 * {@link AdEventTracker} is it.
 */
public interface EventSender {
    void addListener(CallContext listener);

    void setAdListener(AdListener listener);

    void addEventExpander(EventExpander expander);

    /**
     * Takes no event; it only marks that sending has started.
     */
    void markStart();

    /**
     * Takes a whole event object to schedule, unlike the on-methods below, which each report one
     * kind of event.
     */
    void scheduleEvent(JSONObject event);

    /**
     * The general ad event; the methods after it each name one particular kind.
     */
    void onAdEvent(JSONObject event);

    void onAdUpdate(JSONObject event);

    void onAdLoaded(JSONObject event);

    void onAdRequest(JSONObject event);

    void onAdShowLimit(JSONObject event);

    void onAdClicked(JSONObject event);

    void onAdRemoved(JSONObject event);

    void onAdTimedOut(JSONObject event);

    void onAdFailed(JSONObject event);

    void onAdCompleted(JSONObject event);

    void onAdStarted(JSONObject event);

    void onAdClosed(JSONObject event);

    void onAdShown(JSONObject event);

    void onAdLimitReached(JSONObject event);

    void onAdFetched(JSONObject event);

    void onAdPlayed(JSONObject event);

    void onAdResumed(JSONObject event);

    void onAdDisplayed(JSONObject event);

    void onAdPrepared(JSONObject event);

    void onAdUnmuted(JSONObject event);

    void onAdReplayed(JSONObject event);

    void onAdSeeked(JSONObject event);

    void onAdBuffered(JSONObject event);

    void onAdStalled(JSONObject event);

    void onAdSkipPrompt(JSONObject event);

    void onAdExpanded(JSONObject event);

    void onAdCollapsed(JSONObject event);

    void onAdMetaUpdated(JSONObject event);

    void onAdLoadedExtra(JSONObject event);
}
