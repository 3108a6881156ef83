/*
 * Holds an id, title, AppLinkType and image; the four-argument constructor sets all four, while
 * the empty one leaves them null.
 */
package com.appx.core.model;

public class DynamicLinkModel {
    private String id;
    private String title;
    private AppLinkType type;
    private String image;

    public DynamicLinkModel() {
    }

    public DynamicLinkModel(String id, String title, AppLinkType type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public AppLinkType getType() {
        return type;
    }
}
