package com.dralatec.traceback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralatec.traceback.ads.TracebackSdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The SDK's start as the app does it: from an Activity, through the public API. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void startRunsTheStartTaskFromAnActivity() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TracebackSdk sdk = TracebackSdk.getInstance();
        sdk.updateUserConsent(false);
        List<Boolean> heard = new ArrayList<>();
        DralatecConfig config = new DralatecConfig.Builder()
                .setUserId("player-1").setInitListener(heard::add).build();

        DralatecTraceback.getInstance().initialize(activity, "app-key", config);

        // The start task runs on the SDK's background thread; its first steps give consent back.
        long deadline = System.currentTimeMillis() + 5000;
        while (!sdk.getUserConsent() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(sdk.getUserConsent());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // The task then stops at its first hidden string (the tables are empty), before it posts
        // its result, so the listener hears nothing.
        assertTrue(heard.isEmpty());
    }
}
