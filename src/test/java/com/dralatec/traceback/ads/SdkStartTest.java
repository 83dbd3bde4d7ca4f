package com.dralatec.traceback.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralatec.traceback.AdListener;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK's start as the app does it: from an Activity, through the public API. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void startRunsTheStartTaskToItsResult() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> heard = new ArrayList<>();
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("player-1").setInitListener(heard::add).build();

        List<String> shown = new CopyOnWriteArrayList<>();
        DralatecTraceback.getInstance().setAdListener(new AdListener() {
            public void adDisplayed(String adNetwork, Advertising.AdType type) { shown.add(adNetwork + " " + type); }
            public void adClosed(String adNetwork, Advertising.AdType type) { shown.add("closed"); }
        });
        DralatecTraceback.getInstance().setAdsCustomData((network, type, params) -> null);

        DralatecTraceback.getInstance().initialize(activity, "app-key", config);
        // The connector tracker's report is heard from the dispatcher's creation on; the main
        // thread, where the networks' setup runs, is held until then.
        List<JSONObject> reports = new CopyOnWriteArrayList<>();
        long deadline = System.currentTimeMillis() + 10000;
        while (TracebackSdk.getInstance().eventDispatcher == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        TracebackSdk.getInstance().eventDispatcher.addEventListener((name, data) -> {
            if (name.equals(ConnectorReportSender.CONNECTORS_REPORT)) {
                reports.add(data);
            }
        });

        // The start task runs on the SDK's background thread and posts its result to the main one.
        deadline = System.currentTimeMillis() + 10000;
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(true), heard);
        // AdsProvider.start loaded the networks that AdRegistry lists, all under their hidden name
        // "": with no ad config from the SDK's server, AdCheckTask finds no permission for it and
        // stores its empty entry, so no adapter is created.
        AdsProvider ads = TracebackSdk.getInstance().getAdsProvider();
        assertEquals(Set.of(""), ads.getAdsJson().keySet());
        assertEquals(1, ads.getAdsJson().get("").length());
        // Its connector stays pending and never finishes, so the tracker's report comes from the
        // timeout and carries the dirty marker beside the connectors.
        RunningApp.waitFor(() -> !reports.isEmpty());
        assertEquals(2, reports.get(0).length());

        // The start callback runs once the networks' setup has passed the worker, the main and the
        // connector thread; it hands the app's ad listener and custom data to the provider.
        RunningApp.waitFor(() -> ads.adsCustomData != null);
        List<String> sent = new CopyOnWriteArrayList<>();
        ads.getAdEventSender().addListener((name, args) -> sent.add(args.get(0).toString()));
        DralatecTraceback.getInstance().onAdDisplayed("net", Advertising.AdType.INTERSTITIAL, new JSONObject());
        assertEquals(List.of("net INTERSTITIAL"), shown);
        // The agent's ad event tracker sends it on, on the connector thread.
        RunningApp.waitFor(() -> !sent.isEmpty());
        assertEquals(List.of("{\"AD_NETWORK\":\"net\",\"AD_TYPE\":1}"), sent);

        // Withdrawn consent is what the SDK reports from then on.
        DralatecTraceback.getInstance().setUserConsent(false);
        assertEquals(false, TracebackSdk.getInstance().getUserConsent());

        // Shutdown releases the provider's ads on the connector thread; an event sent after it
        // reaches none of them.
        List<AdComponent> started = ads.getAds();
        DralatecTraceback.getInstance().shutdown();
        RunningApp.waitFor(() -> ads.getAds() != started);
        ads.dispatchEvent("after-shutdown", new ArrayList<>());
    }
}
