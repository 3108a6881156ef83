/*
 * Bundles what a purchase prompt needs about one item: names, prices as strings, ids and a
 * PurchaseType. The eight-argument constructor stores each value as given, with no checks, and the
 * object is only read after that. The no-argument constructor leaves everything null.
 */
package com.appx.core.model;

public class PurchaseNotificationModel {
    private String courseName;
    private String id;
    private String courseThumbnail;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String testSeriesId;
    /**
     * The enum's getKey gives the numeric item type; for example, PurchaseType.TestSeries yields
     * 3. This field therefore decides which kind of item the purchase is for.
     */
    private PurchaseType purchaseType;

    public PurchaseNotificationModel(String courseName, String id, String courseThumbnail, String price, String priceWithoutGst, String mrp, String testSeriesId, PurchaseType purchaseType) {
        this.courseName = courseName;
        this.id = id;
        this.courseThumbnail = courseThumbnail;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.purchaseType = purchaseType;
    }

    public PurchaseNotificationModel() {
    }

    public String getCourseName() {
        return courseName;
    }

    public String getId() {
        return id;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public PurchaseType getPurchaseType() {
        return purchaseType;
    }
}
