/*
 * Read-only description of a test series: pricing, logo, title, counts and flags, all strings.
 */
package com.appx.core.model;

public class TestSeriesModel {
    /**
     * disableDiscountCode, offlineTest and testPassCompulsory are flags held as text.
     */
    private String disableDiscountCode;
    private String id;
    private String isPaid;
    private String logo;
    /**
     * price, offerPrice, priceWithoutGst and priceKicker are separate strings; the class derives
     * none from another, so each is read as given.
     */
    private String offerPrice;
    private String offlineTest;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String testPassCompulsory;
    private String title;
    private String totalTestTitle;
    private String totaltestpdf;

    public String getDisableDiscountCode() {
        return disableDiscountCode;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    /**
     * isPaid returns the stored string rather than a boolean, so callers compare its text instead
     * of testing it directly.
     */
    public String isPaid() {
        return isPaid;
    }
}
