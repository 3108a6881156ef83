/*
 * Wraps a list of CourseModel items; the list is null unless filled.
 */
package com.appx.core.model;

import java.util.List;

public class SliderCourseResponse {
    private List<CourseModel> data;

    public List<CourseModel> getData() {
        return data;
    }
}
