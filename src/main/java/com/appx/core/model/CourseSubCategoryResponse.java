/*
 * Wraps a list of sub-category types, which stays null until something fills it.
 */
package com.appx.core.model;

import java.util.List;

public class CourseSubCategoryResponse {
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
