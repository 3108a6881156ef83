/*
 * A job alert with a title, a link and an image, each a read-only string that is null when not
 * filled.
 */
package com.appx.core.model;

public class JobNotification {
    private String title;
    private String link;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
