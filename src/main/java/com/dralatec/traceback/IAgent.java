package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dralatec.traceback.ads.EventSender;
import com.dralatec.traceback.ads.FieldDef;
import com.dralatec.traceback.ads.FrameListener;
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

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    /**
     * Puts each entry of the second object into the first.
     */
    void copyJSONEntries(JSONObject target, JSONObject source);

    /**
     * The first of the keys that the object holds, or null.
     */
    String getFirstKey(JSONObject json, JSONArray keys);

    /**
     * The first match in the text of the patterns in order, or null.
     */
    String getFirstRegexMatch(String text, JSONArray patterns);

    boolean matchesOne(String text, JSONArray patterns);

    /**
     * The value in the URL of the first of the parameters it holds, or null.
     */
    String getFirstQueryParam(String url, JSONArray names);

    MediaPlayer getMediaPlayer(VideoView videoView);

    /**
     * The value of the owner class's first field that the key describes, read from the object
     * (null for a static field), or the default when the class has none.
     */
    <T> T getObject(Class owner, Object obj, FieldDef key, T defaultValue) throws Exception;

    void sendErrorForIntegration(String tag, String message, JSONObject integrationInfo, Exception error);
}
