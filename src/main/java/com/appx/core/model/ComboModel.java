/*
 * Read-only combo offer record: an id, title, description, three feature strings, an image link
 * and a price, each held as a plain string.
 */
package com.appx.core.model;

public class ComboModel {
    private String id;
    private String title;
    private String description;
    private String feature1;
    private String feature2;
    private String feature3;
    private String imageLink;
    /**
     * Price is text, so callers must parse it before any arithmetic, and nothing here checks that
     * it is numeric.
     */
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }
}
