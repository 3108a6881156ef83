/*
 * Read-only record of one test-pass course: id, price, course_name and course_thumbnail, with
 * price kept as a string that callers parse.
 */
package com.appx.core.model;

public class TestPassSubscriptionDataModel {

    private String id;
    private String course_name;
    private String course_thumbnail;
    private String price;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }
}
