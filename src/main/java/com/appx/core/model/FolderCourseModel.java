/*
 * Wraps one CourseModel, given at construction or left null by the empty constructor.
 */
package com.appx.core.model;

public class FolderCourseModel {
    private CourseModel course;

    public FolderCourseModel() {
    }

    public FolderCourseModel(CourseModel course) {
        this.course = course;
    }
}
