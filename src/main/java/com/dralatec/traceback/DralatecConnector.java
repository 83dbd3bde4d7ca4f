/*
 * Exposes what a connector's handlers read from it: the app context, the agent, the app key and
 * user id, the SDK version, the ad fields, custom data, and its remote and integration settings.
 */
package com.dralatec.traceback;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * An ad network connector as its handlers see it.
 */
public interface DralatecConnector {
    Context getContext();

    IAgent getAgent();

    String getAppKey();

    String getUserId();

    String getFullSdkVersion();

    List<String> getAdFields();

    DralatecAdsCustomData getAdsCustomData();

    String getWebViewJs();

    JSONObject getRemoteConfig();

    JSONObject getIntegrationInfo();
}
