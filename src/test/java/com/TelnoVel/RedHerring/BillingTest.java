/*
 * Drives the game's in-app billing through a Robolectric-built RedHerring and checks the status
 * and purchase fields that end up in the shared App.it object. The purchase tests build the
 * activity with create(), bring it to resumed, take its billingManager, and then call its query,
 * purchase and consume methods in turn. Results come back through BillingListener into App.it, so
 * the assertions read those fields and not return values. The last test calls
 * Security.verifyPurchase directly with a freshly generated RSA key pair.
 */
package com.TelnoVel.RedHerring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.List;

/** The activity's BillingManager reports through its listener into App's purchase fields. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Only create() runs here. Callers that need billingManager go on to start() and resume()
     * themselves, and the first test reads purchaseStatus right after create().
     */
    private static ActivityController<RedHerring> create() {
        return Robolectric.buildActivity(RedHerring.class,
                new Intent(RuntimeEnvironment.getApplication(), RedHerring.class)).create();
    }

    /** A purchase as the store signs it; no signature verifies against Utils.generateIABKey(). */
    private static void ownedPack(String token) throws Exception {
        // Registers an owned pack1 purchase through the billing client's test hook so that later
        // purchase and consume calls see it. The purchase state and the signature are the same for
        // every token.
        BillingClient.addTestPurchase(new Purchase("{\"productId\":\"pack1\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":0}", "c2lnbmF0dXJl"));
    }

    @Test
    public void purchaseFlowAnswersInAppPurchaseStatus() throws Exception {
        ActivityController<RedHerring> controller = create();
        assertEquals(App.SUCCESS, App.it.purchaseStatus);      // purchases queried once set up (onCreate)
        BillingManager billing = controller.start().resume().get().billingManager;
        assertTrue(billing.areSubscriptionsSupported());

        // The query is made with a fresh listener. The check after it expects that no product
        // details were stored.
        billing.querySkuDetailsAsync(BillingClient.SkuType.INAPP, List.of("pack1"), new BillingListener());
        assertTrue(App.it.aSkuDetails.isEmpty());               // the store lists no product
        // Invokes the listener by hand with an OK result and one pack1 entry, which the empty
        // store query above did not provide.
        new BillingListener().onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                List.of(new SkuDetails("{\"productId\":\"pack1\"}")));   // as a store listing pack1 answers

        // With no purchase registered, the flow is expected to end as USER_CANCELLED.
        billing.initiatePurchaseFlow("pack1", BillingClient.SkuType.INAPP);
        assertEquals(App.USER_CANCELLED, App.it.purchaseStatus);

        ownedPack("token1");
        // Once token1 is owned, the same call is expected to report ALREADY_OWNED.
        billing.initiatePurchaseFlow("pack1", BillingClient.SkuType.INAPP);
        assertEquals(App.ALREADY_OWNED, App.it.purchaseStatus);

        // Consuming by token is expected to end in SUCCESS.
        billing.consumeAsync("token1");
        assertEquals(App.SUCCESS, App.it.purchaseStatus);
    }

    @Test
    public void unverifiedPurchaseIsDroppedAndNeverConsumed() throws Exception {
        // The purchase is added before the activity exists, so it is already there when startup
        // queries purchases. Its signature fails verification, which is why the SKU list and the
        // info map stay empty.
        ownedPack("token2");
        BillingManager billing = create().start().resume().get().billingManager;
        assertEquals(List.of(), App.it.saPurchaseSKUs);
        assertTrue(App.it.hmPurchaseInfo.isEmpty());

        // A value that neither consume call is expected to set. Any change would show that one of
        // them acted.
        App.it.purchaseStatus = App.IGNORABLE;
        billing.consumeSKUAsync("pack1");
        billing.consumeAllButAsync("pack2");
        assertEquals(App.IGNORABLE, App.it.purchaseStatus);     // nothing held, so nothing consumed

        billing.consumeAsync("token2");                         // leaves the store as it was
    }

    @Test
    public void signatureCheckAcceptsOnlyTheKeysOwnSignatureOfTheData() throws Exception {
        // A generated RSA pair plays the store. The Base64 of the public key's X.509 encoding is
        // the key form verifyPurchase takes, and a SHA1withRSA signature over the UTF-8 bytes is
        // the form it must accept.
        KeyPair store = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String key = Base64.getEncoder().encodeToString(store.getPublic().getEncoded());
        String data = "{\"productId\":\"pack1\",\"purchaseToken\":\"t\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(store.getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        String signature = Base64.getEncoder().encodeToString(signer.sign());

        assertTrue(Security.verifyPurchase(key, data, signature));
        // Changing one product id breaks the signature. The key from generateIABKey cannot verify
        // a signature made with the generated private key.
        assertFalse(Security.verifyPurchase(key, data.replace("pack1", "pack2"), signature));
        assertFalse(Security.verifyPurchase(Utils.generateIABKey(), data, signature));
    }
}
