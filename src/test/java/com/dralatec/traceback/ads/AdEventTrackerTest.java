/*
 * Feeds ad events straight into the running app's ad event sender and checks what it reports to
 * the app's AdListener and what it sends to its own listeners. The instance initializer registers
 * a listener that keeps each sent JSONObject and an AdListener that keeps the network of each
 * displayed ad. Displays are checked at once, while sends are polled through waitForSent. The
 * sender keeps state between calls, such as earlier displays and click touches, so each test
 * repeats an ad id within itself to trigger the repeat rules.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The running app's ad event tracker (the agent's event sender): what it lets through and adds.
 * The SDK stays started across the tests of this class, so each uses its own ad ids.
 */
@RunWith(RobolectricTestRunner.class)
public class AdEventTrackerTest {

    private final RunningApp app = new RunningApp();
    /**
     * The sender comes from the SDK that the running app started. The lists are copy-on-write
     * because they are shared with the sender's callbacks while the test reads them.
     */
    private final EventSender tracker = app.sdk.getAdsProvider().getAdEventSender();
    private final List<JSONObject> sent = new CopyOnWriteArrayList<>();
    private final List<String> shown = new CopyOnWriteArrayList<>();

    {
        // Keeps only the first argument of each send, which is the event JSON.
        tracker.addListener((name, args) -> sent.add((JSONObject) args.get(0)));
        tracker.setAdListener(new AdListener() {
            public void adDisplayed(String adNetwork, Advertising.AdType type) { shown.add(adNetwork); }
            public void adClosed(String adNetwork, Advertising.AdType type) { }
        });
    }

    private static JSONObject ad(String id, Advertising.AdType type) throws Exception {
        // The id doubles as the network name, so the shown list tells ads apart by id.
        return new JSONObject().put(Constants2.AD_ID, id).put(Constants2.AD_NETWORK, id)
                .put(Constants2.AD_TYPE, type.getValue());
    }

    private void waitForSent(int count) {
        RunningApp.waitFor(() -> sent.size() >= count);
    }

    @Test
    public void aRepeatedDisplayIsDroppedForAFullScreenAdAndForABannerWithin250MsUnlessForced() throws Exception {
        // Of five displays, the second interstitial and the second banner follow at once and are
        // dropped. FORCE_DISPLAY lets the third interstitial through, so three displays reach both
        // the AdListener and the send.
        tracker.onAdDisplayed(ad("full", Advertising.AdType.INTERSTITIAL));
        tracker.onAdDisplayed(ad("full", Advertising.AdType.INTERSTITIAL));
        tracker.onAdDisplayed(ad("banner", Advertising.AdType.BANNER));
        tracker.onAdDisplayed(ad("banner", Advertising.AdType.BANNER));
        tracker.onAdDisplayed(ad("full", Advertising.AdType.INTERSTITIAL).put(Constants2.FORCE_DISPLAY, true));

        assertEquals(List.of("full", "banner", "full"), shown);
        waitForSent(3);
        // Waiting for three sends and then requiring exactly three also catches any extra send
        // already made.
        assertEquals(3, sent.size());
    }

    @Test
    public void aFullScreenAdsLaterEventsCarryTheTimeSinceItsDisplayABannersNone() throws Exception {
        // With explicit timestamps, the interstitial's load carries 1500 - 1000 = 500 as elapsed
        // time. The banner's load carries none even though it has a timestamp.
        tracker.onAdDisplayed(ad("timed", Advertising.AdType.INTERSTITIAL).put(Constants2.TIMESTAMP, 1000L));
        tracker.onAdLoaded(ad("timed", Advertising.AdType.INTERSTITIAL).put(Constants2.TIMESTAMP, 1500L));
        tracker.onAdLoaded(ad("untimed", Advertising.AdType.BANNER).put(Constants2.TIMESTAMP, 1500L));

        waitForSent(3);
        assertEquals(500L, sent.get(1).getLong(Constants2.ELAPSED_TIME));
        assertFalse(sent.get(2).has(Constants2.ELAPSED_TIME));
    }

    @Test
    public void aSecondClickFromTheSameTouchIsARepeatAndIsNotSent() throws Exception {
        // The second click without a new touch is a repeat and is not sent. SKIP_TOUCH_CHECK lets
        // the third click through, for two sends in all.
        tracker.onAdClicked(ad("clicked", Advertising.AdType.BANNER));
        tracker.onAdClicked(ad("clicked", Advertising.AdType.BANNER));
        tracker.onAdClicked(ad("clicked", Advertising.AdType.BANNER).put(Constants2.SKIP_TOUCH_CHECK, true));

        waitForSent(2);
        assertEquals(2, sent.size());
    }

    @Test
    public void theAdvertiserIsTheLandingUrlsHostAndAClickedAppNotInstalledIsRecorded() throws Exception {
        tracker.onAdLoaded(ad("a", Advertising.AdType.BANNER).put(Constants2.LANDING_URL, "https://ads.example.com/offer"));
        // No app with this package name is installed, so the click is expected to be recorded.
        tracker.onAdClicked(ad("b", Advertising.AdType.BANNER).put(Constants2.TARGET_PACKAGE, "com.example.game"));
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.firstInstallTime = 1L;
        // Installs the package in Robolectric's package manager before the third click.
        shadowOf(app.activity.getPackageManager()).installPackage(installed);
        tracker.onAdClicked(ad("c", Advertising.AdType.BANNER).put(Constants2.TARGET_PACKAGE, installed.packageName));

        waitForSent(3);
        assertEquals("ads.example.com", sent.get(0).getString(Constants2.ADVERTISER_ID));
        assertEquals(Advertising.AdvertiserIdType.DOMAIN.getValue(), sent.get(0).getInt(Constants2.ADVERTISER_ID_TYPE));
        assertTrue(sent.get(1).getBoolean(Constants2.RECORDED));
        // An installed app is not recorded; it is marked under a hidden key, "" here.
        assertFalse(sent.get(2).has(Constants2.RECORDED));
        assertTrue(sent.get(2).getBoolean(""));
    }
}
