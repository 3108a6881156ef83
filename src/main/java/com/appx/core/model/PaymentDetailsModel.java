/*
 * Carries the price labels and thumbnail for a payment screen. The values are set once through a
 * constructor and are only read after that.
 */
package com.appx.core.model;

public class PaymentDetailsModel {
    private String kicker;
    private String priceWithoutGst;
    private String uhsPrice;
    private String courseThumbnail;
    private int type;

    public PaymentDetailsModel() {
    }

    /**
     * Delegates to the five-argument constructor with type 0, so new PaymentDetailsModel(k, p, u,
     * t).getType() returns 0. This matches the int default that the no-argument constructor
     * leaves.
     */
    public PaymentDetailsModel(String kicker, String priceWithoutGst, String uhsPrice, String courseThumbnail) {
        this(kicker, priceWithoutGst, uhsPrice, courseThumbnail, 0);
    }

    public PaymentDetailsModel(String kicker, String priceWithoutGst, String uhsPrice, String courseThumbnail, int type) {
        this.kicker = kicker;
        this.priceWithoutGst = priceWithoutGst;
        this.uhsPrice = uhsPrice;
        this.courseThumbnail = courseThumbnail;
        this.type = type;
    }

    public String getKicker() {
        return kicker;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public int getType() {
        return type;
    }
}
