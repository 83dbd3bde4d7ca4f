/*
 * Reports a house ad's display, click and close through the DralatecTraceback singleton and checks
 * both outputs: the app's AdListener and the events the ads provider's sender sends. The listener
 * and custom data are set before the app starts. The test then waits until the provider holds the
 * custom data before adding its sender listener and firing events.
 */
package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecTraceback;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own cross-promotion ads, reported through the public API of the running app's SDK. */
@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {

    @Test
    public void aHouseAdIsReportedDisplayedClickedAndClosedEachAsItsOwnEvent() throws Exception {
        List<String> heard = new CopyOnWriteArrayList<>();
        DralatecTraceback.getInstance().setAdListener(new AdListener() {
            public void adDisplayed(String adNetwork, Advertising.AdType type) { heard.add("displayed " + type); }
            public void adClosed(String adNetwork, Advertising.AdType type) { heard.add("closed " + type); }
        });
        DralatecTraceback.getInstance().setAdsCustomData((network, type, params) -> null);
        RunningApp app = new RunningApp();
        AdsProvider ads = app.sdk.getAdsProvider();
        RunningApp.waitFor(() -> ads.adsCustomData != null);
        List<JSONObject> sent = new CopyOnWriteArrayList<>();
        ads.getAdEventSender().addListener((name, args) -> sent.add((JSONObject) args.get(0)));

        Object houseAd = new Object();
        DralatecTraceback.getInstance().onCrossPromotionAdDisplayed(houseAd, Advertising.AdType.INTERSTITIAL, "promo-1");
        // Advancing the main looper 5 ms lets the follow-up event scheduled by the display run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
        DralatecTraceback.getInstance().onCrossPromotionAdClicked(houseAd, Advertising.AdType.INTERSTITIAL, "promo-1");
        DralatecTraceback.getInstance().onCrossPromotionAdClosed(houseAd, Advertising.AdType.INTERSTITIAL, "promo-1");

        // The listener hears only display and close; nothing is heard for the click.
        assertEquals(List.of("displayed INTERSTITIAL", "closed INTERSTITIAL"), heard);
        RunningApp.waitFor(() -> sent.size() >= 4);
        // The display, then its scheduled detailed event with the id as advertiser, the click, the close.
        assertEquals(4, sent.size());
        // optString gives "" for a missing key, so the first event carries no advertiser id.
        assertEquals("", sent.get(0).optString(Constants2.ADVERTISER_ID));
        for (JSONObject detailed : sent.subList(1, 4)) {
            assertEquals("promo-1", detailed.getString(Constants2.ADVERTISER_ID));
            // All three carry the house ad object's hash code in hex as its id, from the same
            // object each time.
            assertEquals(Integer.toHexString(houseAd.hashCode()), detailed.getString(Constants2.OBJECT_ID));
        }
    }
}
