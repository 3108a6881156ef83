/*
 * Read-only featured coupon: the code, percent off, flat price and expiry date, all strings, so
 * callers parse them before computing a discount.
 */
package com.appx.core.model;

public class FeaturedDiscountDataModel {
    private String couponCode;
    private String percentOff;
    private String flatPrice;
    private String expiryDate;

    public String getCouponCode() {
        return couponCode;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getExpiryDate() {
        return expiryDate;
    }
}
