package com.appx.core.viewmodel;

import android.app.Application;

import app.callback.BaseView;
import app.callback.BharatXView;

/**
 * Pay-later checkout: the order is recorded by the server and stays unpaid; the view gets the
 * refusal, since no payment provider completes it here.
 */
public class BharatXViewModel extends BaseViewModel {

    public BharatXViewModel(Application application) {
        super(application);
    }

    public void initiatePayment(Object view, long amount, int itemType, int itemId, String phone) {
        request(api().createOrder(params("itemid", String.valueOf(itemId), "itemtype", String.valueOf(itemType),
                "amount", String.valueOf(amount), "phone", phone, "mode", "paylater", "userid", userId())),
                view instanceof BaseView ? (BaseView) view : null, data -> {
                    if (view instanceof BharatXView) {
                        ((BharatXView) view).showBharatXError("The payment was not completed");
                    }
                });
    }
}
