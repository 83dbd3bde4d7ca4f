package com.dralatec.traceback.ads;

import org.json.JSONArray;

/**
 * Maps each item of a JSON array; JsonUtils.mapArray reads the array through it.
 */
public interface MapperFunc<T> extends JsonUtils.ItemReader<T> {

    T apply(Object item);

    @Override
    default T readItem(JSONArray array, int index) {
        // opt gives null past the end, so apply must accept null.
        return apply(array.opt(index));
    }
}
