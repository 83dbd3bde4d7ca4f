package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Finds the views of a class in a view tree or an activity's window.
 */
final class ViewFinder {

    private ViewFinder() {
    }

    /** The activity that a view's context belongs to, or null. */
    static Activity getActivity(View view) {
        Context context = view.getContext();
        // Walks the wrapper chain, since a view's context may wrap the activity rather than be the
        // activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Null when the chain ends in a context that is not an activity, such as the application
        // context.
        return null;
    }

    /** Whether the view is of the class (exactly, when exact), carries the tag when one is given and has none of the excluded ids. */
    static boolean matches(View view, Class type, String tag, List<Integer> excludedIds) {
        // Always a non-exact match, so subclasses of the type match too.
        return matches(view, type, tag, false, excludedIds);
    }

    private static boolean matches(View view, Class type, String tag, boolean exact, List<Integer> excludedIds) {
        // With exact set, only the class itself matches and a subclass does not.
        if (view == null || type == null || !(exact ? view.getClass() == type : type.isInstance(view))) {
            return false;
        }
        // A null tag skips this test; a given tag must equal the view's tag.
        if (tag != null && !tag.equals(view.getTag())) {
            return false;
        }
        return excludedIds == null || !excludedIds.contains(view.getId());
    }

    /** Adds the matching views below the root to found; recursive also searches inside each match. */
    static void findInView(View root, Class type, String tag, boolean exact, boolean recursive, List<Integer> excludedIds, List found) {
        // A depth of -1 only goes down from there (-2, -3, ...) and never reaches 0, so the whole
        // tree is searched.
        find(root, type, tag, exact, recursive, excludedIds, found, -1);
    }

    /** Like findInView over the activity's window, down to maxDepth levels (-1: all). */
    static void findInActivity(Activity activity, Class type, int maxDepth, String tag, boolean exact, boolean recursive, List<Integer> excludedIds, List found) {
        // maxDepth counts from the decor view: 1 checks its direct children only, and 0 finds
        // nothing.
        find(activity.getWindow().getDecorView(), type, tag, exact, recursive, excludedIds, found, maxDepth);
    }

    private static void find(View root, Class type, String tag, boolean exact, boolean recursive, List<Integer> excludedIds, List found, int depth) {
        // The root itself is never tested, only the views below it.
        if (!(root instanceof ViewGroup) || depth == 0) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            boolean match = matches(child, type, tag, exact, excludedIds);
            if (match) {
                found.add(child);
            }
            // Without recursive, a match's subtree is skipped, so views nested inside a match are
            // not reported; non-matching children are always searched.
            if (!match || recursive) {
                find(child, type, tag, exact, recursive, excludedIds, found, depth - 1);
            }
        }
    }
}
