/*
 * Turns activity pause and resume into ad events: each builds the activity JSON through
 * buildActivityJsonFor and passes it to sendEvent, which forwards pause as onAdSkipPrompt and
 * resume as onAdStalled.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

final class ResumePauseHandler extends ActivityCallbackAdapter {
    private AbstractAdsHandler handler;

    ResumePauseHandler(AbstractAdsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        this.handler.sendEvent(EventKeys.adActivityPausedEvent, AbstractAdsHandler.buildActivityJsonFor(this.handler, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.handler.sendEvent(EventKeys.adActivityResumedEvent, AbstractAdsHandler.buildActivityJsonFor(this.handler, activity));
    }
}
