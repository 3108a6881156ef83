/*
 * Holds one note category name, read-only through getCategory.
 */
package com.appx.core.model;

public class NoteCategoryModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
