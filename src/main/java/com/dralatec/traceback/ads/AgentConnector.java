/*
 * Holds the shared state an ad connector needs: the application context, its agent, a JSON config,
 * a JavaScript string and a list of ad listeners. Subclasses supply getVersion and read state
 * through getJsCode, getMergedConfig and copyAdListeners. Both loaders work in layers: first a
 * default value, then the value loadAdapter returns, then any value its callback delivers. Only
 * the JavaScript callback notifies the listeners. shutdown unregisters and releases each listener
 * on the calling thread, then clears the list on the main thread. Most methods also update the
 * static counters flowState and flowShadow.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.text.TextUtils;

import com.dralatec.traceback.ConnectorAdListener;
import com.dralatec.traceback.IAgent;
import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base implementation of an interface with an ad component
 */
public abstract class AgentConnector implements AdComponent {
    public static final String TAG = "";

    // Counters for the parity checks that guard the never-taken throwing branches
    private static int flowState = 1;
    private static int flowShadow = 0;
    /**
     * decodeLiteral subtracts this from every character after adding that call's shift.
     */
    private static int keyOffset = 160;

    // Context
    private Context context;
    // General
    private IAgent agent;
    // Ads
    private JSONObject config;
    /**
     * Gets notifyListener whenever an adapter callback delivers new JavaScript; shutdown releases
     * the listeners and empties the list.
     */
    private List<ConnectorAdListener> adListeners;

    /**
     * Stays null until setJsCode receives a non-empty value, because empty strings are ignored.
     */
    private String jsCode;

    protected AgentConnector(Context context, IAgent agent) {
        // Keeps the application context, not the passed one, so the connector does not pin a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.agent = agent;
        this.adListeners = new ArrayList<ConnectorAdListener>();
        // Starts as an empty object so getMergedConfig can run before any loadRemoteConfig call.
        this.config = new JSONObject();
    }

    public Context getContext() {
        int step = flowState;
        int next = step + 57;
        flowShadow = next % 128;
        Context context2 = this.context;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step += 33;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return context2;
    }

    public IAgent getAgent() {
        int step = flowState + 95;
        flowShadow = step % 128;
        IAgent iAgent = this.agent;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        step = flowShadow + 41;
        flowState = step % 128;
        return iAgent;
    }

    public void addAdListener(ConnectorAdListener adListener) {
        int step = flowState + 11;
        flowShadow = step % 128;
        this.adListeners.add(adListener);
        step = flowShadow + 19;
        flowState = step % 128;
    }

    public void loadWebViewJs(String defaultJs) {
        int step = flowState + 21;
        flowShadow = step % 128;
        // Only the default is applied here; no adapter is loaded and no listener is notified.
        setJsCode(defaultJs);
        step = flowState + 21;
        flowShadow = step % 128;
    }

    public void loadWebViewJs(String defaultJs, String agentId, String identifier) {
        final AgentConnector connector = this;
        setJsCode(defaultJs);
        // The default goes in first, so it survives if the adapter returns null or empty. A
        // non-empty return value replaces it. The callback result replaces it again and then
        // notifies every listener.
        setJsCode(getAgent().loadAdapter(new JsTemplates.AdapterNames(agentId, identifier), new JsConfig() {
            @Override
            public final void onResult(String result) {
                connector.setJsCode(result);
                notifyAdListeners(connector);
            }
        }));
        int step = flowShadow + 105;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((AgentConnector) null).superHashCode();
        }
    }

    protected final synchronized String getJsCode() {
        int step = flowState + 55;
        flowShadow = step % 128;
        String str = this.jsCode;
        if (step % 2 != 0) {
            ((AgentConnector) null).superHashCode();
        }
        step = flowState + 25;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return str;
    }

    public void loadRemoteConfig(String defaultConfig, String nameSpace, String key) {
        final AgentConnector connector = this;
        parseConfig(defaultConfig);
        // Works like loadWebViewJs, except that no listener is notified. Each parseConfig call
        // replaces the whole config instead of merging into it.
        parseConfig(getAgent().loadAdapter(new JsTemplates.AdapterNames(nameSpace, key), new JsConfig() {
            @Override
            public final void onResult(String result) {
                connector.parseConfig(result);
            }
        }));
        int step = flowState + 105;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            int quotient = 62 / 0;
        }
    }

    protected final synchronized JSONObject getMergedConfig() {
        JSONObject copyJSONObject;
        int step = flowState + 119;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            copyJSONObject = JsonUtils.copyJson(getAgent().getCommonConfig(), false);
            JsonUtils.mergeJson(copyJSONObject, this.config, false);
            int quotient = 96 / 0;
        } else {
            // Starts from the agent's common config via copyJson and merges this connector's
            // config into it via mergeJson.
            copyJSONObject = JsonUtils.copyJson(getAgent().getCommonConfig(), false);
            JsonUtils.mergeJson(copyJSONObject, this.config, false);
        }
        return copyJSONObject;
    }

    @Override
    public void shutdown() {
        final AgentConnector connector = this;
        // Listeners are unregistered and released here on the caller's thread. Emptying the list
        // is posted to the main thread, so the list still holds them until that runnable runs.
        Iterator<ConnectorAdListener> it = this.adListeners.iterator();
        int step = flowState + 69;
        flowShadow = step % 128;
        while (it.hasNext()) {
            step = flowState + 89;
            flowShadow = step % 128;
            ConnectorAdListener next = it.next();
            next.unregisterFromAllEvents();
            next.release();
        }
        ThreadPoster.runOnMainThread(new SafeRunnable() {
            @Override
            public final void safeRun() {
                connector.adListeners.clear();
            }
        });
    }

    public abstract String getVersion();

    /**
     * Returns the subclass's getVersion value unchanged.
     */
    public String getFullSdkVersion() {
        int step = flowState + 33;
        flowShadow = step % 128;
        String version = getVersion();
        step = flowShadow + 109;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((AgentConnector) null).superHashCode();
        }
        return version;
    }

    public List<String> getAdFields() {
        // The default has no fields; subclasses can override this method because it is not final.
        ArrayList<String> fields = new ArrayList<String>(0);
        int step = flowShadow + 77;
        flowState = step % 128;
        return fields;
    }

    /**
     * Synchronized with getJsCode, so a reader sees either the old string or the new one.
     */
    private synchronized void setJsCode(String jsCode2) {
        int step = flowState + 59;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            boolean isEmpty = TextUtils.isEmpty(jsCode2);
            ((AgentConnector) null).superHashCode();
            if (isEmpty) {
                return;
            }
        } else if (TextUtils.isEmpty(jsCode2)) {
            // TextUtils.isEmpty is true for both null and "". Either input returns early and keeps
            // the previous code.
            return;
        }
        this.jsCode = jsCode2;
        step = flowState + 119;
        flowShadow = step % 128;
    }

    private synchronized void parseConfig(String json) {
        int step = flowShadow + 23;
        flowState = step % 128;
        if (step % 2 != 0) {
            if (TextUtils.isEmpty(json)) {
                return;
            }
        } else {
            boolean isEmpty = TextUtils.isEmpty(json);
            int quotient = 11 / 0;
            if (isEmpty) {
                return;
            }
        }
        try {
            // Replaces the config outright, so keys absent from the new JSON are dropped.
            this.config = new JSONObject(json);
        } catch (JSONException e) {
            // Malformed JSON is logged through ErrorReporter, and the method returns without
            // touching the previous config.
            ErrorReporter.logFull(decodeLiteral(23, 263, 16, false,
                    "").intern(),
                    decodeLiteral(33, 257, 29, false,
                    "").intern(), e);
            return;
        }
        step = flowState + 119;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            int quotient = 74 / 0;
        }
    }

    /**
     * Returns a snapshot, so callers can iterate while listeners are added or the list is cleared.
     * A null list yields a new empty list.
     */
    protected final synchronized List<ConnectorAdListener> copyAdListeners() {
        int step = flowShadow + 45;
        flowState = step % 128;
        if (step % 2 == 0) {
            List<ConnectorAdListener> list = this.adListeners;
            int quotient = 6 / 0;
            if (list != null) {
                return new ArrayList<ConnectorAdListener>(this.adListeners);
            }
        } else if (this.adListeners != null) {
            return new ArrayList<ConnectorAdListener>(this.adListeners);
        }
        ArrayList<ConnectorAdListener> arrayList = new ArrayList<ConnectorAdListener>();
        step = flowShadow + 99;
        flowState = step % 128;
        return arrayList;
    }

    /**
     * Static and given the connector explicitly because it is called from the anonymous callback
     * in loadWebViewJs. The loop iterates the live list, not a copy.
     */
    private static void notifyAdListeners(AgentConnector agentConnector) {
        int step = flowShadow + 115;
        flowState = step % 128;
        Iterator<ConnectorAdListener> it = agentConnector.adListeners.iterator();
        while (it.hasNext()) {
            step = flowShadow + 119;
            flowState = step % 128;
            it.next().notifyListener();
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        step = flowShadow + 111;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((AgentConnector) null).superHashCode();
        }
    }

    // Decodes an encoded literal: shifts each char, then optionally rotates and reverses
    private static String decodeLiteral(int length, int before, int after, boolean condition, String input) {
        // The input must hold at least length characters. A null input makes chars null, so the
        // first loop throws NullPointerException whenever length is greater than 0.
        Object source = input;
        int step = flowState + 23;
        flowShadow = step % 128;
        if (step % 2 != 0) {
            int nullLength = ((Object[]) null).length;
            if (input != null) {
                source = input.toCharArray();
            }
        } else if (input != null) {
            source = input.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] c = new char[length];
        for (int index = 0; index < length; index++) {
            step = flowState + 13;
            flowShadow = step % 128;
            // Each character is shifted by before and then by minus keyOffset. The char cast wraps
            // the result modulo 65536.
            c[index] = (char) (chars[index] + before);
            c[index] -= keyOffset;
        }
        if (after > 0) {
            char[] copy = new char[length];
            System.arraycopy(c, 0, copy, 0, length);
            // Rotates left by after. For example, with length 4, after 1 and c = "abcd", split is
            // 3: "a" moves to index 3 and "bcd" to indices 0 to 2, giving "bcda". The value of
            // after must not exceed length, or split turns negative and arraycopy throws.
            int split = length - after;
            System.arraycopy(copy, 0, c, split, after);
            System.arraycopy(copy, after, c, 0, split);
        }
        if (condition) {
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                step = flowShadow + 103;
                flowState = step % 128;
                if (step % 2 == 0) {
                    reversed[index] = c[length >> index >>> 1];
                    index += 83;
                    continue;
                }
                // Plain reversal: with length 4, "bcda" becomes "adcb".
                reversed[index] = c[length - index - 1];
                index++;
            }
            c = reversed;
        }
        return String.valueOf(c);
    }

    /**
     * Returns Object's hashCode, the identity hash, bypassing any subclass override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
