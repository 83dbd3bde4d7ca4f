package com.TelnoVel.RedHerring;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * RedHerring's listener for its BillingManager: records each result in App's purchase fields,
 * where the game reads them. SKU details asked for with querySkuDetailsAsync fill App.aSkuDetails,
 * which the purchase flow reads.
 */
public class BillingListener implements BillingManager.BillingUpdatesListener, SkuDetailsResponseListener {

	@Override
	public void onBillingClientSetupFinished() {
		// BillingManager queries the purchases itself once set up; their results come to onPurchasesUpdated
	}

	@Override
	public void onConsumeFinished(String token, int result) {
		// Any code other than OK counts as FAIL. The token is not read, so every consumed purchase
		// reports through the same status field.
		App.it.purchaseStatus = (result == BillingResponseCode.OK) ? App.SUCCESS : App.FAIL;
	}

	/**
	 * purchases holds every verified purchase the manager has; each SKU maps to its purchase state.
	 */
	@Override
	public void onPurchasesUpdated(List <Purchase> purchases, int billingResponseCode) {
		// Codes not listed here, such as service errors, all collapse to FAIL.
		switch (billingResponseCode) {
			case BillingResponseCode.OK:                 App.it.purchaseStatus = App.SUCCESS;        break;
			case BillingResponseCode.USER_CANCELED:      App.it.purchaseStatus = App.USER_CANCELLED; break;
			case BillingResponseCode.ITEM_ALREADY_OWNED: App.it.purchaseStatus = App.ALREADY_OWNED;  break;
			default:                                     App.it.purchaseStatus = App.FAIL;
		}
		// A new list replaces the old one, and the map is cleared in place, so both hold only this
		// call's purchases. An empty list leaves both empty.
		App.it.saPurchaseSKUs = new ArrayList <>();
		App.it.hmPurchaseInfo.clear ();
		for (Purchase purchase : purchases) {
			App.it.saPurchaseSKUs.add (purchase.getSku ());
			// A SKU listed twice appears twice in the list, but the map keeps the state of its
			// last purchase.
			App.it.hmPurchaseInfo.put (purchase.getSku (), purchase.getPurchaseState ());
		}
	}

	@Override
	public void onSkuDetailsResponse(BillingResult result, List <SkuDetails> skuDetailsList) {
		// A failed query leaves details from earlier queries in place.
		if (result.getResponseCode () != BillingResponseCode.OK) return;
		// Created on the first successful answer, then only added to. A SKU queried again has its
		// details overwritten.
		if (App.it.aSkuDetails == null) App.it.aSkuDetails = new HashMap <>();
		for (SkuDetails skuDetails : skuDetailsList) {
			App.it.aSkuDetails.put (skuDetails.getSku (), skuDetails);
		}
	}
}
