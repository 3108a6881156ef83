/*
 * Holds a single sub-category string, readable only through its getter.
 */
package com.appx.core.model;

public class SubCategoryDataModel {
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
