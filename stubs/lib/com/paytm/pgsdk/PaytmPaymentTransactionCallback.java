// Stand-in for the Paytm payment-gateway SDK's result callback (served by no registry).
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);

    void networkNotAvailable();

    void clientAuthenticationFailed(String message);

    void someUIErrorOccurred(String message);

    void onErrorLoadingWebPage(int code, String message, String url);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String message, Bundle response);
}
