/*
 * Read-only record of a paid course's id, isPaid, mrp, price and testSeriesId, all strings; isPaid
 * is text rather than a boolean, so callers compare its value.
 */
package com.appx.core.model;

public class TeacherPaidCourseModel {
    private String id;
    private String isPaid;
    private String mrp;
    private String price;
    private String testSeriesId;

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
