/*
 * Puts a purchase's product id, price and currency into a JSON object under fixed keys, then
 * dispatches it through the given dispatcher as an IN_APP_PURCHASE event.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the event for a completed in-app purchase.
 */
final class PurchaseReporter {
    static final String IN_APP_PURCHASE = "IN_APP_PURCHASE";
    static final String PRODUCT_ID = "PRODUCT_ID";
    static final String PRICE = "PRICE";
    static final String CURRENCY = "CURRENCY";

    private PurchaseReporter() {
    }

    static void report(String productId, double price, String currency, EventDispatcher dispatcher) {
        JSONObject data = new JSONObject();
        // JSONObject rejects a NaN or infinite price, so that put throws and the later keys are
        // skipped. For a NaN price the event still goes out, carrying only PRODUCT_ID.
        try {
            data.put(PRODUCT_ID, productId);
            data.put(PRICE, price);
            data.put(CURRENCY, currency);
        } catch (JSONException ignored) {
        }
        dispatcher.dispatch(IN_APP_PURCHASE, data);
    }
}
