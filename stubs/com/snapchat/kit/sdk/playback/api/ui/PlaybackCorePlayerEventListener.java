// Stand-in for the Snap Kit playback SDK's PlaybackCorePlayerEventListener: a player's page and media events.
package com.snapchat.kit.sdk.playback.api.ui;

import com.snapchat.kit.sdk.playback.api.models.NavigateDirection;
import com.snapchat.kit.sdk.playback.api.models.PlaybackPageModel;

public interface PlaybackCorePlayerEventListener {
    void onMediaStateUpdate(String mediaId, MediaState mediaState);

    void onPageHidden(PlaybackPageModel page, PageEventTrigger trigger, MediaState mediaState);

    void onPageVisible(PlaybackPageModel page, PageEventTrigger trigger, MediaState mediaState);

    void onRequestClosePlayer();

    void onMediaError(String mediaId, Throwable error);

    void onPageChanging(PlaybackPageModel page, PlaybackPageModel nextPage, PageEventTrigger trigger,
            NavigateDirection direction, MediaState mediaState, long position);

    void onPlaylistCompleted();
}
