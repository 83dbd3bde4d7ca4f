// Stand-in for the InMobi Ads SDK (InMobiBanner).
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;
import java.util.Map;

public class InMobiBanner extends FrameLayout {
    /**
     * Takes no placement id, unlike the InMobi SDK's InMobiBanner(Context, long) constructor.
     */
    public InMobiBanner(Context context) {
        super(context);
    }

    public interface BannerAdListener {
        void onAdLoadSucceeded(InMobiBanner banner);

        void onAdLoadFailed(InMobiBanner banner, InMobiAdRequestStatus status);

        void onAdDisplayed(InMobiBanner banner);

        void onAdDismissed(InMobiBanner banner);

        void onAdInteraction(InMobiBanner banner, Map<Object, Object> map);

        void onUserLeftApplication(InMobiBanner banner);

        void onAdRewardActionCompleted(InMobiBanner banner, Map<Object, Object> map);
    }
}
