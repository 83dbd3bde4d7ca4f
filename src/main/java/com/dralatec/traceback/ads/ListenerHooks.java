package com.dralatec.traceback.ads;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Reads the listeners that a view holds (a View keeps them in its ListenerInfo), so that a
 * wrapper can be put in front of them.
 */
final class ListenerHooks {

    static View.OnTouchListener getTouchListener(View view) {
        return (View.OnTouchListener) getListener(view, "mOnTouchListener");
    }

    static View.OnClickListener getClickListener(View view) {
        return (View.OnClickListener) getListener(view, "mOnClickListener");
    }

    // Returns null when the view has no listener of that kind.
    private static Object getListener(View view, String name) {
        try {
            // mListenerInfo is a hidden View field, reached by reflection; where it is absent the
            // catch gives null.
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            // A view that never had a listener set may have no ListenerInfo yet.
            if (info == null) {
                return null;
            }
            // Looked up on the info's own class only, not its superclasses.
            Field listenerField = info.getClass().getDeclaredField(name);
            listenerField.setAccessible(true);
            return listenerField.get(info);
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access is read as no listener.
            return null;
        }
    }
}
