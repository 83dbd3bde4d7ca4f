package com.TelnoVel.RedHerring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * What the app's first start leaves behind. In a class of its own: the lifecycle counters are
 * process-wide, and each test class runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class RedHerringStartTest {

    @Test
    public void firstStartStoresInstallIdAndVersionFlagAndRegistersTheActivity() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Each test class has its own JVM, so this is the app's first start.
        RedHerring activity = Robolectric.buildActivity(RedHerring.class, launch).create().start().resume().get();

        assertEquals(36, App.prefs.getString(Consts.PREFS_INSTALL_ID, "").length());   // a UUID
        assertTrue(App.prefs.contains("IS_VERSION_2"));
        // The read's default is true, so a missing key fails here as well as a stored true.
        assertFalse(App.prefs.getBoolean("IS_VERSION_2", true));
        assertEquals(activity, App.it.oRedHerring);
    }
}
