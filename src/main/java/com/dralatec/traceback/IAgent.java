package com.dralatec.traceback;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.VideoView;

import com.dralatec.traceback.ads.EventSender;
import com.dralatec.traceback.ads.FieldDef;
import com.dralatec.traceback.ads.FrameListener;
import com.dralatec.traceback.ads.JsConfig;
import com.dralatec.traceback.ads.JsTemplates;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the SDK's agent offers its connectors and bridges: the event sender, the connector thread,
 * remote scripts and configs, and reflection and JSON helpers.
 */
public interface IAgent {
    EventSender getAdEventSender();

    Handler getConnectorHandler();

    String loadAdapter(JsTemplates.AdapterNames adapterNames, JsConfig callback);

    String getWebViewJs(String agentId, String identifier, JsConfig callback);

    String getConfig(String nameSpace, String key, JsConfig callback);

    JSONObject getCommonConfig();

    JSONObject copyJSONObject(JSONObject json);

    JSONObject copyJSONObject(JSONObject json, boolean deep);

    void copyJSONEntries(JSONObject target, JSONObject source);

    String getFirstKey(JSONObject json, JSONArray keys);

    String getFirstRegexMatch(String value, JSONArray regexes);

    boolean matchesOne(String value, JSONArray regexes);

    String getFirstQueryParam(String url, JSONArray params);

    String getFirstString(Class cls, String name);

    Field getFirstFieldOfType(Class cls, Class type);

    Field getFirstFieldOfType(Class cls, Class type, int modifiers, int skip);

    <T> T getObject(Class expected, Object obj, FieldDef key, T defaultValue) throws Exception;

    MediaPlayer getMediaPlayer(VideoView videoView);

    void setupFrameListener(FrameListener listener);

    void removeFrameListener(FrameListener listener);

    void sendErrorForIntegration(String tag, String message, JSONObject integrationInfo, Exception e);

    void shutdown();
}
