package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.dralatec.traceback.IAgent;

import org.json.JSONObject;

import java.lang.reflect.Field;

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

    AgentImpl(Context context, SettingsStore settingsStore, EventDispatcher dispatcher) {
        this.settingsStore = settingsStore;
        this.eventSender = new EventSender(dispatcher);
        this.connectorThread = new HandlerThread(AgentImpl.class.getSimpleName());
        this.connectorThread.start();
        this.connectorHandler = new Handler(connectorThread.getLooper());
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
        connectorThread.quitSafely();
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type) {
        return getFirstFieldOfType(owner, type, 0, 0);
    }

    @Override
    public Field getFirstFieldOfType(Class owner, Class type, int modifiers, int excludedModifiers) {
        for (Field field : owner.getDeclaredFields()) {
            int fieldModifiers = field.getModifiers();
            if (field.getType() == type && (fieldModifiers & modifiers) == modifiers
                    && (fieldModifiers & excludedModifiers) == 0) {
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
}
