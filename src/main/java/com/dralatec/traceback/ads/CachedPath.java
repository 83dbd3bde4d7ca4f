package com.dralatec.traceback.ads;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The fields a search went through: one list of fields from the container, then one more for each
 * collection or map element it went into.
 */
final class CachedPath {

    private final List<List<Field>> paths = new ArrayList<List<Field>>();

    CachedPath() {
        // Starts with one list so push works before any enter.
        enter();
    }

    List<List<Field>> getPaths() {
        return paths;
    }

    void push(Field field) {
        paths.get(paths.size() - 1).add(field);
    }

    void pop(Field field) {
        List<Field> fields = paths.get(paths.size() - 1);
        // Removes the last occurrence of the field. A field not in the list gives index -1, and
        // remove throws.
        fields.remove(fields.lastIndexOf(field));
    }

    void enter() {
        paths.add(new ArrayList<Field>());
    }

    void exit() {
        // Each exit must match an enter. Exiting past the constructor's list empties paths, and
        // push then throws.
        paths.remove(paths.size() - 1);
    }
}
