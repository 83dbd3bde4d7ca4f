/*
 * Hosts the game's GL view and links this activity to native code, billing and a daily puzzle
 * entry point. onCreate saves a launch-time daily puzzle request to preferences before the engine
 * starts, then creates the billing manager. onCreateView builds the surface and stores this
 * activity in App.it.oRedHerring; onResume restores that reference if it is null and onDestroy
 * clears it. onNewIntent handles the same daily puzzle request while the app is running by calling
 * showDailyPuzzleMenu directly. onActivityResult hands ad returns to mRhNative.
 */
package com.TelnoVel.RedHerring;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.dralatec.traceback.DralatecConfig;
import com.dralatec.traceback.DralatecTraceback;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class RedHerring extends Cocos2dxActivity {
    public BillingManager billingManager;
    public rhNative mRhNative;


    /**
     * Implemented in native code; called from onNewIntent and from onActivityResult.
     */
    public native void showDailyPuzzleMenu();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("RedHerring", "RedHerring Activity onCreate");
        // The flag is written before super.onCreate, so it is already in preferences when the
        // engine starts. Only an extra that is present and true sets it, and nothing in this class
        // clears it.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("StartOnDailyPuzzlesScreen") &&
                    getIntent().getExtras().getBoolean("StartOnDailyPuzzlesScreen")) {
                //Save an indication that we need to startup on the DailyPuzzles Screen
                App.prefsEditor.putBoolean("StartOnDailyPuzzlesScreen", true);
                App.prefsEditor.commit();
            }
        }
        super.onCreate(savedInstanceState);
        billingManager = new BillingManager(this, new BillingListener());
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Log.d("RedHerring", "RedHerring Activity onCreateView");
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RedHerring should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        glSurfaceView.setSoundEffectsEnabled(false);
        // Reachability posts its GL-thread work through this reference, so it must be set before
        // those posts run.
        App.it.oRedHerring = this;

        //Set up Firebase.
        FirebaseApp.initializeApp(getApplicationContext());

        return glSurfaceView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The traceback library is initialized again on every start, with the stored install ID as
        // its user ID.
        String userID = App.prefs.getString("PREFS_INSTALL_ID", "");
        DralatecConfig.Builder builder = new DralatecConfig.Builder();
        builder.setUserId(userID);
        DralatecConfig oDralatecConfig = builder.build();
        DralatecTraceback.getInstance().initialize(this, "YOUR_DRALATEC_APP_KEY", oDralatecConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("RedHerring", "RedHerring Activity onResume; App.it.oRedHerring == null: " + (App.it.oRedHerring == null));
        // Restores the reference after onDestroy or anything else has cleared it.
        if (App.it.oRedHerring == null) {
            App.it.oRedHerring = this;
        }
        // Query purchases on resume to pick up purchases completed while the activity was inactive.
        if (billingManager != null
                && billingManager.getBillingClientResponseCode() == 0) {
            // Runs only when the manager reports code 0, the billing library's OK code.
            billingManager.queryPurchases();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Log.d("RedHerring", "RedHerring Activity onNewIntent");
        if (intent != null) {
            // setIntent makes getIntent return this new intent instead of the launch intent.
            setIntent(intent);
            if (getIntent().getExtras() != null) {
                //This call came from a notification with the desire to start on the Daily Puzzles Screen?
                if (getIntent().getExtras().containsKey("StartOnDailyPuzzlesScreen") &&
                        getIntent().getExtras().getBoolean("StartOnDailyPuzzlesScreen")) {
                    // Clears pending daily puzzle notifications and resets the count that
                    // ReminderService caps at three, so reminders can post again.
                    App.cancelDPNotifications("");
                    showDailyPuzzleMenu(); //Call into the Native code.
                    App.prefsEditor.putInt("PREFS_NOTIFICATION_COUNT", 0);
                    App.prefsEditor.commit();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("RedHerring", "RedHerring Activity onDestroy");
        // Cleared so that no code reaches the destroyed activity through it; onResume sets it
        // again.
        App.it.oRedHerring = null;
        if (billingManager != null) {
            billingManager.destroy();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("RedHerring", "RedHerring Activity onActivityResult - requestCode: " + requestCode);
        // Request code used when coming back from a shown ad.
        if (requestCode == 19790421) {
            // When mRhNative is set, the return skips the final log. When it is null, the daily
            // puzzle menu is shown instead and execution falls through to the final log.
            if (mRhNative != null) {
                Log.d("RedHerring", "onActivityResult - returning from ad");
                mRhNative.adShownCallback(1);  //Returning from showing an ad.
                return;
            } else {
                Log.d("RedHerring", "onActivityResult - mRhNative == null");
                showDailyPuzzleMenu();
            }
        }
        Log.d("RedHerring", "onActivityResult - Unexpected code path");
    }

}
