/*
 * A navigation drawer entry with title, type and url strings, all read-only.
 */
package com.appx.core.model;

public class NavDrawerModel {
    private String title;
    private String type;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
