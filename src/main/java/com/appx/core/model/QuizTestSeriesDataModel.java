/*
 * Read-only listing entry for a quiz test series, with a title, a logo and several price strings.
 * Nothing here assigns them, so any unset value is null.
 */
package com.appx.core.model;

public class QuizTestSeriesDataModel {
    private String id;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String title;
    private String totaltesttitle;

    public String getId() {
        return id;
    }

    /**
     * Despite the is prefix, this returns the raw string value, so callers compare its text rather
     * than test a boolean.
     */
    public String isPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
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

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
