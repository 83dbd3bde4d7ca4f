package com.dralatec.traceback;

import android.os.Handler;

import java.lang.reflect.Field;

import org.json.JSONObject;

import com.dralatec.traceback.ads.EventSender;
import com.dralatec.traceback.ads.JsConfig;
import com.dralatec.traceback.ads.JsTemplates;

/**
 * What the SDK's agent offers its provider and connectors: the event sender, the connector thread
 * and the remote adapter scripts.
 */
public interface IAgent {
    EventSender getAdEventSender();

    Handler getConnectorHandler();

    String loadAdapter(JsTemplates.AdapterNames adapterNames, JsConfig callback);

    void shutdown();

    /**
     * Returns the first field declared by the class that is of the given type, or null.
     */
    Field getFirstFieldOfType(Class owner, Class type);

    /**
     * Returns the first field declared by the class that is of the given type, has all the
     * modifiers given and none of the excluded ones, or null.
     */
    Field getFirstFieldOfType(Class owner, Class type, int modifiers, int excludedModifiers);

    /**
     * Returns the value of the first static String field of the class that matches the pattern,
     * or null.
     */
    String getFirstString(Class owner, String pattern);

    /**
     * The config that every connector starts from before its own is merged in.
     */
    JSONObject getCommonConfig();
}
