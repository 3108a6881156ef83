/*
 * Read-only test series entry with an id, title and logo, each held as a string.
 */
package com.appx.core.model;

public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }
}
