package com.appx.core.utils;

import android.app.Dialog;
import android.content.Context;

import app.util.UserSession;
import app.util.WaitDialog;

/**
 * One payment through the payment gateway's checkout: the item, the amount in the currency's
 * smallest unit, the signed-in user who pays, and the dialog shown while the checkout opens.
 */
public class PaymentHelper {
    public final Context context;
    public final UserSession userSession;
    public Integer amount;
    public int itemId;
    public int itemType;
    public String description;
    public final Dialog dialog;

    public PaymentHelper(Context context, String amount) {
        this.context = context;
        this.userSession = new UserSession(context);
        this.amount = Integer.valueOf(amount);
        this.dialog = new WaitDialog(context);
    }
}
