/*
 * Read-only pair of shipment tracking values, an id and a link, both strings.
 */
package com.appx.core.model;

public class PurchasedOrderModel {
    private String tracking_id;
    private String tracking_link;

    public String getTracking_id() {
        return tracking_id;
    }

    public String getTracking_link() {
        return tracking_link;
    }
}
