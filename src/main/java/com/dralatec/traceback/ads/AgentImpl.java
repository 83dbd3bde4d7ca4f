/*
 * Gives connectors a set of shared services. The constructor starts a dedicated thread, and both
 * the event tracker and the connectors post to its handler. Adapter scripts are fetched through
 * the settings store. The rest are reflection and JSON helpers. Once shutdown quits the thread,
 * later posts to the handler no longer run. The common config object is shared and mutable and is
 * handed out as is. Frame listener changes are synchronized on the agent.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.widget.VideoView;

import com.dralatec.traceback.IAgent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The agent the provider hands its connectors: the event sender, the connector thread and the
 * remote adapter scripts from the settings store.
 */
final class AgentImpl implements IAgent {
    private final SettingsStore settingsStore;
    private final EventSender eventSender;
    private final HandlerThread connectorThread;
    private final Handler connectorHandler;
    private final JSONObject commonConfig = new JSONObject();
    private final List<FrameListener> frameListeners = new ArrayList<FrameListener>();
    private final ReflectionUtils reflection = new ReflectionUtils();

    AgentImpl(Context context, SettingsStore settingsStore, EventDispatcher dispatcher) {
        this.settingsStore = settingsStore;
        // The thread has to be started before getLooper, which waits until the looper exists. The
        // handler is bound to that looper, and the tracker built next gets that handler.
        this.connectorThread = new HandlerThread(AgentImpl.class.getSimpleName());
        this.connectorThread.start();
        this.connectorHandler = new Handler(connectorThread.getLooper());
        this.eventSender = new AdEventTracker(context, connectorHandler, dispatcher);
    }

    @Override
    public EventSender getAdEventSender() {
        return eventSender;
    }

    @Override
    public Handler getConnectorHandler() {
        return connectorHandler;
    }

    @Override
    public String loadAdapter(JsTemplates.AdapterNames adapterNames, JsConfig callback) {
        return settingsStore.fetch(adapterNames, callback);
    }

    @Override
    public void shutdown() {
        // quitSafely lets messages that are already due run and then stops the looper, so later
        // posts are dropped. Nothing here starts the thread again.
        connectorThread.quitSafely();
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type) {
        // Zero masks require no modifier and exclude none, so the first declared field of exactly
        // that type matches.
        return getFirstFieldOfType(owner, type, 0, 0);
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type, int modifiers, int excludedModifiers) {
        // Searches only the fields declared on owner itself, not inherited ones, in
        // getDeclaredFields order. The type has to match exactly, so a field whose type is a
        // subtype does not match. For example, modifiers STATIC with excluded FINAL picks a static
        // field that is not final. Returns null when no field matches.
        for (Field field : owner.getDeclaredFields()) {
            int fieldModifiers = field.getModifiers();
            if (field.getType() == type && (fieldModifiers & modifiers) == modifiers
                    && (fieldModifiers & excludedModifiers) == 0) {
                // The field is made accessible before it is returned, so callers can read private
                // fields without another step.
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    @Override
    public String getFirstString(Class owner, String pattern) {
        return ReflectionUtils.findStringFieldByPattern(owner, pattern);
    }

    @Override
    public JSONObject getCommonConfig() {
        return commonConfig;
    }

    @Override
    public synchronized void setupFrameListener(FrameListener listener) {
        // The add and remove are synchronized so that concurrent changes to the list don't
        // interleave. remove drops only the first equal entry.
        frameListeners.add(listener);
    }

    @Override
    public synchronized void removeFrameListener(FrameListener listener) {
        frameListeners.remove(listener);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json) {
        return JsonUtils.copyJson(json, false);
    }

    @Override
    public JSONObject copyJSONObject(JSONObject json, boolean deep) {
        return JsonUtils.copyJson(json, deep);
    }

    @Override
    public void copyJSONEntries(JSONObject target, JSONObject source) {
        JsonUtils.putAll(target, source);
    }

    @Override
    public String getFirstKey(JSONObject json, JSONArray keys) {
        return JsonUtils.findFirstExistingKey(json, keys);
    }

    @Override
    public String getFirstRegexMatch(String text, JSONArray patterns) {
        return StringUtils.findFirstMatchInArray(text, patterns);
    }

    @Override
    public boolean matchesOne(String text, JSONArray patterns) {
        return JsonUtils.matchesAnyPattern(text, patterns);
    }

    @Override
    public String getFirstQueryParam(String url, JSONArray names) {
        return StringUtils.getFirstQueryParam(url, names);
    }

    @Override
    public MediaPlayer getMediaPlayer(VideoView videoView) {
        try {
            // Reads the MediaPlayer-typed field that VideoView declares. Returns null when the
            // platform's VideoView has no such field or the read is refused.
            Field field = getFirstFieldOfType(VideoView.class, MediaPlayer.class);
            return field == null ? null : (MediaPlayer) field.get(videoView);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    @Override
    public <T> T getObject(Class owner, Object obj, FieldDef key, T defaultValue) throws Exception {
        Field field = reflection.findField(owner, key);
        // The default is returned only when no field is found. Errors from the read itself reach
        // the caller through the declared Exception.
        if (field == null) {
            return defaultValue;
        }
        field.setAccessible(true);
        // The cast is unchecked, so a wrong T fails only where the caller uses the value.
        return (T) field.get(obj);
    }

    @Override
    public void sendErrorForIntegration(String tag, String message, JSONObject integrationInfo, Exception error) {
        ErrorReporter.logToSink(tag, message, null, error, integrationInfo, false);
    }
}
