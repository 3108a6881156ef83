/*
 * Read-only item listed by EPSpecialResponse: an id, title, link, a date-and-time string, and a
 * view count kept as text rather than a number.
 */
package com.appx.core.model;

public class ExamSpecialModel {
    private String id;
    private String title;
    private String link;
    private String dateAndTime;
    private String views;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getViews() {
        return views;
    }
}
