package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Receives the lifecycle of a tracked object of type {@code T} with id {@code K}, each step with
 * its event JSON.
 */
public interface BaseListener<K, T> {
    void handleStart(JSONObject json, K id, T object);

    void handleEnd(JSONObject json, K id, T object);

    /**
     * The With variants take a parent id and the related object, and handleChange takes the new
     * value.
     */
    void handleStartWith(JSONObject json, K parentId, Object with, T object);

    void handleChange(JSONObject json, K id, Object to, T object);

    void handleUpdate(JSONObject json, K id, T object);

    void handleRemove(JSONObject json, K id, T object);

    void handleEndWith(JSONObject json, K parentId, Object with, T object);

    void handleFinish(JSONObject json, K id, T object);
}
