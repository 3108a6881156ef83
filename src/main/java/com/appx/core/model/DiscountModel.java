/*
 * Read-only coupon result with a code, message, flat price, percent off and maximum discount, all
 * held as strings.
 */
package com.appx.core.model;

public class DiscountModel {
    private String couponCode;
    private String couponMessage;
    private String flatPrice;
    private String percentOff;
    private String maxDiscount;

    /**
     * Copies all five fields from other; because they are immutable Strings, the copy shares no
     * mutable state with the source. A null argument throws NullPointerException.
     */
    public DiscountModel(DiscountModel other) {
        this.couponCode = other.couponCode;
        this.couponMessage = other.couponMessage;
        this.flatPrice = other.flatPrice;
        this.percentOff = other.percentOff;
        this.maxDiscount = other.maxDiscount;
    }

    public DiscountModel() {
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }

    public String getMaxDiscount() {
        return maxDiscount;
    }
}
