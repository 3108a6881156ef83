/*
 * Describes one quick link with a title, description, image and target url, all read-only strings.
 * Nothing here assigns them, so any unset value stays null.
 */
package com.appx.core.model;

public class QuickLinkDataModel {
    private String description;
    private String image;
    private String title;
    /** The page that the link opens (QuickLinksActivity.openQuickLink). */
    private String url;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
