package com.TelnoVel.RedHerring;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static com.android.billingclient.api.BillingClient.FeatureType.SUBSCRIPTIONS;
import static com.android.billingclient.api.BillingClient.SkuType.INAPP;
import static com.android.billingclient.api.BillingClient.SkuType.SUBS;

/**
 * Handles many of the details of setting up an In-app Billing integration.
 */
public class BillingManager implements PurchasesUpdatedListener {
	/**
	 * Wraps BillingClient. It keeps every signature-verified purchase in mPurchases and reports
	 * through mBillingUpdatesListener.
	 */
	private final                      BillingUpdatesListener mBillingUpdatesListener;
	private final                      Activity               mActivity;
	private final                      List <Purchase>        mPurchases = new ArrayList <>();
	private static final         String TAG  = "BillingManager";

	// Default value of mBillingClientResponseCode until BillingManager was not yeat initialized
	private int mBillingClientResponseCode = BILLING_MANAGER_NOT_INITIALIZED;

	/**
	 * Set only by the connection callbacks. executeServiceRequest uses it to decide whether to
	 * reconnect first. mBillingClientResponseCode stays BILLING_MANAGER_NOT_INITIALIZED until the
	 * first setup result arrives.
	 */
	private BillingClient   mBillingClient;
	private boolean         mIsServiceConnected;
	private Set <String>    mTokensToBeConsumed;
	/**
	 * Non-null only after a purchase flow has been launched here. handlePurchase acknowledges
	 * purchases only when it is set.
	 */
	private String          mSku; // SKU of the last launched purchase flow

	//---------------------------------------------------------------------

	/**
	 * A listener to BillingClient events.
	 */
	public interface BillingUpdatesListener {
		void onBillingClientSetupFinished();

		void onConsumeFinished(String token, int result);

		void onPurchasesUpdated(List <Purchase> purchases, int billingResponseCode);
	}

	//---------------------------------------------------------------------
	public interface ServiceConnectedListener {
		void onServiceConnected(int resultCode);
	}

	//---------------------------------------------------------------------
	public BillingManager(final Activity activity, final BillingUpdatesListener updatesListener) {
		// Setup is asynchronous. onBillingClientSetupFinished is called only if setup returns OK.
		Log.d (TAG, "PurchaseFlow - Creating Billing client.");
		mActivity = activity;
		mBillingUpdatesListener = updatesListener;
		mBillingClient = BillingClient.newBuilder (mActivity).enablePendingPurchases ().setListener (this).build ();

		Log.d (TAG, "PurchaseFlow - Starting setup.");

		// Start setup. This is asynchronous and the specified listener will
		// be called once setup completes.
		startServiceConnection (new Runnable() {
			@Override
			public void run() {
				// Notifying the listener that billing client is ready
				mBillingUpdatesListener.onBillingClientSetupFinished ();
				Log.d (TAG, "PurchaseFlow - Setup successful. Querying inventory.");
				queryPurchases ();
			}
		});
	}

	public void initiatePurchaseFlow(final String skuId, final String billingType) {
		initiatePurchaseFlow (skuId, null, billingType);
	}

	/**
	 * oldSkus is only logged. The flow always uses App.it.aSkuDetails for skuId, so those details
	 * must be loaded first.
	 */
	public void initiatePurchaseFlow(final String skuId, final ArrayList <String> oldSkus, final String billingType) {
		executeServiceRequest (new Runnable() {
			@Override
			public void run() {
				mSku = skuId;
				App.log ("PurchaseFlow - Launching in-app purchase flow. Replace old SKU? " + (oldSkus != null));
				try {
					BillingFlowParams flowParams = BillingFlowParams.newBuilder ().setSkuDetails (App.it.aSkuDetails.get (skuId)).build ();
					mBillingClient.launchBillingFlow (mActivity, flowParams);
				}
				catch( Exception e ) {
					App.log("initiatePurchaseFlow exception: " + e.getMessage());
				}
			}
		});
	}

	public Context getContext() {
		return mActivity;
	}

	/**
	 * Clean up the BillingManager.
	 */
	public void destroy() {
		// The connection is ended only if the client is ready. Once the client is null,
		// onQueryPurchasesFinished treats the manager as disposed.
		Log.d (TAG, "PurchaseFlow - Destroying the manager.");
		if ( mBillingClient != null && mBillingClient.isReady ()) {
			mBillingClient.endConnection ();
			mBillingClient = null;
		}
	}

	/**
	 * The listener gets the raw result and list unchanged, so it must handle error codes itself.
	 */
	public void querySkuDetailsAsync(final String itemType, final List <String> skuList,
	                                 final SkuDetailsResponseListener listener) {
		// Creating a runnable from the request to use it inside our connection retry policy below
		Runnable queryRequest = new Runnable() {
			@Override
			public void run() {
				// Query the purchase async
				SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder ();
				params.setSkusList (skuList).setType (itemType);
				mBillingClient.querySkuDetailsAsync (params.build (),
						new SkuDetailsResponseListener() {
							@Override
							public void onSkuDetailsResponse(BillingResult result,
							                                 List <SkuDetails> skuDetailsList) {
								listener.onSkuDetailsResponse (result, skuDetailsList);
							}
						});
			}
		};

		executeServiceRequest (queryRequest);
	}

	/**
	 * Handles the purchase
	 * <p>Note: Notice that for each purchase, we check if signature is valid on the client.
	 * See {@link Security#verifyPurchase(String, String, String)}
	 * </p>
	 * @param purchase Purchase to be handled
	 */
	private void
	handlePurchase(Purchase purchase) {
		// A purchase whose signature fails to verify is never added to mPurchases, so listeners
		// never see it.
		if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
			Log.i(TAG, "PurchaseFlow - Got a purchase: " + purchase + "; but signature is bad. Skipping...");
			return;
		}

		// Acknowledge purchased items that have not been acknowledged yet
		if(mSku != null){
			// Only fully purchased, unacknowledged items are acknowledged. Pending purchases are
			// still added to mPurchases below.
			if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ){
				if(!purchase.isAcknowledged()) {
					AcknowledgePurchaseParams acknowledgePurchaseParams =
							AcknowledgePurchaseParams.newBuilder ()
									.setPurchaseToken (purchase.getPurchaseToken ())
									.build ();
					mBillingClient.acknowledgePurchase (acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
						@Override
						public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
							App.log ("purchase acknowledge: " + billingResult.getResponseCode ());
						}
					});
				}
			}
		}
		Log.d(TAG, "PurchaseFlow - Got a verified purchase: " + purchase);

		mPurchases.add(purchase);
	}

	/**
	 * On failure mPurchases is left untouched. On success it is cleared first, so the list is
	 * rebuilt from the query rather than appended to.
	 */
	private void onQueryPurchasesFinished(Purchase.PurchasesResult result) {
		// Have we been disposed of in the meantime? If so, or bad result code, then quit
		if ( mBillingClient == null || result.getResponseCode () != BillingResponseCode.OK ) {
			Log.w (TAG, "PurchaseFlow - Billing client was null or result code (" + result.getResponseCode ()
					+ ") was bad - quitting");
			return;
		}

		Log.d (TAG, "PurchaseFlow - Query inventory was successful.");

		// Update the UI and purchases inventory with new list of purchases
		mPurchases.clear ();
		onPurchasesUpdated (result.getBillingResult (), result.getPurchasesList ());
	}

	/**
	 * Checks if subscriptions are supported for current client
	 * <p>Note: This method does not automatically retry for RESULT_SERVICE_DISCONNECTED.
	 * </p>
	 */
	public boolean areSubscriptionsSupported() {
		// No reconnect happens here. A disconnected client just reports a non-OK code, and this
		// returns false.
		BillingResult billingResult = mBillingClient.isFeatureSupported (SUBSCRIPTIONS);
		if ( billingResult.getResponseCode () != BillingResponseCode.OK ) {
			App.log ("PurchaseFlow - areSubscriptionsSupported() got an error response: " + billingResult);
		}
		return billingResult.getResponseCode () == BillingResponseCode.OK;
	}

	/**
	 * Runs the synchronous purchase queries inside executeServiceRequest. Subscription results are
	 * merged into the in-app result, so one callback carries both.
	 */
	public void
	queryPurchases() {
		Runnable queryToExecute = new Runnable() {
			@Override
			public void run() {
				long                    time   = System.currentTimeMillis ();
				Purchase.PurchasesResult result = mBillingClient.queryPurchases (INAPP);
				Log.i (TAG, "PurchaseFlow - Querying purchases elapsed time: " + (System.currentTimeMillis () - time)
						+ "ms");

				// If there are subscriptions supported, we add subscription rows as well
				if ( areSubscriptionsSupported () ) {
					try {
						Purchase.PurchasesResult subscriptionResult = mBillingClient.queryPurchases (SUBS);
						if ( subscriptionResult != null ) {
							Log.i (TAG, "PurchaseFlow - Querying purchases and subscriptions elapsed time: "
									+ (System.currentTimeMillis () - time) + "ms");
							Log.i (TAG, "PurchaseFlow - Querying subscriptions result code: "
									+ subscriptionResult.getResponseCode ()
									+ " res: " + subscriptionResult.getPurchasesList ().size ());
							if ( subscriptionResult.getResponseCode () == BillingResponseCode.OK ) {
								// Subscription errors are only logged. The in-app purchases are
								// still delivered.
								result.getPurchasesList ().addAll (
										subscriptionResult.getPurchasesList ());
							}
							else {
								Log.e (TAG, "PurchaseFlow - Got an error response trying to query subscription purchases");
							}
						}
					}
					catch( Exception e ) {
					}
				}
				else if ( result.getResponseCode () == BillingResponseCode.OK ) {
					Log.i (TAG, "PurchaseFlow - Skipped subscription purchases query since they are not supported");
				}
				else {
					Log.w (TAG, "PurchaseFlow - queryPurchases() got an error response code: "
							+ result.getResponseCode ());
				}
				onQueryPurchasesFinished (result);
			}
		};

		executeServiceRequest (queryToExecute);
	}

	/**
	 * Handle a callback that purchases were updated from the Billing library
	 *
	 * @param result
	 * @param purchases
	 */
	@Override
	public void
	onPurchasesUpdated(BillingResult result, List <Purchase> purchases) {
		// The listener is called for every response code, including cancel and errors. It always
		// receives the whole accumulated mPurchases, not only the purchases in this update.
		if ( result.getResponseCode () == BillingResponseCode.OK ) {
			for ( Purchase purchase : purchases ) {
				handlePurchase (purchase);
			}
			Log.i (TAG, "PurchaseFlow - onPurchasesUpdated() - Response = OK calling onPurchasesUpdated");
		}
		else if ( result.getResponseCode () == BillingResponseCode.USER_CANCELED ) {
			Log.i (TAG, "PurchaseFlow - onPurchasesUpdated() - user cancelled the purchase flow - skipping");
		}
		else {
			Log.w (TAG, "PurchaseFlow - onPurchasesUpdated() got unknown resultCode: " + result.getResponseCode ());
		}
		Log.w (TAG, "PurchaseFlow - onPurchasesUpdated purchases: " + mPurchases.size ());
		mBillingUpdatesListener.onPurchasesUpdated (mPurchases, result.getResponseCode ());
	}

	/**
	 * Start a fresh connection to the Play Store. This will not affect to the existing listener
	 * @param executeOnSuccess - This runnable will be executed once the connection to the Billing service is done
	 */
	public void startServiceConnection(final Runnable executeOnSuccess) {
		// executeOnSuccess runs only on OK. A failed setup drops it without retrying. The response
		// code is stored after the runnable has run.
		mBillingClient.startConnection (new BillingClientStateListener() {
			@Override
			public void onBillingSetupFinished(BillingResult billingResult) {
				App.log ("PurchaseFlow - Setup finished. Response code: " + billingResult.getResponseCode ());

				if ( billingResult.getResponseCode () == BillingResponseCode.OK ) {
					mIsServiceConnected = true;
					if ( executeOnSuccess != null ) {
						executeOnSuccess.run ();
					}
				}
				mBillingClientResponseCode = billingResult.getResponseCode ();
			}

			@Override
			public void onBillingServiceDisconnected() {
				App.log ("PurchaseFlow - BillingServiceDisconnected");
				mIsServiceConnected = false;
			}
		});
	}

	/**
	 * Runs the request now if connected, otherwise once the connection is set up again
	 */
	private void executeServiceRequest(Runnable runnable) {
		// If not connected, this makes one reconnect attempt. If that setup fails, the request is
		// dropped.
		if ( mIsServiceConnected ) {
			runnable.run ();
		}
		else {
			// If billing service was disconnected, we try to reconnect 1 time.
			startServiceConnection (runnable);
		}
	}

	/**
	 * Consumes every held purchase except excludeSKU. A null excludeSKU consumes them all.
	 * mPurchases is not pruned afterwards.
	 */
	public void consumeAllButAsync(final String excludeSKU) {
		for (Purchase purchase : mPurchases) {
			final String purchaseSku = purchase.getSku ();
			if (purchaseSku.equals (excludeSKU)) continue;
			Log.d ("RedHerring", "PurchaseFlow - consumeAllAsync: purchaseSku = " + purchase.getSku () );
			consumeAsync (purchase.getPurchaseToken ());
		}
	}

	public void consumeSKUAsync(final String sku) {
		Log.d ("RedHerring", "PurchaseFlow - consumeSKUAsync: sku = " + sku );
		for (Purchase purchase : mPurchases) {
			final String purchaseSku = purchase.getSku ();
			if (purchaseSku.equals (sku)) {
				consumeAsync (purchase.getPurchaseToken ());
			}
		}
	}

	/**
	 * Tokens are never removed from the set. Each token is therefore consumed at most once per
	 * manager, even if the consume call fails.
	 */
	public void consumeAsync(final String purchaseToken) {
		// If we've already scheduled to consume this token - no action is needed
		if (mTokensToBeConsumed == null) {
			mTokensToBeConsumed = new HashSet <> ();
		} else if (mTokensToBeConsumed.contains (purchaseToken)) {
			Log.i (TAG, "PurchaseFlow - Token was already scheduled to be consumed - skipping...");
			return;
		}
		mTokensToBeConsumed.add (purchaseToken);

		// Generating Consume Response listener
		final ConsumeResponseListener onConsumeListener = new ConsumeResponseListener () {
			@Override
			public void onConsumeResponse(BillingResult billingResult, String token) {
				// Reports the captured purchaseToken, not the token passed to this callback.
				mBillingUpdatesListener.onConsumeFinished(purchaseToken, billingResult.getResponseCode ());
				Log.d ("RedHerring", "PurchaseFlow - onConsumeFinished: purchaseToken = " + purchaseToken );
			}
		};

		// Creating a runnable from the request to use it inside our connection retry policy below
		Runnable consumeRequest = new Runnable () {
			@Override
			public void run() {
				// Consume the purchase async
				ConsumeParams consumeParams = ConsumeParams.newBuilder()
						.setPurchaseToken(purchaseToken)
						.build();

				mBillingClient.consumeAsync(consumeParams, onConsumeListener);
			}
		};
		executeServiceRequest(consumeRequest);
	}


	public int getBillingClientResponseCode() {
		return mBillingClientResponseCode;
	}

	/**
	 * Verifies that the purchase was signed correctly for this developer's public key.
	 * <p>Note: It's strongly recommended to perform such check on your backend since hackers can
	 * replace this method with "constant true" if they decompile/rebuild your app.
	 * </p>
	 */
	private boolean verifyValidSignature(String signedData, String signature) {
		try {
			// Any exception counts as an invalid signature, so that purchase is dropped.
			String base64Key           = Utils.generateIABKey ();
			return Security.verifyPurchase(base64Key, signedData, signature);
		} catch (Exception e) {
			Log.e (TAG, "PurchaseFlow - Got an exception trying to validate a purchase: " + e);
			return false;
		}
	}

	/**
	 * Value of getBillingClientResponseCode until the first setup result arrives.
	 */
	public static final int    BILLING_MANAGER_NOT_INITIALIZED  = -1;

}
