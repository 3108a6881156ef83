/*
 * A book's id and the category it is grouped under, both read-only.
 */
package com.appx.core.model;

public class CategorizedBookDataModel {
    private String category;

    public String getCategory() {
        return category;
    }

    private String id;

    public String getId() {
        return id;
    }
}
