package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start's refusals. In a class of its own: a started SDK stays started for the whole process,
 * and each test class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartRulesTest {

    @Test
    public void emptyUserIdOrAppKeyIsRefusedThroughTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> heard = new ArrayList<>();

        // Each refused start answers false through its own listener.
        DralatecTraceback.getInstance().initialize(activity, "app-key",
                new DralatecConfig.Builder().setUserId("").setInitListener(heard::add).build());
        DralatecTraceback.getInstance().initialize(activity, "",
                new DralatecConfig.Builder().setUserId("player-1").setInitListener(heard::add).build());
        // The listener answers are asserted only after the main looper has idled.
        shadowOf(Looper.getMainLooper()).idle();

        // Both refusals are heard, in the order the calls were made.
        assertEquals(List.of(false, false), heard);
    }
}
