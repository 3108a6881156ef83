package com.appx.core.model;

public class TestPassSubscriptionDataModel {

    private String course_name;
    private String course_thumbnail;

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_thumbnail() {
        return course_thumbnail;
    }
}
