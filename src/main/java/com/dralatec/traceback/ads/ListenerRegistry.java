/*
 * Keeps one lazily made registry of view attachers and follows activity lifecycle events. Each
 * resumed activity's decor view goes to every attacher's attach, and each destroyed one's goes to
 * detach. A newly registered attacher is attached at once to the current activity's view.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the window view of each activity that comes up, and of the one already up, to the
 * registered {@link ViewAttacher}s; follows the activities through {@link ActivityTracker}.
 */
final class ListenerRegistry extends ActivityCallbackAdapter {
    private static ListenerRegistry registry;
    private final List<ViewAttacher> attachers = new ArrayList<ViewAttacher>();

    static synchronized ListenerRegistry getRegistry() {
        if (registry == null) {
            registry = new ListenerRegistry();
            // The registry subscribes to the tracker only here, when it is first created, so it
            // does not receive each event twice.
            ActivityTracker.getInstance().addCallback(registry);
        }
        return registry;
    }

    synchronized void register(ViewAttacher attacher) {
        attachers.add(attacher);
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            attacher.attach(activity.getWindow().getDecorView());
        }
    }

    synchronized void unregister(ViewAttacher attacher) {
        attachers.remove(attacher);
    }

    private synchronized List<ViewAttacher> copyAttachers() {
        return new ArrayList<ViewAttacher>(attachers);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Walks a copy taken under the lock, so attachers that are registered or removed during a
        // callback do not disturb the loop.
        for (ViewAttacher attacher : copyAttachers()) {
            attacher.attach(view);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        View view = activity.getWindow().getDecorView();
        for (ViewAttacher attacher : copyAttachers()) {
            attacher.detach(view);
        }
    }
}
