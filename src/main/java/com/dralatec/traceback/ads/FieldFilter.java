package com.dralatec.traceback.ads;

import java.lang.reflect.Field;

/**
 * The fields of a container that an ObjectFieldFactory search goes through.
 */
public interface FieldFilter {

    /**
     * The container may be any object; the filter alone decides which fields are searched.
     */
    Field[] getFields(Object container);
}
