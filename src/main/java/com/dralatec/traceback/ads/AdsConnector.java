/*
 * Wraps one connector page as an ad component. Each descriptive getter reads one field of the
 * page. The component's own state is a loaded flag and the list of event types it has received.
 * Events are recorded only between markLoaded and shutdown. Shutdown resets both, so a later
 * markLoaded starts with an empty list.
 */
package com.dralatec.traceback.ads;

import android.content.Context;

import com.dralatec.traceback.DralatecAdsCustomData;
import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * An ad component built from a connector page and the bridge of its ad network.
 */
final class AdsConnector implements AdComponent {
    private final Context context;
    private final PageConfig page;
    private final IAgent agent;
    private final ConnectorStore store;
    private final ScriptBridge bridge;
    private final List<String> events = new ArrayList<String>();
    private DralatecAdsCustomData adsCustomData;
    private boolean loaded;

    AdsConnector(Context context, PageConfig page, IAgent agent, ConnectorStore store, ScriptBridge bridge) {
        this.context = context;
        this.page = page;
        this.agent = agent;
        this.store = store;
        this.bridge = bridge;
    }

    void setAdsCustomData(DralatecAdsCustomData adsCustomData) {
        this.adsCustomData = adsCustomData;
    }

    @Override
    public String getKey() {
        return page.get(PageConfig.KEY);
    }

    @Override
    public String getName() {
        return page.get(PageConfig.NAME);
    }

    @Override
    public String getStatus() {
        return page.get(PageConfig.STATUS);
    }

    @Override
    public String getValue() {
        return page.get(PageConfig.VALUE);
    }

    @Override
    public String getStartDate() {
        return page.get(PageConfig.START_DATE);
    }

    @Override
    public String getEndDate() {
        return page.get(PageConfig.END_DATE);
    }

    @Override
    public String getExpiry() {
        return page.get(PageConfig.EXPIRY);
    }

    @Override
    public void markLoaded() {
        loaded = true;
    }

    @Override
    public void dispatch(String type, List<Object> args) {
        // An event that arrives before markLoaded or after shutdown is dropped, not queued. Only
        // its type is stored, never its arguments, and repeated types are each kept.
        if (loaded) {
            events.add(type);
        }
    }

    @Override
    public void shutdown() {
        loaded = false;
        events.clear();
    }
}
