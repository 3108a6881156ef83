// Stand-in for the Paytm payment-gateway SDK (served by no registry): a payment gateway is not rebuilt,
// so every transaction answers unpaid (STATUS TXN_FAILURE) unless a test set the answer itself.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class PaytmPGService {
    private static Bundle testAnswer;
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    /** For tests only: the response the next transactions get. */
    public static void setAnswerForTest(Bundle answer) {
        testAnswer = answer;
    }

    public void initialize(PaytmOrder order) {
        this.order = order;
    }

    public void startPaymentTransaction(Context context, PaytmPaymentTransactionCallback callback) {
        Bundle response;
        if (testAnswer != null) {
            response = new Bundle(testAnswer);
        } else {
            response = new Bundle();
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "501");
            response.putString("RESPMSG", "Payments are not available in this build.");
        }
        if (order != null) response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        new Handler(Looper.getMainLooper()).post(() -> callback.onTransactionResponse(response));
    }
}
