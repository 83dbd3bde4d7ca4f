/*
 * Records each session's ad activity with timestamps: auctions and backgrounds as interactions,
 * plus impressions, clicks and reward completions. The history is kept in UserSessionStorage and
 * capped at sessionLimit. The constructor picks the persistence mode. start() must run before any
 * track or query call, because currentSession is lateinit and is created only there. onEvent
 * attaches listeners to each displayed ad's futures on the executor, and those listeners call the
 * track methods.
 */
package com.fyber.fairbid.sdk.session

import com.fyber.fairbid.AdLifecycleEvents
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.common.lifecycle.EventStream
import com.fyber.fairbid.internal.Constants
import com.fyber.fairbid.internal.Utils
import java.util.concurrent.ExecutorService

internal class UserSessionTracker(
        private val executor: ExecutorService,
        private val clockHelper: Utils.ClockHelper,
        private val storage: UserSessionStorage,
        private val sessionLimit: Int
) : EventStream.EventListener<AdLifecycleEvents.Event> {

    private lateinit var currentSession: UserSession

    init {
        // A limit of zero wipes all stored data and turns persistence off; any other limit turns
        // it on.
        if (sessionLimit == 0) {
            storage.resetAllData()
            storage.disablePersistence()
        } else {
            storage.enablePersistence()
        }
    }

    private fun persistExpiringSession() {
        // Adds the previous run's last session to the history, drops nulls, sorts by start time
        // and keeps only the newest sessionLimit entries. For example, a limit of 3 with stored
        // starts [1,2,3] and a last session starting at 4 leaves [2,3,4].
        val newHistory: List<UserSessionState?> = storage.storedSessions + storage.lastSession
        val mostRecentSessions: List<UserSessionState> = newHistory
                .filterNotNull()
                .sortedBy { it.startTimestamp }
                .takeLast(sessionLimit)

        storage.storedSessions = mostRecentSessions
    }

    fun getAllSessions(): List<UserSessionState> {
        // The current session goes after the stored ones without re-sorting, then the list is
        // trimmed to sessionLimit, so a limit of zero returns an empty list.
        val stored = (storage.storedSessions + currentSession.state)
        return stored.takeLast(sessionLimit)
    }

    fun getCurrentSession(): UserSessionState {
        return currentSession.state
    }

    fun start() {
        persistExpiringSession()

        // Cleared only after persistExpiringSession has copied it into the stored history.
        storage.resetLastSession()
        currentSession = UserSession(System.currentTimeMillis(), storage)
    }

    fun trackAuction() {
        // Auctions and backgrounding both count as a plain interaction.
        currentSession.trackInteraction(System.currentTimeMillis())
    }

    fun trackBackground() {
        currentSession.trackInteraction(System.currentTimeMillis())
    }

    internal fun trackClick(adType: Constants.AdType) {
        currentSession.trackClick(adType, System.currentTimeMillis())
    }

    internal fun trackCompletion() {
        currentSession.trackCompletion(System.currentTimeMillis())
    }

    internal fun trackImpression(adType: Constants.AdType) {
        currentSession.trackImpression(adType, System.currentTimeMillis())
    }

    override fun onEvent(event: AdLifecycleEvents.Event) {
        when (event) {
            is AdLifecycleEvents.DisplayEvent -> {
                val ad = event.adDisplay ?: return

                // An impression counts only when the displayed future resolves to true.
                val impressionListener = SettableFuture.ListenerRunnable(ad.adDisplayedListener) { displayed, _ ->
                    if (displayed == true) {
                        trackImpression(event.adType)
                    }
                }
                ad.adDisplayedListener.addListener(impressionListener, executor)

                // ordinal 3 listens to every click event; other ad types only to the first one
                if (event.adType?.ordinal == 3) {
                    ad.clickEventStream.addListener({ trackClick(event.adType) }, executor)
                } else {
                    // Only the first click is tracked, and only when that result is non-null.
                    val clickFuture = ad.clickEventStream.firstEventFuture
                    val clickListener = SettableFuture.ListenerRunnable(clickFuture) { result, _ ->
                        if (result != null) {
                            trackClick(event.adType)
                        }
                    }
                    clickFuture.addListener(clickListener, executor)
                }
                // A completion counts only when the reward future resolves to true.
                val completionListener = SettableFuture.ListenerRunnable(ad.rewardListener) { rewarded, _ ->
                    if (rewarded == true) {
                        trackCompletion()
                    }
                }
                ad.rewardListener.addListener(completionListener, executor)
            }
        }
    }
}
