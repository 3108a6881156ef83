/*
 * Read-only exam category entry: an id, the category name and a logo reference, all held as
 * strings.
 */
package com.appx.core.model;

public class CourseCategoryItem {
    private String id;
    private String examCategory;
    private String logo;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }
}
