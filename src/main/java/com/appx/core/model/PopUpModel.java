/*
 * Describes one pop-up entry as six read-only strings, including an image link, an item id, a type
 * flag and a URL. Nothing here sets them, so any unset value is null.
 */
package com.appx.core.model;

public class PopUpModel {
    private String id;
    private String imageLink;
    private String itemId;
    private String title;
    private String typeFlag;
    private String url;

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }
}
