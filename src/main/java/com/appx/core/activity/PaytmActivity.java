/*
 * Receives the outcome of a Paytm transaction through the SDK's callback interface. Each of the
 * seven callbacks funnels into endWith, which shows the message as a short toast and closes the
 * screen.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import app.listeners.DashboardActivity;

/** Hosts a Paytm transaction (PaytmChecksumCallback starts it) and shows how it ended. */
public class PaytmActivity extends DashboardActivity implements PaytmPaymentTransactionCallback {

    @Override
    public void onTransactionResponse(Bundle response) {
        // A null response, or one without "RESPMSG", falls back to the generic text, so the toast
        // never gets a null message.
        String message = response != null ? response.getString("RESPMSG") : null;
        endWith(message != null ? message : "Transaction ended");
    }

    @Override
    public void networkNotAvailable() {
        endWith("Network not available");
    }

    @Override
    public void clientAuthenticationFailed(String message) {
        endWith(message);
    }

    @Override
    public void someUIErrorOccurred(String message) {
        endWith(message);
    }

    @Override
    public void onErrorLoadingWebPage(int code, String message, String url) {
        endWith(message);
    }

    @Override
    public void onBackPressedCancelTransaction() {
        endWith("Transaction cancelled");
    }

    @Override
    public void onTransactionCancel(String message, Bundle response) {
        endWith(message);
    }

    /**
     * The toast is shown before finish and stays visible after the activity closes.
     */
    private void endWith(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        finish();
    }
}
