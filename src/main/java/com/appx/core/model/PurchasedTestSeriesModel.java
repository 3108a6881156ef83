/*
 * Read-only summary of a test series: id, title, exam, logo and one feature text. All are strings
 * that stay null unless a reflection-based mapper fills them.
 */
package com.appx.core.model;

public class PurchasedTestSeriesModel {
    private String exam;
    private String feature1;
    private String id;
    private String logo;
    private String title;

    public String getExam() {
        return exam;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }
}
