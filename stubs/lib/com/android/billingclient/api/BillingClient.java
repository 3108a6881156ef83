// Stand-in for the app-store billing library (com.android.billingclient:billing, served by no registry):
// app-store billing is not rebuilt, so setup answers BILLING_UNAVAILABLE, a purchase flow ends unpaid and
// there are no purchases, unless a test sets them itself.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_ALREADY_OWNED = 7;
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();
    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: the purchases that the store reports. */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    private static BillingResult unavailable() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage("Billing is not available in this build.").build();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        // Fixed false, unlike the library, which reports true once a connection is set up.
        return false;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Answers BILLING_UNAVAILABLE at once on the calling thread instead of connecting to the
        // store.
        stateListener.onBillingSetupFinished(unavailable());
    }

    public void endConnection() {
    }

    public BillingResult launchBillingFlow(Activity activity, Object params) {
        // Shows no purchase screen; with test purchases set, the listener gets OK and a copy of
        // them at once.
        if (!testPurchases.isEmpty()) {
            BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
            if (listener != null) listener.onPurchasesUpdated(ok, new ArrayList<>(testPurchases));
            return ok;
        }
        BillingResult result = unavailable();
        if (listener != null) listener.onPurchasesUpdated(result, null);
        return result;
    }

    public void acknowledgePurchase(Object params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(testPurchases.isEmpty() ? unavailable()
                : BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build());
    }

    public List<Purchase> queryPurchases() {
        return new ArrayList<>(testPurchases);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
