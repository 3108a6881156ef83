/*
 * Serializable read-only pricing plan of a course: an id, price, price_without_gst, mrp, validity
 * and validity_type, all held as strings.
 */
package com.appx.core.model;

import java.io.Serializable;

/**
 * Being Serializable matters because CourseModel is Serializable and holds these plans in its
 * pricingPlans list.
 */
public class CoursePricingPlansModel implements Serializable {
    private String id;
    private String price;
    private String price_without_gst;
    private String mrp;
    private String validity;
    private String validity_type;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_without_gst() {
        return price_without_gst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidity_type() {
        return validity_type;
    }
}
