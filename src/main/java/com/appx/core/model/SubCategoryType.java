/*
 * Wraps one type string; the no-argument constructor leaves it null.
 */
package com.appx.core.model;

public class SubCategoryType {
    private String type;

    public SubCategoryType(String type) {
        this.type = type;
    }

    public SubCategoryType() {
    }

    public String getType() {
        return type;
    }
}
