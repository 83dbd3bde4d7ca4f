package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Forwards web-view ad callbacks to the {@link AdEventRouter}.
 */
final class BridgeCallbackHandler extends ActivityAdHandler {
    private AdEventRouter owner;
    private boolean verbose;

    /**
     * Creates the bridge callback handler.
     *
     * @param owner   destination router for the forwarded events
     * @param verbose flag forwarded with every event
     */
    BridgeCallbackHandler(AdEventRouter owner, boolean verbose) {
        this.owner = owner;
        this.verbose = verbose;
    }

    /**
     * Forwards the start callback.
     *
     * @param data     event payload
     * @param rawView  web view of the callback
     * @param rawScope activity of the callback
     */
    @Override
    public void handleViewShown(JSONObject data, Object rawView, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 16, (byte) 66).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the start callback with an extra argument.
     *
     * @param data      event payload
     * @param rawView   web view of the callback
     * @param routeData extra argument forwarded with the event
     * @param rawScope  activity of the callback
     */
    @Override
    public void handleViewMessage(JSONObject data, Object rawView, Object routeData, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 20, (byte) 55).intern(), data, anchor, routeData, scope);
    }

    /**
     * Forwards the stop callback.
     *
     * @param data     event payload
     * @param rawView  web view of the callback
     * @param rawScope activity of the callback
     */
    @Override
    public void handleViewClicked(JSONObject data, Object rawView, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 8, (byte) 63).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the error callback.
     *
     * @param data     event payload
     * @param rawView  web view of the callback
     * @param rawScope activity of the callback
     */
    @Override
    public void handleViewClosed(JSONObject data, Object rawView, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 12, (byte) 92).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the error callback with an extra argument.
     *
     * @param data      event payload
     * @param rawView   web view of the callback
     * @param routeData extra argument forwarded with the event
     * @param rawScope  activity of the callback
     */
    @Override
    public void handleViewUpdate(JSONObject data, Object rawView, Object routeData, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 9, (byte) 12).intern(), data, anchor, routeData, scope);
    }

    /**
     * Forwards the resume callback.
     *
     * @param data     event payload
     * @param rawView  web view of the callback
     * @param rawScope activity of the callback
     */
    @Override
    public void handleViewAdded(JSONObject data, Object rawView, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 11, (byte) 90).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the resume callback with an extra argument.
     *
     * @param data      event payload
     * @param rawView   web view of the callback
     * @param routeData extra argument forwarded with the event
     * @param rawScope  activity of the callback
     */
    @Override
    public void handleViewChange(JSONObject data, Object rawView, Object routeData, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 15, (byte) 69).intern(), data, anchor, routeData, scope);
    }

    /**
     * Forwards the pause callback.
     *
     * @param data     event payload
     * @param rawView  web view of the callback
     * @param rawScope activity of the callback
     */
    @Override
    public void handleViewRemoved(JSONObject data, Object rawView, Object rawScope) {
        WebView anchor = (WebView) rawView;
        Activity scope = (Activity) rawScope;
        dispatch(decode("", 11, (byte) 31).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the pause-view callback.
     *
     * @param data     event payload
     * @param anchor   web view of the callback
     * @param scope    activity of the callback
     */
    @Override
    public void onViewAdded(JSONObject data, WebView anchor, Activity scope) {
        dispatch(decode("", 11, (byte) 90).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the start-view callback.
     *
     * @param data     event payload
     * @param anchor   web view of the callback
     * @param scope    activity of the callback
     */
    @Override
    public void onViewShown(JSONObject data, WebView anchor, Activity scope) {
        dispatch(decode("", 16, (byte) 66).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the start-view callback with an extra argument.
     *
     * @param data      event payload
     * @param anchor    web view of the callback
     * @param routeData extra argument forwarded with the event
     * @param scope     activity of the callback
     */
    @Override
    public void onViewUpdate(JSONObject data, WebView anchor, Object routeData, Activity scope) {
        dispatch(decode("", 9, (byte) 12).intern(), data, anchor, routeData, scope);
    }

    /**
     * Forwards the resume-view callback with an extra argument.
     *
     * @param data      event payload
     * @param anchor    web view of the callback
     * @param routeData extra argument forwarded with the event
     * @param scope     activity of the callback
     */
    @Override
    public void onViewChange(JSONObject data, WebView anchor, Object routeData, Activity scope) {
        dispatch(decode("", 15, (byte) 69).intern(), data, anchor, routeData, scope);
    }

    /**
     * Forwards the resume-view callback.
     *
     * @param data     event payload
     * @param anchor   web view of the callback
     * @param scope    activity of the callback
     */
    @Override
    public void onViewClicked(JSONObject data, WebView anchor, Activity scope) {
        dispatch(decode("", 8, (byte) 63).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the error-view callback.
     *
     * @param data     event payload
     * @param anchor   web view of the callback
     * @param scope    activity of the callback
     */
    @Override
    public void onViewClosed(JSONObject data, WebView anchor, Activity scope) {
        dispatch(decode("", 12, (byte) 92).intern(), data, anchor, null, scope);
    }

    /**
     * Forwards the pause-view callback with an extra argument.
     *
     * @param data      event payload
     * @param anchor    web view of the callback
     * @param routeData extra argument forwarded with the event
     * @param scope     activity of the callback
     */
    @Override
    public void onViewMessage(JSONObject data, WebView anchor, Object routeData, Activity scope) {
        dispatch(decode("", 20, (byte) 55).intern(), data, anchor, routeData, scope);
    }

    /**
     * Forwards the stop-view callback.
     *
     * @param data     event payload
     * @param anchor   web view of the callback
     * @param scope    activity of the callback
     */
    @Override
    public void onViewRemoved(JSONObject data, WebView anchor, Activity scope) {
        dispatch(decode("", 11, (byte) 31).intern(), data, anchor, null, scope);
    }

    private void dispatch(String suffix, JSONObject data, WebView viewRef, Object routeData, Activity context) {
        owner.fireAdEvent(new StringBuilder()
                .append(decode("", 19, (byte) 55).intern()).append(suffix).toString(),
                verbose, false, Arrays.asList(data, viewRef, routeData, context));
    }

    /**
     * Decodes an encoded literal: equal character pairs are shifted back by the seed,
     * other pairs are substituted through the alphabet grid.
     */
    private static String decode(String value, int length, byte seed) {
        var input = value != null
                ? value.toCharArray()
                : null;
        var table = alphabet;
        var modulus = gridSize;
        var remainder = new char[length];
        if (length % 2 != 0) {
            length--;
            remainder[length] = (char) (input[length] - seed);
        }
        for (int cursor = 1; cursor < length; cursor += 2) {
            char left = input[cursor - 1];
            char right = input[cursor];
            if (left == right) {
                remainder[cursor - 1] = (char) (left - seed);
                remainder[cursor] = (char) (right - seed);
                continue;
            }
            var leftRow = CharMath.row(left, modulus);
            var leftColumn = CharMath.column(left, modulus);
            var rightRow = CharMath.row(right, modulus);
            var rightColumn = CharMath.column(right, modulus);
            if (leftColumn != rightColumn) {
                if (leftRow == rightRow) {
                    var normalizedLeftColumn = CharMath.wrap(leftColumn, modulus);
                    var normalizedRightColumn = CharMath.wrap(rightColumn, modulus);
                    var leftIndex = CharMath.combine(leftRow, normalizedLeftColumn, modulus);
                    var rightIndex = CharMath.combine(rightRow, normalizedRightColumn, modulus);
                    remainder[cursor - 1] = table[leftIndex];
                    remainder[cursor] = table[rightIndex];
                    continue;
                }
                var leftIndex = CharMath.combine(leftRow, rightColumn, modulus);
                var rightIndex = CharMath.combine(rightRow, leftColumn, modulus);
                remainder[cursor - 1] = table[leftIndex];
                remainder[cursor] = table[rightIndex];
                continue;
            }
            var normalizedLeftRow = CharMath.wrap(leftRow, modulus);
            var normalizedRightRow = CharMath.wrap(rightRow, modulus);
            var leftIndex = CharMath.combine(normalizedLeftRow, leftColumn, modulus);
            var rightIndex = CharMath.combine(normalizedRightRow, rightColumn, modulus);
            remainder[cursor - 1] = table[leftIndex];
            remainder[cursor] = table[rightIndex];
        }
        return new String(remainder);
    }

    private static char gridSize = '\u0006';
    private static char[] alphabet = {};
}
