package com.appx.core.model;

public class PaymentDetailsModel {
    private String kicker;
    private String uhsPrice;

    public String getKicker() {
        return kicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }
}
