/*
 * Holds a feed post's title, description, image URL and added-on text, readable through getters
 * only.
 */
package com.appx.core.model;

public class FeedDataModel {
    private String title;
    private String description;
    private String imageUrl;
    /**
     * Kept as a raw string, so this class does no date parsing or ordering.
     */
    private String addedOn;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAddedOn() {
        return addedOn;
    }
}
