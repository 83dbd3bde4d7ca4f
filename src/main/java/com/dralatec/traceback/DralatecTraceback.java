/*
 * Declares the SDK's public calls as abstract methods, with a single static accessor that returns
 * the TracebackSdk instance. The calls cover start and shutdown, user identity and consent, tags
 * and country, purchase and ad event reporting, and the listeners and custom data hooks the app
 * supplies.
 */
package com.dralatec.traceback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.dralatec.traceback.ads.TracebackSdk;

import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's public entry point. {@link TracebackSdk} implements it.
 */
public abstract class DralatecTraceback {

    /**
     * Delegates to TracebackSdk.getInstance() on every call, so each caller reaches whatever
     * instance that class returns.
     */
    public static DralatecTraceback getInstance() {
        return TracebackSdk.getInstance();
    }

    /**
     * The four initialize overloads take an Application or an Activity, each with or without a
     * DralatecConfig, and every one of them needs the appKey.
     */
    public abstract void initialize(Application app, String appKey);

    public abstract void initialize(Application app, String appKey, DralatecConfig config);

    public abstract void initialize(Activity activity, String appKey);

    public abstract void initialize(Activity activity, String appKey, DralatecConfig config);

    public abstract void shutdown();

    public abstract void setUserConsent(boolean accepted);

    /**
     * The id comes through the callback, not as a return value, so the caller cannot rely on
     * having it when this method returns.
     */
    public abstract void getGAIDWithFallbackAsync(Context context, UidReadyCallback callback);

    public abstract void changeUserId(String newUserId);

    public abstract void addExtraUserId(String extraUserId);

    public abstract void setAdListener(AdListener adListener);

    public abstract void overrideCountryCode(String countryCode);

    public abstract void addTags(List<String> tags);

    public abstract void removeTags(List<String> tags);

    public abstract void onInAppPurchaseCompleted(String productId, double price, String currency);

    public abstract void onCrossPromotionAdDisplayed(Object source, Advertising.AdType type, String id);

    public abstract void onCrossPromotionAdClicked(Object source, Advertising.AdType type, String id);

    public abstract void onCrossPromotionAdClosed(Object source, Advertising.AdType type, String id);

    public abstract void setConnectorStatusListener(ConnectorStatusListener connectorStatusListener);

    public abstract void setAdsCustomData(DralatecAdsCustomData adsCustomData);

    public abstract void onAdDisplayed(String adProviderId, Advertising.AdType type, JSONObject metadata);

    public abstract void onAdClicked(String adProviderId, Advertising.AdType type, JSONObject metadata);

    public abstract void onVideoCompleted(String adProviderId, Advertising.AdType type, JSONObject metadata);

    public abstract void onAdClosed(String adProviderId, Advertising.AdType type, JSONObject metadata);
}
