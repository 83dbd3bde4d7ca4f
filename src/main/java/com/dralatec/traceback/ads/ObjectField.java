package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * A value reached from a container: through a field, or as an element of a collection or map.
 */
public interface ObjectField<T> {

    T get();

    /**
     * Writes the value back where get reads it.
     */
    void set(T value);

    Field getField();
}
