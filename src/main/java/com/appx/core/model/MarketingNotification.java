/*
 * A promotional offer with id, title, image, MRP and price strings, an expiry string and a
 * PurchaseType value, all read-only.
 */
package com.appx.core.model;

public class MarketingNotification {
    private String expiryOn;
    private String id;
    private String image;
    /**
     * MRP and price are strings, so working out a saving between them needs parsing by the caller.
     */
    private String mrp;
    private String price;
    private String title;
    private PurchaseType type;

    public String getExpiryOn() {
        return expiryOn;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }
}
