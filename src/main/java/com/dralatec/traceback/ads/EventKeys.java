/*
 * String constants for the names of lifecycle, ad, app and view events and for a few JSON and
 * config keys. The constructor is private and there are no methods, so the class is only read
 * through its static fields. The compiler inlines these compile-time constants, so a changed value
 * takes effect only when the code that uses it is compiled again. Renaming a field does not change
 * its string: the literal must be edited too, or field and value no longer match.
 */
package com.dralatec.traceback.ads;

/**
 * Event names and JSON keys of the ad handlers. Each key is its own field name.
 */
final class EventKeys {
    /**
     * Seven names, one for each Android Activity lifecycle callback from create to destroy,
     * including save-instance-state.
     */
    static final String activityCreatedEvent = "activityCreatedEvent";
    static final String activityDestroyedEvent = "activityDestroyedEvent";
    static final String activityPausedEvent = "activityPausedEvent";
    static final String activityResumedEvent = "activityResumedEvent";
    static final String activitySaveInstanceStateEvent = "activitySaveInstanceStateEvent";
    static final String activityStartedEvent = "activityStartedEvent";
    static final String activityStoppedEvent = "activityStoppedEvent";
    /**
     * Paused and resumed events for the ad's own activity, kept apart from the app's activity
     * events above.
     */
    static final String adActivityPausedEvent = "adActivityPausedEvent";
    static final String adActivityResumedEvent = "adActivityResumedEvent";
    /**
     * Ad event names in alphabetical order. Most of them match an onAd method of EventSender, such
     * as adClickedEvent and onAdClicked.
     */
    static final String adBufferedEvent = "adBufferedEvent";
    static final String adClickedEvent = "adClickedEvent";
    static final String adClosedEvent = "adClosedEvent";
    static final String adCollapsedEvent = "adCollapsedEvent";
    static final String adCompletedEvent = "adCompletedEvent";
    static final String adDisplayedEvent = "adDisplayedEvent";
    static final String adEvent = "adEvent";
    static final String adExpandedEvent = "adExpandedEvent";
    static final String adFailedEvent = "adFailedEvent";
    static final String adFetchedEvent = "adFetchedEvent";
    static final String adLimitReachedEvent = "adLimitReachedEvent";
    static final String adLoadedEvent = "adLoadedEvent";
    static final String adLoadedExtraEvent = "adLoadedExtraEvent";
    static final String adMetaUpdatedEvent = "adMetaUpdatedEvent";
    static final String adPlayedEvent = "adPlayedEvent";
    static final String adPreparedEvent = "adPreparedEvent";
    static final String adRemovedEvent = "adRemovedEvent";
    static final String adReplayedEvent = "adReplayedEvent";
    static final String adRequestEvent = "adRequestEvent";
    static final String adResumedEvent = "adResumedEvent";
    static final String adSeekedEvent = "adSeekedEvent";
    static final String adShowLimitEvent = "adShowLimitEvent";
    static final String adShownEvent = "adShownEvent";
    static final String adStartedEvent = "adStartedEvent";
    static final String adTimedOutEvent = "adTimedOutEvent";
    /**
     * A key rather than an event, sorted in with the ad events by name.
     */
    static final String adTypeKey = "adTypeKey";
    static final String adUnmutedEvent = "adUnmutedEvent";
    static final String adUpdateEvent = "adUpdateEvent";
    /**
     * App-level events: an install, and moves to background and foreground.
     */
    static final String appInstalledEvent = "appInstalledEvent";
    static final String appKey = "appKey";
    static final String appReturnedToForegroundEvent = "appReturnedToForegroundEvent";
    static final String appSentToBackgroundEvent = "appSentToBackgroundEvent";
    /**
     * Keys for the config sections (keys, query params, regex), followed by other non-event names.
     */
    static final String keysConfigKey = "keysConfigKey";
    static final String queryParamsConfigKey = "queryParamsConfigKey";
    static final String regexConfigKey = "regexConfigKey";
    static final String scheduledEvent = "scheduledEvent";
    static final String sdkVersionKey = "sdkVersionKey";
    static final String startEvent = "startEvent";
    static final String userIdKey = "userIdKey";
    static final String viewAddedEvent = "viewAddedEvent";
    static final String viewClickedEvent = "viewClickedEvent";
    static final String viewClosedEvent = "viewClosedEvent";
    static final String viewMessageEvent = "viewMessageEvent";
    static final String viewRemovedEvent = "viewRemovedEvent";
    static final String viewShownEvent = "viewShownEvent";
    static final String viewUpdateEvent = "viewUpdateEvent";

    /**
     * A private constructor, so the class is never instantiated.
     */
    private EventKeys() {
    }
}
