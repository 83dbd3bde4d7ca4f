// Stand-in for the cocos2d-x engine's Cocos2dxActivity (Java side of the engine): builds the
// content view with onCreateView, loads the game's native library named by the activity's
// android.app.lib_name meta-data, and runs runOnGLThread work in order on one queue.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    private final Handler mGLQueue = new Handler(Looper.getMainLooper());
    protected Cocos2dxGLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onLoadNativeLibraries();
        mGLSurfaceView = onCreateView();
        setContentView(mGLSurfaceView);
    }

    protected void onLoadNativeLibraries() {
        try {
            ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            System.loadLibrary(info.metaData.getString("android.app.lib_name"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    /**
     * Runs on the main thread here; cocos2d-x queues it on the GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        mGLQueue.post(runnable);
    }
}
