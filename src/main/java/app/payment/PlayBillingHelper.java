package app.payment;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.callback.TextMessageView;

/**
 * A screen's purchases through the app store's billing library. The store alone says what is
 * bought: this class keeps the purchases that it reports and grants nothing itself. A flow that the
 * store does not complete is told to the screen as a warning.
 */
public class PlayBillingHelper {
    public final Context context;
    public final TextMessageView view;
    public final BillingClient billingClient;
    /** The purchases that the store reported last; a failed update leaves them as they were. */
    public List<Purchase> purchases = new ArrayList<>();
    public boolean connected;

    public PlayBillingHelper(Context context, TextMessageView view) {
        this.context = context;
        this.view = view;
        this.billingClient = BillingClient.newBuilder(context).setListener(this::updatePurchases)
                .enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
            }

            @Override
            public void onBillingServiceDisconnected() {
                connected = false;
            }
        });
    }

    private void updatePurchases(BillingResult result, List<Purchase> list) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            purchases = list;
        } else if (result.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED && view != null) {
            view.showWarning(result.getDebugMessage().isEmpty() ? "Payment failed" : result.getDebugMessage());
        }
    }

    /** Starts the store's purchase flow for the item; the store's answer arrives in updatePurchases. */
    public void launchPurchase(Activity activity, String productId) {
        billingClient.launchBillingFlow(activity, productId);
    }

    /** The item is among the purchases that the store reported. */
    public boolean isPurchased(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts() != null && purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    public void endConnection() {
        billingClient.endConnection();
        connected = false;
    }
}
