/*
 * Runs after a checksum request. On a successful response it builds the Paytm order parameters
 * from the stored Paytm object plus the returned checksum, then starts a production payment
 * transaction from the activity. An unsuccessful response or a failed call starts no payment.
 */
package app.listeners;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.appx.core.activity.PaytmActivity;
import com.appx.core.model.Checksum;
import com.appx.core.model.Paytm;

import java.util.HashMap;
import java.util.Objects;

public final class PaytmChecksumCallback implements Callback<Checksum> {
    public final PaytmActivity activity;
    public final Paytm paytm;

    public PaytmChecksumCallback(PaytmActivity paytmActivity, Paytm paytm) {
        this.activity = paytmActivity;
        this.paytm = paytm;
    }

    @Override
    public final void onFailure(Call<Checksum> apiCall, Throwable throwable) {
    }

    @Override
    public final void onResponse(Call<Checksum> apiCall, Response<Checksum> apiResponse) {
        if (apiResponse.isSuccessful()) {
            PaytmActivity paytmActivity = this.activity;
            // The checksum comes from the response body, and every other order field comes from
            // paytm.
            String checksumHash = apiResponse.body().getChecksumHash();
            Paytm paytm = this.paytm;
            Objects.requireNonNull(paytmActivity);
            // getProductionService selects Paytm's live gateway rather than its staging one.
            com.paytm.pgsdk.PaytmPGService pgService = com.paytm.pgsdk.PaytmPGService.getProductionService();
            // Nine fields go into the map: MID as a fixed string, and the rest from paytm and the
            // checksum.
            HashMap params = new HashMap();
            params.put("MID", "YOUR_MERCHANT_ID");
            params.put("ORDER_ID", paytm.getOrderId());
            params.put("CUST_ID", paytm.getCustId());
            params.put("CHANNEL_ID", paytm.getChannelId());
            params.put("TXN_AMOUNT", paytm.getTxnAmount());
            params.put("WEBSITE", paytm.getWebsite());
            params.put("CALLBACK_URL", paytm.getCallBackUrl());
            params.put("CHECKSUMHASH", checksumHash);
            params.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
            // The parameters are handed over through initialize before startPaymentTransaction is
            // called with the activity as both arguments.
            pgService.initialize(new com.paytm.pgsdk.PaytmOrder(params));
            pgService.startPaymentTransaction(paytmActivity, paytmActivity);
        }
    }
}
